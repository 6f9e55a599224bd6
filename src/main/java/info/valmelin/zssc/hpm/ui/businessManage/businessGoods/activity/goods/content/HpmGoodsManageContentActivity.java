/*
 * Lets the user edit a list of content rows, each with a text and an image, that the caller passes
 * in through the intent, and hands the edited list back as the activity result. The list object is
 * shared with HpmGoodsManageContentAdapter, so adapter callbacks change rows in place here and
 * this activity only has to tell the adapter what changed. An image pick sets curPositon, opens a
 * picker fragment, and gets results through the OnImagePickResult callbacks. Each picked image is
 * compressed and uploaded, and the returned uploadPath is stored in its row. A loading dialog
 * stays open until mUploadCount shows that every upload has finished.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.content;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;
import info.valmelin.zssc.hpm.ui.photo.fragment.UploadCircleImageDialogPhotoFragment;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.model.PickImages;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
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

public class HpmGoodsManageContentActivity extends LoadingViewBaseActivity
        implements View.OnLongClickListener,
        UploadCircleImageDialogPhotoFragment.OnImagePickResult {

    /**
     * Puts the list into a Bundle under "goodscontentList", which initData reads back, and starts
     * the activity for a result with request code 100. The caller gets the edited rows back under
     * "contentList".
     */
    public static void startIntent(Activity mActivity, ArrayList<HpmBusinessGoodsBean.ContentBean> goodscontentList) {
        Intent intent = new Intent(mActivity, HpmGoodsManageContentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("goodscontentList", goodscontentList);
        intent.putExtras(bundle);
        mActivity.startActivityForResult(intent, 100);
    }

    private Toolbar mToolbar;
    private RecyclerView mRvContent;
    private FloatingActionButton mFabAddContent;

    private HpmGoodsManageContentAdapter mAdapter;
    /**
     * Replaced in initData by the list that came with the intent. From then on the adapter holds
     * this same object.
     */
    private ArrayList<HpmBusinessGoodsBean.ContentBean> mList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private List<Call<String>> mUploadgoodsimagecalls = new ArrayList<>();
    /**
     * Index of the row that the next upload fills. onAddImg sets it, and onMultipartPhoto moves it
     * forward.
     */
    private int curPositon = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setContentView(R.layout.activity_tg_goods_manage_graphic_detail);
        mToolbar = findViewById(R.id.toolbar);
        mRvContent = findViewById(R.id.rv_graphic_detail);
        mFabAddContent = findViewById(R.id.fab_add_graphic_detail);
        mAdapter = new HpmGoodsManageContentAdapter(getContext());

        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.setAdapter(mAdapter);

        initActionBarWhiteIcon(mToolbar);
        loadingDialog = new LoadingDialog(getContext());
    }

    public void initData() {
        // The adapter keeps this reference rather than a copy, so later add and remove calls on
        // mList only need a notify call to show up.
        mList = getIntent().getExtras().getParcelableArrayList("goodscontentList");
        mAdapter.setList(mList);

        // An empty list gets one blank row, so the user always has at least one row to fill.
        if (mList.size() == 0) {
            mList.add(new HpmBusinessGoodsBean.ContentBean());
            mAdapter.notifyDataSetChanged();
        }
    }

    public void initListener() {
        mFabAddContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new blank row is added only once the last row has both text and an image, so
                // at most one row is left unfinished at the end.
                if (isLastOneRight()) {
                    mList.add(new HpmBusinessGoodsBean.ContentBean());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        mAdapter.setOnItemClickListener(new HpmGoodsManageContentAdapter.OnItemClickListener() {

            @Override
            public void onAddImg(int position) {
                curPositon = position;
                imagePick();
            }

            @Override
            public void OnDelete(int position) {
                mList.remove(position);
                mAdapter.notifyItemRemoved(position);
                // The adapter's click listeners capture their position when a row is bound.
                // Rebinding the rows from the removed index on brings the positions of later rows
                // up to date; without it, their callbacks would act on the wrong index.
                mAdapter.notifyItemRangeChanged(position, mList.size());
            }

            @Override
            public void OnImgDelete(int position) {
                ChooseDialog chooseDialog = new ChooseDialog(getContext());
                chooseDialog.setMessageStr("确认删除该照片？");
                chooseDialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        // An empty image string is what isLastOneRight and isAllRight treat as
                        // having no image.
                        mList.get(position).setImg("");
                        mAdapter.notifyItemChanged(position);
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

        mAdapter.setOnTextChangedListener(new HpmGoodsManageContentAdapter.OnTextChangeListener() {
            @Override
            public void onTextChange(Editable s, int position) {
                // Runs after every edit, so the row's text always matches the EditText without a
                // separate save step.
                mList.get(position).setText(s.toString());
            }
        });
    }

    /**
     * 最后一项校验
     */
    private boolean isLastOneRight() {
        // Checks only the last row. For example, if the last row has text but an empty image, it
        // shows the add-image toast and returns false.
        if (mList.size() > 0) {
            if (mList.get(mList.size() - 1).getText() == null || TextUtils.isEmpty(mList.get(mList.size() - 1).getText())) {
                ToastUtil.showCenterToast(getContext(), "请输入文字描述信息");
                return false;
            }
            if (mList.get(mList.size() - 1).getImg() == null || TextUtils.isEmpty(mList.get(mList.size() - 1).getImg())) {
                ToastUtil.showCenterToast(getContext(), "请添加图片");
                return false;
            }
            return true;

        } else {
            ToastUtil.showCenterToast(getContext(), "请添加内容");
            return false;
        }

    }

    /**
     * Returns the whole current list as the result and closes the screen.
     */
    public void saveGraphicDetail() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("contentList", mList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Walks every row in order and stops at the first one missing text or an image, showing the
     * matching toast.
     */
    private boolean isAllRight() {
        if (mList == null || mList.size() < 0) {
            ToastUtil.showToast(getContext(), "请添加图文");
            return false;
        }
        for (HpmBusinessGoodsBean.ContentBean content : mList) {
            if (TextUtils.isEmpty(content.getText())) {
                ToastUtil.showToast(getContext(), "请输入文字描述");
                return false;
            }
            if (TextUtils.isEmpty(content.getImg())) {
                ToastUtil.showToast(getContext(), "请添加图片");
                return false;
            }
        }
        return true;
    }

    private void imagePick() {

        for (HpmBusinessGoodsBean.ContentBean contentBean : mList) {
            TextUtils.isEmpty(contentBean.getImg());
        }

        // The activity implements the fragment's OnImagePickResult, so a pick comes back through
        // onTakePhoto, onEditPhoto or onMultipartPhoto.
        UploadCircleImageDialogPhotoFragment fragment = UploadCircleImageDialogPhotoFragment.newInstance(
                100, 2, 1);
        fragment.show(getSupportFragmentManager(), null);
    }

    /**
     * 上传图文内容图片
     */
    private synchronized void uploadContentImage(File file) {
        Map<String, RequestBody> needUploadFiles = new HashMap<String, RequestBody>();
        // 上传文件
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // Retrofit turns this map key into the Content-Disposition of the part, so the server sees
        // a field named upfile that carries the file's name.
        needUploadFiles.put("upfile\"; filename=\"" + file.getName(), body);
        // 上传自定义参数
        Map<String, String> params = new HashMap<>();

        // The call is saved in mUploadCalls so that a newer pick can cancel it before it finishes.
        Call<String> call = MainManager.getMainInterfaceUpload().upload(params, needUploadFiles);
        mUploadCalls.add(call);
        // Copied now because onMultipartPhoto moves curPositon to later rows before any response
        // comes back.
        final int position = curPositon;
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only a response whose status passes the check counts toward mUploadCount. Any
                // other status closes the loading dialog straight away, even if other uploads are
                // still running.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    String uploadPath = Objects.requireNonNull(GsonUtil.getDataObject(response.body()))
                            .getAsJsonObject().get("uploadPath").getAsString();
                    // Each upload writes to the row that curPositon named when it started.
                    mList.get(position).setImg(uploadPath);
                    mAdapter.notifyItemChanged(position);
                    multipartUploadComplete();

                } else {
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getContext(), "上传失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Calls are cancelled only when a newer pick replaces them. Returning early keeps
                // the loading dialog that was opened for the new pick from being closed.
                if (call.isCanceled()) {
                    return;
                }
                loadingDialog.dismiss();
                ToastUtil.showToast(getContext(), "上传失败");
            }
        });
    }

    /**
     * 删除商品图片
     */
    private void imageDelete(final int position) {

        // Asks for confirmation, then clears the image path of the row at the given position.
        final ChooseDialog dialog = new ChooseDialog(HpmGoodsManageContentActivity.this);
        dialog.setMessageStr("确认删除照片?");
        dialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                mList.get(position).setImg("");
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
     * 多接口上传完成
     */
    private synchronized void multipartUploadComplete() {
        // For example, a pick of three images sets the count to 3, and the dialog closes after the
        // third successful upload brings it to 0.
        mUploadCount--;

        if (mUploadCount <= 0) {
            loadingDialog.dismiss();
        }
    }

    public Context getContext() {
        return this;
    }


    /**
     * mUploadCalls holds the uploads still in flight, so the next pick can cancel them;
     * mUploadCount is the number of successful responses still expected before the loading dialog
     * closes.
     */
    private List<Call<String>> mUploadCalls = new ArrayList<>();
    private int mUploadCount = 0;

    @Override
    public void onTakePhoto(String takePhotoUrl) {
        // Cancels any earlier uploads, expects one response, and sends the compressed photo to the
        // row in curPositon.
        loadingDialog.show();

        // 取消上传任务
        for (Call<String> call : mUploadCalls) {
            call.cancel();
        }
        mUploadCalls.clear();
        mUploadCount = 1;

        uploadContentImage(ChangeProductPictureUtil.compressImage(takePhotoUrl));
    }

    @Override
    public void onEditPhoto(String photoUrl) {
        // Works like onTakePhoto, for an edited photo.
        loadingDialog.show();

        // 取消上传任务
        for (Call<String> call : mUploadCalls) {
            call.cancel();
        }
        mUploadCalls.clear();
        mUploadCount = 1;

        uploadContentImage(ChangeProductPictureUtil.compressImage(photoUrl));

    }

    @Override
    public void onMultipartPhoto(ArrayList<PickImages> pickImagesList) {
        if (pickImagesList != null && pickImagesList.size() > 0) {
            loadingDialog.show();

            // 取消上传任务
            for (Call<String> call : mUploadCalls) {
                call.cancel();
            }
            mUploadCalls.clear();
            mUploadCount = pickImagesList.size();

            // The first image fills the chosen row, and each following image gets a new row
            // inserted right after the one before. For example, with curPositon 2 and three
            // images, the uploads go to rows 2, 3 and 4, and the rows that were at 3 and above
            // move down by two.
            int target = curPositon;
            for (int i = 0; i < pickImagesList.size(); i++) {
                if (i > 0) {
                    mList.add(++target, new HpmBusinessGoodsBean.ContentBean());
                }
                curPositon = target;
                uploadContentImage(ChangeProductPictureUtil.compressImage(pickImagesList.get(i).getImage()));
            }
            // One full refresh after all the inserts rebinds every row, so each row's captured
            // position matches its new index.
            mAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public boolean onLongClick(View v) {

        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes without setting a result, while the complete item returns the list through
        // saveGraphicDetail.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_complete:
                saveGraphicDetail();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
