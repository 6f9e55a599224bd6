/*
 * Confirmation dialog for dialing a phone number. newInstance stores the title and number in the
 * fragment arguments so they survive recreation, and onCreate reads them back. onCreateDialog
 * shows the number large and centred in an AlertDialog; the positive button opens the system
 * dialer with the number, and the negative button just closes.
 */
package info.valmelin.zssc.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalvato.common.util.AttributeUtils;

import info.valmelin.zssc.R;

/**
 * 拨打电话对话框
 */
public class MakePhoneCallDialogFragment extends DialogFragment {
	private static final String TAG_TITLE = "title";
	private static final String TAG_PHONE = "phone";

	private String title;
	private String phoneNum;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		// Without arguments both fields stay null, so the dialog has no title or number.
		if (arguments != null) {
			title = arguments.getString(TAG_TITLE);
			phoneNum = arguments.getString(TAG_PHONE);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		TextView textView = new TextView(getActivity());
		textView.setText(phoneNum);
		textView.setTextColor(AttributeUtils.getColor(getContext(), R.attr.colorPrimary));
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
		// One dp in pixels. At density 3 it is 3, giving 48px top and
		// 18px bottom padding, i.e. 16dp and 6dp.
		int dp1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getActivity().getResources().getDisplayMetrics());
		textView.setPadding(0, dp1 * 16, 0, dp1 * 6);

		return new AlertDialog.Builder(getActivity())
				.setTitle(title)
				.setView(textView)
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dismiss();
					}
				})
				.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dismiss();
						try {
							// Dashes and spaces are stripped first, e.g. "010-1234 5678" becomes
							// tel:01012345678. ACTION_DIAL only fills in the dialer, and any
							// failure to start it is caught and logged.
							Intent callPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum.replace("-", "").replace(" ", "")));
							callPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(callPhone);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				})
				.create();
	}

	/**
	 * Uses a default title that asks whether to make the call.
	 */
	public static MakePhoneCallDialogFragment newInstance(String phoneNum) {
		return newInstance("是否拨打电话", phoneNum);
	}

	public static MakePhoneCallDialogFragment newInstance(String title, String phoneNum) {
		MakePhoneCallDialogFragment dialogFragment = new MakePhoneCallDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putString(TAG_TITLE, title);
		bundle.putString(TAG_PHONE, phoneNum);
		dialogFragment.setArguments(bundle);
		return dialogFragment;
	}
}
