/*
 * Lists the stores a user can pick for one tab of the choose-join screen and sends the pick on to
 * a product-selection screen. The tab title passed to newInstance chooses the path. For the first
 * title, two requests fill the list with the user's own store and the stores they joined, and a
 * shared counter refreshes the adapter once both have ended. For the second title, the user's own
 * profile becomes the first row and one request appends the joined stores. A selection screen that
 * returns result 111 or 112 has that result passed up to the hosting activity, which then closes.
 */
package info.valmelin.zssc.page.member.HeadLineProduct;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseLazyFragment;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffJmBusiness;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.joinstore.JoinStores;
import info.valmelin.zssc.page.member.HeadLineProduct.chooseGoods.AdvertisementGoodsActivity;
import info.valmelin.zssc.page.member.HeadLineProduct.chooseGoods.AdvertisementProductActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @description: 选择加入商铺详情界面
 */
public class ChooseJoinBusinessFragment extends BaseLazyFragment {
    /**
     * Tab title read from the arguments. initData and the click listener compare it with equals,
     * so it must be set, as newInstance does, before either of them runs.
     */
    private String businessType;
    /**
     * Rows handed to the adapter in initView. Request callbacks add to this list, putting own
     * entries at index 0 and joined stores at the end, and then refresh the adapter.
     */
    private List<JoinBusiness> list = new ArrayList<>();
    private ChooseJoinBusinessAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Kept so that onDestroyView can cancel them. The second field is reused by both join-list
     * requests, since any one tab runs only one of those two requests.
     */
    private HttpCall getHpmUserBusinessHttpCall, getJoinBusinessHttpCall;
    private UserDetailInfo userDetailInfo;
    /**
     * Number of finished requests on the first-title path; the adapter refreshes when it reaches
     * 2. It is never reset, so it covers a single load.
     */
    private int httpCount = 0;

    public ChooseJoinBusinessFragment() {
        // Required empty public constructor
    }

    /**
     * 实例化
     *
     * @param BusinessType 商铺类型
     * @return frag
     */
    public static ChooseJoinBusinessFragment newInstance(String BusinessType) {
        ChooseJoinBusinessFragment fragment = new ChooseJoinBusinessFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onCreate.
        args.putString("BusinessType", BusinessType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_join_business;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            businessType = getArguments().getString("BusinessType");
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views must be bound before the adapter is attached, and the click listener must be set
        // before loading starts through initLazyData.
        ButterKnife.bind(this, view);
        adapter = new ChooseJoinBusinessAdapter(getContext());
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        initListener();
        initLazyData(view, savedInstanceState);
    }

    /**
     * 取点击事件
     */
    private void initListener() {
        adapter.setOnItemClickListener(new ChooseJoinBusinessAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(JoinBusiness joinBusiness) {
                // Each title opens a different selection screen and passes the clicked row's id. A
                // title other than the two known ones does nothing on click.
                if (businessType.equals("嗨哌猫店铺")) {//如果是嗨哌猫店铺
                    AdvertisementGoodsActivity.startIntent(ChooseJoinBusinessFragment.this, joinBusiness.getBusinessId());

                } else if (businessType.equals("商城店铺")) {//如果是商城店铺
                    // 商城 shops open product selection for the clicked store's id.
                    AdvertisementProductActivity.startIntent(ChooseJoinBusinessFragment.this, joinBusiness.getBusinessId());
                }
            }
        });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        initData();
    }

    @Override
    protected void initData() {
        // With no stored user, nothing is loaded and the list stays empty.
        userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        if (userDetailInfo != null) {
            if (businessType.equals("嗨哌猫店铺")) {//如果是嗨哌猫店铺
                // Both requests are set up together and may finish in either order. That is why
                // the own-store row is inserted at index 0 and the refresh waits on httpCount.
                getHpmUserBusiness();
                getHpmJoinBusiness();
            } else if (businessType.equals("商城店铺")) {//如果是商城店铺
                // The user's own id, name and portrait make the first row, so picking that row
                // passes the user id as the business id.
                JoinBusiness joinBusiness = new JoinBusiness();
                joinBusiness.setBusinessId(String.valueOf(userDetailInfo.getId()));
                joinBusiness.setBusinessName(userDetailInfo.getName());
                joinBusiness.setBusinessImage(userDetailInfo.getPortrait());
                list.add(0, joinBusiness);
                getZlscJoinStores();
            }
        }
    }

    /**
     * 得到店铺（用户自己开的店铺）
     */
    private void getHpmUserBusiness() {
        Map<String, String> args = new HashMap<>();
        getHpmUserBusinessHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Business/GetDetailForUser", args, "Get");
        getHpmUserBusinessHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a good status adds a row. The first image, if there is one, becomes the row
                // picture; otherwise the picture stays null.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmBusinessDetail hpmBusinessDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    JoinBusiness joinBusiness = new JoinBusiness();
                    joinBusiness.setBusinessId(hpmBusinessDetail.getId());
                    joinBusiness.setBusinessName(hpmBusinessDetail.getName());
                    if (hpmBusinessDetail.getImages() != null && hpmBusinessDetail.getImages().size() > 0) {
                        joinBusiness.setBusinessImage(hpmBusinessDetail.getImages().get(0));
                    }
                    list.add(0, joinBusiness);
                }
                // Every outcome counts, including bad status, failure and session timeout, so the
                // refresh still happens when this call fails. For example, if this call times out
                // (count 1) and the join list succeeds (count 2), the list shows only the joined
                // stores.
                addHttpCount();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                addHttpCount();
            }

            @Override
            public void onSessionTimeOut() {
                addHttpCount();
            }
        });
    }

    /**
     * 获取嗨哌猫用户加入的店铺
     */
    private void getHpmJoinBusiness() {
        Map<String, String> args = new HashMap<>();
        // The user id goes in the path here, not as a query argument.
        getJoinBusinessHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Staff/GetBusinesses/" + userDetailInfo.getId(), args, "Get");
        getJoinBusinessHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmStaffJmBusiness> hpmStaffJmBusinesses = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmStaffJmBusiness>>() {
                    }.getType());
                    if (hpmStaffJmBusinesses != null) {
                        for (HpmStaffJmBusiness item : hpmStaffJmBusinesses) {
                            JoinBusiness joinBusiness = new JoinBusiness();
                            joinBusiness.setBusinessId(item.getBusinessId());
                            joinBusiness.setBusinessName(item.getName());
                            if (item.getImages() != null && item.getImages().size() > 0) {
                                joinBusiness.setBusinessImage(item.getImages().get(0));
                            }
                            // Joined stores are appended after any own-store row, in the order the
                            // response lists them.
                            list.add(joinBusiness);
                        }
                    }
                }
                addHttpCount();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                addHttpCount();
            }

            @Override
            public void onSessionTimeOut() {
                addHttpCount();
            }
        });
    }

    /**
     * 得到用户参与的店铺列表
     */
    public void getZlscJoinStores() {
        Map<String, String> args = new HashMap<>();
        // On this path the user id is sent as the userId argument.
        args.put("userId", String.valueOf(userDetailInfo.getId()));
        getJoinBusinessHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "UserJoinStore/GetJoinStores", args, "Get");
        getJoinBusinessHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<JoinStores> joinStores = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<JoinStores>>() {
                    }.getType());
                    if (joinStores != null) {
                        for (JoinStores item1 : joinStores) {
                            JoinBusiness joinBusiness = new JoinBusiness();
                            joinBusiness.setBusinessId(item1.getStoreId());
                            joinBusiness.setBusinessName(item1.getStoreName());
                            joinBusiness.setBusinessImage(item1.getStorePortrait());
                            list.add(joinBusiness);
                        }
                    }
                    // This path refreshes the adapter on its own and does not use httpCount.
                    adapter.notifyDataSetChanged();
                }
            }

            // Failure and session timeout change nothing here and do not refresh the list.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * http结束记数
     */
    private synchronized void addHttpCount() {
        // Synchronized so the increment and the check act as one step. The refresh runs only on
        // the call that makes the count exactly 2.
        httpCount += 1;
        if (httpCount == 2) {//如果是嗨哌猫店铺，有两个个请求，所以==2时刷新
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only calls that were created get cancelled, and which ones exist depends on the tab's
        // path.
        if (getHpmUserBusinessHttpCall != null) {
            getHpmUserBusinessHttpCall.cancel();
        }
        if (getJoinBusinessHttpCall != null) {
            getJoinBusinessHttpCall.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the fragment is detached there is no host activity, so nothing is forwarded. Any
        // result code other than 111 or 112 leaves the screen open.
        if (getActivity() != null) {
            // 将结果码 111 / 112 原样传回上一界面并关闭
            if (resultCode == 111) {
                getActivity().setResult(111, data);
                getActivity().finish();
            } else if (resultCode == 112) {
                getActivity().setResult(112, data);
                getActivity().finish();
            }
        }
    }
}
