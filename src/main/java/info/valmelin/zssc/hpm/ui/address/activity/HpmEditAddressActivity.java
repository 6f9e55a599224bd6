/*
 * Provides a form screen that either edits an existing address or adds a new one. Which one it
 * does depends on whether an HpmAddress extra arrived with the intent. The name, phone, region,
 * detail, default flag and coordinate fields can be typed in or filled from three sources: a
 * contact picker, a province/city/area picker dialog, or a map activity whose result replaces the
 * region and coordinates. The province, city, area and pointList fields hold whichever source ran
 * last. Saving validates the form, shows a loading dialog and posts the fields as JSON to the
 * update or add endpoint. On success it sets RESULT_EDIT_ADDRESS and finishes.
 */
package info.valmelin.zssc.hpm.ui.address.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.address.HpmAddress;
import info.valmelin.zssc.hpm.bean.map.HpmMapAddress;
import info.valmelin.zssc.hpm.ui.map.activity.HpmMapPioActivity;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.RequestCode;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.picker.addressPicker.AddressPickerDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmEditAddressActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    private Toolbar mToolbar;
    private EditText mEtName;
    private TextView mTvConnectionBook;
    private EditText mEtPhone;
    private LinearLayout mLlAddress;
    private EditText mEtAddress;
    private EditText mEtAddressDetail;
    private LinearLayout mLlLocation;
    private Switch mSwIsDefaultAddress;
    private Button mBtnSave;
    private Context context;
    private LoadingDialog loadingDialog;
    /**
     * Address received from startIntent. When it is non-null, save sends an update carrying its
     * ID; when it is null, save sends an add request.
     */
    private HpmAddress hpmAddress;
    /**
     * Picked contact URI is kept in a field so readContact can still reach it in
     * onRequestPermissionsResult, after the permission dialog returns.
     */
    private Uri mUriConnect;
    /**
     * Most recent save request, shared by the add and update paths; onDestroy and
     * onLoadingViewDismiss act on it.
     */
    private HttpCall postEditAddressHttpCall;
    /**
     * Created on the first tap on the region row and reused after that, so its listener is
     * attached only once.
     */
    private AddressPickerDialogFragment mAddressPickerDialogFragment;
    //用户存储省市区
    private String area, province, city;
    /**
     * Holds longitude then latitude as strings, for example ["116.40","39.90"], and is sent to the
     * server as Point.
     */
    private List<String> pointList=new ArrayList<>();


    /**
     * 启动Activity: 修改
     *
     * @param activity 上下文
     * @param hpmAddress 地址
     */
    public static void startIntent(Activity activity, HpmAddress hpmAddress) {
        // The address is passed as a Parcelable under the key "HpmAddress", which InitView reads
        // back; the caller receives the result through request code 100.
        Intent mIntent = new Intent(activity, HpmEditAddressActivity.class);
        mIntent.putExtra("HpmAddress",hpmAddress);
        activity.startActivityForResult(mIntent,100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_edit_address);
        // initView must run before InitView, because InitView writes the incoming address into the
        // views that initView looks up; listeners are attached last.
        initView();
        InitView();
        initListener();
    }

    private void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mEtName = findViewById(R.id.et_name);
        mTvConnectionBook = findViewById(R.id.tv_connection_book);
        mEtPhone = findViewById(R.id.et_phone);
        mLlAddress = findViewById(R.id.ll_address);
        mEtAddress = findViewById(R.id.et_address);
        mEtAddressDetail = findViewById(R.id.et_address_detail);
        mLlLocation = findViewById(R.id.ll_location);
        mSwIsDefaultAddress = findViewById(R.id.sw_is_default_address);
        mBtnSave = findViewById(R.id.btn_save);
        initActionBarWhiteIcon(mToolbar);
    }

    private void initListener() {
        mTvConnectionBook.setOnClickListener(this);
        mLlAddress.setOnClickListener(this);
        mEtAddress.setOnClickListener(this);
        mLlLocation.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
    }

    private void InitView() {
        context = this;
        loadingDialog = new LoadingDialog(this);
         hpmAddress = getIntent().getParcelableExtra("HpmAddress");
         if(hpmAddress!=null){
             area = hpmAddress.getArea();
             city = hpmAddress.getCity();
             province = hpmAddress.getProvince();
             mEtName.setText(hpmAddress.getName());
             mEtPhone.setText(hpmAddress.getPhone());
             mEtAddressDetail.setText(hpmAddress.getAddress());
             mSwIsDefaultAddress.setChecked(hpmAddress.isIsDefault());
             // Joins the three region parts with two spaces, for example "P  C  A", for display
             // only; save sends province, city and area as separate fields.
             mEtAddress.setText(province+"  "+city+"  "+area);
             if(hpmAddress.getPoint()!=null) {
                 // Points are added into this activity's own list, so a later map result can clear
                 // it without touching the bean's list.
                 pointList.addAll(hpmAddress.getPoint());
             }
         }
    }




    /**
     * 修改地址
     */
    private void UpdateAddress(HpmAddress hpmAddress) {
        // Builds the request from the current view text plus the province, city, area and
        // pointList fields, keyed by the server's field names, and adds Id from the passed
        // address.
        Map<String, Object> params = new HashMap<>();
        params.put("Id", hpmAddress.getID());
        params.put("Name", mEtName.getText().toString());
        params.put("Phone", mEtPhone.getText().toString());
        params.put("Address", mEtAddressDetail.getText().toString());
        // IsDefault is sent as the string "true" or "false", taken from the default-address switch.
        params.put("IsDefault", String.valueOf(mSwIsDefaultAddress.isChecked()));
        if(pointList!=null|| pointList.size()>1){
            // Point becomes a JSON array such as ["116.40","39.90"] once Gson serializes the map.
            params.put("Point", pointList);
        }
        params.put("Province", province);
        params.put("City", city);
        params.put("Area", area);
        // Gson turns the whole map into one JSON object, which is sent as a UTF-8 body.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));
        postEditAddressHttpCall = new HttpCall(PersistenceUtil.getSession(context), "Address/UpdateAddress", body, false);
        postEditAddressHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The status is extracted from the response body. When checkStatus rejects it,
                // that same status text is shown as the toast.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    SoftKeyboardUtil.hideSoftKeyboard(HpmEditAddressActivity.this);
                    ToastUtil.showToast(context, "编辑成功");
                    // The same result code is returned for update and add, so the starting
                    // activity cannot tell them apart from the code alone.
                    setResult(Constant.RESULT_EDIT_ADDRESS);
                    finish();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                // Placed after the if/else so the dialog closes on both a success status and a
                // rejected status; onFailure closes it separately.
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "编辑失败");
            }
        });
    }

    /**
     * 添加地址
     */
    private void AddAddress() {
        // Same body as UpdateAddress except there is no Id, and it posts to the add endpoint.
        Map<String, Object> params = new HashMap<>();
        params.put("Name", mEtName.getText().toString());
        params.put("Phone", mEtPhone.getText().toString());
        params.put("Address", mEtAddressDetail.getText().toString());
        if(pointList!=null|| pointList.size()>1){
            params.put("Point", pointList);
        }
        params.put("Province", province);
        params.put("City", city);
        params.put("Area", area);
        params.put("IsDefault", String.valueOf(mSwIsDefaultAddress.isChecked()));
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));
        postEditAddressHttpCall = new HttpCall(PersistenceUtil.getSession(HpmEditAddressActivity.this), "Address/AddAddress", body, false);
        postEditAddressHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    SoftKeyboardUtil.hideSoftKeyboard(HpmEditAddressActivity.this);
                    ToastUtil.showToast(context, "添加成功");
                    setResult(Constant.RESULT_EDIT_ADDRESS);
                    finish();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "添加失败");
            }
        });
    }

    /**
     * 判断填写的内容是否与实际相符
     *
     * @return true:都填写正确,或符合条件。false:有漏填或者不匹配
     */
    private boolean isAllRight() {
        // Fields are checked in form order, and only the first empty one produces a toast. Each
        // field is only tested for being empty after trim, so text made of spaces counts as
        // missing.
        if (TextUtils.isEmpty(mEtName.getText().toString().trim())) {//姓名
            ToastUtil.showToast(context, "请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {//手机号
            ToastUtil.showToast(context, "手机号码输入不正确");
            return false;
        } else if (TextUtils.isEmpty(mEtAddress.getText().toString().trim())) {//选择省市区
            // mEtAddress is filled by the incoming address, the picker dialog or the map result,
            // so this check fails only when none of them has run.
            ToastUtil.showToast(context, "请选择省市区");
            return false;
        } else if (TextUtils.isEmpty(mEtAddressDetail.getText().toString().trim())) {//详细地址
            ToastUtil.showToast(context, "请输入详细地址");
            return false;
        }
        return true;
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These two branches test only resultCode, not requestCode. Code 760 with data copies the
        // Content extra into the detail field.
        if(resultCode==760&&data!=null){
                String string = data.getStringExtra("Content");
                mEtAddressDetail.setText(string);
        }
        if (resultCode == 772 && data!=null ){
            // Clearing first ensures the list holds exactly the new pair, longitude then latitude,
            // instead of adding to earlier points.
            pointList.clear();
            HpmMapAddress hpmMapAddress = data.getParcelableExtra("HpmMapAddress");
            city = hpmMapAddress.getCity();
            area = hpmMapAddress.getCounty();
            province = hpmMapAddress.getProvince();
            pointList.add(hpmMapAddress.getLongitude().toString());
            pointList.add(hpmMapAddress.getLatitude().toString());
            //返回显示详细地址
            mEtAddressDetail.setText(hpmMapAddress.getSnippet());
            mEtAddress.setText(hpmMapAddress.getProvince() + "  " + hpmMapAddress.getCity() + "  " + hpmMapAddress.getCounty());
        }
        //联系人的URL
        if (requestCode == RequestCode.REQUESTCODE_ACCESS_CONNECTION) {
            // Data is null when the contact picker returns nothing, so there is no URI to read.
            if (data == null) {
                return;
            }
            mUriConnect = data.getData();
            //判断获取通讯录权限
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 is the one onRequestPermissionsResult switches on to resume
                // reading mUriConnect.
                ActivityCompat.requestPermissions(HpmEditAddressActivity.this,
                        new String[]{Manifest.permission.READ_CONTACTS}, 1);
            } else {
                readContact(mUriConnect);
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults array is treated the same as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    readContact(mUriConnect);
                } else {
                    ToastUtil.showCenterToast(this, "未获取权限");
                }
                break;
            default:
        }
    }



    /**
     * 通过URL读取联系人
     *
     * @param uri 联系人的url
     */
    public void readContact(Uri uri) {
        ContentResolver resolver = getContentResolver();
        // The first row of the picked contact supplies the display name and _ID. That ID then
        // drives a second query on the phone table filtered by CONTACT_ID, and only the first
        // matching number fills the phone field.
        Cursor cursor = managedQuery(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            mEtName.setText(name);
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // 获取联系人电话号码
            Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
            if (phoneCursor != null) {
                if (phoneCursor.moveToFirst()) {
                    String phone = phoneCursor.getString(phoneCursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER));
                    mEtPhone.setText(phone);
                }
                // Only the phone cursor is closed here; the first cursor comes from managedQuery,
                // which ties its lifetime to the activity.
                phoneCursor.close();
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar back arrow hides the keyboard before finishing; super is still called
            // after the switch.
            case android.R.id.home:
                //收起键盘
                SoftKeyboardUtil.hideSoftKeyboard(this);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending save request when the screen is destroyed, so its callbacks do not
        // toast or finish a destroyed activity.
        if (postEditAddressHttpCall != null) {
            postEditAddressHttpCall.cancel();
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Passes the loading view's dismissal on to the current request through
        // loadingViewBackCancel.
        if (postEditAddressHttpCall != null) {
            postEditAddressHttpCall.loadingViewBackCancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_connection_book:
                accessConnection();
                break;
            case R.id.ll_address:
            case R.id.et_address:
                if (mAddressPickerDialogFragment == null) {
                    mAddressPickerDialogFragment = AddressPickerDialogFragment.newInstance();
                    mAddressPickerDialogFragment.setOnItemClick(new AddressPickerDialogFragment.OnItemClick() {
                        @Override
                        public void onFinalStreet(String address) {
                            // Expects at least three comma-separated parts: province, city, area.
                            // For "P,C,A,S" it shows "PCA", with no spaces unlike the two-space
                            // format elsewhere, stores the three parts and ignores the fourth.
                            String[] result = address.split(",");
                            mEtAddress.setText(result[0] + result[1] + result[2]);
                            city = result[1];
                            area = result[2];
                            province = result[0];
                            mAddressPickerDialogFragment.dismiss();
                        }
                    });
                }
                mAddressPickerDialogFragment.show(getSupportFragmentManager(), "AddressPickerDialogFragment");
                break;
            case R.id.ll_location:
                // Whatever the map screen sends back is handled in onActivityResult.
                HpmMapPioActivity.startIntent(this);
                break;
            case R.id.btn_save:
                // Validation runs first. The loading dialog is shown before the request is built,
                // and every callback path dismisses it.
                if (isAllRight()) {
                    loadingDialog.show();
                    if (hpmAddress != null) {
                        UpdateAddress(hpmAddress);
                    } else {
                        AddAddress();
                    }
                }
                break;
        }
    }

    /**
     * 启动Activity: 访问通讯录
     */
    public void accessConnection() {
        // ACTION_PICK opens the contacts list; the returned contact URI is handled in
        // onActivityResult under REQUESTCODE_ACCESS_CONNECTION.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(intent, RequestCode.REQUESTCODE_ACCESS_CONNECTION);
    }

    /**
     * Left empty, so a login success changes nothing on this screen.
     */
    @Override
    public void onLoginSuccess() {

    }

    /**
     * Left empty, so a login failure changes nothing on this screen.
     */
    @Override
    public void onLoginFail() {

    }
}
