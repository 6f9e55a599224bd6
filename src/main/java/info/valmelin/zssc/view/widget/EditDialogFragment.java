/*
 * A dialog fragment with a title and one text field that returns non-empty input, tagged with a
 * caller-chosen type string, to its listeners. Title and type travel in the argument bundle and
 * are read in onCreate, and the title is shown in onCreateView. On confirm the text goes to the
 * host activity if it implements EditConfirmInterface, otherwise to a parent fragment that does,
 * and also to any listener set through setEditConfirmInterface. Then the field is cleared, the
 * keyboard is hidden and the dialog closes.
 */
package info.valmelin.zssc.view.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

/**
 * 获取键盘输入结果，回调给调用者
 */
public class EditDialogFragment extends DialogFragment implements View.OnClickListener {

  @BindView(R.id.title) TextView mTvTitle;
  @BindView(R.id.et_content) EditText mEtContent;

  /**
   * Optional extra listener held only in this field, not in the arguments, so a recreated fragment
   * starts without it.
   */
  private EditConfirmInterface mEditConfirmInterface;

  private String title;

  /**
   * Returned unchanged alongside the input in every confirm callback.
   */
  private String type;

  public static EditDialogFragment newInstance(String title,String type) {

    EditDialogFragment editFragment = new EditDialogFragment();
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString("type", type);
    editFragment.setArguments(args);
    return editFragment;
  }

  /**
   * Returns this so the call can be chained after newInstance.
   */
  public EditDialogFragment setEditConfirmInterface(EditConfirmInterface editConfirmInterface) {
    this.mEditConfirmInterface = editConfirmInterface;
    return this;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Dialog_MinWidth);
    this.title = getArguments().getString("title");
    this.type = getArguments().getString("type");
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.dialog_edit_fragment, container, false);
    ButterKnife.bind(this, view);
    mTvTitle.setText(title);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @OnClick({ R.id.tv_cancel, R.id.tv_confirm})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_cancel:
        // Cancel clears the field before closing.
        mEtContent.setText("");
        dismiss();
        break;
      case R.id.tv_confirm:
        String content = mEtContent.getText().toString();
        if (!TextUtils.isEmpty(content)) {

          // The activity takes priority: a parent fragment is asked only when the activity is
          // missing, finishing or lacks the interface. The explicit listener below is called as
          // well, so a host that is also set as the listener gets two calls.
          if (getActivity() != null &&
              !getActivity().isFinishing() &&
              getActivity() instanceof EditConfirmInterface) {
            ((EditConfirmInterface) getActivity()).onEditConfirm(content, type);
          } else if (getParentFragment() != null&&getParentFragment() instanceof EditConfirmInterface){
            ((EditConfirmInterface) getParentFragment()).onEditConfirm(content, type);
          }

          if (mEditConfirmInterface != null) {
            mEditConfirmInterface.onEditConfirm(content,type);
          }
          mEtContent.setText("");
          Utils.hideInput(getActivity());
          dismiss();
        } else {
          // Empty input keeps the dialog open and shows a centered toast.
          ToastUtil.showCenterToast(getContext(), "输入内容不能为空！");
        }
        break;
    }
  }

  public interface EditConfirmInterface {
    void onEditConfirm(String content,String type);
  }

  /**
   * Null until onCreateView has bound the layout.
   */
  public EditText getEtContent() {
    return mEtContent;
  }

  /**
   * Replacing the field changes which EditText confirm reads and which one both buttons clear.
   */
  public void setEtContent(EditText etContent) {
    mEtContent = etContent;
  }
}
