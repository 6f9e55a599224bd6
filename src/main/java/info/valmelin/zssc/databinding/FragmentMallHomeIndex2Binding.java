/*
 * Gives typed access to the fragment_mall_home_index2 layout: a LinearLayout root holding three
 * ImageViews, a search row with its text, a TabLayout and a ViewPager. Inflation and binding are
 * separate steps, so a view inflated elsewhere can be bound too. bind resolves all seven children
 * in a fixed order and constructs the holder only when each is present. Otherwise it throws an NPE
 * naming the first missing ID, so the lookup order decides which ID is reported.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;

public final class FragmentMallHomeIndex2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView imageSaoMa;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * tabLayout and viewPager are bound as independent fields; any linking between them is left to
   * the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to obtain an instance is through bind's checked lookups.
   */
  private FragmentMallHomeIndex2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageMessage, @NonNull ImageView imageSaoMa,
      @NonNull LinearLayout llSearch, @NonNull TabLayout tabLayout, @NonNull TextView tvSearchName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageMessage = imageMessage;
    this.imageSaoMa = imageSaoMa;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.tvSearchName = tvSearchName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallHomeIndex2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallHomeIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.fragment_mall_home_index2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallHomeIndex2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // A break from any lookup below skips the constructor and reaches the throw with id set to
    // that lookup's ID.
    missingId: {
      id = R.id.image_Back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_Message;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.image_SaoMa;
      ImageView imageSaoMa = ViewBindings.findChildViewById(rootView, id);
      if (imageSaoMa == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive Java fields, so R.id.ll_Search here and R.id.ll_search are
      // distinct names.
      id = R.id.ll_Search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_SearchName;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentMallHomeIndex2Binding((LinearLayout) rootView, imageBack, imageMessage,
          imageSaoMa, llSearch, tabLayout, tvSearchName, viewPager);
    }
    // Example: if the first four views resolve but tabLayout is missing, id holds R.id.tabLayout,
    // the message names it, and tv_SearchName and viewPager are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
