/*
 * Binds the activity_hpm_send_red_envelope layout to a recycler view, a SmartRefreshLayout, a
 * title text view and a toolbar under a LinearLayout root. inflate creates the tree from the
 * layout resource and passes it to bind. bind resolves the four ids in order and builds the
 * instance only when all are found. The first id that cannot be found ends the search and is named
 * in a NullPointerException.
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

public final class ActivityHpmSendRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHpmSendRedEnvelope;

  @NonNull
  public final SmartRefreshLayout srfHpmSendRedEnvelope;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind reaches this constructor, with all four views already found.
   */
  private ActivityHpmSendRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHpmSendRedEnvelope,
      @NonNull SmartRefreshLayout srfHpmSendRedEnvelope, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvHpmSendRedEnvelope = rvHpmSendRedEnvelope;
    this.srfHpmSendRedEnvelope = srfHpmSendRedEnvelope;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes it return the layout root. parent is used only for layout
    // params, and attaching, if asked for, is done next.
    View root = inflater.inflate(R.layout.activity_hpm_send_red_envelope, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmSendRedEnvelopeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // rv_hpm_send_red_envelope is looked up before srf_hpm_send_red_envelope. So if the recycler
    // view and the refresh layout are both missing, the recycler view's id is reported.
    missingId: {
      id = R.id.rv_hpm_send_red_envelope;
      RecyclerView rvHpmSendRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (rvHpmSendRedEnvelope == null) {
        break missingId;
      }

      id = R.id.srf_hpm_send_red_envelope;
      // The declared SmartRefreshLayout type is the cast target; another view type under this id
      // throws ClassCastException at this assignment.
      SmartRefreshLayout srfHpmSendRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (srfHpmSendRedEnvelope == null) {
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

      // The root is cast only after the four lookups succeed, so a non-LinearLayout root surfaces
      // here as ClassCastException.
      return new ActivityHpmSendRedEnvelopeBinding((LinearLayout) rootView, rvHpmSendRedEnvelope,
          srfHpmSendRedEnvelope, title, toolbar);
    }
    // Turns the id of the failed lookup into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
