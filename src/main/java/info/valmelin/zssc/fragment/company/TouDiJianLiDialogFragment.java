/*
 * Dialog that checks the résumé form on confirm. If the name or the phone is blank, it shows a
 * toast and stays open; otherwise it shows a toast that the résumé was sent and dismisses itself.
 */
package info.valmelin.zssc.fragment.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import info.valmelin.zssc.databinding.DialogToudijianliBinding;

/** The résumé form of a job posting: name, phone, position and a note; name and phone are required. */
public class TouDiJianLiDialogFragment extends DialogFragment {

    public static TouDiJianLiDialogFragment newInstance() {
        return new TouDiJianLiDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogToudijianliBinding binding = DialogToudijianliBinding.inflate(inflater, container, false);
        binding.tvConfirm.setOnClickListener(v -> {
            // TextUtils.isEmpty treats null and zero-length text as empty, but a field holding
            // only spaces passes.
            if (TextUtils.isEmpty(binding.etName.getText()) || TextUtils.isEmpty(binding.etPhone.getText())) {
                Toast.makeText(getContext(), "请填写姓名和电话", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getContext(), "简历已投递", Toast.LENGTH_SHORT).show();
            dismiss();
        });
        return binding.getRoot();
    }
}
