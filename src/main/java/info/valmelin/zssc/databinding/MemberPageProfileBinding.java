/*
 * Binds the member_page_profile layout to a typed holder of its ten required child views plus its
 * LinearLayout root. inflate creates the view tree and forwards the root to bind, and bind can
 * also be called directly on a tree inflated elsewhere. Lookup is all-or-nothing: either every
 * child is found and stored in a final field, or an exception names the first missing ID, so a
 * returned binding never has a null field.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class MemberPageProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ivLevel;

    @NonNull
    public final RoundedImageView ivPortrait;

    @NonNull
    public final TextView ivSuperviser;

    @NonNull
    public final LinearLayout llMyfans;

    @NonNull
    public final LinearLayout llPortrait;

    @NonNull
    public final LinearLayout llShmc;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvZone;

    private MemberPageProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView ivLevel,
            @NonNull RoundedImageView ivPortrait, @NonNull TextView ivSuperviser,
            @NonNull LinearLayout llMyfans, @NonNull LinearLayout llPortrait,
            @NonNull LinearLayout llShmc, @NonNull TextView tvAccount, @NonNull TextView tvCode,
            @NonNull TextView tvName, @NonNull TextView tvZone) {
        this.rootView = rootView;
        this.ivLevel = ivLevel;
        this.ivPortrait = ivPortrait;
        this.ivSuperviser = ivSuperviser;
        this.llMyfans = llMyfans;
        this.llPortrait = llPortrait;
        this.llShmc = llShmc;
        this.tvAccount = tvAccount;
        this.tvCode = tvCode;
        this.tvName = tvName;
        this.tvZone = tvZone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberPageProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent: the root gets no layout parameters from a
        // container and comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberPageProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose. With a parent, the inflater uses it only to build
        // layout parameters and returns the new root itself, and attaching is left to the next
        // lines.
        View root = inflater.inflate(R.layout.member_page_profile, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberPageProfileBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        missingId: {
            // The ten lookups run top to bottom and stop at the first null, so their order decides
            // which ID an error names. With both tv_code and tv_zone absent, the message names
            // tv_code.
            id = R.id.iv_level;
            TextView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_portrait;
            // The found view is cast to the declared type on assignment, so a view of another
            // class under iv_portrait throws ClassCastException rather than taking the break.
            RoundedImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.iv_superviser;
            TextView ivSuperviser = ViewBindings.findChildViewById(rootView, id);
            if (ivSuperviser == null) {
                break missingId;
            }

            id = R.id.ll_myfans;
            LinearLayout llMyfans = ViewBindings.findChildViewById(rootView, id);
            if (llMyfans == null) {
                break missingId;
            }

            id = R.id.ll_portrait;
            LinearLayout llPortrait = ViewBindings.findChildViewById(rootView, id);
            if (llPortrait == null) {
                break missingId;
            }

            id = R.id.ll_shmc;
            LinearLayout llShmc = ViewBindings.findChildViewById(rootView, id);
            if (llShmc == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_zone;
            TextView tvZone = ViewBindings.findChildViewById(rootView, id);
            if (tvZone == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded. The root must itself be a LinearLayout
            // or this cast throws.
            return new MemberPageProfileBinding((LinearLayout) rootView, ivLevel, ivPortrait,
                    ivSuperviser, llMyfans, llPortrait, llShmc, tvAccount, tvCode, tvName, tvZone);
        }
        // id is the value assigned just before the failing lookup. getResourceName converts it to
        // a package:type/entry string so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
