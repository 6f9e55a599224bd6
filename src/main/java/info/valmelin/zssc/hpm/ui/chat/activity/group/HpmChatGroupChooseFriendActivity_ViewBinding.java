/*
 * Binds the chooser activity's views and its confirm click, implementing ButterKnife's Unbinder.
 * The constructor looks up each view by id under the given root and assigns the matching fields;
 * the one-argument form uses the window's decor view as that root. The confirm view gets a
 * debouncing listener that forwards to onViewClicked. unbind nulls the fields and the listener,
 * and throws IllegalStateException if called a second time.
 */
package info.valmelin.zssc.hpm.ui.chat.activity.group;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmChatGroupChooseFriendActivity_ViewBinding implements Unbinder {
  private HpmChatGroupChooseFriendActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View tvDetermineView;

  public HpmChatGroupChooseFriendActivity_ViewBinding(
      HpmChatGroupChooseFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HpmChatGroupChooseFriendActivity_ViewBinding(final HpmChatGroupChooseFriendActivity target,
      View source) {
    this.target = target;

    // The required lookups throw if a view is missing or has the wrong type, so layout ids and
    // field types must match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewSelect = Utils.findRequiredViewAsType(source, R.id.recyclerView_select, "field 'recyclerViewSelect'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_Search, "field 'etSearch'", EditText.class);
    target.recyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerView_All, "field 'recyclerViewAll'", RecyclerView.class);
    // The same view fills tvCreate and also receives the click.
    View view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_determine, "field 'tvCreate'", TextView.class);
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmChatGroupChooseFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewSelect = null;
    target.etSearch = null;
    target.recyclerViewAll = null;
    target.tvCreate = null;

    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
  }
}
