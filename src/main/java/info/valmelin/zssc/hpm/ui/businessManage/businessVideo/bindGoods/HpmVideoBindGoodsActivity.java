/*
 * Screen that lets a business choose which of its goods are bound to one video. On creation it
 * reads the video id from the launching intent and the business id from stored user info, loads a
 * page of goods, and only after that load succeeds fetches the goods already bound to the video
 * and marks the matching rows. Ticking or unticking a row's checkbox swaps in a second toolbar and
 * records the goods id in a pending bind or unbind list. The confirm icon sends each non-empty
 * list in its own request. The list field is shared by reference with the adapter, so rows appear
 * by appending to it and notifying.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessVideo.bindGoods;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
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

//视频绑定商品
public class HpmVideoBindGoodsActivity extends LoadingViewBaseActivity {
    private Toolbar toolbar;
    private TextView title;
    /**
     * Second toolbar with the cancel and confirm icons. It is shown in place of toolbar while the
     * user is changing selections.
     */
    private Toolbar toobarBindGoods;
    private ImageView ivCancle;
    private ImageView ivVerfity;
    private SmartRefreshLayout sflBindVideo;
    private RecyclerView rvBindVideo;

    private HpmVideoBindGoodsAdapter adapter;
    /**
     * Row data. The adapter is given this same instance in initView, so getGoods and getBindGoods
     * change what is shown by editing it and notifying.
     */
    private List<HpmVideoBindGoodsBean> list = new ArrayList<>();
    /**
     * Set from the intent extra in initData. It is used in the bound-goods URL and sent as VideoId
     * in both update bodies.
     */
    private String videoId = "";
    private String businessId = "";
    /**
     * Page number for both goods requests. It starts at 1 and nothing here changes it.
     */
    private int pageIndex = 1;

    /**
     * Goods ids the user has ticked and not since unticked, sent by bindGoods.
     * unbindingProduectIdList mirrors it for unticked ids and is sent by unbundGoods. Adding an id
     * to one list removes it from the other.
     */
    private List<Integer> bindingProduectIdList = new ArrayList<>();
    private List<Integer> unbindingProduectIdList = new ArrayList<>();
    private Map<Integer, Boolean> mapChangeGoodsIdAndStatus = new HashMap<>();

    private HttpCall getGoodsHttpCall;
    private HttpCall getBindGoodsHttpCall;
    private HttpCall bindGoodsHttpCall;
    private HttpCall unbindGoodsHttpCall;

    /**
     * Opens this screen for the given video. The id travels as the videoId extra that initData
     * reads back.
     */
    public static void startIntent(Context context, String videoId) {
        Intent intent = new Intent(context, HpmVideoBindGoodsActivity.class);
        intent.putExtra("videoId", videoId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView creates the adapter that initListener attaches to, and initData
        // starts the network load that fills it.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_video_bind_goods);
        toolbar = findViewById(R.id.toolbar);
        title = findViewById(R.id.title);
        toobarBindGoods = findViewById(R.id.toobar_bind_goods);
        ivCancle = findViewById(R.id.iv_cancle);
        ivVerfity = findViewById(R.id.iv_verfity);
        sflBindVideo = findViewById(R.id.sfl_bind_video);
        rvBindVideo = findViewById(R.id.rv_bind_video);

        initActionBarWhiteIcon(toolbar);

        adapter = new HpmVideoBindGoodsAdapter(getContext());
        // Passes the activity's own list, not a copy, so later list.add calls reach the adapter
        // once it is notified.
        adapter.setList(list);
        rvBindVideo.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBindVideo.setAdapter(adapter);
    }

    private void initData() {
        // getStringExtra returns null when the extra is absent; startIntent always supplies it.
        videoId = getIntent().getStringExtra("videoId");
        businessId = PersistenceUtil.getBusinessDetailForUserInfo(getContext()).getId();

        // Only the goods request starts here. getBindGoods is chained from its success so the rows
        // exist before bound flags are applied.
        getGoods();
    }

    private void initListener() {
        adapter.setOnItemClickListener(new HpmVideoBindGoodsAdapter.OnItemLongClickListener() {
            // Called from the row checkbox's click listener after the box has toggled, so
            // isChecked() is the new state. Example: ticking goods 7 gives bind [7] and removes 7
            // from unbind; unticking it again gives unbind [7] and bind []. The toolbars swap on
            // every tap so the confirm icon becomes reachable.
            @Override
            public void OnItemClick(CheckBox cb, int position) {
                toolbar.setVisibility(View.GONE);
                toobarBindGoods.setVisibility(View.VISIBLE);
                if (cb.isChecked()) {
//                    绑定了加入bingd数组
                    bindingProduectIdList.add(list.get(position).getGoodsId());

//                    判断如果unbind中有，则删除
                    for (int i = 0; i < unbindingProduectIdList.size(); i++) {
                        // Compares boxed Integers with equals, because == would compare references
                        // for ids outside the small cached range.
                        if (unbindingProduectIdList.get(i).equals(list.get(position).getGoodsId())) {
                            unbindingProduectIdList.remove(i);
                        }
                    }
                } else {
                    unbindingProduectIdList.add(list.get(position).getGoodsId());
//                    判断如果bindList有,则删除
                    for (int i = 0; i < bindingProduectIdList.size(); i++) {
                        if (bindingProduectIdList.get(i).equals(list.get(position).getGoodsId())) {
                            bindingProduectIdList.remove(i);
                        }
                    }
                }
            }
        });

//        绑定取消
        ivCancle.setOnClickListener(new View.OnClickListener() {
            // Only restores the main toolbar. The pending lists and checkbox states stay as they
            // are, so a later confirm still sends the earlier changes.
            @Override
            public void onClick(View v) {
                toolbar.setVisibility(View.VISIBLE);
                toobarBindGoods.setVisibility(View.GONE);
            }
        });
//        确定
        ivVerfity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbar.setVisibility(View.VISIBLE);
                toobarBindGoods.setVisibility(View.GONE);

                // The two requests are built one after the other, with no ordering between their
                // results. Each one does nothing when its list is empty.
                bindGoods();
                unbundGoods();
            }
        });
    }

    /**
     * Requests page pageIndex of up to 15 goods with goodsType 2 for the business by GET. Each
     * returned goods bean becomes a row bean, unbound through the no-argument constructor, and is
     * appended to list.
     */
    private void getGoods() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("businessId", businessId);
        paramsMap.put("goodsType", "2");
        paramsMap.put("pageSize", 15 + "");
        paramsMap.put("pageIndex", pageIndex + "");

        getGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Goods/GetGoods", paramsMap, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The server status is checked before parsing. On a failing status the status text
                // is shown as a toast and getBindGoods is not called.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    Gson gson = new Gson();
                    List<HpmGoodsBean> infoList = gson.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmGoodsBean>>() {
                            }.getType());

                    // A null parse adds no rows, but the adapter is still notified and the
                    // bound-goods request still runs.
                    if (infoList != null) {
                        for (HpmGoodsBean hpmGoodsBean : infoList) {
                            HpmVideoBindGoodsBean hpmVideoBindGoodsBean = new HpmVideoBindGoodsBean();
                            hpmVideoBindGoodsBean.setGoodsId(hpmGoodsBean.getId());
                            hpmVideoBindGoodsBean.setName(hpmGoodsBean.getName());
                            hpmVideoBindGoodsBean.setImg(hpmGoodsBean.getPicture());
                            hpmVideoBindGoodsBean.setPrice(hpmGoodsBean.getPrice());
                            hpmVideoBindGoodsBean.setPreferentialPrice(hpmGoodsBean.getPreferentialPrice());
                            list.add(hpmVideoBindGoodsBean);
                        }
                    }
                    adapter.notifyDataSetChanged();

                    // Runs after the rows are added, so the matching by goods id in getBindGoods
                    // can find them.
                    getBindGoods();
                } else {
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getStatus(response.body()));
                }
            }

            // On transport failure only a toast is shown, and bound goods are not fetched.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "网络异常");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    //    获取已绑定数据
    private void getBindGoods() {
        // Asks for the goods bound to videoId, sent as a path segment, with the same page number
        // and size as getGoods. Any returned goods id equal to a row's goods id marks that row
        // bound and copies the returned video id onto it.
        String url = "HaiPaiMao/BusinessVideoManage/GetBindGoods/" + videoId;
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "15");
        getBindGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), url, params, "Get");
        getBindGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The data value is turned back into text and parsed as a plain list of row
                    // beans.
                    List<HpmVideoBindGoodsBean> bindInfoList = HpmVideoBindGoodsBean.arrayHpmVideoBindGoodsBeanFromData(GsonUtil.getDataObject(response.body()).toString());

                    // The adapter is notified again in this branch, when at least one bound goods
                    // came back.
                    if (bindInfoList != null && bindInfoList.size() > 0) {
                        // Compares every bound entry with every row, so 3 bound goods against 15
                        // rows is 45 checks. Rows with no match keep IsBind false.
                        for (int i = 0; i < bindInfoList.size(); i++) {

                            for (HpmVideoBindGoodsBean infoDao : list) {
                                if (bindInfoList.get(i).getGoodsId().equals(infoDao.getGoodsId())) {
                                    infoDao.setVideoId(bindInfoList.get(i).getVideoId());
                                    infoDao.setBind(true);
                                }
                            }
                        }
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getStatus(response.body()));
                }
            }

            // Failure and session timeout are ignored here, so every row stays unbound.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    //    绑定
    private void bindGoods() {
        // Sends a JSON body shaped like {"ProductIds":[7,9],"VideoId":"12"}, with key order
        // following the HashMap. VideoId is a JSON string because videoId is a String. Nothing is
        // sent when no bind is pending.
        if (bindingProduectIdList.size() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("ProductIds", bindingProduectIdList);
            params.put("VideoId", videoId);

            // The body is built from the ids in the pending list as it stands when confirm is
            // pressed.
            final RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));

            bindGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/BusinessVideoManage/BindGoods",
                    requestBody, false);
            bindGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                    // Success shows a toast and a failing status is silent. The pending list is
                    // not cleared in either case.
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                        ToastUtil.showCenterToast(getContext(), "绑定成功");
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    ToastUtil.showCenterToast(getContext(), "网络异常");
                }

                @Override
                public void onSessionTimeOut() {

                }
            });
        }
    }

    //    解绑
    private void unbundGoods() {
        // Same body shape and flow as bindGoods, but with the unbind list and the unbind endpoint.
        // When both lists are non-empty, two separate requests and toasts can occur.
        if (unbindingProduectIdList.size() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("ProductIds", unbindingProduectIdList);
            params.put("VideoId", videoId);

            final RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));

            unbindGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/BusinessVideoManage/UnbindGoods",
                    requestBody, false);
            unbindGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                        ToastUtil.showCenterToast(getContext(), "解绑成功");
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    ToastUtil.showCenterToast(getContext(), "网络异常");
                }

                @Override
                public void onSessionTimeOut() {

                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar back arrow closes the screen, and the item is still passed to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Login and loading-dialog callbacks required by the base class. Nothing here reacts to them.
     */
    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    /**
     * Returns the activity itself, which serves as the Context for toasts, the adapter and the
     * stored session lookups.
     */
    public Context getContext() {
        return this;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
