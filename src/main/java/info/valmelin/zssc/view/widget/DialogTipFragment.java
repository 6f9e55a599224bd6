/*
 * A dialog showing a title and a message taken from its fragment arguments; tapping the cancel
 * view dismisses it.
 */
package info.valmelin.zssc.view.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import info.valmelin.zssc.databinding.DialogTipBinding;

/** A notice with a title and a message, closed by its button. */
public class DialogTipFragment extends DialogFragment {

    /**
     * The texts go into the arguments Bundle rather than fields, so they survive the system
     * recreating the fragment.
     */
    public static DialogTipFragment newInstance(String title, String content) {
        DialogTipFragment f = new DialogTipFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogTipBinding binding = DialogTipBinding.inflate(inflater, container, false);
        // requireArguments throws if the fragment was created without newInstance, so always build
        // it through that factory.
        binding.tvTitle.setText(requireArguments().getString("title"));
        binding.tvContent.setText(requireArguments().getString("content"));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
