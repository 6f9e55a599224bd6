/*
 * Offers three choices. Tapping one calls the host activity's onHeadlineItemClick with TYPE_IMAGE,
 * TYPE_TEXT or TYPE_AD, then closes the dialog.
 */
package info.valmelin.zssc.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import info.valmelin.zssc.R;

/** Asks what to add to a headline: an image (TYPE_IMAGE), text (TYPE_TEXT) or a product ad (TYPE_AD). */
public class HeadlineChooseDialogFragment extends DialogFragment {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_AD = 3;

    public interface HeadlineItemClick {
        void onHeadlineItemClick(int type);
    }

    public static HeadlineChooseDialogFragment newInstance() {
        return new HeadlineChooseDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_headline, container, false);
        // Binding wires the @OnClick method to the three option views.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tv_image, R.id.tv_text, R.id.tv_ad})
    public void onClick(View view) {
        // Any id other than tv_image or tv_text maps to TYPE_AD.
        int type = view.getId() == R.id.tv_image ? TYPE_IMAGE : view.getId() == R.id.tv_text ? TYPE_TEXT : TYPE_AD;
        // A host that does not implement HeadlineItemClick gets no callback, but the dialog still
        // closes.
        if (getActivity() instanceof HeadlineItemClick) {
            ((HeadlineItemClick) getActivity()).onHeadlineItemClick(type);
        }
        dismiss();
    }
}
