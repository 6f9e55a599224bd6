/*
 * Builds a mall home screen that fetches a shoppe list, shows up to four entries as icon-and-name
 * slots, and routes taps to category, mall or product-list screens. onCreate binds the views,
 * starts the request, then shows the stored phone number only when logged in. The request's
 * success callback parses the response data into the shoppes field and fills the slots, attaching
 * this activity as the click listener only to slots that got an entry. onClick later reads shoppes
 * by the same fixed slot index, and onDestroy cancels the request.
 */
package info.valmelin.zssc.page.mall;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Shoppe;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.common.CategoryHomeActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MallHomeActivity extends LoadingViewBaseActivity implements View.OnClickListener{

    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_4)
    ImageView iv_4;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.ll_Scan)
    LinearLayout ll_1;
    @BindView(R.id.ll_Order)
    LinearLayout ll_2;
    @BindView(R.id.ll_CardPakage)
    LinearLayout ll_3;
    @BindView(R.id.ll_News)
    LinearLayout ll_4;
    @BindView(R.id.tv_mall3)
    TextView tv_mall3;

    /**
     * Kept in a field so onDestroy can cancel the request if it is still outstanding.
     */
    private HttpCall shoppeHttpCall;
    /**
     * Stays null until a successful response is parsed; initShoppeView and onClick both index into
     * it by slot position.
     */
    private List<Shoppe> shoppes;
    /**
     * Read once in onCreate and may be null, so each use checks it first.
     */
    private UserDetailInfo userDetailInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_page_home);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        // The request starts before userDetailInfo is read; its result arrives later through the
        // listener, not in this method.
        getShoppe();
        userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        if(PersistenceUtil.getIsLogin(this)){
            // When logged in but no stored detail exists, the label keeps its layout text instead
            // of being hidden.
            if(userDetailInfo != null)tv_mall3.setText("检索号:" + userDetailInfo.getPhone());
        }else{
            tv_mall3.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the "Shoppe.GetDetailList" call with the stored session and an empty parameter map.
     */
    private void getShoppe(){
        String session = PersistenceUtil.getSession(this);
        HashMap<String , String> params = new HashMap<>();
        shoppeHttpCall = new HttpCall(session, "Shoppe.GetDetailList", params, "Get");
        shoppeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, Response<String> response) {
                // The status check ignores case, so "ok" and "OK" both pass; any other status
                // leaves the slots untouched.
                if(GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")){
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    // The anonymous TypeToken subclass keeps the List<Shoppe> element type at
                    // runtime, which plain List.class would lose to erasure.
                    Type listType = new TypeToken<List<Shoppe>>() {
                    }.getType();
                    shoppes = new Gson().fromJson(dataObject, listType);
                    // Gson yields null for JSON null data, in which case no slot is filled and no
                    // slot becomes clickable.
                    if(shoppes != null){
                        initShoppeView();
                    }
                }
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

    /**
     * Slot n is filled only when the list has at least n entries; for example, a 2-entry list
     * fills slots 1 and 2, leaves slots 3 and 4 with their layout defaults and no listener, and
     * entries past the fourth are never shown.
     */
    private void initShoppeView(){
        ImageLoader loader = ImageLoader.with(this);
        if(shoppes.size() >= 1){
            Shoppe shoppe = shoppes.get(0);
            // The icon value is appended to a fixed file-server prefix, so it is expected to be a
            // relative path.
            loader.loadImage("http://files.example:80/" + shoppe.getIcon(), iv_1);
            tv_1.setText(shoppe.getName());
            // Setting the listener only inside this size check is what keeps onClick's
            // shoppes.get(0) in range.
            ll_1.setOnClickListener(this);
        }

        if(shoppes.size() >= 2){
            Shoppe shoppe = shoppes.get(1);
            loader.loadImage("http://files.example:80/" + shoppe.getIcon(), iv_2);
            tv_2.setText(shoppe.getName());
            ll_2.setOnClickListener(this);
        }

        if(shoppes.size() >= 3){
            Shoppe shoppe = shoppes.get(2);
            loader.loadImage("http://files.example:80/" + shoppe.getIcon(), iv_3);
            tv_3.setText(shoppe.getName());
            ll_3.setOnClickListener(this);
        }

        if(shoppes.size() >= 4){
            Shoppe shoppe = shoppes.get(3);
            loader.loadImage("http://files.example:80/" + shoppe.getIcon(), iv_4);
            tv_4.setText(shoppe.getName());
            ll_4.setOnClickListener(this);
        }
    }

    /**
     * The generated binding wraps these three buttons in debouncing listeners that forward here.
     */
    @OnClick({R.id.btn_1, R.id.btn_2, R.id.btn_3})
    void onButtonClick(View view){
        switch (view.getId()){
            case R.id.btn_1:
                Intent intent1 = new Intent(this, MallActivity.class);
                intent1.putExtra("mall_type", "精选商品");
                startActivity(intent1);
                break;
            case R.id.btn_2:
                Intent intent2 = new Intent(this, MallActivity.class);
                intent2.putExtra("mall_type", "海量商品");
                startActivity(intent2);
                break;
            case R.id.btn_3:
                // The product list opens only when this check returns false; when it returns true,
                // this case does nothing more.
                if(!startLoginActivityIsNotLoginWithNotFinish(this, getClass())){
                    Intent intent3 = new Intent(this, ProductListActivity.class);
                    // The title is a fixed prefix followed by the phone number, or by nothing when
                    // the user detail is missing.
                    intent3.putExtra("title", "我的特卖" + (userDetailInfo != null ? userDetailInfo.getPhone() : ""));
                    intent3.putExtra("mall_type", "我的专卖");
                    startActivity(intent3);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if(shoppeHttpCall != null){
            // Cancels the outstanding request before the base class teardown runs.
            shoppeHttpCall.cancel();
        }
        super.onDestroy();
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

    /**
     * Each slot layout ID maps to a fixed index from 0 to 3, the same order initShoppeView used,
     * so an index is reached only when that entry existed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_Scan:
                Shoppe shoppe = shoppes.get(0);
                Intent intent = new Intent(this, CategoryHomeActivity.class);
                intent.putExtra("title", shoppe.getName());
                intent.putExtra("categoryID", shoppe.getCategoryID());
                startActivity(intent);
                break;
            case R.id.ll_Order:
                Shoppe shoppe1 = shoppes.get(1);
                Intent intent1 = new Intent(this, CategoryHomeActivity.class);
                intent1.putExtra("title", shoppe1.getName());
                intent1.putExtra("categoryID", shoppe1.getCategoryID());
                startActivity(intent1);
                break;
            case R.id.ll_CardPakage:
                Shoppe shoppe2 = shoppes.get(2);
                Intent intent2 = new Intent(this, CategoryHomeActivity.class);
                intent2.putExtra("title", shoppe2.getName());
                intent2.putExtra("categoryID", shoppe2.getCategoryID());
                startActivity(intent2);
                break;
            case R.id.ll_News:
                Shoppe shoppe3 = shoppes.get(3);
                Intent intent3 = new Intent(this, CategoryHomeActivity.class);
                intent3.putExtra("title", shoppe3.getName());
                intent3.putExtra("categoryID", shoppe3.getCategoryID());
                startActivity(intent3);
                break;
        }
    }
}
