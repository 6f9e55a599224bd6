/*
 * Binds the layout activity_hpm_business_event_edit: its root LinearLayout and fourteen required
 * children, namely ten EditText inputs, a MyGridView, an ImageView, a Toolbar and a TextView.
 * Callers get the binding through inflate, which creates the tree and passes its root to bind, or
 * through bind on a tree that already exists. bind checks the ids in a fixed order and keeps the
 * id of the current lookup in a local variable. It either constructs the binding with every view
 * or throws a NullPointerException naming the first id it could not find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.MyGridView;

public final class ActivityHpmBusinessEventEditBinding implements ViewBinding {
    /**
     * Root of the layout, stored privately; getRoot returns it typed as LinearLayout instead of
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etEndTime;

    @NonNull
    public final EditText etGoods;

    @NonNull
    public final EditText etInstructions;

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final EditText etPayNumber;

    @NonNull
    public final EditText etProportion;

    @NonNull
    public final EditText etSetMoney;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final EditText etUseEndTime;

    /**
     * Typed as the app's own MyGridView class from the hpm.view package, so the layout must use
     * that class for id gridView.
     */
    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final ImageView imageEvent;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAddEdit;

    /**
     * Private: instances come only from bind, after every argument has been checked for null.
     */
    private ActivityHpmBusinessEventEditBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etAmount, @NonNull EditText etEndTime, @NonNull EditText etGoods,
            @NonNull EditText etInstructions, @NonNull EditText etMoney,
            @NonNull EditText etPayNumber, @NonNull EditText etProportion,
            @NonNull EditText etSetMoney, @NonNull EditText etTitle, @NonNull EditText etUseEndTime,
            @NonNull MyGridView gridView, @NonNull ImageView imageEvent, @NonNull Toolbar toolbar,
            @NonNull TextView tvAddEdit) {
        this.rootView = rootView;
        this.etAmount = etAmount;
        this.etEndTime = etEndTime;
        this.etGoods = etGoods;
        this.etInstructions = etInstructions;
        this.etMoney = etMoney;
        this.etPayNumber = etPayNumber;
        this.etProportion = etProportion;
        this.etSetMoney = etSetMoney;
        this.etTitle = etTitle;
        this.etUseEndTime = etUseEndTime;
        this.gridView = gridView;
        this.imageEvent = imageEvent;
        this.toolbar = toolbar;
        this.tvAddEdit = tvAddEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHpmBusinessEventEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the new tree is not attached and gets no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHpmBusinessEventEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater derive LayoutParams from it
        // but still return the inflated root, which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_hpm_business_event_edit, parent, false);
        if (attachToParent) {
            // Done only on request; parent has to be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHpmBusinessEventEditBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.et_Amount;
            // The return type is inferred from the variable, so a view found with the wrong class
            // throws ClassCastException at this line instead of breaking out to the missing-view
            // error.
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            // Each step overwrites id before its lookup, so at the break id names exactly the view
            // that was not found. For example, it names et_EndTime if et_Amount resolved but
            // et_EndTime did not.
            id = R.id.et_EndTime;
            EditText etEndTime = ViewBindings.findChildViewById(rootView, id);
            if (etEndTime == null) {
                break missingId;
            }

            id = R.id.et_Goods;
            EditText etGoods = ViewBindings.findChildViewById(rootView, id);
            if (etGoods == null) {
                break missingId;
            }

            id = R.id.et_Instructions;
            EditText etInstructions = ViewBindings.findChildViewById(rootView, id);
            if (etInstructions == null) {
                break missingId;
            }

            id = R.id.et_Money;
            EditText etMoney = ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.et_PayNumber;
            EditText etPayNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPayNumber == null) {
                break missingId;
            }

            id = R.id.et_Proportion;
            EditText etProportion = ViewBindings.findChildViewById(rootView, id);
            if (etProportion == null) {
                break missingId;
            }

            id = R.id.et_SetMoney;
            EditText etSetMoney = ViewBindings.findChildViewById(rootView, id);
            if (etSetMoney == null) {
                break missingId;
            }

            id = R.id.et_Title;
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.et_UseEndTime;
            EditText etUseEndTime = ViewBindings.findChildViewById(rootView, id);
            if (etUseEndTime == null) {
                break missingId;
            }

            id = R.id.gridView;
            MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.image_Event;
            ImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
            if (imageEvent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_Add_Edit;
            TextView tvAddEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvAddEdit == null) {
                break missingId;
            }

            // All fourteen lookups succeeded; rootView is cast to LinearLayout, the type the root
            // field requires.
            return new ActivityHpmBusinessEventEditBinding((LinearLayout) rootView, etAmount, etEndTime,
                    etGoods, etInstructions, etMoney, etPayNumber, etProportion, etSetMoney, etTitle,
                    etUseEndTime, gridView, imageEvent, toolbar, tvAddEdit);
        }
        // getResourceName yields a package:type/entry string for the id last assigned, which
        // becomes the tail of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
