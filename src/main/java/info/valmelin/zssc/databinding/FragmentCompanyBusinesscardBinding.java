/*
 * Binds fragment_company_businesscard, a LinearLayout root, to three linear layouts, a MapView
 * from the imported map library, and a RecyclerView. inflate creates the tree and passes its root
 * to bind. bind resolves the five children by id in declaration order, stops at the first absent
 * one with an exception naming it, and otherwise builds the binding with all fields set.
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

import com.baidu.mapapi.map.MapView;

import info.valmelin.zssc.R;

public final class FragmentCompanyBusinesscardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBfdx;

  @NonNull
  public final LinearLayout llQiandao;

  @NonNull
  public final LinearLayout llShenpi;

  /**
   * The binding only holds a reference to this view; bind requires it like any other child and
   * fails if the layout lacks mapView.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvClasstree;

  /**
   * Private; bind is the only caller, and it passes each child only after that child's null check.
   */
  private FragmentCompanyBusinesscardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBfdx, @NonNull LinearLayout llQiandao, @NonNull LinearLayout llShenpi,
      @NonNull MapView mapView, @NonNull RecyclerView rvClasstree) {
    this.rootView = rootView;
    this.llBfdx = llBfdx;
    this.llQiandao = llQiandao;
    this.llShenpi = llShenpi;
    this.mapView = mapView;
    this.rvClasstree = rvClasstree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBusinesscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBusinesscardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root rather than the parent reaches bind.
    View root = inflater.inflate(R.layout.fragment_company_businesscard, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBusinesscardBinding bind(@NonNull View rootView) {
    int id;
    // A shared id variable together with break lets one error path below report whichever lookup
    // failed.
    missingId: {
      id = R.id.ll_bfdx;
      LinearLayout llBfdx = ViewBindings.findChildViewById(rootView, id);
      if (llBfdx == null) {
        break missingId;
      }

      id = R.id.ll_qiandao;
      LinearLayout llQiandao = ViewBindings.findChildViewById(rootView, id);
      if (llQiandao == null) {
        break missingId;
      }

      id = R.id.ll_shenpi;
      LinearLayout llShenpi = ViewBindings.findChildViewById(rootView, id);
      if (llShenpi == null) {
        break missingId;
      }

      id = R.id.mapView;
      // Found by id like the layouts before it; a null here means the layout has no view with the
      // mapView id.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_classtree;
      RecyclerView rvClasstree = ViewBindings.findChildViewById(rootView, id);
      if (rvClasstree == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentCompanyBusinesscardBinding((LinearLayout) rootView, llBfdx, llQiandao,
          llShenpi, mapView, rvClasstree);
    }
    // For example, if ll_bfdx, ll_qiandao and ll_shenpi resolve but mapView does not, id holds
    // mapView's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
