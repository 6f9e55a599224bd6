/*
 * Binds the business card edit layout. Its root LinearLayout holds a portrait ImageView, seven
 * LinearLayout rows and six TextViews, most rows having a text view with a matching name. inflate
 * builds the tree from R.layout.fragment_business_card_edit and hands it to bind. bind resolves
 * all fourteen children by ID before calling the private constructor, so every field of a returned
 * instance is set, and a layout that lacks any of them throws instead of producing a partial
 * binding.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentBusinessCardEditBinding implements ViewBinding {
  /**
   * Layout root, available through getRoot; its LinearLayout type is guaranteed by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llCompanyIntroduce;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPortrait;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyIntroduce;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private so that the only route to an instance is bind, which passes views it has already
   * checked; here the references are just stored.
   */
  private FragmentBusinessCardEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPortrait, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llCompanyIntroduce, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llIntroduce, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPortrait,
      @NonNull TextView tvCompany, @NonNull TextView tvCompanyIntroduce,
      @NonNull TextView tvEmail, @NonNull TextView tvIntroduce, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.llCompany = llCompany;
    this.llCompanyIntroduce = llCompanyIntroduce;
    this.llEmail = llEmail;
    this.llIntroduce = llIntroduce;
    this.llName = llName;
    this.llPhone = llPhone;
    this.llPortrait = llPortrait;
    this.tvCompany = tvCompany;
    this.tvCompanyIntroduce = tvCompanyIntroduce;
    this.tvEmail = tvEmail;
    this.tvIntroduce = tvIntroduce;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params derived from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs; had the
    // inflater attached it, the parent would come back instead. parent is still supplied for its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_business_card_edit, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root LinearLayout of this layout; a missing child throws
   * NullPointerException, a wrong root type throws ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentBusinessCardEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, each setting id before searching, so on the first miss id
    // names exactly that view and no later lookup runs.
    missingId: {
      id = R.id.iv_portrait;
      // findChildViewById looks among the views beneath rootView and returns null if no view has
      // the ID.
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_company_introduce;
      LinearLayout llCompanyIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_portrait;
      LinearLayout llPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llPortrait == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_introduce;
      TextView tvCompanyIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed.
      return new FragmentBusinessCardEditBinding((LinearLayout) rootView, ivPortrait, llCompany,
          llCompanyIntroduce, llEmail, llIntroduce, llName, llPhone, llPortrait, tvCompany,
          tvCompanyIntroduce, tvEmail, tvIntroduce, tvName, tvPhone);
    }
    // Example: if every view through tv_introduce is found but tv_name is missing, id holds
    // R.id.tv_name. getResourceName turns it into a name of the form package:id/tv_name, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
