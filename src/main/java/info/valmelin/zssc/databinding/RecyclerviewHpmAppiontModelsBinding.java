/*
 * Binds a model list row: a LinearLayout root holding an image, a name TextView and a price
 * TextView. inflate creates the tree from R.layout.recyclerview_hpm_appiont_models and calls bind.
 * bind fetches the three children by id and builds the binding only when all of them exist;
 * otherwise it throws a NullPointerException that names the missing id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * Holds no state beyond the four view references, all final and set once in the constructor.
 */
public final class RecyclerviewHpmAppiontModelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageModel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private RecyclerviewHpmAppiontModelsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageModel, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imageModel = imageModel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmAppiontModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmAppiontModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the inflated root itself rather
    // than parent, and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.recyclerview_hpm_appiont_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmAppiontModelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // ViewBindings.findChildViewById returns null when no matching view is found; each null ends
    // the block early with id naming that view.
    missingId: {
      id = R.id.image_Model;
      ImageView imageModel = ViewBindings.findChildViewById(rootView, id);
      if (imageModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new RecyclerviewHpmAppiontModelsBinding((LinearLayout) rootView, imageModel, tvName,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
