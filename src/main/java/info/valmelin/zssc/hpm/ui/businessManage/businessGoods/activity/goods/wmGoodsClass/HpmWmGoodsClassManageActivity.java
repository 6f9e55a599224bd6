/*
 * Lets the user pick, add, rename and delete goods classes. Classes are fetched from the server
 * into goodsClassList, which the adapter shares. Swiping a row reveals edit and delete buttons,
 * and the add button opens a name dialog. Each successful save, rename or delete calls GetData
 * again, so the list is reloaded from the server. Tapping a row returns its name and id as the
 * activity result and closes the screen, and requests still held in the call fields are cancelled
 * in onDestroy.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.wmGoodsClass;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsClass;
import info.valmelin.zssc.hpm.view.dialog.EditTextDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmWmGoodsClassManageActivity extends LoadingViewBaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeMenuRecyclerView)
    SwipeMenuRecyclerView swipeMenuRecyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    private Context context;
    private HpmWmGoodsClassAdapter adapter;
    /**
     * Each successful load replaces this list. The adapter is handed the same object, so the row
     * positions it reports index directly into this list.
     */
    private List<HpmGoodsClass> goodsClassList = new ArrayList<>();
    //HttpCall
    private HttpCall getClassHttpCall;
    /**
     * Each call field keeps only the latest request of its kind, replacing the earlier one, so
     * onDestroy can cancel that request.
     */
    private HttpCall saveClassHttpCall;
    private HttpCall deleteClassHttpCall;
    private HttpCall putClassHttpCall;

    /**
     * 启动Activity
     */
    public static void startIntent(Activity activity) {
        Intent intent = new Intent(activity, HpmWmGoodsClassManageActivity.class);
        // Starts the screen with request code 100. The caller gets a picked class back in
        // onActivityResult with result code 1001.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_waimai_class);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // InitView must run before GetData, because the load callback writes into the adapter
        // created there.
        InitView();
        GetData();
    }

    private void InitView() {
        context = this;
        //实例化adapter
        adapter = new HpmWmGoodsClassAdapter(context);
        //设置adapter监听器
        adapter.setOnItemClickLitener(new HpmWmGoodsClassAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reuses the launching intent as the result data. ClassId is parsed from the
                // string id, so an id that is not numeric throws NumberFormatException here.
                Intent intent=getIntent();
                intent.putExtra("ClassName", goodsClassList.get(position).getName());
                intent.putExtra("ClassId", Integer.parseInt(goodsClassList.get(position).getId()));
                // Result code 1001, carrying the extras ClassName and ClassId, is how the caller
                // tells a picked class apart from a plain back press.
                setResult(1001,intent);
                finish();
            }
        });
        //定制菜单
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Edit is added first and delete second, so in the click handler menu position 0
                // means edit and any other position means delete.
                SwipeMenuItem editItem = new SwipeMenuItem(HpmWmGoodsClassManageActivity.this)
                        .setBackgroundColor(Color.GRAY)
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setTextSize(15)
                        .setWidth(140)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(editItem);

                SwipeMenuItem deleteItem = new SwipeMenuItem(HpmWmGoodsClassManageActivity.this);
                deleteItem.setText("删除")
                        .setBackgroundColor(Color.RED)
                        .setTextColor(Color.WHITE)
                        .setTextSize(15)
                        .setWidth(140)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The menu closes first, so the row is back in place before the dialog opens or
                // the delete request is sent.
                menuBridge.closeMenu();
                //处理菜单
                if (menuBridge.getPosition() == 0) {
                    putDialog(position);
                } else {
                    // Delete starts at once, with no confirmation step; the string id is parsed to
                    // an int for the request path.
                    DeleteData(Integer.parseInt(goodsClassList.get(position).getId()));
                }
            }
        };
        swipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        swipeMenuRecyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        swipeMenuRecyclerView.setAdapter(adapter);
    }

    private void GetData() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The get request sends an empty parameter map.
        getClassHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/GoodsClass/GetClasses", hashMap, "Get");
        getClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // If the status fails the check, the current list stays as it is and nothing is
                // shown to the user.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    //从Json里反序列化
                    Gson gson = new Gson();
                    // Only the data part of the body is deserialized, into a new List of
                    // HpmGoodsClass that replaces the old list.
                    goodsClassList = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsClass>>(){}.getType());
                    //适配器加载数据
                    adapter.setList(goodsClassList);
                    adapter.notifyDataSetChanged();
                }
            }

            //重新登录
            @Override
            public void onSessionTimeOut() {
                // On session expiry the base activity's restoreSession is called; this callback
                // does not reload the list.
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Calls cancelled by onDestroy end up here, and returning early keeps a toast from
                // appearing after the screen has closed.
                if (call.isCanceled()) {
                    return;
                }
                ToastUtil.showToast(context, "分类加载失败，请检查网络");
            }
        });
    }

    private void SaveData(String saveName) {
        HpmGoodsClass hpmGoodsClass = new HpmGoodsClass();
        hpmGoodsClass.setName(saveName);
        // Only the name is set on the serialized object; its id is left unset.
        RequestBody jsonBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(hpmGoodsClass, HpmGoodsClass.class));
        saveClassHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/GoodsClass/Save", jsonBody, false);
        saveClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    GetData();
                }else {
                    // When a save is rejected, the status value itself is used as the toast text.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void DeleteData(int deleteId) {
        Map<String, String> deleteParameter = new HashMap<>();
        // The id is appended to the path, so id 7 gives HaiPaiMao/GoodsClass/Remove/7, and the
        // parameter map stays empty.
        deleteClassHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/GoodsClass/Remove/" + deleteId, deleteParameter, "Delete");
        deleteClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // A successful delete reloads the whole list instead of removing the row
                    // locally.
                    GetData();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void PutData(String putId, String putName) {
        HpmGoodsClass hpmGoodsClass = new HpmGoodsClass();
        // Unlike SaveData, the id is set here, so the request names the class being renamed.
        hpmGoodsClass.setId(putId);
        hpmGoodsClass.setName(putName);
        RequestBody jsonBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(hpmGoodsClass, HpmGoodsClass.class));
        putClassHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/GoodsClass/Modify", jsonBody, "put");
        putClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    GetData();
                }else {
                    // When a rename is rejected, the status value is shown as the toast text, the
                    // same as for a rejected save.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    //添加分类
    private void addDialog() {
        // Declared final so the button callbacks can dismiss it.
        final EditTextDialog editTextDialog = new EditTextDialog(context);
        editTextDialog.setTitle("添加分类");
        editTextDialog.setInputType(InputType.TYPE_CLASS_TEXT);
        editTextDialog.setOnClickListener(new EditTextDialog.onClickListener() {
            @Override
            public void onYesOnclick(String text) {
                // The typed text is sent as it is; no check for an empty name happens here.
                SaveData(text);
                editTextDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                editTextDialog.dismiss();
            }
        });
        editTextDialog.show();
    }

    private void putDialog(int position) {
        // Copied into a final local so the anonymous listener can read it when the user confirms.
        final int changePosition=position;
        final EditTextDialog editTextDialog= new EditTextDialog(context);
        editTextDialog.setTitle("修改分类");
        // Pre-fills the dialog with the class's current name.
        editTextDialog.setMessage(goodsClassList.get(changePosition).getName());
        editTextDialog.setInputType(InputType.TYPE_CLASS_TEXT);
        editTextDialog.setOnClickListener(new EditTextDialog.onClickListener() {
            @Override
            public void onYesOnclick(String text) {
                // The id is read from goodsClassList when the user confirms, not when the dialog
                // opens.
                PutData(goodsClassList.get(changePosition).getId(),text);
                editTextDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                editTextDialog.dismiss();
            }
        });
        editTextDialog.show();
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        // Only tv_add is bound to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.tv_add:
                addDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Left empty: dismissing the loading view triggers nothing on this screen.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Neither login callback reloads the list after the session is restored.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the screen without calling setResult, so the caller receives
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Each request still held in a call field is cancelled. For the load call, its onFailure
        // sees isCanceled and returns without showing a toast.
        super.onDestroy();
        if (null != getClassHttpCall) {
            getClassHttpCall.cancel();
        }
        if (null != saveClassHttpCall) {
            saveClassHttpCall.cancel();
        }
        if (null != deleteClassHttpCall) {
            deleteClassHttpCall.cancel();
        }
        if (null != putClassHttpCall) {
            putClassHttpCall.cancel();
        }
    }
}
