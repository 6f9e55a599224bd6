/*
 * Shows a borderless bottom-style list dialog with two choices: take a photo or choose from the
 * album. A tap first requests storage and camera permissions through RxPermissions, then starts
 * the camera or a content picker with startActivityForResult. onActivityResult dispatches on the
 * request code. With cropping on, it sends the image to a crop activity and delivers the cropped
 * file. Otherwise takePhotoResult decodes the image, corrects its rotation, scales it to at most
 * 790 px wide and writes it as a JPEG. Files go to the parent fragment or host activity through
 * OnResultListener, and imageUri and outputUri carry state between the launch and its result.
 */
package info.valmelin.zssc.hpm.ui.photo.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.FileStorage;
import com.jalvato.common.util.PhotoUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.view.adapter.ListAdpater;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * 类描述：选择图片并裁切弹框
 */

public class ImagePickDialogFragment extends DialogFragment {
    /**
     * Request codes used to match results in onActivityResult. Each of them has a case there.
     */
    private static final int TAKE_PHOTO = 1001;     //拍照
    private static final int PHOTO = 1002;          //选择图片
    private static final int CROP_PHOTO = 1003;      //裁剪图片

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private ListAdpater adapter;
    /**
     * Each label is also the key matched by the switch in requestPermissions, so renaming one
     * entry requires changing the matching case there.
     */
    private String[] options = new String[]{"拍一张照片","从相册选择"};

    private Context context;
    private boolean isCrop;         //是否裁切
    /**
     * Source image Uri: set by takePhoto to the camera output file, or replaced in the PHOTO
     * result with the picked content Uri; read by cropImage and takePhotoResult.
     */
    private Uri imageUri;
    /**
     * JPEG written by takePhotoResult and passed to onResult only after a complete write.
     */
    private File mResultFile;   // 编辑返回图片文件
    /**
     * When either aspect value is not positive, cropImage sends a 1:1 aspect instead.
     */
    private int mCropAspectX = 0;     //裁切框的X轴大小
    private int mCropAspectY = 0;     //裁切框的Y轴大小
    private Uri outputUri;

    /**
     * 不设置裁切框大小
     *
     * @param isCrop 是否裁切
     * @return
     */
    public static ImagePickDialogFragment newInstance(boolean isCrop) {
        // The bundle holds no CropAspectX or CropAspectY, so onCreate reads the default 0 for both
        // and cropping uses 1:1.
        ImagePickDialogFragment dialogFragment = new ImagePickDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IsCrop", isCrop);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * 设置裁切框大小
     *
     * @param cropAspectX 裁切框的X轴大小 0为自由裁切
     * @param cropAspectY 裁切框的Y轴大小 0为自由裁切
     * @param isCrop      是否裁切
     * @return
     */
    public static ImagePickDialogFragment newInstance(int cropAspectX, int cropAspectY, boolean isCrop) {
        ImagePickDialogFragment dialogFragment = new ImagePickDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("CropAspectX", cropAspectX);
        bundle.putInt("CropAspectY", cropAspectY);
        bundle.putBoolean("IsCrop", isCrop);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * The parent fragment, or the host activity when there is no parent, must implement this;
     * onResult casts without checking, so any other host gets a ClassCastException.
     */
    public interface OnResultListener {
        void onImagePicked(File... file);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, 0);
        context = getContext();
        // Without arguments, isCrop stays false and both aspects stay 0.
        if (getArguments() != null) {
            isCrop = getArguments().getBoolean("IsCrop");
            mCropAspectX = getArguments().getInt("CropAspectX", 0);     //裁切框的X轴大小
            mCropAspectY = getArguments().getInt("CropAspectY", 0);     //裁切框的Y轴大小
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_list, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        adapter = new ListAdpater(getContext());
        adapter.setData(options);
        adapter.setOnItemClick(new ListAdpater.OnItemClick() {
            @Override
            public void onItemClick(String str) {
                // The tapped option's label is passed through unchanged and later selects the
                // action in the permission callback.
                requestPermissions(str);
            }
        });
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
    }

    /**
     * 申请权限
     *
     * @param str
     */
    private void requestPermissions(final String str) {
        // requireNonNull throws if the fragment is not attached to an activity when an item is
        // tapped.
        RxPermissions rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        // A label matching neither case starts nothing and leaves the dialog open.
                        switch (str) {
                            case "从相册选择":
                                photo();
                                break;
                            case "拍一张照片":
                                takePhoto();
                                break;
                        }
                    } else {
                        ToastUtil.showToast(context, "申请失败,请在系统设置开启权限");
                        // On denial the dialog closes without calling the listener.
                        dismiss();
                    }
                });
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Fixed path in the external storage root, so each capture overwrites the previous photo.
        File outputImage = new File(Environment.getExternalStorageDirectory().getPath() + "/zlsq_photo.jpg");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider.getUriForFile(context,
                    "jalvato.fileprovider", outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        // EXTRA_OUTPUT makes the camera write the full image to imageUri, which is why the
        // TAKE_PHOTO branch ignores the result intent's data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PHOTO); // 启动相机程序
    }

    /**
     * 从相册中选取
     */
    private void photo() {
        // The picker returns the chosen image as a content Uri in the result intent's data.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO);
    }

    /**
     * 裁剪图片
     */
    private void cropImage() {
        Intent intentCarema = new Intent("com.android.camera.action.CROP");
        outputUri = Uri.fromFile(new FileStorage().createCropFile());
        intentCarema.setDataAndType(imageUri, "image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果大于等于7.0
            intentCarema.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//对目标应用临时授权读取该Uri

        }
        intentCarema.putExtra("crop", "true");
        // Both positive keeps the given ratio, for example 16 and 9 send 16:9; 0 and 0, or 4 and
        // 0, send 1:1.
        if (mCropAspectX > 0 && mCropAspectY > 0) {
            intentCarema.putExtra("aspectX", mCropAspectX);
            intentCarema.putExtra("aspectY", mCropAspectY);
        } else {
            intentCarema.putExtra("aspectX", 1);
            intentCarema.putExtra("aspectY", 1);
        }
        intentCarema.putExtra("scale", true);
        // With return-data false, the cropped image is written to outputUri instead of coming back
        // as a bitmap extra.
        intentCarema.putExtra("return-data", false);//若为false则表示不返回数据
        intentCarema.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intentCarema.putExtra("noFaceDetection", true);   //关闭人脸识别
        intentCarema.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intentCarema, CROP_PHOTO);
    }

    /**
     * 拍照后的处理
     */
    private void takePhotoResult() {
        Bitmap bitmap = null;
        try {
            InputStream in = getActivity().getContentResolver().openInputStream(imageUri);
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
            int degree;
            // Before API 24 the orientation is read from the file resolved from the Uri; later
            // versions pass the Uri itself to PhotoUtils.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                degree = PhotoUtils.readPictureDegree(PhotoUtils.getFileByUri(imageUri, getContext()));
            } else {
                degree = PhotoUtils.readPictureDegreeAtM(imageUri, getContext());
            }
            if (degree != 0) {
                bitmap = PhotoUtils.rotaingImageView(degree, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();


        }
        // If decoding produced nothing, no file is written, no result is delivered, and
        // onActivityResult still dismisses.
        if (null != bitmap) {
            int picWidthMax = 790;
            float w = bitmap.getWidth();
            float h = bitmap.getHeight();

            // Width is capped at 790 px and height follows the same ratio. A 3000x4000 photo gives
            // ratio 790/3000 ≈ 0.2633 and a height of 4000 × 0.2633 = 1053.3, truncated to 1053.
            // Images 790 px wide or narrower keep ratio 1.
            float actulW = bitmap.getWidth() > picWidthMax ? picWidthMax : bitmap.getWidth();

            float ratio = actulW / w;
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, (int) (actulW), (int) (h * ratio), false);
            mResultFile = new FileStorage().createIconFile();
            BufferedOutputStream bos = null;
            boolean written = false;
            try {
                bos = new BufferedOutputStream(new FileOutputStream(mResultFile));
                // Quality 100 is the JPEG maximum.
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
                written = true;


            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed here only when the try block did not reach its own close,
                // so it is not closed twice.
                if (bos != null && !written) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The listener is only called when the file was written completely.
            if (written) {
                onResult(mResultFile);
            }
        }
    }

    /**
     * The parent fragment takes precedence, so a dialog shown from a child fragment manager
     * reports to that fragment. With neither a parent nor an activity, the files are dropped.
     */
    public void onResult(File... file) {
        if (getParentFragment() != null) {
            ((OnResultListener) getParentFragment()).onImagePicked(file);
        } else if (getActivity() != null) {
            ((OnResultListener) getActivity()).onImagePicked(file);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ToastUtil.showToast(context,requestCode+"");
        Log.i("View", "onActivityResult: ok2");
        // A crop launch returns before dismiss(), so the fragment stays alive to receive the
        // CROP_PHOTO result. Every other path, including cancelled results, falls through to
        // dismiss().
        switch (requestCode) {
            case TAKE_PHOTO:
                Log.i("View", "onActivityResult: ok");
                if (resultCode == Activity.RESULT_OK) {
                    Log.i("View", "onActivityResult: ok1");
                    if (isCrop) {
                        cropImage();
                        return;
                    } else {
                        takePhotoResult();
                    }
                }
                break;
            case PHOTO:
                Log.i("View", "onActivityResult: ok");
                if (resultCode == Activity.RESULT_OK) {
                    if (null != data) {
                        // Replacing imageUri here is what lets cropImage and takePhotoResult read
                        // the picked image instead of the camera file.
                        imageUri = data.getData();
                        if (isCrop) {
                            cropImage();
                            return;
                        } else {
                            takePhotoResult();
                        }
                    } else {
                        ToastUtil.showToast(context, "选择图片失败");
                    }
                }
                break;
            case CROP_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    onResult(new File(outputUri.getPath()));
                }
                break;
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            // Back or an outside tap dismisses the dialog without calling the listener.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                // 设置背景透明度
                wlp.dimAmount = 0.5f;
                // Full-width, content-height window; FLAG_DIM_BEHIND is what makes dimAmount take
                // effect.
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(wlp);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
