/*
 * Shows a two-pane picker where the left list holds categories fetched from
 * "Category/GetDetailList" and the right list shows the sub-categories of the selected one. After
 * the fetch succeeds, the first category is marked selected and its sub-list fills the right pane.
 * A left click moves the selected flag to the clicked row, scrolls that row into place and swaps
 * the right pane's list. A right click ends the screen, handing the sub-category's name and ID
 * back through result code 1021 to the caller that opened it with request code 1020.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.zlscClass;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter.HpmCategoryDetailListLeftAdapter;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter.HpmCategoryDetailListRightAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HpmCategoryDetailListActivity extends LoadingViewBaseActivity {

    @BindView(R.id.tb_Title)
    Toolbar tbTitle;
    @BindView(R.id.rv_LeftCategoryDetailList)
    RecyclerView rvLeftCategoryDetailList;  //左边的列表
    @BindView(R.id.rv_RightSubCategoryList)
    RecyclerView rvRightSubCategoryList;    //右边的列表

    private Context context;
    /**
     * The same list object is handed to the left adapter, and each item's selected flag is what
     * marks the current row.
     */
    private List<HpmCategoryDetailList> mLeftCategoryList;
    private HpmCategoryDetailListLeftAdapter mLeftAdapter;
    private LinearLayoutManager mLeftLinearLayoutManager;
    /**
     * Replaced by reference in getCategoryToSubList with the chosen category's own sub-list, so
     * the right adapter shows that category's list object.
     */
    private List<HpmCategoryDetailList.SubCategoryListBean> mRightSubCategoryList;
    private HpmCategoryDetailListRightAdapter mRightAdapter;
    private LinearLayoutManager mRightLinearLayoutManager;

    /**
     * Index of the row whose selected flag is true; it starts at 0 to match the default selection
     * made after loading. The click handler clears this index first, so it must stay a valid index
     * of mLeftCategoryList.
     */
    private int currentLeftChoosePosition = 0;



    // 定义一个静态的方法来开启本页面，并等待返回所选的子分类
    public static void startIntent(Activity activity){
        //跳转
        Intent intent = new Intent(activity, HpmCategoryDetailListActivity.class);
        // Request code 1020 is the value ZlscGoodsClassManageActivity.onActivityResult checks,
        // together with result code 1021.
        activity.startActivityForResult(intent, 1020);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run first: it creates both adapters, and the two listener setups below register on
        // those adapters.
        initView();
        initLeftRvListener();
        initRightRvListener();
    }

    private void initView() {
        setContentView(R.layout.activity_category_detail_list);
        ButterKnife.bind(this);
        initActionBarBlackIcon(tbTitle);
        context = this;
        mLeftCategoryList = new ArrayList<>();
        mLeftLinearLayoutManager = new LinearLayoutManager(context);
        mLeftAdapter = new HpmCategoryDetailListLeftAdapter(mLeftCategoryList, context);
        rvLeftCategoryDetailList.setLayoutManager(mLeftLinearLayoutManager);
        rvLeftCategoryDetailList.setAdapter(mLeftAdapter);
        //防止 点击item时 闪动
        ((SimpleItemAnimator)rvLeftCategoryDetailList.getItemAnimator()).setSupportsChangeAnimations(false);
        mRightSubCategoryList = new ArrayList<>();
        mRightLinearLayoutManager = new LinearLayoutManager(context);
        mRightAdapter = new HpmCategoryDetailListRightAdapter(mRightSubCategoryList, context);
        rvRightSubCategoryList.setLayoutManager(new LinearLayoutManager(context));
        rvRightSubCategoryList.setAdapter(mRightAdapter);

        // Started only after both adapters exist, because the success callback writes to both.
        getLeftCategoryDetail();

    }

    HttpCall mCategoryDetailListHttpCall;
    public void getLeftCategoryDetail() {
        HashMap<String, String> map = new HashMap<>();
        // An empty parameter map with "Get" and the stored session; the category tree needs no
        // arguments.
        mCategoryDetailListHttpCall = new HttpCall(PersistenceUtil.getSession(context), "Category/GetDetailList", map, "Get");
        mCategoryDetailListHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) { // 请求成功时会调用此回调。
                // The lists are filled only when the status check passes. With any other status, a
                // failure or a session timeout, both lists stay empty; a failure shows a message.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    // The data part of the response is parsed as a JSON array; the TypeToken keeps
                    // the generic List<HpmCategoryDetailList> type for Gson.
                    List<HpmCategoryDetailList> goods = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmCategoryDetailList>>() {
                    }.getType());
                    //填充数据
                    mLeftCategoryList.addAll(goods);
                    // The adapter already holds this same list, so this call and the refresh only
                    // make it redraw the appended items.
                    mLeftAdapter.setList(mLeftCategoryList);
                    mLeftAdapter.notifyDataSetChanged();
                    //默认选中第一个
                    if (mLeftCategoryList.size() > 0) {
                        // 改变状态
                        mLeftCategoryList.get(0).setSelected(true);
                        // 设置最新位置,更新其原来的位置
                        mLeftAdapter.setLastSelectPosition(0);
                        // 刷新
                        mLeftAdapter.notifyItemChanged(0);

                        // Fills the right pane for row 0, matching the initial value 0 of
                        // currentLeftChoosePosition.
                        getCategoryToSubList(0);
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) { // 请求失败时回调
                Toast.makeText(context, R.string.get_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {

            }

        });

    }

    /**
     * 初始化左侧列表的点击事件
     */
    private void initLeftRvListener() {//注意右边刷新数据
        mLeftAdapter.setOnItemClick(new HpmCategoryDetailListLeftAdapter.OnItemClick() {
            @Override
            public void OnItemClick(HpmCategoryDetailList category, int position) {
                // 改变前一个状态
                mLeftCategoryList.get(currentLeftChoosePosition).setSelected(false);
                mLeftAdapter.notifyItemChanged(currentLeftChoosePosition);
                // 更新当前选择的位置
                currentLeftChoosePosition = position;
                // 设置最新位置
                mLeftAdapter.setLastSelectPosition(position);
                // 改变当前选择的状态
                mLeftCategoryList.get(mLeftAdapter.getLastSelectPosition()).setSelected(true);
                // 更新位置
                mLeftAdapter.notifyItemChanged(mLeftAdapter.getLastSelectPosition());

                // The visible range picks the scroll method. For example, with rows 3 to 9
                // visible, a click on row 6 takes the middle branch: child index 6 - 3 = 3, and if
                // its top is 240 px, the list scrolls down 240 px so row 6 sits at the top.
                int firstPosition = mLeftLinearLayoutManager.findFirstVisibleItemPosition();
                int lastPosition = mLeftLinearLayoutManager.findLastVisibleItemPosition();

                if (position <= firstPosition) {
                    // The clicked row is the first visible one or above it, so it is only partly
                    // shown; a smooth scroll brings it fully into view.
                    rvLeftCategoryDetailList.smoothScrollToPosition(position);
                } else if (position <= lastPosition) {
                    int top = rvLeftCategoryDetailList.getChildAt(position - firstPosition).getTop();
                    rvLeftCategoryDetailList.smoothScrollBy(0, top);
                } else {
                    DisplayMetrics dm = getResources().getDisplayMetrics();
                    int screenHeight = dm.heightPixels;
                    int statusBarHeight = Utils.getStatusBarHeight(context);
                    int actionBarHeight = getResources().getDimensionPixelSize(R.dimen.dp_48);
                    int ableScreenHeight = screenHeight - statusBarHeight - actionBarHeight;

                    // Jumps so the row's top is at offset 0, then switches the layout manager to
                    // stack from the end.
                    mLeftLinearLayoutManager.scrollToPositionWithOffset(position, 0);
                    mLeftLinearLayoutManager.setStackFromEnd(true);
                }
                //刷新右边的列表
                getCategoryToSubList(position);
            }
        });

    }

    /**
     * 根据左边点击的词条 显示右边的子列表
     */
    private void getCategoryToSubList(int position) {
        // The position must be a valid index of the left list; both the default selection and
        // click positions come from that list.
        HpmCategoryDetailList goodsBean = mLeftCategoryList.get(position);
        // The right pane now shows the chosen category's own list object, not a copy.
        mRightSubCategoryList = goodsBean.getSubCategoryList();
        mRightAdapter.setList(mRightSubCategoryList);
        mRightAdapter.notifyDataSetChanged();

    }


    /**
     * 初始化右边子列表的点击事件
     */
    private void initRightRvListener() {
        mRightAdapter.setOnItemClick(new HpmCategoryDetailListRightAdapter.OnItemClick() {
            @Override
            public void OnItemClick(HpmCategoryDetailList.SubCategoryListBean category, int position) {
                // The extra keys "SubCategoryName" and "CategoryId" are the ones
                // ZlscGoodsClassManageActivity reads back; "CategoryId" carries the sub-category's
                // getID value.
                Intent intent = new Intent();
                intent.putExtra("SubCategoryName", category.getName());
                intent.putExtra("CategoryId", category.getID());
                // Result code 1021 is what the caller needs, together with request code 1020, to
                // accept the pick.
                setResult(1021, intent);
                finish();

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Leaving by the home arrow sets no result, so the caller gets the default cancelled code
        // and ignores it.
        if (id == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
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
