/*
 * Binds a layout whose LinearLayout root holds a LinearLayout, a SmartRefreshLayout, a
 * RecyclerView and a TextView, and exposes each as a public final field. inflate builds
 * recycle_view_hpm_red_envelope and delegates to bind. bind resolves the four children in a fixed
 * order and either returns a complete binding or throws, naming the first ID it could not find.
 * Callers reach the views through these fields to fill or configure them; the binding holds no
 * other state.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class RecycleViewHpmRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final SmartRefreshLayout rfRedEnvelope;

  @NonNull
  public final RecyclerView rvRedEnvelope;

  @NonNull
  public final TextView tvCardCount;

  private RecycleViewHpmRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSeeAll, @NonNull SmartRefreshLayout rfRedEnvelope,
      @NonNull RecyclerView rvRedEnvelope, @NonNull TextView tvCardCount) {
    this.rootView = rootView;
    this.llSeeAll = llSeeAll;
    this.rfRedEnvelope = rfRedEnvelope;
    this.rvRedEnvelope = rvRedEnvelope;
    this.tvCardCount = tvCardCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleViewHpmRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleViewHpmRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycle_view_hpm_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleViewHpmRedEnvelopeBinding bind(@NonNull View rootView) {
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    // The lookup order is ll_see_all, rf_red_envelope, rv_red_envelope, tv_card_count. Reordering
    // these steps changes which ID the error reports when several are missing.
    missingId: {
      id = R.id.ll_see_all;
      LinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.rf_red_envelope;
      // findChildViewById returns whatever type the variable asks for. A view with this ID that is
      // not a SmartRefreshLayout therefore fails here with ClassCastException, not with the
      // missing-view error.
      SmartRefreshLayout rfRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (rfRedEnvelope == null) {
        break missingId;
      }

      id = R.id.rv_red_envelope;
      RecyclerView rvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (rvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_card_count;
      TextView tvCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCount == null) {
        break missingId;
      }

      // The root itself is cast, so a root of another type throws ClassCastException even when all
      // four children exist.
      return new RecycleViewHpmRedEnvelopeBinding((LinearLayout) rootView, llSeeAll,
          rfRedEnvelope, rvRedEnvelope, tvCardCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
