/*
 * Lets the user pick a city and then one of its counties, and returns both names and codes to the
 * calling activity. The cities come from a bundled JSON file, which is parsed into hot, full and
 * searchable lists. The full list drives a ListView whose first three rows are fixed: the current
 * city with its county grid, the located city, and a hot-city grid; alphabetised cities follow.
 * Choosing a city by any route stores its name and six-digit code and fetches its counties over
 * HTTP into a list that the county grid adapter also holds. Tapping a county calls returnCityData,
 * which finishes only when a county code is set. A letter sidebar and a window-level overlay show
 * the index letter, and typing in the search box swaps the full list for filtered results.
 */
package info.valmelin.zssc.hpm.ui.address.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.baidu.location.LocationClient;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.HpmCityEntity;
import info.valmelin.zssc.hpm.bean.HpmCounty;
import info.valmelin.zssc.hpm.view.CityListView;
import info.valmelin.zssc.hpm.view.ScrollWithGridView;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.JsonReadUtil;
import info.valmelin.zssc.util.LocationUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.ViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/***
 * 城市选择Activity
 */
public class HpmCitySelectionActivity extends LoadingViewBaseActivity implements AbsListView.OnScrollListener, View.OnClickListener {


    /**
     * Posts OverlayThread with a 700 ms delay to hide the letter overlay; any pending post is
     * removed before each new one, so only the latest hide runs.
     */
    private Handler mHandler;
    private TextView mOverlay;// 对话框首字母textview（字母悬浮层）
    /**
     * Set by initOverlay; onScroll touches mOverlay only once this is true, because the overlay
     * view does not exist before then.
     */
    private boolean mReady = false;
    private OverlayThread mOverlayThread;
    /**
     * True only while the full list is being dragged or flung; a letter tap sets it false so the
     * jump made by setSelection does not overwrite the overlay text.
     */
    private boolean mIsScroll = false;
    /**
     * Maps an index label (a letter, or 定位 / 热门 from getAlpha) to the first position in the full
     * list with that key; built in the CityListAdapter constructor and read by the letter sidebar.
     */
    private HashMap<String, Integer> mAlphaIndexer;
    /**
     * 当前选中的城市名称
     */
    private String mCurSelectCityName = "";
    /**
     * 当前选中的城市区域码
     */
    private String mCurSelectCityCode = "";
    /**
     * 当前选中的县区名称
     */
    private String mCurSelectCountyName;
    /**
     * 当前选中的县区code
     */
    private String mCurSelectCountyCode;
    /**
     * 定位到的城市名,定位失败时为重试提示文字
     */
    private String mLocationCityName;
    /**
     * 定位到的城市区域码
     */
    private String mLocationCityCode;
    /**
     * 定位到的完整区域码
     */
    private String mLocationCityAdCode;
    /**
     * 热门城市数据源
     */
    protected List<HpmCityEntity> mHotCityList = new ArrayList<>();
    /**
     * 全部城市数据源
     */
    protected List<HpmCityEntity> mTotalCityList = new ArrayList<>();
    /**
     * 可被搜索的城市（不含定位和热门条目）
     */
    protected List<HpmCityEntity> mCurCityList = new ArrayList<>();
    /**
     * 被搜索出来的城市
     */
    protected List<HpmCityEntity> mSearchCityList = new ArrayList<>();
    /**
     * 当前城市下属的区、数据源
     */
    protected List<HpmCounty> mCurCityCounties = new ArrayList<>();
    private LocationClient mLocationClient = null;    //定位相关
    /**
     * 是否初始化了当前定位的信息
     */
    private boolean mIsInitCurLocation = false;


    /**
     * Bound by findViewById in initView, which must run before initData and initListener because
     * both use these views.
     */
    EditText searchContentEt;
    ListView totalCityLv;
    CityListView lettersLv;
    ListView searchCityLv;
    TextView noSearchDataTv;

    /**
     * 全部城市列表适配器
     */
    protected CityListAdapter mCityListAdapter;


    /**
     * 创建Intent并启动Activity
     *
     * @param activity   启动Activity
     * @param cityName   当前城市名称
     * @param cityId     当前城市代码
     * @param countyId   写入 county_name 的值
     * @param countyName 写入 county_id 的值
     */
    public static void startIntent(Activity activity, String cityName, String cityId, String countyId, String countyName) {
        // Started for result with request code 0; the selection comes back with result code 1054
        // from returnCityData, and a location permission request sets result code 103.
        Intent intent = new Intent(activity, HpmCitySelectionActivity.class);
        intent.putExtra(CITY_NAME, cityName);
        intent.putExtra(CITY_ID, cityId);
        intent.putExtra(COUNTY_NAME, countyId);
        intent.putExtra(COUNTY_ID, countyName);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * 城市列表适配器
     */
    public class CityListAdapter extends BaseAdapter {
        /**
         * Matches getItemViewType, which returns 0, 1 or 2 for the first three positions and 3 for
         * every other position.
         */
        final int VIEW_TYPE_COUNT = 4;
        private Context context;
        private List<HpmCityEntity> mTotalCityList, mHotCityList;
        private CountiesAdapter mCountiesAdapter;
        private LayoutInflater mLayoutInflater;
        private boolean mIsShowCounties;

        CityListAdapter(Context context, List<HpmCityEntity> totalCityList, List<HpmCityEntity> hotCityList) {
            this.context = context;
            this.mTotalCityList = totalCityList;
            this.mHotCityList = hotCityList;
            mLayoutInflater = LayoutInflater.from(context);
            // 获取区、县数据适配器
            if (mCountiesAdapter == null) {
                // The counties adapter is given the activity's mCurCityCounties list itself;
                // getCurCityCounties refills that list in place, so this adapter shows new
                // counties once notified.
                mCountiesAdapter = new CountiesAdapter(context, mCurCityCounties);
            }
            // Builds the letter index by recording a position whenever its key differs from the
            // previous row's key; the first row is compared with a blank. Keys 0, 1, A, A, B give
            // 定位→0, 热门→1, A→2, B→4.
            mAlphaIndexer = new HashMap<>();
            for (int i = 0; i < totalCityList.size(); i++) {
                String currentStr = totalCityList.get(i).getKey();
                String previewStr = (i - 1) >= 0 ? totalCityList.get(i - 1).getKey() : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = getAlpha(totalCityList.get(i).getKey());
                    mAlphaIndexer.put(name, i);
                }
            }
        }

        public CountiesAdapter getCountiesAdapter() {
            return mCountiesAdapter;
        }

        public boolean isShowCounties() {
            return mIsShowCounties;
        }

        public void setShowCounties(boolean showCounties) {
            mIsShowCounties = showCounties;
        }

        @Override
        public int getCount() {
            return mTotalCityList == null ? 0 : mTotalCityList.size();
        }

        @Override
        public Object getItem(int position) {
            return mTotalCityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return VIEW_TYPE_COUNT;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0, 1 and 2 are the current-city, located-city and hot-city rows, whatever
            // entity sits there; position 5, for example, maps to type 3, a plain city row.
            return position >= 3 ? 3 : position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            int type = getItemViewType(position);
            // The three fixed rows are inflated fresh on every call, so their text and listeners
            // are rebuilt from the activity's current fields each time the list is notified.
            if (type == 0) {
                view = mLayoutInflater.inflate(R.layout.list_item_city_pick_cur_city_and_counties, null);
                TextView curCityTv = view.findViewById(R.id.cur_city_tv);
                LinearLayout countySelectLl = view.findViewById(R.id.ll_select_county);
                ImageView arrowIv = view.findViewById(R.id.iv_select_down_up);
                ScrollWithGridView countyGv = view.findViewById(R.id.gv_county);

                //  界面初始化的时候，同意定位权限的情况下，初始化当前定位到的城市数据
                if (mIsInitCurLocation) {
                    // Runs once per location fix: onLocationSuccess sets mIsInitCurLocation and
                    // notifies, and this block clears the flag afterwards. The adcode loses its
                    // last two digits and fixCityCode pads them back, so 123456 becomes 1234 and
                    // then 123400.
                    if (mLocationCityCode != null) {
                        //  去掉 adcode 末两位
                        String cityAdCode = mLocationCityAdCode.substring(0, mLocationCityAdCode.length() - 2);
                        // The located city fills in when the caller passed neither a city
                        // name nor a code, or when the retry row was tapped.
                        if ((TextUtils.isEmpty(mCurSelectCityName) && TextUtils.isEmpty(mCurSelectCityCode))
                                || getString(R.string.locate_fail_retry).equals(mCurSelectCityName)) {
                            mCurSelectCityName = mLocationCityName;
                            mCurSelectCityCode = fixCityCode(cityAdCode);
                        }
                        // Called while mIsInitCurLocation is still true, so getCurCityCounties
                        // records that and preselects the first county when its reply arrives; the
                        // flag is cleared only after this call.
                        getCurCityCounties(mCurSelectCityCode);
                    }
                    mIsInitCurLocation = false;
                }
                // The retry text is never shown as the current city; in that case the text view
                // keeps whatever the layout gives it.
                if (mCurSelectCityName != null && !TextUtils.isEmpty(mCurSelectCityName) && !getString(R.string.locate_fail_retry).equals(mCurSelectCityName)) {
                    curCityTv.setText(mCurSelectCityName);
                }
                countyGv.setAdapter(mCountiesAdapter);

                // Toggles the county grid between gone and visible, and presses the arrow image
                // while the grid is open.
                countySelectLl.setOnClickListener(v -> {
                    if (countyGv.getVisibility() == View.GONE) {
                        countyGv.setVisibility(View.VISIBLE);
                        arrowIv.setPressed(true);
                    } else {
                        countyGv.setVisibility(View.GONE);
                        arrowIv.setPressed(false);
                    }
                });
                countyGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Reads from mCurCityCounties, the same list the grid adapter shows, so
                        // grid positions line up with the list.
                        mCurSelectCountyName = mCurCityCounties.get(position).getName();
                        mCurSelectCountyCode = String.valueOf(mCurCityCounties.get(position).getCode());
                        // A first entry named 市辖区 is returned with the city's name as the county
                        // name; its code is kept as is.
                        if (position == 0 && "市辖区".equals(mCurCityCounties.get(position).getName())) {
                            mCurSelectCountyName = mCurSelectCityName;
                        }
                        // String.valueOf never yields an empty string, so the county code is
                        // non-empty and returnCityData finishes with the result.
                        returnCityData();
                    }
                });
            } else if (type == 1) {
                //  定位栏
                view = mLayoutInflater.inflate(R.layout.list_item_city_pick_select_city_location, null);
                TextView locationTv = view.findViewById(R.id.tv_location_city);
                // Shows the located city name, or the retry text set in initView or checkLocate,
                // which is drawn in a highlight colour.
                locationTv.setText(mLocationCityName);
                if (getString(R.string.locate_fail_retry).equals(mLocationCityName)) {
                    locationTv.setTextColor(this.context.getColor(R.color.fire_opal));
                }
                view.findViewById(R.id.tv_location_city).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the located city into the selection; the code is updated only
                        // once an adcode has been received.
                        mCurSelectCityName = mLocationCityName;
                        if (mLocationCityAdCode != null) {
                            mCurSelectCityCode = fixCityCode(mLocationCityAdCode.substring(0, mLocationCityAdCode.length() - 2));
                        }
                        //  进行定位权限的检查，如果定位权限通过就执行定位逻辑，如果没有通过权限就进行权限申请
                        if (getString(R.string.locate_fail_retry).equals(mLocationCityName)) {
                            // checkLocate either restarts location or requests permission; a later
                            // fix refreshes this row through onLocationSuccess.
                            checkLocate();
                        } else {
                            //  定位成功 请求区、县列表数据
                            getCurCityCounties(mCurSelectCityCode);
                        }
                    }
                });
            } else if (type == 2) {
                //  热门城市列表
                view = mLayoutInflater.inflate(R.layout.list_item_city_pick_recent_city, null);
                GridView recentCityGv = view.findViewById(R.id.recent_city_gv);
                // A new hot-city adapter over the shared hot list is created each time this row is
                // rebuilt.
                recentCityGv.setAdapter(new HotCityListAdapter(context, mHotCityList));
                recentCityGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        HpmCityEntity entity = mHotCityList.get(position);
                        mCurSelectCityName = entity.getName();
                        // Counties are fetched with the raw code because getCurCityCounties pads
                        // it itself; the stored selection code is padded the same way.
                        getCurCityCounties(entity.getCityCode());
                        mCurSelectCityCode = fixCityCode(entity.getCityCode());
                    }
                });
            } else {
                // Only plain city rows reuse convertView; the view-type count keeps recycled views
                // of this layout apart from the fixed rows.
                ViewHolder holder;
                if (convertView == null) {
                    holder = new ViewHolder();
                    view = mLayoutInflater.inflate(R.layout.list_item_city_pick_all_city, null);
                    ViewBinder.bind(holder, view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                    view = convertView;
                }
                final HpmCityEntity entity = mTotalCityList.get(position);
                // Both views are looked up again on every call, so they are set even if the binder
                // left them empty.
                holder.cityNameTv = view.findViewById(R.id.city_name_tv);
                holder.cityKeyTv = view.findViewById(R.id.city_key_tv);
                holder.cityKeyTv.setVisibility(View.VISIBLE);
                holder.cityKeyTv.setText(getAlpha(entity.getKey()));
                holder.cityNameTv.setText(entity.getName());
                // The key letter shows only on the first row of each run of equal keys; position
                // 3, the first plain row, always shows it even when its key matches the entity at
                // position 2.
                if (position >= 1) {
                    String beforeKey = mTotalCityList.get(position - 1).getKey();
                    String key = entity.getKey();
                    if (beforeKey.equals(key)) {
                        // position 为 3 的条目始终显示首字母
                        if (position == 3) {
                            holder.cityKeyTv.setVisibility(View.VISIBLE);
                        } else {
                            holder.cityKeyTv.setVisibility(View.GONE);
                        }
                    } else {
                        holder.cityKeyTv.setVisibility(View.VISIBLE);
                    }
                }
            }
            return view;
        }

        /**
         * Passed to ViewBinder.bind with these BindView ids, and then reassigned by findViewById
         * in getView.
         */
        public class ViewHolder {
            @BindView(R.id.city_name_tv)
            TextView cityNameTv;
            @BindView(R.id.city_key_tv)
            TextView cityKeyTv;

        }
    }

    /**
     * 热门城市列表适配器
     */
    public class HotCityListAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<HpmCityEntity> cityEntities;


        HotCityListAdapter(Context context, List<HpmCityEntity> cityEntities) {
            this.cityEntities = cityEntities;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return cityEntities == null ? 0 : cityEntities.size();
        }


        @Override
        public Object getItem(int position) {
            return cityEntities.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycles convertView through its tag; the name view is looked up again on each call
            // before the city name is set.
            HotCityListAdapter.ViewHolder holder;
            if (convertView == null) {
                holder = new HotCityListAdapter.ViewHolder();
                convertView = inflater.inflate(R.layout.city_list_grid_item_layout, null);
                ViewBinder.bind(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.cityNameTv = convertView.findViewById(R.id.city_list_grid_item_name_tv);
            final HpmCityEntity entity = cityEntities.get(position);
            holder.cityNameTv.setText(entity.getName());
            return convertView;
        }

        public class ViewHolder {
            TextView cityNameTv = findViewById(R.id.city_list_grid_item_name_tv);
        }
    }

    /**
     * 区、县列表适配器
     */
    public class CountiesAdapter extends BaseAdapter {
        private LayoutInflater mLayoutInflater;
        private Context mContext;
        private List<HpmCounty> mCounties;

        /**
         * Keeps the given list by reference, so changes made to it in place show after
         * notifyDataSetChanged.
         */
        public CountiesAdapter(Context context, List<HpmCounty> counties) {
            this.mContext = context;
            this.mCounties = counties;
            mLayoutInflater = LayoutInflater.from(context);
        }

        /**
         * Called by getCurCityCounties with the same mCurCityCounties list this adapter already
         * holds.
         */
        public void setCounties(List<HpmCounty> counties) {
            mCounties = counties;
        }

        @Override
        public int getCount() {
            return mCounties == null ? 0 : mCounties.size();
        }

        @Override
        public Object getItem(int position) {
            return mCounties.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = null;
            HpmCitySelectionActivity.CountiesAdapter.ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new HpmCitySelectionActivity.CountiesAdapter.ViewHolder();
                view = mLayoutInflater.inflate(R.layout.list_item_city_pick_cur_city_item_county, null);
                ViewBinder.bind(viewHolder, view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (HpmCitySelectionActivity.CountiesAdapter.ViewHolder) convertView.getTag();
                view = convertView;
            }
            // The name view is fetched again on each call, so its text is set even on a recycled
            // view.
            viewHolder.countyNameTv = view.findViewById(R.id.couty_list_grid_item_name_tv);
            HpmCounty county = mCounties.get(position);
            viewHolder.countyNameTv.setText(county.getName());
            return view;
        }

        public class ViewHolder {
            TextView countyNameTv = findViewById(R.id.city_list_grid_item_name_tv);


        }
    }

    /**
     * 被搜索的城市列表适配器
     */
    public class SearchCityListAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private List<HpmCityEntity> cityEntities;


        /**
         * Holds mSearchCityList by reference; setSearchCityList refills that list and then
         * notifies this adapter.
         */
        SearchCityListAdapter(Context context, List<HpmCityEntity> cityEntities) {
            this.cityEntities = cityEntities;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return cityEntities == null ? 0 : cityEntities.size();
        }


        @Override
        public Object getItem(int position) {
            return cityEntities.get(position);
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.list_item_city_pick_all_city, null);
                ViewBinder.bind(holder, convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final HpmCityEntity entity = cityEntities.get(position);
            holder.cityNameTv = convertView.findViewById(R.id.city_name_tv);
            holder.cityKeyTv = convertView.findViewById(R.id.city_key_tv);
            holder.cityKeyTv.setVisibility(View.VISIBLE);
            // Unlike the full list, search rows always show the raw key rather than getAlpha's
            // label.
            holder.cityKeyTv.setText(entity.getKey());
            holder.cityNameTv.setText(entity.getName());
            return convertView;
        }

        public class ViewHolder {
            @BindView(R.id.city_name_tv)
            TextView cityNameTv;
            @BindView(R.id.city_key_tv)
            TextView cityKeyTv;
        }
    }


    protected SearchCityListAdapter mSearchCityListAdapter;
// 权限列表
    String[] mPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * 创建Activity
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_hpm_city_selection);
        // Location starts at creation only when coarse and fine location are both already granted;
        // otherwise the location row's retry tap goes through checkLocate.
        if (EasyPermissions.hasPermissions(this, mPermissions)) {
            initLocation();
        }
        // initView must come first because initData and initListener use the views it finds;
        // initData builds mCityListAdapter, which the location and county callbacks refresh.
        initView();
        initData();
        initListener();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        searchContentEt = findViewById(R.id.search_locate_content_et);
        totalCityLv = findViewById(R.id.total_city_lv);
        lettersLv = findViewById(R.id.total_city_letters_lv);
        searchCityLv = findViewById(R.id.search_city_lv);
        noSearchDataTv = findViewById(R.id.no_search_result_tv);
        // Starts the located-city name as the retry text, which the location row and its click
        // handler test for to choose the retry path.
        mLocationCityName = getString(R.string.locate_fail_retry);
        mHandler = new Handler();
        mOverlayThread = new OverlayThread();
        mSearchCityListAdapter = new SearchCityListAdapter(this, mSearchCityList);
        searchCityLv.setAdapter(mSearchCityListAdapter);

        findViewById(R.id.tv_close).setOnClickListener(this);

    }

    /**
     * 定位到城市
     */
    private void initLocation() {
        LocationUtil.getInstance().getLocation(this, new LocationUtil.MyLocationListener() {
            @Override
            public void onLocationSuccess(AMapLocation aMapLocation) {
                // On a fix, the city code keeps the first four adcode digits plus 00, so 123456
                // gives 123400. The full adcode is kept for the fixed rows, and the flag plus
                // notify makes the current-city row adopt the fix once.
                mLocationCityName = aMapLocation.getCity();
                mLocationCityCode = aMapLocation.getAdCode().substring(0, 4) + "00";
                mLocationCityAdCode = aMapLocation.getAdCode();
                mIsInitCurLocation = true;
                mCityListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLocationFail(int errCode, String errInfo) {
                // If location services are on, the lookup is simply started again; otherwise the
                // user is asked to open the system location settings.
                if (LocationUtil.isLocationEnabled(getContext())) {
                    LocationUtil.startLocation();
                } else {
                    openGpsDialog();
                }
            }
        });
    }

    /**
     * 开启定位服务弹出框
     */
    private void openGpsDialog() {
        // Cancel closes the whole picker; the other button opens the location-source settings
        // screen with request code 2 and leaves the picker open.
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？")
                .setNegativeButton("取消",
                        (dialog, which) -> {
                            dialog.dismiss();
                            finish();
                        }
                ).setPositiveButton("去开启", (dialog, which) -> {
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            startActivityForResult(intent, 2);
            dialog.dismiss();
        }).create().show();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Starts from the city and county passed in by the caller; each is null when its extra is
        // absent, which the current-city row treats as empty.
        mCurSelectCityName = getIntent().getStringExtra(CITY_NAME);
        mCurSelectCityCode = getIntent().getStringExtra(CITY_ID);
        mCurSelectCountyName = getIntent().getStringExtra(COUNTY_NAME);
        mCurSelectCountyCode = getIntent().getStringExtra(COUNTY_ID);

        // 获取所有城市列表
        initTotalCityList();
        // The lists must be filled before the adapter is built, because its constructor builds the
        // letter index from mTotalCityList.
        mCityListAdapter = new CityListAdapter(this, mTotalCityList, mHotCityList);
        totalCityLv.setAdapter(mCityListAdapter);
        // The activity's onScroll and onScrollStateChanged drive the overlay letter for this list.
        totalCityLv.setOnScrollListener(this);
        totalCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows from index 2 on set the selected city and fetch its counties; the county
                // code is cleared, so returnCityData refuses until a county is tapped.
                if (position > 1) {
                    HpmCityEntity entity = mTotalCityList.get(position);
                    mCurSelectCityName = entity.getName();
                    getCurCityCounties(entity.getCityCode());
                    mCurSelectCityCode = fixCityCode(entity.getCityCode());
                    mCurSelectCountyCode = "";
                }
            }
        });
        // Letter taps jump the list through mAlphaIndexer, which was built when mCityListAdapter
        // was constructed above.
        lettersLv.setOnTouchingLetterChangedListener(new LetterListViewListener());
        // Adds the overlay window and sets mReady, so scroll events can show letters from then on.
        initOverlay();
    }

    private void initListener() {
        // 点击某条城市搜索结果的监听事件
        searchCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a result selects that city and fetches its counties, then restores the
                // full list and letter bar, hides the results and the empty-result text, and
                // closes the keyboard.
                HpmCityEntity entity = mSearchCityList.get(position);
                mCurSelectCityName = entity.getName();
                mCurSelectCityCode = fixCityCode(entity.getCityCode());
                getCurCityCounties(mCurSelectCityCode);
                totalCityLv.setVisibility(View.VISIBLE);
                lettersLv.setVisibility(View.VISIBLE);
                searchCityLv.setVisibility(View.GONE);
                noSearchDataTv.setVisibility(View.GONE);
                hideInput();
            }
        });
        // 获取输入框的变化监听
        searchContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            // 当输入框内容随着用户输入发生变化时的回调方法
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reruns the search on the trimmed, lowercased text; empty text restores
                // the full list.
                String content = searchContentEt.getText().toString().trim().toLowerCase();
                setSearchCityList(content);
            }
        });
        // 键盘搜索按钮的监听
        searchContentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 如果actionId是搜索的id，则进行下一步的操作
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard's search action runs the same search as typing and consumes the
                    // event; other actions are left to default handling.
                    String content = searchContentEt.getText().toString().trim().toLowerCase();
                    setSearchCityList(content);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 根据输入框根据内容设置搜索结果。
     *
     * @param content 输入框里面的内容
     */
    private void setSearchCityList(String content) {
        // The result list is cleared first so each search starts empty; it is the same list the
        // search adapter holds.
        mSearchCityList.clear();
        if (TextUtils.isEmpty(content)) {
            totalCityLv.setVisibility(View.VISIBLE);
            lettersLv.setVisibility(View.VISIBLE);
            searchCityLv.setVisibility(View.GONE);
            noSearchDataTv.setVisibility(View.GONE);
        } else {
            totalCityLv.setVisibility(View.GONE);
            lettersLv.setVisibility(View.GONE);
            // Searches only mCurCityList, so hot-city entries and keys 0 and 1 never appear. An
            // entity matches if its name, full pinyin or first letters contain the text; callers
            // lowercase the text, so stored fields must hold the same case to match.
            for (int i = 0; i < mCurCityList.size(); i++) {
                HpmCityEntity entity = mCurCityList.get(i);
                if (entity.getName().contains(content) ||
                        entity.getPinyin().contains(content) ||
                        entity.getFirst().contains(content)) {
                    mSearchCityList.add(entity);
                }
            }
            if (mSearchCityList.size() != 0) {
                noSearchDataTv.setVisibility(View.GONE);
                searchCityLv.setVisibility(View.VISIBLE);
            } else {
                noSearchDataTv.setVisibility(View.VISIBLE);
                searchCityLv.setVisibility(View.GONE);
            }
            mSearchCityListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 从文件里读取城市列表、并解析
     */
    public void initTotalCityList() {
        // All three lists are cleared first, so a repeated call rebuilds them instead of appending
        // duplicates.
        mHotCityList.clear();
        mTotalCityList.clear();
        mCurCityList.clear();
        String jsonStr = JsonReadUtil.getJsonStr(this, CITY_FILE_NAME);

        try {
            // Expects a top-level object with a City array whose entries each carry name, key,
            // full, first and code strings; a missing field throws JSONException, which stops
            // parsing and keeps the entries added so far.
            JSONObject allcity = new JSONObject(jsonStr);
            JSONArray jsonArray = allcity.getJSONArray("City");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString("name");
                String key = jsonObject.getString("key");
                String pinyin = jsonObject.getString("full");
                String first = jsonObject.getString("first");
                String cityCode = jsonObject.getString("code");
                HpmCityEntity entity = new HpmCityEntity();
                entity.setName(name);
                entity.setKey(key);
                entity.setPinyin(pinyin);
                entity.setFirst(first);
                entity.setCityCode(cityCode);
                // Entries keyed 热门 go only to the hot list, keys 0 and 1 go only to the full list,
                // and every other entry goes to both the full and searchable lists. File order is
                // kept, which the letter index depends on because it records runs of equal
                // adjacent keys.
                if (key.equals("热门")) {
                    mHotCityList.add(entity);
                } else {
                    if (key.equals("0") || key.equals("1")) {
                        // 定位和热门条目不加入可搜索列表
                    } else {
                        mCurCityList.add(entity);
                    }
                    mTotalCityList.add(entity);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取当前城市下属的区县,城市Code不足6位时先补齐为6位
     */
    public void getCurCityCounties(String citycode) {

        // Snapshots mIsInitCurLocation at call time, so the reply preselects the first county only
        // for calls made while the flag was set, such as the current-city row's call during its
        // location pass, even though that row clears the flag right after calling.
        final boolean isInitCurLocation = mIsInitCurLocation;
        // The code is padded to six digits here, so callers may pass two-, four- or six-digit
        // codes; for example, 12 gives Area/GetCountys/120100.
        String url = "Area/GetCountys/" + fixCityCode(citycode);
        // Sends a GET with an empty parameter map and the saved session.
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(this), url, new HashMap<>(), "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // A response that fails the status check leaves the current counties untouched, as
                // do failures and session timeouts.
                if (GsonUtil.checkReponseStatus(response)) {
                    List<HpmCounty> counties = HpmCounty.arrayHpmCountyFromData(GsonUtil.getDataObject(response.body()).toString());
                    // The shared list is refilled in place rather than replaced, so the counties
                    // adapter, which holds the same list, shows the new data.
                    if (mCurCityCounties != null && mCurCityCounties.size() > 0) {
                        mCurCityCounties.clear();
                    }
                    if (counties != null && counties.size() > 0) {
                        mCurCityCounties.addAll(counties);
                    }
                    //更新区、县列表
                    mCityListAdapter.getCountiesAdapter().setCounties(mCurCityCounties);
                    mCityListAdapter.notifyDataSetChanged();
                    // Scrolls back to the top so the current-city row with the new counties is
                    // visible.
                    totalCityLv.setSelection(0);
                    if (isInitCurLocation && mCurCityCounties.size() > 0) {
                        mCurSelectCountyName = mCurCityCounties.get(0).getName();
                        mCurSelectCountyCode = String.valueOf(mCurCityCounties.get(0).getCode());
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

    /**
     * 将2位或4位code补齐为6位，并返回
     *
     * @param citycode
     * @return 6位的城市Code，位数不符时返回空串
     */
    public String fixCityCode(String citycode) {
        // Pads by length: two digits get 0100 (12 → 120100), four digits get 00 (1234 → 123400),
        // six digits pass unchanged, and any other length returns an empty string.
        String location = "";
        //  如果取到的是两位定位code，需要补成4位再补成6位
        if (citycode.length() == 2) {
            citycode = citycode + "0100";
            location = citycode;
        } else if (citycode.length() == 4) {
            // 若仅获取到4位，需要补成6位
            citycode = citycode + "00";
            location = citycode;
        } else if (citycode.length() == 6) {
            location = citycode;
        } else {
            return location;
        }
        return location;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // Scroll events update the overlay only while the user drags or flings; going idle resets
        // this flag.
        mIsScroll = scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING;
    }

    /**
     * 滚动时在悬浮层显示第一个可见条目的首字母
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Scrolls that follow a letter tap arrive with the flag false and are ignored until the
        // next drag.
        if (!mIsScroll) {

            return;
        }
        if (mReady) {
            // Shows the first visible row's label and restarts the 700 ms hide; the fixed-row
            // labels 定位 and 热门 are not shown.
            String text = getAlpha(mTotalCityList.get(firstVisibleItem).getKey());
            if (!text.equals("热门") && !"定位".equals(text)) {
                mOverlay.setText(text);
                mOverlay.setVisibility(View.VISIBLE);
                mHandler.removeCallbacks(mOverlayThread);
                mHandler.postDelayed(mOverlayThread, 700);
            }
        }
    }

    /**
     * 返回选中的城市和县区
     */
    public void returnCityData() {
        // A county code is required; when present, the four extras go back with result code 1054
        // and the activity finishes, otherwise a toast asks for a county.
        if (mCurSelectCountyCode != null && !TextUtils.isEmpty(mCurSelectCountyCode)) {
            Intent i = new Intent();
            i.putExtra(CITY_NAME, this.mCurSelectCityName);
            i.putExtra(CITY_ID, this.mCurSelectCityCode);
            i.putExtra(COUNTY_NAME, this.mCurSelectCountyName);
            i.putExtra(COUNTY_ID, this.mCurSelectCountyCode);
            this.setResult(1054, i);
            finish();
        } else {
            ToastUtil.showCenterToast(this, "请选择县区");
        }
    }

    /**
     * Hides the letter overlay; it is posted with a delay after each letter is shown.
     */
    private class OverlayThread implements Runnable {

        @Override
        public void run() {

            mOverlay.setVisibility(View.GONE);
        }

    }

    // 悬浮框初始化
    private void initOverlay() {
        mReady = true;
        LayoutInflater inflater = LayoutInflater.from(this);
        // The overlay is added straight to the window manager as an application window that takes
        // neither focus nor touches, so input still reaches the list beneath; it starts invisible.
        mOverlay = (TextView) inflater.inflate(R.layout.overlay, null);
        mOverlay.setVisibility(View.INVISIBLE);
        int width = WindowManager.LayoutParams.WRAP_CONTENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        int flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        // 控制字母覆盖层
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                width, height, WindowManager.LayoutParams.TYPE_APPLICATION,
                flags, PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(mOverlay, lp);
    }

    // 将城市的 key 转换为索引显示的文字
    private String getAlpha(String key) {
        // Maps 0 to 定位 and 1 to 热门; any other key is returned unchanged.
        if ("0".equals(key)) {
            return "定位";

        } else if ("1".equals(key)) {
            return "热门";
        } else {
            return key;
        }

    }


    private class LetterListViewListener implements CityListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {

            // Cleared so that onScroll does not overwrite the tapped letter during the following
            // setSelection.
            mIsScroll = false;
            // Letters missing from the index, meaning no city starts with them, do nothing.
            if (mAlphaIndexer.get(s) != null) {
                int position = mAlphaIndexer.get(s);
                totalCityLv.setSelection(position);
                mOverlay.setText(s);
                mOverlay.setVisibility(View.VISIBLE);
                mHandler.removeCallbacks(mOverlayThread);
                mHandler.postDelayed(mOverlayThread, 700);
            }
        }
    }

    /**
     * 确认后将选中的城市作为结果返回
     *
     * @param curCity  当前选中城市
     * @param cityCode 当前选中城市的 ID
     */
    private void showSetCityDialog(final String curCity, final String cityCode) {
        //  与当前选中城市相同时不弹框
        if (curCity.equals(mCurSelectCityName)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否设置 " + curCity + " 为您的当前城市？");
        builder.setPositiveButton("确定", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Confirming puts the city on the launching intent under the extra City and
                // returns it with result code 1.
                Intent intent = getIntent();
                intent.putExtra("City", curCity);
                setResult(1, intent);
                finish();
            }
        });
        builder.setNegativeButton("取消", new AlertDialog.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    // 隐藏软键盘（可用于Activity，不能用于Fragment）
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view, in which case nothing is
        // hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 检查权限
     */
    private void checkLocate() {
        if (EasyPermissions.hasPermissions(this, mPermissions)) {
            // 开始定位
            initLocation();
        } else {
            // Without permission, the located name is reset to the retry text and location
            // permission is requested with request code 102, which onRequestPermissionsResult
            // handles.
            mLocationCityName = getString(R.string.locate_fail_retry);
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_locate), 102, mPermissions);
        }
    }

    /**
     * 权限申请结果回调
     *
     * @param requestCode  请求码
     * @param permissions  权限列表
     * @param grantResults 授权结果列表
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 102, location is started again whatever the grant results were, and result
        // code 103 is set for the caller.
        if (requestCode == 102) {
            initLocation();
            setResult(103);
        }
    }

    @Override
    protected void onDestroy() {
        // mOverlay exists only after initOverlay; the pending hide is removed and the overlay
        // window is detached before the activity is destroyed.
        if (mOverlay != null) {
            mHandler.removeCallbacks(mOverlayThread);
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(mOverlay);
        }
        super.onDestroy();
    }

    private Activity getActivity() {
        return this;
    }

    private Context getContext() {
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                finish();
                SoftKeyboardUtil.hideSoftKeyboard(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFail() {

    }

    // Intent 参数键
    public static final String CITY_NAME = "city_name";
    /**
     * These keys serve both for the launch extras in startIntent and for the result extras in
     * returnCityData.
     */
    public static final String CITY_ID = "city_id";
    public static final String COUNTY_NAME = "county_name";
    public static final String COUNTY_ID = "county_id";
    // 城市数据文件名
    private static final String CITY_FILE_NAME = "allcity.json";

}
