/*
 * Adds a new user address or edits an existing one. When the screen is started with a MyAddress
 * extra, the form and the province, city and country fields are prefilled; otherwise the form
 * starts empty. The save menu item runs addAddress, which validates the input, shows the loading
 * view and posts to Address.AddAddress or Address.UpdateAddress, depending on whether an address
 * was passed in. chooseCity fills province, city and country through an AddressPickTask, and the
 * request sends those fields, not the text of tv_address. On success a result is set and the
 * screen finishes.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.JsonElement;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyAddress;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.AddressPickTask;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class AddMyAddressActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;

    private HttpCall addAddressHttpCall;
    /**
     * province, city and country hold the picked or prefilled names, sent as Province, City and
     * Area; they stay null until a pick is made or an address is passed in.
     */
    private String province;
    private String city;
    private String country;
    /**
     * Non-null means edit mode; it also decides the endpoint, the toasts and the result code.
     */
    private MyAddress myAddress;

    /**
     * The caller gets the outcome in onActivityResult under requestCode; pass null to add a new
     * address.
     */
    public static void startIntentForResult(Activity activity, MyAddress myAddress,int requestCode) {
        Intent intent = new Intent(activity, AddMyAddressActivity.class);
        intent.putExtra("myaddress", myAddress);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myAddress = getIntent().getParcelableExtra("myaddress");
        setContentView(R.layout.activity_add_my_address);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBar();

        // Edit mode copies the parts into the fields as well as the views, so saving without
        // picking again resends the old province, city and area.
        if (myAddress!= null){
            province = myAddress.getProvince();
            city = myAddress.getCity();
            country = myAddress.getArea();
            et_name.setText(myAddress.getName());
            et_phone.setText(myAddress.getPhone());
            // Prefilled text separates the parts with spaces while a pick joins them with none;
            // addAddress only checks that this text is not empty.
            tv_address.setText(myAddress.getProvince() + " " + myAddress.getCity() + " " + myAddress.getArea());
            et_address.setText(myAddress.getAddress());
        }

    }


    /**
     * Makes the bound toolbar the action bar with an empty title and a back chevron; its home item
     * is handled in onOptionsItemSelected.
     */
    private void initActionBar() {
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle("");
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            // menu_save comes from the menu inflated in onCreateOptionsMenu.
            case R.id.menu_save:
                addAddress();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void addAddress() {
        final String name = et_name.getText().toString().trim();
        final String phone = et_phone.getText().toString().trim();
        final String address = et_address.getText().toString().trim();
        final String area = tv_address.getText().toString().trim();

        // The checks run in order and stop at the first failure with a toast, so only one problem
        // is reported per tap.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "\u8bf7\u8f93\u5165\u59d3\u540d", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "\u8bf7\u8f93\u5165\u7535\u8bdd\u53f7\u7801", Toast.LENGTH_SHORT).show();
            return;
        }
        // The phone number must be exactly 11 characters after trimming, so a 10- or 12-character
        // entry is rejected; the characters are not checked to be digits.
        if (phone.length() != 11) {
            Toast.makeText(this, "\u624b\u673a\u53f7\u7801\u8f93\u5165\u4e0d\u6b63\u786e", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, "\u8bf7\u8f93\u5165\u8be6\u7ec6\u5730\u5740", Toast.LENGTH_SHORT).show();
            return;
        }
        // The area check reads the label text, which is empty only when no address was prefilled
        // and nothing has been picked.
        if (TextUtils.isEmpty(area)) {
            Toast.makeText(this, "\u8bf7\u9009\u62e9\u7701\u5e02\u533a", Toast.LENGTH_SHORT).show();
            return;
        }

        // The loading view stays up until onSuccess or onFailure dismisses it.
        LoadingViewShow();

        Map<String, String> param = new HashMap<>();
        param.put("Province", province);
        param.put("City", city);
        param.put("Area", country);
        param.put("Address", address);
        param.put("Name", name);
        param.put("Phone", phone);
        // For an update, the existing ID and IsDefault values are sent back as read from the
        // passed-in address; the form never touches the default flag.
        if(myAddress != null){
            param.put("ID", myAddress.getID());
            param.put("IsDefault", myAddress.getIsDefault());
        }

        // 添加或编辑地址
        addAddressHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                myAddress == null ? "Address.AddAddress" : "Address.UpdateAddress",  param, "Post");
        addAddressHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // With a bad status the loading view is dismissed but nothing else happens: there
                // is no toast, no result is set and the screen stays open.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(AddMyAddressActivity.this, myAddress == null ? "\u6dfb\u52a0\u6210\u529f" : "\u7f16\u8f91\u6210\u529f", Toast.LENGTH_SHORT).show();
                    Intent intent;
                    if (myAddress == null){
                        // For an add, the reply data is read as a string and used as the new
                        // address ID.
                        JsonElement result = GsonUtil.getDataObject(response.body());
                        if (result != null) {
                            UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(AddMyAddressActivity.this);

                            // Without a cached user, result code 7504 goes back with no data, so
                            // the caller must handle a missing extra.
                            if (userDetailInfo == null){
                                setResult(7504);
                            }else {
                                // This local variable shadows the field, which stays null; the
                                // rebuilt address is marked as not default and tagged with the
                                // cached user's id.
                                MyAddress myAddress = new MyAddress();
                                myAddress.setID(result.getAsString());
                                myAddress.setPhone(phone);
                                myAddress.setAddress(address);
                                myAddress.setName(name);
                                myAddress.setArea(country);
                                myAddress.setCity(city);
                                myAddress.setIsDefault("false");
                                myAddress.setProvince(province);
                                myAddress.setUserID(String.valueOf(userDetailInfo.getId()));

                                Intent intent1 = new Intent();
                                intent1.putExtra("myaddress", myAddress);
                                setResult(7504, intent1);
                            }
                        }
                    }else {
                        // In edit mode the passed-in object is updated in place and returned with
                        // RESULT_CANCELED, while an add returns 7504; callers tell the two cases
                        // apart by the code.
                        myAddress.setProvince(province);
                        myAddress.setCity(city);
                        myAddress.setArea(country);
                        myAddress.setAddress(address);
                        myAddress.setName(name);
                        myAddress.setPhone(phone);
                        intent = new Intent();
                        intent.putExtra("myaddress", myAddress);
                        setResult(RESULT_CANCELED, intent);
                    }

                    // finish also runs when an add reply carries no data; in that case no result
                    // is set, and the caller sees the default RESULT_CANCELED with no intent.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
                // A transport failure keeps the form open with its input so the user can try
                // again.
                Toast.makeText(AddMyAddressActivity.this, myAddress == null ? "\u6dfb\u52a0\u5931\u8d25" : "\u7f16\u8f91\u5931\u8d25", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                // 会话过期
                restoreSession();
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The pending save is cancelled before the base class teardown runs.
        if (addAddressHttpCall != null)
            addAddressHttpCall.cancel();
        super.onDestroy();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // When the user dismisses the loading view, the request is told through
        // loadingViewBackCancel.
        if (addAddressHttpCall != null)
            addAddressHttpCall.loadingViewBackCancel();
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    @OnClick({R.id.ll_choose})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_choose:
                chooseCity();
                break;
        }
    }


    // 选择省市区
    private void chooseCity() {
        // The picker is set not to hide the province or county level, and the callback reads names
        // from all three levels.
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The names go into the fields that addAddress sends; the label only displays
                // them.
                AddMyAddressActivity.this.province = province.getName();
                AddMyAddressActivity.this.city = city.getName();
                AddMyAddressActivity.this.country = county.getName();
                tv_address.setText(province.getName() + city.getName() + county.getName());
            }
            @Override
            public void onAddressInitFailed() {
            }
        });
        // The three arguments are the selection passed to the task when it starts.
        task.execute("\u5317\u4eac\u5e02", "\u5317\u4eac\u5e02", "\u4e1c\u57ce\u533a");
    }
}
