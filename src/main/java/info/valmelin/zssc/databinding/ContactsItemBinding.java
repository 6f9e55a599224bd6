/*
 * Binds the contacts item layout, a LinearLayout root with an inner LinearLayout container and
 * three text views for phone, tip and title. inflate creates the tree and hands its root to bind.
 * bind looks up the four IDs in a fixed order and builds the binding only if all are present;
 * otherwise it throws naming the first ID not found.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ContactsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID beneath the root rather than taken from the root cast, so a layout without
   * ll_contact_content makes bind fail.
   */
  @NonNull
  public final LinearLayout llContactContent;

  @NonNull
  public final TextView tvContactsPhone;

  @NonNull
  public final TextView tvContactsTip;

  @NonNull
  public final TextView tvContactsTitle;

  private ContactsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContactContent, @NonNull TextView tvContactsPhone,
      @NonNull TextView tvContactsTip, @NonNull TextView tvContactsTitle) {
    this.rootView = rootView;
    this.llContactContent = llContactContent;
    this.tvContactsPhone = tvContactsPhone;
    this.tvContactsTip = tvContactsTip;
    this.tvContactsTitle = tvContactsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's root rather than parent; attaching through
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The order is container, phone, tip, then title; a layout lacking both tv_contacts_tip and
    // tv_contacts_title throws naming tv_contacts_tip.
    missingId: {
      id = R.id.ll_contact_content;
      LinearLayout llContactContent = ViewBindings.findChildViewById(rootView, id);
      if (llContactContent == null) {
        break missingId;
      }

      id = R.id.tv_contacts_phone;
      TextView tvContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsPhone == null) {
        break missingId;
      }

      id = R.id.tv_contacts_tip;
      TextView tvContactsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsTip == null) {
        break missingId;
      }

      id = R.id.tv_contacts_title;
      TextView tvContactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsTitle == null) {
        break missingId;
      }

      return new ContactsItemBinding((LinearLayout) rootView, llContactContent, tvContactsPhone,
          tvContactsTip, tvContactsTitle);
    }
    // id still holds the failed lookup's resource, and getResourceName renders it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
