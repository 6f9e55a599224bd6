/*
 * Binds the views of one grid or list item layout to typed fields: a FrameLayout holding the sales
 * volume, a rounded picture and four text views. The inflate methods build the item's view tree
 * and hand it to bind, which checks the six children in a fixed order and either returns the
 * binding or throws an exception naming the first missing ID.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

// ViewBinding for recycle_item_you_likes.xml
public final class RecycleItemYouLikesBinding implements ViewBinding {
    /**
     * Root of the item, returned by getRoot; bind casts the passed view to FrameLayout after all
     * lookups succeed.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flSalesVolume;
    @NonNull
    public final RoundedImageView rivPicture;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPreferentialPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSalesVolume;

    /**
     * Private, so instances come only from bind, after every argument has been found in the tree.
     */
    private RecycleItemYouLikesBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout flSalesVolume,
            @NonNull RoundedImageView rivPicture,
            @NonNull TextView tvName,
            @NonNull TextView tvPreferentialPrice,
            @NonNull TextView tvPrice,
            @NonNull TextView tvSalesVolume
    ) {
        this.rootView = rootView;
        this.flSalesVolume = flSalesVolume;
        this.rivPicture = rivPicture;
        this.tvName = tvName;
        this.tvPreferentialPrice = tvPreferentialPrice;
        this.tvPrice = tvPrice;
        this.tvSalesVolume = tvSalesVolume;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemYouLikesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the caller must add getRoot() to a parent
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemYouLikesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false even when a parent is given, so the parent only shapes the
        // layout params; the explicit add follows, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.recycle_item_you_likes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemYouLikesBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before looking it up, so a break leaves id pointing at the
        // view that was not found; views are checked in this order and only the first missing one
        // is reported.
        missingId: {
            id = R.id.fl_sales_volume;
            FrameLayout flSalesVolume = ViewBindings.findChildViewById(rootView, id);
            if (flSalesVolume == null) {
                break missingId;
            }
            id = R.id.riv_picture;
            RoundedImageView rivPicture = ViewBindings.findChildViewById(rootView, id);
            if (rivPicture == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_preferential_price;
            TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPreferentialPrice == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tv_sales_volume;
            TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvSalesVolume == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout, or this cast throws ClassCastException even
            // though every child was found.
            return new RecycleItemYouLikesBinding((FrameLayout) rootView, flSalesVolume, rivPicture, tvName,
                    tvPreferentialPrice, tvPrice, tvSalesVolume);
        }
        // Builds the message from the resource name of the failed ID, for example one ending in
        // id/tv_price if that lookup returned null.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
