/*
 * A dialog fragment that offers three delivery choices as tappable rows with tick images, plus a
 * confirm button. selectPosition holds the chosen row (0, 1 or 2, starting at 0), and a row tap
 * swaps the tick images through setUnSelect and then updates it. Confirm maps the position to a
 * fixed label and passes it to the host activity and to the parent fragment, each only when it
 * implements OnConfirmExpress, then dismisses.
 */
package info.valmelin.zssc.view.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import info.valmelin.zssc.R;

public class DialogChooseExpress extends DialogFragment implements View.OnClickListener {

  /**
   * Starts at 0, so confirming without any tap reports the first row's label.
   */
  private int selectPosition = 0;
  ImageView iv_kd_select, iv_tc_select, iv_zt_select;

  public static DialogChooseExpress newInstance() {
    return new DialogChooseExpress();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_TITLE, 0);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Requires the fragment to be shown as a dialog, since getDialog is used here without a null
    // check.
    getDialog().setCanceledOnTouchOutside(true);

    Window window = getDialog().getWindow();
    if (window != null) {
      WindowManager.LayoutParams lp = window.getAttributes();
      // Dims the content behind the dialog to half strength; the FLAG_DIM_BEHIND flag is what
      // makes dimAmount take effect.
      lp.dimAmount = 0.5f;
      lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      window.setAttributes(lp);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_choose_express2, container, false);
    iv_kd_select = (ImageView) view.findViewById(R.id.iv_kd_select);
    iv_tc_select = (ImageView) view.findViewById(R.id.iv_tc_select);
    iv_zt_select = (ImageView) view.findViewById(R.id.iv_zt_select);

    view.findViewById(R.id.ll_kd).setOnClickListener(this);
    view.findViewById(R.id.ll_tc).setOnClickListener(this);
    view.findViewById(R.id.ll_zt).setOnClickListener(this);
    view.findViewById(R.id.tv_confirm).setOnClickListener(this);

    setCancelable(true);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.ll_kd:
        // A tap on the row already chosen is ignored. Otherwise setUnSelect clears the old tick
        // while selectPosition still holds the old index, then the new row is ticked. Example:
        // from 0, tapping ll_tc unticks iv_kd_select, ticks iv_tc_select and sets 1.
        if (selectPosition != 0) {
          setUnSelect();
          iv_kd_select.setImageResource(R.drawable.checked_red);
          selectPosition = 0;
        }

        break;
      case R.id.ll_tc:
        if (selectPosition != 1) {
          setUnSelect();
          iv_tc_select.setImageResource(R.drawable.checked_red);
          selectPosition = 1;
        }
        break;
      case R.id.ll_zt:
        if (selectPosition != 2) {
          setUnSelect();
          iv_zt_select.setImageResource(R.drawable.checked_red);
          selectPosition = 2;
        }
        break;
      case R.id.tv_confirm:
        // The label would stay empty only if selectPosition were outside 0 to 2, and the row taps
        // never set such a value.
        String expressName = "";
        if (selectPosition == 0) {
          expressName = "快递";
        } else if (selectPosition == 1) {
          expressName = "同城自提";
        } else if (selectPosition == 2) {
          expressName = "自提";
        }
        if (getActivity() != null &&
            !getActivity().isFinishing() &&
            getActivity() instanceof OnConfirmExpress) {
          ((OnConfirmExpress) getActivity()).onChooseExpress(expressName);
        }

        // This is a separate if, not an else, so the activity and a parent fragment are both
        // notified when both implement the interface.
        if (getParentFragment() != null&& getParentFragment() instanceof OnConfirmExpress){
          ((OnConfirmExpress) getParentFragment()).onChooseExpress(expressName);
        }
        dismiss();
        break;
    }
  }

  public interface OnConfirmExpress {
    /**
     * 确认修改快递的回调
     *
     * @param expressName 快递名字
     */
    void onChooseExpress(String expressName);
  }

  /**
   * Unticks the image for the current selectPosition, so it must run before selectPosition
   * changes.
   */
  private void setUnSelect() {
    if (selectPosition == 0) {
      iv_kd_select.setImageResource(R.drawable.unchecked);
    } else if (selectPosition == 1) {
      iv_tc_select.setImageResource(R.drawable.unchecked);
    } else if (selectPosition == 2) {
      iv_zt_select.setImageResource(R.drawable.unchecked);
    }
  }
}
