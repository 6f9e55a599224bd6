/*
 * Shows a full-width sheet pinned to the bottom where the user chooses between two options for a
 * price, shows the stored coupon balance and shows two amounts derived from server percentages.
 * setPrice must be called before show, because onCreate reads the price. onCreate lays out the
 * window, builds the views and one HpmIntegral holding the choice, then sets up the config
 * request. Frame taps change the highlight and the type, the reply fills in both prices, and
 * confirm passes that same object to the listener.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.HpmIntegral;
import info.valmelin.zssc.hpm.bean.HpmProportion;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/*
* 积分的底部Dialog
* */
public class BottomDialog extends Dialog {
    /**
     * The listener gets the live HpmIntegral, so later frame taps change what it holds.
     */
    public void setConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }


    public interface OnConfirmClickListener
    {
        void Onclick(HpmIntegral hpmIntegral);
    }
    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static int type=1;
    TextView tvDqdjq,tvPrice1,tvPrice2;
    ImageView imageChoose,imageNoChoose;
    FrameLayout frameLayout1,frameLayout2;
    /**
     * An empty string skips the config request, leaving both price views as laid out and both
     * prices unset in hpmIntegral.
     */
    String Price;
    HttpCall getDetailHttpCall;
    HpmIntegral hpmIntegral;
    OnConfirmClickListener confirmClickListener;

    public void setPrice(String price) {
        Price = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hpm_bottomdialog);
        setCanceledOnTouchOutside(true);
        Window window=getWindow();
        // Bottom gravity together with a MATCH_PARENT width gives the sheet layout, and the
        // window's own attributes are edited in place.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        InitView();
        InitData();
    }

    private void InitData() {
        if (!Price.equals("")) {
            GetDetail(Price);
        }
    }

    private void InitView() {
        // Type 2 is the default and matches frameLayout1, whose handler also sets 2, while
        // frameLayout2 sets 1.
        hpmIntegral=new HpmIntegral();
        hpmIntegral.setType(2);

        tvDqdjq=findViewById(R.id.tv_dqdjq);
        tvPrice1=findViewById(R.id.tv_Price1);
        tvPrice2=findViewById(R.id.tv_Price2);
        imageChoose=findViewById(R.id.image_choose);
        imageNoChoose=findViewById(R.id.image_nochoose);
        frameLayout1=findViewById(R.id.frameLayout1);
        frameLayout2=findViewById(R.id.frameLayout2);

        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        // With no stored user the text reads 0.00 and no coupon is set on hpmIntegral.
        if (userDetailInfo != null) {
            tvDqdjq.setText("当前可用代金券：" + Utils.formatClientDecimal(userDetailInfo.getCoupon()));
            hpmIntegral.setCoupon(Utils.formatClientDecimal(userDetailInfo.getCoupon()));
        } else{
            tvDqdjq.setText("当前可用代金券：" + "0.00");
        }

        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(confirmClickListener!=null)
                {
                    confirmClickListener.Onclick(hpmIntegral);
                }
            }
        });
        findViewById(R.id.frameLayout1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two frames toggle as a pair: the tapped one gets #D1D1D1 and checked_red,
                // and the other gets #ffffff and unchecked.
                frameLayout1.setBackgroundColor(Color.parseColor("#D1D1D1"));
                frameLayout2.setBackgroundColor(Color.parseColor("#ffffff"));
                imageChoose.setImageResource(R.drawable.checked_red);
                imageNoChoose.setImageResource(R.drawable.unchecked);
                hpmIntegral.setType(2);
            }
        });
        findViewById(R.id.frameLayout2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameLayout1.setBackgroundColor(Color.parseColor("#ffffff"));
                frameLayout2.setBackgroundColor(Color.parseColor("#D1D1D1"));
                imageChoose.setImageResource(R.drawable.unchecked);
                imageNoChoose.setImageResource(R.drawable.checked_red);
                hpmIntegral.setType(1);
            }
        });
    }

    /**
     * Builds a GET call to GlobalConfig/GetDetail with an empty parameter map and the saved
     * session, and keeps it in a field with its listener attached.
     */
    private void GetDetail(final String Price) {
        HashMap<String, String> map = new HashMap<>();
        getDetailHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "GlobalConfig/GetDetail", map,
                "Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a status that passes Utils.checkStatus updates anything; any other reply
                // leaves the views unchanged.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmProportion proportion = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmProportion.class);
                    // Each percentage is applied to the price, which must parse as a number: an
                    // acquirePercent of 10 and a Price of "200" give 10 * 200 / 100 = 20.0, whose
                    // string form is then formatted. Price2 uses paymentPercent in the same way.
                    String Price1 = Utils.formatClientDecimal(String.valueOf(proportion.getAcquirePercent() * Double.parseDouble(Price) / 100));
                    String Price2 = Utils.formatClientDecimal(String.valueOf(proportion.getPaymentPercent() * Double.parseDouble(Price) / 100));
                    tvPrice1.setText(Price1);
                    tvPrice2.setText(Price2);
                    // The prices are stored on hpmIntegral as well as shown, so confirm passes
                    // them on.
                    hpmIntegral.setPrice_1(Price1);
                    hpmIntegral.setPrice_2(Price2);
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
}
