/*
 * Wraps the recycle_item_text layout, whose root is a single TextView with no children. bind needs
 * no id lookups: the root itself becomes both rootView and tvText.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class RecycleItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView and getRoot.
   */
  @NonNull
  public final TextView tvText;

  private RecycleItemTextBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation and done manually afterwards, so root stays the TextView
    // itself; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.recycle_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTextBinding bind(@NonNull View rootView) {
    // Explicit check, since no lookup exists to raise the usual missing-id error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvText = (TextView) rootView;

    return new RecycleItemTextBinding((TextView) rootView, tvText);
  }
}
