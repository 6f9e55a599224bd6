/*
 * Offers a bottom dialog for getting images from the camera or the album through the ImageSelector
 * library, and hands the chosen paths to the host activity. Building the view checks storage
 * permission, preloading the selector when it is granted and asking for it otherwise; the answer
 * arrives in onRequestPermissionsResult. Both picks start the selector with request code 1 from
 * this fragment, so the result comes back to onActivityResult here. That result goes to the
 * activity only if it implements OnImageResultListener, split by whether the image came from the
 * camera, and the dialog closes after any result.
 */
package info.valmelin.zssc.view.picker.imagePicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.donkingliang.imageselector.utils.ImageSelector;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.ToastUtil;

import java.util.ArrayList;

public class ImagePickerDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Ties the permission request in initView to its answer in onRequestPermissionsResult.
     */
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 18;
    private Activity mActivity;
    private LinearLayout mLlTakingPictures;
    private TextView mTvFromPhotoAlbum;
    private TextView mTvCancle;

    public ImagePickerDialogFragment() {
    }

    public ImagePickerDialogFragment(Activity activity) {
        mActivity = activity;
    }

    public static ImagePickerDialogFragment newInstance(Activity activity) {
        return new ImagePickerDialogFragment(activity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View fragmentView = inflater.inflate(R.layout.fragment_image_picker_dlg, container, false);
        initView(fragmentView);
        initListener();
        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // If the dialog has no window, the default look stays.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogstyle);
            ScreenUtil.getScreenHeight(getContext());
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom gravity with full width and wrapped height makes the dialog a sheet along the
            // bottom edge, sized to its content.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // A transparent window background leaves only the layout's own background visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void initView(View fragmentView) {
        mLlTakingPictures = fragmentView.findViewById(R.id.ll_taking_pictures);
        mTvFromPhotoAlbum = fragmentView.findViewById(R.id.tv_from_photo_album);
        mTvCancle = fragmentView.findViewById(R.id.tv_cancle);
        // Preloads the selector only when storage permission is already held. Otherwise the
        // permission is requested through this fragment.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            ImageSelector.preload(getContext());
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
        }
    }

    private void initListener() {
        mLlTakingPictures.setOnClickListener(this);
        mTvFromPhotoAlbum.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Camera and album both use request code 1, matching the check in onActivityResult.
        switch (v.getId()) {
            case R.id.ll_taking_pictures:
                ImageSelector.builder().onlyTakePhoto(true).start(this, 1);
                break;
            case R.id.tv_from_photo_album:
                // The album picker allows several images, previews and a camera entry.
                ImageSelector.builder().useCamera(true).setSingle(false).canPreview(true).setMaxSelectCount(0).start(this, 1);
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_WRITE_EXTERNAL_REQUEST_CODE:
                // An empty grantResults array counts as a denial, as does any result other than
                // granted; the user then gets a centered toast and the selector is not preloaded.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImageSelector.preload(getContext());
                } else {
                    ToastUtil.showCenterToast(getContext(), "您已拒绝申请权限");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data or another request code skips delivery, but the dialog still closes below.
        if (requestCode == 1 && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
            boolean isCameraImage = data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false);
            // The activity must still be attached and not finishing before it is called back.
            if (getActivity() != null && !getActivity().isFinishing()) {
                // A host that does not implement OnImageResultListener receives nothing, though
                // the dialog still closes.
                if (getActivity() instanceof OnImageResultListener) {
                    if (isCameraImage) {
                        ((OnImageResultListener) getActivity()).onTakingPictures(images);
                    } else {
                        ((OnImageResultListener) getActivity()).onFromPhotoAlbum(images);
                    }
                }
            }
            Log.d("ImageSelector", "是否是拍照图片：" + isCameraImage);
        }
        dismiss();
    }

    /**
     * Implemented by the host activity to receive the selected image paths; the selector's camera
     * flag decides which method runs.
     */
    public interface OnImageResultListener {
        void onTakingPictures(ArrayList<String> path);

        void onFromPhotoAlbum(ArrayList<String> path);
    }
}
