/*
 * Binds the R.layout.activity_logistics layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. The layout holds a toolbar with a back image, title text, label texts, an editable
 * number field, a company text and a confirm text. inflate builds the tree and calls bind, and
 * bind may also be used on an existing tree. bind checks eight ids in field order and throws on
 * the first missing one. The private constructor stores the views in final fields, and getRoot
 * returns the root typed as a ConstraintLayout.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * editCompany is typed and looked up as a TextView, while editNumbers is an EditText. Only
   * editNumbers exposes EditText methods through this binding.
   */
  @NonNull
  public final TextView editCompany;

  @NonNull
  public final EditText editNumbers;

  @NonNull
  public final TextView logisticsCompany;

  @NonNull
  public final TextView logisticsNumbers;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvSure;

  private ActivityLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editCompany, @NonNull EditText editNumbers,
      @NonNull TextView logisticsCompany, @NonNull TextView logisticsNumbers,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.editCompany = editCompany;
    this.editNumbers = editNumbers;
    this.logisticsCompany = logisticsCompany;
    this.logisticsNumbers = logisticsNumbers;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers get constraint-specific APIs
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the ConstraintLayout root itself rather than the
    // parent. bind casts exactly that view.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before each of the eight lookups. If editCompany and editNumbers are found but
    // logisticsCompany is not, the break leaves id equal to R.id.logistics_company, and the
    // remaining five views are skipped.
    missingId: {
      id = R.id.edit_company;
      TextView editCompany = ViewBindings.findChildViewById(rootView, id);
      if (editCompany == null) {
        break missingId;
      }

      id = R.id.edit_numbers;
      // findChildViewById returns the type the variable asks for, so if the view with this id is
      // not an EditText, the assignment throws ClassCastException instead of returning null.
      EditText editNumbers = ViewBindings.findChildViewById(rootView, id);
      if (editNumbers == null) {
        break missingId;
      }

      id = R.id.logistics_company;
      TextView logisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (logisticsCompany == null) {
        break missingId;
      }

      id = R.id.logistics_numbers;
      TextView logisticsNumbers = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNumbers == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      // The back image is a required view of its own, separate from the toolbar, so removing it
      // from the layout makes bind throw even if the toolbar remains.
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A root of any other type, including a
      // LinearLayout, throws ClassCastException.
      return new ActivityLogisticsBinding((ConstraintLayout) rootView, editCompany, editNumbers,
          logisticsCompany, logisticsNumbers, title, toolbar, toolbarBack, tvSure);
    }
    // getResourceName supplies the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
