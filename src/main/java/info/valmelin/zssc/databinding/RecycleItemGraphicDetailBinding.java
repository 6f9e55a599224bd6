/*
 * Binds the list-item layout that pairs a text-entry field with a delete icon and a rounded image,
 * exposing each as a field. inflate creates the tree from the layout resource and passes it to
 * bind. bind finds the three children in order under the LinearLayout root and builds the holder
 * only when all are present. Otherwise it throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemGraphicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView rivImg;

  /**
   * Private; bind passes the views in the same order it found them.
   */
  private RecycleItemGraphicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etText, @NonNull ImageView ivDelete, @NonNull RoundedImageView rivImg) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivDelete = ivDelete;
    this.rivImg = rivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemGraphicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item; the caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemGraphicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so addView below controls it; a true flag with null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_graphic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemGraphicDetailBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so a break leaves it on the first missing view; with et_text
    // and iv_delete present but riv_img absent, the message names riv_img.
    missingId: {
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RecycleItemGraphicDetailBinding((LinearLayout) rootView, etText, ivDelete, rivImg);
    }
    // The lookup misses turn into a NullPointerException carrying the resource name, not a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
