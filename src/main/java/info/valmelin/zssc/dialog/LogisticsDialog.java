/*
 * Centered popup that fetches a list of logistics companies when created, shows them in a
 * RecyclerView and lets the user narrow them by typing. beanList keeps the full server list and
 * searchList the current filtered subset; the adapter shows one or the other depending on whether
 * editDelivery is empty. Tapping a row reports its name and code through logisticsListen and
 * closes the dialog.
 */
package info.valmelin.zssc.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.CenterPopupView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.DialogLogisticsBinding;
import info.valmelin.zssc.dialog.adapter.LogisticsAdapter;
import info.valmelin.zssc.hpm.bean.LogisticsBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LogisticsDialog extends CenterPopupView {
    private DialogLogisticsBinding bind;
    private LogisticsAdapter logisticsAdapter;

    /**
     * Filled from the server response; the unfiltered source for both the display and the item
     * lookup when the search field is empty.
     */
    private List<LogisticsBean.DataBean> beanList = new ArrayList<>();
    /**
     * Reused across searches: cleared and refilled on each non-empty text change.
     */
    private List<LogisticsBean.DataBean> searchList = new ArrayList<>();

    public LogisticsDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_logistics;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bind = DialogLogisticsBinding.bind(getPopupImplView());
        logisticsAdapter = new LogisticsAdapter();
        bind.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        httpLogistic();
        bind.editDelivery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field restores the full list, which is what lets the item click handler
                // use beanList whenever the field is empty.
                if (editable.toString().isEmpty()) {
                    logisticsAdapter.setNewData(beanList);
                } else {
                    searchList.clear();
                    for (LogisticsBean.DataBean bean : beanList) {
                        // Case-sensitive substring match on the name; typing "Ex" keeps a name
                        // like "Express" but not "express".
                        if (bean.getName().contains(editable)) {
                            searchList.add(bean);
                        }
                    }
                    logisticsAdapter.setNewData(searchList);
                }
            }
        });
        logisticsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Picks the list that matches what the adapter is showing, since position indexes the
            // displayed list; with the filter active, position 0 is searchList.get(0), not
            // beanList.get(0).
            if (bind.editDelivery.getText().toString().isEmpty()) {
                logisticsListen.getLogistic(beanList.get(position).getName(), beanList.get(position).getCode());
            } else {
                logisticsListen.getLogistic(searchList.get(position).getName(), searchList.get(position).getCode());
            }
            // setLogisticsListen must be called before an item is tapped.
            dialog.dismiss();
        });
    }

    /**
     * Requests ExpressTrace/GetExpressData with GET, an empty parameter map and the stored
     * session. The adapter is attached to the RecyclerView only on a successful status, so on a
     * failure, an error status or a session timeout the list stays blank.
     */
    private void httpLogistic() {
        HashMap<String, String> map = new HashMap();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "ExpressTrace/GetExpressData", map, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<LogisticsBean.DataBean> list = LogisticsBean.DataBean.arrayHpmOrdersBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    beanList.addAll(list);
                    logisticsAdapter.setNewData(beanList);
                    bind.mRecyclerView.setAdapter(logisticsAdapter);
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

    logisticsListen logisticsListen;

    public void setLogisticsListen(logisticsListen listen) {
        logisticsListen = listen;
    }

    public interface logisticsListen {
        void getLogistic(String name, String code);
    }
}
