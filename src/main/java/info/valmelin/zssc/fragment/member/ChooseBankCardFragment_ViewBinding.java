/*
 * Binds ChooseBankCardFragment's form to its inflated layout. The constructor fills eight view
 * fields (labels, edit texts, the photo preview and the tips text) by id and checks each one's
 * type. It also sends clicks from four views to the fragment's onClick: the card type row, the ID
 * type row, the next button and the photo row. These four views are kept only so unbind can remove
 * their listeners. Unbind nulls the target before anything else, then clears every bound field and
 * listener, and it cannot be called twice. The set of ids here must match the @OnClick list on the
 * fragment's onClick, because its switch only handles those ids.
 */
package info.valmelin.zssc.fragment.member;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class ChooseBankCardFragment_ViewBinding implements Unbinder {
  private ChooseBankCardFragment target;

  /**
   * These click sources are stored only for unbind. The fragment itself never refers to them.
   */
  private View llBankCardType;

  private View llIdCard;

  private View btnNext;

  private View llPhotos;

  public ChooseBankCardFragment_ViewBinding(final ChooseBankCardFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the inflated layout or has a different view
    // type, so a layout change shows up as soon as the view is bound.
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
    target.tv_ID_card = Utils.findRequiredViewAsType(source, R.id.tv_ID_card, "field 'tv_ID_card'", TextView.class);
    target.et_IDCardName = Utils.findRequiredViewAsType(source, R.id.et_IDCardName, "field 'et_IDCardName'", EditText.class);
    target.et_IDCard_num = Utils.findRequiredViewAsType(source, R.id.et_IDCard_num, "field 'et_IDCard_num'", EditText.class);
    target.et_issuing_bank = Utils.findRequiredViewAsType(source, R.id.et_issuing_bank, "field 'et_issuing_bank'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", RoundedImageView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // Every row shares one debounced listener pattern that calls target.onClick. The fragment then
    // branches on the view's id.
    view = Utils.findRequiredView(source, R.id.ll_bank_card_type, "method 'onClick'");
    llBankCardType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_id_card, "method 'onClick'");
    llIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photos, "method 'onClick'");
    llPhotos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the target into a local and nulling the field first means a repeated unbind fails at
    // the null check instead of throwing a NullPointerException on the cleared views.
    ChooseBankCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_card_name = null;
    target.tv_ID_card = null;
    target.et_IDCardName = null;
    target.et_IDCard_num = null;
    target.et_issuing_bank = null;
    target.et_phone = null;
    target.iv_logo = null;
    target.tv_tips = null;

    llBankCardType.setOnClickListener(null);
    llBankCardType = null;
    llIdCard.setOnClickListener(null);
    llIdCard = null;
    btnNext.setOnClickListener(null);
    btnNext = null;
    llPhotos.setOnClickListener(null);
    llPhotos = null;
  }
}
