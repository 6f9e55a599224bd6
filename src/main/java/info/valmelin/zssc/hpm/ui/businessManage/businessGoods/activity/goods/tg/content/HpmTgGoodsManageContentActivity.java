/*
 * Edits the text-and-image rows that describe a goods item and hands the edited rows back to the
 * screen that opened it. The rows arrive as a parcelable list extra, and the adapter holds that
 * same list by reference. Adding, deleting, typing and uploading all change that list in place,
 * and the save button returns it with RESULT_OK. Tapping a row's image stores the row in
 * curPositon and opens a photo picker fragment. The picker's callbacks compress each chosen file
 * and upload it; each successful response writes its path into its row and counts down
 * UploadCount, so the loading dialog closes after the last success.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.tg.content;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;
import info.valmelin.zssc.hpm.ui.photo.fragment.UploadCircleImageDialogPhotoFragment;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.model.PickImages;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.view.util.ChangeProductPictureUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HpmTgGoodsManageContentActivity extends LoadingViewBaseActivity implements View.OnLongClickListener, UploadCircleImageDialogPhotoFragment.OnImagePickResult {

    private Toolbar toolbar;
    private RecyclerView rvContent;
    private ImageView ivAddContent;
    private ImageView ivSaveContent;

    private HpmTgGoodsManageContentAdapter adapter;
    private LoadingDialog loadingDialog;

    /**
     * Replaced in initData by the list from the intent; the adapter shares this reference, so
     * changes show after a notify call.
     */
    private ArrayList<HpmBusinessGoodsBean.ContentBean> list = new ArrayList<>();
    private List<Call<String>> uploadGoodsImageCalls = new ArrayList<>();
    /**
     * Row index that the next upload started will fill; set when an image is tapped and moved
     * forward per image in a multi-pick.
     */
    private int curPositon = 0;

    /**
     * Uses request code 100; the result comes back under "contentList", a different key from the
     * one used here.
     */
    public static void startIntent(Activity activity, ArrayList<HpmBusinessGoodsBean.ContentBean> list) {
        Intent intent = new Intent(activity, HpmTgGoodsManageContentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("goodscontentList", list);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setContentView(R.layout.activity_tg_goods_manage_graphic_detail);

        toolbar = findViewById(R.id.toolbar);
        rvContent = findViewById(R.id.rv_graphic_detail);
        ivAddContent = findViewById(R.id.iv_add_graphic_detail);
        ivSaveContent = findViewById(R.id.iv_save_graphic_detail);

        adapter = new HpmTgGoodsManageContentAdapter(getContext());
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(adapter);

        initActionBarWhiteIcon(toolbar);

        loadingDialog = new LoadingDialog(getContext());
    }

    public void initData() {
        // getExtras() returns null if the activity was not started with extras, and this line then
        // throws.
        list = getIntent().getExtras().getParcelableArrayList("goodscontentList");
        adapter.setList(list);
    }

    public void initListener() {
        ivAddContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.add(new HpmBusinessGoodsBean.ContentBean());
                // Rebinding every row also refreshes the positions captured by the adapter's click
                // listeners.
                adapter.notifyDataSetChanged();
            }
        });
        ivSaveContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGraphicDetail();
            }
        });
        adapter.setOnItemClickListener(new HpmTgGoodsManageContentAdapter.OnItemClickListener() {
            @Override
            public void onAddImg(int position) {
                curPositon = position;
                imagePick();
            }

            @Override
            public void OnDelete(int position) {
                list.remove(position);
                adapter.notifyItemRemoved(position);
                // Rows after the removed one are rebound so their listeners report their new,
                // shifted index.
                adapter.notifyItemRangeChanged(position, list.size());
            }

            @Override
            public void OnImgDelete(int position) {
                ChooseDialog chooseDialog = new ChooseDialog(getContext());
                chooseDialog.setMessageStr("确认删除该照片？");
                chooseDialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        // Only the image is cleared; the row and its text stay.
                        list.get(position).setImg("");
                        adapter.notifyItemChanged(position);
                        chooseDialog.dismiss();
                    }
                });
                chooseDialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        chooseDialog.dismiss();
                    }
                });
                chooseDialog.show();
            }
        });
    }

    public void saveGraphicDetail() {
        Intent intent = new Intent();
        // The rows are returned as they are, including any with empty text or image.
        intent.putParcelableArrayListExtra("contentList", list);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Stops at the first row that lacks text, then checks for a missing image, and shows one
     * toast; an empty list passes and a null list fails.
     */
    private boolean isAllRight() {
        if (list != null && list.size() >= 0) {
            for (HpmBusinessGoodsBean.ContentBean bean : list) {
                if (TextUtils.isEmpty(bean.getText())) {
                    ToastUtil.showToast(getContext(), "请输入文字描述");
                    return false;
                } else if (TextUtils.isEmpty(bean.getImg())) {
                    ToastUtil.showToast(getContext(), "请添加图片");
                    return false;
                }
            }
            return true;
        }
        ToastUtil.showToast(getContext(), "请添加图文");
        return false;
    }

    /**
     * 图片选择
     */
    private void imagePick() {
        for (HpmBusinessGoodsBean.ContentBean bean : list) {
            TextUtils.isEmpty(bean.getImg());
        }
        // The fragment reports back through the OnImagePickResult methods this activity
        // implements.
        UploadCircleImageDialogPhotoFragment.newInstance(100, 2, 1)
                .show(getSupportFragmentManager(), null);
    }

    /**
     * The part key carries the file name so that Retrofit writes it into the header: for a.jpg the
     * key upfile"; filename="a.jpg gives name="upfile"; filename="a.jpg".
     */
    private synchronized void uploadContentImage(File file) {
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        map.put("upfile\"; filename=\"" + file.getName(), fileBody);
        HashMap<String, String> parmav = new HashMap<>();
        Call<String> call = MainManager.getMainInterfaceUpload().upload(parmav, map);
        // Kept so that the next pick can cancel this call if it is still running.
        uploadCalls.add(call);
        // Copied now because a multi-pick moves curPositon on before any response arrives.
        final int position = curPositon;
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                boolean checkStatus = Utils.checkStatus(GsonUtil.getStatus(response.body()));
                if (checkStatus) {
                    // requireNonNull throws if a success status comes with no data object.
                    String imagePath = Objects.requireNonNull(GsonUtil.getDataObject(response.body()))
                            .getAsJsonObject().get("uploadPath").getAsString();
                    // Each upload writes to the row that curPositon named when it started.
                    list.get(position).setImg(imagePath);
                    adapter.notifyItemChanged(position);
                    multipartUploadComplete();
                } else {
                    // A rejected upload closes the dialog at once, without waiting for the other
                    // uploads in the batch.
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getContext(), "上传失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Calls cancelled by a newer pick end here; returning early keeps them from
                // closing the newer batch's dialog or showing a toast.
                if (call.isCanceled()) {
                    return;
                }
                loadingDialog.dismiss();
                ToastUtil.showToast(getContext(), "上传失败");
            }
        });
    }



    /**
     * Asks for confirmation, then clears the image path of row posion; both buttons close the
     * dialog with cancel().
     */
    private void imageDelete(int posion) {
        ChooseDialog dialog = new ChooseDialog(HpmTgGoodsManageContentActivity.this);
        dialog.setMessageStr("确认删除照片?");
        dialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                list.get(posion).setImg("");
                dialog.cancel();
            }
        });
        dialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Calls of the current pick batch; each new pick cancels and clears them.
     */
    private List<Call<String>> uploadCalls = new ArrayList<>();
    /**
     * Successful responses still awaited before the loading dialog may close.
     */
    private int UploadCount = 0;

    /**
     * Each success counts down; with three images the count goes 3, 2, 1, 0, and the dialog closes
     * on the third.
     */
    private synchronized void multipartUploadComplete() {
        UploadCount--;
        if (UploadCount <= 0 ) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onTakePhoto(String filePath) {
        loadingDialog.show();
        // Cancel the previous batch before starting this one, so that its late responses do not
        // fill rows.
        for (Call<String> call : uploadCalls) {
            call.cancel();
        }
        uploadCalls.clear();
        // One file, so one success closes the dialog.
        UploadCount = 1;
        uploadContentImage(ChangeProductPictureUtil.compressImage(filePath));
    }

    @Override
    public void onEditPhoto(String filePath) {
        loadingDialog.show();
        for (Call<String> call : uploadCalls) {
            call.cancel();
        }
        uploadCalls.clear();
        UploadCount = 1;

        uploadContentImage(ChangeProductPictureUtil.compressImage(filePath));
    }

    @Override
    public void onMultipartPhoto(ArrayList<PickImages> list) {
        if (list != null && list.size() > 0) {
            loadingDialog.show();
            for (Call<String> call : uploadCalls) {
                call.cancel();
            }
            uploadCalls.clear();
            // Every picked image must succeed before multipartUploadComplete closes the dialog.
            UploadCount = list.size();
            int target = curPositon;
            // With curPositon 2 and three images, the first fills row 2, and the others go into
            // new rows inserted at 3 and 4; rows that were at 3 and after move down by two.
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    // this.list is the content rows; the parameter list holds the picked images.
                    this.list.add(++target, new HpmBusinessGoodsBean.ContentBean());
                }
                curPositon = target;
                uploadContentImage(ChangeProductPictureUtil.compressImage(list.get(i).getImage()));
            }
            // Inserts were not notified one by one, so the whole list is rebound here.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns false, so the long press is not consumed.
        return false;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // No result is set here, so the caller receives RESULT_CANCELED.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {
    }

    /**
     * The activity serves as the Context for dialogs, toasts and the adapter.
     */
    public Context getContext() {
        return this;
    }
}
