/*
 * Holds typed references to the views of the activity_hpm_busienss_table_status layout. These are
 * a RecyclerView, a SmartRefreshLayout, a title TextView and a Toolbar, all under a LinearLayout
 * root. The inflate overloads build the tree and hand it to bind. bind resolves the four children
 * in a fixed order and either returns an instance or throws, naming the first absent id. The
 * private constructor means every instance comes from bind with all fields non-null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmBusienssTableStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTabaleStutas;

  @NonNull
  public final SmartRefreshLayout srfTabaleStutas;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Invoked only by bind, after all four required views are found.
   */
  private ActivityHpmBusienssTableStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTabaleStutas, @NonNull SmartRefreshLayout srfTabaleStutas,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvTabaleStutas = rvTabaleStutas;
    this.srfTabaleStutas = srfTabaleStutas;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusienssTableStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent skips generating layout params for the root, so its layout attributes
    // take effect only once it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusienssTableStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root. Attachment then
    // happens manually, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hpm_busienss_table_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusienssTableStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, if srf_tabale_stutas
      // is missing, only rvTabaleStutas has been found, and id is R.id.srf_tabale_stutas at the
      // break.
      id = R.id.rv_tabale_stutas;
      RecyclerView rvTabaleStutas = ViewBindings.findChildViewById(rootView, id);
      if (rvTabaleStutas == null) {
        break missingId;
      }

      // The lookup result is cast to SmartRefreshLayout on assignment, so a view of another class
      // under this id throws ClassCastException rather than counting as missing.
      id = R.id.srf_tabale_stutas;
      SmartRefreshLayout srfTabaleStutas = ViewBindings.findChildViewById(rootView, id);
      if (srfTabaleStutas == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new ActivityHpmBusienssTableStatusBinding((LinearLayout) rootView, rvTabaleStutas,
          srfTabaleStutas, title, toolbar);
    }
    // Reports the full resource name of whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
