/*
 * Runs one of two screens, chosen by the optional uri extra under KEY. With a video uri, it shows
 * a frame of the video, and publishing uploads that frame as a PNG through File/Upload, uploads
 * the video through the OSS client from DarenManager, then records both with VideoShare/Save.
 * Without one, it edits the store's title, introduction and picture, uploading a newly picked
 * image before posting to DaRenStore/Save. Network work runs on ThreadUtils tasks between
 * Utils.showDialog and Utils.dismiss, and success finishes the activity shortly after.
 */
package com.elbezo.daren.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalvato.common.fragment.ImagePickerNoCropFragment;
import com.elbezo.daren.ContentUriUtil;
import com.elbezo.daren.DarenManager;
import com.elbezo.daren.MainMoneyFragment;
import com.elbezo.daren.ThreadUtils;
import com.elbezo.daren.Utils;
import com.elbezo.daren.bean.AliYunBean;
import com.elbezo.daren.bean.DaRenStoreBean;
import com.elbezo.daren.bean.ResponseData;
import com.elbezo.daren.databinding.FragmentDarenStoreInfoBinding;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DarenStoreInfoActivity extends AppCompatActivity implements ImagePickerNoCropFragment.OnResultListener {

    private FragmentDarenStoreInfoBinding binding;

    /**
     * peekDecorView returns null if the window's decor does not exist yet, and then there is
     * nothing to hide.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Holds the handle of the most recent asynchronous video upload.
     */
    private OSSAsyncTask task;

    private void upload(AliYunBean aliYunBean, Uri path, String cover) {
        // The object key combines the user's id with the current time in milliseconds; for
        // example, id 42 at 1000 ms gives darenVideo/42_1000.mp4, so repeated uploads by one user
        // get distinct keys.
        String video = String.format("darenVideo/%s_%s.mp4", DarenManager.getInstance().daRenBean.getId(), System.currentTimeMillis());
        PutObjectRequest request = new PutObjectRequest(aliYunBean.getBucket(), video, path);
        // asyncPutObject returns at once, and its result arrives in this callback, which saves the
        // share record and dismisses the progress dialog.
        task = DarenManager.getInstance().getOSS(aliYunBean).asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Utils.log("PutObject UploadSuccess");
                Utils.log("ETag: " + result.getETag());
                Utils.log("RequestId: " + result.getRequestId());
                // The introduction text becomes the share's title, cover is the path returned by
                // the image upload, and video is the object key built above.
                boolean ret = darenUserVideoSave("" + binding.storeIntro.getText(), cover, video);
                Utils.dismiss();
                if (ret) {
                    close();
                    Utils.showToast("发布成功");
                } else {
                    Utils.log("发布失败。。");
                    Utils.showToast("发布失败");
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // On failure the dialog is dismissed and a toast shown, and the activity stays
                // open.
                Utils.dismiss();
                Utils.showToast("视频云上传失败！");
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    Utils.error("ErrorCode: " + serviceException.getErrorCode());
                    Utils.error("RequestId: " + serviceException.getRequestId());
                    Utils.error("HostId: " + serviceException.getHostId());
                    Utils.error("RawMessage: " + serviceException.getRawMessage());
                }
            }

        });
    }
    /**
     * 将bitmap 保存到 本地路径
     *
     * @param path   本地保存路径
     * @param bitmap 期望保存的图片
     * @param quality 表保存图片的质量  范围 0-100   100 最大
     */
    public static void bitmapToFile(String path, Bitmap bitmap, int quality) {
        if (bitmap != null){
            // The path must contain File.separator; everything before the last separator is
            // created as directories if missing, so /cache/a/1.png creates /cache/a.
            File f = new File(path.substring(0, path.lastIndexOf(File.separator)));
            if (!f.exists()) {
                f.mkdirs();
            }
            try {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(path));
                // Android ignores the quality hint for PNG because PNG is lossless, so quality does not
                // change the output here.
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, bos);
                bos.flush();
                bos.close();
            } catch (Exception e) {
                e.printStackTrace();
                Utils.error("bitmap to file error = " + e.getMessage());
            }
        }else {
            Utils.error("封面图生成失败。。。");
        }
    }
    /**
     * Holds the image chosen by the picker in store-edit mode; while it is null, the current store
     * picture is kept.
     */
    private File picture;

    private void close(){
        Utils.log("发布成功。。");
        // finish runs on a CPU-pool task 400 ms later instead of immediately.
        ThreadUtils.executeByCpuWithDelay(new ThreadUtils.SimpleTask<String>() {

            @Override
            public void onSuccess(String result) {
                finish();
            }
        }, 400, TimeUnit.MILLISECONDS);
    }

    private Bitmap getVideoThumbnail(String path) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // getFrameAtTime with no time argument picks a representative frame, which becomes the
            // cover.
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            // Any exception while opening or reading the video yields null, and onCreate then
            // finishes the activity.
            Utils.showToast("权限异常，请打开媒体权限！");
        } finally {
            try {
                // release runs in finally so the retriever is freed on both paths; any error it
                // throws is ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = FragmentDarenStoreInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (getIntent() != null) {
            String uriString = getIntent().getStringExtra(KEY);
            if (uriString != null) {
                // uri stays null when the extra is absent, which selects store-edit mode below.
                uri = Uri.parse(uriString);
            }
        }

        // The length filters cap the name at 15 characters and the introduction at 80 as the user
        // types.
        binding.storeName.setFilters(new InputFilter[] { new InputFilter.LengthFilter(15) } );
        binding.storeIntro.setFilters(new InputFilter[] { new InputFilter.LengthFilter(80) } );

        DaRenStoreBean daRenStoreBean = DarenManager.getInstance().daRenStoreBean;

        if (uri != null){
            // ContentUriUtil turns the content uri into a path, because setDataSource is called
            // with a String path here.
            Bitmap bitmap = getVideoThumbnail(ContentUriUtil.getPath(this, uri));
            if (bitmap == null){
                finish();
                return;
            }
            binding.bg.setImageBitmap(bitmap);
            binding.storeName.setVisibility(View.GONE);
            binding.storeIntro.setText("");
            binding.changeBtn.setVisibility(View.GONE);
            binding.storeIntro.setHint("尽情抒发你的文采");
            actionBar.setTitle("用户视频");
            binding.confirmBtn.setText("发布");
            binding.confirmBtn.setOnClickListener(view -> {
                hideKeyboard();
                String introContent = "" + binding.storeIntro.getText();
                // The introduction is required in video mode because it is sent as the share's
                // title.
                if (introContent.isEmpty()) {
                    Utils.showToast("介绍不能为空");
                    return;
                }
                Utils.showDialog();
                ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<String>() {

                    @Override
                    public void onSuccess(String result) {
                        // The AliYunBean supplies the bucket name and the OSS client; if it is
                        // null, only the dialog is dismissed and nothing is uploaded.
                        AliYunBean aliYunBean = DarenManager.getBean();
                        if (aliYunBean != null) {
                            // 以时间戳命名封面图
                            String covePathName = Utils.getContext().getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".png";
                            bitmapToFile(covePathName, bitmap, 90);
                            File file = new File(covePathName);
                            // An empty return means the cover upload failed; the local PNG is
                            // deleted only after a successful upload.
                            String cove = changeMyPortrait(file);
                            if (cove.isEmpty()) {
                                Utils.dismiss();
                                Utils.showToast("图片上传失败！");
                                return;
                            } else {
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                            // The video goes up only after the cover path is known, because the
                            // share record saved in the upload callback needs both.
                            upload(aliYunBean, uri, cove);
                        } else {
                            Utils.dismiss();
                        }
                    }

                });
            });

        } else {
            // Store-edit mode shows the current picture, and fills in the title and introduction
            // only when the stored values are non-null.
            Utils.loadImage(daRenStoreBean.getPicture(), binding.bg);

            if (daRenStoreBean.getTitle() != null) {
                binding.storeName.setText(daRenStoreBean.getTitle());
            }

            if (daRenStoreBean.getIntroduce() != null) {
                binding.storeIntro.setText(daRenStoreBean.getIntroduce());
            }

            binding.changeBtn.setOnClickListener(view -> {
                // The picker is added as a fragment with request code CODE; onImagePicked below
                // acts only on results that carry that code.
                ImagePickerNoCropFragment fragment = new ImagePickerNoCropFragment.Builder(CODE)
                        .fromCamera()
                        .fromGallery()
                        .build();
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(fragment, "picker")
                        .commit();
            });

            binding.confirmBtn.setOnClickListener(view -> {
                Utils.showDialog();
                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {

                    @Override
                    public void onSuccess(String result) {
                        String pic = "";
                        // A newly picked picture is uploaded first, and if that upload fails the
                        // save is not attempted.
                        if (picture != null) {
                            pic = changeMyPortrait(picture);
                            if (!Utils.isNotEmpty(pic)) {
                                Utils.dismiss();
                                Utils.showToast("图片上传失败！");
                                return;
                            }
                        }
                        // With no new picture, the existing store picture path is sent again, so
                        // the save keeps the current picture.
                        if (!Utils.isNotEmpty(pic)) pic = daRenStoreBean.getPicture();

                        boolean ret = darenStoreSave("" + binding.storeName.getText(), "" + binding.storeIntro.getText(), pic);
                        Utils.dismiss();
                        if (ret) {
                            Utils.showToast("成功");
                            close();
                        } else {
                            Utils.showToast("保存失败");
                        }
                    }

                });
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private static final int CODE = 1111;
    private Uri uri;
    public static final String KEY = "uri";
    private String changeMyPortrait(File file) {
        // The file is sent as a raw application/octet-stream body for a multipart upload.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        Map<String, RequestBody> request = new HashMap<>();
        // The key closes the quoted field name and appends a filename attribute; for cover.png it
        // reads upfile"; filename="cover.png, so the part is named upfile and carries that
        // filename.
        request.put("upfile\"; filename=\"" + file.getName(), fileBody);

        ResponseData responseData = Utils.httpPost2("File/Upload", request);
        try {
            if (responseData != null) {
                Utils.log("图片上传成功：" + responseData.getData().toString());
                // Success needs a data object holding uploadPath; a missing field or non-object
                // data throws, the exception is swallowed, and an empty string is returned, just
                // as for a null response.
                return responseData.getData().getAsJsonObject().get("uploadPath").getAsString();
            } else {
                Utils.showToast("图片上传失败");
            }
        } catch (Exception e) {
        }
        return "";
    }

    private boolean darenStoreSave(String name, String intro, String picture) {
        Map<String, String> params = new HashMap<>();
        // The store is addressed by the current user's id from DarenManager.
        params.put("Id", DarenManager.getInstance().daRenBean.getId() + "");
        params.put("Title", name);
        params.put("Introduce", intro);
        params.put("Picture", picture);
        ResponseData responseData = Utils.httpPost("Distribution/DaRenStore/Save", params);
        // Any non-null response counts as success without its content being examined; on success
        // the static MainMoneyFragment.vChange flag is set.
        if (responseData == null) {
            Utils.log("darenStore save error!");
            return false;
        } else {
            MainMoneyFragment.vChange = true;
            return true;
        }
    }

    //视频
    private boolean darenUserVideoSave(String name,String cove, String video) {
        Map<String, String> params = new HashMap<>();
        params.put("Title", name);
        params.put("Cover",cove);
        params.put("Video", video);
        ResponseData responseData = Utils.httpPost("VideoShare/Save", params);
        // As in darenStoreSave, only a null response counts as failure; cove is the uploaded image
        // path and video is the OSS object key.
        if (responseData == null) {
            Utils.log("darenUserVideo save error!");
            return false;
        } else {
            MainMoneyFragment.vChange = true;
            return true;
        }
    }

    @Override
    public void onImagePicked(int requestCode, File... imageFiles) {
        switch (requestCode) {
            case CODE:
                // Only the first picked file is used; it is shown at once and kept in picture for
                // the next confirm.
                binding.bg.setImageBitmap(BitmapFactory.decodeFile(imageFiles[0].getAbsolutePath()));
                picture = imageFiles[0];
                break;
        }
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerNoCropFragment.Error error) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

}
