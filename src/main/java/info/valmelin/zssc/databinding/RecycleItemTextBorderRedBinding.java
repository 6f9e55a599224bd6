/*
 * Wraps the recycle_item_text_border_red layout, a lone TextView root with no children. bind
 * simply casts the root and stores it twice, as rootView and as the public field text.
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

public final class RecycleItemTextBorderRedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView that getRoot returns; setting text through either is the same
   * call.
   */
  @NonNull
  public final TextView text;

  private RecycleItemTextBorderRedBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTextBorderRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTextBorderRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached and then added only when asked. The return value is always the
    // TextView, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_text_border_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTextBorderRedBinding bind(@NonNull View rootView) {
    // Without id lookups, this is the only place a null root is caught.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the supplied root is not a TextView.
    TextView text = (TextView) rootView;

    return new RecycleItemTextBorderRedBinding((TextView) rootView, text);
  }
}
