/*
 * Binds the views of the activity_phone_home layout to typed final fields, giving callers direct
 * access to eleven children plus the root. The inflate overloads build the view tree from that
 * layout, optionally add it to a parent, and hand the root to bind. bind fetches each child by id
 * in a fixed order. It returns a new instance only when all of them exist; otherwise it throws
 * with the name of the first one missing. The private constructor just stores the views, so bind
 * is the only way to obtain an instance.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityPhoneHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivPhoneKey;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPeople;

  private ActivityPhoneHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivContacts, @NonNull ImageView ivHistory, @NonNull ImageView ivPhoneKey,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llPeople, @NonNull Toolbar toolbar, @NonNull TextView tvHistory,
      @NonNull TextView tvNumber, @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivContacts = ivContacts;
    this.ivHistory = ivHistory;
    this.ivPhoneKey = ivPhoneKey;
    this.llHistory = llHistory;
    this.llNumber = llNumber;
    this.llPeople = llPeople;
    this.toolbar = toolbar;
    this.tvHistory = tvHistory;
    this.tvNumber = tvNumber;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent and no attachment, as when the caller sets the result as
    // a whole screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attachment happens in the next step if requested. That
    // keeps the return value the inflated root, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_phone_home, parent, false);
    // With attachToParent true, parent must be non-null; addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneHomeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The lookups run in this order and stop at the first null. If both ll_number and tv_people
    // were absent, id would still hold ll_number at the break, so only that one is named.
    missingId: {
      id = R.id.fl_content;
      // The result is typed by the assignment. If the view with this id is not a FrameLayout, the
      // call fails with a ClassCastException rather than returning null.
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_contacts;
      ImageView ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_phone_key;
      ImageView ivPhoneKey = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneKey == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_people;
      LinearLayout llPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast assumes the layout's top view is a
      // LinearLayout.
      return new ActivityPhoneHomeBinding((LinearLayout) rootView, flContent, ivContacts,
          ivHistory, ivPhoneKey, llHistory, llNumber, llPeople, toolbar, tvHistory, tvNumber,
          tvPeople);
    }
    // The message uses the resource name rather than the raw number, so the missing id can be
    // matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
