/*
 * Binds fragment_choose_bank_card, whose root is a NestedScrollView, to twelve typed children: a
 * button, four edit texts, a RoundedImageView, three linear layouts and three text views. inflate
 * creates the tree from the layout resource and passes its root to bind. bind resolves the
 * children by id in a fixed order and throws at the first one absent. A returned binding therefore
 * has every public field set, and each field lies inside the scroll root.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class FragmentChooseBankCardBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands out the scroll container itself; bind's cast fails
   * if the layout's top element is anything else.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etIDCardName;

  @NonNull
  public final EditText etIDCardNum;

  @NonNull
  public final EditText etIssuingBank;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llBankCardType;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvIDCard;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; reached only from bind after all twelve lookups succeed, and it stores the arguments
   * without further checks.
   */
  private FragmentChooseBankCardBinding(@NonNull NestedScrollView rootView, @NonNull Button btnNext,
      @NonNull EditText etIDCardName, @NonNull EditText etIDCardNum,
      @NonNull EditText etIssuingBank, @NonNull EditText etPhone, @NonNull RoundedImageView ivLogo,
      @NonNull LinearLayout llBankCardType, @NonNull LinearLayout llIdCard,
      @NonNull LinearLayout llPhotos, @NonNull TextView tvCardName, @NonNull TextView tvIDCard,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etIDCardName = etIDCardName;
    this.etIDCardNum = etIDCardNum;
    this.etIssuingBank = etIssuingBank;
    this.etPhone = etPhone;
    this.ivLogo = ivLogo;
    this.llBankCardType = llBankCardType;
    this.llIdCard = llIdCard;
    this.llPhotos = llPhotos;
    this.tvCardName = tvCardName;
    this.tvIDCard = tvIDCard;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from the layout file and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_choose_bank_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBankCardBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      // Lookups run in declaration order starting with btn_next; when several ids are absent, the
      // message names the earliest in this sequence.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_IDCardName;
      // A non-null result is assigned straight to the declared type; only null, meaning no
      // descendant has this id, is treated as missing.
      EditText etIDCardName = ViewBindings.findChildViewById(rootView, id);
      if (etIDCardName == null) {
        break missingId;
      }

      id = R.id.et_IDCard_num;
      EditText etIDCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etIDCardNum == null) {
        break missingId;
      }

      id = R.id.et_issuing_bank;
      EditText etIssuingBank = ViewBindings.findChildViewById(rootView, id);
      if (etIssuingBank == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_bank_card_type;
      LinearLayout llBankCardType = ViewBindings.findChildViewById(rootView, id);
      if (llBankCardType == null) {
        break missingId;
      }

      id = R.id.ll_id_card;
      LinearLayout llIdCard = ViewBindings.findChildViewById(rootView, id);
      if (llIdCard == null) {
        break missingId;
      }

      id = R.id.ll_photos;
      LinearLayout llPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llPhotos == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_ID_card;
      TextView tvIDCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIDCard == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast requires the passed view to be a
      // NestedScrollView.
      return new FragmentChooseBankCardBinding((NestedScrollView) rootView, btnNext, etIDCardName,
          etIDCardNum, etIssuingBank, etPhone, ivLogo, llBankCardType, llIdCard, llPhotos,
          tvCardName, tvIDCard, tvTips);
    }
    // Turns the id from the failed step into its resource name. For example, if all views through
    // et_phone resolve but iv_logo does not, the message names iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException, so callers cannot tell a missing child from other null
    // errors by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
