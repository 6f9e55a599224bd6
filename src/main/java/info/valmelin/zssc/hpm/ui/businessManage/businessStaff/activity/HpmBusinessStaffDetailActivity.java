package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.gson.Gson;

import info.valmelin.zssc.databinding.ActivityHpmBusinessStaffInfoBinding;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffsAddTitle;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One staff member of the shop: name, phone, class and customer-service flag. The class and the
 * flag are changed with HaiPaiMao/Staff/Modify; a change or removing the member answers 7756,
 * on which the staff lists reload.
 */
public class HpmBusinessStaffDetailActivity extends LoadingViewBaseActivity {
    private static final String STAFF = "HpmStaffBean";
    public static final int RESULT_CHANGED = 7756;
    public static final int RESULT_REMOVED = 7756;

    private ActivityHpmBusinessStaffInfoBinding binding;
    private HpmStaffsAddTitle.HpmStaffBean staff;
    private String classId;
    private boolean customerService;
    private String savedClassId;
    private String savedClassName;
    private boolean savedCustomerService;

    /** Started for result with request code 100. */
    public static void startIntent(Activity activity, HpmStaffsAddTitle.HpmStaffBean staff) {
        Intent intent = new Intent(activity, HpmBusinessStaffDetailActivity.class);
        intent.putExtra(STAFF, staff);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHpmBusinessStaffInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        staff = getIntent().getParcelableExtra(STAFF);
        classId = staff.getClassId();
        customerService = staff.isCustomerService();
        savedClassId = classId;
        savedClassName = staff.getClassName();
        savedCustomerService = customerService;
        binding.tvName.setText(staff.getName());
        binding.tvPhone.setText(staff.getPhone());
        binding.tvStaffClass.setText(staff.getClassName());
        binding.switchCustomerService.setChecked(customerService);
        binding.switchCustomerService.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked == customerService) {
                return;
            }
            customerService = isChecked;
            modify();
        });
        binding.llStaffClass.setOnClickListener(v ->
                HpmBusinessStaffGroupActivity.startIntent(this, staff.getBusinessId(), "选择分组"));
        binding.tvRemoveStaff.setOnClickListener(v -> remove());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == HpmBusinessStaffGroupActivity.RESULT_CHOSEN && data != null) {
            classId = data.getStringExtra("ClassId");
            binding.tvStaffClass.setText(data.getStringExtra("ClassName"));
            modify();
        }
    }

    private void revertToSaved() {
        classId = savedClassId;
        customerService = savedCustomerService;
        binding.tvStaffClass.setText(savedClassName);
        binding.switchCustomerService.setChecked(savedCustomerService);
    }

    private void modify() {
        final String sentClassId = classId;
        final String sentClassName = binding.tvStaffClass.getText().toString();
        final boolean sentCustomerService = customerService;
        Map<String, Object> body = new HashMap<>();
        body.put("Id", staff.getId());
        body.put("ClassId", classId);
        body.put("IsCustomerService", customerService);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(body));
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/Staff/Modify", requestBody, "put");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.checkReponseStatus(response)) {
                    savedClassId = sentClassId;
                    savedClassName = sentClassName;
                    savedCustomerService = sentCustomerService;
                    setResult(RESULT_CHANGED);
                } else {
                    revertToSaved();
                    ToastUtil.showToast(HpmBusinessStaffDetailActivity.this, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                revertToSaved();
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    private void remove() {
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/Staff/Remove/" + staff.getId(),
                new HashMap<>(), "Delete");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.checkReponseStatus(response)) {
                    setResult(RESULT_REMOVED);
                    finish();
                } else {
                    ToastUtil.showToast(HpmBusinessStaffDetailActivity.this, GsonUtil.getStatus(response.body()));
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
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
}
