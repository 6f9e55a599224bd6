/*
 * Wraps the member_page_settings layout, exposing its LinearLayout root and eleven required child
 * views as typed final fields. Callers can go through inflate, which creates the tree and calls
 * bind, or use bind on a tree that already exists. bind checks the children one at a time in the
 * same order as the fields. It either builds the binding or throws on the first absent ID, so a
 * successful result has every field non-null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class MemberPageSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAbout;

    @NonNull
    public final LinearLayout llAccountInfo;

    @NonNull
    public final LinearLayout llAccountSecurity;

    @NonNull
    public final LinearLayout llCall;

    @NonNull
    public final LinearLayout llCancelAccount;

    @NonNull
    public final LinearLayout llDaRenInfo;

    @NonNull
    public final LinearLayout llPrivacyManage;

    @NonNull
    public final Switch settingSwitch;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCancelAccount;

    @NonNull
    public final TextView tvLoginOut;

    /**
     * Takes the root and the eleven children in the order bind finds them, and only stores them
     * without any checks of its own.
     */
    private MemberPageSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
            @NonNull LinearLayout llAccountInfo, @NonNull LinearLayout llAccountSecurity,
            @NonNull LinearLayout llCall, @NonNull LinearLayout llCancelAccount,
            @NonNull LinearLayout llDaRenInfo, @NonNull LinearLayout llPrivacyManage,
            @NonNull Switch settingSwitch, @NonNull Toolbar toolbar,
            @NonNull TextView tvCancelAccount, @NonNull TextView tvLoginOut) {
        this.rootView = rootView;
        this.llAbout = llAbout;
        this.llAccountInfo = llAccountInfo;
        this.llAccountSecurity = llAccountSecurity;
        this.llCall = llCall;
        this.llCancelAccount = llCancelAccount;
        this.llDaRenInfo = llDaRenInfo;
        this.llPrivacyManage = llPrivacyManage;
        this.settingSwitch = settingSwitch;
        this.toolbar = toolbar;
        this.tvCancelAccount = tvCancelAccount;
        this.tvLoginOut = tvLoginOut;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberPageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attaching, which leaves the root free for the
        // caller to add to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberPageSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attachToParent is true, so the inflater returns
        // the new root instead of parent. If parent is given, it only provides layout parameters
        // here.
        View root = inflater.inflate(R.layout.member_page_settings, parent, false);
        // Attaching is done by hand, so calling with attachToParent true and a null parent throws
        // a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberPageSettingsBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        missingId: {
            // Order matters only for error reporting, because the first null decides the ID in the
            // message. With ll_Call and tv_LoginOut both missing, id holds R.id.ll_Call when the
            // break fires.
            id = R.id.ll_about;
            LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
            if (llAbout == null) {
                break missingId;
            }

            id = R.id.ll_AccountInfo;
            LinearLayout llAccountInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAccountInfo == null) {
                break missingId;
            }

            id = R.id.ll_account_security;
            LinearLayout llAccountSecurity = ViewBindings.findChildViewById(rootView, id);
            if (llAccountSecurity == null) {
                break missingId;
            }

            id = R.id.ll_Call;
            LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
            if (llCall == null) {
                break missingId;
            }

            id = R.id.ll_cancel_account;
            LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (llCancelAccount == null) {
                break missingId;
            }

            id = R.id.ll_DaRenInfo;
            LinearLayout llDaRenInfo = ViewBindings.findChildViewById(rootView, id);
            if (llDaRenInfo == null) {
                break missingId;
            }

            id = R.id.ll_privacy_manage;
            LinearLayout llPrivacyManage = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacyManage == null) {
                break missingId;
            }

            id = R.id.setting_switch;
            Switch settingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (settingSwitch == null) {
                break missingId;
            }

            // The search covers only this root's tree, so a toolbar with the same ID in another
            // screen's layout is never picked up.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_cancel_account;
            TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAccount == null) {
                break missingId;
            }

            id = R.id.tv_LoginOut;
            TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOut == null) {
                break missingId;
            }

            // Every child was found, and the only thing left unchecked is the root's own type. A
            // root that is not a LinearLayout throws ClassCastException here.
            return new MemberPageSettingsBinding((LinearLayout) rootView, llAbout, llAccountInfo,
                    llAccountSecurity, llCall, llCancelAccount, llDaRenInfo, llPrivacyManage,
                    settingSwitch, toolbar, tvCancelAccount, tvLoginOut);
        }
        // Only a break reaches this line, so id names the missing view. Its package:type/entry
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
