/*
 * Fills a form from the red envelope passed in the intent, or leaves it empty to add a new one
 * when there is none. Tapping a time field opens a day-and-minute picker. The bind-goods row opens
 * BusinessRedEnvelopeBindGoodsActivity, and its 200 answer replaces the bound goods. save turns
 * the form into a JSON map, with amounts converted from yuan to cents. It posts to Save for a new
 * envelope, or sends Modify with the Id for an existing one. On success it sets result 1001 and
 * finishes; otherwise it shows the server's message.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.businessRedEnvelope;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.ActivityHpmRedEnvelopeManageEditBinding;
import info.valmelin.zssc.hpm.bean.redEnvelope.BusinessRedEnvelopeBean;
import info.valmelin.zssc.hpm.utils.SoftKeyboardUtils;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Adds (bean null) or edits one of the shop's red envelopes: name, amount, minimum charge,
 * count, validity days, use start, receiving period and the goods it is bound to. Saves with
 * HaiPaiMao/CardManage/Save or Modify and answers result 1001.
 */
public class BusinessRedEnvelopeEditActivity extends LoadingViewBaseActivity {
    /**
     * Intent extra key for the envelope being edited.
     */
    private static final String RED_ENVELOPE = "RedEnvelope";

    private ActivityHpmRedEnvelopeManageEditBinding binding;
    /** The layout's use start, which the first-commit binding has no field for. */
    private TextView tvUseStartTime;
    /**
     * Null means adding. This decides the title, whether an Id is sent and which endpoint save
     * uses.
     */
    private BusinessRedEnvelopeBean redEnvelope;
    /**
     * Ids from this list are sent as GoodsIds. When editing, it starts as a copy of the envelope's
     * goods and is replaced by the goods screen's answer.
     */
    private List<BusinessRedEnvelopeBean.GoodsBean> goods = new ArrayList<>();

    public static void startIntent(Activity activity, BusinessRedEnvelopeBean redEnvelope) {
        Intent intent = new Intent(activity, BusinessRedEnvelopeEditActivity.class);
        intent.putExtra(RED_ENVELOPE, redEnvelope);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHpmRedEnvelopeManageEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        tvUseStartTime = findViewById(R.id.tv_UseStartTime);
        redEnvelope = getIntent().getParcelableExtra(RED_ENVELOPE);
        binding.title.setText(redEnvelope == null ? "新增红包" : "编辑红包");
        if (redEnvelope != null) {
            binding.etCardName.setText(redEnvelope.getCardName());
            // Amounts come from the server in cents and are turned back into display form by
            // money().
            binding.etAmount.setText(money(redEnvelope.getAmount()));
            binding.etMinimumCharge.setText(money(redEnvelope.getMinimumCharge()));
            binding.etTotal.setText(redEnvelope.getTotal() == null ? "" : String.valueOf(redEnvelope.getTotal()));
            binding.etDays.setText(redEnvelope.getDays() == null ? "" : String.valueOf(redEnvelope.getDays()));
            // Boolean.TRUE.equals leaves a null flag unchecked.
            binding.switchDays.setChecked(Boolean.TRUE.equals(redEnvelope.getIsDaysLimit()));
            binding.swReceive.setChecked(Boolean.TRUE.equals(redEnvelope.getIsReceive()));
            tvUseStartTime.setText(redEnvelope.getUseStartTime());
            binding.tvReceiveStartTime.setText(redEnvelope.getReceiveStartTime());
            binding.tvReceiveEndTime.setText(redEnvelope.getReceiveEndTime());
            if (redEnvelope.getGoods() != null) {
                goods = new ArrayList<>(redEnvelope.getGoods());
            }
        }
        // The current goods are passed along, so the goods screen opens with them already chosen.
        binding.llBindGoods.setOnClickListener(v -> BusinessRedEnvelopeBindGoodsActivity.startIntent(this, goods));
        binding.btnSave.setOnClickListener(v -> save());
        tvUseStartTime.setOnClickListener(v -> pickTime(tvUseStartTime));
        binding.tvReceiveStartTime.setOnClickListener(v -> pickTime(binding.tvReceiveStartTime));
        binding.tvReceiveEndTime.setOnClickListener(v -> pickTime(binding.tvReceiveEndTime));
    }

    /** Puts the picked day and minute into the time field, as RedEnvelopeManageEditActivity does. */
    private void pickTime(TextView field) {
        SoftKeyboardUtils.hideSoftKeyboard(this);
        // The picker shows year through minute with no seconds, which matches the "yyyy-MM-dd
        // HH:mm" text written to the field.
        TimePickerView picker = new TimePickerBuilder(this,
                (date, v) -> field.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)))
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(true)
                .build();
        // The picker always opens at the current time, not at the time already in the field.
        picker.setDate(Calendar.getInstance());
        picker.show();
    }

    /** Amounts are kept in cents on the server. */
    private static String money(Integer cents) {
        // A null amount leaves the field empty.
        return cents == null ? "" : Utils.formatClientDecimal(String.valueOf(cents));
    }

    /** Yuan as typed ("12.5") to cents ("1250"); empty stays "0". */
    private static String cents(String yuan) {
        try {
            // Moving the point two places and rounding HALF_UP turns "12.5" into "1250" and
            // "12.345" into "1235". An empty or non-numeric entry makes BigDecimal throw, which
            // gives "0".
            return new java.math.BigDecimal(yuan.trim()).movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    private void save() {
        // Only the name and amount are required. An empty minimum charge is sent as "0", while
        // empty count, days and times are sent as empty strings.
        if (binding.etCardName.getText().toString().trim().isEmpty() || binding.etAmount.getText().toString().isEmpty()) {
            ToastUtil.showToast(this, "请填写红包名称和金额");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (redEnvelope != null) {
            map.put("Id", redEnvelope.getId());
        }
        // An existing picture is kept; otherwise "1" is sent.
        map.put("Picture", redEnvelope != null && redEnvelope.getPicture() != null ? redEnvelope.getPicture() : "1");
        map.put("CardName", binding.etCardName.getText().toString().trim());
        map.put("Amount", cents(binding.etAmount.getText().toString()));
        map.put("MinimumCharge", cents(binding.etMinimumCharge.getText().toString()));
        map.put("Total", binding.etTotal.getText().toString());
        map.put("Days", binding.etDays.getText().toString());
        // The switches are sent as the strings "true" or "false".
        map.put("IsDaysLimit", String.valueOf(binding.switchDays.isChecked()));
        map.put("IsReceive", String.valueOf(binding.swReceive.isChecked()));
        map.put("UseStartTime", tvUseStartTime.getText().toString());
        map.put("ReceiveStartTime", binding.tvReceiveStartTime.getText().toString());
        map.put("ReceiveEndTime", binding.tvReceiveEndTime.getText().toString());
        // Only the goods ids are sent, not the full goods.
        List<Object> goodsIds = new ArrayList<>();
        for (BusinessRedEnvelopeBean.GoodsBean g : goods) {
            goodsIds.add(g.getId());
        }
        map.put("GoodsIds", goodsIds);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        // A new envelope goes to Save. An existing one goes to Modify with method "put", and its
        // Id was added to the map above.
        HttpCall httpCall = redEnvelope == null
                ? new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/CardManage/Save", body, false)
                : new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/CardManage/Modify", body, "put");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.checkReponseStatus(response)) {
                    ToastUtil.showToast(BusinessRedEnvelopeEditActivity.this, "保存成功");
                    // Result 1001 carries no data.
                    setResult(1001);
                    finish();
                } else {
                    // When the status check fails, the server's own message is shown and the
                    // screen stays open.
                    ToastUtil.showToast(BusinessRedEnvelopeEditActivity.this, GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(BusinessRedEnvelopeEditActivity.this, "保存失败");
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The goods screen answers 200 with the chosen goods.
        if (resultCode == 200 && data != null && data.hasExtra(BusinessRedEnvelopeBindGoodsActivity.DETERMINE_BIND_GOODS)) {
            List<BusinessRedEnvelopeBean.GoodsBean> bound = data.getParcelableArrayListExtra(BusinessRedEnvelopeBindGoodsActivity.DETERMINE_BIND_GOODS);
            // A non-null list replaces the goods even when it is empty, so clearing every bound
            // goods item takes effect at the next save.
            if (bound != null) {
                goods = bound;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home closes the form without saving and without setting a result.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFail() {
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }
}
