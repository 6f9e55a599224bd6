/*
 * Binds a HpmMainBusinessFragment's view fields to views found under a source view and connects a
 * click and a long-click to the fragment's methods. unbind undoes the binding. Every lookup is
 * required, so the source must contain each listed id. unbind may be called only once per binding.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class HpmMainBusinessFragment_ViewBinding implements Unbinder {
  private HpmMainBusinessFragment target;

  /**
   * These views are kept here so that unbind can detach their listeners after the target's fields
   * have been cleared.
   */
  private View llWholeViewRef;
  private View imageBusinessEwmRef;

  public HpmMainBusinessFragment_ViewBinding(final HpmMainBusinessFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent from source, the lookup fails and its error includes this description
    // string.
    view = Utils.findRequiredView(source, R.id.ll_whole_view, "field 'llWholeView' and method 'onViewClicked'");
    target.llWholeView = Utils.castView(view, R.id.ll_whole_view, "field 'llWholeView'", LinearLayout.class);
    llWholeViewRef = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked is not fired twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.roundedImageView, "field 'roundedImageView'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_LevelName, "field 'tvLevelName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_BusinessEwm, "field 'imageBusinessEwm' and method 'showDialog'");
    target.imageBusinessEwm = Utils.castView(view, R.id.image_BusinessEwm, "field 'imageBusinessEwm'", ImageView.class);
    imageBusinessEwmRef = view;
    // The long-click's result is whatever showDialog returns; true consumes the event.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.showDialog();
      }
    });
  }

  @Override
  public void unbind() {
    HpmMainBusinessFragment target = this.target;
    // target is cleared on the first unbind, so a second call lands here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWholeView = null;
    target.roundedImageView = null;
    target.tvName = null;
    target.tvLevelName = null;
    target.recyclerView = null;
    target.imageBusinessEwm = null;

    // The listeners are removed so the views no longer hold the anonymous classes, which capture
    // the fragment.
    llWholeViewRef.setOnClickListener(null);
    llWholeViewRef = null;
    imageBusinessEwmRef.setOnLongClickListener(null);
    imageBusinessEwmRef = null;
  }
}
