/*
 * Shows a car-wash screen: a looping banner of two built-in images above a grid of alliance shops
 * fetched from the server. onCreate runs initView, which binds the views and builds both adapters,
 * then initData, which reads the saved location and sends the shop request, then initListener,
 * which relies on the grid adapter built in initView. Each successful response is appended to
 * mAllDataList and at most its first nine shops are copied into mShowList, the list the grid
 * shows. The "add more" button swaps the grid over to the full list, and tapping a shop opens its
 * business detail page by business id.
 */
package info.valmelin.zssc.hpm.ui.card.xiChe;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.map.HpmUserLocation;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.button.TextImgHBtn;
import info.valmelin.zssc.view.gridView.NestedGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Description:洗车 商家详情列表
 */
public class HpmXiChe9GridActivity extends LoadingViewBaseNewActivity {

    private static String TAG = "HpmXiChe9GridActivity";
    private Toolbar mToolbar;
    private TextView mTitle;
    private Banner mBannerXiChe;

    private String m_sLongitude = "";//经度
    private String m_sLatitude = "";//纬度
    /**
     * Sent as the pageIndex query value; starts at 1.
     */
    private int m_nPageIndex = 1;//页面序号

    private static final int MAX_DATA_COUNT = Integer.MAX_VALUE;

    private NestedGridView mGvVerificationVouchersDetail;
    private TextImgHBtn mBtnAddMore;

    private HpmXiCheAdapter mAdapter;


    private HpmXiCheBannerAdapter mXiCheBannerAdapter;

    /**
     * The list the grid adapter is given; after "add more" it becomes the very same object as
     * mAllDataList.
     */
    private List<HpmAllianceBusinessBean> mShowList = new ArrayList<HpmAllianceBusinessBean>();
    /**
     * Every shop received across responses, including those not yet shown.
     */
    private List<HpmAllianceBusinessBean> mAllDataList = new ArrayList<HpmAllianceBusinessBean>();
    private List<Integer> xicheBannerList = new ArrayList<>();


    public static void startIntent(Context context) {
        Intent starter = new Intent(context, HpmXiChe9GridActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_xi_che_9_grid);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitle = (TextView) findViewById(R.id.title);
        mBannerXiChe = (Banner) findViewById(R.id.banner_xi_che);
        mGvVerificationVouchersDetail = (NestedGridView) findViewById(R.id.gv_verification_vouchers_detail);
        mBtnAddMore = (TextImgHBtn) findViewById(R.id.btn_add_more);


        initActionBarWhiteIcon(mToolbar);

        // The adapter keeps this same list object, so adding to mShowList and calling
        // notifyDataSetChanged is enough to refresh the grid.
        mAdapter = new HpmXiCheAdapter(getContext(), mShowList);
        mGvVerificationVouchersDetail.setAdapter(mAdapter);

        xicheBannerList.add(R.drawable.img_title_car_wash_coupons_1);
        xicheBannerList.add(R.drawable.img_title_car_wash_coupons_2);

        //洗车广告图 适配器
        mXiCheBannerAdapter = new HpmXiCheBannerAdapter(getContext(), xicheBannerList);
        //banner 小圆点
        mBannerXiChe.setIndicator(new CircleIndicator(getContext()));
        mBannerXiChe.setLoopTime(3000);
        //通用轮播图组件
        // 设置数据
        mBannerXiChe.setAdapter(mXiCheBannerAdapter);
        // getContext returns this activity, so the cast requires the activity to be a
        // LifecycleOwner; it lets the banner follow the activity's lifecycle.
        mBannerXiChe.addBannerLifecycleObserver((LifecycleOwner) getContext());
        // 点击事件
        mBannerXiChe.setOnBannerListener((data, position) -> {

        });


    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new HpmXiCheAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes mShowList, which is the list the adapter is currently showing,
                // before and after "add more".
                HpmBusinessDetailActivity.startIntent(getContext(), String.valueOf(mShowList.get(position).getBusinessId()));
            }
        });

        mBtnAddMore.setOnClickListener(view -> {

            // Aliases the two lists rather than copying, so shops later appended to mAllDataList
            // also appear in the grid, and the identity check in the response handler stops them
            // from being added twice.
            mShowList = mAllDataList;
            mAdapter.setList(mShowList);
            mAdapter.notifyDataSetChanged();
            // Hidden because everything received is now shown.
            mBtnAddMore.setVisibility(View.GONE);
        });
    }

    @Override
    public void initData() {
        // When no location is saved, longitude and latitude stay as empty strings in the request.
        HpmUserLocation userLocation = PersistenceUtil.getUserLocation(getContext());
        // No location is saved until one has been found; the shops are then asked for without it.
        if (userLocation != null) {
            m_sLongitude = userLocation.getLongitude();
            m_sLatitude = userLocation.getLatitude();
        }
        getAllianceBusiness();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * getAllianceBusiness 获取联盟商家
     */
    private void getAllianceBusiness() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("longitude", m_sLongitude);
        map.put("latitude", m_sLatitude);
        map.put("pageIndex", String.valueOf(m_nPageIndex));
        // With 15 per page and a 9-item cap, a full page of 15 puts all 15 into mAllDataList and 9
        // into mShowList, leaving 6 behind the button.
        map.put("pageSize", "15");
        LogUtils.logStringMap("getAllianceBusiness", map);
        new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/AllianceBusiness/GetBusinesses", map, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> rsp) throws Exception {
                LogUtils.logResponse("getAllianceBusiness", rsp);
                // Only responses that pass the shared status check are parsed; otherwise the grid
                // is left as it was.
                if (GsonUtil.checkReponseStatus(rsp)) {
                    List<HpmAllianceBusinessBean> HpmAllianceBusinessBeans =
                            HpmAllianceBusinessBean.arrayHpmAllianceBusinessBeanFromData(GsonUtil.getDataObject(rsp.body()).toString());
                    if (HpmAllianceBusinessBeans != null && HpmAllianceBusinessBeans.size() > 0) {
                        mAllDataList.addAll(HpmAllianceBusinessBeans);
                        // show at most the first 9 items, unless "add more" has made mShowList
                        // the whole list, which then already holds the page
                        if (mShowList != mAllDataList) {
                            // Bounded by both 9 and the page size, so a page of 4 shops adds 4.
                            for (int i = 0; i < 9 && i < HpmAllianceBusinessBeans.size(); i++) {
                                mShowList.add(HpmAllianceBusinessBeans.get(i));
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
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

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
