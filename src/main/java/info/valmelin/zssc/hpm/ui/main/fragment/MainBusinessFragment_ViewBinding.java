/*
 * Wires a MainBusinessFragment to the views inside a source view. The constructor looks up six
 * required views by id and stores them in the target's fields. On one of them it sets a debounced
 * click listener that forwards to onViewClicked, and on another a long-click listener that
 * forwards to showDialog. unbind reverses all of this exactly once: it clears the target's fields
 * and detaches both listeners. The two View fields exist only so unbind can reach those
 * listener-carrying views again.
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

public class MainBusinessFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether unbinding has already happened.
   */
  private MainBusinessFragment target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View view10bd;

  private View view0931;

  public MainBusinessFragment_ViewBinding(final MainBusinessFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is absent, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.ll_whole_view, "field 'llWholeView' and method 'onViewClicked'");
    target.llWholeView = Utils.castView(view, R.id.ll_whole_view, "field 'llWholeView'", LinearLayout.class);
    view10bd = view;
    // The debouncing listener drops clicks that arrive before the previous click's posted reset,
    // so a fast double tap reaches onViewClicked once.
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
    view0931 = view;
    // The boolean from showDialog is returned as is, so it decides whether the long press counts
    // as consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.showDialog();
      }
    });
  }

  @Override
  public void unbind() {
    MainBusinessFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWholeView = null;
    target.roundedImageView = null;
    target.tvName = null;
    target.tvLevelName = null;
    target.recyclerView = null;
    target.imageBusinessEwm = null;

    // Removing the listeners drops the anonymous instances that still reference the fragment.
    view10bd.setOnClickListener(null);
    view10bd = null;
    view0931.setOnLongClickListener(null);
    view0931 = null;
  }
}
