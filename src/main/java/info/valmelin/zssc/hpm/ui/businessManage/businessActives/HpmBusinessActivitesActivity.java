/*
 * Shows the merchant's fixed activities (kind 1, valid only) in pages of 15, with pull-to-refresh,
 * load-more, swipe-to-delete behind a confirmation dialog, and links to the edit, payment and
 * preview screens. getEvent builds its query from the stored user id and the current pageIndex,
 * and tags each request with a sequence number so that only the newest reply changes eventLoading,
 * the shared list and the empty view. Refresh and a return from the edit screen call clearList,
 * which resets pageIndex to 1, before fetching again. Load-more moves pageIndex forward, and a
 * failed page moves it back. Deletion sends a put request and drops the row by id only on a
 * success status.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessActives;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.HpmMall.HpmBusinessEventAdapter;
import info.valmelin.zssc.hpm.bean.HpmEvents;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.Constant;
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

/**
 * 商家固定活动
 */
public class HpmBusinessActivitesActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeMenuRecyclerView)
    SwipeMenuRecyclerView swipeMenuRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private Context context;
    private HttpCallTools getEventHttpCall,deleteEventHttpCall;
    private HpmBusinessEventAdapter adapter;
    /**
     * One-based page number sent as PageIndex. clearList resets it to 1, load-more raises it, and
     * a failed or non-success reply lowers it again, never below 1.
     */
    private int pageIndex = 1;
    /**
     * Raised by every getEvent call. Each callback compares its captured copy with this value, so
     * replies to requests that a later call replaced are ignored.
     */
    private int eventRequestSeq;
    /**
     * Set by getEvent and cleared by the matching reply, whether success, failure or session
     * timeout. Load-more is refused while it is set.
     */
    private boolean eventLoading;
    /**
     * Passed to the adapter in InitView. getEvent appends pages to it, deleteEvent removes rows
     * and clearList empties it, and each change is followed by an adapter notify call.
     */
    private List<HpmEvents> list = new ArrayList<>();
    /**
     * Built on the first delete and reused afterwards. Its listeners are set again on every show.
     */
    private ChooseDialog deleteEventDialog;

    public static void startIntent(Activity activity) {
        Intent intent = new Intent(activity, HpmBusinessActivitesActivity.class);
        activity.startActivity(intent);
    }


    /**
     * InitView must run after ButterKnife.bind because it uses the bound views. getEvent then
     * loads page 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_event);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
        getEvent();

    }

    private void InitView() {
        context = this;
        adapter = new HpmBusinessEventAdapter(context);
        adapter.setList(list);
        // Adds a single red delete item to the right menu of every row, so that item sits at menu
        // position 0.
        SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(context);
            deleteItem.setText("删除")
                    .setBackgroundColor(Color.RED)
                    .setTextColor(Color.WHITE)
                    .setTextSize(14)
                    .setWidth(200)
                    .setHeight(MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
        };
        SwipeMenuItemClickListener mItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // getPosition is the index inside the swipe menu, where 0 is the only item.
                // position is the adapter row, used to read the event id from list.
                if(menuBridge.getPosition() == 0){
                    deleteEventDialog(list.get(position).getId(),position);
                }
                menuBridge.closeMenu();
            }
        };
        swipeMenuRecyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.divider_5dp_grey));
        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView
                .VERTICAL, false));// 布局管理器。
        swipeMenuRecyclerView.setSwipeMenuItemClickListener(mItemClickListener); // 菜单点击监听。
        swipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator); // 菜单创建器。
        swipeMenuRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmBusinessEventAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmEvents hpmEvents) {
                HpmBusinessActivitesEditActivity.startIntent(HpmBusinessActivitesActivity.this,hpmEvents);
            }

            @Override
            public void onPayClick(HpmEvents hpmEvents) {
                HpmPaymentActivity.startIntent(HpmBusinessActivitesActivity.this,hpmEvents.getId(),hpmEvents.getUId(),hpmEvents.getMoney(),"活动");
            }

            @Override
            public void onPreviewClick(HpmEvents hpmEvents) {
                HpmBusinessActivitesWebActivity.startIntent(context,hpmEvents);
            }
        });
        // finishRefresh(true) is called at once and does not wait for the reply. clearList sets
        // pageIndex to 1 before the fetch.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                clearList();
                getEvent();
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without this guard a second load-more would supersede the pending request. For
                // example, with page 2 still loading, pageIndex would become 3 and the page-2
                // reply would be dropped, so its rows would never appear.
                if (eventLoading) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // finishLoadMore(true) is likewise called before the page arrives.
                pageIndex++;
                getEvent();
                refreshLayout.finishLoadMore(true);
            }
        });
    }
    private void deleteEventDialog(String id,int position){
        if(deleteEventDialog == null){
            deleteEventDialog = new ChooseDialog(context);
            deleteEventDialog.setMessageStr("确定删除该活动？");
        }
        // Set again on every call so that the yes button deletes this call's id rather than the
        // one captured when the dialog was first built.
        deleteEventDialog.setYesOnclickListener("确定", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                deleteEvent(id,position);
                deleteEventDialog.dismiss();
            }
        });
        deleteEventDialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                deleteEventDialog.dismiss();
            }
        });
        deleteEventDialog.show();
    }
    /**
     * 获取商家固定活动
     */
    private void getEvent() {
        // The stored user's id is sent as uid.
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        Map<String, String> queryCategory = new HashMap<>();
        queryCategory.put("kind", "1");
        queryCategory.put("IsValid", "true");
        queryCategory.put("uid", String.valueOf(userDetailInfo.getId()));
        queryCategory.put("PageSize", "15");
        queryCategory.put("PageIndex", String.valueOf(pageIndex));
        // Captured here so the callbacks below can tell whether a newer request has replaced this
        // one.
        final int requestSeq = ++eventRequestSeq;
        eventLoading = true;
        // Each call replaces the field, so onDestroy can reach only the newest fetch.
        getEventHttpCall = new HttpCallTools("Activity/GetListByActivity", queryCategory, "Get");
        getEventHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A reply to a request that a later one replaced is dropped.
                if (requestSeq != eventRequestSeq) {
                    return;
                }
                eventLoading = false;
                // A status that is not success leaves the list as it was and shows the message.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The data part of the reply is parsed as a list of HpmEvents. A null result
                    // appends nothing, but the empty view is still updated below.
                    List<HpmEvents> hpmCommils = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmEvents>>() {
                    }.getType());
                    if (hpmCommils != null) {
                        list.addAll(hpmCommils);
                        adapter.notifyDataSetChanged();
                    }
                    // Exactly one of the empty view and the refresh layout is shown, depending on
                    // whether any rows exist.
                    if (list.size() > 0) {
                        llEmpty.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                    }
                } else {
                    // For example, if load-more asked for page 3 and got an error status,
                    // pageIndex returns to 2, so the next load-more asks for page 3 again.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
                }
            }

            // A failed request steps pageIndex back so the same page is asked for again, and
            // shows the empty view only when no rows are shown.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (requestSeq != eventRequestSeq) {
                    return;
                }
                eventLoading = false;
                if (pageIndex > 1) {
                    pageIndex--;
                }
                if (list.isEmpty()) {
                    llEmpty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onSessionTimeOut() {
                // Only clears the loading flag for the current request. Unlike onFailure, it
                // leaves pageIndex and the views unchanged.
                if (requestSeq == eventRequestSeq) {
                    eventLoading = false;
                }
            }
        });

    }

    /**
     * 删除
     * @param id id
     * @param position 位置
     */
    private void deleteEvent(String id,int position) {
        // The map stays empty, so Gson sends the body {}. The event id travels in the path
        // instead.
        Map<String, String> deleteMap = new HashMap<>();
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(deleteMap));
        deleteEventHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Activity/Delete/" + id, body, "put");
        deleteEventHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The row is looked up by its id, and removed only after the server reports
                    // success.
                    int index = -1;
                    for (int i = 0; i < list.size(); i++) {
                        if (id != null && id.equals(list.get(i).getId())) {
                            index = i;
                            break;
                        }
                    }
                    if (index >= 0) {
                        list.remove(index);
                        // Only the removed row is notified, so the other rows keep their state.
                        adapter.notifyItemRemoved(index);
                    }
                } else {
                    ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
                }
            }

            // A failed delete leaves the row in place and shows no message.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }


    /**
     * The adapter is notified right away, so the old rows disappear before the next page arrives.
     */
    private void clearList() {
        list.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
    }

    /**
     * Passing null to the edit screen starts a new activity instead of editing an existing one.
     */
    @OnClick({R.id.tv_Add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_Add) {
            HpmBusinessActivitesEditActivity.startIntent(this,null);
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode. RESULT_EVENT_ADD_EDIT reloads from page 1, and
        // 1001 only shows a toast.
        switch (resultCode){
            case Constant.RESULT_EVENT_ADD_EDIT:
                clearList();
                getEvent();
                break;
            case 1001:
                ToastUtil.showToast(context,"支付成功");
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the last fetch and delete calls stored in the fields. Calls that were replaced
        // earlier are no longer reachable from here.
        if(getEventHttpCall != null){
            getEventHttpCall.cancel();
        }
        if(deleteEventHttpCall != null){
            deleteEventHttpCall.cancel();
        }
    }
}
