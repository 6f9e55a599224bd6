/*
 * A full-width dialog shows four ordering options over a half-dimmed background, with a check mark
 * beside the current one, and reports a newly picked option to the host activity. The option
 * passes through the code in this order: newInstance stores it in the arguments, onCreate copies
 * it into select, and onCreateView marks the matching ImageView. When the user picks a different
 * option, onClick stores it, calls GroupArraySelectListener on the activity and dismisses the
 * dialog. Picking the option that is already marked does nothing, and the dialog stays open.
 */
package info.valmelin.zssc.fragment.member;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.valmelin.zssc.R;

public class GroupArrayDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * The host activity must implement this interface to receive the choice. Otherwise onClick
     * still dismisses the dialog, but no callback is made.
     */
    public interface GroupArraySelectListener {
        /**
         * 选择类型回调
         * @param type 对应的选项
         */
        void onGroupArraySelect(int type);
    }

    /**
     * None, like any value outside 1 to 4, matches no case in onCreateView, so no option is shown
     * as checked.
     */
    public static final int None      = 0;
    public static final int Group     = 1;
    public static final int Time      = 2;  //按时间
    public static final int Name      = 3;  //按姓名
    public static final int Company   = 4;  //按企业
    /**
     * Starts as the argument value and is overwritten on each accepted click; it is the value
     * passed to the listener.
     */
    private int select;

    @BindView(R.id.iv_group) ImageView iv_group;
    @BindView(R.id.iv_time) ImageView iv_time;
    @BindView(R.id.iv_name) ImageView iv_name;
    @BindView(R.id.iv_company) ImageView iv_company;

    /**
     * The value is stored in the arguments bundle, so it is still there when the system recreates
     * the fragment.
     */
    public static GroupArrayDialogFragment newInstance(int select) {
        GroupArrayDialogFragment fragment = new GroupArrayDialogFragment();
        Bundle args = new Bundle();
        args.putInt("select", select);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is read without a null check, so the fragment must be created through
        // newInstance.
        select = getArguments().getInt("select");

        // STYLE_NO_FRAME with theme 0 makes the dialog draw no frame of its own, so the inflated
        // layout supplies all of its look.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window sizing is done in onStart because the dialog and its window exist by then;
        // getDialog() can be null when the fragment is not shown as a dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams winParams = window.getAttributes();
                if (winParams != null) {
                    winParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    winParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // With FLAG_DIM_BEHIND set, dimAmount 0.5 darkens everything behind the dialog
                    // by half.
                    winParams.dimAmount = 0.5f;
                    winParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                }
                // A transparent background keeps the window's default background from showing
                // around the layout's edges.
                window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));
                // The changed attributes take effect only when they are passed back through
                // setAttributes.
                window.setAttributes(winParams);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_group_array, container, false);
        // Binding must happen before the switch, because the image view fields are null until
        // then.
        ButterKnife.bind(this, view);

        // Only the current option gets the checked_red drawable; the others keep the image from
        // the layout. For example, newInstance(Name) marks iv_name.
        switch (select) {
            case Time: iv_time.setImageResource(R.drawable.checked_red); break;
            case Name: iv_name.setImageResource(R.drawable.checked_red); break;
            case Company: iv_company.setImageResource(R.drawable.checked_red); break;
            case Group: iv_group.setImageResource(R.drawable.checked_red); break;
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @OnClick({R.id.ll_time,
            R.id.ll_name,
            R.id.ll_company,
            R.id.ll_group,
    })
    public void onClick(View v) {
        // The four cases share one pattern: ignore the row that is already selected, otherwise
        // record the new type, notify the activity and dismiss.
        switch (v.getId()) {
            case R.id.ll_time:
                if(select != Time) {
                    select = Time;
                    // Before casting, the code checks that the activity is attached, is not
                    // finishing and implements the listener.
                    if(getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof GroupArraySelectListener) {
                        ((GroupArraySelectListener) getActivity()).onGroupArraySelect(select);
                    }
                    // dismiss runs after the callback, so the activity already has the new value
                    // when the dialog closes.
                    dismiss();
                }
                break;

            case R.id.ll_name:
                if(select != Name) {
                    select = Name;
                    if(getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof GroupArraySelectListener) {
                        ((GroupArraySelectListener) getActivity()).onGroupArraySelect(select);
                    }
                    dismiss();
                }
                break;

            case R.id.ll_company:
                if(select != Company) {
                    select = Company;
                    if(getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof GroupArraySelectListener) {
                        ((GroupArraySelectListener) getActivity()).onGroupArraySelect(select);
                    }
                    dismiss();
                }
                break;

            case R.id.ll_group:
                if(select != Group) {
                    select = Group;
                    if(getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof GroupArraySelectListener) {
                        ((GroupArraySelectListener) getActivity()).onGroupArraySelect(select);
                    }
                    dismiss();
                }
                break;
        }

    }
}
