/*
 * Builds a two-field form in code and validates it when confirmed. The phone number and name go to
 * the parent fragment, not the activity, so the dialog must be shown from a child fragment manager
 * for anyone to receive them.
 */
package info.valmelin.zssc.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** Asks for a name and phone to book a course consultation; the parent fragment gets them in onConfirm. */
public class CurriculumConsultingEnterDialog extends DialogFragment {
    public interface OnCurriculumConsultingConfirm {
        void onConfirm(String tel, String name);
    }

    public static CurriculumConsultingEnterDialog newInstance() {
        return new CurriculumConsultingEnterDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The form is built in code rather than inflated from a layout.
        LinearLayout box = new LinearLayout(requireContext());
        box.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(requireContext());
        name.setHint("姓名");
        EditText tel = new EditText(requireContext());
        tel.setHint("电话");
        tel.setInputType(InputType.TYPE_CLASS_PHONE);
        box.addView(name);
        box.addView(tel);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("预约咨询")
                .setView(box)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        // The positive button's handler is replaced once the dialog is shown. The button exists
        // only after show, and the default handler would close the dialog even when the check
        // fails; this way an empty field keeps the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (TextUtils.isEmpty(name.getText()) || TextUtils.isEmpty(tel.getText())) {
                Toast.makeText(getContext(), "请填写姓名和电话", Toast.LENGTH_SHORT).show();
                return;
            }
            // When the dialog is shown from an activity, there is no parent fragment and nothing
            // is delivered, but the dialog still closes.
            if (getParentFragment() instanceof OnCurriculumConsultingConfirm) {
                ((OnCurriculumConsultingConfirm) getParentFragment()).onConfirm(tel.getText().toString(), name.getText().toString());
            }
            dismiss();
        }));
        return dialog;
    }
}
