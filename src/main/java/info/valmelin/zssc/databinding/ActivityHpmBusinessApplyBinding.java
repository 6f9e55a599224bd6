/*
 * Holds typed references to the views of the activity_hpm_business_apply layout. These are six
 * EditTexts, two RecyclerViews, a Toolbar and a save TextView under a LinearLayout root. Both
 * inflate overloads build the tree from that layout and pass it to bind. bind resolves the ten
 * children one by one in a fixed order and returns an instance only if all are present; otherwise
 * it throws, naming the first missing id. Because the constructor is private and only bind calls
 * it, every field of an instance is non-null and assigned once.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBusinessAddress;

  @NonNull
  public final EditText etBusinessName;

  @NonNull
  public final EditText etBusinessPhone;

  @NonNull
  public final EditText etClassName;

  @NonNull
  public final EditText etLegalPerson;

  @NonNull
  public final EditText etLegalPersonPhone;

  @NonNull
  public final RecyclerView recyclerViewBusinessPicture;

  @NonNull
  public final RecyclerView recyclerViewPapers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSave;

  /**
   * Receives the ten views bind has already found; nothing is re-checked here, and the fields are
   * final, so they keep these references for the binding's lifetime.
   */
  private ActivityHpmBusinessApplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBusinessAddress, @NonNull EditText etBusinessName,
      @NonNull EditText etBusinessPhone, @NonNull EditText etClassName,
      @NonNull EditText etLegalPerson, @NonNull EditText etLegalPersonPhone,
      @NonNull RecyclerView recyclerViewBusinessPicture, @NonNull RecyclerView recyclerViewPapers,
      @NonNull Toolbar toolbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etBusinessAddress = etBusinessAddress;
    this.etBusinessName = etBusinessName;
    this.etBusinessPhone = etBusinessPhone;
    this.etClassName = etClassName;
    this.etLegalPerson = etLegalPerson;
    this.etLegalPersonPhone = etLegalPersonPhone;
    this.recyclerViewBusinessPicture = recyclerViewBusinessPicture;
    this.recyclerViewPapers = recyclerViewPapers;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no layout params built from a container until it
    // is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout root rather than
    // the parent; the parent only supplies layout params. Attaching is done manually afterwards
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hpm_business_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessApplyBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is overwritten before each of the ten lookups, so when a break happens it holds the id
      // of the view that failed. Views found before that point are simply dropped.
      id = R.id.et_BusinessAddress;
      EditText etBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessAddress == null) {
        break missingId;
      }

      id = R.id.et_BusinessName;
      EditText etBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.et_BusinessPhone;
      EditText etBusinessPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessPhone == null) {
        break missingId;
      }

      id = R.id.et_ClassName;
      EditText etClassName = ViewBindings.findChildViewById(rootView, id);
      if (etClassName == null) {
        break missingId;
      }

      // Lookups continue in this order; a missing et_LegalPerson means the four preceding
      // EditTexts were found, and the error names et_LegalPerson.
      id = R.id.et_LegalPerson;
      EditText etLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPerson == null) {
        break missingId;
      }

      id = R.id.et_LegalPersonPhone;
      EditText etLegalPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLegalPersonPhone == null) {
        break missingId;
      }

      // The result is cast to RecyclerView on assignment, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      id = R.id.recyclerView_BusinessPicture;
      RecyclerView recyclerViewBusinessPicture = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBusinessPicture == null) {
        break missingId;
      }

      id = R.id.recyclerView_Papers;
      RecyclerView recyclerViewPapers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPapers == null) {
        break missingId;
      }

      // R.id.toolbar is searched only below this root, so the same id in other layouts does not
      // conflict with it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the tenth and last lookup. For example, if tv_Save is absent, all nine earlier
      // views are found, and the break leaves id at R.id.tv_Save.
      id = R.id.tv_Save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // ten lookups have succeeded.
      return new ActivityHpmBusinessApplyBinding((LinearLayout) rootView, etBusinessAddress,
          etBusinessName, etBusinessPhone, etClassName, etLegalPerson, etLegalPersonPhone,
          recyclerViewBusinessPicture, recyclerViewPapers, toolbar, tvSave);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message points to the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
