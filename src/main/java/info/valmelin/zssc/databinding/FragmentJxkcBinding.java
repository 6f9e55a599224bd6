/*
 * Holds typed references to the four required children of the fragment_jxkc layout (two
 * LinearLayouts, a RecyclerView and a TextView) plus its LinearLayout root. Both inflate overloads
 * funnel into bind, which resolves the children in field order. It either builds the holder or
 * throws for the first child it cannot find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentJxkcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llTel;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager on it, so the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvCurriculums;

  @NonNull
  public final TextView tvStudy;

  private FragmentJxkcBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llTel, @NonNull RecyclerView rvCurriculums, @NonNull TextView tvStudy) {
    this.rootView = rootView;
    this.llMsg = llMsg;
    this.llTel = llTel;
    this.rvCurriculums = rvCurriculums;
    this.tvStudy = tvStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJxkcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container and
    // nothing is attached; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJxkcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can be resolved; attachment stays
    // under the attachToParent flag below.
    View root = inflater.inflate(R.layout.fragment_jxkc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJxkcBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, jumping past the constructor to the
    // error path, so a binding is built only when all four lookups succeed.
    missingId: {
      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_tel;
      LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.rv_curriculums;
      RecyclerView rvCurriculums = ViewBindings.findChildViewById(rootView, id);
      if (rvCurriculums == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast with ClassCastException, not with the missing-view
      // message.
      return new FragmentJxkcBinding((LinearLayout) rootView, llMsg, llTel, rvCurriculums, tvStudy);
    }
    // Example: if ll_msg and ll_tel resolve but rv_curriculums is missing, id was last set to
    // R.id.rv_curriculums and that name is reported; tv_study is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
