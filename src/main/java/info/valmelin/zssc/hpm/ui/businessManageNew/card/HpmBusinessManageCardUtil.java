/*
 * Loads goods pages from the server and turns a goods list into limit beans, flagging those whose
 * id is among the limited ids. getGoods hands each non-empty parsed page to the OnDataListener but
 * keeps none of it. The caller must store the goods with setHpmGoodsManages and the limited ids
 * with setGoodsIds before it calls setScreenedData. That call appends beans for every goods item
 * and then sets their limit flags. The caller reads the result with getLimitGoodsBeans.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card;

import android.content.Context;
import android.util.Log;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import info.valmelin.zssc.hpm.bean.card.HpmCardLimitGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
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

public class HpmBusinessManageCardUtil {
    private OnDataListener mOnDataListener;
    /**
     * Input for addDataToLimitBeans; getGoods never fills it, so it stays empty until a caller
     * sets it.
     */
    private List<HpmGoodsManage> mHpmGoodsManages = new ArrayList<>();
    private List<HpmCardLimitGoodsBean> mLimitGoodsBeans = new ArrayList<>();

    /**
     * Held as Integers and turned into strings only for matching against each bean's goods id.
     */
    private List<Integer> goodsIds = new ArrayList<>();

    public Context mContext;

    private final static String TAG = HpmBusinessManageCardUtil.class.getSimpleName();


    public HpmBusinessManageCardUtil(Context context) {
        this.mContext = context;
    }


    /**
     * Asks for one page of 15 goods of type "0"; pageIndex is sent as text, so 2 becomes "2".
     */
    public void getGoods(int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "15");
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("goodsType", "0");
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(mContext),
                "HaiPaiMao/GoodsManage/GetGoods", params, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                boolean result = Utils.checkStatus(GsonUtil.getStatus(response.body()));
                if (result) {
                    List<HpmGoodsManage> goodsManageList = new Gson()
                            .fromJson(GsonUtil.getDataObject(response.body()),
                                    new TypeToken<List<HpmGoodsManage>>() {
                                    }.getType());

                    // A null or empty page, a failing status, a network error and a session
                    // timeout are all silent, so the listener can't tell the last page from a
                    // failed one.
                    if (goodsManageList != null && goodsManageList.size() > 0) {
                        if (mOnDataListener != null)
                            mOnDataListener.onAddGooods(goodsManageList);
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
     * Building must come first because screenLimitGoods only flags beans that already exist.
     */
    public void setScreenedData() {
        addDataToLimitBeans();
        screenLimitGoods();
    }

    /**
     * Appends without clearing, so three goods handled by two calls give six beans.
     */
    public void addDataToLimitBeans() {
        for (HpmGoodsManage goodsManage : mHpmGoodsManages) {
            HpmCardLimitGoodsBean bean = new HpmCardLimitGoodsBean();
            bean.setGoodsId(goodsManage.getId());//商品id
            bean.setGoodsName(goodsManage.getName());//商品名称
            bean.setPicture(goodsManage.getPicture());//商品封面
            // Prices become strings through String.valueOf to fit the bean's setters.
            bean.setPreferentialPrice(String.valueOf(goodsManage.getPreferentialPrice()));//商品优惠价格
            bean.setPrice(String.valueOf(goodsManage.getPrice()));//商品原价
            mLimitGoodsBeans.add(bean);
        }
    }

    /**
     * Checks every id against every bean, and only ever sets limit to true; an unmatched bean
     * keeps its earlier flag.
     */
    public void screenLimitGoods(){

        for (int j = 0; j < goodsIds.size(); j++) {
            for (int k = 0; k < mLimitGoodsBeans.size(); k++) {
                // For example, goodsIds [7] becomes "7" and flags the bean whose goods id equals
                // "7".
                if (String.valueOf(goodsIds.get(j)).equals(mLimitGoodsBeans.get(k).getGoodsId())){
                    mLimitGoodsBeans.get(k).setLimit(true);
                }
            }
        }


        // Debug log of each bean's id, name and final limit flag.
        for (int i = 0; i < mLimitGoodsBeans.size(); i++) {
            Log.d(TAG, "筛选:"+mLimitGoodsBeans.get(i).getGoodsId()+
                    " - " + mLimitGoodsBeans.get(i).getGoodsName()+
                    " - " + mLimitGoodsBeans.get(i).getLimit().toString()
            );
        }

    }

    public List<HpmGoodsManage> getHpmGoodsManages() {
        return mHpmGoodsManages;
    }


    /**
     * The setters and getters hand over the live list references, so changes made through one side
     * show on the other.
     */
    public void setHpmGoodsManages(List<HpmGoodsManage> hpmGoodsManages) {
        mHpmGoodsManages = hpmGoodsManages;
    }

    public List<HpmCardLimitGoodsBean> getLimitGoodsBeans() {
        return mLimitGoodsBeans;
    }

    public void setLimitGoodsBeans(List<HpmCardLimitGoodsBean> limitGoodsBeans) {
        mLimitGoodsBeans = limitGoodsBeans;
    }

    public List<Integer> getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(List<Integer> goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setOnDataListener(OnDataListener onDataListener) {
        this.mOnDataListener = onDataListener;
    }

    /**
     * Gets a non-empty page parsed by getGoods.
     */
    public interface OnDataListener {
        void onAddGooods(List<HpmGoodsManage> goodsManages);
    }

}
