/*
 * Shows an alert whose title is the company and whose message is the profile. Both are read from
 * the arguments, so the text survives when the fragment is recreated.
 */
package info.valmelin.zssc.view;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** Shows a company's name and its profile. */
public class CompanyInfoDialog extends DialogFragment {

    /**
     * Build the dialog through this factory: onCreateDialog calls requireArguments, which throws
     * if no arguments were set.
     */
    public static CompanyInfoDialog newInstance(String company, String profile) {
        CompanyInfoDialog d = new CompanyInfoDialog();
        Bundle args = new Bundle();
        args.putString("company", company);
        args.putString("profile", profile);
        d.setArguments(args);
        return d;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("company"))
                .setMessage(requireArguments().getString("profile"))
                .setPositiveButton("确定", null)
                .create();
    }
}
