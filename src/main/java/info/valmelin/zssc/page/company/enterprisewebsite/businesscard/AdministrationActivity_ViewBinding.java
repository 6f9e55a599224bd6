/*
 * Connects AdministrationActivity to its layout. The constructor looks up each required view by id
 * under the source view, stores it in the activity's matching field, and wires the invite and
 * search views to the activity's onClick. unbind reverses both steps and may run only once per
 * binding.
 */
package info.valmelin.zssc.page.company.enterprisewebsite.businesscard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public class AdministrationActivity_ViewBinding implements Unbinder {
  private AdministrationActivity target;

  private View viewTvInvite;

  private View viewTvSearch;

  public AdministrationActivity_ViewBinding(AdministrationActivity target) {
    // With no source view given, lookups run under the window's decor view, which covers the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  public AdministrationActivity_ViewBinding(final AdministrationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type; the quoted
    // string names the field in that error.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.tvZwmp = Utils.findRequiredViewAsType(source, R.id.tv_zwmp, "field 'tvZwmp'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_tdmp, "field 'rv_data'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 't'", TextView.class);
    viewTvInvite = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards the
    // tapped view to onClick, whose id check picks the branch.
    viewTvInvite.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewTvSearch = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    viewTvSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdministrationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrow = null;
    target.swipeToLoadLayout = null;
    target.tvZwmp = null;
    target.toolbar = null;
    target.rv_data = null;
    target.titleView = null;

    // Listeners are detached before the references are dropped, so these views no longer call back
    // into the activity.
    viewTvInvite.setOnClickListener(null);
    viewTvInvite = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
