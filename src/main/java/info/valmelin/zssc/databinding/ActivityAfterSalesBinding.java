/*
 * Binds the after-sales layout to typed fields. It holds three ImageViews, three LinearLayouts, a
 * toolbar, four TextViews and one EditText. inflate creates the views from
 * R.layout.activity_after_sales and passes the root to bind. bind looks up the twelve children by
 * id, in a fixed order, and either returns one instance holding all of them or throws naming the
 * first id it could not find. All fields are final and set once, so the view references never
 * change after binding.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityAfterSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHuanhuo;

  @NonNull
  public final ImageView ivTuihuo;

  @NonNull
  public final ImageView ivTuikuan;

  @NonNull
  public final LinearLayout llHuanhuo;

  @NonNull
  public final LinearLayout llTuihuo;

  @NonNull
  public final LinearLayout llTuikuan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReduce;

  /**
   * Typed as EditText even though its name starts with tv. The lookup in bind casts to EditText,
   * so the view with id tv_shuoming must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText tvShuoming;

  /**
   * Private, so bind is the only way to get an instance. Each of the thirteen arguments, the root
   * plus twelve children, has been null-checked first.
   */
  private ActivityAfterSalesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHuanhuo,
      @NonNull ImageView ivTuihuo, @NonNull ImageView ivTuikuan, @NonNull LinearLayout llHuanhuo,
      @NonNull LinearLayout llTuihuo, @NonNull LinearLayout llTuikuan, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvApply, @NonNull TextView tvNum,
      @NonNull TextView tvReduce, @NonNull EditText tvShuoming) {
    this.rootView = rootView;
    this.ivHuanhuo = ivHuanhuo;
    this.ivTuihuo = ivTuihuo;
    this.ivTuikuan = ivTuikuan;
    this.llHuanhuo = llHuanhuo;
    this.llTuihuo = llTuihuo;
    this.llTuikuan = llTuikuan;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvApply = tvApply;
    this.tvNum = tvNum;
    this.tvReduce = tvReduce;
    this.tvShuoming = tvShuoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root instead of the parent. The
    // addView below does any attaching and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_huanhuo;
      ImageView ivHuanhuo = ViewBindings.findChildViewById(rootView, id);
      if (ivHuanhuo == null) {
        break missingId;
      }

      id = R.id.iv_tuihuo;
      ImageView ivTuihuo = ViewBindings.findChildViewById(rootView, id);
      if (ivTuihuo == null) {
        break missingId;
      }

      id = R.id.iv_tuikuan;
      ImageView ivTuikuan = ViewBindings.findChildViewById(rootView, id);
      if (ivTuikuan == null) {
        break missingId;
      }

      id = R.id.ll_huanhuo;
      LinearLayout llHuanhuo = ViewBindings.findChildViewById(rootView, id);
      if (llHuanhuo == null) {
        break missingId;
      }

      id = R.id.ll_tuihuo;
      LinearLayout llTuihuo = ViewBindings.findChildViewById(rootView, id);
      if (llTuihuo == null) {
        break missingId;
      }

      id = R.id.ll_tuikuan;
      LinearLayout llTuikuan = ViewBindings.findChildViewById(rootView, id);
      if (llTuikuan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_shuoming;
      // A view with this id that is not an EditText makes the assignment throw ClassCastException,
      // not the missing-view exception below.
      EditText tvShuoming = ViewBindings.findChildViewById(rootView, id);
      if (tvShuoming == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. Argument order must follow the
      // constructor's. The root must be a LinearLayout for the cast to succeed.
      return new ActivityAfterSalesBinding((LinearLayout) rootView, ivHuanhuo, ivTuihuo, ivTuikuan,
          llHuanhuo, llTuihuo, llTuikuan, toolbar, tvAdd, tvApply, tvNum, tvReduce, tvShuoming);
    }
    // Worked example: if the three ImageViews and ll_huanhuo are found but ll_tuihuo is not, id is
    // R.id.ll_tuihuo when the block is left. The message ends "<package>:id/ll_tuihuo", and the
    // remaining seven views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
