/*
 * Binds a list item that shows a portrait and four text fields for address, name, phone and WeChat
 * under a LinearLayout root. inflate turns the layout resource into a view tree and hands it to
 * bind. bind resolves each child by ID and constructs the binding only when every one resolves.
 * Otherwise it throws, naming the first ID it could not find.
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

public final class RecyclerviewHpmDarenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imagePortrait;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWeChat;

  private RecyclerviewHpmDarenBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imagePortrait, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvWeChat) {
    this.rootView = rootView;
    this.imagePortrait = imagePortrait;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmDarenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root carries no container layout params. attachToParent is false, so
    // nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmDarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching can be decided separately. A true flag with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.recyclerview_hpm_daren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmDarenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label marks the failure exit. Every null lookup jumps past the return to the exception
    // code, with id left at the failing ID.
    missingId: {
      id = R.id.image_Portrait;
      // The portrait is a RoundedImageView. A plain ImageView under this ID would fail the
      // assignment cast with a ClassCastException.
      RoundedImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      // Lookups run in declaration order, so a layout missing several views reports only the
      // earliest of them.
      id = R.id.tv_Address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_WeChat;
      TextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      // Reached only after all five children are found. The cast requires the root to be a
      // LinearLayout.
      return new RecyclerviewHpmDarenBinding((LinearLayout) rootView, imagePortrait, tvAddress,
          tvName, tvPhone, tvWeChat);
    }
    // Example: a layout lacking tv_Phone and tv_WeChat stops at tv_Phone, so only that resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
