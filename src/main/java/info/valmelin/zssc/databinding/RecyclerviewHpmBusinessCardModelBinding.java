/*
 * Binds a business card row: a ConstraintLayout root with a business name TextView and a time
 * TextView. inflate builds the row from R.layout.recyclerview_hpm_business_card_model, adds it to
 * parent only on request, and calls bind. bind resolves tv_BusinessName, then tv_Time, and throws
 * a NullPointerException naming the first one it cannot find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmBusinessCardModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvTime;

  private RecyclerviewHpmBusinessCardModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBusinessName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBusinessName = tvBusinessName;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root instance every time, whether it came from inflate or from the caller of
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmBusinessCardModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmBusinessCardModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_hpm_business_card_model, parent, false);
    // parent must be non-null here; the one-argument inflate never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmBusinessCardModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup so the code after the block can report whichever one
    // failed; a successful pass returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.tv_BusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RecyclerviewHpmBusinessCardModelBinding((ConstraintLayout) rootView,
          tvBusinessName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
