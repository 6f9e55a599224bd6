/*
 * Manages the store's own product categories. It loads them from
 * "ProductBusinessCategory/GetCategories" and shows them between two placeholder rows, one at the
 * start and one at the end. Each row can be renamed, deleted or created. The adapter reports every
 * click with the tapped child view's ID and the row position. That position is stored in
 * mCurItemClickPositon, and each action then reads its data from that row. Choosing a platform
 * category opens HpmCategoryDetailListActivity for a result, and the returned name and ID are
 * written into the same row, where addSave later reads the ID. A successful delete or add reloads
 * the whole list.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.zlscClass;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter.ZlscGoodsClassManageAdapter;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.ProductBusinessCategory;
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

public class ZlscGoodsClassManageActivity extends LoadingViewBaseActivity {
    private static final String TAG = "ZlscGoodsClassManageActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;              //删除and修改and新增
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;

    private Context context;
    private ZlscGoodsClassManageAdapter mGoodsClassManageAdapter;
    private HttpCall saveHttpCall;
    /**
     * The same list object is given to the adapter. Index 0 and the last index are placeholder
     * rows that hold no server data.
     */
    List<ProductBusinessCategory> mProductBusinessCategoryList;
    /**
     * Set on every adapter click before the action runs. onActivityResult also uses it to find the
     * row that receives the picked platform category, so it must still point to that row when the
     * picker returns.
     */
    int mCurItemClickPositon = 0;       //当前被点击的item位置

    // 定义一个静态的方法来开启本页面
    public static void startIntent(Context context){
        // 定义一个意图去开启它
        Intent intent = new Intent( context, ZlscGoodsClassManageActivity.class);
        // Started without a request code; this screen returns nothing to its caller.
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initLinstener();

        // Runs after initView, because the callback fills the list the adapter already holds.
        getCategories();

    }

    private void initView() {
        setContentView(R.layout.activity_zlsc_goods_class_manage);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        context = this;
        mGoodsClassManageAdapter = new ZlscGoodsClassManageAdapter(context);

        //设置间隔线
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                R.drawable.divider_1dp_grey));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        mProductBusinessCategoryList = new ArrayList<>();
        // getCategories changes this list in place with clear/add and then notifies the adapter.
        // Replacing the field with a new list would leave the adapter showing the old one.
        mGoodsClassManageAdapter.setList(mProductBusinessCategoryList);
        recyclerView.setAdapter(mGoodsClassManageAdapter);

    }

    private void initLinstener() {
        // Both listeners end the pull animation at once and report success; no data is fetched by
        // pulling.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(true);//传入false表示刷新失败
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(true);//传入false表示加载失败
            }
        });

        mGoodsClassManageAdapter.setOnItemClickListener(new ZlscGoodsClassManageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                mCurItemClickPositon = position;
                // Dispatches on which child view inside the row was tapped; other view IDs do
                // nothing.
                switch (v.getId()) {
                    case R.id.tv_Modify:
                        modify();//修改保存
                        break;
                    case R.id.tv_Delete:
                        delete();//删除
                        break;
                    case R.id.tv_CategoryName:
                        showCategoryDetial();
                        break;
                    case R.id.tv_Add:
                        // A new row is saved only when it has a name and a picked platform
                        // category.
                        if (isAllRight())
                            addSave();
                        break;
                }

            }
        });

        // Typed text is written straight into the model, so modify and addSave send the current
        // text without reading the views.
        mGoodsClassManageAdapter.setAfterTextChangedListener(new ZlscGoodsClassManageAdapter.AfterTextChangedListener() {
            @Override
            public void AfterTextChanged(int position, String s) {
                //校验边界
                if (position >= mProductBusinessCategoryList.size())
                    return;
                mProductBusinessCategoryList.get(position).setName(s);
            }
        });

    }
    /**
     *判断是否完整数据
     */
    private boolean isAllRight() {
        // An empty or null name fails with a prompt and stops the save.
        if (TextUtils.isEmpty(mProductBusinessCategoryList.get(mCurItemClickPositon).getName())) {
            ToastUtil.showToast(context, "请输入名称");
            return false;
        }
        // Fails when the row has no platform category name yet, which is the case until a pick
        // comes back from HpmCategoryDetailListActivity.
        if (TextUtils.isEmpty(mProductBusinessCategoryList.get(mCurItemClickPositon).getCategoryName()) &&
                mProductBusinessCategoryList.get(mCurItemClickPositon).getCategoryName() != "平台分类") {
            ToastUtil.showToast(context, "请选择平台分类");
            return false;
        }
        return true;
    }

    private void showCategoryDetial() {
        //选择平台的分类
        HpmCategoryDetailListActivity.startIntent(this);
    }

    private HttpCall getCategoriesHttpCall;
    private void getCategories() {
        Map<String, String> map = new HashMap<>();

        // A GET with no parameters, using the stored session.
        getCategoriesHttpCall = new HttpCall(PersistenceUtil.getSession(context), "ProductBusinessCategory/GetCategories", map, "Get");
        getCategoriesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) { // 请求成功时会调用此回调。
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<ProductBusinessCategory> goods = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<ProductBusinessCategory>>() {
                    }.getType());
                    // Rebuilds the list in place as [placeholder, server items…, placeholder]. For
                    // example, if the server returns 2 categories, the list size is 4 and only
                    // indices 1 and 2 hold real data.
                    mProductBusinessCategoryList.clear();
                    //第一条为  平台分类下新增  Icon
                    mProductBusinessCategoryList.add(new ProductBusinessCategory());
                    mProductBusinessCategoryList.addAll(goods);
                    //最后一条为  本地分类下新增 Icon
                    ProductBusinessCategory lastProductBusinessCategory = new ProductBusinessCategory();
                    mProductBusinessCategoryList.add(lastProductBusinessCategory);

                    mGoodsClassManageAdapter.notifyDataSetChanged();

                } else {
                    // With a non-success status the list keeps its previous contents and only a
                    // failure message is shown.
                    Toast.makeText(context, R.string.get_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(context, R.string.get_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
            }
        });

    }

    private HttpCall modifyHttpCall;
    private void modify() {
        Map<String, String> map = new HashMap<>();
        // The row's Id, Name and Icon are the only fields sent.
        map.put("Id", mProductBusinessCategoryList.get(mCurItemClickPositon).getId());
        map.put("Name", mProductBusinessCategoryList.get(mCurItemClickPositon).getName());
        //防止Icon为空
        map.put("Icon", mProductBusinessCategoryList.get(mCurItemClickPositon).getIcon() != null ?
                mProductBusinessCategoryList.get(mCurItemClickPositon).getIcon() : "");
        // Unlike delete and add, which pass the map itself, modify sends the map as a UTF-8 JSON
        // body with method "put".
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(),json);

        modifyHttpCall = new HttpCall(PersistenceUtil.getSession(context), "ProductBusinessCategory/Modify", body, "put");
        modifyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) { // 请求成功时会调用此回调。
                // On success only a message is shown; the list is not reloaded, since the text
                // listener already updated the local name.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(context, R.string.alert_modify_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.alert_modify_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(context, R.string.alert_modify_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    private HttpCall deleteHttpCall;
    private void delete() {
        Map<String, String> map = new HashMap<>();
        // The row's ID goes into the URL path; the parameter map stays empty.
        String id = mProductBusinessCategoryList.get(mCurItemClickPositon).getId();
        deleteHttpCall = new HttpCall(PersistenceUtil.getSession(context), "ProductBusinessCategory/Remove/" + id, map, "Delete");
        deleteHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) { // 请求成功时会调用此回调。
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    //重新获取网络数据 刷新列表
                    getCategories();
                    Toast.makeText(context, R.string.delete_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.delete_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) { // 请求失败时回调
                Toast.makeText(context, R.string.delete_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    private HttpCall addHttpCall;
    private void addSave() {
        Map<String, String> map = new HashMap<>();
        // The ID is the platform category ID that setCurSubCategory stored after the picker
        // returned; it is sent under the key "CategroyId".
        String id = mProductBusinessCategoryList.get(mCurItemClickPositon).getCategoryId();
        String name = mProductBusinessCategoryList.get(mCurItemClickPositon).getName();
        //防止Icon为空
        String icon = mProductBusinessCategoryList.get(mCurItemClickPositon).getIcon() != null ?
                mProductBusinessCategoryList.get(mCurItemClickPositon).getIcon() : "";

        map.put("CategroyId", id);
        map.put("Name", name);
        map.put("Icon", icon);

        // A "Post" with the map; on success the list is reloaded so the new row comes back from
        // the server.
        addHttpCall = new HttpCall(PersistenceUtil.getSession(context), "ProductBusinessCategory/Save", map, "Post");
        addHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) { // 请求成功时会调用此回调。
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    //重新获取网络数据 刷新列表
                    getCategories();
                    Toast.makeText(context, R.string.add_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.add_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) { // 请求失败时回调
                Toast.makeText(context, R.string.add_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
            }
        });


    }

    /**
     * Writes a picked sub-category into its row locally; modify() does not send or change it.
     */
    private void setCurSubCategory(String subCategoryName, String subCategoryId) {
        // Writes into the row at mCurItemClickPositon, which is the row whose category name was
        // tapped to open the picker.
        mProductBusinessCategoryList.get(mCurItemClickPositon).setCategoryName(subCategoryName);
        mProductBusinessCategoryList.get(mCurItemClickPositon).setCategoryId(subCategoryId);
        // Redraws the whole list so the row shows its new category name.
        mGoodsClassManageAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Finishes on the toolbar home arrow; the base class still gets the event afterwards.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从平台分类页面返回所选的子分类
        if (requestCode == 1020 && resultCode == 1021) {
            setCurSubCategory(data.getStringExtra("SubCategoryName"), data.getStringExtra("CategoryId"));
        }

    }

    @Override
    protected void onDestroy() {
        // Does nothing beyond the base class.
        super.onDestroy();

    }

    /**
     * Empty implementations of the base class hooks; this screen does nothing on loading dismissal
     * or login events.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
