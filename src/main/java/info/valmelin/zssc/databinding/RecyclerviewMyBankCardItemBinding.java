/*
 * Binds a swipeable bank card row whose root is a SwipeMenuLayout from com.mcxtzhang.swipemenulib.
 * inflate loads R.layout.recyclerview_my_bank_card_item and passes the root to bind. bind finds,
 * in order, the card container, the name and number texts, a delete text view and a logo text
 * view. All five must be present: the first absent one aborts with a NullPointerException naming
 * its id, and a complete set is stored with the root in final fields.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import info.valmelin.zssc.R;

public final class RecyclerviewMyBankCardItemBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLogo;

  private RecyclerviewMyBankCardItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout llBankCard, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNum, @NonNull TextView tvDelete, @NonNull TextView tvLogo) {
    this.rootView = rootView;
    this.llBankCard = llBankCard;
    this.tvCardName = tvCardName;
    this.tvCardNum = tvCardNum;
    this.tvDelete = tvDelete;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewMyBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewMyBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row itself. Attaching to the parent,
    // which must then be non-null, happens below.
    View root = inflater.inflate(R.layout.recyclerview_my_bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewMyBankCardItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order only affects which id is reported. For example, with tv_card_num and tv_logo both
      // absent, the chain stops at tv_card_num and reports only that id.
      id = R.id.ll_bank_card;
      LinearLayout llBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a SwipeMenuLayout or the
      // cast throws.
      return new RecyclerviewMyBankCardItemBinding((SwipeMenuLayout) rootView, llBankCard, tvCardName,
          tvCardNum, tvDelete, tvLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
