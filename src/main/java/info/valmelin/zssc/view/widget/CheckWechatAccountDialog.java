/*
 * A dialog fragment that shows two accounts side by side, each with a portrait and a name, lets
 * the user tick one, and on confirm passes the ticked account to the host activity. The account
 * list goes into the argument bundle in newInstance, is read back in onCreate and drawn in
 * onCreateView, while choosePosition holds the ticked index across clicks. A row tap ticks the new
 * row, then setChooseNo clears the old one before choosePosition moves. The host must implement
 * OnChooseCheckUserId to receive the choice; otherwise confirm only closes the dialog.
 */
package info.valmelin.zssc.view.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.CheckAccount;

import java.util.ArrayList;

public class CheckWechatAccountDialog extends DialogFragment implements View.OnClickListener {

  @BindView(R.id.iv_portrait1)
  RoundedImageView iv_portrait1;
  @BindView(R.id.tv_name1)
  TextView tv_name1;
  @BindView(R.id.iv_select1)
  ImageView iv_select1;

  @BindView(R.id.iv_portrait2)
  RoundedImageView iv_portrait2;
  @BindView(R.id.tv_name2)
  TextView tv_name2;
  @BindView(R.id.iv_select2)
  ImageView iv_select2;

  private ArrayList<CheckAccount> checkAccounts;
  /**
   * Index into checkAccounts of the ticked row: -1 for none, 0 or 1 after a row is tapped.
   */
  private int choosePosition = -1;

  /**
   * The list travels in the argument bundle, which Android keeps when it recreates the fragment;
   * onCreate reads it back under the same key.
   */
  public static CheckWechatAccountDialog newInstance(ArrayList<CheckAccount> checkAccounts) {

    CheckWechatAccountDialog fragment = new CheckWechatAccountDialog();
    Bundle args = new Bundle();
    args.putParcelableArrayList("checkAccounts", checkAccounts);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkAccounts = getArguments().getParcelableArrayList("checkAccounts");
    setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.setCancelable(true); // 点击窗口外关闭窗口
      dialog.setCanceledOnTouchOutside(true);
      Window window = dialog.getWindow();
      if (window != null) {
        // Stretches the dialog window to the full screen width with no margins; by onStart the
        // dialog and its window exist.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0f;
        lp.verticalMargin = 0f;
        window.setAttributes(lp);
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.dialog_check_wechat_account, container, false);
    ButterKnife.bind(this, view);

    // Both rows are filled only when exactly two accounts arrive, and with any other count they
    // keep their layout defaults; each portrait path is appended to a fixed server address.
    if (checkAccounts.size() == 2) {

      CheckAccount checkAccount1 = checkAccounts.get(0);
      CheckAccount checkAccount2 = checkAccounts.get(1);
      ImageLoader.with(this)
          .loadPortrait("http://files.example:80/" + checkAccount1.getPortrait(), iv_portrait1);
      tv_name1.setText(checkAccount1.getName());

      ImageLoader.with(this)
          .loadPortrait("http://files.example:80/" + checkAccount2.getPortrait(), iv_portrait2);
      tv_name2.setText(checkAccount2.getName());
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @OnClick({ R.id.tv_cancel, R.id.tv_confirm, R.id.ll_choose1, R.id.ll_choose2 })
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_cancel:
        dismiss();
        break;
      case R.id.tv_confirm:
        // nothing chosen yet: choosePosition is still -1
        if (choosePosition >= 0 &&
            getActivity() != null &&
            !getActivity().isFinishing() &&
            getActivity() instanceof OnChooseCheckUserId) {
          CheckAccount checkAccount = checkAccounts.get(choosePosition);
          ((OnChooseCheckUserId) getActivity()).onChooseCheckUserId(checkAccount);
        }
        dismiss();
        break;
      // Tapping the row that is already ticked does nothing. Otherwise the new row is ticked
      // first, and setChooseNo, still seeing the old choosePosition, clears the old row. Example:
      // from 0, tapping row two ticks iv_select2, unticks iv_select1, then sets 1.
      case R.id.ll_choose1:
        if (choosePosition != 0) {
          iv_select1.setImageResource(R.drawable.checked_red);
          setChooseNo();
          choosePosition = 0;
        }
        break;
      case R.id.ll_choose2:
        if (choosePosition != 1) {
          iv_select2.setImageResource(R.drawable.checked_red);
          setChooseNo();
          choosePosition = 1;
        }
        break;
    }
  }

  /**
   * Implemented by the host activity to receive the confirmed account; it is checked with
   * instanceof at confirm time.
   */
  public interface OnChooseCheckUserId {
    void onChooseCheckUserId(CheckAccount checkAccount);
  }

  /**
   * Reads choosePosition before it is updated, so it clears the previous tick; at -1 neither image
   * changes.
   */
  private void setChooseNo() {
    if (choosePosition == 0) {
      iv_select1.setImageResource(R.drawable.unchecked);
    } else if (choosePosition == 1) {
      iv_select2.setImageResource(R.drawable.unchecked);
    }
  }
}
