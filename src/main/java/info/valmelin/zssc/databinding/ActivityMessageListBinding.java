/*
 * Binds the message list layout to typed fields. The layout holds an ImageView, an EditText, a
 * LinearLayout, a RelativeLayout, a ViewPager, a refresh header, a RecyclerView inside a
 * SwipeToLoadLayout, and a TopBar. inflate creates R.layout.activity_message_list detached,
 * attaches it by hand if asked, and calls bind. bind finds the nine views by id in declaration
 * order and stops with a NullPointerException at the first absent one. Only the refresh header is
 * kept as a nested binding; every other field is the view itself. Unlike ActivityMessageBinding,
 * no load-more footer is looked up.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.widget.TopBar;

import info.valmelin.zssc.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emotion;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final RelativeLayout llFacechoose;

  /**
   * Holds a binding built from the header view, so the header's inner views are reached through
   * this object and not directly.
   */
  @NonNull
  public final LayoutTwitterHeaderBinding swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final SwipeToLoadLayout swipeToLoadLayout;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final ViewPager vpFace;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView emotion,
      @NonNull EditText inputText, @NonNull LinearLayout layoutPoint,
      @NonNull RelativeLayout llFacechoose, @NonNull LayoutTwitterHeaderBinding swipeRefreshHeader,
      @NonNull RecyclerView swipeTarget, @NonNull SwipeToLoadLayout swipeToLoadLayout,
      @NonNull TopBar topBar, @NonNull ViewPager vpFace) {
    this.rootView = rootView;
    this.emotion = emotion;
    this.inputText = inputText;
    this.layoutPoint = layoutPoint;
    this.llFacechoose = llFacechoose;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.swipeToLoadLayout = swipeToLoadLayout;
    this.topBar = topBar;
    this.vpFace = vpFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned with no container layout params and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root; the manual addView below covers
    // the attach case.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.emotion;
      ImageView emotion = ViewBindings.findChildViewById(rootView, id);
      if (emotion == null) {
        break missingId;
      }

      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.layout_point;
      LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.ll_facechoose;
      RelativeLayout llFacechoose = ViewBindings.findChildViewById(rootView, id);
      if (llFacechoose == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      // Typed as a plain View because it is only used to build the header binding on the next
      // line.
      View swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }
      LayoutTwitterHeaderBinding binding_swipeRefreshHeader = LayoutTwitterHeaderBinding.bind(swipeRefreshHeader);

      id = R.id.swipe_target;
      // Each typed lookup is assigned to its field's type, so a view of the wrong class with this
      // id throws ClassCastException here rather than counting as missing.
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.swipeToLoadLayout;
      SwipeToLoadLayout swipeToLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToLoadLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vp_face;
      ViewPager vpFace = ViewBindings.findChildViewById(rootView, id);
      if (vpFace == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityMessageListBinding((LinearLayout) rootView, emotion, inputText,
          layoutPoint, llFacechoose, binding_swipeRefreshHeader, swipeTarget, swipeToLoadLayout,
          topBar, vpFace);
    }
    // For example, with emotion and input_text present but layout_point absent, id is
    // R.id.layout_point, the message names it, and the views after it, such as vp_face, are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
