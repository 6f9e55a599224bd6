/*
 * Binds the business-card info layout, whose root is a FrameLayout, to typed references to two
 * ImageViews and ten TextViews. Callers either use an inflate overload, which inflates the layout
 * and passes the new root to bind, or call bind directly on a tree that is already inflated. bind
 * looks up every child by id in a fixed order and either returns a fully populated binding or
 * throws. As a result, every public field of a returned instance is non-null, each field is set
 * once in the private constructor, and getRoot returns the same root view each time.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * The constructor is private, so instances come only from bind, and a binding never exists with
 * one of its views missing.
 */
public final class FragmentBusinessCardInfoBinding implements ViewBinding {
    /**
     * This is the root of the inflated layout. bind casts the given view to FrameLayout, so a tree
     * with another root type fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBusinessCardQrcode;

    @NonNull
    public final ImageView ivPortrait;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvCompanyIntroduce;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvShareCard;

    private FragmentBusinessCardInfoBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivBusinessCardQrcode, @NonNull ImageView ivPortrait,
            @NonNull TextView tvCompany, @NonNull TextView tvCompanyIntroduce,
            @NonNull TextView tvEmail, @NonNull TextView tvFans, @NonNull TextView tvHot,
            @NonNull TextView tvIntroduce, @NonNull TextView tvMsg, @NonNull TextView tvName,
            @NonNull TextView tvPhone, @NonNull TextView tvShareCard) {
        this.rootView = rootView;
        this.ivBusinessCardQrcode = ivBusinessCardQrcode;
        this.ivPortrait = ivPortrait;
        this.tvCompany = tvCompany;
        this.tvCompanyIntroduce = tvCompanyIntroduce;
        this.tvEmail = tvEmail;
        this.tvFans = tvFans;
        this.tvHot = tvHot;
        this.tvIntroduce = tvIntroduce;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvShareCard = tvShareCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * This overload inflates with no parent and no attachment, so the root gets no layout params
     * from a parent and the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentBusinessCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBusinessCardInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, but parent is still passed so the inflater can build
        // the root's layout params from it. Attachment, when requested, happens in the next step
        // through addView. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_business_card_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBusinessCardInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for lookup failures. Each step stores its id in id
        // before searching, so a break leaves id naming the view that was not found. For example,
        // if both iv_portrait and tv_email are absent, the break happens at iv_portrait and only
        // that id is reported.
        missingId: {
            id = R.id.iv_business_card_qrcode;
            ImageView ivBusinessCardQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivBusinessCardQrcode == null) {
                break missingId;
            }

            id = R.id.iv_portrait;
            ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_company_introduce;
            TextView tvCompanyIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_share_card;
            TextView tvShareCard = ViewBindings.findChildViewById(rootView, id);
            if (tvShareCard == null) {
                break missingId;
            }

            // This line is reached only after all twelve lookups succeeded. The FrameLayout cast
            // is the last check made on the tree.
            return new FragmentBusinessCardInfoBinding((FrameLayout) rootView, ivBusinessCardQrcode,
                    ivPortrait, tvCompany, tvCompanyIntroduce, tvEmail, tvFans, tvHot,
                    tvIntroduce, tvMsg, tvName, tvPhone, tvShareCard);
        }
        // This line is reached only through a break, so id holds the missing view's id.
        // getResourceName turns it into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
