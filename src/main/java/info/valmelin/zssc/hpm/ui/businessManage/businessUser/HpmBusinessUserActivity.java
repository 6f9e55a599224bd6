/*
 * Shows a business's customer-service staff grouped by department in an expandable list, and opens
 * a staff member's business card when a row is tapped. onCreate binds the views and initView reads
 * the business id from the launching intent. Two GET requests then run in a chain: department
 * classes first, and only if they parse to a non-null list, the staff list. The staff are sorted
 * into titled groups in hpmStaffsList, the list the adapter was given. A toolbar menu item opens
 * the group management screen.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessUser;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffClass;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffsAddTitle;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter.HpmBusinessStaffAdapter;
import info.valmelin.zssc.hpm.view.dialog.EditTextDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.BusinessCardDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessUserActivity extends LoadingViewBaseActivity {
    private Context context;
    private String businessId;
    private HttpCall getStaffClassHttpCall;
    private HttpCall getStaffHttpCall;
    private HttpCall postInvitationHttpCall;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    @BindView(R.id.tv_AddUser)
    TextView tvAddUser;

    private List<HpmStaffsAddTitle> hpmStaffsList = new ArrayList<>();
    private HpmBusinessStaffAdapter adapter;
    private int mGroupPosition = 0;
    private int mChildPosition = 0;

    private EditTextDialog editTextDialog;

    /**
     * @param context    context
     * @param businessId 上个页面传过来的businessId
     */
    public static void startIntent(Activity context, String businessId) {
        Intent intent = new Intent(context, HpmBusinessUserActivity.class);
        intent.putExtra("BusinessId", businessId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: ButterKnife.bind must follow setContentView so the @BindView fields
        // resolve, and initView must run before getStaffClass because it assigns context and
        // businessId, which the request reads.
        super.onCreate(savedInstanceState);
        //初始化页面
        setContentView(R.layout.activity_hpm_business_user);
        //绑定注解
        ButterKnife.bind(this);
        //初始化Toolbar
        initActionBarWhiteIcon(toolbar);

        //加载页面
        initView();

        //请求网络
        getStaffClass(businessId);
    }


    /**
     * 加载页面
     */
    private void initView() {
        //初始化context
        context = this;
        //获取businessId
        businessId = getIntent().getStringExtra("BusinessId");

        //初始化适配器
        adapter = new HpmBusinessStaffAdapter(context);
        // The adapter gets hpmStaffsList once; getStaff later adds groups to this same list and
        // calls notifyDataSetChanged instead of passing a new list.
        adapter.setList(hpmStaffsList);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The positions index hpmStaffsList and then that group's own staff list, so the
                // card id comes straight from the data behind the tapped row; returning true marks
                // the click as handled.
                String businessCard = hpmStaffsList.get(groupPosition).getList().get(childPosition).getBusinessCardId();
                BusinessCardDetailActivity.startIntent(context, businessCard, "BusinessCardId");
                return true;
            }
        });
    }

    /**
     * 请求部门名称表
     *
     * @param businessId businessId
     */
    private void getStaffClass(String businessId) {
        //组合map
        HashMap<String, String> call = new HashMap<>();
        //请求网络
        getStaffClassHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/StaffClass/GetClasses/" + businessId, call, "Get");
        //设置全局监听器
        getStaffClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a status accepted by Utils.checkStatus is parsed; the data part becomes a
                // list of department classes, and a non-null result starts the staff request in
                // getStaff.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmStaffClass> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmStaffClass>>() {
                    }.getType());
                    if (list != null) {
                        getStaff(list);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // If the department request fails, the empty-state text is shown and getStaff is
                // never called.
                tvNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    /**
     * 请求用户列表名称表
     *
     * @param staffClassList 部门列表
     */
    private void getStaff(final List<HpmStaffClass> staffClassList) {
        //组合map
        HashMap<String, String> call = new HashMap<>();
        //请求网络
        getStaffHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Staff/GetStaffs/" + businessId + "?isCustomerService=true", call, "Get");
        //设置全局监听器
        getStaffHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Staff come back as one flat list for the whole business; the
                    // isCustomerService=true query parameter limits the request to
                    // customer-service staff.
                    List<HpmStaffsAddTitle.HpmStaffBean> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmStaffsAddTitle.HpmStaffBean>>() {
                    }.getType());
                    if (list != null) {
                        //添加部门到列表
                        for (int i = 0; i < staffClassList.size(); i++) {
                            HpmStaffsAddTitle addTitle = new HpmStaffsAddTitle();
                            addTitle.setTitle(staffClassList.get(i).getName());
                            //添加人到部门下面
                            List<HpmStaffsAddTitle.HpmStaffBean> classStaff = new ArrayList<>();
                            for (int j = 0; j < list.size(); j++) {
                                if (staffClassList.get(i).getId().equals(list.get(j).getClassId())) {
                                    classStaff.add(list.get(j));
                                }

                            }
                            //剔除没有员工的部门
                            if (classStaff.size() > 0) {
                                addTitle.setList(classStaff);
                                // Groups are appended in the order the departments arrived;
                                // hpmStaffsList is not cleared first, and only this request chain,
                                // started once from onCreate, fills it.
                                hpmStaffsList.add(addTitle);
                            }
                        }
                        //更新数据
                        adapter.notifyDataSetChanged();
                        // Visibility follows the number of groups built, not the raw staff count.
                        if (hpmStaffsList.size() > 0) {
                            tvNoData.setVisibility(View.GONE);
                        } else {
                            tvNoData.setVisibility(View.VISIBLE);
                        }
                        // getCount counts visible rows, meaning groups plus expanded children, so
                        // a positive count means group 0 exists and can be expanded.
                        if (expandableListView.getCount() > 0) {
                            expandableListView.expandGroup(0);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failed staff request shows the empty-state text even though the departments
                // loaded.
                tvNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_group, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        switch (id) {
            // home is the toolbar's up arrow and only closes this screen; menu_group opens group
            // management, whose startIntent starts it for a result.
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_group:
                HpmBusinessUserGroupActivity.startIntent(this);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
