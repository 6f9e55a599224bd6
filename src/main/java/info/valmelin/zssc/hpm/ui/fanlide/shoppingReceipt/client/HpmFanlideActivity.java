/*
 * Shows a summary row and shopping receipts grouped by status across four tabs. Tab 0 holds a
 * single summary row, and tabs 1 to 3 list receipts whose status equals the tab position, paged 15
 * at a time from FanLiDe/ShoppingReceipt/GetAll. The adapter shares multiLayoutBeanList, so every
 * change clears or appends to that list and then notifies the adapter. The latest request is kept
 * so tab switches and refreshes can cancel it before loading page 1 again. The daren id read at
 * start goes into the invite link, and its absence opens the application screen.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.client;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.fanlide.FanLiDeShoppingReceiptInfo;
import info.valmelin.zssc.hpm.bean.fanlide.FanlideMyFanliBean;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenApplyActivity;
import info.valmelin.zssc.hpm.view.dialog.ShareDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 购物小票
 */
public class HpmFanlideActivity extends LoadingViewBaseActivity {
    //0我的返利  1审核中 2通过  3驳回
    private static final int MY_FANLI = 0;
    /**
     * Status codes 1 to 3 equal the tab positions and also serve as the row view types, with 0 for
     * the summary row.
     */
    private static final int AUDITING = 1;
    private static final int AUDIT_PASS = 2;
    private static final int AUDIT_REJECTED = 3;

    private Context context;
    private Toolbar toolbar;
    private TabLayout tlFanlide;
    private SmartRefreshLayout srlFanlide;
    private RecyclerView rvFanlide;
    //小票列表
    private HpmFanlideAdapter adapter;
    //各状态返利列表
    private List<MultiLayoutBean> multiLayoutBeanList = new ArrayList<>();
    //我的返利
    private FanlideMyFanliBean hpmMyFanliBean;

    private String darenId="";
    /**
     * A page number that starts at 1; it is reset to 1 on each tab switch and refresh and advanced
     * by load more.
     */
    private int pageIndex = 1;
    private String userID;
    private boolean isBusiness =false;
    private HttpCall getShoppingReceiptAllHttpCall;
    /**
     * curStauts is the receipt status last requested and changes only on tabs 1 to 3; curTabIndex
     * tells whether the summary tab is showing.
     */
    private int curStauts = AUDITING, curTabIndex = 0;
    private String businessId;

    /**
     * Built on the first invite and reused afterwards, so its link and logo stay those of that
     * first call.
     */
    private ShareDialog shareDialog;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, HpmFanlideActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
        // Called here because the tab listener is registered after the tabs are added, so the
        // initial selection of tab 0 ran no handler.
        selectMyFanli();
    }


    private void initView() {
        setContentView(R.layout.activity_hpm_fanlide);
        context = this;
        userID = (String) UserInfoUtil.get(this, "userID", "");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tlFanlide = (TabLayout) findViewById(R.id.tl_fanlide);
        srlFanlide = (SmartRefreshLayout) findViewById(R.id.srl_fanlide);
        rvFanlide = (RecyclerView) findViewById(R.id.rv_fanlide);
        initActionBarWhiteIcon(toolbar);

        // Tabs are added in the order of the status codes so that a tab's position can be used
        // directly as the status.
        tlFanlide.addTab(tlFanlide.newTab().setText("我的返利"));
        tlFanlide.addTab(tlFanlide.newTab().setText("审核中"));
        tlFanlide.addTab(tlFanlide.newTab().setText("已通过"));
        tlFanlide.addTab(tlFanlide.newTab().setText("已驳回"));
        adapter = new HpmFanlideAdapter(context);
        // The adapter keeps this same list object, which is why rows are changed in place rather
        // than by passing a new list.
        adapter.setList(multiLayoutBeanList);
        rvFanlide.setLayoutManager(new LinearLayoutManager(context));
        rvFanlide.setAdapter(adapter);
    }
    private void initListener() {
        tlFanlide.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                curTabIndex = tab.getPosition();
                pageIndex = 1;
                // A request still pending for the tab left is cancelled, so its rows do not join
                // this tab's.
                if (getShoppingReceiptAllHttpCall != null) {
                    getShoppingReceiptAllHttpCall.cancel();
                }
                if (tab.getPosition() == 0) {
                    selectMyFanli();
                } else {
                    // For example, selecting the fourth tab, at position 3, requests status 3,
                    // page 1.
                    curStauts = tab.getPosition();
                    multiLayoutBeanList.clear();
                    getFanlideList(curStauts);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        srlFanlide.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The summary tab has nothing to reload. In either case the spinner is closed at
                // once, without waiting for the request.
                if (curTabIndex != 0) {
                    pageIndex = 1;
                    if (getShoppingReceiptAllHttpCall != null) {
                        getShoppingReceiptAllHttpCall.cancel();
                    }
                    multiLayoutBeanList.clear();
                    getFanlideList(curStauts);
                }
                refreshLayout.finishRefresh(true);
            }
        });
        srlFanlide.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (curTabIndex != 0) {
                    // Appends the next page to what is shown: after page 1, a pull up requests
                    // page 2 with pageSize 15 for the same status.
                    ++pageIndex;
                    getFanlideList(curStauts);
                }
                refreshLayout.finishLoadMore(true);
            }
        });
        adapter.setOnItemClickListener(new HpmFanlideAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FanLiDeShoppingReceiptInfo hpmFanLiDeShoppingReceiptInfo) {
                HpmFanlideDeclarationActicity.startIntent(context,String.valueOf(hpmFanLiDeShoppingReceiptInfo.getId()));
            }

            @Override
            public void onApplyFanli(View v) {

                HpmFanlideDeclarationActicity.startIntent(getActivity());

            }

            @Override
            public void onInvite() {
                // The invite link ends in the daren id, which stays empty if initData found none.
                String url ="http://shop.example/project/hiCat/#/invite/"+darenId;
                HpmBusinessDetail businessDetailForUserInfo = PersistenceUtil.getBusinessDetailForUserInfo(context);
                // The first image of the stored business detail is the share logo when there is
                // one; otherwise a fixed logo URL is used.
                if (businessDetailForUserInfo!=null&&businessDetailForUserInfo.getImages()!=null&&businessDetailForUserInfo.getImages().size()>0){
                    String logo =businessDetailForUserInfo.getImages().get(0);
                    if (shareDialog==null){
                        shareDialog = new ShareDialog(getContext(),logo,url,"嗨哌猫返利得","在嗨哌猫返利了，快来加入吧");
                    }
                }else {
                    if (shareDialog==null){
                        shareDialog = new ShareDialog(getContext(),"https://shop.example/logo.∂",true,url,"嗨哌猫返利得","在嗨哌猫返利了，快来加入吧");
                    }
                }
                shareDialog.show();
            }
        });
    }

    private void initData() {
        //查询达人id
        if (PersistenceUtil.getDarenInfo(HpmFanlideActivity.this).getId()!=null ){
            darenId = PersistenceUtil.getDarenInfo(HpmFanlideActivity.this).getId();
        }
        // Without a daren id, the application screen is opened over this one with 0 as its
        // argument.
        if (darenId==null||"".equals(darenId)){
            //去申请
            HpmDarenApplyActivity.startIntent(this, "0");
        }
    }

    //查询我的返利
    //0我的返利  1审核中 2通过  3驳回
    private void selectMyFanli() {
        multiLayoutBeanList.clear();
        // The summary row object is created once and kept, so returning to tab 0 shows the same
        // row rather than a new one.
        if (hpmMyFanliBean == null) {

            hpmMyFanliBean = new FanlideMyFanliBean();
            hpmMyFanliBean.setViewType(MY_FANLI);
            multiLayoutBeanList.add(hpmMyFanliBean);
        } else {
            multiLayoutBeanList.add(hpmMyFanliBean);
        }
        adapter.notifyDataSetChanged();
    }
    //根据状态查询返利
    private void getFanlideList(int status) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(pageIndex));
        // pageSize is fixed at 15, the step that pageIndex counts in.
        map.put("pageSize", "15");
        map.put("status", String.valueOf(status));
        // The call is stored in the field before its listener is set, so tab switches and
        // refreshes can cancel it.
        getShoppingReceiptAllHttpCall = new HttpCall(PersistenceUtil.getSession(context), "FanLiDe/ShoppingReceipt/GetAll", map, "Get");
        getShoppingReceiptAllHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                List<FanLiDeShoppingReceiptInfo> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<FanLiDeShoppingReceiptInfo>>() {
                }.getType());
                // Each receipt's view type is set from its status; a status outside 1 to 3 leaves
                // the type as it came.
                for (FanLiDeShoppingReceiptInfo item : list) {
                    switch (item.getStatus()) {
                        case AUDITING:
                            item.setViewType(AUDITING);
                            break;
                        case AUDIT_PASS:
                            item.setViewType(AUDIT_PASS);
                            break;
                        case AUDIT_REJECTED:
                            item.setViewType(AUDIT_REJECTED);
                            break;
                    }
                }
                // Rows are appended, not replaced, so callers clear the list first when loading
                // page 1.
                multiLayoutBeanList.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK triggers this. Because tab 0 stays selected
        // afterwards, pull to refresh and load more do nothing for the status-1 rows shown.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Tab 0 is usually already selected, and a reselect runs no handler, so the rows are
            // reset here before the receipts under audit are appended again.
            tlFanlide.getTabAt(0).select();
            selectMyFanli();
            getFanlideList(1);
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * getActivity and getContext return this activity for use inside the anonymous listeners,
     * where this refers to the listener.
     */
    public Activity getActivity() {
        return this;
    }
    public Context getContext() {
        return this;
    }


}
