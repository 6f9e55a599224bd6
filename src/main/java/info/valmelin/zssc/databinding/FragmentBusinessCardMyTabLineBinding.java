/*
 * Binds the "my tab line" layout, whose root is a LinearLayout, to eight LinearLayout and eight
 * TextView children. The inflate overloads inflate the layout and delegate to bind. bind resolves
 * every child id in a fixed order, and it either builds a binding whose public fields are all
 * non-null or throws a NullPointerException naming the first id it could not find. Fields are
 * final and assigned once, and getRoot hands back the view that bind was given.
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

import info.valmelin.zssc.R;

/**
 * Only bind calls the private constructor, so a binding is never created with a missing child.
 */
public final class FragmentBusinessCardMyTabLineBinding implements ViewBinding {
    /**
     * This field holds the view passed to bind, cast to LinearLayout after every child lookup has
     * succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCardClip;

    @NonNull
    public final LinearLayout llGroupNotice;

    @NonNull
    public final LinearLayout llHeadline;

    @NonNull
    public final LinearLayout llKsl;

    @NonNull
    public final LinearLayout llRadar;

    @NonNull
    public final LinearLayout llSeptum;

    @NonNull
    public final LinearLayout llWonderfulActivity;

    @NonNull
    public final LinearLayout llWonderfulPhoto;

    @NonNull
    public final TextView tvGkfx;

    @NonNull
    public final TextView tvHyfs;

    @NonNull
    public final TextView tvMadePhoto;

    @NonNull
    public final TextView tvMpj;

    @NonNull
    public final TextView tvRecordeVideo;

    @NonNull
    public final TextView tvSendHeadLineTip;

    @NonNull
    public final TextView tvStartActive;

    @NonNull
    public final TextView tvXld;

    private FragmentBusinessCardMyTabLineBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCardClip, @NonNull LinearLayout llGroupNotice,
            @NonNull LinearLayout llHeadline, @NonNull LinearLayout llKsl,
            @NonNull LinearLayout llRadar, @NonNull LinearLayout llSeptum,
            @NonNull LinearLayout llWonderfulActivity, @NonNull LinearLayout llWonderfulPhoto,
            @NonNull TextView tvGkfx, @NonNull TextView tvHyfs, @NonNull TextView tvMadePhoto,
            @NonNull TextView tvMpj, @NonNull TextView tvRecordeVideo,
            @NonNull TextView tvSendHeadLineTip, @NonNull TextView tvStartActive,
            @NonNull TextView tvXld) {
        this.rootView = rootView;
        this.llCardClip = llCardClip;
        this.llGroupNotice = llGroupNotice;
        this.llHeadline = llHeadline;
        this.llKsl = llKsl;
        this.llRadar = llRadar;
        this.llSeptum = llSeptum;
        this.llWonderfulActivity = llWonderfulActivity;
        this.llWonderfulPhoto = llWonderfulPhoto;
        this.tvGkfx = tvGkfx;
        this.tvHyfs = tvHyfs;
        this.tvMadePhoto = tvMadePhoto;
        this.tvMpj = tvMpj;
        this.tvRecordeVideo = tvRecordeVideo;
        this.tvSendHeadLineTip = tvSendHeadLineTip;
        this.tvStartActive = tvStartActive;
        this.tvXld = tvXld;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This overload inflates without a parent, so the returned root has no parent-derived layout
     * params until the caller attaches it.
     */
    @NonNull
    public static FragmentBusinessCardMyTabLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBusinessCardMyTabLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToRoot false, and attaching is done afterwards with addView
        // only when attachToParent is true. In that case parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_business_card_my_tab_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBusinessCardMyTabLineBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching, so a break out of the labeled block
        // leaves id set to the first missing view. Lookups follow field order. For example, if
        // ll_radar and tv_xld were both absent, ll_radar is checked fifth and is the one reported.
        missingId: {
            id = R.id.ll_card_clip;
            LinearLayout llCardClip = ViewBindings.findChildViewById(rootView, id);
            if (llCardClip == null) {
                break missingId;
            }

            id = R.id.ll_group_notice;
            LinearLayout llGroupNotice = ViewBindings.findChildViewById(rootView, id);
            if (llGroupNotice == null) {
                break missingId;
            }

            id = R.id.ll_headline;
            LinearLayout llHeadline = ViewBindings.findChildViewById(rootView, id);
            if (llHeadline == null) {
                break missingId;
            }

            id = R.id.ll_ksl;
            LinearLayout llKsl = ViewBindings.findChildViewById(rootView, id);
            if (llKsl == null) {
                break missingId;
            }

            id = R.id.ll_radar;
            LinearLayout llRadar = ViewBindings.findChildViewById(rootView, id);
            if (llRadar == null) {
                break missingId;
            }

            id = R.id.ll_septum;
            LinearLayout llSeptum = ViewBindings.findChildViewById(rootView, id);
            if (llSeptum == null) {
                break missingId;
            }

            id = R.id.ll_wonderful_activity;
            LinearLayout llWonderfulActivity = ViewBindings.findChildViewById(rootView, id);
            if (llWonderfulActivity == null) {
                break missingId;
            }

            id = R.id.ll_wonderful_photo;
            LinearLayout llWonderfulPhoto = ViewBindings.findChildViewById(rootView, id);
            if (llWonderfulPhoto == null) {
                break missingId;
            }

            id = R.id.tv_gkfx;
            TextView tvGkfx = ViewBindings.findChildViewById(rootView, id);
            if (tvGkfx == null) {
                break missingId;
            }

            id = R.id.tv_hyfs;
            TextView tvHyfs = ViewBindings.findChildViewById(rootView, id);
            if (tvHyfs == null) {
                break missingId;
            }

            // This lookup uses R.id.tv_madePhoto exactly as written. Renaming that id in the
            // layout means changing this reference too, or the build fails.
            id = R.id.tv_madePhoto;
            TextView tvMadePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvMadePhoto == null) {
                break missingId;
            }

            id = R.id.tv_mpj;
            TextView tvMpj = ViewBindings.findChildViewById(rootView, id);
            if (tvMpj == null) {
                break missingId;
            }

            id = R.id.tv_recordeVideo;
            TextView tvRecordeVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordeVideo == null) {
                break missingId;
            }

            id = R.id.tv_sendHeadLineTip;
            TextView tvSendHeadLineTip = ViewBindings.findChildViewById(rootView, id);
            if (tvSendHeadLineTip == null) {
                break missingId;
            }

            id = R.id.tv_startActive;
            TextView tvStartActive = ViewBindings.findChildViewById(rootView, id);
            if (tvStartActive == null) {
                break missingId;
            }

            id = R.id.tv_xld;
            TextView tvXld = ViewBindings.findChildViewById(rootView, id);
            if (tvXld == null) {
                break missingId;
            }

            // This line is reached only when all sixteen children were found. The cast requires
            // the tree's root to be a LinearLayout, or it throws ClassCastException.
            return new FragmentBusinessCardMyTabLineBinding((LinearLayout) rootView, llCardClip,
                    llGroupNotice, llHeadline, llKsl, llRadar, llSeptum, llWonderfulActivity,
                    llWonderfulPhoto, tvGkfx, tvHyfs, tvMadePhoto, tvMpj, tvRecordeVideo,
                    tvSendHeadLineTip, tvStartActive, tvXld);
        }
        // Control gets here only through a break, so id is the id that was not found.
        // getResourceName produces the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
