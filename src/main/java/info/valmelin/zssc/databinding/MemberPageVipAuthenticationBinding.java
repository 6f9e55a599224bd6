/*
 * Holds typed references to the seven required views of the member_page_vip_authentication layout
 * and its LinearLayout root. inflate builds the tree and passes its root to bind, which finds each
 * child by ID and either returns a fully populated binding or throws naming the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class MemberPageVipAuthenticationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView btnUpload;

    @NonNull
    public final EditText etIDCardName;

    @NonNull
    public final EditText etIDCardNo;

    @NonNull
    public final EditText etRealName;

    @NonNull
    public final ImageView ivCardPhoto;

    @NonNull
    public final TextView tvIDCardType;

    /**
     * Private, and bind is its only caller, passing views it has already checked for null.
     */
    private MemberPageVipAuthenticationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnConfirm, @NonNull TextView btnUpload, @NonNull EditText etIDCardName,
            @NonNull EditText etIDCardNo, @NonNull EditText etRealName,
            @NonNull ImageView ivCardPhoto, @NonNull TextView tvIDCardType) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnUpload = btnUpload;
        this.etIDCardName = etIDCardName;
        this.etIDCardNo = etIDCardNo;
        this.etRealName = etRealName;
        this.ivCardPhoto = ivCardPhoto;
        this.tvIDCardType = tvIDCardType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberPageVipAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form: with no parent, the root is left detached and without container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberPageVipAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, which makes inflate return the root view that bind
        // needs. A non-null parent still determines the root's layout parameters.
        View root = inflater.inflate(R.layout.member_page_vip_authentication, parent, false);
        // With attachToParent true, parent is used directly and must not be null, or addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberPageVipAuthenticationBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        missingId: {
            // Lookups stop at the first absent view, and id keeps that view's ID. If et_IDCardNo
            // were missing, btn_confirm, btn_upload and et_IDCardName would be found first and the
            // error would name et_IDCardNo.
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_upload;
            TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.et_IDCardName;
            EditText etIDCardName = ViewBindings.findChildViewById(rootView, id);
            if (etIDCardName == null) {
                break missingId;
            }

            id = R.id.et_IDCardNo;
            EditText etIDCardNo = ViewBindings.findChildViewById(rootView, id);
            if (etIDCardNo == null) {
                break missingId;
            }

            id = R.id.et_real_name;
            EditText etRealName = ViewBindings.findChildViewById(rootView, id);
            if (etRealName == null) {
                break missingId;
            }

            id = R.id.iv_card_photo;
            ImageView ivCardPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivCardPhoto == null) {
                break missingId;
            }

            id = R.id.tv_IDCardType;
            TextView tvIDCardType = ViewBindings.findChildViewById(rootView, id);
            if (tvIDCardType == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // all seven children were found.
            return new MemberPageVipAuthenticationBinding((LinearLayout) rootView, btnConfirm,
                    btnUpload, etIDCardName, etIDCardNo, etRealName, ivCardPhoto, tvIDCardType);
        }
        // getResourceName renders id as package:type/entry, so the exception shows a readable ID
        // instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
