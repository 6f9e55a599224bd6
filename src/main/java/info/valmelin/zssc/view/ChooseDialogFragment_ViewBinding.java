/*
 * Binds the dialog's RecyclerView field from its inflated view and clears that field again on
 * unbind.
 */
package info.valmelin.zssc.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ChooseDialogFragment_ViewBinding implements Unbinder {
  private ChooseDialogFragment target;

  @UiThread
  public ChooseDialogFragment_ViewBinding(ChooseDialogFragment target, View source) {
    this.target = target;

    target.rv_choose = Utils.findRequiredViewAsType(source, R.id.rv_choose, "field 'rv_choose'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseDialogFragment target = this.target;
    // Unbinding is one-shot. A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_choose = null;
  }
}
