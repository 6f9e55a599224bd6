/*
 * Headless Fragment that gets an image file from the camera or a system picker and hands it to its
 * host through OnResultListener. Builder writes the options into the arguments bundle, and
 * onCreate reads them back and checks that the host implements the listener. On the first onResume
 * it either shows a source dialog or calls getImage straight away. getImage checks runtime
 * permissions, resuming in onRequestPermissionsResult when it has to ask, and then starts the
 * camera or an ACTION_GET_CONTENT picker. onActivityResult routes each result by request code to
 * decode, rotate, scale and write a JPEG, or to resolve a file path, and then reports.
 * mFirstCreate, mResultFile and imageUri go into the saved state, so a recreated fragment neither
 * relaunches the picker nor loses the camera target.
 */
package com.jalvato.common.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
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

/**
 * 选择图片封装类（外部类设置回调监听，区分回调）
 * 实现对图片的选择，拍照，裁剪功能
 */
public class ImagePickerNoCropFragment extends Fragment implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Keys for the arguments bundle written by Builder. TAG_FIRST_START, TAG_RESULT_FILE and
     * TAG_IMAGE_URI go into the saved instance state instead.
     */
    private static final String TAG_REQUEST_CODE = "request";
    /**
     * Holds one of the SOURCE_* values; the dialog click handler also writes the chosen value back
     * under this key.
     */
    private static final String TAG_SOURCE = "source";
    private static final String TAG_CROP_ASPECT_X = "cropAspectX";
    private static final String TAG_CROP_ASPECT_Y = "cropAspectY";
    private static final String TAG_CROP = "doCrop";
    private static final String TAG_WIDTH = "width";
    private static final String TAG_KEEP_ASPECT_RATIO = "keepAspectRatio";
    private static final String TAG_FIRST_START = "first";
    private static final String TAG_RESULT_FILE = "resultFile";
    private static final String TAG_IMAGE_URI = "imageUri";
    private static final String TAG_STRETCH = "stretch";
    private static final String TAG_HEIGHT = "height";
    /**
     * SOURCE_SHOW_DIALOG means "ask the user with a dialog"; the Builder starts from it.
     */
    private static final int SOURCE_FROM_CAMERA = 0;
    private static final int SOURCE_FROM_GALLERY = 1;
    private static final int SOURCE_SHOW_DIALOG = -1;

    /**
     * Request codes passed to or matched in onRequestPermissionsResult; they share one space with
     * the permission codes below but not with the activity-result codes.
     */
    private static final int TAKE_PHOTO_REQUEST_CODE = 1;
    private static final int TAKE_WRITE_EXTERNAL_STORAGE = 2;

    //跳转开关授权
    private static final int REQUEST_PERMISSION = 4;
    //裁剪
    private static final int PHOTO_CROPPED = 3019;
    //调用照相机返回图片文件
    private static final int TAKE_PICTURE = 3023;
    //本地相册
    private static final int PICK_IMAGE = 3021;
    /**
     * Permission result code whose grant goes on to choosePicktureResult.
     */
    private static final int Read_Storage_Permission = 101;
    //获取读取存储权限的请求码
    private static final int REQUEST_ALL_PERMISSION_GRALLY = 200;
    /**
     * The GRALLY and PHOTO codes tell onRequestPermissionsResult which flow to resume: GRALLY
     * leads to startPickImage and PHOTO leads to takePhoto.
     */
    private static final int REQUEST_ALL_PERMISSION_PHOTO = 201;


    /**
     * 需要进行检测的权限数组
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Starts as SOURCE_SHOW_DIALOG; onCreate replaces it from the arguments and the dialog
     * replaces it with the user's choice.
     */
    private int mImageSource = SOURCE_SHOW_DIALOG;
    private PermissionsChecker mPermissionsChecker;
    /**
     * Crop settings from Builder.doCrop; an aspect of 0 on either axis makes cropImage fall back
     * to 1:1.
     */
    private boolean mDoCrop = false;
    private int mCropAspectX = 0;
    private int mCropAspectY = 0;

    private boolean mKeepAspectRatio = true;
    /**
     * Stays true until getImage runs, and is restored from saved state, so an onResume after
     * returning from the camera or picker does not start a second request.
     */
    private boolean mFirstCreate = true;

    /**
     * Set to the JPEG written by takePhotoResult or choosePicktureResult and then reported; kept
     * in saved state across recreation.
     */
    private File mResultFile;
    /**
     * Output size from Builder.setOutputSize, where 0 means that side is unlimited.
     */
    private int mWidth;
    private int mHeight;

    private int mRequestCode;
    private boolean mStretchImage = false;
    /**
     * takePhoto sets this to the camera's EXTRA_OUTPUT target, which takePhotoResult reads back;
     * the gallery handlers overwrite it with the picked URI.
     */
    private Uri imageUri; //原先选择或者拍摄的照片uri
    /**
     * Written only by cropImage; choosePicktureResult decodes from it.
     */
    private Uri outputUri; //裁剪后生成的图片uri
    private String imagePath;
    /**
     * Kept so that a repeated onResume while the dialog is up does not stack a second dialog.
     */
    private AlertDialog mSourceDialog;

    /**
     * Same as new Builder(requestCode).doCrop().build(): dialog source, crop flag on, aspect 0:0,
     * no output size.
     */
    public static ImagePickerNoCropFragment newInstance(int requestCode) {
        return new Builder(requestCode).doCrop().build();
    }

    /**
     * Adds an output size with keepAspectRatio true; non-positive sides are stored as 0, meaning
     * unlimited.
     */
    public static ImagePickerNoCropFragment newInstance(int requestCode, int width, int height) {
        return new Builder(requestCode).doCrop().setOutputSize(width, height, true).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argument = getArguments();
        if (argument != null) {
            // Defaults to 0 when the key is absent; each other key falls back to the field's
            // current default.
            mRequestCode = argument.getInt(TAG_REQUEST_CODE);
            mImageSource = argument.getInt(TAG_SOURCE, mImageSource);
            mDoCrop = argument.getBoolean(TAG_CROP, mDoCrop);
            mCropAspectX = argument.getInt(TAG_CROP_ASPECT_X, mCropAspectX);
            mCropAspectY = argument.getInt(TAG_CROP_ASPECT_Y, mCropAspectY);
            mWidth = argument.getInt(TAG_WIDTH, 0);
            mHeight = argument.getInt(TAG_HEIGHT, 0);
            mKeepAspectRatio = argument.getBoolean(TAG_KEEP_ASPECT_RATIO, mKeepAspectRatio);
            mStretchImage = argument.getBoolean(TAG_STRETCH, mStretchImage);
        }
        mPermissionsChecker = new PermissionsChecker(getActivity());
        // A parent fragment takes precedence over the activity as the listener, matching the order
        // in onResult; failing here with ClassCastException surfaces a wrong host at creation
        // instead of at the first result.
        if (getParentFragment() != null) {
            if (!(getParentFragment() instanceof OnResultListener)) {
                throw new ClassCastException("Host Fragment of " + getClass().getSimpleName() + " must implement " + OnResultListener.class.getName());
            }
        } else if (!(getActivity() instanceof OnResultListener)) {
            throw new ClassCastException("Host Activity of " + getClass().getSimpleName() + " must implement " + OnResultListener.class.getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFirstCreate) {
            if (mImageSource == SOURCE_SHOW_DIALOG) {
                // A dialog already on screen, for example after a pause and resume, is left as it
                // is.
                if (mSourceDialog != null && mSourceDialog.isShowing()) {
                    return;
                }
                mSourceDialog = new AlertDialog.Builder(getActivity())
                        .setItems(R.array.choose_image_source, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The click index follows the item order in
                                // R.array.choose_image_source; any index other than 1 selects the
                                // camera.
                                switch (which) {
                                    case 0:
                                        mImageSource = SOURCE_FROM_CAMERA;
                                        break;
                                    case 1:
                                        mImageSource = SOURCE_FROM_GALLERY;
                                        break;
                                    default:
                                        mImageSource = SOURCE_FROM_CAMERA;
                                        break;
                                }
                                // Stores the choice in the arguments, so a recreated fragment
                                // reads the chosen source in onCreate rather than
                                // SOURCE_SHOW_DIALOG.
                                getArguments().putInt(TAG_SOURCE, mImageSource);
                                getImage();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Back or a tap outside removes the fragment without calling
                                // either listener method.
                                removeFromFragmentManager();
                            }
                        })
                        .show();
            } else {
                getImage();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These three values are read back in onActivityCreated, which runs after onCreate and
        // before onResume, so a restored false flag keeps onResume from relaunching.
        outState.putBoolean(TAG_FIRST_START, mFirstCreate);
        outState.putSerializable(TAG_RESULT_FILE, mResultFile);
        outState.putParcelable(TAG_IMAGE_URI, imageUri);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // getBoolean defaults to false when the key is missing.
            mFirstCreate = savedInstanceState.getBoolean(TAG_FIRST_START);
            mResultFile = (File) savedInstanceState.getSerializable(TAG_RESULT_FILE);
            imageUri = savedInstanceState.getParcelable(TAG_IMAGE_URI);
        }
    }

    /**
     * Resolves the picker's URI to a file-system path in one of three ways: document URIs from the
     * media or downloads provider, plain content URIs, or file URIs. For a media document whose id
     * is "image:42", the part after ':' gives the selection "_id=42" against the external images
     * table.
     */
    private void handleImageOnKitKat(Intent data) {
        imagePath = null;
        //4.4及以上系统使用这个方法处理图片,相册图片返回的不再是真实的Uri，而是一个封装过的Uri，所以需要对这个Uri进行解析
        //获取图片的Uri
        imageUri = data.getData();
        if (DocumentsContract.isDocumentUri(getActivity(), imageUri)) {
            //如果是document类型的Uri，则通过document id进行处理
            String docId = DocumentsContract.getDocumentId(imageUri);
            if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                //使用':'分割
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                try {
                    // Downloads document ids are parsed as a long and appended to the public
                    // downloads URI; a non-numeric id is caught and leaves imagePath null.
                    imagePath = getImagePath(ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId)), null);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
            //如果不是document类型的Uri，则使用普通方式处理
            imagePath = getImagePath(imageUri, null);
        } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
            //如果是file类型的Uri，直接获取图片路径即可
            imagePath = imageUri.getPath();
        }
        // When no path is found, the fragment removes itself without a callback.
        if (imagePath == null) {
            removeFromFragmentManager();
            return;
        }
        // The picked file is reported as is, with no copy, rotation or scaling, unlike the camera
        // path.
        onResult(new File(imagePath));
    }

    /**
     * Returns the DATA column of the first row, or null when the cursor is null, empty or has no
     * such column; the cursor is closed in every non-null case.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getActivity().getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index != -1) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Before KitKat, the picker's URI is queried directly for its DATA column.
     */
    private void handleImageBeforeKitKat(Intent data) {
        //Android4.4以下系统使用这个方法处理图片
        imageUri = data.getData();
        imagePath = getImagePath(imageUri, null);
        onResult(new File(imagePath));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PERMISSION://直接跳转到权限授予界面
                // Calls takePhoto again only if the camera path started this flow and
                // PermissionsActivity did not answer PERMISSIONS_DENIED.
                if (resultCode != PermissionsActivity.PERMISSIONS_DENIED && isClickCamera)
                    takePhoto();
                break;
            case PHOTO_CROPPED:
                //裁剪后返回的图片
                if (resultCode == Activity.RESULT_OK) {
                    if (outputUri != null) {
                        Log.i("view", "testtestoutputUri=" + outputUri.getPath());
                    }
                    choosePicktureResult();
                }
                break;
            case TAKE_PICTURE:
                //调用相机拍照后返回原图
                if (resultCode == Activity.RESULT_OK) {
                    takePhotoResult();
                }
                break;
            case PICK_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    // From KitKat on, the picker can return DocumentsContract URIs that need the
                    // per-provider lookup.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //4.4及以上系统使用这个方法处理图片,相册图片返回的不再是真实的Uri，而是一个封装过的Uri，所以需要对这个Uri进行解析
                        handleImageOnKitKat(data);
                    } else {
                        //4.4以下系统使用这个方法处理图片
                        handleImageBeforeKitKat(data);
                    }
                }
                break;
        }
    }

    /**
     * Decodes the photo the camera wrote to imageUri, rotates it by the degree PhotoUtils reports,
     * scales it and writes a new JPEG. Any exception while decoding or rotating is printed and
     * leaves bitmap null, in which case nothing is reported and the fragment is not removed.
     */
    private void takePhotoResult() {
        Bitmap bitmap = null;
        try {
            int degree = 0;
            InputStream in = getActivity().getContentResolver().openInputStream(
                    Uri.parse(imageUri.toString()));
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                if (in != null) {
                    in.close();
                }
            }
            // Below Android N the degree is read through a file path from getFileByUri; from N on
            // it is read from the URI itself.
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
        if (bitmap != null) {
            float width = bitmap.getWidth();
            float hight = bitmap.getHeight();

            // The target width is the smaller of 790 and the bitmap width, and the height keeps
            // the ratio. For a 3000x4000 photo: zoom 790, newheight = 790/3000*4000 = 1053.33,
            // truncated to 1053. A 600x800 photo keeps its size.
            float zoom = 790;
            if (bitmap.getWidth() > 790) {
                zoom = 790;
            } else {
                zoom = bitmap.getWidth();
            }

            int newheight = (int) (zoom / width * hight);//新高度，按宽度等比缩放
            // With filter false, no bilinear filtering is applied while scaling.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) zoom, newheight, false);
            // Each call gets a fresh file from FileStorage.createIconFile; the field keeps it for
            // saved state.
            mResultFile = new FileStorage().createIconFile();
            try {
                BufferedOutputStream outputStream = new BufferedOutputStream(
                        new FileOutputStream(mResultFile));
                try {
                    // Quality 100 JPEG; flushing before close makes sure the buffered bytes reach
                    // the file.
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                removeFromFragmentManager();
                return;
            }
            onResult(mResultFile);
        }
    }

    /**
     * Same decode, rotate, scale and write pipeline as takePhotoResult, but the source is
     * outputUri. isClickCamera picks the branch: the camera branch reads a stream through the
     * content resolver and the other branch decodes a file path from PhotoUtils.getFileByUri.
     */
    private void choosePicktureResult() {
        Bitmap bitmap = null;
        try {
            int degree = 0;
            if (isClickCamera) {
                bitmap = BitmapFactory.decodeStream(
                        getActivity().getContentResolver().openInputStream(
                                Uri.parse(outputUri.toString())));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    degree = PhotoUtils.readPictureDegree(PhotoUtils.getFileByUri(outputUri, getContext()));
                } else {
                    degree = PhotoUtils.readPictureDegreeAtM(outputUri, getContext());
                }
            } else {
                String filePath = PhotoUtils.getFileByUri(outputUri, getContext());
                bitmap = BitmapFactory.decodeFile(filePath);
                // In this branch the degree always comes from the file path, whatever the SDK
                // level.
                degree = PhotoUtils.readPictureDegree(filePath);
            }
            if (degree != 0) {
                bitmap = PhotoUtils.rotaingImageView(degree, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            float width = bitmap.getWidth();
            float hight = bitmap.getHeight();

            // Same width cap as in takePhotoResult: at most 790 px, with the height scaled by the
            // same factor.
            float zoom = 790;
            if (bitmap.getWidth() > 790) {
                zoom = 790;
            } else {
                zoom = bitmap.getWidth();
            }

            int newheight = (int) (zoom / width * hight);//新高度，按宽度等比缩放
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) zoom, newheight, false);
            mResultFile = new FileStorage().createIconFile();
            try {
                BufferedOutputStream outputStream = new BufferedOutputStream(
                        new FileOutputStream(mResultFile));
                try {
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            onResult(mResultFile);
        }
    }

    /**
     * The removal is posted to a Handler on the current thread's Looper, so it runs after the
     * ongoing callback (a dialog click or an activity result) has returned. isAdded skips the
     * transaction if the fragment is already gone, so a repeated call is harmless.
     */
    private void removeFromFragmentManager() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    getFragmentManager().beginTransaction().remove(ImagePickerNoCropFragment.this).commit();
                }
            }
        });
    }

    /**
     * 跳转到权限设置界面
     */
    private void startPermissionsActivity() {
        // Launched from the host activity with REQUEST_PERMISSION, the code that onActivityResult
        // matches.
        PermissionsActivity.startActivityForResult(getActivity(), REQUEST_PERMISSION, PERMISSIONS);
    }

    private void startPickImage() {
        // CATEGORY_OPENABLE limits the picker to items that can be opened as a stream; the result
        // returns as PICK_IMAGE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(i, PICK_IMAGE);
    }

    private void getImage() {
        // Cleared before launching, so that the onResume following the camera or picker activity
        // does not start another request.
        mFirstCreate = false;
        switch (mImageSource) {
            case SOURCE_FROM_GALLERY:
                sourceFromGallery();
                break;
            case SOURCE_FROM_CAMERA:
            // Any value other than SOURCE_FROM_GALLERY, including SOURCE_SHOW_DIALOG, goes to the
            // camera.
            default:
                sourceFromCamera();
                break;
        }
    }

    /**
     * Set only by sourceFromCamera and not kept in saved state; it gates the retry after
     * REQUEST_PERMISSION and picks the decode branch in choosePicktureResult.
     */
    boolean isClickCamera = false;

    /**
     * @Description: 通过拍照获取图片
     */
    private void sourceFromCamera() {
        isClickCamera = true;
        // 1、跳到系统的拍照界面，
        // 2、android6.0需要动态的添加授权，所以我们能做的就是提前检测自己需要的权限是否授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // All three permissions are requested together when any one of them is missing; the
            // answer arrives in onRequestPermissionsResult under REQUEST_ALL_PERMISSION_PHOTO.
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                requestPermissions(PERMISSIONS, REQUEST_ALL_PERMISSION_PHOTO);
            } else {
                takePhoto();
            }
        } else {
            takePhoto();
        }
    }

    //从相册获取
    private void sourceFromGallery() {
        // android 6.0 需要动态获取权限
        //Android6.0以下系统,可以直接打开相册
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限是否被授权
            if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                // The gallery path requests the same array, CAMERA included.
                requestPermissions(PERMISSIONS, REQUEST_ALL_PERMISSION_GRALLY);
            } else {
                startPickImage();
            }
        } else {
            startPickImage();
        }
    }

    //调用相机拍照，生成缓存文件
    private void takePhoto() {
        // Creates the file the camera writes into; its URI is kept in imageUri for
        // takePhotoResult.
        File photoFile = new FileStorage().createIconFile();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //兼容android 7.0使用共享文件的方式读取文件
            imageUri = FileProvider.getUriForFile(getActivity(), "jalvato.fileprovider", photoFile);
        } else {
            imageUri = Uri.fromFile(photoFile);
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Grants the camera app read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_PICTURE);
    }

    private void cropImage() {
// 创建File对象，用于存储裁剪后的图片，避免更改原图
        Intent intent = new Intent("com.android.camera.action.CROP");
        File file = new FileStorage().createCropFile();
        outputUri = Uri.fromFile(file);
        intent.setDataAndType(imageUri, "image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        // Both aspects must be positive to be used; otherwise a 1:1 aspect is sent.
        if (this.mCropAspectX > 0 && mCropAspectY > 0) {
            intent.putExtra("aspectX", mCropAspectX);
            intent.putExtra("aspectY", mCropAspectY);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("scale", true);
        // return-data false asks the crop activity to write to EXTRA_OUTPUT instead of returning
        // bitmap data in the result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());//设置输出的格式
        startActivityForResult(intent, PHOTO_CROPPED);
    }

    /**
     * Copies uris[0] to uris[1] off the UI thread, so execute must get at least two URIs. The
     * dialog cannot be cancelled, and on completion the task starts cropImage if mDoCrop is set,
     * or reports mResultFile otherwise.
     */
    private class SaveFileTask extends AsyncTask<Uri, Void, Void> {
        /**
         * Built when the task object is created, so the fragment must be attached to an activity
         * at that moment.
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
        protected Void doInBackground(Uri... uris) {
            // Any failure inside saveFile is printed there, and onPostExecute still runs.
            saveFile(uris[0], uris[1]);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (dialog != null && dialog.isShowing()) {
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
     * Streams from a content URI to the file at to.getPath(), so the destination must be a URI
     * with a file path. If either stream cannot be opened, the method returns without copying.
     */
    private void saveFile(Uri from, Uri to) {
        InputStream in;
        OutputStream out;
        try {
            in = getContext().getContentResolver().openInputStream(from);
            out = new FileOutputStream(new File(to.getPath()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        try {
            try {
                // Copies in 1024-byte chunks until read returns -1.
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                out.flush();
            } finally {
                in.close();
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File saveBitmapToFile(Bitmap bitmap) throws IOException {
        // The temporary name begins with "img" and ends with ".jpg" and is placed in the external
        // cache directory.
        File file = File.createTempFile("img", ".jpg", getContext().getExternalCacheDir());
        saveBitmapToFile(bitmap, file);
        return file;
    }

    /**
     * The stream is closed even if compress throws; an error on close is only printed.
     */
    private static void saveBitmapToFile(Bitmap bitmap, File file) throws FileNotFoundException {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Calls the activity listener directly and removes the fragment at once, not through a posted
     * task.
     */
    public void onError(Error error) {
        ((OnResultListener) getActivity()).onImagePickError(mRequestCode, error);
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * A parent fragment is preferred over the activity. With neither present, no callback runs,
     * but removal is still attempted and skipped by the isAdded check.
     */
    public void onResult(File... result) {
        if (getParentFragment() != null) {
            ((OnResultListener) getParentFragment()).onImagePicked(mRequestCode, result);
        } else if (getActivity() != null) {
            ((OnResultListener) getActivity()).onImagePicked(mRequestCode, result);
        }
        removeFromFragmentManager();
    }

    /**
     * 调整图片大小
     *
     * @param input            图片文件
     * @param w                目标图片宽度
     * @param h                目标图片高度
     * @param keepAspectRatio  是否保持长宽比例
     * @return 调整后的图片文件
     */
    private File resizeImage(File input, int w, int h, boolean keepAspectRatio) throws IOException {
        // Both sides unlimited is rejected, as is one side unlimited without keepAspectRatio,
        // which has no size to derive the other side from.
        if (w <= 0 && h <= 0) {
            throw new IllegalArgumentException("width or height cannot be less than zero at same time");
        }
        if ((w <= 0 || h <= 0) && !keepAspectRatio) {
            throw new IllegalArgumentException("KeepAspectRatio must be true while width or height is unlimited.");
        }
        BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        // A bounds-only decode reads the pixel size without allocating a bitmap.
        bitmapFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(input.getAbsolutePath(), bitmapFactoryOptions);
        int rw = bitmapFactoryOptions.outWidth, rh = bitmapFactoryOptions.outHeight;

        // When no resize is needed, the input file itself is returned, not a copy.
        if (rw == w && rh == h) { // equal
            return input;
        }
        if (keepAspectRatio) {
            if (rw == w && rh < h) { // no need to resize width
                return input;
            } else if (rw < w && rh == h) { // no need to resize height
                return input;
            }
        }
        if ((rw == w && h <= 0) || (rh == h && w <= 0)) {
            return input;
        }
        if (w > 0 && h > 0) { // limit both (which may keep aspect ratio)
            if (keepAspectRatio) {
                // Fits inside the box with the larger shrink ratio. For a 4000x3000 image in
                // 800x800: wr = 5, hr = 3.75, so h = 3000/5 = 600 and the target is 800x600.
                double wr = (double) rw / w, hr = (double) rh / h;
                if (wr >= hr) {
                    h = (int) (rh / wr);
                } else {
                    w = (int) (rw / hr);
                }
            }
        } else { // limit one
            // One side is free and is derived from the other. For 4000x3000 with h = 600: w =
            // 4000/(3000/600) = 800.
            if (w <= 0) {
                w = (int) (rw / ((double) rh / h));
            } else {
                h = (int) (rh / ((double) rw / w));
            }
        }
        bitmapFactoryOptions = new BitmapFactory.Options();
        bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmapFactoryOptions.inScaled = false;
        bitmapFactoryOptions.inSampleSize = 1;
        // Doubles the sample size while the image halved once more would still exceed both
        // targets. For 4000x3000 to 800x600: 1 to 2 (2000 > 800, 1500 > 600), 2 to 4 (1000 > 800,
        // 750 > 600), then 4000/8 = 500 fails, so the decode is 1000x750.
        while (rw / (bitmapFactoryOptions.inSampleSize * 2) > w
                && rh / (bitmapFactoryOptions.inSampleSize * 2) > h) {
            bitmapFactoryOptions.inSampleSize *= 2;
        }

        Bitmap bitmap = BitmapFactory.decodeFile(input.getAbsolutePath(), bitmapFactoryOptions);
        // Filtered scaling to the exact w x h; the result is written to a new temporary JPEG.
        return saveBitmapToFile(Bitmap.createScaledBitmap(bitmap, w, h, true));
    }

    /**
     * Implemented by the parent fragment or, failing that, the activity; onCreate checks this.
     */
    public interface OnResultListener {
        /**
         * @param requestCode requestCode
         * @param files       结果图片文件
         */
        void onImagePicked(int requestCode, File... files);

        /**
         * @param requestCode requestCode
         * @param error       error
         */
        void onImagePickError(int requestCode, Error error);
    }

    public static class Builder {
        private final Bundle mArgument;

        /**
         * Starts with the request code and the dialog source; the other options keep the
         * fragment's field defaults unless set.
         */
        public Builder(int requestCode) {
            mArgument = new Bundle();
            mArgument.putInt(TAG_REQUEST_CODE, requestCode);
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

        public Builder doCrop() {
            return doCrop(0, 0);
        }

        /**
         * An aspect of 0 is stored as is and turned into 1:1 in cropImage.
         */
        public Builder doCrop(int aspectX, int aspectY) {
            mArgument.putBoolean(TAG_CROP, true);
            mArgument.putInt(TAG_CROP_ASPECT_X, aspectX);
            mArgument.putInt(TAG_CROP_ASPECT_Y, aspectY);
            return this;
        }

        public Builder setOutputSize(int width, int height) {
            return setOutputSize(width, height, true, false);
        }

        public Builder setOutputSize(int width, int height, boolean keepAspectRatio) {
            return setOutputSize(width, height, keepAspectRatio, false);
        }

        /**
         * A non-positive width or height is stored as 0, meaning unlimited, which is allowed only
         * with keepAspectRatio.
         */
        public Builder setOutputSize(int width, int height, boolean keepAspectRatio, boolean stretch) {
            if (width <= 0 || height <= 0) {
                if (!keepAspectRatio) {
                    throw new IllegalArgumentException("KeepAspectRatio must be true while width or height is unlimited. ");
                }
            }
            mArgument.putInt(TAG_WIDTH, width <= 0 ? 0 : width);
            mArgument.putInt(TAG_HEIGHT, height <= 0 ? 0 : height);
            mArgument.putBoolean(TAG_KEEP_ASPECT_RATIO, keepAspectRatio);
            mArgument.putBoolean(TAG_STRETCH, stretch);
            return this;
        }

        /**
         * Each call creates a new fragment that shares this Builder's Bundle object.
         */
        public ImagePickerNoCropFragment build() {
            ImagePickerNoCropFragment imageSelectorFragment = new ImagePickerNoCropFragment();
            imageSelectorFragment.setArguments(mArgument);
            return imageSelectorFragment;
        }
    }

    public enum Error {
        EXTERNAL_STORAGE_NOT_AVAILABLE,
        CAMERA_NOT_AVAILABLE
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //通过requestCode来识别是否同一个请求
        switch (requestCode) {
            //当请求被拒绝时，会回调grantResults[0]=-1;同意为grantResults[0]=0，这里的数字正好表示的是PackageManager.PERMISSION_DENIED和PackageManager.PERMISSION_GRANTED的值。
            case REQUEST_ALL_PERMISSION_GRALLY:
                // Any single denied entry clears the flag; an empty grantResults array leaves it
                // true.
                boolean hasPermission = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        hasPermission = false;
                    }
                }
                if (hasPermission) {
                    //用户同意权限后自动跳转
                    startPickImage();
                } else {
                    Toast.makeText(getContext(), "没有权限，请开启读取相册权限", Toast.LENGTH_SHORT).show();
                }
                break;

            case REQUEST_ALL_PERMISSION_PHOTO:
                // Same check as the gallery case, but a grant resumes with takePhoto.
                boolean hasPermission2 = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        hasPermission2 = false;
                    }
                }
                if (hasPermission2) {
                    //用户同意权限后自动跳转
                    takePhoto();
                } else {
                    Toast.makeText(getContext(), "没有权限，请开启读取相册权限", Toast.LENGTH_SHORT).show();
                }
                break;
            // From Android N on, only the last entry decides. For {GRANTED, DENIED} that entry is
            // DENIED, so the toast shows. Below N, every entry must be granted and an empty array
            // counts as denied.
            case TAKE_PHOTO_REQUEST_CODE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    boolean hasPermission1 = (grantResults.length < 1 || grantResults[grantResults.length - 1] != PackageManager.PERMISSION_GRANTED) ? false : true;
                    if (hasPermission1) {
                        //有权限时可跳转相机
                        takePhoto();
                    } else {
                        Toast.makeText(getContext(), "没有权限,请在手机系统设置开启权限", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (grantResults.length > 0) {
                        boolean hasPermission1 = true;
                        for (int result : grantResults) {
                            if (result != PackageManager.PERMISSION_GRANTED) {
                                hasPermission1 = false;
                            }
                        }
                        if (hasPermission1) {
                            takePhoto();
                        } else {
                            Toast.makeText(getContext(), "没有权限,请在手机系统设置开启权限", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "没有权限,请在手机系统设置开启权限", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // A grant resumes choosePicktureResult, which decodes from outputUri.
            case Read_Storage_Permission:
                // Only the first permission's result is checked.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choosePicktureResult();
                } else {
                    Toast.makeText(getContext(), "没有权限,请在手机系统设置开启权限", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
