/*
 * Binds layout recycle_busienss_booking_room, a LinearLayout root with a nested LinearLayout, two
 * TextViews and a plain View, into non-null fields. inflate creates the tree and passes its root
 * to bind, which finds the four children by ID in a fixed order. It either builds the binding
 * through the private constructor or throws naming the first child it could not find.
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

public final class RecycleBusienssBookingRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvBookRoomText;

  @NonNull
  public final TextView tvTableNumber;

  /**
   * Typed only as View, so the layout may use any view class under v_line without the lookup
   * failing.
   */
  @NonNull
  public final View vLine;

  private RecycleBusienssBookingRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvBookRoomText,
      @NonNull TextView tvTableNumber, @NonNull View vLine) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvBookRoomText = tvBookRoomText;
    this.tvTableNumber = tvTableNumber;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleBusienssBookingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleBusienssBookingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root; only when attachToParent is
    // true is it added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.recycle_busienss_booking_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleBusienssBookingRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; id keeps that ID, so if tv_table_number is missing the
    // exception message ends with its full resource name.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_book_room_text;
      TextView tvBookRoomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBookRoomText == null) {
        break missingId;
      }

      id = R.id.tv_table_number;
      TextView tvTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNumber == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or the cast throws ClassCastException.
      return new RecycleBusienssBookingRoomBinding((LinearLayout) rootView, llItem,
          tvBookRoomText, tvTableNumber, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
