/*
 * Shows one merchant's takeaway page. InitView first reads the business id passed in by
 * startIntent, and getBusiness then requests that merchant's detail. On a successful reply the
 * header views are filled, and three tab fragments are built that share the parsed detail as a
 * parcelable argument. While the app bar collapses, the toolbar background fades in, and the
 * bottom bar shows only on the first tab. The pending request is cancelled in onDestroy.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.HpmAdapter.FragmentAdapter;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @des 外卖商品页面
 */

public class HpmWmGoodsActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.image_BusinessBg)
    ImageView imageBusinessBg;
    @BindView(R.id.ll_Bottom)
    LinearLayout llBottom;
    @BindView(R.id.riv_img_business)
    RoundedImageView imageBusiness;
    @BindView(R.id.tv_BusinessName)
    TextView tvBusinessName;
    @BindView(R.id.tv_Notice)
    TextView tvNotice;



    /**
     * Set to this in InitView, before getBusiness runs, because the session lookup and both image
     * loaders read it.
     */
    private Context context;

    //商家的id
    private String businessId;
    /**
     * Filled only from a successful detail response; until then it is null.
     */
    private String businessName;

    /**
     * Kept as a field so that onDestroy can cancel the request if it is still in flight.
     */
    private HttpCall getBusinessDetailHttpCall;

    /**
     * The id is stored under the "BusinessId" extra, which InitView reads back, so the two keys
     * must stay identical.
     */
    public static void startIntent(Context context, String businessId) {

        Intent intent = new Intent(context, HpmWmGoodsActivity.class);
        intent.putExtra("BusinessId", businessId);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_wm_goods);
        ButterKnife.bind(this);
        StatusBarUtils.transparentStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // Must run before getBusiness, because the request path and the session lookup use
        // businessId and context, which are assigned here.
        InitView();
        getBusiness();
    }

    private void InitView() {
        context = this;
        businessId = getIntent().getStringExtra("BusinessId");
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fraction is |verticalOffset| / totalScrollRange. For example, with a range
                // of 300 and an offset of -150 the toolbar gets colorPrimary at half its alpha.
                // Fully expanded (offset 0) it is transparent, and fully collapsed it is opaque.
                toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(1.0f * verticalOffset) / appBarLayout.getTotalScrollRange()));
            }
        });
    }

    /**
     * Keeps the red, green and blue channels and multiplies only the alpha, truncating toward
     * zero. For example, alpha 255 with fraction 0.5 gives (int) 127.5 = 127.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    private void getBusiness() {
        HashMap<String, String> map = new HashMap<String, String>();
        // A GET with an empty parameter map that carries the stored session; the business id is
        // appended directly to the path.
        getBusinessDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Business/GetDetail/" + businessId, map, "Get");
        getBusinessDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // When the status check fails, nothing is shown and InitFragment never runs, so
                // the page keeps no tabs.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmBusinessDetail hpmBusinessInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    // Tabs are created only here, after a successful reply, so every fragment
                    // receives a non-null detail from this path.
                    InitFragment(hpmBusinessInfo);
                    businessName = hpmBusinessInfo.getName();
                    tvBusinessName.setText(businessName);
                    // A null or empty notice is replaced with fixed placeholder text, the same
                    // rule the business tab applies.
                    if (hpmBusinessInfo.getNotice() != null && !hpmBusinessInfo.getNotice().equals("")) {
                        tvNotice.setText(hpmBusinessInfo.getNotice());
                    } else {
                        tvNotice.setText("暂无公告");
                    }
                    // Only the first image is used. It fills the rounded avatar and also the
                    // background, which is blurred with radius 25 and downsampled by 10.
                    if (hpmBusinessInfo.getImages() != null && hpmBusinessInfo.getImages().size() > 0) {

                        ImageLoader.with(context).loadImage("http://upfiles.example:80/" + hpmBusinessInfo.getImages().get(0), imageBusiness);
                        Glide.with(context).load("http://upfiles.example:80/" + hpmBusinessInfo.getImages().get(0))
                                .transform(new BlurTransformation(25, 10)).into(imageBusinessBg);
                    }
                }
            }

            // Failures and session timeouts are ignored, so the header stays blank and no tabs
            // appear.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * A single Bundle instance is handed to all three fragments, and each of them reads the detail
     * back under the "HpmBusinessInfo" key.
     */
    private void InitFragment(HpmBusinessDetail hpmBusinessInfo) {
        Bundle data=new Bundle();
        data.putParcelable("HpmBusinessInfo",hpmBusinessInfo);
        HpmWmGoodsFragment fragment=new HpmWmGoodsFragment();
        fragment.setArguments(data);
        HpmWmGoodsCommentFragment commentFragment=new HpmWmGoodsCommentFragment();
        commentFragment.setArguments(data);
        HpmWmGoodsBusinessFragment businessFragment=new HpmWmGoodsBusinessFragment();
        businessFragment.setArguments(data);
        //页面标题集合
        List<String> titlesList = new ArrayList<>();
        // The adapter pairs titles and fragments by index, so this order must match the order of
        // the fragments list below.
        titlesList.add("点菜");
        titlesList.add("评价");
        titlesList.add("商家");

        //Fragment集合
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(fragment);
        fragments.add(commentFragment);
        fragments.add(businessFragment);

        //ViewPager的适配器
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), titlesList, fragments); //如果用Fragment嵌套Fragment的话就需要用getChildFragmentManager()
        viewPager.setAdapter(adapter);

        // Called after setAdapter so that the tabs can take their titles from the adapter.
        tabLayout.setupWithViewPager(viewPager); //加载成功后给viewpage初始化
        // With three pages, a limit of 3 keeps every page alive. Swiping back to the comments tab
        // therefore does not rebuild its view or repeat its request.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index 0 is the first fragment added, the goods list, which is the only page that
                // shows the bottom bar.
                if (i==0){
                    llBottom.setVisibility(View.VISIBLE);
                }else {
                    llBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Handles the toolbar's up arrow; the event is still passed on to super afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate ended before getBusiness assigned the
        // call.
        if (getBusinessDetailHttpCall != null) {
            getBusinessDetailHttpCall.cancel();
        }
    }
}
