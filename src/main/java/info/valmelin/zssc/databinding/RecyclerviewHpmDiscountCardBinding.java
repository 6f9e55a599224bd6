/*
 * Binds the discount-card list item, four TextViews for card name, money, pay and use inside a
 * ConstraintLayout. inflate builds the view tree from the layout resource and always finishes
 * through bind. bind resolves each TextView by ID and returns a binding holding them with the
 * root. If any is absent it throws, naming the first missing ID in lookup order.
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

public final class RecyclerviewHpmDiscountCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvUse;

  private RecyclerviewHpmDiscountCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCardName, @NonNull TextView tvMoney, @NonNull TextView tvPay,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.tvCardName = tvCardName;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent, if any, only provides layout params. Attaching
    // is handled just below.
    View root = inflater.inflate(R.layout.recyclerview_hpm_discount_card, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmDiscountCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any missing view, control leaves this block with id still set to that view's ID. On
    // success it returns from within the block.
    missingId: {
      id = R.id.tv_CardName;
      // A view found under this ID but not a TextView makes the assignment throw a
      // ClassCastException instead of reaching the missing-view path.
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_Money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_Pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_Use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new RecyclerviewHpmDiscountCardBinding((ConstraintLayout) rootView, tvCardName, tvMoney,
          tvPay, tvUse);
    }
    // Example: a layout without tv_Pay passes tv_CardName and tv_Money, then breaks with id set to
    // R.id.tv_Pay, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
