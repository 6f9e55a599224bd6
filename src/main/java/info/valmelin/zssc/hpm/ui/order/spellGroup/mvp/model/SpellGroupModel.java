/*
 * Issues spell-group order requests and reports through LoadTaskCallBack. getSpellGroupUserOrders
 * builds query parameters and sends them with the access token through HttpCallTools. On a good
 * response it parses the data into HpmSpellGroupUserOrdersBean items; a bad status, a failure and
 * a session timeout each map to their own callback. getOrder requests one order by id using the
 * session, and getInstance hands out one shared instance.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup.mvp.model;

import android.content.Context;

import info.valmelin.zssc.hpm.bean.spellGroup.client.HpmSpellGroupUserOrdersBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.LoadTaskCallBack;
import info.valmelin.zssc.model.NetTask;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SpellGroupModel implements NetTask<Object> {
    private Context mContext;
    /**
     * Lazily created with the first Context passed in; later calls return it and ignore their
     * context, and creation is not synchronized.
     */
    private static SpellGroupModel INSTANCE;

    public static SpellGroupModel getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SpellGroupModel(context);
        }
        return INSTANCE;
    }

    public SpellGroupModel(Context context) {
        this.mContext = context;
    }

    public void getSpellGroupUserOrders(Integer status, Integer goodsId, Integer businessUid, Integer pageIndex, LoadTaskCallBack callBack) {
        // onStart fires before the parameters are built, so callers see it even if building them
        // throws.
        callBack.onStart();
        Map<String, String> map = new HashMap<>();
        // status and pageIndex are required, since toString on null throws; goodsId and
        // businessUid are optional and left out when null.
        map.put("statue", status.toString());
        if (goodsId != null) {
            map.put("goodsid", goodsId.toString());
        }
        if (businessUid != null) {
            map.put("businessuid", businessUid.toString());
        }
        map.put("PageIndex", pageIndex.toString());
        // Page size is fixed at 15 items per request.
        map.put("PageSize", "15");

        LogUtils.logStringMap("getSpellGroupUserOrders", map);

        // Kept in a field, so each new call replaces the reference to the previous tool.
        getSpellGroupUserOrdersHttpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(mContext), "JoinGroup/UserGetOrders", map, "Get");
        getSpellGroupUserOrdersHttpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Passes the Throwable's message as the failure text.
                callBack.onFailed(t.getMessage());

            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout goes to onTimeOut rather than onFailed.
                callBack.onTimeOut();

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse("getSpellGroupUserOrders", response);

                if (GsonUtil.checkReponseStatus(response)) {
                    // Only the data object of the body is parsed into the list.
                    List<HpmSpellGroupUserOrdersBean> list = HpmSpellGroupUserOrdersBean.arrayHpmJoinGroupUserGetOrdersBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    // Any non-null list, even an empty page, reaches onSuccess; onFinish always
                    // follows.
                    if (list != null) {
                        callBack.onSuccess(list);
                    }
                    callBack.onFinish();

                } else {
                    // Here the failure text is the status read from the body, and onFinish is not
                    // called on this path.
                    callBack.onFailed(GsonUtil.getStatus(response.body()));
                }
            }
        });

    }

    public void getOrder(Integer id, LoadTaskCallBack callBack) {
        // The id goes in the path, so the parameter map stays empty; a null id puts the text null
        // into the route.
        String route = "JoinGroup/GetOrder/" + id;
        java.util.Map<String, String> map = new HashMap<>();

        // Uses the session rather than the access token used by getSpellGroupUserOrders.
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(mContext), route, map, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                GsonUtil.checkReponseStatus(response);
            }
        });


    }


    HttpCallTools getSpellGroupUserOrdersHttpCallTools;
}
