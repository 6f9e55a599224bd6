/*
 * Shows a full-width dialog pinned to the bottom of the screen, with four choices: take a photo,
 * pick one image, pick several, or cancel. The camera choice checks runtime permissions on Android
 * M and later, asks for any that are missing, and then starts a capture that writes to a fixed
 * file in external storage. The camera and picker results come back through onActivityResult. They
 * are passed to the host activity if it implements OnImagePickResult, and the dialog then
 * dismisses itself. newInstance must supply the "count" argument that limits the multi-pick, and
 * onCreateView must run before onClick because it creates the permission checker.
 */
package info.valmelin.zssc.view.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.activity.PermissionsActivity;
import com.jalvato.common.util.PermissionsChecker;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.PickImages;
import info.valmelin.zssc.page.mall.myMall.PickImagesActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class UploadCircleImageDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Passed to requestPermissions, so the grant results arrive in onRequestPermissionsResult
     * under this code.
     */
    private static final int REQUEST_PERMISSION = 0x04;
    /**
     * The permissions checked before a capture, with CAMERA last. The TAKE_PHOTO_REQUEST_CODE
     * branch looks only at that last entry on N and later.
     */
    static final String[] PERMISSIONS = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    private static final int TAKE_PHOTO_REQUEST_CODE = 0x01;
    private static final int TAKE_PICTURE = 3023;
    // 拍照请求码
    private static final int Take_Photo = 1000;
    private boolean mDoCrop = false;
    private File mResultFile;
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Each capture writes to this same file, so every capture replaces the previous one, and
     * onTakePhoto always receives this File.
     */
    private File fileUri = new File(android.os.Environment
            .getExternalStorageDirectory().getPath() + "/zlsq_photo.jpg");
    private Uri imageUri;
    /**
     * Stays -1 when the fragment has no arguments; becomes 0 if the arguments lack "count".
     */
    private int imageLimit = -1;

    public static UploadCircleImageDialogFragment newInstance(int count) {
        final UploadCircleImageDialogFragment fragment = new UploadCircleImageDialogFragment();
        final Bundle bundle = new Bundle();
        // Stored in the fragment arguments rather than a field, so onCreate can read it back when
        // the fragment is recreated.
        bundle.putInt("count", count);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置dialogfragment样式
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        if (getArguments() != null) {
            imageLimit = getArguments().getInt("count", 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // 设置点击空余区域dialog消失
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // 获取dialogwindow属性设置dilog的参数
        final Window window = dialog.getWindow();
        if (window != null) {
            final WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // The window fills the width, is as tall as its content and sits at the bottom.
                // FLAG_DIM_BEHIND must be set for dimAmount 0.5 to darken the screen behind it.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.BOTTOM;
                params.horizontalMargin = 0;
                params.verticalMargin = 0;
                params.dimAmount = 0.5f;
                params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.upload_circle_image, container, false);
        ButterKnife.bind(this, view);
        // Created together with the bound views, so any click that reaches onClick finds the
        // checker in place.
        mPermissionsChecker = new PermissionsChecker(getContext());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(getActivity(), REQUEST_PERMISSION, PERMISSIONS);
    }

    /**
     * 调用相机拍照
     */
    private void takePhoto() {
        // Without an external storage directory the capture is not started and only a toast is
        // shown.
        if (!Environment.getExternalStorageDirectory().exists()) {
            Toast.makeText(getContext(), "没有sd卡", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!fileUri.exists()) {
            // If the file cannot be created, the error is printed and the capture intent is still
            // sent.
            try {
                fileUri.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        imageUri = Uri.fromFile(fileUri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 参数2，和manifast的authority一致
            imageUri = FileProvider.getUriForFile(getContext(), "jalvato.fileprovider", fileUri);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // 开启一个带有返回值的Activity，请求码为Take_Photo
        startActivityForResult(intent, Take_Photo);
    }

    @Override
    @OnClick({R.id.tv_takephoto, R.id.tv_uploads, R.id.tv_upload, R.id.tv_cancel})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_takephoto:
                // Below M, permissions are granted at install time, so the capture starts without
                // any check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 权限检测
                    if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                        // The fragment's own requestPermissions is used, so the result comes back
                        // to this fragment's onRequestPermissionsResult.
                        requestPermissions(PERMISSIONS, REQUEST_PERMISSION);
                    } else {
                        takePhoto();
                    }
                } else {
                    takePhoto();
                }
                break;
            case R.id.tv_upload:
                // tv_upload opens the picker through startEditIntent and tv_uploads opens it
                // through startIntent, which is passed imageLimit. Their results arrive in
                // onActivityResult.
                PickImagesActivity.startEditIntent(this, 0, 1, 1);
                break;
            case R.id.tv_uploads:
                PickImagesActivity.startIntent(this, 0, imageLimit, 1);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int i;
        switch (requestCode) {
            case TAKE_PHOTO_REQUEST_CODE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 只检查最后一个权限的授予结果
                    final boolean hasAllPermissions = !(grantResults.length < 1 || grantResults[grantResults.length - 1] != PackageManager.PERMISSION_GRANTED);
                    if (hasAllPermissions) {
                        takePhoto();
                    } else {
                        Toast.makeText(getContext(), "没有权限,请在手机系统设置开启权限", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Below N every permission must be granted. For example, results of [GRANTED,
                    // DENIED, GRANTED] show the toast instead of starting the camera.
                    if (grantResults.length > 0) {
                        boolean has = true; /* 是否获得所有权限 */
                        for (int grantResult : grantResults) {
                            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                                has = false;
                            }
                        }
                        if (has) {
                            takePhoto();
                        } else {
                            Toast.makeText(getContext(), "没有权限,请在手机系统设置开启权限", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "没有权限,请在手机系统设置开启权限", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // Any denied permission stops with a toast. An empty grantResults stops without
            // starting the camera. Otherwise the camera starts.
            case REQUEST_PERMISSION:
                if (grantResults.length == 0) {
                    break;
                }
                i = 0;
                for (; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(getContext(), "没有拍照，写入SD卡权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                takePhoto();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照
        if (requestCode == Take_Photo) {
            Log.i("view", "testtestTakePhoto=" + fileUri.toString());
            // A cancelled capture, or an activity that is gone, finishing, or lacks the interface,
            // drops the result, but the dialog still closes.
            if (resultCode == Activity.RESULT_OK && getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnImagePickResult)
                ((OnImagePickResult) getActivity()).onTakePhoto(fileUri);
            dismiss();
        }
        // This switch checks only the result code, whatever the request code. Code 100 carries a
        // parcelable list under "choosePictures" for onMultipartPhoto, and code 101 carries a path
        // string under "choosePicture" for onSinglePhoto. Both dismiss the dialog even when data
        // is null. After a camera result the switch also runs; RESULT_OK is -1, so it falls to
        // default.
        switch (resultCode) {
            case 100:
                if (data != null) {
                    final ArrayList<PickImages> items = data.getParcelableArrayListExtra("choosePictures");
                    if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnImagePickResult)
                        ((OnImagePickResult) getActivity()).onMultipartPhoto(items);
                }
                dismiss();
                break;
            case 101:
                if (data != null) {
                    final String path = data.getStringExtra("choosePicture");
                    if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnImagePickResult)
                        ((OnImagePickResult) getActivity()).onSinglePhoto(path);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the host activity to receive results. Each callback is made only while that
     * activity exists and is not finishing.
     */
    public interface OnImagePickResult {
        void onSinglePhoto(String path);

        void onMultipartPhoto(ArrayList<PickImages> items);

        void onTakePhoto(File file);
    }
}
