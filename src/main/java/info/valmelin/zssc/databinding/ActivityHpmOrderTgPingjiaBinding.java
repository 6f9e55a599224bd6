/*
 * Binds the activity_hpm_order_tg_pingjia layout, holding two text inputs, ten image views, two
 * StarView instances and a toolbar as final fields. inflate creates the tree, and bind resolves
 * all fifteen children by id in a fixed order before wrapping the LinearLayout root. The first
 * child not found aborts the lookups and is reported by resource name in a NullPointerException,
 * so no partly filled binding is ever returned. Fields never change after construction.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.StarView;

public final class ActivityHpmOrderTgPingjiaBinding implements ViewBinding {
    /**
     * Held privately; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etBusiness;

    @NonNull
    public final EditText etGoods;

    @NonNull
    public final ImageView imageBusiness1;

    @NonNull
    public final ImageView imageBusiness2;

    @NonNull
    public final ImageView imageBusiness3;

    @NonNull
    public final ImageView imageBusiness4;

    @NonNull
    public final ImageView imageGoods;

    @NonNull
    public final ImageView imageGoods1;

    @NonNull
    public final ImageView imageGoods2;

    @NonNull
    public final ImageView imageGoods3;

    @NonNull
    public final ImageView imageGoods4;

    /**
     * Declared as ImageView, so whatever ImageView subclass the layout uses under riv_img_business
     * satisfies the binding.
     */
    @NonNull
    public final ImageView rivImgBusiness;

    /**
     * StarView is a class of this app; the binding only holds the reference and does not configure
     * it.
     */
    @NonNull
    public final StarView starViewBusiness;

    @NonNull
    public final StarView starViewGoods;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; bind passes fifteen views it has already checked, plus the cast root.
     */
    private ActivityHpmOrderTgPingjiaBinding(@NonNull LinearLayout rootView, @NonNull EditText etBusiness,
            @NonNull EditText etGoods, @NonNull ImageView imageBusiness1, @NonNull ImageView imageBusiness2,
            @NonNull ImageView imageBusiness3, @NonNull ImageView imageBusiness4, @NonNull ImageView imageGoods,
            @NonNull ImageView imageGoods1, @NonNull ImageView imageGoods2, @NonNull ImageView imageGoods3,
            @NonNull ImageView imageGoods4, @NonNull ImageView rivImgBusiness, @NonNull StarView starViewBusiness,
            @NonNull StarView starViewGoods, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.etBusiness = etBusiness;
        this.etGoods = etGoods;
        this.imageBusiness1 = imageBusiness1;
        this.imageBusiness2 = imageBusiness2;
        this.imageBusiness3 = imageBusiness3;
        this.imageBusiness4 = imageBusiness4;
        this.imageGoods = imageGoods;
        this.imageGoods1 = imageGoods1;
        this.imageGoods2 = imageGoods2;
        this.imageGoods3 = imageGoods3;
        this.imageGoods4 = imageGoods4;
        this.rivImgBusiness = rivImgBusiness;
        this.starViewBusiness = starViewBusiness;
        this.starViewGoods = starViewGoods;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHpmOrderTgPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHpmOrderTgPingjiaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated layout, not parent, comes back as the root. Parent
        // still supplies layout params when present.
        View root = inflater.inflate(R.layout.activity_hpm_order_tg_pingjia, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHpmOrderTgPingjiaBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Leaving this block by break skips the constructor call and falls to the lines after it,
        // where id is turned into a message.
        missingId: {
            id = R.id.et_Business;
            EditText etBusiness = ViewBindings.findChildViewById(rootView, id);
            if (etBusiness == null) {
                break missingId;
            }

            id = R.id.et_Goods;
            EditText etGoods = ViewBindings.findChildViewById(rootView, id);
            if (etGoods == null) {
                break missingId;
            }

            // The four business images are checked in numeric order: if image_Business2 and
            // image_Business4 were both missing, the message would name image_Business2.
            id = R.id.image_Business1;
            ImageView imageBusiness1 = ViewBindings.findChildViewById(rootView, id);
            if (imageBusiness1 == null) {
                break missingId;
            }

            id = R.id.image_Business2;
            ImageView imageBusiness2 = ViewBindings.findChildViewById(rootView, id);
            if (imageBusiness2 == null) {
                break missingId;
            }

            id = R.id.image_Business3;
            ImageView imageBusiness3 = ViewBindings.findChildViewById(rootView, id);
            if (imageBusiness3 == null) {
                break missingId;
            }

            id = R.id.image_Business4;
            ImageView imageBusiness4 = ViewBindings.findChildViewById(rootView, id);
            if (imageBusiness4 == null) {
                break missingId;
            }

            id = R.id.image_Goods;
            ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
            if (imageGoods == null) {
                break missingId;
            }

            id = R.id.image_Goods1;
            ImageView imageGoods1 = ViewBindings.findChildViewById(rootView, id);
            if (imageGoods1 == null) {
                break missingId;
            }

            id = R.id.image_Goods2;
            ImageView imageGoods2 = ViewBindings.findChildViewById(rootView, id);
            if (imageGoods2 == null) {
                break missingId;
            }

            id = R.id.image_Goods3;
            ImageView imageGoods3 = ViewBindings.findChildViewById(rootView, id);
            if (imageGoods3 == null) {
                break missingId;
            }

            id = R.id.image_Goods4;
            ImageView imageGoods4 = ViewBindings.findChildViewById(rootView, id);
            if (imageGoods4 == null) {
                break missingId;
            }

            id = R.id.riv_img_business;
            ImageView rivImgBusiness = ViewBindings.findChildViewById(rootView, id);
            if (rivImgBusiness == null) {
                break missingId;
            }

            id = R.id.starView_Business;
            // Cast to the app's StarView type, so a different view class under this id would throw
            // ClassCastException rather than return null.
            StarView starViewBusiness = ViewBindings.findChildViewById(rootView, id);
            if (starViewBusiness == null) {
                break missingId;
            }

            id = R.id.starView_Goods;
            StarView starViewGoods = ViewBindings.findChildViewById(rootView, id);
            if (starViewGoods == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded; the root cast requires the layout's
            // top view to be a LinearLayout.
            return new ActivityHpmOrderTgPingjiaBinding((LinearLayout) rootView, etBusiness, etGoods, imageBusiness1,
                    imageBusiness2, imageBusiness3, imageBusiness4, imageGoods, imageGoods1, imageGoods2, imageGoods3,
                    imageGoods4, rivImgBusiness, starViewBusiness, starViewGoods, toolbar);
        }
        // getResourceName yields the full name, e.g. one ending in id/starView_Goods, so the
        // failure points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown at bind time, so a layout missing any of the fifteen ids fails before any field
        // is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
