/*
 * Offers two options. Tapping either one calls the host activity's onChoosePicturePath with
 * PATH_PHOTOS or PATH_SHOTS, then closes the dialog.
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

/** Asks where a picture comes from: the camera photos (PATH_PHOTOS) or the screenshots (PATH_SHOTS). */
public class ChoosePicturePathDialogFragment extends DialogFragment {
    public static final int PATH_PHOTOS = 10;
    public static final int PATH_SHOTS = 11;

    public interface OnChoosePicturePath {
        void onChoosePicturePath(int pathType);
    }

    public static ChoosePicturePathDialogFragment newInstance() {
        return new ChoosePicturePathDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_picture_path, container, false);
        // Binding wires the @OnClick method to both option views; without it, taps do nothing.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tv_photos, R.id.tv_shots})
    public void onClick(View view) {
        // Any tapped view other than tv_photos maps to PATH_SHOTS. A host that does not implement
        // the interface gets no callback, but the dialog still closes.
        if (getActivity() instanceof OnChoosePicturePath) {
            ((OnChoosePicturePath) getActivity()).onChoosePicturePath(view.getId() == R.id.tv_photos ? PATH_PHOTOS : PATH_SHOTS);
        }
        dismiss();
    }
}
