/*
 * Runs one image pick for its host: it takes a photo or picks from the gallery, can crop, scale
 * and re-encode the image, and hands the file to the parent fragment or activity, which must
 * implement OnResultListener. Options come as Builder arguments read in onCreate, and onResume
 * starts the pick once, showing a source dialog first when no source was set. Each step launches
 * an external activity or permission request, and onActivityResult and onRequestPermissionsResult
 * continue the chain. Uris, the result file and the first-start flag go into instance state, so
 * the flow survives recreation while another activity is in front.
 */
package com.jalvato.common.fragment;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.jalvato.common.R;
import com.jalvato.common.activity.PermissionsActivity;
import com.jalvato.common.util.FileStorage;
import com.jalvato.common.util.PermissionsChecker;
import com.jalvato.common.util.PhotoUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickerFragment extends Fragment implements ActivityCompat.OnRequestPermissionsResultCallback{

    private static final String TAG_REQUEST_CODE = "request";
    /**
     * This key and the four after it name values saved in onSaveInstanceState and restored in
     * onActivityCreated; the rest are Builder argument keys.
     */
    private static final String TAG_FIRST_START = "first";
    private static final String TAG_RESULT_FILE = "resultFile";
    private static final String TAG_IMAGE_URI = "imageUri";
    private static final String TAG_OUTPUT_URI = "outputUri";
    private static final String TAG_CLICK_CAMERA = "isClickCamera";

    private static final String TAG_SOURCE = "source";
    private static final String TAG_CROP = "doCrop";
    private static final String TAG_CROP_ASPECT_X = "cropAspectX";
    private static final String TAG_CROP_ASPECT_Y = "cropAspectY";
    private static final String TAG_WIDTH = "width";
    private static final String TAG_HEIGHT = "height";
    /**
     * SOURCE_SHOW_DIALOG defers the choice to a dialog in onResume, and getImage treats any value
     * other than the two sources like the camera.
     */
    private static final int SOURCE_FROM_CAMERA = 0;
    private static final int SOURCE_FROM_GALLERY = 1;
    private static final int SOURCE_SHOW_DIALOG = -1;

    private static final String TAG_KEEP_ASPECT_RATIO = "keepAspectRatio";
    private static final String TAG_STRETCH = "stretch";

    /**
     * onActivityResult dispatches on these request codes and on REQUEST_PERMISSION.
     */
    private static final int PHOTO_CROPPED = 3019;
    private static final int PICK_IMAGE = 3021;
    private static final int TAKE_PICTURE = 3023;

    /**
     * Shows the source dialog and crops with a square frame, because doCrop() passes 0:0, which
     * cropImage replaces with 1:1.
     */
    public static ImagePickerFragment newInstance(int requestCode){
        return new ImagePickerFragment.Builder(requestCode)
                .doCrop()
                .build();
    }

    /**
     * Same as above, but the cropped image is also fitted inside width by height, keeping its
     * ratio and never enlarging.
     */
    public static ImagePickerFragment newInstance(int requestCode, int width, int height){
        return new ImagePickerFragment.Builder(requestCode)
                .doCrop()
                .setOutputSize(width, height, true)
                .build();
    }

    private int mRequestCode;
    /**
     * These defaults stay in effect for any key the arguments lack.
     */
    private int mImageSource = SOURCE_SHOW_DIALOG;
    private boolean mDoCrop = false;
    private int mCropAspectX = 0;
    private int mCropAspectY = 0;
    private int mWidth;
    private int mHeight;
    private boolean mKeepAspectRatio = true;
    private boolean mStretchImage = false;
    /**
     * getImage clears this, so onResume, which runs again on return from the camera, gallery or
     * crop activity, does not start a second pick.
     */
    private boolean mFirstCreate = true;
    private AlertDialog mSourceDialog;

    /**
     * File handed to the listener, set by takePhoto, the non-crop gallery path or
     * choosePicktureResult.
     */
    private File mResultFile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (null != arguments) {
            // With no request code argument this is 0.
            mRequestCode = arguments.getInt(TAG_REQUEST_CODE);

            mImageSource = arguments.getInt(TAG_SOURCE, mImageSource);

            mDoCrop = arguments.getBoolean(TAG_CROP, mDoCrop);
            mCropAspectX = arguments.getInt(TAG_CROP_ASPECT_X, mCropAspectX);
            mCropAspectY = arguments.getInt(TAG_CROP_ASPECT_Y, mCropAspectY);

            // Zero means that side is unlimited in the scaling of choosePicktureResult.
            mWidth = arguments.getInt(TAG_WIDTH, 0);
            mHeight = arguments.getInt(TAG_HEIGHT, 0);
            mKeepAspectRatio = arguments.getBoolean(TAG_KEEP_ASPECT_RATIO, mKeepAspectRatio);
            mStretchImage = arguments.getBoolean(TAG_STRETCH, mStretchImage);
        }

        // Built here because sourceFromCamera and sourceFromGallery, which run later from
        // onResume, need it.
        mPermissionsChecker = new PermissionsChecker(this.getActivity());
        // Check parent.
        if (null != getParentFragment()) {
            // Failing at creation catches a host without the listener before any pick starts,
            // rather than at the casts in onResult and onError.
            if (!(getParentFragment() instanceof OnResultListener)) {
                throw new ClassCastException("Host Fragment of "
                        + getClass().getSimpleName()
                        + " must implement " + OnResultListener.class.getName());
            }
        } else {
            if (!(getActivity() instanceof OnResultListener)) {
                throw new ClassCastException("Host Activity of "
                        + getClass().getSimpleName()
                        + " must implement " + OnResultListener.class.getName());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // First create
        if (mFirstCreate) {
            if (mImageSource == SOURCE_SHOW_DIALOG) {
                // Keeps a second dialog from stacking when onResume runs again while the first is
                // still showing.
                if (mSourceDialog != null && mSourceDialog.isShowing()) {
                    return;
                }
                // The switch maps the array's index 0 to the camera and 1 to the gallery, so the
                // array order must match.
                mSourceDialog = new AlertDialog.Builder(getContext()).setItems(R.array.choose_image_source, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            mImageSource = SOURCE_FROM_CAMERA;
                            break;
                        case 1:
                            mImageSource = SOURCE_FROM_GALLERY;
                            break;
                        default:
                            mImageSource = SOURCE_FROM_CAMERA;
                    }
                    // Storing the choice in the arguments keeps it across recreation, since
                    // onCreate reads the source from there.
                    getArguments().putInt(TAG_SOURCE, mImageSource);
                    getImage();
                    dialog.dismiss();
                }).setOnCancelListener(dialog -> {
                    // Cancelling removes the fragment without calling onImagePicked or
                    // onImagePickError.
                    removeFromFragmentManager();
                    dialog.dismiss();
                }).show();

            } else {
                getImage();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These values survive recreation while an external activity is in front.
        outState.putBoolean(TAG_FIRST_START, mFirstCreate);
        outState.putSerializable(TAG_RESULT_FILE, mResultFile);
        outState.putParcelable(TAG_IMAGE_URI, imageUri);
        outState.putParcelable(TAG_OUTPUT_URI, outputUri);
        outState.putBoolean(TAG_CLICK_CAMERA, isClickCamera);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (null != savedInstanceState) {
            // This runs before onResume, so a restored false keeps a recreated fragment from
            // starting a new pick on top of the one in progress.
            mFirstCreate = savedInstanceState.getBoolean(TAG_FIRST_START);
            mResultFile = (File) savedInstanceState.getSerializable(TAG_RESULT_FILE);
            imageUri = savedInstanceState.getParcelable(TAG_IMAGE_URI);
            outputUri = savedInstanceState.getParcelable(TAG_OUTPUT_URI);
            isClickCamera = savedInstanceState.getBoolean(TAG_CLICK_CAMERA);
        }
    }

    /**
     * Source for cropImage: the capture Uri set by takePhoto or the Uri returned by the gallery.
     */
    private Uri imageUri;

    private String imagePath;//打开相册时为图片绝对路径

    /**
     * Resolves a path for the picked Uri by its authority or scheme, then crops the Uri or copies
     * its content into a new file on a background thread.
     */
    private void handleImageOnKitKat(Intent intent) {
        imagePath = null;
        imageUri = intent.getData();
//		根据从API 19 开始图片URI的key变了，所以导致返回的URI是根据不同的key，我们根据不同的key来得到在设备上 真实的 路径地址。
        if (DocumentsContract.isDocumentUri(getActivity(), imageUri)) {
//			如果是document类型的uri，通过document id处理
            String docId = DocumentsContract.getDocumentId(imageUri);
            // A media document id has a type prefix, e.g. "image:42", which split turns into "42"
            // and the selection "_id=42".
            if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
//				解析出 id数据
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
//              获取文件的真实地址相关的数据
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.downloads.documents".equals(imageUri.getAuthority())) {
                // Here the document id is a plain number, parsed to a long and appended as the row
                // id.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(docId));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
//          如果是content类型的Uri
            imagePath = getImagePath(imageUri, null);
        } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
//          如果是file类型的Uri,直接获取图片对应的路径
            imagePath = imageUri.getPath();
        }
        // Both branches work from imageUri; the copy branch ends in onResult through SaveFileTask.
        if (mDoCrop) {
            cropImage();
        } else {
            mResultFile = new FileStorage().createIconFile();
            new SaveFileTask().execute(imageUri, Uri.fromFile(mResultFile));
        }
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query returns no cursor
     * or no rows.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
//      通过Uri和selection来获取真实的图片路径
        Cursor cursor = getActivity().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    private void handleImageBeforeKitKat(Intent data) {
        imageUri = data.getData();
        imagePath = getImagePath(imageUri, null);
        cropImage();
    }

    /**
     * Only sourceFromCamera sets this; choosePicktureResult reads it to choose how it loads the
     * crop output.
     */
    boolean isClickCamera = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only TAKE_PICTURE breaks out to the shared code below; the other cases return, so a
        // cancelled or unknown result does nothing more.
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // Retakes the photo when the permission activity reports anything other than
                // denial and the flow began from the camera.
                if (resultCode != PermissionsActivity.PERMISSIONS_DENIED && isClickCamera) {
                    takePhoto();
                }
                return;
            case PHOTO_CROPPED:
                if (resultCode == RESULT_OK) {
                    if (outputUri != null) {
                        Log.i("view", "testtestoutputUri=" + outputUri.getPath());
                    }
                    choosePicktureResult();
                }
                return;
            case PICK_IMAGE:
                if (resultCode == RESULT_OK) {
                    // From KitKat on, the gallery can return document Uris, which need the
                    // authority-based lookup.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        handleImageOnKitKat(data);
                    } else {
                        handleImageBeforeKitKat(data);
                    }
                }
                return;
            case TAKE_PICTURE:
                break;
            default:
                return;
        }
        // takePhoto already made mResultFile the capture target, so without cropping that file is
        // delivered as it is.
        if (resultCode == RESULT_OK) {
            if (mDoCrop) {
                cropImage();
            } else {
                onResult(mResultFile);
            }
        }

    }
    /**
     * 处理Android6.0拍照之后结果,主要是解决拍照之后图片的旋转和拍照后返回的URI的兼容性
     */
    private void choosePicktureResult() {
        Bitmap bitmap = null;
        int bitmap_rotate = 0;
        try {
            // Camera flows read the crop output through the content resolver; gallery flows decode
            // the file at the path PhotoUtils.getFileByUri returns for it.
            if (isClickCamera){
                InputStream cameraStream = getActivity().getContentResolver().openInputStream(outputUri);
                try {
                    bitmap = BitmapFactory.decodeStream(cameraStream);
                } finally {
                    if (cameraStream != null) {
                        cameraStream.close();
                    }
                }
                // Below API 24 the rotation is read from a file path, from 24 on from the Uri
                // itself.
                if (Build.VERSION.SDK_INT < 24) {
                    String path = PhotoUtils.getFileByUri(outputUri, getContext());
                    bitmap_rotate = PhotoUtils.readPictureDegree(path);
                } else {
                    bitmap_rotate = PhotoUtils.readPictureDegreeAtM(outputUri, getContext());
                }
            }else {
                String path = PhotoUtils.getFileByUri(outputUri, getContext());
                bitmap = BitmapFactory.decodeFile(path);
                bitmap_rotate = PhotoUtils.readPictureDegree(path);
            }
            // A non-zero angle replaces the decoded bitmap with the one
            // PhotoUtils.rotaingImageView returns.
            if (bitmap_rotate != 0) {//处理图片旋转问题
                bitmap = PhotoUtils.rotaingImageView(bitmap_rotate, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(Error.EXTERNAL_STORAGE_NOT_AVAILABLE);
            return;
        }
        // When decoding returns no bitmap without an exception, nothing is delivered to the listener.
        if (bitmap != null){
            // Without an output size, wider images are scaled to 790 px keeping the ratio, e.g. 1580x1200 becomes 790x600.
            // Narrower ones keep their size.
            int startWidth = 790;//图片压缩处理
            int bitmap_width = bitmap.getWidth();
            int bitmap_height = bitmap.getHeight();
            // With a set size, e.g. 400x300 and a 1600x900 image: scaleX 0.25, scaleY 0.333;
            // keeping the ratio takes 0.25 for both, giving 400x225. Without keeping it the result
            // is 400x300. A 200x100 image stays 200x100 unless stretching is allowed.
            if (mWidth > 0 || mHeight > 0) {
                // An unset side gets Float.MAX_VALUE, so min() picks the set side's factor; the
                // Builder only allows an unset side when the ratio is kept.
                float scaleX = mWidth > 0 ? (float) mWidth / bitmap.getWidth() : Float.MAX_VALUE;
                float scaleY = mHeight > 0 ? (float) mHeight / bitmap.getHeight() : Float.MAX_VALUE;
                if (mKeepAspectRatio) {
                    scaleX = Math.min(scaleX, scaleY);
                    scaleY = scaleX;
                }
                // Capping both factors at 1 keeps small images from being enlarged.
                if (!mStretchImage) {
                    scaleX = Math.min(scaleX, 1f);
                    scaleY = Math.min(scaleY, 1f);
                }
                // Rounding a tiny factor could give 0, and createScaledBitmap needs sizes of at
                // least 1.
                bitmap_width = Math.max(1, Math.round(bitmap.getWidth() * scaleX));
                bitmap_height = Math.max(1, Math.round(bitmap.getHeight() * scaleY));
            } else if (bitmap.getWidth()>startWidth){   //图片大于压缩值,按照比例压缩
                bitmap_width = startWidth;
                bitmap_height = (int) ((float) bitmap_width / bitmap.getWidth() * bitmap.getHeight());
            }
            Bitmap imageBitmap = Bitmap.createScaledBitmap(bitmap, bitmap_width,bitmap_height, false);
            // A fresh file receives the JPEG, so mResultFile no longer points at the camera
            // capture.
            mResultFile =new FileStorage().createIconFile();
            BufferedOutputStream bos = null;
            try {
                bos = new BufferedOutputStream(new FileOutputStream(mResultFile));
                // Write errors are reported through onError, and onResult is skipped.
                if (!imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                    throw new IOException("JPEG compression failed");
                }
                bos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                onError(Error.EXTERNAL_STORAGE_NOT_AVAILABLE);
                return;
            } finally {
                if (bos != null) {
                    try {
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached only after the JPEG was written and flushed without error.
            onResult(mResultFile);
        }
    }

    /**
     * Copies one Uri to a file off the main thread behind a progress dialog that cannot be
     * dismissed, then continues like a finished pick.
     */
    private class SaveFileTask extends AsyncTask<Uri, Void, Void> {

        /**
         * Created with the task, so the fragment must be attached when execute is called.
         */
        ProgressDialog dialog = new ProgressDialog(getActivity());

        @Override
        protected void onPreExecute() {
            dialog.setIndeterminate(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setMessage("正在保存图片…");
            dialog.show();
        }

        @Override
        protected Void doInBackground(Uri... params) {
            // Arguments come in execute order: source Uri, then destination file Uri.
            saveFile(params[0], params[1]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // onPostExecute runs on the main thread, so it can close the dialog and call the
            // listener directly.
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (mDoCrop) {
                cropImage();
            } else {
                onResult(mResultFile);
            }
        }
    }

    /**
     * 将 Uri 对应的内容复制到目标文件
     */
    private void saveFile(Uri fromFile, Uri toFile) {
        InputStream inputStream;
        OutputStream outputStream;
        try {
            inputStream = getContext().getContentResolver().openInputStream(fromFile);
            outputStream = new FileOutputStream(new File(toFile.getPath()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        try {
            try {
                byte[] bytes = new byte[1024];
                int c;
                while ((c = inputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, c);
                }
                outputStream.flush();
            } finally {
                inputStream.close();
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void removeFromFragmentManager() {
        // The removal is posted to the current thread's looper, so it runs after the dialog
        // callback or result delivery returns; isAdded skips it once the fragment is gone.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    getFragmentManager().beginTransaction().remove(ImagePickerFragment.this).commit();
                }
            }
        });
    }

    private void startPermissionsActivity() {
        PermissionsActivity.startActivityForResult(getActivity(), REQUEST_PERMISSION, PERMISSIONS);
    }

    /**
     * The picked image comes back in onActivityResult as PICK_IMAGE.
     */
    private void startPickImage(){
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_IMAGE);
    }

    private void getImage() {
        // First create completed.
        mFirstCreate = false;

        // Any value besides the gallery falls back to the camera.
        switch (mImageSource){
            case SOURCE_FROM_CAMERA:
                sourceFromCamera();
                break;
            case SOURCE_FROM_GALLERY:
                sourceFromGallery();
                break;
            default:
                sourceFromCamera();
        }
    }
    private static final int REQUEST_PERMISSION = 4;

    private void sourceFromCamera() {
        isClickCamera = true;
        // Runtime permissions exist from API 23; below it, the camera starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                //申请权限
                requestPermissions(PERMISSIONS,REQUEST_ALL_PERMISSION_PHOTO );
            }else {
                takePhoto();
            }
        } else {
            takePhoto();
        }
    }

    private void sourceFromGallery() {
        // The gallery asks for the same permission set as the camera, including CAMERA.
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            requestPermissions(PERMISSIONS, REQUEST_ALL_PERMISSION_GRALLY);
        } else {
            startPickImage();
        }
    }

    private static final int REQUEST_ALL_PERMISSION_GRALLY = 200;
    private static final int REQUEST_ALL_PERMISSION_PHOTO = 201;
    private static final int TAKE_PHOTO_REQUEST_CODE = 1;

    /**
     * Crop destination set by cropImage, read back by choosePicktureResult and kept across
     * recreation.
     */
    private Uri outputUri;
    private void takePhoto() {
        File imageCapturePath = new FileStorage().createIconFile();
        mResultFile = imageCapturePath;

        // From API 24, file Uris passed in intents throw FileUriExposedException, so the capture
        // file goes out through the FileProvider, whose authority must match the manifest.
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(getActivity(), "jalvato.fileprovider", imageCapturePath);
        } else {
            imageUri = Uri.fromFile(imageCapturePath);
        }

        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PICTURE);
    }

    private void cropImage() {
        Intent intent;
        // Each call makes a new crop file, and its file Uri goes to the crop activity as
        // EXTRA_OUTPUT and into outputUri.
        Log.i("View", "cropImage: " + imageUri);
        intent = new Intent("com.android.camera.action.CROP");
        File file = new FileStorage().createCropFile();
        outputUri = Uri.fromFile(file);
        intent.setDataAndType(imageUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例，未指定时为正方形（长宽比为1:1）
        if (mCropAspectX > 0 && mCropAspectY > 0) {
            intent.putExtra("aspectX", mCropAspectX);
            intent.putExtra("aspectY", mCropAspectY);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);    //if true, we gain the data as Bitmap.
        // output is MediaStore.EXTRA_OUTPUT
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("noFaceDetection", true);//取消人脸识别
        // The output format is passed as the enum's name, "JPEG".
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, PHOTO_CROPPED);

    }


    /**
     * Reports to the parent fragment if there is one, else the host activity, and commits the
     * removal at once rather than posting it as onResult does.
     */
    public void onError(Error error) {
        if (null != getParentFragment()) {
            ((OnResultListener) getParentFragment()).onImagePickError(mRequestCode, error);
        } else {
            ((OnResultListener) getActivity()).onImagePickError(mRequestCode, error);
        }
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Calls in this class pass a single file; a result that arrives with no activity and no parent
     * is dropped, and the fragment is still removed.
     */
    public void onResult(File... file) {
        if (null != getParentFragment()) {
            ((OnResultListener) getParentFragment()).onImagePicked(mRequestCode, file);
        } else if (null != getActivity()) {
            ((OnResultListener) getActivity()).onImagePicked(mRequestCode, file);
        }
        removeFromFragmentManager();
    }


    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Storage write, storage read and camera, asked for together for both sources.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private static final int Read_Storage_Permission = 101;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isAllGranted = true;
        // The PHOTO and GRALLY cases match the codes sourceFromCamera and sourceFromGallery pass,
        // and they succeed only if no entry is PERMISSION_DENIED.
        switch (requestCode) {
            case TAKE_PHOTO_REQUEST_CODE:
                if (Build.VERSION.SDK_INT >= 24) {
                    // 最后一个权限授权成功才能正常跳转
                    if (!(grantResults.length >= 1
                            && grantResults[grantResults.length - 1] == PackageManager.PERMISSION_GRANTED)) {
                        Toast.makeText(getContext(), "没有权限,请在手机系统设置开启权限", Toast.LENGTH_SHORT).show();
                    } else {
                        //已授权，直行相关代码
                        takePhoto();
                    }
                } else {
                    // Below API 24 every entry must be granted, and an empty result shows the same
                    // message.
                    if (grantResults.length > 0) {
                        for (int child : grantResults) {
                            if (child != PackageManager.PERMISSION_GRANTED) {
                                isAllGranted = false; //如果有没有被允许的权限 就设置为false 并且 跳出循环
                                break;
                            }
                        }
                        if (isAllGranted) {
                            //已授权，直行相关代码
                            takePhoto();
                        } else {
                            Toast.makeText(getContext(), "没有权限,请在手机系统设置开启权限", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(getContext(), "没有权限,请在手机系统设置开启权限", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case Read_Storage_Permission:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePicktureResult();
                } else {
                    Toast.makeText(getContext(), "没有权限,请在手机系统设置开启权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_ALL_PERMISSION_PHOTO:
                isAllGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        isAllGranted =false;
                    }
                }
                // A denial shows a message and ends the pick with CAMERA_NOT_AVAILABLE, which also
                // removes the fragment.
                if(isAllGranted) {
                    takePhoto();
                } else {
                    Toast.makeText(getContext(), "没有权限，请开启读取相册权限", Toast.LENGTH_SHORT).show();
                    onError(Error.CAMERA_NOT_AVAILABLE);
                }
                break;
            case REQUEST_ALL_PERMISSION_GRALLY:
                isAllGranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        isAllGranted =false;
                    }
                }
                // A denial ends the pick with EXTERNAL_STORAGE_NOT_AVAILABLE.
                if(isAllGranted) {
                    startPickImage();
                } else {
                    Toast.makeText(getContext(), "没有权限，请开启读取相册权限", Toast.LENGTH_SHORT).show();
                    onError(Error.EXTERNAL_STORAGE_NOT_AVAILABLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Collects options into the argument Bundle read in onCreate; a later call overwrites an
     * earlier value for the same key.
     */
    public static class Builder {

        private final Bundle mArgument = new Bundle();

        public Builder(int requestCode) {
            mArgument.putInt(TAG_REQUEST_CODE, requestCode);
            // Without fromCamera or fromGallery the fragment asks the user first.
            mArgument.putInt(TAG_SOURCE, SOURCE_SHOW_DIALOG);
        }

        public Builder fromCamera() {
            mArgument.putInt(TAG_SOURCE, SOURCE_FROM_CAMERA);
            return this;
        }

        public Builder fromGallery() {
            mArgument.putInt(TAG_SOURCE, SOURCE_FROM_GALLERY);
            return this;
        }

        /**
         * Aspect 0:0 makes cropImage use a square frame.
         */
        public Builder doCrop() {
            return doCrop(0, 0);
        }

        /**
         * If either value is not positive, cropImage falls back to 1:1.
         */
        public Builder doCrop(int aspectX, int aspectY) {
            mArgument.putBoolean(TAG_CROP, true);

            // Put aspect ratio.
            mArgument.putInt(TAG_CROP_ASPECT_X, aspectX);
            mArgument.putInt(TAG_CROP_ASPECT_Y, aspectY);
            return this;
        }

        public Builder setOutputSize(int width, int height) {
            return setOutputSize(width, height, true);
        }

        public Builder setOutputSize(int width, int height, boolean keepAspectRatio) {
            return setOutputSize(width, height, keepAspectRatio, false);
        }

        public Builder setOutputSize(int width, int height, boolean keepAspectRatio, boolean stretch) {

            // A non-positive side counts as unlimited and then needs keepAspectRatio, e.g. (400,
            // 0, false) throws while (400, 0, true) stores 400 and 0.
            if (!(width > 0 && height > 0) && !keepAspectRatio) {
                throw new IllegalArgumentException("KeepAspectRatio must be true while width or height is unlimited. ");
            }

            mArgument.putInt(TAG_WIDTH, width > 0 ? width : 0);
            mArgument.putInt(TAG_HEIGHT, height > 0 ? height : 0);
            mArgument.putBoolean(TAG_KEEP_ASPECT_RATIO, keepAspectRatio);
            mArgument.putBoolean(TAG_STRETCH, stretch);
            return this;
        }

        public ImagePickerFragment build() {
            ImagePickerFragment fragment = new ImagePickerFragment();
            fragment.setArguments(mArgument);
            return fragment;
        }
    }

    /**
     * Storage covers load and write failures and a gallery permission denial; camera covers a
     * camera permission denial.
     */
    public enum Error {
        EXTERNAL_STORAGE_NOT_AVAILABLE,
        CAMERA_NOT_AVAILABLE
    }

    /**
     * Both callbacks receive the request code given to the Builder, so a host running several
     * pickers can tell them apart.
     */
    public interface OnResultListener {

        void onImagePicked(int requestCode, File... file);

        void onImagePickError(int requestCode, Error error);

    }
}
