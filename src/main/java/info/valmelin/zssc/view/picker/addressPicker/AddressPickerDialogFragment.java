/*
 * Runs a bottom-sheet dialog that walks the user through picking a province, city, district and
 * street, then reports the joined address to a listener. Each level's list is fetched from an HTTP
 * endpoint keyed by the code chosen one level up, turned into pick items, sorted by Chinese
 * collation, and shown in one shared RecyclerView. The adapter's type is switched only after a
 * level loads with data, and its item callbacks store the chosen name and code, then start the
 * next fetch. A fixed grid of commonly used cities lets the user skip straight to the district
 * level. Tapping a header row re-fetches that level using the codes already stored.
 */
package info.valmelin.zssc.view.picker.addressPicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.ScrollWithGridView;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.DataUtils;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.ViewBinder;
import info.valmelin.zssc.view.picker.addressPicker.enity.AddressEnity;
import info.valmelin.zssc.view.picker.addressPicker.enity.AddressPickItemEntity;
import info.valmelin.zssc.view.picker.addressPicker.enity.CommonlyUsedCityEntity;
import info.valmelin.zssc.view.recyclerview.ItemDecorationVerticalBottom;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class AddressPickerDialogFragment extends DialogFragment {
    /**
     * These four values have two roles: they are passed to mAdapter.setType when a level loads,
     * and to setSelectTextView to choose the highlighted header. Keep them at 0..3, because other
     * calls pass the literals 1, 2 and 3, and setCurAddreesEnities compares getType() with 0.
     */
    private static final int TV_TYPE_PROVICE = 0;
    private static final int TV_TYPE_CITY = 1;
    private static final int TV_TYPE_DISTRICT = 2;
    private static final int TV_TYPE_STREET = 3;
    public static final String TAG = "AddressPickerDialogFragment";


    private ImageView mIvClose;
    private TextView mTvTextSelect;
    private LinearLayout mLlDisplaySelect;
    private ImageView mIvCircleProvince;
    private ImageView mIvCircleCity;
    private ImageView mIvCircleDistrict;
    private ImageView mIvCircleStreet;
    private TextView mTvProvince;
    private TextView mTvCity;
    private TextView mTvDistrict;
    private TextView mTvStreet;
    private  LinearLayout mLlStreet;
    private  LinearLayout mLlDistrict;
    private  LinearLayout mLlCity;
    private  LinearLayout mLlProvince;
    private View mVLineDivider;
    private View mVLineProvince;
    private View mVLineDistrict;
    private View mVLineStreet;


    private RecyclerView mRvSelectAll;
    private AddressPickerDialogAdapter mAdapter;
    private OnItemClick mOnItemClick;
    /**
     * This is the same list object given to mAdapter in initView, so it is cleared and refilled in
     * place and then followed by notifyDataSetChanged, never reassigned.
     */
    private List<AddressPickItemEntity> mCurToSelecetList = new ArrayList<>();
    private List<CommonlyUsedCityEntity> mCommonlyUsedCities = new ArrayList<>();
    private CommonlyUsedCityAdapter mCommonlyUsedCityAdapter;

    private ScrollWithGridView mGvCommonlyUsedCity;
    private TextView mTvTextCommonlyUsedCity;
    /**
     * These hold the chosen names per level; onItemStreet joins them into wholeAddress, so they
     * must already be set when the street is picked.
     */
    private String mCurProvincen;
    private String mCurCity;
    private String mCurDistrict;
    private String mCurStreet;
    private String wholeAddress;//最终的地址

    /**
     * These codes are appended to the next level's request path; they stay null until the user
     * picks that level.
     */
    private Integer mCurProvinceCode;
    private Integer mCurCityCode;
    private Integer mCurDistrictCode;

    public AddressPickerDialogFragment() {
    }



    public static AddressPickerDialogFragment newInstance() {
        return new AddressPickerDialogFragment();
    }

    /**
     * initView must run first, because initData fills mGvCommonlyUsedCity and initListener
     * attaches to mAdapter, and both are created there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_address_picker_dlg, container, false);
        initView(view);
        initData();
        initListener();
        return view;
    }

    /**
     * This runs on each start of the dialog, so the window animation, size and gravity are applied
     * again every time it is shown.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            //设置窗口动画
            window.setWindowAnimations(R.style.dialogstyle);

            int height = ScreenUtil.getScreenHeight(getContext());
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The dialog takes 70% of the screen height; for example, a 2000 px screen gives a
            // height of 1400 px, anchored to the bottom at full width.
            layoutParams.height = (int) (height * 0.7);
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void initView(View view) {
        mIvClose = view.findViewById(R.id.iv_close);

        mLlDisplaySelect = view.findViewById(R.id.ll_display_select);
        mVLineDivider = view.findViewById(R.id.v_line_divider);
        mIvCircleProvince = view.findViewById(R.id.iv_circle_province);
        mVLineProvince = view.findViewById(R.id.v_line_province);
        mIvCircleCity = view.findViewById(R.id.iv_circle_city);
        mVLineDistrict = view.findViewById(R.id.v_line_district);
        mIvCircleDistrict = view.findViewById(R.id.iv_circle_district);
        mVLineStreet = view.findViewById(R.id.v_line_street);
        mIvCircleStreet = view.findViewById(R.id.iv_circle_street);
        mLlProvince = view.findViewById(R.id.ll_province);
        mTvProvince = view.findViewById(R.id.tv_province);
        mLlCity = view.findViewById(R.id.ll_city);
        mTvCity = view.findViewById(R.id.tv_city);

        mLlDistrict = view.findViewById(R.id.ll_district);
        mTvDistrict = view.findViewById(R.id.tv_district);

        mLlStreet = view.findViewById(R.id.ll_street);
        mTvStreet = view.findViewById(R.id.tv_street);

        mTvTextCommonlyUsedCity = view.findViewById(R.id.tv_text_commonly_used_city);
        mGvCommonlyUsedCity = view.findViewById(R.id.gv_commonly_used_city);

        mTvTextSelect = view.findViewById(R.id.tv_text_select);
        mRvSelectAll = view.findViewById(R.id.rv_select_all);
        // The adapter receives mCurToSelecetList, which the fetch callbacks later refill before
        // they call notifyDataSetChanged.
        mAdapter = new AddressPickerDialogAdapter(getContext(), mCurToSelecetList, R.layout.recycle_item_address_picker_dialog);
        mRvSelectAll.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSelectAll.addItemDecoration(new ItemDecorationVerticalBottom(30) );
        mRvSelectAll.setAdapter(mAdapter);

    }


    /**
     * The province request and the fixed common-city grid are set up independently; the province
     * list appears only when its request succeeds with data.
     */
    public void initData() {
        getProvinces();
        initCommonlyUsedCities();
    }

    private void initListener() {
        mIvClose.setOnClickListener(view -> {
            dismiss();
        });

        mAdapter.setOnItemClick(new AddressPickerDialogAdapter.OnItemClick() {
            @Override
            public void onItemProvice(int position) {
                // The first province pick reveals the selection header and divider, which stay
                // visible for the rest of the flow.
                mLlDisplaySelect.setVisibility(View.VISIBLE);
                mVLineDivider.setVisibility(View.VISIBLE);
                mCurProvincen = mCurToSelecetList.get(position).getName();//保存点击的省
                mTvProvince.setText(mCurProvincen);//显示省
                // The code must be stored before getCities runs, because getCities builds its URL
                // from mCurProvinceCode.
                mCurProvinceCode =  mCurToSelecetList.get(position).getCode();//将省的编码保存以供获取下一级列表;

                getCities();//获取市
                setSelectTextView(1);//将市高亮显示
                mTvTextSelect.setText("选择城市");//更新提示
                //隐藏常用城市
                mGvCommonlyUsedCity.setVisibility(View.GONE);
                mTvTextCommonlyUsedCity.setVisibility(View.GONE);
            }

            @Override
            public void onItemCity(int position) {
                // Picking a city reveals the district row in the header and fills the city's
                // circle, in the same way as the common-city shortcut.
                mCurCity = mCurToSelecetList.get(position).getName();
                mTvCity.setText(mCurCity);
                mCurCityCode = mCurToSelecetList.get(position).getCode();

                getDistrictes();
                mIvCircleDistrict.setVisibility(View.VISIBLE);;
                mVLineDistrict.setVisibility(View.VISIBLE);
                mLlDistrict.setVisibility(View.VISIBLE);
                mIvCircleCity.setImageResource(R.drawable.solid_circle_color_primary);
                setSelectTextView(2);
                mTvTextSelect.setText("选择区");
            }

            @Override
            public void onItemDistrict(int position) {
                // Picking a district reveals the street row and requests streets using
                // mCurDistrictCode, which is set just before the request.
                mCurDistrict = mCurToSelecetList.get(position).getName();
                mTvDistrict.setText(mCurDistrict);
                mCurDistrictCode = mCurToSelecetList.get(position).getCode();

                getStreets();
                mIvCircleStreet.setVisibility(View.VISIBLE);
                mVLineStreet.setVisibility(View.VISIBLE);
                mLlStreet.setVisibility(View.VISIBLE);
                mIvCircleDistrict.setImageResource(R.drawable.solid_circle_color_primary);
                setSelectTextView(3);
                mTvTextSelect.setText("选择街道");
            }

            @Override
            public void onItemStreet(int position) {
                // The street is the last level. No further request is made, and the dialog is not
                // dismissed here.
                mCurStreet = mCurToSelecetList.get(position).getName();
                mTvStreet.setText(mCurStreet);
                mIvCircleStreet.setImageResource(R.drawable.solid_circle_color_primary);
                //省,市,区/县,街道；直辖市省略市
                if(mCurProvincen.substring(mCurProvincen.length() - 1).equals("市"))
                    wholeAddress = mCurProvincen+","+mCurDistrict+","+mCurStreet;
                else
                    wholeAddress = mCurProvincen+","+mCurCity+","+mCurDistrict+","+mCurStreet;
                Log.d("onItemStreet", wholeAddress);
                // The listener is optional; without it, the chosen address is only logged.
                if(mOnItemClick != null) {
                    mOnItemClick.onFinalStreet(wholeAddress);
                }
            }

        });

        // A header tap reloads that level from the stored codes. Names already shown for deeper
        // levels stay on screen until a new pick overwrites them.
        mLlProvince.setOnClickListener(view -> {
            getProvinces();
            setSelectTextView(0);
            mTvTextSelect.setText("选择省");
        });

        mLlCity.setOnClickListener(view -> {
            getCities();
            setSelectTextView(1);
            mTvTextSelect.setText("选择城市");
        });

        mLlDistrict.setOnClickListener(view -> {
            getDistrictes();
            setSelectTextView(2);
            mTvTextSelect.setText("选择区");
        });

        mLlStreet.setOnClickListener(view -> {
            getStreets();
            setSelectTextView(3);
            mTvTextSelect.setText("选择街道");
        });

    }


    /**
     * 加载常用城市
     */
    public void initCommonlyUsedCities() {
        // The list is cleared first, so calling this again does not duplicate the grid entries.
        mCommonlyUsedCities.clear();
        // Each entry carries a city name and code plus its province name and code. The click
        // handler copies these into the current selection in place of the two network steps.
        mCommonlyUsedCities.add(new CommonlyUsedCityEntity("北京","beijing","常用","bj",110100,"北京市",110000));
        mCommonlyUsedCities.add(new CommonlyUsedCityEntity("上海","shanghai","常用","sh",310100,"上海市",310000));
        mCommonlyUsedCities.add(new CommonlyUsedCityEntity("深圳","shenzhen","常用","sz",440300,"广东省",440000));
        mCommonlyUsedCities.add(new CommonlyUsedCityEntity("杭州","hangzhou","常用","hz",330100,"浙江省",330000));
        mCommonlyUsedCities.add(new CommonlyUsedCityEntity("成都","chengdu","常用","cd",510100,"四川省",510000));
        mCommonlyUsedCities.add(new CommonlyUsedCityEntity("广州","guangzhou","常用","gz",440100,"广东省",440000));
        mCommonlyUsedCityAdapter = new CommonlyUsedCityAdapter(getContext(),mCommonlyUsedCities);
        mGvCommonlyUsedCity.setAdapter(mCommonlyUsedCityAdapter);

        mCommonlyUsedCityAdapter.setOnCommonlyUsedCityItemClickListener(new OnCommonlyUsedCityItemClickListener() {
            @Override
            public void onClick(int position) {
                mTvTextCommonlyUsedCity.setVisibility(View.GONE);

                //显示已经选择部分
                mLlDisplaySelect.setVisibility(View.VISIBLE);
                mVLineDivider.setVisibility(View.VISIBLE);
                mCurProvincen = mCommonlyUsedCities.get(position).getProvinceName();//保存点击的省
                mTvProvince.setText(mCurProvincen);//显示省
                mCurProvinceCode =  mCommonlyUsedCities.get(position).getProvinceCode();//将省的编码保存以供获取下一级列表;

                //清除地址列表数据
                mCurToSelecetList.clear();
                mAdapter.notifyDataSetChanged();
                //隐藏城市显示
                mGvCommonlyUsedCity.setVisibility(View.GONE);
                //显示点击的城市
                mCurCity = mCommonlyUsedCities.get(position).getName();
                mTvCity.setText(mCurCity);
                mCurCityCode = mCommonlyUsedCities.get(position).getCode();
                //加载下一级 区
                getDistrictes();
                mIvCircleDistrict.setVisibility(View.VISIBLE);;
                mVLineDistrict.setVisibility(View.VISIBLE);
                mLlDistrict.setVisibility(View.VISIBLE);
                mIvCircleCity.setImageResource(R.drawable.solid_circle_color_primary);
                setSelectTextView(2);
                mTvTextSelect.setText("选择区");
            }
        });
    }

    /**
     * 获取省列表
     */
    public void getProvinces() {
        // Each request is built from the stored session, a relative path, an empty parameter map
        // and the "Get" method. The listener below handles the response.
        final HttpCall[] httpCall = new HttpCall[]{new HttpCall(PersistenceUtil.getSession(getContext()), "Area/GetProvinces", new HashMap(), "Get")};
        httpCall[0].setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // Nothing changes unless the status check passes and the parsed list is non-null
                // and non-empty. Otherwise the adapter keeps its previous type and items.
                if(GsonUtil.checkReponseStatus(response)) {
                    LogUtils.logResponseBody(TAG, response);
                    //data
                    String data = GsonUtil.getDataObject(response.body()).toString();
                    List<AddressEnity> objectArray = AddressEnity.arrayAddressEnityFromData(data);
                    if (objectArray != null && objectArray.size() > 0) {
                        //获取省成功后，才切换状态为得到省
                        mAdapter.setType(TV_TYPE_PROVICE);
                        setCurAddreesEnities(objectArray);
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
     * 获取市列表
     */
    public void getCities() {
        // The province code is appended to the path; for example, 440000 gives
        // "Area/GetCitys/440000". If no province has been picked, the code is null and is
        // concatenated as such.
        String url = "Area/GetCitys/" + mCurProvinceCode;
        final HttpCall[] httpCall = new HttpCall[]{new HttpCall(PersistenceUtil.getSession(getContext()), url, new HashMap(), "Get")};
        httpCall[0].setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if(GsonUtil.checkReponseStatus(response)) {
                    LogUtils.logResponseBody(TAG, response);
                    //data
                    String data = GsonUtil.getDataObject(response.body()).toString();
                    List<AddressEnity> objectArray = AddressEnity.arrayAddressEnityFromData(data);
                    if (objectArray != null && objectArray.size() > 0) {
                        //获取市成功后，才切换状态为得到市
                        mAdapter.setType(TV_TYPE_CITY);
                        setCurAddreesEnities(objectArray);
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
     * 获取区/县列表
     */
    public void getDistrictes() {
        // The district list is keyed by mCurCityCode, which is set either by a city pick or by a
        // common-city tap.
        String url = "Area/GetCountys/" + mCurCityCode;
        final HttpCall[] httpCall = new HttpCall[]{new HttpCall(PersistenceUtil.getSession(getContext()), url, new HashMap(), "Get")};
        httpCall[0].setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if(GsonUtil.checkReponseStatus(response)) {
                    LogUtils.logResponseBody(TAG, response);
                    //data
                    String data = GsonUtil.getDataObject(response.body()).toString();
                    List<AddressEnity> objectArray = AddressEnity.arrayAddressEnityFromData(data);
                    if (objectArray != null && objectArray.size() > 0) {
                        //获取区/县成功后，才切换状态为得到区/县
                        mAdapter.setType(TV_TYPE_DISTRICT);
                        setCurAddreesEnities(objectArray);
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
     * 获取街道列表
     */
    public void getStreets() {
        // The street list is keyed by mCurDistrictCode. Unlike the other levels, this response
        // body is not logged.
        String url = "Area/GetTowns/" + mCurDistrictCode;
        final HttpCall[] httpCall = new HttpCall[]{new HttpCall(PersistenceUtil.getSession(getContext()), url, new HashMap(), "Get")};
        httpCall[0].setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if(GsonUtil.checkReponseStatus(response)) {
                    //data
                    String data = GsonUtil.getDataObject(response.body()).toString();
                    List<AddressEnity> objectArray = AddressEnity.arrayAddressEnityFromData(data);
                    if (objectArray != null && objectArray.size() > 0) {
                        //获取街道成功后，才切换状态为得到街道
                        mAdapter.setType(TV_TYPE_STREET);
                        setCurAddreesEnities(objectArray);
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
     * 更新地址列表
     * 将查询到的数据转换为recyclerView的数据
     * @param addressEnities
     */
    public void setCurAddreesEnities(List<AddressEnity> addressEnities) {
        // This converts the fetched entities into pick items, replacing whatever level was shown
        // before.
        mCurToSelecetList.clear();

        for(AddressEnity addressEnity : addressEnities) {
            AddressPickItemEntity curAddressPickItemEntity = new AddressPickItemEntity();
            curAddressPickItemEntity.setName(addressEnity.getName());
            curAddressPickItemEntity.setCode(addressEnity.getCode());

            // The last character is dropped before computing pinyin and letters; for example, 广东省
            // becomes 广东. Each name must be non-empty, or the substring call throws.
            String justChinessOfCurName = addressEnity.getName().substring(0, addressEnity.getName().length() - 1);
            //设置拼音值
            String curEntityName = DataUtils.getPinyinOfChiness(justChinessOfCurName);
            //对拼音个例进行特殊处理
            if(mAdapter.getType() == 0 && justChinessOfCurName.equals("重庆"))
                curEntityName = "chongqing";
            curAddressPickItemEntity.setPinyin(curEntityName);

            //设置关键字，即所有字的首字母
            curAddressPickItemEntity.setKey(DataUtils.getFirstLetterOfOneWord(justChinessOfCurName));
            //设置首字
            curAddressPickItemEntity.setFirst(DataUtils.getFirstLetterOfChinese(justChinessOfCurName));

            mCurToSelecetList.add(curAddressPickItemEntity);

            //排序
            sortCurToSelcetList();
        }
        // Each final item is logged with its name, code, pinyin, key and first letter for
        // inspection.
        for(AddressPickItemEntity entity : mCurToSelecetList) {
            Log.d(TAG, entity.getName() + "-"+ entity.getCode()+"-" + entity.getPinyin()+"-" + entity.getKey()+ "-" + entity.getFirst());
        }
        // A single notify after the loop refreshes the whole list at once.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 列表排序
     * 按名称以中文排序规则进行排序
     */
    public void sortCurToSelcetList() {
        // The Collator for Locale.CHINA orders names by Chinese collation rules. The comparison
        // uses the full name, not the pinyin field set above.
        Comparator<Object> chinaComparator = Collator.getInstance(Locale.CHINA);
        Collections.sort(mCurToSelecetList, (item1, item2) -> {
            return chinaComparator.compare(item1.getName(), item2.getName());
        });
        // Each item is also printed to standard output through its toString.
        mCurToSelecetList.stream().forEach(System.out::println);
    }

    /**
     * 将点击的选项高亮显示并将未点击选项改回默认的颜色
     * @param curTvType
     */
    public void setSelectTextView(int curTvType) {
        // Only the header matching curTvType gets colorPrimary, and the other three go back to
        // black_333. A value outside 0..3 leaves every color unchanged.
        switch (curTvType) {
            case TV_TYPE_PROVICE:
                mTvProvince.setTextColor(getContext().getColor(R.color.colorPrimary));
                mTvCity.setTextColor(getContext().getColor(R.color.black_333));
                mTvDistrict.setTextColor(getContext().getColor(R.color.black_333));
                mTvStreet.setTextColor(getContext().getColor(R.color.black_333));
                break;
            case TV_TYPE_CITY:
                mTvProvince.setTextColor(getContext().getColor(R.color.black_333));
                mTvCity.setTextColor(getContext().getColor(R.color.colorPrimary));
                mTvDistrict.setTextColor(getContext().getColor(R.color.black_333));
                mTvStreet.setTextColor(getContext().getColor(R.color.black_333));
                break;
            case TV_TYPE_DISTRICT:
                mTvProvince.setTextColor(getContext().getColor(R.color.black_333));
                mTvCity.setTextColor(getContext().getColor(R.color.black_333));
                mTvDistrict.setTextColor(getContext().getColor(R.color.colorPrimary));
                mTvStreet.setTextColor(getContext().getColor(R.color.black_333));
                break;
            case TV_TYPE_STREET:
                mTvProvince.setTextColor(getContext().getColor(R.color.black_333));
                mTvCity.setTextColor(getContext().getColor(R.color.black_333));
                mTvDistrict.setTextColor(getContext().getColor(R.color.black_333));
                mTvStreet.setTextColor(getContext().getColor(R.color.colorPrimary));
                break;
            default:
                break;
        }
    }

    /**
     * 常用城市点击监听接口
     */
    public interface OnCommonlyUsedCityItemClickListener {
        /**
         * 点击的事件的响应事件
         * @param position
         */
        void onClick(int position);
    }

    /**
     * 常用城市适配器
     */
    public class CommonlyUsedCityAdapter extends BaseAdapter {

        /**
         * The adapter keeps the list it was given and reads it at each call, so changes to
         * mCommonlyUsedCities show up after a notify.
         */
        private LayoutInflater inflater;
        private List<CommonlyUsedCityEntity> cityEntities;
        private OnCommonlyUsedCityItemClickListener mOnCommonlyUsedCityItemClickListener;

        CommonlyUsedCityAdapter(Context context, List<CommonlyUsedCityEntity> cityEntities) {
            this.cityEntities = cityEntities;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list counts as zero cells rather than throwing.
            return cityEntities == null ? 0 : cityEntities.size();
        }

        @Override
        public Object getItem(int position) {
            return cityEntities.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, since the entries have no separate ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView brings its ViewHolder from the view tag. A new view is
            // inflated and bound, and its holder stored in the tag for later reuse.
            ViewHolder holder;
            View view;
            if (convertView == null) {
                holder = new ViewHolder();
                view = inflater.inflate(R.layout.list_item_grid_item_address_pick_commonly_used_city, null);
                ViewBinder.bind(holder, view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            }
            // The text view is looked up again on every call, so the holder always points at this
            // view's label.
            holder.cityNameTv =  (TextView) view.findViewById(R.id.city_list_grid_item_name_tv);
            CommonlyUsedCityEntity item = cityEntities.get(position);
            holder.cityNameTv.setText(item.getName());
            // The listener is attached again on every call, so a recycled cell reports its current
            // position rather than the one it was first built for.
            holder.cityNameTv.setOnClickListener(v -> {
                if (mOnCommonlyUsedCityItemClickListener != null) {
                    mOnCommonlyUsedCityItemClickListener.onClick(position);
                }
            });

            return view;
        }

        /**
         * Without a listener set here, taps on a city cell do nothing.
         */
        public void setOnCommonlyUsedCityItemClickListener(OnCommonlyUsedCityItemClickListener onCommonlyUsedCityItemClickListener) {
            this.mOnCommonlyUsedCityItemClickListener = onCommonlyUsedCityItemClickListener;
        }

        /**
         * ViewBinder.bind is given this holder when a cell is first inflated.
         */
        public class ViewHolder {
            TextView cityNameTv;
        }

    }

    /**
     * 点击item接口
     */
    public interface OnItemClick {
        /**
         * This receives the comma-separated address built in onItemStreet, with the city omitted
         * for municipalities.
         */
        void onFinalStreet(String address);
    }
    /**
     * The listener is held in mOnItemClick and called only when a street is picked; it may be
     * null.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

}
