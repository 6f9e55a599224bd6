/*
 * Binds the layout activity_hpm_business_discount_card_edit: a root LinearLayout holding thirteen
 * required child views, namely eight EditText inputs, three TextViews, an AppCompatImageView and a
 * Toolbar. inflate creates the tree and hands its root to bind, and bind alone can wrap a tree
 * built elsewhere. Each id is resolved once, in a fixed order, and stored in a final field, so
 * code using the binding sees the same view objects for as long as it keeps the binding. The
 * constructor is private, so every instance comes from bind, and bind refuses to build one while
 * any view is missing.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessDiscountCardEditBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout; only getRoot exposes it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so the view with id btn_Save may be any TextView subclass, including a
     * Button.
     */
    @NonNull
    public final TextView btnSave;

    /**
     * The three etMoney fields and the three etPayMoney fields are separate inputs numbered 1 to
     * 3, each bound to its own id such as et_Money1 or et_PayMoney3.
     */
    @NonNull
    public final EditText etMoney1;

    @NonNull
    public final EditText etMoney2;

    @NonNull
    public final EditText etMoney3;

    @NonNull
    public final EditText etPayMoney1;

    @NonNull
    public final EditText etPayMoney2;

    @NonNull
    public final EditText etPayMoney3;

    @NonNull
    public final EditText etShopName;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final AppCompatImageView imageBg;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTime;

    private ActivityHpmBusinessDiscountCardEditBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnSave, @NonNull EditText etMoney1, @NonNull EditText etMoney2,
            @NonNull EditText etMoney3, @NonNull EditText etPayMoney1,
            @NonNull EditText etPayMoney2, @NonNull EditText etPayMoney3,
            @NonNull EditText etShopName, @NonNull EditText etTitle,
            @NonNull AppCompatImageView imageBg, @NonNull TextView title, @NonNull Toolbar toolbar,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etMoney1 = etMoney1;
        this.etMoney2 = etMoney2;
        this.etMoney3 = etMoney3;
        this.etPayMoney1 = etPayMoney1;
        this.etPayMoney2 = etPayMoney2;
        this.etPayMoney3 = etPayMoney3;
        this.etShopName = etShopName;
        this.etTitle = etTitle;
        this.imageBg = imageBg;
        this.title = title;
        this.toolbar = toolbar;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHpmBusinessDiscountCardEditBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and its layout_ attributes are not
        // turned into LayoutParams until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHpmBusinessDiscountCardEditBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so LayoutInflater can build matching LayoutParams. Attach stays
        // false so the return value is the inflated root, which bind expects, rather than parent.
        View root = inflater.inflate(R.layout.activity_hpm_business_discount_card_edit, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHpmBusinessDiscountCardEditBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.btn_Save;
            // findChildViewById is generic, so the TextView type is checked by an implicit cast
            // here. A view with this id but of another class raises ClassCastException rather than
            // the missing-view error.
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            // Lookups run in this fixed sequence, so if several views are absent only the earliest
            // is reported. For example, with et_Money2 and et_Title both missing, the block breaks
            // at et_Money2 and never reaches et_Title.
            id = R.id.et_Money1;
            EditText etMoney1 = ViewBindings.findChildViewById(rootView, id);
            if (etMoney1 == null) {
                break missingId;
            }

            id = R.id.et_Money2;
            EditText etMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (etMoney2 == null) {
                break missingId;
            }

            id = R.id.et_Money3;
            EditText etMoney3 = ViewBindings.findChildViewById(rootView, id);
            if (etMoney3 == null) {
                break missingId;
            }

            id = R.id.et_PayMoney1;
            EditText etPayMoney1 = ViewBindings.findChildViewById(rootView, id);
            if (etPayMoney1 == null) {
                break missingId;
            }

            id = R.id.et_PayMoney2;
            EditText etPayMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (etPayMoney2 == null) {
                break missingId;
            }

            id = R.id.et_PayMoney3;
            EditText etPayMoney3 = ViewBindings.findChildViewById(rootView, id);
            if (etPayMoney3 == null) {
                break missingId;
            }

            id = R.id.et_ShopName;
            EditText etShopName = ViewBindings.findChildViewById(rootView, id);
            if (etShopName == null) {
                break missingId;
            }

            id = R.id.et_Title;
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.image_Bg;
            AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_Time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // All thirteen views were found; the LinearLayout cast means the layout's top element
            // must be of that type.
            return new ActivityHpmBusinessDiscountCardEditBinding((LinearLayout) rootView, btnSave,
                    etMoney1, etMoney2, etMoney3, etPayMoney1, etPayMoney2, etPayMoney3, etShopName,
                    etTitle, imageBg, title, toolbar, tvTime);
        }
        // id still holds the value assigned just before the failed lookup. getResourceName turns
        // it into package:type/entry form for the exception text, for example ending in
        // id/et_Money2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
