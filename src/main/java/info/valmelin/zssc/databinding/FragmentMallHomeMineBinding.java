/*
 * Holds the eight required child views of the fragment_mall_home_mine layout, whose root is a
 * NestedScrollView, so callers reach each one through a field instead of searching by id. inflate
 * creates the layout and always finishes in bind. Callers that already have the root view can call
 * bind directly. bind looks up the children in a fixed order and fails on the first one that is
 * absent, so a returned instance never has a null field. Every field is final and is set once, in
 * the private constructor, which only bind calls.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class FragmentMallHomeMineBinding implements ViewBinding {
  /**
   * The top view of the layout, which getRoot returns. It stays private while the children are
   * public.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundedImageView ivPortrait;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final TextView tvName;

  private FragmentMallHomeMineBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundedImageView ivPortrait, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llSales, @NonNull LinearLayout llSend,
      @NonNull LinearLayout llUserinfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.llAddress = llAddress;
    this.llBuy = llBuy;
    this.llMessage = llMessage;
    this.llSales = llSales;
    this.llSend = llSend;
    this.llUserinfo = llUserinfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false. That way inflate returns the layout's own root rather than the parent, and
    // bind receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_mall_home_mine, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. With null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallHomeMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so when a break leaves the block, id names the
    // view that was not found. For example, if ll_buy is absent, iv_portrait and ll_address are
    // found, the search stops at ll_buy, the five later lookups are skipped and the exception
    // names ll_buy.
    missingId: {
      id = R.id.iv_portrait;
      // findChildViewById searches only below rootView, so the root itself cannot match any of
      // these ids.
      RoundedImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      LinearLayout llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs only after all eight children are found. It throws
      // ClassCastException if bind was given a root of another type.
      return new FragmentMallHomeMineBinding((NestedScrollView) rootView, ivPortrait, llAddress,
          llBuy, llMessage, llSales, llSend, llUserinfo, tvName);
    }
    // getResourceName turns the numeric id into its readable resource name, ending in id/ plus the
    // entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so inflate passes it straight on to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
