/*
 * Shows a product's image paths in a two-column grid, lets the user select and delete images or
 * add new ones by upload, and hands the final path list back to the caller. The caller's paths
 * arrive in an intent extra and are wrapped in GoodsImageItemBean objects in mGoodsImageItemBeans.
 * That same list object is given to the adapter, so every add, remove or flag change made here
 * shows on screen after a notify call. A long press enters selection mode by swapping toolbars and
 * showing checkboxes; cancel, confirm and delete leave it. Picked images are compressed and
 * uploaded one request each, and each successful reply appends the server's uploadPath. The home
 * button returns the current paths with RESULT_OK.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.imageDetial;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonElement;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.GoodsImageItemBean;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.picker.imagePicker.ImagePickerDialogFragment;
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

public class HpmGoodsImageDetialActivity extends LoadingViewBaseActivity implements ImagePickerDialogFragment.OnImageResultListener{

    private Toolbar mToolbar;
    private Toolbar mTbGoodsImgDetailOperation;
    private ImageView mIvCancle;
    private ImageView mIvDelete;
    private ImageView mIvVerfity;
    private RecyclerView mRvGoodsImgDetail;
    private FloatingActionButton mFabAdd;

    /**
     * Replaced in initData by the list read from the intent; only iterated there.
     */
    private  List<String> mImgList = new ArrayList<>();
    private HpmGoodsImageDetialAdapter mHpmGoodsImageDetialAdapter;


    /**
     * Backing list shared by reference with the adapter through setList, so it must be changed in
     * place, never reassigned.
     */
    private List<GoodsImageItemBean> mGoodsImageItemBeans = new ArrayList<>();

    /**
     * The list must really be an ArrayList, because it is cast for putStringArrayListExtra; result
     * code 101 identifies this screen's result in the caller.
     */
    public static void startIntent(Activity activity, List<String> goodsImageList){
        Intent intent = new Intent(activity, HpmGoodsImageDetialActivity.class);
        intent.putStringArrayListExtra("GoodsImageList", (ArrayList<String>) goodsImageList);
        activity.startActivityForResult(intent, 101);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tg_goods_manage_img_detial);
        // initView must run first, because initData and initListener use the adapter and views it
        // creates.
        initView();
        initData();
        initListener();
    }

    private void initView() {

        mToolbar = findViewById(R.id.toolbar);
        mTbGoodsImgDetailOperation = findViewById(R.id.tb_goods_img_detail_operation);

        mIvCancle = findViewById(R.id.iv_cancle);
        mIvDelete = findViewById(R.id.iv_delete);
        mIvVerfity = findViewById(R.id.iv_verfity);

        mRvGoodsImgDetail = findViewById(R.id.rv_goods_img_detail);

        mFabAdd = findViewById(R.id.fab_add);


        initActionBarWhiteIcon(mToolbar);
        mHpmGoodsImageDetialAdapter = new HpmGoodsImageDetialAdapter(getContext());

        mRvGoodsImgDetail.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRvGoodsImgDetail.setAdapter(mHpmGoodsImageDetialAdapter);

        mLoadingDialog = new LoadingDialog(getContext());


        // Offsets are in pixels, so outer edges get 20 and the gap between the two columns gets 10
        // + 10 = 20; for example position 3 is odd, lands in the right column, and gets left 10,
        // right 20.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();

                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanSize = params.getSpanSize();
                int spanCount = gridLayoutManager.getSpanCount();
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

                // Only a cell narrower than the full row gets side padding; with span count 2, a
                // normal span-1 cell always qualifies.
                if(spanSize !=  spanCount){
                    if(position%2 == 1) {
                        outRect.left = 10;
                        outRect.right = 20;
                    } else {
                        outRect.left = 20;
                        outRect.right = 10;
                    }
                }

                outRect.top = 20;
            }
        };

        mRvGoodsImgDetail.addItemDecoration(itemDecoration);

    }

    private void initData() {
        // The extra must be present, since the loop below iterates the result without a null
        // check.
        mImgList = getIntent().getStringArrayListExtra("GoodsImageList");
        for (String s : mImgList) {
            // Each image starts with both boolean flags false, so no checkbox is shown and nothing
            // is ticked.
            GoodsImageItemBean goodsImageItemBean = new GoodsImageItemBean(false, false, s);
            mGoodsImageItemBeans.add(goodsImageItemBean);
        }

        mHpmGoodsImageDetialAdapter.setList(mGoodsImageItemBeans);
        mHpmGoodsImageDetialAdapter.notifyDataSetChanged();
    }


    private void initListener(){
        mFabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagePick();
            }
        });

        mHpmGoodsImageDetialAdapter.setOnLongClickListener(new HpmGoodsImageDetialAdapter.OnLongClickListener() {
            @Override
            public void onLongClick(View v, int position) {
                showTitle(false);
                // Long press on any cell turns on the checkbox for every image, not only the
                // pressed one.
                for (int i = 0; i < mGoodsImageItemBeans.size(); i++) {
                    mGoodsImageItemBeans.get(i).setIsShowCheckBox(true);
                }
                mHpmGoodsImageDetialAdapter.notifyDataSetChanged();
            }
        });

        mHpmGoodsImageDetialAdapter.setOnItemClickListener(new HpmGoodsImageDetialAdapter.OnItemClickListener() {
            @Override
            public void onCheckClick(View v, int position, boolean isChecked) {
                // Storing the tick in the bean is what deleletSelectImg later reads, and what the
                // adapter restores when a cell is rebound.
                mGoodsImageItemBeans.get(position).setIsChecked(isChecked);
            }

        });

        //选中图片取消
        mIvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTitle(true);
                for (int i = 0; i < mGoodsImageItemBeans.size(); i++) {
                    mGoodsImageItemBeans.get(i).setIsShowCheckBox(false);
                }
                mHpmGoodsImageDetialAdapter.notifyDataSetChanged();
            }
        });

        //删除图片
        mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleletSelectImg();

            }
        });

        //确认
        mIvVerfity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTitle(true);
                for (int i = 0; i < mGoodsImageItemBeans.size(); i++) {
                    mGoodsImageItemBeans.get(i).setIsShowCheckBox(false);
                }
                mHpmGoodsImageDetialAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Asks for confirmation and, on yes, removes every ticked image, then leaves selection mode.
     */
    private void deleletSelectImg() {
        ChooseDialog dialog = new ChooseDialog(this);
        dialog.setMessageStr("确认删除照片?");
        dialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // The index only advances when nothing is removed, because removal shifts the next
                // bean into slot i; with ticks [T, T, F], index 0 is removed twice, then i becomes
                // 1 and the loop ends.
                for (int i = 0; i < mGoodsImageItemBeans.size();) {
                    if (mGoodsImageItemBeans.get(i).isIsChecked()) {
                        mGoodsImageItemBeans.remove(i);
                    } else {
                        i++;
                    }
                }
                mHpmGoodsImageDetialAdapter.notifyDataSetChanged();

                showTitle(true);
                for (int i = 0; i < mGoodsImageItemBeans.size(); i++) {
                    mGoodsImageItemBeans.get(i).setIsShowCheckBox(false);
                }
                mHpmGoodsImageDetialAdapter.notifyDataSetChanged();
                // Removed beans are gone, but the remaining ones keep their checked flag; only the
                // checkbox display is switched off.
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
     * True shows the normal toolbar; false shows the selection toolbar with cancel, delete and
     * confirm in its place.
     */
    public void showTitle(boolean isShowTitile){
        if (isShowTitile) {
            mToolbar.setVisibility(View.VISIBLE);
            mTbGoodsImgDetailOperation.setVisibility(View.GONE);
        } else {
            mToolbar.setVisibility(View.GONE);
            mTbGoodsImgDetailOperation.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            // The result is set and finish() is called before the super call, so going back
            // through the toolbar always returns the edited list.
            returnResultImgList();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Collects each remaining bean's path in display order, including uploaded ones;
     * ResultImgListSize is simply that list's length.
     */
    private void returnResultImgList() {
        Intent intent = new Intent();
        ArrayList<String> strings = new ArrayList<>();

        for(int i = 0; i < mGoodsImageItemBeans.size(); i++){
            strings.add(mGoodsImageItemBeans.get(i).getImg());
        }
        intent.putStringArrayListExtra("ResultImgList", strings);
        intent.putExtra("ResultImgListSize", strings.size());
        setResult(RESULT_OK, intent);

        finish();
    }

    private void imagePick() {
        // The picker fragment is created once with this activity as its result listener, then
        // reused for every later pick.
        if (mImagePickerDialogFragment == null){
            mImagePickerDialogFragment = ImagePickerDialogFragment.newInstance(this);
        }
        mImagePickerDialogFragment.show(getSupportFragmentManager(), "ImagePicker");
    }





    /**
     * Calls of the current upload batch, kept so a new batch can cancel them.
     */
    private List<Call<String>> mUploadGoodsImageCalls = new ArrayList<>();
    /**
     * Number of uploads in the current batch still waiting for a successful reply.
     */
    private int mUploadImageCount = 0;

    private ImagePickerDialogFragment mImagePickerDialogFragment;
    private LoadingDialog mLoadingDialog;

    /**
     * 商品图片上传完成
     * */
    private synchronized void multipartUploadComplete(){
        // Only a success counts down; when the last success brings the count to zero, the loading
        // dialog closes.
        mUploadImageCount--;

        if (mUploadImageCount <= 0){
            mLoadingDialog.dismiss();
        }
    }

    private synchronized void uploadGoodsImage(File sendFile) {
        Map<String, RequestBody> bodys = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), sendFile);
        // The map key holds the part name followed by a filename attribute built from the file's
        // name, so the server receives the original file name.
        bodys.put("upfile\"; filename=\"" + sendFile.getName(), requestBody);

        HashMap<String, String> params = new HashMap<>();

        Call<String> call = MainManager.getMainInterfaceUpload().upload(params, bodys);
        mUploadGoodsImageCalls.add(call);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The new path is read from the data object's uploadPath field; requireNonNull
                // throws if a success status comes without a data object.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement mJsonElement = GsonUtil.getDataObject(response.body());
                    String uploadPath = Objects.requireNonNull(mJsonElement).getAsJsonObject().get("uploadPath").getAsString();
                    mGoodsImageItemBeans.add(new GoodsImageItemBean(false, false, uploadPath));
                    // The image is appended at the end; for example, with 4 images already shown,
                    // the new one is inserted at index 4.
                    mHpmGoodsImageDetialAdapter.notifyItemInserted(mGoodsImageItemBeans.size()-1);
                    multipartUploadComplete();

                } else {
                    // A failed reply closes the dialog at once without counting down, so other
                    // uploads in the batch can still add images after it closes.
                    mLoadingDialog.dismiss();
                    ToastUtil.showToast(getContext(), "上传失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Calls cancelled by a newer batch end here; returning early keeps them from
                // closing the dialog the new batch just opened.
                if (call.isCanceled()) {
                    return;
                }
                mLoadingDialog.dismiss();
                ToastUtil.showToast(getContext(), "上传失败");
            }
        });

    }

    public void receiveImgToUpload(ArrayList<String> image){
        // A null or empty pick does nothing, leaving any running batch untouched.
        if(image != null && image.size() > 0) {
            mLoadingDialog.show();

            // Any uploads still running from an earlier pick are cancelled before the counter is
            // reset for the new batch.
            for (Call<String> uploadGoodsImageCall : mUploadGoodsImageCalls) {
                uploadGoodsImageCall.cancel();
            }
            mUploadGoodsImageCalls.clear();
            mUploadImageCount = image.size();

            for(int i = 0; i < image.size(); i++) {
                // Each picked path is compressed first; the file that results is what gets
                // uploaded.
                File file = ChangeProductPictureUtil.compressImage(image.get(i));
                uploadGoodsImage(file);
            }
        }
    }

    @Override
    public void onTakingPictures(ArrayList<String> image) {
       // Camera and album results go through the same upload path.
       receiveImgToUpload(image);
    }

    @Override
    public void onFromPhotoAlbum(ArrayList<String> image) {
        receiveImgToUpload(image);
    }



    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    /**
     * Returns the activity itself, used wherever a Context is needed here.
     */
    public Context getContext() {
        return this;
    }

}
