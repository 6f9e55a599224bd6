/*
 * Builds the home screen's RecyclerView from a list of MultiLayoutBean rows, each drawn by one of
 * four view holders chosen by the row's view type: a header with a banner, search, city and menu
 * shortcuts; a grid row with three auto-scrolling banners and a red-envelope strip; a tab row; and
 * business footer rows. The holder code sends user actions to one OnHomeItemClickListener, or
 * starts activities directly through the context. The adapter holds no data of its own, so the
 * caller must set the bean list and then notify the adapter. The tab row and the footers share the
 * adapter-level tabLayout field, so each bound footer can show or hide the tab row.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvato.common.util.ImageLoader;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xujiaji.happybubble.BubbleLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.HpmBannerBean;
import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.hpm.bean.multiLayout.BusinessClassBean;
import info.valmelin.zssc.hpm.bean.multiLayout.HomeGridBean;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.bean.multiLayout.TabLayoutBean;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.client.HpmFanlideActivity;
import info.valmelin.zssc.hpm.ui.main.activity.HpmBeerKittlesActivity;
import info.valmelin.zssc.hpm.ui.main.bean.HpmMainHomeMallProductNum;
import info.valmelin.zssc.hpm.ui.main.bean.HpmMainHomeRecommendedBusinessesNum;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.page.mall.ChiHeWanLeActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationLtrb;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Each row's getViewType() must return one of the four BODY_ constants below, because
 * onCreateViewHolder picks the holder class from that value and onBindViewHolder casts the row's
 * bean to the matching type.
 */
public class HpmMainHomeAdapter extends RecyclerView.Adapter {
    // 调试TAG
    public static final String TAG = HpmMainHomeAdapter.class.getSimpleName();
    // header布局
    public static final int BODY_HEADER = 1004;
    // tablayout
    public static final int BODY_TABLELAYOUT = 1010;
    // 底部
    public static final int BODY_FOOT = 1012;
    // gridview布局
    public static final int BODY_GRIDVIEW = 1007;
    // 判断tablayout是否第一次进入界面的标志位
    private boolean isFirst = true;
    //商品位置
    private int mProductsPosition = 0;
    //商城商品的总个数
    private int mCountMallProduct = 0;

    /**
     * The banners register with this context as a LifecycleOwner, so it must be an activity or
     * other LifecycleOwner or the holder constructors throw ClassCastException.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ImageLoader mImageLoader;
    /**
     * The caller owns this list. Its order is the on-screen row order, and each entry is cast to a
     * concrete bean type by its holder's bind branch.
     */
    private List<MultiLayoutBean> mMultiLayoutBeans;
    private OnHomeItemClickListener mOnHomeItemClickListener;
    /**
     * Holds the TabLayout of the most recently created BodyTablayoutHolder. It stays null until a
     * tab row has been created.
     */
    private TabLayout tabLayout;
    int mScreenWidth, mScreenHeight;

    /**
     * Screen width and height are only stored here. The header's location popup measures the
     * screen again on its own.
     */
    public HpmMainHomeAdapter(Context context, int screenWidth, int screenHeight) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mImageLoader = ImageLoader.with(mContext);
        this.mScreenWidth = screenWidth;
        this.mScreenHeight = screenHeight;
    }

    /**
     * 多布局集合
     *
     * @param multiLayoutBeans
     */
    public void setMultiLayoutBeans(List<MultiLayoutBean> multiLayoutBeans) {
        // Only the reference is stored and nothing is notified, so the caller must call
        // notifyDataSetChanged (or a finer notify) before the new rows appear.
        this.mMultiLayoutBeans = multiLayoutBeans;
    }

    public void setOnHomeItemClickListener(OnHomeItemClickListener onHomeItemClickListener) {
        // Optional. Every callback site checks it for null, so with no listener, taps on header,
        // grid, tab and footer rows do nothing, but the activity-starting taps in the grid row
        // still work.
        this.mOnHomeItemClickListener = onHomeItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps each BODY_ view type to its layout and holder class. The same constant must come
        // back from getItemViewType for that row.
        if (viewType == BODY_HEADER) {
            return new BodyHeaderHolder(mLayoutInflater.inflate(R.layout.recycle_item_header, parent, false));
        } else if (viewType == BODY_GRIDVIEW) {
            return new BodyGridViewHolder(mLayoutInflater.inflate(R.layout.recycle_item_grid_view, parent, false));
        } else if (viewType == BODY_TABLELAYOUT) {
            return new BodyTablayoutHolder(mLayoutInflater.inflate(R.layout.recycle_item_tablayout, parent, false));
        } else if (viewType == BODY_FOOT) {
            return new FootHolder(mLayoutInflater.inflate(R.layout.recycle_item_foot, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Uses the holder's current adapter position rather than the position parameter to pick
        // the bean from mMultiLayoutBeans.
        final int mPosition = holder.getAdapterPosition();
        if (holder instanceof BodyHeaderHolder) {
            // The bean at a header row must be a BusinessClassBean. Only its city name is used
            // here.
            BusinessClassBean header = (BusinessClassBean) mMultiLayoutBeans.get(mPosition);
            BodyHeaderHolder bodyHeaderHolder = (BodyHeaderHolder) holder;
            bodyHeaderHolder.setContext(header.getCityName());
        } else if (holder instanceof BodyGridViewHolder) {
            HomeGridBean gridView = (HomeGridBean) mMultiLayoutBeans.get(mPosition);
            // If the grid bean has no mall product list, the holder is left unbound and keeps
            // whatever it showed before. Otherwise the product count is recorded and the whole
            // grid row is filled.
            if (gridView.getMallProducts() != null) {
                mCountMallProduct = gridView.getMallProducts().size();
                BodyGridViewHolder bodyGridViewHolder = (BodyGridViewHolder) holder;
                bodyGridViewHolder.setContent(gridView);
            }
        } else if (holder instanceof BodyTablayoutHolder) {
            // Tabs are added only on the adapter's first bind of a tab row. Binding again would
            // call addTab and addOnTabSelectedListener once more, giving duplicate tabs and
            // doubled click callbacks. If the tab holder is recycled and recreated, the new view
            // is never filled.
            if (isFirst) {
                Log.i("View", "onBindViewHolder: BodyTablayoutHolder");
                TabLayoutBean bean = (TabLayoutBean) mMultiLayoutBeans.get(mPosition);
                BodyTablayoutHolder tab = (BodyTablayoutHolder) holder;
                tab.setContent(bean.getList());
                isFirst = false;
            }
        } else if (holder instanceof FootHolder) {
            Log.i("View", "onBindViewHolder: FootHolder");
            // Footer rows carry a Businesses bean directly, one business per row.
            final Businesses hpmBusinesses = (Businesses) mMultiLayoutBeans.get(mPosition);
            FootHolder foot = (FootHolder) holder;
            foot.setContent(hpmBusinesses);
            // The click listener is replaced on every bind so a recycled footer reports the
            // business it now shows, not the one it showed before.
            foot.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnHomeItemClickListener != null) {
                        mOnHomeItemClickListener.onFootClick(hpmBusinesses);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItemViewType and onBindViewHolder are never reached
        // before the list is set.
        return mMultiLayoutBeans == null ? 0 : mMultiLayoutBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the type straight from the bean. The list must be non-null whenever the count is
        // non-zero.
        return mMultiLayoutBeans.get(position).getViewType();
    }


    /**
     * //Header
     */
    class BodyHeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //顶部Banner
        private Banner mBannerTopView;
        //顶部Banner适配器
        private HpmHomeBannerTopViewAdapter bannerTopViewAdapter;

        private ImageView mIvScan;
        private LinearLayout mLlSearch;
        // 城市定位的控件
        private LinearLayout mLlCity;
        // 当前城市
        private TextView mTvCity;
        //弹窗
        private BubbleLayout mBubbleLayout;
        // 当前添加到弹窗中的视图
        private View mPopView;

        private boolean isFirst = true;

        private LinearLayout mLlPageMenuShhc, mLlPageMenuWmtg, mLlPageMenuCjcy, mLlPageMenuLqfl;

        /**
         * initView must run first because initBanner and initListener dereference the views it
         * looks up.
         */
        public BodyHeaderHolder(View itemView) {
            super(itemView);
            initView(itemView);
            initBanner();
            initListener();
        }

        private void initView(View view) {
            mBannerTopView = view.findViewById(R.id.banner_top_view);
            mIvScan = view.findViewById(R.id.iv_scan);
            mLlSearch = view.findViewById(R.id.ll_Search);
            mLlCity = view.findViewById(R.id.ll_city);
            mTvCity = view.findViewById(R.id.tv_City);
            mBubbleLayout = view.findViewById(R.id.bubbleLayout);
            mLlPageMenuShhc = view.findViewById(R.id.ll_page_menu_shhc);
            mLlPageMenuWmtg = view.findViewById(R.id.ll_page_menu_wmtg);
            mLlPageMenuCjcy = view.findViewById(R.id.ll_page_menu_cjcy);
            mLlPageMenuLqfl = view.findViewById(R.id.ll_page_menu_lqfl);
        }

        /**
         * 设置Banner
         */
        public void initBanner() {
            // The top banner cycles through two fixed local drawables. It does not use server
            // data.
            List<Integer> bannerImage = new ArrayList<>();
            bannerImage.add(R.drawable.img_home_top_view_broadband);
            bannerImage.add(R.drawable.img_home_top_view_car_wash);
            bannerTopViewAdapter = new HpmHomeBannerTopViewAdapter(mContext, bannerImage);
            // Pages advance every 3000 ms. The lifecycle observer added next lets the banner
            // follow the host's lifecycle.
            mBannerTopView.setLoopTime(3000);
            mBannerTopView.setAdapter(bannerTopViewAdapter);
            mBannerTopView.addBannerLifecycleObserver((LifecycleOwner) mContext);
            // Tapping any top banner page, whatever its data or index, sends the same
            // verification-voucher callback as the grid row's voucher block.
            mBannerTopView.setOnBannerListener((data, position1) -> {
                if (mOnHomeItemClickListener != null) {
                    mOnHomeItemClickListener.onBodyGridViewVerificationVouchersDetial();
                }

            });
        }

        private void initListener() {
            // One onClick handles every header control, dispatching on view id.
            mBannerTopView.setOnClickListener(this);
            mIvScan.setOnClickListener(this);
            mLlSearch.setOnClickListener(this);
            mLlCity.setOnClickListener(this);
            mLlPageMenuShhc.setOnClickListener(this);
            mLlPageMenuWmtg.setOnClickListener(this);
            mLlPageMenuCjcy.setOnClickListener(this);
            mLlPageMenuLqfl.setOnClickListener(this);
        }

        // 是否展示定位弹窗
        public void isShowPopLocation(boolean isShow) {
            // A fresh popup view is inflated on every call, so each bind of the header rebuilds
            // the bubble's content and its two click handlers.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_pop_request_open_locate, null);
            TextView tvOpenLocate = view.findViewById(R.id.tv_open_locate);
            ImageView ivClose = view.findViewById(R.id.iv_close);
            int screenWidth = ScreenUtil.getScreenWidth(mContext);
            if (mPopView != null) {
                // Removing the previous popup view keeps at most one child from this method inside
                // the bubble across repeated binds.
                mBubbleLayout.removeView(mPopView);
            }
            mPopView = view;
            mBubbleLayout.addView(view);
            // Places the bubble's arrow at 85% of the screen width, e.g. a 1080 px wide screen
            // gives an arrow position of 918 px.
            mBubbleLayout.setLookPosition((int) (screenWidth * 0.85));
            tvOpenLocate.setOnClickListener(v -> {
                if (mOnHomeItemClickListener != null) {
                    mOnHomeItemClickListener.OnHeaderOpenLocate();
                }
            });
            // Closing sets this holder's own isFirst to false, so later calls keep the bubble
            // hidden even if the location permission is still missing. A newly created header
            // holder starts with true again.
            ivClose.setOnClickListener(v -> {
                mBubbleLayout.setVisibility(View.GONE);
                isFirst = false;
            });
            // The bubble shows only when the caller asks for it and the user has not closed it in
            // this holder. Example: permission missing and never closed, so visible; closed once,
            // so hidden from then on.
            if (isShow && isFirst) {
                mBubbleLayout.setVisibility(View.VISIBLE);
            } else {
                mBubbleLayout.setVisibility(View.GONE);
            }


        }

        @Override
        public void onClick(View v) {
            // The banner view itself is also registered, but its id matches no case here, so its
            // taps go through the banner listener instead.
            switch (v.getId()) {
                case R.id.iv_scan:
                    // 扫一扫的控件
                    if (mOnHomeItemClickListener != null) {
                        mOnHomeItemClickListener.OnHeaderSccn(v);
                    }
                    break;
                case R.id.ll_Search:
                    // 搜索控件
                    if (mOnHomeItemClickListener != null) {
                        mOnHomeItemClickListener.OnHeaderSearch();
                    }
                    break;
                case R.id.ll_city:
                    // 城市控件
                    if (mOnHomeItemClickListener != null) {
                        mOnHomeItemClickListener.OnHeaderCity();
                    }
                    break;
                case R.id.ll_page_menu_shhc:
                    if (mOnHomeItemClickListener != null) {
                        mOnHomeItemClickListener.onBodyPageMenuHwhx();
                    }
                    break;
                case R.id.ll_page_menu_wmtg:
                    if (mOnHomeItemClickListener != null) {
                        mOnHomeItemClickListener.onBodyPageMenuBdbp();
                    }
                    break;
                case R.id.ll_page_menu_cjcy:
                    if (mOnHomeItemClickListener != null) {
                        mOnHomeItemClickListener.onBodyPageMenuCycx();
                    }
                    break;
                case R.id.ll_page_menu_lqfl:
                    if (mOnHomeItemClickListener != null) {
                        mOnHomeItemClickListener.onBodyPageMenuLqfl();
                    }
                    break;
            }
        }

        public void setContext(String cityName) {
            // A null or empty city name shows the "not located" placeholder text instead.
            if (cityName != null && !TextUtils.isEmpty(cityName)) {
                mTvCity.setText(cityName);
            } else {
                mTvCity.setText("未定位");
            }
            // Both coarse and fine location must be granted to hide the popup. Missing either one
            // asks for the bubble, subject to the close flag in isShowPopLocation.
            if (!EasyPermissions.hasPermissions(mContext, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // 未获得位置权限时弹窗
                isShowPopLocation(true);
            } else {
                isShowPopLocation(false);
            }
        }
    }

    /**
     * BodyTablayoutHolder
     */
    class BodyTablayoutHolder extends RecyclerView.ViewHolder {

        /**
         * Overwrites the adapter-wide tabLayout, so footers control whichever tab view was created
         * last.
         */
        public BodyTablayoutHolder(View itemView) {
            super(itemView);
            //拿到tabLayout 对象
            tabLayout = itemView.findViewById(R.id.tabLayout);
        }

        /**
         * Adds one tab per string in list order, so tab index i maps to strings.get(i). An empty
         * list adds no tabs but still registers the listener.
         */
        private void setContent(List<String> strings) {
            // 添加TabLayout 标签
            for (int i = 0; i < strings.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(strings.get(i)));
            }
            //监听tablayout 的点击
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Only the first two tab positions have callbacks. Selecting a tab at index 2
                    // or higher does nothing.
                    int position = tab.getPosition();
                    switch(position) {
                        case 0:
                            if(mOnHomeItemClickListener != null){
                                mOnHomeItemClickListener.onTab1Click();
                            }
                            break;
                        case 1:
                            if (mOnHomeItemClickListener != null) {
                                mOnHomeItemClickListener.onTab2Click();
                            }
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * //BodyView
     */
    class BodyGridViewHolder extends RecyclerView.ViewHolder {
        // 是否初始化
        private Boolean isInitBodyGridView;

        private HpmHomeBannerAdapter hpmHomeBannerAdapter;

        //商家Banner层的容器
        private LinearLayout mLlBanner;
        //商家Banner
        private Banner mBanner;
        //会员福利购
        private LinearLayout mLlCoupons;
        //核销劵层的容器
        private LinearLayout mLlVerificationVouchers;
        //核销劵
        private RoundedImageView mRivImgVerificationVouchers;
        //红包劵列表
        private RecyclerView mRvRedEnvelope;
        //红包劵
        private HpmMainHomeRedEnvelopeAdapter redEnvelopeAdapter;

        //商城商品层的容器
        private LinearLayout mLlMallProduct;
        //商城商品Banner
        private Banner mBannerMallProduct;
        //商城商品数据适配器
        private HpmMainHomeMallProductAdapter hpmMainHomeMallProductAdapter;

        //商家层的容器
        private LinearLayout mLlHaoDian;
        //商家Banner
        private Banner mBannerHaoDian;
        //商家数据适配器
        private HpmMainHomeRecommendedBusinessesAdapter mHpmMainHomeRecommendedBusinessesAdapter;




        //核销劵
        private HpmHomeBannerAdapter hpmBannerVerificationVouchersAdapter;
        //本地百姓
        private TextView mLocalityHot;
        //会员福利
        private TextView tvWelfare;
        //吃喝玩乐
        private TextView tvGood;
        private int mPosition = 0;
        private boolean shouldMove = true;

        /**
         * initGridView must run first so the voucher, shortcut and red-envelope views exist before
         * their listeners and adapter are attached.
         */
        public BodyGridViewHolder(View itemView) {
            super(itemView);
            initGridView(itemView);
            initVerificationVouchers();
            initRedEnvelope();
        }

        /**
         * 初始化控件
         */
        private void initGridView(View itemView) {
            mLlBanner = (LinearLayout) itemView.findViewById(R.id.ll_banner);
            mBanner = (Banner) itemView.findViewById(R.id.banner);
            //会员福利购
            mLlCoupons = (LinearLayout) itemView.findViewById(R.id.ll_coupons);
            //核销劵层
            mLlVerificationVouchers = (LinearLayout) itemView.findViewById(R.id.ll_verification_vouchers);
            mRivImgVerificationVouchers = (RoundedImageView) itemView.findViewById(R.id.riv_img_verification_vouchers);
            //红包劵
            mRvRedEnvelope = (RecyclerView) itemView.findViewById(R.id.rv_red_envelope);
            //商城商品层
            mLlMallProduct = (LinearLayout) itemView.findViewById(R.id.ll_mall_product);
            mBannerMallProduct = (Banner) itemView.findViewById(R.id.banner_mall_product);
            //精选热销商家层
            mLlHaoDian = (LinearLayout) itemView.findViewById(R.id.ll_hao_dian);
            mBannerHaoDian = (Banner) itemView.findViewById(R.id.banner_hao_dian);
            mLocalityHot = (TextView) itemView.findViewById(R.id.locality_hot);
            tvWelfare = itemView.findViewById(R.id.tv_welfare);
            tvGood = itemView.findViewById(R.id.tv_good);
            // Marks a newly created holder so its first setContent builds the banners.
            isInitBodyGridView = true;
        }

        public void setContent(HomeGridBean gridView) {
            // The three data-driven banners are built only on the holder's first bind. Later
            // binds, even with different data, keep the first bean's banners, products and
            // businesses.
            if (isInitBodyGridView) {
                initBanner(gridView.getBannerInfos());
                initMallProducts(gridView.getMallProducts());
                initRecommendedBusinesses(gridView.getRecommendedBusinesses());
                isInitBodyGridView = false;
            }
            // Unlike the banners, red envelopes are pushed on every bind.
            setRedEnvelopeData(gridView.getRedEnvelopes());
        }

        /**
         * 设置Banner
         */
        public void initBanner(List<HpmBannerBean> bannerInfos) {
            // The banner adapter holds the bean list passed here. A circle indicator shows the
            // page, and pages advance every 3000 ms.
            hpmHomeBannerAdapter = new HpmHomeBannerAdapter(mContext, bannerInfos);
            mBanner.setIndicator(new CircleIndicator(mContext));
            mBanner.setLoopTime(3000);
            mBanner.setAdapter(hpmHomeBannerAdapter);
            mBanner.addBannerLifecycleObserver((LifecycleOwner) mContext);
            mBanner.setOnBannerListener((data, position) -> {
                // 跳转选中的商家详情
                String businessId = String.valueOf(((HpmBannerBean) data).getBusinessId());
                HpmBusinessDetailActivity.startIntent(mContext,businessId);
            });
        }

        /**
         * 设置核销劵席位
         */
        public void initVerificationVouchers() {
            int sacle = 300;
            RequestOptions requestOptions = RequestOptions
                    .bitmapTransform(new RoundedCorners(10))
                    .override(sacle, sacle);
            //核销劵事件
            mLlVerificationVouchers.setOnClickListener(v -> {
                if (mOnHomeItemClickListener != null) {
                    mOnHomeItemClickListener.onBodyGridViewVerificationVouchersDetial();
                }
            });
            //本地百姓
            mLocalityHot.setOnClickListener(v -> {
                // Opens the listing screen with fixed arguments: type id 70, an empty search
                // string and the "all" keyword label.
                int typeId = 70;
                String searchInfo = "", keyWord = "全部";
                HpmBeerKittlesActivity.startIntent(mContext, String.valueOf(typeId), searchInfo, keyWord);
            });
            //会员福利
            tvWelfare.setOnClickListener(v -> {
                HpmFanlideActivity.startIntent(mContext);
            });
            //吃喝玩乐
            tvGood.setOnClickListener(v-> {
                // mContext must be able to start activities this way. A non-activity context would
                // need the new-task flag, which is not set here.
                Intent intent = new Intent(mContext, ChiHeWanLeActivity.class);
                mContext.startActivity(intent);
            });

        }

        /**
         * 初始化红包劵列表
         */
        public void initRedEnvelope() {
            // Horizontal scrolling is switched off, so the strip lays items out in one row but the
            // user cannot scroll it.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            mRvRedEnvelope.setLayoutManager(layoutManager);
            // Adds 5 dp of right spacing after each red-envelope item.
            mRvRedEnvelope.addItemDecoration(new ItemDecorationLtrb(0, 0, ScreenUtil.dp2px(mContext, 5), 0));
            redEnvelopeAdapter = new HpmMainHomeRedEnvelopeAdapter(mContext);
            mRvRedEnvelope.setAdapter(redEnvelopeAdapter);
            redEnvelopeAdapter.setOnItemClickListener(redEnvelopes -> {
                if (mOnHomeItemClickListener != null) {
                    mOnHomeItemClickListener.onBodyGridViewRedEnvelope(redEnvelopes);
                }
            });
        }

        /**
         * 设置红包劵数据
         *
         * @param redEnvelopes
         */
        public void setRedEnvelopeData(List<RedEnvelopes> redEnvelopes) {
            // A null or empty list leaves the adapter's previous items on screen rather than
            // clearing them.
            if (redEnvelopes != null) {
                if (redEnvelopes.size() > 0) {
                    redEnvelopeAdapter.setList(redEnvelopes);
                    // Only a range change is reported for the new list's length. If the new list
                    // is longer or shorter than the old one, the row count is not notified as
                    // inserted or removed.
                    redEnvelopeAdapter.notifyItemRangeChanged(0, redEnvelopes.size());
                }
            }
        }

        /**
         * 商城商品数据
         * @param businesses
         */
        public void initMallProducts(List<MyProduct> businesses) {
            List<HpmMainHomeMallProductNum> hpmMainHomeMallProductNums = new ArrayList<>();
            // Groups products two per banner page. With an even size every page gets a pair. With
            // an odd size the last page gets one product, e.g. 5 products give pages [0,1], [2,3],
            // [4]. An empty list gives no pages, and a null list throws here.
            for (int i = 0; i < businesses.size(); i += 2) {
                HpmMainHomeMallProductNum hpmMainHomeMallProductNum;
                if (businesses.size() % 2 == 0) {
                    hpmMainHomeMallProductNum = new HpmMainHomeMallProductNum(businesses.get(i), businesses.get(i + 1));
                } else {
                    if (i + 1 >= businesses.size()) {
                        hpmMainHomeMallProductNum = new HpmMainHomeMallProductNum(businesses.get(i));
                    } else {
                        hpmMainHomeMallProductNum = new HpmMainHomeMallProductNum(businesses.get(i), businesses.get(i + 1));
                    }
                }
                hpmMainHomeMallProductNums.add(hpmMainHomeMallProductNum);
            }
            hpmMainHomeMallProductAdapter = new HpmMainHomeMallProductAdapter(mContext, hpmMainHomeMallProductNums);
            mBannerMallProduct.setLoopTime(3000);
            // The mall banner scrolls vertically, moving one pair page every 3000 ms.
            mBannerMallProduct.setOrientation(Banner.VERTICAL);
            mBannerMallProduct.setAdapter(hpmMainHomeMallProductAdapter);
            mBannerMallProduct.addBannerLifecycleObserver((LifecycleOwner) mContext);
            // 点击事件
            mBannerMallProduct.setOnBannerListener((data, position) -> {
                HpmMainHomeMallProductNum productNum = (HpmMainHomeMallProductNum) data;
            });
            // Each page has two product slots. Both slots forward to the same listener method, and
            // a null product, as in the empty second slot of an odd last page, is ignored.
            hpmMainHomeMallProductAdapter.setOnItemProducatClickListener(new HpmMainHomeMallProductAdapter.OnItemProducatClickListener() {
                @Override
                public void onProduct1Click(MyProduct product1) {
                    if (mOnHomeItemClickListener != null && product1 != null) {
                        mOnHomeItemClickListener.onBodyGridViewProduct(product1);
                    }
                }

                @Override
                public void onProduct2Click(MyProduct product2) {
                    if (mOnHomeItemClickListener != null && product2 != null) {
                        mOnHomeItemClickListener.onBodyGridViewProduct(product2);
                    }
                }
            });
        }

        public void initRecommendedBusinesses(List<Businesses> businesses) {
            List<HpmMainHomeRecommendedBusinessesNum> hpmMainHomeRecommendedBusinessesNums = new ArrayList<>();
            // Uses the same pairing as the mall products, e.g. 3 businesses give pages [0,1] and
            // [2]. A null list throws here.
            for (int i = 0; i < businesses.size(); i += 2) {
                HpmMainHomeRecommendedBusinessesNum hpmMainHomeRecommendedBusinessesNum;
                if (businesses.size() % 2 == 0) {
                    hpmMainHomeRecommendedBusinessesNum = new HpmMainHomeRecommendedBusinessesNum(businesses.get(i), businesses.get(i + 1));
                } else {
                    if (i + 1 >= businesses.size()) {
                        hpmMainHomeRecommendedBusinessesNum = new HpmMainHomeRecommendedBusinessesNum(businesses.get(i));
                    } else {
                        hpmMainHomeRecommendedBusinessesNum = new HpmMainHomeRecommendedBusinessesNum(businesses.get(i), businesses.get(i + 1));
                    }
                }
                hpmMainHomeRecommendedBusinessesNums.add(hpmMainHomeRecommendedBusinessesNum);
            }
            mHpmMainHomeRecommendedBusinessesAdapter = new HpmMainHomeRecommendedBusinessesAdapter(mContext, hpmMainHomeRecommendedBusinessesNums);
            mBannerHaoDian.setLoopTime(3000);
            // The business banner also scrolls vertically, one pair page every 3000 ms, and
            // follows the host lifecycle like the other banners.
            mBannerHaoDian.setOrientation(Banner.VERTICAL);
            mBannerHaoDian.setAdapter(mHpmMainHomeRecommendedBusinessesAdapter);
            mBannerHaoDian.addBannerLifecycleObserver((LifecycleOwner) mContext);
            // Either slot of a page reports its business to the same callback. A null business,
            // such as the missing partner on an odd last page, is skipped.
            mHpmMainHomeRecommendedBusinessesAdapter.setOnItemBusinessClickListener(new HpmMainHomeRecommendedBusinessesAdapter.OnItemBusinessClickListener() {
                @Override
                public void onBusiness1(Businesses business) {
                    if (mOnHomeItemClickListener != null && business != null) {
                        mOnHomeItemClickListener.onBodyGridViewBusiness(business);
                    }
                }

                @Override
                public void onBusiness2(Businesses business) {
                    if (mOnHomeItemClickListener != null && business != null) {
                        mOnHomeItemClickListener.onBodyGridViewBusiness(business);
                    }
                }
            });
        }

    }

    /**
     * 底部填充
     */
    class FootHolder extends RecyclerView.ViewHolder {
        //商家图片
        @BindView(R.id.riv_img_business)
        RoundedImageView rivImgBusiness;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_sales)
        TextView tvSales;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.ll_item_business)
        LinearLayout llItemBusiness;

        FootHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields from this row's view, so they are usable once
            // the constructor returns.
            ButterKnife.bind(this, itemView);
        }

        private void setContent(Businesses hpmBusinesses) {
            // tabLayout is assigned only when a BodyTablayoutHolder is constructed; a footer bound
            // before any tab row was created (the list scrolled straight to it) leaves it alone.
            // Each bound footer also sets the shared tab row's visibility from the same stored
            // flag.
            if (tabLayout != null) {
                tabLayout.setVisibility(PersistenceUtil.getCommonStatus(mContext) ? View.VISIBLE : View.GONE);
            }
            // The business row's content uses the same stored flag, so when it is off the footer
            // row stays bound but its content is hidden.
            llItemBusiness.setVisibility(PersistenceUtil.getCommonStatus(mContext) ? View.VISIBLE : View.GONE);
            tvName.setText(hpmBusinesses.getName());
            tvScore.setText(hpmBusinesses.getScore());
            // The sales figure is derived by Utils.businessSalesVolume from the business's browse
            // count and order count.
            tvSales.setText("销量指数:" + Utils.businessSalesVolume(hpmBusinesses.getBrowse(),hpmBusinesses.getOrderCount()));
            // 转换距离
            if (hpmBusinesses.getDistance() >= 1) {
                DecimalFormat decimalFormat = new DecimalFormat("###.0");
                tvDistance.setText(decimalFormat.format(hpmBusinesses.getDistance()) + "Km");
            } else {
                // Below 1, the value is multiplied by 1000 and its decimal part is cut off from
                // the string form. For example, 0.5234 becomes 523.4, which shows as "523m". The
                // string form of a double includes a decimal point here, so indexOf finds one.
                String distanceM = String.valueOf(hpmBusinesses.getDistance() * 1000);
                int indexOf = distanceM.indexOf(".");
                tvDistance.setText(distanceM.substring(0, indexOf) + "m");
            }
            // Only the first image is shown, loaded from a fixed base address plus the stored
            // path. An empty image list leaves the view showing whatever it had before, which may
            // be a recycled image.
            if (hpmBusinesses.getImages().size() > 0) {
                mImageLoader.loadImage("http://files.example:80/" + hpmBusinesses.getImages().get(0), rivImgBusiness);
            }
        }
    }
}
