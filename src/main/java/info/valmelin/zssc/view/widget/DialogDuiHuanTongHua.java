/*
 * A dialog fragment that shows an available amount passed in through newInstance and lets the user
 * type an amount to submit. The argument string is read in onCreate and formatted into the label
 * in onCreateView. On a confirm tap the typed text is checked, and if it parses as a positive
 * number the raw text goes to a host activity that implements OnConfirmDuihuan, then the dialog
 * closes.
 */
package info.valmelin.zssc.view.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.Utils;

public class DialogDuiHuanTongHua extends DialogFragment implements View.OnClickListener {

  @BindView(R.id.tv_shue)
  TextView tv_shue;
  @BindView(R.id.et_shue)
  EditText et_shue;

  /**
   * Raw amount string from the arguments, formatted only for display.
   */
  private String shue;

  public static DialogDuiHuanTongHua newInstance(String shue) {

    DialogDuiHuanTongHua fragment = new DialogDuiHuanTongHua();
    Bundle args = new Bundle();
    args.putString("shue", shue);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.shue = getArguments().getString("shue");
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog_MinWidth);
  }

  @Override
  public void onStart() {
    super.onStart();
    getDialog().getWindow();
    getDialog().setCanceledOnTouchOutside(true);
    getDialog().setCancelable(true);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.dialog_duihuan_tonghua, container, false);
    ButterKnife.bind(this, view);

    // Utils.formatClientDecimal receives the unparsed argument string, and a fixed text prefix is
    // placed before its result.
    tv_shue.setText("可兑换数额:" + Utils.formatClientDecimal(shue));

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @OnClick(R.id.tv_confirm)
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_confirm:
        String amount = et_shue.getText().toString();
        // Empty, non-numeric or non-positive input shows a toast and leaves the dialog open.
        boolean invalid;
        try {
          // isEmpty is checked first, so parseDouble never sees empty text, and a failed parse is
          // caught below. Example: "0" or "-3" is rejected, while "12.5" passes and is sent
          // exactly as typed.
          invalid = TextUtils.isEmpty(amount) || Double.parseDouble(amount) <= 0;
        } catch (NumberFormatException e) {
          invalid = true;
        }
        if (invalid) {
          Toast.makeText(getContext(), "请输入正确的兑换金额", Toast.LENGTH_SHORT).show();
        } else {
          if (getActivity() != null &&
              !getActivity().isFinishing() &&
              getActivity() instanceof OnConfirmDuihuan) {
            ((OnConfirmDuihuan) getActivity()).onConfirmDuihuan(amount);
          }
          dismiss();
        }

        break;
    }
  }

  /**
   * Host activity callback; it receives the text unformatted, so "12.50" arrives as "12.50".
   */
  public interface OnConfirmDuihuan {
    void onConfirmDuihuan(String amount);
  }
}
