/*
 * Shows one red envelope passed in the intent and lets the user go to its business or give it to
 * another phone number. initView builds the views and the give-away dialog, initData fills them
 * from the parcelable bean, and giveCard posts the transfer. On a successful transfer the screen
 * sets result code 1053 and finishes. The list screen that started it with request code 100 treats
 * that result as a signal to drop the entry.
 */
package info.valmelin.zssc.hpm.ui.card.redEnvelope;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.DialogCreator;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.IdHelper;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.PhoneUtils;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmRedEnvelopeDetailActivity extends LoadingViewBaseActivity {

    private Toolbar toolbar;
    private RoundedImageView rivImg;  // 商家图片
    private TextView tvName;  // 商家名称
    private TextView tvContent;  // 卡卷内容
    private TextView tvMinimumCharge;  // 最低消费
    private Button btnUse; // 去使用按钮
    private TextView tvOverdue;   // 过期
    private TextView tvValidity;  // 有效期
    private LinearLayout llExamplesOthers;    // 赠送他人
    private Dialog dlgExamplesOthers;   // 赠送他人的对话框
    private ImageLoader imageLoader;
    private HpmUserRedEnvelopeBean detailInfo;


    /**
     * Launched for result with request code 100, the code the caller's onActivityResult matches
     * on.
     */
    public static void startIntent(Activity activity, HpmUserRedEnvelopeBean redEnvelope) {
        Intent intent = new Intent(activity, HpmRedEnvelopeDetailActivity.class);
        intent.putExtra("HpmUserRedEnvelopeBean", redEnvelope);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first: it calls setContentView and creates imageLoader, and initData
        // uses both.
        initView();
        initData();
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_red_envelope_detail);
        toolbar = findViewById(R.id.toolbar);
        rivImg = findViewById(R.id.riv_img);
        tvName = findViewById(R.id.tv_name);
        tvContent = findViewById(R.id.tv_content);
        tvMinimumCharge = findViewById(R.id.tv_minimum_charge);
        btnUse = findViewById(R.id.btn_use);
        tvOverdue= findViewById(R.id.tv_overdue);
        tvValidity = findViewById(R.id.tv_validity);
        llExamplesOthers = findViewById(R.id.ll_examples_others);
        initActionBarWhiteIcon(toolbar);

        imageLoader = ImageLoader.with(getContext());

        // 赠送他人
        llExamplesOthers.setOnClickListener(view -> {
            // Only the confirm button is acted on; other dialog views routed to this listener are
            // ignored.
            View.OnClickListener clickListener = view1 -> {   // 点击监听
                if (view1.getId() == R.id.btn_determine) {
                    // The input field is looked up by name through IdHelper rather than through
                    // R.id, and its text is read as the phone number.
                    String phone = ((EditText) dlgExamplesOthers.findViewById(IdHelper.getViewID(HpmRedEnvelopeDetailActivity.this, "et_input"))).getText().toString();
                    if (PhoneUtils.INSTANCE.checkPhoneNum(phone)) {
                        // 赠送他人
                        giveCard(phone);
                        dlgExamplesOthers.dismiss();

                    } else {
                        // An invalid number keeps the dialog open so the user can correct it.
                        ToastUtil.showToast(HpmRedEnvelopeDetailActivity.this, "请输入正确的手机号");
                    }
                }
            };
            // The dialog is built on the first tap and reused after that, so only the listener
            // made on that first tap is attached to it.
            if (dlgExamplesOthers == null) {
                dlgExamplesOthers = DialogCreator.createInputDialog(HpmRedEnvelopeDetailActivity.this, "请输入对方手机号", "请输入手机号", clickListener);
            }
            dlgExamplesOthers.show();
        });

    }


    /**
     * 赠送他人
     */
    private void giveCard(String phone) {
        // Relies on detailInfo having been set by initData; the card id is sent as its toString
        // text.
        Map<String, String> map = new HashMap<>();
        map.put("CardId", detailInfo.getCardId().toString());
        map.put("Phone", phone);
        LogUtils.logStringMap("giveCard",map);

        // The map is serialized to a JSON object with the keys CardId and Phone and sent as a
        // UTF-8 body.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(HpmRedEnvelopeDetailActivity.this), "HaiPaiMao/CardPack/GiverCard", body, false);
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse("giveCard", response);
                // A delivered response can still carry a failed status in its body; in that case
                // the status text from the body is shown instead.
                if (GsonUtil.checkReponseStatus(response)) {
                  ToastUtil.showCenterToast(getContext(), "转赠成功");

                  Intent intent = new Intent();
                  // setResult must come before finish so the result reaches the caller. 1053 is
                  // the code HpmAllRedEnvelopesActicity checks before removing the card that was
                  // given away.
                  setResult(1053,intent);
                  finish();
                }else {
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure only shows a toast; the screen stays open.
                ToastUtil.showCenterToast(getContext(), "转赠失败");

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    @SuppressLint("SetTextI18n")
    private void initData() {

        // 详情
        detailInfo = getIntent().getParcelableExtra("HpmUserRedEnvelopeBean");
        // When the bean is missing, every field keeps its layout default and the use button gets
        // no listener.
        if (detailInfo != null) {
            imageLoader.loadAddImage("http://upfiles.example:80/" + detailInfo.getBusinessImg(), rivImg);
            tvName.setText(detailInfo.getBusinessName());
            String cardAmounts = Utils.formatClientDecimal(String.valueOf(detailInfo.getAmount()));
            // Renders as a yuan sign, the formatted amount, a space, then the card name.
            tvContent.setText("￥" + cardAmounts + " " + detailInfo.getName());
            String minimumCharge = Utils.formatClientDecimal(String.valueOf(detailInfo.getMinimumCharge()));
            // Reads as "usable on spending" the formatted minimum charge.
            tvMinimumCharge.setText("满" + minimumCharge + "可用");

            try {
                //剩余天数
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                // A null or unparseable end time throws here, and the empty catch leaves tvOverdue
                // at its layout default. Otherwise the day count truncates like the adapter's: 36
                // hours left gives 1, under a day gives 0, and an expired card gives a negative
                // number.
                long time = format.parse(detailInfo.getEndTime()).getTime() - date.getTime();
                long day = time / (1000 * 60 * 60 * 24);
                tvOverdue.setText(String.valueOf(day) + "天即将过期");
            } catch (Exception e) {

            }
            // The raw end time string is shown as the validity date without reformatting.
            tvValidity.setText(detailInfo.getEndTime());

            // 去使用
            btnUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HpmBusinessDetailActivity.startIntent(getContext(), String.valueOf(detailInfo.getBusinessId()));
                }
            });
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's home button closes the screen, and the item is still passed on to the
        // superclass handler.
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
