/*
 * Shows a two-pane screen of goods grouped by label. The left list holds three fixed filter rows
 * (all, on shelf, off shelf), followed by labels loaded from the server, and the right list holds
 * the goods for the chosen row. Creating the view binds the widgets, builds both adapters and
 * starts the label request; its success callback rebuilds the left list, selects row 0 and
 * requests that row's goods. Taps on a left row and the add-goods button both go through
 * getLableToGoodsManagesList, which refills the right list in place. Adding or deleting a label
 * calls the server first, then reloads or trims the left list and keeps the selected index inside
 * it.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingSetting.productLabel;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
import info.valmelin.zssc.hpm.bean.ordering.HpmGoodsLableBean;
import info.valmelin.zssc.hpm.ui.ordering.orderingSetting.HpmGoodsInfoEditAcitivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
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
 * Rows 0 to 2 of the left list are the fixed filters, and every index test in this class assumes
 * those three rows come first.
 */
public class HpmProductLabelFragment extends LoadingViewBaseFragment implements View.OnClickListener {

    private Context context;

    @BindView(R.id.rv_leftProductLable)
    RecyclerView rvLeftProductLable;
    @BindView(R.id.rv_rightRvProtect)
    RecyclerView rvRightRvProtect;
    @BindView(R.id.ll_container)
    LinearLayout  ll_container;

    @BindView(R.id.btn_addGoodsLable)
    Button  btn_addGoodsLable;
    @BindView(R.id.btn_addGoods)
    Button  btn_addGoods;

    private LinearLayoutManager leftLinearLayoutManager;
    private LinearLayoutManager rightLinearLayoutManager;

    private HpmProductLabelLeftAdapter leftAdapter;
    private HpmProductLabelRightAdapter rightAdapter;

    /**
     * Index of the highlighted left row. A tap clears this row's flag before moving it, so the
     * index must stay inside the left list.
     */
    private int currentLeftChoosePosition = 0;
    /**
     * Index of the row whose goods were last requested; the shown code always sets it together
     * with currentLeftChoosePosition.
     */
    private int curPosition;
    private String strBusinessId;

    /**
     * These values are both the fixed rows' indices and their ids, so row 0 is built with id "0"
     * and sends classId 0.
     */
    private static final int POSITION_LABLE_ALL = 0;//全部
    private static final int POSITION_LABLE_ADDED = 1;//已上架
    private static final int POSITION_LABLE_REMOVED = 2;//已下架

    private List<HpmGoodsLableBean> mLeftHpmGoodsLableBeanList;
    private List<HpmGoodsManage> rightGoodsManagesList;
    /**
     * Maps each label name to its left-row index and is refilled on every label load; when two
     * labels share a name, the later, larger index wins.
     */
    private Map<String,Integer>  mMapLableToPositon;

    private HttpCall lableHttpCall,getGoodsHttpCall,addLableHttpCall,removeLableHttpCall;

    public HpmProductLabelFragment() {
    }

    /**
     * The business id is kept in the arguments, so a recreated fragment has it too, and is sent
     * with every goods query.
     */
    public HpmProductLabelFragment(String businessId) {
        Bundle arguments = new Bundle();
        arguments.putString("businessId", businessId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, so the id must come through the
        // one-argument constructor; the framework restores those arguments when it recreates the
        // fragment through the empty one.
        strBusinessId = requireArguments().getString("businessId");
        View rootView = inflater.inflate(R.layout.fragment_ordering_setting_product_label,container,false);
        // Binding must come before initView, which uses the bound RecyclerViews, and initView must
        // come before initLetfRvListener, which registers on the adapter initView creates.
        ButterKnife.bind(this,rootView);
        initView();
        initLetfRvListener();
        initBtnListener();
        return rootView;
    }

    public void initView(){
        context = getContext();
        mLeftHpmGoodsLableBeanList=new ArrayList<>();
        mMapLableToPositon=new HashMap<String,Integer>();
        curPosition = 0;
        // The loading view stays up until the label request started at the end of this method
        // finishes; each of that request's callbacks dismisses it.
        LoadingViewShow();
        leftLinearLayoutManager = new LinearLayoutManager(context);
        leftAdapter = new HpmProductLabelLeftAdapter(mLeftHpmGoodsLableBeanList,context);

        mLeftHpmGoodsLableBeanList = new ArrayList<>();
        rvLeftProductLable.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is switched to this second list, the one the label callback clears and
        // refills, so later notify calls reflect those changes.
        leftAdapter.setList(mLeftHpmGoodsLableBeanList);
        rvLeftProductLable.setAdapter(leftAdapter);

        //防止Item闪烁
        ((SimpleItemAnimator)rvLeftProductLable.getItemAnimator()).setSupportsChangeAnimations(false);

        rightLinearLayoutManager = new LinearLayoutManager(context);
        rightAdapter = new HpmProductLabelRightAdapter(getActivity(),context);

        // The right adapter keeps this list for the fragment's lifetime; goods loads clear and
        // refill it rather than replacing it.
        rightGoodsManagesList = new ArrayList<>();
        rvRightRvProtect.setLayoutManager(new LinearLayoutManager(getContext()));
        rightAdapter.setList(rightGoodsManagesList);
        rvRightRvProtect.setAdapter(rightAdapter);
        getLableInfoFromHttp();
    }


    /**
     * <br> 功能详细描述:添加固定标签：全部， 已上架， 已下架.
     *  已上架：非售罄商品(IsSoldOut = false）</br>
     *  已下架：售罄商品(IsSoldOut = true)  </br>
     * <br>================================================</br>
     */
    private void addFixedLable(){
        HpmGoodsLableBean lable0 = new HpmGoodsLableBean(String.valueOf(POSITION_LABLE_ALL),
                "全部");
        HpmGoodsLableBean lable1=new HpmGoodsLableBean(String.valueOf(POSITION_LABLE_ADDED),
                "已上架");
        HpmGoodsLableBean lable2=new HpmGoodsLableBean(String.valueOf(POSITION_LABLE_REMOVED),
                "已下架");
        // Each row is inserted at its own index, which lines up only when the list starts empty,
        // so the caller clears the list first.
        mLeftHpmGoodsLableBeanList.add(POSITION_LABLE_ALL,lable0);
        mLeftHpmGoodsLableBeanList.add(POSITION_LABLE_ADDED,lable1);
        mLeftHpmGoodsLableBeanList.add(POSITION_LABLE_REMOVED,lable2);
    }

    /**
    * @explain 从服务器获取 全部标签
    */
    private void getLableInfoFromHttp(){

        Map<String, String> headers = new HashMap<>();
        // ParentId 0 is sent as a header on this GET.
        headers.put("ParentId", String.valueOf(0));

        lableHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/GoodsClass/GetClasses",
                headers, "Get");
        lableHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                //返回码
                if (!Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // On a failed status the loading view closes and the lists keep their current
                    // contents.
                    LoadingViewDismiss();
                    Toast.makeText(getContext(), R.string.get_fail, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The labels are read from the response's data element as a JSON array of label
                // beans.
                List<HpmGoodsLableBean> lables = new Gson().fromJson(GsonUtil.
                                getDataObject(response.body()),
                        new TypeToken<List<HpmGoodsLableBean>>() {
                        }.getType());
                LoadingViewDismiss();

                // Clearing first puts the fixed rows at 0 to 2 and the server labels from index 3
                // on; because the beans are new, no old selection flag carries over.
                mLeftHpmGoodsLableBeanList.clear();
                addFixedLable();
                mLeftHpmGoodsLableBeanList.addAll(lables);
                leftAdapter.setList(mLeftHpmGoodsLableBeanList);
                //记录标签名称对应左侧列表的位置
                for(int i=0;i<mLeftHpmGoodsLableBeanList.size();i++){
                    mMapLableToPositon.put(mLeftHpmGoodsLableBeanList.get(i).getName(),i);
                }
                leftAdapter.notifyDataSetChanged();
                //默认选中第一个列表项
                if(mLeftHpmGoodsLableBeanList.size()>0) {
                    mLeftHpmGoodsLableBeanList.get(0).setSelected(true);
                    currentLeftChoosePosition = 0;
                    curPosition = 0;
                    // The adapter tracks the selected index apart from the bean flags, so both the
                    // flag and the index are set.
                    leftAdapter.setLastSelectPosition(0);
                    leftAdapter.notifyItemChanged(0);
                    getLableToGoodsManagesList(0,true,false);
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Both failure paths close the loading view and show the same toast; on the first
                // load the left list then stays empty.
                LoadingViewDismiss();
                Toast.makeText(getContext(), R.string.get_fail, Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                Toast.makeText(getContext(), R.string.get_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * <br> 功能详细描述:更换标签后重新获取商品信息
     *<br>================================================</br>
     */
    private void getLableToGoodsManagesList(int position, final boolean isNormal, final boolean isSaleOut){
        // The id is parsed as an int, so a label with a non-numeric id throws here before any
        // request is made.
        int id=Integer.valueOf(mLeftHpmGoodsLableBeanList.get(position).getId());
        Map<String, String> headers = new HashMap<>();


        // Rows 1 and 2 send classId 0, like row 0, and differ only in the local filter below; a
        // server label sends its own id. For example, a row with id "17" requests classId=17 with
        // a page size of 99.
        String url = "HaiPaiMao/GoodsManage/GetGoods/?" +
                "classId=" + ((position == POSITION_LABLE_ADDED || position == POSITION_LABLE_REMOVED) ? 0 : id ) +
                "&businessId=" + strBusinessId+
                "&pageSize=99";

        getGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), url,
                headers, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                //返回码
                if (!Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    return;
                }
                List<HpmGoodsManage> items = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                        new TypeToken<List<HpmGoodsManage>>() {
                        }.getType());
                if(rightGoodsManagesList!=null){
                    rightGoodsManagesList.clear();
                }

                // Only goods whose getOffline() is true are kept. With isNormal set, all of those
                // are kept; otherwise only those whose sold-out flag equals isSaleOut, so row 1
                // (false) keeps goods that are not sold out and row 2 (true) keeps sold-out ones.
                for(int i=0;i<items.size();i++){
                    //只保留Offline为true的商品
                    if(items.get(i).getOffline()){
                        //第一个界面我们要便利全部数据
                        if(isNormal){
                            rightGoodsManagesList.add(items.get(i));
                        }else{
                            if(items.get(i).getIsSoldOut()==isSaleOut){
                                rightGoodsManagesList.add(items.get(i));
                            }
                        }
                    }
                }
                rightAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    /** 功能描述：初始化左侧RecyclerView的点击、删除与触摸监听
     *<br>================================================</br>
     */
    public void initLetfRvListener(){
        leftAdapter.setOnLableItemClick(new HpmProductLabelLeftAdapter.OnLableItemClick() {
            @Override
            public void onItemClick(HpmGoodsLableBean bean, int position) {
                //每次点击左侧列表时让他将以前所选中的项取消掉进行重新设置
                mLeftHpmGoodsLableBeanList.get(currentLeftChoosePosition).setSelected(false);
                leftAdapter.notifyItemChanged(currentLeftChoosePosition);
                currentLeftChoosePosition = position;
                leftAdapter.setLastSelectPosition(currentLeftChoosePosition);
                // The adapter's stored index, just set to the tapped position, picks the row to
                // flag.
                mLeftHpmGoodsLableBeanList.get(leftAdapter.getLastSelectPosition()).setSelected(true);
                leftAdapter.notifyItemChanged(leftAdapter.getLastSelectPosition());
                int topItemPosition = leftLinearLayoutManager.findFirstVisibleItemPosition();
                int lastItemPosition = leftLinearLayoutManager.findLastVisibleItemPosition();
                if (position <= topItemPosition) {
                    rvRightRvProtect.smoothScrollToPosition(position);
                } else if (position <= lastItemPosition) {
                    int top = rvRightRvProtect.getChildAt(position - topItemPosition).getTop();
                    rvRightRvProtect.smoothScrollBy(0, top);
                } else {
                    int screen = getResources().getDisplayMetrics().heightPixels;
                    int statusBarHeight = Utils.getStatusBarHeight(getContext());
                    int itemHeight = getResources().getDimensionPixelSize(R.dimen.dp_48);
                    leftLinearLayoutManager.scrollToPositionWithOffset(position,0);
                    leftLinearLayoutManager.setStackFromEnd(true);
                }
                curPosition=position;
                //根据相应算法加载对应的商品类型//全部,已上架,已下架
                if(curPosition==POSITION_LABLE_ALL) {
                    getLableToGoodsManagesList(curPosition, true,false);
                }else if(curPosition==POSITION_LABLE_ADDED){
                    getLableToGoodsManagesList(curPosition, false,false);
                }else if(curPosition==POSITION_LABLE_REMOVED){
                    getLableToGoodsManagesList(curPosition, false,true);
                }else{
                    getLableToGoodsManagesList(curPosition, true,false);
                }
            }
        });

        leftAdapter.setOnDelListener(new HpmProductLabelLeftAdapter.onSwipeListener() {
            @Override
            public void onDel(int pos) {
                //这里默认开头的几个标签为不可编辑(即全部，已上架，已下架三个）
                if(pos>POSITION_LABLE_REMOVED) {
                    removeLable(pos);
                }
            }
            @Override
            public void onTop(int pos) {
            }
        });

        rvLeftProductLable.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On finger-up, the swipe menu that SwipeMenuLayout holds in its cache is closed;
                // returning false lets the RecyclerView still scroll and deliver taps.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //获得现在手指松开的时候view的缓存，为了将其关闭掉
                    SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
                    if (viewCache != null) viewCache.smoothClose();
                }
                return false;
            }
        });
    }

    //初始化添加标签与添加商品按钮
    private void initBtnListener(){
        //添加标签
        btn_addGoodsLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddGoodsLableDialog();
            }
        });
        //添加商品
        btn_addGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addGoods();
            }
        });
    }

    /**
     * <br> 功能详细描述:输入标签名称弹窗
     *<br>================================================</br>
     */
    private void showAddGoodsLableDialog(){
        final EditText inputServer = new EditText(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("添加标签").setView(inputServer).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Whitespace-only input only shows a toast and sends nothing; other text is passed
                // on raw and trimmed in addLable.
                String strInput =inputServer.getText().toString();
                if(TextUtils.isEmpty(strInput.trim())){
                    Toast.makeText(context,"请输入要添加的标签",Toast.LENGTH_LONG).show();
                }else{
                    addLable(strInput);
                }
            }
        });
        builder.show();
    }

    /**
     * The right list reloads as soon as the editor is launched, not when it returns, filtered as a
     * tap on the chosen label filters it.
     */
    private void addGoods(){
        HpmGoodsInfoEditAcitivity.startIntent(getActivity());
        // With curPosition 2 this passes isNormal false and isSaleOut true; with row 0 or a server
        // label at row 5 it passes true and false, the same flags a tap on that row uses.
        getLableToGoodsManagesList(curPosition, curPosition != POSITION_LABLE_ADDED && curPosition != POSITION_LABLE_REMOVED, curPosition == POSITION_LABLE_REMOVED);
    }

    /**
    * @explain 添加标签
    * @param lableName 标签名称
    */
    private void addLable(String lableName){
        Map<String, String> formsBody = new HashMap<>();
        // The name is trimmed and sent as the Name form field of a POST.
        formsBody.put("Name", lableName.trim());

        addLableHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsClass/Save",
                formsBody, "Post");
        addLableHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                //返回码
                if (!Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(context, R.string.add_fail, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A successful save reloads the whole label list, which also moves the selection
                // back to row 0.
                getLableInfoFromHttp();
                Toast.makeText(context, R.string.add_success, Toast.LENGTH_SHORT).show();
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
    * @explain 删除标签
    * @param positon 标签在列表中的下标
    */
    private void removeLable(final int positon){
        // The row's id is parsed as an int and appended to the path, so a non-numeric id throws
        // before the request is sent.
        String url="HaiPaiMao/GoodsClass/Remove/"+Integer.valueOf(mLeftHpmGoodsLableBeanList.get(positon).getId());
        Map<String, String> formsBody = new HashMap<>();
        removeLableHttpCall = new HttpCall(PersistenceUtil.getSession(context), url, formsBody, "Delete");
        removeLableHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                //返回码
                if (!Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(context, R.string.delete_fail, Toast.LENGTH_SHORT).show();
                    return;
                }
                // positon is the index captured when the swipe happened; the row is removed only
                // after the server reports success.
                mLeftHpmGoodsLableBeanList.remove(positon);
                // Removing a label above the chosen one, or the chosen last one, moves the chosen
                // index up one row, so the next tap on a label still clears a row inside the list
                // and adding goods still reloads a label inside it.
                if (positon < currentLeftChoosePosition || currentLeftChoosePosition > 0 && currentLeftChoosePosition == mLeftHpmGoodsLableBeanList.size()) {
                    // For example, with rows 0 to 5 and row 5 chosen, deleting row 5 leaves five
                    // rows, so the index drops to 4; with row 4 chosen, deleting row 3 drops it to
                    // 3.
                    currentLeftChoosePosition--;
                    curPosition = currentLeftChoosePosition;
                }
                // A full refresh, because every row after the removed one has moved up.
                leftAdapter.notifyDataSetChanged();
                Toast.makeText(context, R.string.delete_success, Toast.LENGTH_SHORT).show();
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
     * Left empty: this fragment adds no behaviour when the loading view closes, on clicks through
     * this listener, or on login results, since its buttons use their own listeners.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }
}
