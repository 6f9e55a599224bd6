/*
 * newInstance stores the options in the arguments, onCreate reads the picture limit, and onStart
 * turns the window into a full-width dimmed sheet at the bottom. onViewClicked starts the camera
 * (after the permission round trip if needed) or the picture picker. Results from either come back
 * through onActivityResult, which forwards them to the host activity and closes the dialog.
 * photoFile is the state shared between takePhoto and onActivityResult: the camera writes to it,
 * and the result handler checks that it exists.
 */
package info.valmelin.zssc.hpm.ui.photo.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.PickImages;
import info.valmelin.zssc.page.mall.myMall.PickImagesActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Bottom dialog of the goods screens: take a photo, pick one picture to edit, pick up to count
 * pictures, or cancel. The result goes to the hosting activity if it implements
 * OnImagePickResult. aspectX:aspectY is the shape the caller shows the picture in.
 */
public class UploadCircleImageDialogPhotoFragment extends DialogFragment {
    /**
     * Request code for the camera intent; REQUEST_CAMERA is the code for the permission request.
     */
    private static final int TAKE_PHOTO = 1000;
    private static final int REQUEST_CAMERA = 0x04;
    /**
     * These two are compared with the result code, not the request code, so any started activity
     * that returns one of them with data is handled as a multi-picture or single-picture pick.
     */
    private static final int RESULT_MULTIPART = 100;
    private static final int RESULT_SINGLE = 101;

    /**
     * Read from the "count" argument. It is 1 when the arguments lack the key, and stays 0 if the
     * fragment has no arguments at all.
     */
    private int imageLimit;
    /**
     * Set just before the camera starts, and checked in onActivityResult.
     */
    private File photoFile;

    public static UploadCircleImageDialogPhotoFragment newInstance(int count, int aspectX, int aspectY) {
        UploadCircleImageDialogPhotoFragment fragment = new UploadCircleImageDialogPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        bundle.putInt("aspectX", aspectX);
        bundle.putInt("aspectY", aspectY);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate;
        // 0 keeps the default theme.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        if (getArguments() != null) {
            imageLimit = getArguments().getInt("count", 1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist only after creation, so the window attributes are
        // applied here. The null checks cover a fragment that is not shown as a dialog.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            // dimAmount only takes effect with FLAG_DIM_BEHIND set, which the next line adds.
            params.dimAmount = 0.5f;
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upload_circle_image, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Picks the action by the id of the view passed in.
     */
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.tv_takephoto) {
            // The camera needs a runtime permission. Without it, the permission request goes out
            // instead, and takePhoto runs later from onRequestPermissionsResult once it is
            // granted.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            } else {
                takePhoto();
            }
        } else if (id == R.id.tv_upload) {
            PickImagesActivity.startEditIntent(this, 0, 1, 1);
        } else if (id == R.id.tv_uploads) {
            // imageLimit caps how many pictures can be chosen.
            PickImagesActivity.startIntent(this, 0, imageLimit, 1);
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    private void takePhoto() {
        // A new file for each shot, named by the current time in milliseconds, in the app's
        // external cache directory.
        photoFile = new File(requireContext().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(requireContext(), "jalvato.fileprovider", photoFile)
                : Uri.fromFile(photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // These flags let the camera app write the photo through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // An empty result array, as when the request is interrupted, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                Toast.makeText(getContext(), "没有拍照权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the host does not implement the interface or is finishing, results are dropped, but
        // the dialog still closes.
        OnImagePickResult host = getActivity() instanceof OnImagePickResult && !getActivity().isFinishing()
                ? (OnImagePickResult) getActivity() : null;
        if (requestCode == TAKE_PHOTO) {
            // The path is passed on only for RESULT_OK with the file actually written; a cancelled
            // shot still dismisses the dialog.
            if (resultCode == Activity.RESULT_OK && host != null && photoFile != null && photoFile.exists()) {
                host.onTakePhoto(photoFile.getAbsolutePath());
            }
            dismiss();
        } else if (resultCode == RESULT_MULTIPART && data != null) {
            ArrayList<PickImages> items = data.getParcelableArrayListExtra("choosePictures");
            if (host != null) {
                host.onMultipartPhoto(items);
            }
            dismiss();
        } else if (resultCode == RESULT_SINGLE && data != null) {
            if (host != null) {
                host.onEditPhoto(data.getStringExtra("choosePicture"));
            }
            dismiss();
        }
    }

    /**
     * Implemented by the hosting activity to receive the captured or picked pictures.
     */
    public interface OnImagePickResult {
        /**
         * Absolute path of the captured JPEG in the external cache directory.
         */
        void onTakePhoto(String filePath);

        /**
         * The "choosePicture" string from the result; it can be null.
         */
        void onEditPhoto(String filePath);

        /**
         * The list from the "choosePictures" extra, passed on as is; it can be null.
         */
        void onMultipartPhoto(ArrayList<PickImages> list);
    }
}
