/*
 * Binds the fragment_hpm_red_envelope layout, a LinearLayout root holding a SmartRefreshLayout and
 * a RecyclerView. Callers inflate through either overload or bind an existing view. In both cases
 * the two children are looked up in a fixed order, and if either is absent, construction stops
 * with an exception naming it.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class FragmentHpmRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rfRedEnvelope;

  @NonNull
  public final RecyclerView rvRedEnvelope;

  private FragmentHpmRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout rfRedEnvelope, @NonNull RecyclerView rvRedEnvelope) {
    this.rootView = rootView;
    this.rfRedEnvelope = rfRedEnvelope;
    this.rvRedEnvelope = rvRedEnvelope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpmRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_hpm_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmRedEnvelopeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.rf_red_envelope;
      // SmartRefreshLayout comes from an external refresh library. The lookup requires the view
      // with this ID to be that class or a subclass.
      SmartRefreshLayout rfRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (rfRedEnvelope == null) {
        break missingId;
      }

      id = R.id.rv_red_envelope;
      // Looked up from the root on its own rather than through the refresh layout. Because the
      // search covers all descendants, it still succeeds if the list is nested inside that refresh
      // layout.
      RecyclerView rvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (rvRedEnvelope == null) {
        break missingId;
      }

      return new FragmentHpmRedEnvelopeBinding((LinearLayout) rootView, rfRedEnvelope,
          rvRedEnvelope);
    }
    // The message names the resource, such as package:id/rv_red_envelope, rather than its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
