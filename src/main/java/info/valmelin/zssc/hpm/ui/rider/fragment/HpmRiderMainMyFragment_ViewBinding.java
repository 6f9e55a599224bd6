/*
 * Connects HpmRiderMainMyFragment to its inflated layout. The constructor looks up the portrait
 * image and name text by id and assigns them into the fragment's fields. It then attaches a
 * debouncing click listener to each of the four rows, which forwards the clicked view to
 * onViewClicked. The row views are kept so that unbind can detach their listeners, after which the
 * fragment's view fields are null.
 */
package info.valmelin.zssc.hpm.ui.rider.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmRiderMainMyFragment_ViewBinding implements Unbinder {
  private HpmRiderMainMyFragment target;

  private View llUserInfoView;
  private View llAccountView;
  private View llMessageView;
  private View llKeFuView;

  public HpmRiderMainMyFragment_ViewBinding(final HpmRiderMainMyFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the layout lacks the id
    // or holds a different view type there.
    target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_UserInfo, "method 'onViewClicked'");
    llUserInfoView = view;
    // Each listener passes the clicked view itself, so onViewClicked tells the four rows apart by
    // getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Account, "method 'onViewClicked'");
    llAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Message, "method 'onViewClicked'");
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_KeFu, "method 'onViewClicked'");
    llKeFuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmRiderMainMyFragment target = this.target;
    // A second call throws instead of silently succeeding, which is why the fragment nulls its
    // Unbinder after one call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePortrait = null;
    target.tvName = null;

    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llKeFuView.setOnClickListener(null);
    llKeFuView = null;
  }
}
