package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvato.common.widget.AutoScrollViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

/**
 * A view binding class for the layout {@code recyclerview_category_circle_item.xml}.
 *
 * <p>This class provides type-safe access to views, included views, and identifiers in the layout,
 * as well as inflating a new instance from its XML layout file.
 */
public final class RecyclerviewCategoryCircleItemBinding implements ViewBinding {
  /**
   * The root view of this view binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code indicator} view, declared with the type {@link ViewPagerIndicator} in the binding
   * class.
   */
  @NonNull
  public final ViewPagerIndicator indicator;

  /**
   * The {@code percentFrameLayout} view, declared with the type {@link PercentFrameLayout} in the
   * binding class.
   */
  @NonNull
  public final PercentFrameLayout percentFrameLayout;

  /**
   * The {@code vpEvent} view, declared with the type {@link AutoScrollViewPager} in the binding
   * class.
   */
  @NonNull
  public final AutoScrollViewPager vpEvent;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * field for null.
   */
  private RecyclerviewCategoryCircleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerIndicator indicator, @NonNull PercentFrameLayout percentFrameLayout,
      @NonNull AutoScrollViewPager vpEvent) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.percentFrameLayout = percentFrameLayout;
    this.vpEvent = vpEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the layout for a {@link LinearLayout}.
   *
   * @param inflater The LayoutInflater to use when inflating the layout.
   * @return The layout-bound binding object.
   */
  @NonNull
  public static RecyclerviewCategoryCircleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and optionally attach a view binding to {@code parent}.
   *
   * @param inflater The LayoutInflater to use when inflating the layout.
   * @param parent The parent the view binding should be attached to.
   * @param attachToParent Whether the view binding should be added to {@code parent}.
   * @return The layout-bound binding object.
   */
  @NonNull
  public static RecyclerviewCategoryCircleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout params. If attachToParent is true and parent is
    // null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_category_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view to the corresponding layout-bound binding object.
   *
   * @param rootView The view returned from {@link #getRoot()} of the layout-bound binding object.
   * @return The layout-bound binding object.
   * @throws NullPointerException If a required view was not found, indicating the layout the
   * {@code rootView} was inflated from does not match the expected layout.
   */
  @NonNull
  public static RecyclerviewCategoryCircleItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // findChildViewById searches below rootView, so an id carried by rootView itself is not
    // matched.
    missingId: {
      id = R.id.indicator;
      ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Both percentFrameLayout and vp_event are required. A layout that drops either one makes
      // bind throw instead of leaving a field null.
      id = R.id.percentFrameLayout;
      PercentFrameLayout percentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentFrameLayout == null) {
        break missingId;
      }

      id = R.id.vp_event;
      AutoScrollViewPager vpEvent = ViewBindings.findChildViewById(rootView, id);
      if (vpEvent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here after
      // all three lookups pass.
      return new RecyclerviewCategoryCircleItemBinding((LinearLayout) rootView, indicator,
          percentFrameLayout, vpEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
