/*
 * Connects ConvenientSettledScTpActivity to its layout by looking up each annotated view under a
 * root view and storing it in the activity's matching field. Clicks on the three image slots and
 * on the confirm button are forwarded to the activity's onClick. unbind reverses this by clearing
 * the fields and listeners so the views no longer refer to the activity, and it may run only once.
 */
package info.valmelin.zssc.page.lsl.View.Activity.Convenient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ConvenientSettledScTpActivity_ViewBinding implements Unbinder {
  private ConvenientSettledScTpActivity target;

  private View imageYyzzView;

  private View imageSfz1View;

  private View imageSfz2View;

  private View djrzView;

  /**
   * The window's decor view serves as the root, so ids are searched across the whole activity
   * layout; setContentView must already have run.
   */
  public ConvenientSettledScTpActivity_ViewBinding(ConvenientSettledScTpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConvenientSettledScTpActivity_ViewBinding(final ConvenientSettledScTpActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing or the view
    // has a different type, so the field is never left silently null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.image_yyzz, "field 'imageYyzz' and method 'onClick'");
    target.imageYyzz = Utils.castView(view, R.id.image_yyzz, "field 'imageYyzz'", ImageView.class);
    imageYyzzView = view;
    // The debouncing wrapper ignores a further click until the main thread has moved on, so a
    // quick double tap runs onClick once instead of opening two pickers or finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_sfz1, "field 'imageSfz1' and method 'onClick'");
    target.imageSfz1 = Utils.castView(view, R.id.image_sfz1, "field 'imageSfz1'", ImageView.class);
    imageSfz1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_sfz2, "field 'imageSfz2' and method 'onClick'");
    target.imageSfz2 = Utils.castView(view, R.id.image_sfz2, "field 'imageSfz2'", ImageView.class);
    imageSfz2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button is only referenced for its listener, so no activity field is assigned,
    // just the kept view reference used by unbind.
    view = Utils.findRequiredView(source, R.id.btn_djrz, "method 'onClick'");
    djrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConvenientSettledScTpActivity target = this.target;
    // Clearing target on the first call makes any second call fail here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.imageYyzz = null;
    target.imageSfz1 = null;
    target.imageSfz2 = null;

    // Removing each listener and dropping the kept view stops the views from holding the activity
    // through the anonymous listeners after unbinding.
    imageYyzzView.setOnClickListener(null);
    imageYyzzView = null;
    imageSfz1View.setOnClickListener(null);
    imageSfz1View = null;
    imageSfz2View.setOnClickListener(null);
    imageSfz2View = null;
    djrzView.setOnClickListener(null);
    djrzView = null;
  }
}
