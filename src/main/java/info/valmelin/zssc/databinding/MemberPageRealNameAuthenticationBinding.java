/*
 * Provides typed fields for the twelve required views of the member_page_real_name_authentication
 * layout, under a LinearLayout root. Both inflate overloads lead into bind, which locates each
 * view by resource ID in a fixed sequence. If all are found, they go to the private constructor
 * and are stored in final fields. If any is absent, bind stops there and throws naming that ID, so
 * no partly filled binding is returned.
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

public final class MemberPageRealNameAuthenticationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final TextView btnUpload;

    @NonNull
    public final EditText etArea;

    @NonNull
    public final EditText etIDCardName;

    @NonNull
    public final EditText etIDCardNo;

    @NonNull
    public final EditText etManager;

    @NonNull
    public final EditText etRealName;

    @NonNull
    public final ImageView ivCardPhoto;

    @NonNull
    public final TextView title;

    /**
     * This is the androidx.appcompat Toolbar class, so a platform android.widget.Toolbar under
     * this ID fails the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvIDCardType;

    @NonNull
    public final TextView tvVip;

    /**
     * Private, so every instance comes from bind, which passes only views it has checked for null.
     */
    private MemberPageRealNameAuthenticationBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnConfirm, @NonNull TextView btnUpload, @NonNull EditText etArea,
            @NonNull EditText etIDCardName, @NonNull EditText etIDCardNo,
            @NonNull EditText etManager, @NonNull EditText etRealName,
            @NonNull ImageView ivCardPhoto, @NonNull TextView title, @NonNull Toolbar toolbar,
            @NonNull TextView tvIDCardType, @NonNull TextView tvVip) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnUpload = btnUpload;
        this.etArea = etArea;
        this.etIDCardName = etIDCardName;
        this.etIDCardNo = etIDCardNo;
        this.etManager = etManager;
        this.etRealName = etRealName;
        this.ivCardPhoto = ivCardPhoto;
        this.title = title;
        this.toolbar = toolbar;
        this.tvIDCardType = tvIDCardType;
        this.tvVip = tvVip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberPageRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, so the root is created
        // without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberPageRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching and makes it return the inflated root. A
        // non-null parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.member_page_real_name_authentication, parent, false);
        // Attaching is done manually when asked. This needs a non-null parent, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberPageRealNameAuthenticationBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        missingId: {
            // Each step records the ID in id before searching under rootView, and a null result
            // jumps past the return with id still pointing at the missing view. For example, if
            // et_manager is absent, the first five lookups succeed and the message names
            // et_manager.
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

            id = R.id.et_area;
            EditText etArea = ViewBindings.findChildViewById(rootView, id);
            if (etArea == null) {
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

            id = R.id.et_manager;
            EditText etManager = ViewBindings.findChildViewById(rootView, id);
            if (etManager == null) {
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

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // A view under this ID that is not an androidx Toolbar raises ClassCastException on
            // this assignment, not the missing-view exception.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_IDCardType;
            TextView tvIDCardType = ViewBindings.findChildViewById(rootView, id);
            if (tvIDCardType == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            // All twelve lookups have passed at this point. The root must also be a LinearLayout,
            // or this cast throws ClassCastException.
            return new MemberPageRealNameAuthenticationBinding((LinearLayout) rootView, btnConfirm,
                    btnUpload, etArea, etIDCardName, etIDCardNo, etManager, etRealName, ivCardPhoto,
                    title, toolbar, tvIDCardType, tvVip);
        }
        // getResourceName yields the package:type/entry name for id, and concat appends it to the
        // fixed prefix before it is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
