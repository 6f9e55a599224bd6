/*
 * Lists device images from the media store in a four-column grid and returns the user's choice to
 * the caller as the activity result. Images are read once storage permission is available and
 * sorted into two lists by path. A dialog switches the grid between the two lists and clears any
 * selection. In normal mode, taps toggle selection up to imageLimit, tracked by a count and a
 * position-to-path map, and the toolbar send action returns all chosen paths with
 * Result_Multipart. In edit mode there is no send action, and the first tap returns that single
 * path with Result_Single.
 */
package info.valmelin.zssc.page.mall.myMall;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.ImageSelect;
import info.valmelin.zssc.model.PickImages;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.view.ChoosePicturePathDialogFragment;
import info.valmelin.zssc.view.adapter.mall.PickImageAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 选择图片
 */
public class PickImagesActivity extends LoadingViewBaseActivity implements View.OnClickListener, ChoosePicturePathDialogFragment.OnChoosePicturePath {

    /**
     * type单选
     */
    public static final int Type_Single = 2;

    /**
     * type多选
     */
    public static final int Type_Multipart = 1;
    private static final int PHOTO_CROPPED = 1000;

    /**
     * 多选结果成功
     */
    public static final int Result_Multipart = 100;

    /**
     * 单选结果成功
     */
    public static final int Result_Single = 101;

    private static final int ReadPhoto = 998;

    @BindView(R.id.rv_pickimage)
    RecyclerView rv_pickimage;
    private PickImageAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Uri imageUri;
    private Uri outputUri;
    private int type;
    private ArrayList<ImageSelect> cameraPhoto = new ArrayList<>();
    private ArrayList<ImageSelect> screenshots = new ArrayList<>();
    private ArrayList<ImageSelect> wechatPhotos = new ArrayList<>();
    private TextView tv_send;
    /**
     * Number of selected images. It is kept equal to choosePictureMap's size and shown in the send
     * action's label.
     */
    private int choosePictureNum = 0;
    private int imageLimit;
    /**
     * Maps adapter position to the image path of each selected image. The insertion order is kept,
     * so the returned list follows the order in which images were picked. Positions index
     * whichever list is currently shown.
     */
    private Map<Integer, String> choosePictureMap = new LinkedHashMap<>();
    /**
     * Tracks which list is shown: 11 means the screenshots list and any other value the camera
     * list. It starts at 10 because readPhoto first fills the grid with the camera list.
     */
    private int path = 10;
    /**
     * Set from the "edit" extra. When true, a tap returns one image at once and no send action is
     * created.
     */
    private boolean isEdit = false;

    /**
     * 多选码
     */
    public static void startIntent(Activity activity, int request, int imageLimit, int type) {
        Intent intent = new Intent(activity, PickImagesActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imageLimit", imageLimit);
        activity.startActivityForResult(intent, request);
    }

    /**
     * 多选码
     */
    public static void startIntent(Fragment fragment, int request, int imageLimit, int type) {
        Intent intent = new Intent(fragment.getContext(), PickImagesActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imageLimit", imageLimit);
        fragment.startActivityForResult(intent, request);
    }

    /**
     * 编辑码
     */
    public static void startEditIntent(Fragment fragment, int request, int imageLimit, int type) {
        Intent intent = new Intent(fragment.getContext(), PickImagesActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("imageLimit", imageLimit);
        intent.putExtra("edit", true);
        fragment.startActivityForResult(intent, request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", -1);
        // A missing limit gives 0, which makes every selection attempt in normal mode show the
        // limit toast.
        imageLimit = getIntent().getIntExtra("imageLimit", 0);
        isEdit = getIntent().getBooleanExtra("edit", false);
        setContentView(R.layout.activity_pick_images);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        adapter = new PickImageAdapter(this);
        adapter.setOnImageSelect(new PickImageAdapter.OnImageSelect() {
            @Override
            public void onImageSelect(ImageSelect image, int position) {
                if (isEdit) {
                    Intent intent = new Intent();
                    intent.putExtra("choosePicture", image.getImage());
                    setResult(Result_Single, intent);
                    finish();
                } else {
                    // The bookkeeping happens before the flag is toggled. A selected image is
                    // removed from the count and the map, and an unselected one is added only if
                    // room remains. Example: with imageLimit 3 and three images chosen, a fourth
                    // tap shows the toast and returns before the flag changes.
                    if (image.isSelect()) {
                        choosePictureNum--;
                        choosePictureMap.remove(position);
                    } else {
                        if (imageLimit > choosePictureNum) {
                            choosePictureNum++;
                            choosePictureMap.put(position, image.getImage());
                        } else {
                            Toast.makeText(PickImagesActivity.this, "最多还能上传" + imageLimit + "张图片",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // tv_send is null until the options menu is created, and it stays null in edit
                    // mode.
                    if (tv_send != null)
                        tv_send.setText(getString(R.string.choose_image_num, choosePictureNum));
                    image.setSelect(!image.isSelect());
                    adapter.notifyItemChanged(position);
                }
            }
        });
        rv_pickimage.setLayoutManager(new GridLayoutManager(this, 4));
        rv_pickimage.setAdapter(adapter);
        // From API 23 on, read permission must be granted at runtime. If it is missing, readPhoto
        // runs later from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {
            int permission = ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                readPhoto();
            } else {
                // 请求获取读取sdcard权限
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, ReadPhoto);
            }
        } else {
            readPhoto();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // In edit mode the send action is never inflated, because selections are returned straight
        // from the tap handler.
        if (isEdit) {
            return super.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(R.menu.menu_image_send, menu);
        MenuItem menuitem = menu.findItem(R.id.menu_image_send);
        View actionView = menuitem.getActionView();
        tv_send = actionView.findViewById(R.id.tv_send);
        tv_send.setText(getString(R.string.choose_image_num, choosePictureNum));
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // choosePictureNum mirrors the map, so zero means nothing has been chosen.
                if (choosePictureNum == 0) {
                    Toast.makeText(PickImagesActivity.this, "请选择图片", Toast.LENGTH_SHORT).show();
                } else {
                    Iterator<Map.Entry<Integer, String>> iterator = choosePictureMap.entrySet().iterator();
                    ArrayList<PickImages> pickImages = new ArrayList<>();
                    while (iterator.hasNext()) {
                        Map.Entry<Integer, String> entry = iterator.next();
                        PickImages images = new PickImages();
                        // Every returned entry gets position 0; only the path taken from the map
                        // carries the choice.
                        images.setPosition(0);
                        images.setImage(entry.getValue());
                        pickImages.add(images);
                    }
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("choosePictures", pickImages);
                    setResult(Result_Multipart, intent);
                    finish();
                }
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Queries the DATA column for jpg, jpeg and png images, ordered by modification time
     * ascending. Each path is sorted into the screenshot or camera list, and then the camera list
     * is shown. If the query returns null, the grid stays empty.
     */
    private void readPhoto() {
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mResolver = getContentResolver();

        Cursor mCursor = mResolver.query(mImageUri, new String[]{MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpg",
                        "image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED);
        if (mCursor != null) {
            // moveToFirst handles the first row and the loop continues from the second; an empty
            // cursor skips both.
            if (mCursor.moveToFirst()) {
                String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                Log.i("view", "testtestFirst=" + path);
                checkPhotoType(path);
            }

            while (mCursor.moveToNext()) {
                String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                Log.i("view", "testtestNext=" + path);
                checkPhotoType(path);
            }
            mCursor.close();
            adapter.setData(cameraPhoto);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Paths under the DCIM/Screenshots folder of the primary storage go to the screenshots list,
     * and every other image counts as a camera photo.
     */
    private void checkPhotoType(String path) {
        if (path.contains("/storage/emulated/0/DCIM/Screenshots/")) {
            addToScreenshots(path);
        } else {
            addToCamera(path);
        }
    }

    private void addToCamera(String path) {
        ImageSelect imageSelect = new ImageSelect(path);
        // Inserting at the front reverses the ascending query order, so the camera list shows the
        // newest image first. Screenshots are appended and stay oldest first.
        cameraPhoto.add(0, imageSelect);

    }

    private void addToScreenshots(String path) {
        ImageSelect imageSelect = new ImageSelect(path);
        screenshots.add(imageSelect);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFail() {
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ReadPhoto:
                // An empty grantResults array is treated the same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    readPhoto();
                } else {
                    Toast.makeText(this, "没有读取SD卡权限", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Bound through ButterKnife and also declared as the View.OnClickListener implementation. Only
     * the path chooser row is handled.
     */
    @OnClick({R.id.ll_choosePicturePath})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_choosePicturePath:
                ChoosePicturePathDialogFragment.newInstance().show(getSupportFragmentManager(), null);
                break;
        }
    }

    @Override
    public void onChoosePicturePath(int pathType) {
        // Choosing the list already shown keeps the current selection.
        if (path == pathType) return;
        if (pathType == 11) {
            path = pathType;
            if (choosePictureMap.size() > 0) {
                Iterator<Map.Entry<Integer, String>> iterator = choosePictureMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, String> entry = iterator.next();
                    // Clears the selection flags on the list being left, using the map's
                    // positions. The count and map are reset below, so the new list starts with
                    // nothing selected.
                    cameraPhoto.get(entry.getKey()).setSelect(false);
                }

            }
            adapter.setData(screenshots);
            adapter.notifyDataSetChanged();
        } else {
            path = pathType;
            if (choosePictureMap.size() > 0) {
                Iterator<Map.Entry<Integer, String>> iterator = choosePictureMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Integer, String> entry = iterator.next();
                    screenshots.get(entry.getKey()).setSelect(false);
                }
            }
            adapter.setData(cameraPhoto);
            adapter.notifyDataSetChanged();
        }
        // The count, the map and the send label are reset together so they stay consistent.
        choosePictureNum = 0;
        choosePictureMap.clear();
        if (tv_send != null)
            tv_send.setText(getString(R.string.choose_image_num, choosePictureNum));
    }
}
