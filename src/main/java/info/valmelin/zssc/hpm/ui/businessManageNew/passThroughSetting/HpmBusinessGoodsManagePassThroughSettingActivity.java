package info.valmelin.zssc.hpm.ui.businessManageNew.passThroughSetting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.databinding.ActivityHpmGoodsManagePassThroughSettingBinding;
import info.valmelin.zssc.databinding.RecycleItemBusinessPassThroughSettingBinding;
import info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.printerConfig.HpmPrinterSettingBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pass-through (穿透) setting: which printers each goods item is printed on, gathered from the
 * shop's printer settings (HaiPaiMao/PrintSetting/GetAll).
 */
public class HpmBusinessGoodsManagePassThroughSettingActivity extends LoadingViewBaseActivity {
    private ActivityHpmGoodsManagePassThroughSettingBinding binding;
    private final List<String[]> rows = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, HpmBusinessGoodsManagePassThroughSettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHpmGoodsManagePassThroughSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        binding.title.setText("穿透设置");
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(RecycleItemBusinessPassThroughSettingBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                RecycleItemBusinessPassThroughSettingBinding b = RecycleItemBusinessPassThroughSettingBinding.bind(holder.itemView);
                b.tvGoodsName.setText(rows.get(position)[0]);
                b.tvPrinterNames.setText(rows.get(position)[1]);
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        };
        binding.rvPassThroughSetting.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPassThroughSetting.setAdapter(adapter);
        binding.srfPassThroughSetting.setOnRefreshListener(refreshLayout -> {
            getPrinters();
            refreshLayout.finishRefresh();
        });
        getPrinters();
    }

    private void getPrinters() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", "1");
        params.put("pageSize", "100");
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/PrintSetting/GetAll", params, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                if (!GsonUtil.checkReponseStatus(response)) {
                    return;
                }
                List<HpmPrinterSettingBean> printers = HpmPrinterSettingBean
                        .arrayHpmPrinterSettingBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                // Goods name -> the printers that print it, in the order the goods first appear.
                Map<String, StringBuilder> byGoods = new LinkedHashMap<>();
                if (printers != null) {
                    for (HpmPrinterSettingBean printer : printers) {
                        if (printer.getGoods() == null) {
                            continue;
                        }
                        for (HpmPrinterSettingBean.GoodsBean goods : printer.getGoods()) {
                            StringBuilder names = byGoods.get(goods.getValue());
                            if (names == null) {
                                byGoods.put(goods.getValue(), new StringBuilder(printer.getPrintName()));
                            } else {
                                names.append("、").append(printer.getPrintName());
                            }
                        }
                    }
                }
                rows.clear();
                for (Map.Entry<String, StringBuilder> entry : byGoods.entrySet()) {
                    rows.add(new String[]{entry.getKey(), entry.getValue().toString()});
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(retrofit2.Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginSuccess() {
        getPrinters();
    }

    @Override
    public void onLoginFail() {
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }
}
