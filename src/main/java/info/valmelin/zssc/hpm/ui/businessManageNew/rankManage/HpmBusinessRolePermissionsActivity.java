/*
 * Shows every permission from the server as a checkable row and returns the rows the user picked
 * to the screen that started it. Loading runs in order: the full permission list is fetched first,
 * and only after it arrives, if a nonzero role id was passed, the role's detail is fetched and its
 * permissions are marked selected. Selection is kept twice, as the select flag on each bean and as
 * mPermissionsBeanMap keyed by row position, and the row tap and the checkbox tap update both
 * together. The menu's complete item packs the map's beans into the result intent and closes.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.rankManage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.role.HpmPermissionsBean;
import info.valmelin.zssc.hpm.bean.role.HpmRolePermissonsDetailBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.OnItemClickListener;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationVerticalBottom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessRolePermissionsActivity extends LoadingViewBaseNewActivity {

    private static final String TAG = HpmBusinessRolePermissionsActivity.class.getSimpleName();

    /**
     * Extra key under which the chosen permissions come back to the caller.
     */
    public static final String TO_ADD_PERMISSIONS = "to_add_permissions";

    private static final String ROLE_ID = "role_id";

    private Toolbar mToolbar;
    private RecyclerView mRvRolePersimissions;

    private HpmBusinessRolePermissionsAdapter mRolePermissionsAdapter;

    /**
     * The same instance is handed to the adapter, so adding to it and notifying is how rows reach
     * the screen.
     */
    private List<HpmPermissionsBean> mAllRoleHpmPermissionsBeans;

    /**
     * Keys are positions in mAllRoleHpmPermissionsBeans, so they match rows only while that list
     * keeps its order.
     */
    private Map<Integer, HpmPermissionsBean> mPermissionsBeanMap;
    private HpmRolePermissonsDetailBean mHpmRolePermissonsDetailBean;
    private Integer mRoleId;

    /**
     * Starts this screen with request code 100; the result comes back with result code 1051 and
     * the TO_ADD_PERMISSIONS list.
     */
    public static void startIntent(Activity activity, Integer roleId) {
        Intent intent = new Intent(activity, HpmBusinessRolePermissionsActivity.class);
        intent.putExtra(ROLE_ID, roleId);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_role_permissions);

        // initView creates the list, adapter and map that initData's requests and initListener
        // use, so it must run first.
        initView();
        initData();

        initListener();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mRvRolePersimissions = findViewById(R.id.rv_role_persimissions);


        initActionBarWhiteIcon(mToolbar);

        mAllRoleHpmPermissionsBeans = new ArrayList<>();
        mRolePermissionsAdapter = new HpmBusinessRolePermissionsAdapter(getContext(), mAllRoleHpmPermissionsBeans, R.layout.recycle_view_business_role_permissions);
        mRvRolePersimissions.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvRolePersimissions.addItemDecoration(new ItemDecorationVerticalBottom(20));
        mRvRolePersimissions.setAdapter(mRolePermissionsAdapter);


        mPermissionsBeanMap = new HashMap<>();


    }

    @Override
    public void initListener() {

        // A tap on the row body flips the checkbox by hand, then copies the new state into the
        // bean and the map.
        mRolePermissionsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, RecyclerView.ViewHolder viewHolder) {
                HpmBusinessRolePermissionsAdapter.ViewHolder holder = (HpmBusinessRolePermissionsAdapter.ViewHolder) viewHolder;
                if(holder.mCbSelect.isChecked()) {
                    holder.mCbSelect.setChecked(false);
                    mAllRoleHpmPermissionsBeans.get(position).setSelect(false);
                    mPermissionsBeanMap.remove(position);
                } else {
                    holder.mCbSelect.setChecked(true);
                    mAllRoleHpmPermissionsBeans.get(position).setSelect(true);
                    mPermissionsBeanMap.put(position, mAllRoleHpmPermissionsBeans.get(position));
                }
            }
        });
        // A tap on the checkbox has already toggled it when this runs, so the branch reads the new
        // state and copies it into the bean and the map; setChecked only repeats the current
        // state.
        mRolePermissionsAdapter.setOnItemListener(new HpmBusinessRolePermissionsAdapter.OnItemListener() {
            @Override
            public void onCheckBoxSelect(int position, HpmBusinessRolePermissionsAdapter.ViewHolder holder) {
                if(holder.mCbSelect.isChecked()) {
                    holder.mCbSelect.setChecked(true);
                    mAllRoleHpmPermissionsBeans.get(position).setSelect(true);
                    mPermissionsBeanMap.put(position, mAllRoleHpmPermissionsBeans.get(position));
                } else {
                    holder.mCbSelect.setChecked(false);
                    mAllRoleHpmPermissionsBeans.get(position).setSelect(false);
                    mPermissionsBeanMap.remove(position);
                }
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra gives 0, which below means no role to preload, so mRoleId is never null
        // after this line.
        mRoleId = getIntent().getIntExtra(ROLE_ID, 0);

        getAllPermissions();
    }

    private void getAllPermissions() {
        String url = "Authority/GetAuthorities";
        Map<String,String> params = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession((getContext())), url, params,"Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // Nothing is added or redrawn unless the status check passes.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body())))  {

                    List<HpmPermissionsBean> permissionsList = HpmPermissionsBean.arrayHpmRolePermissionsBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    // Appends to the adapter's own list instead of replacing it, since the adapter
                    // holds this instance.
                    mAllRoleHpmPermissionsBeans.addAll(permissionsList);

                    // With a role id the redraw waits for getHadPermissions so rows appear already
                    // checked; without one the rows are drawn now.
                    if(mRoleId != null && mRoleId != 0) {
                        getHadPermissions();
                    } else {
                        mRolePermissionsAdapter.notifyDataSetChanged();
                    }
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

    private void getHadPermissions() {
        // The role id is a path segment, for example role 12 gives Role/GetDetail/12.
        String url = "Role/GetDetail/" + mRoleId;
        Map<String,String> params = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession((getContext())), url, params,"Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body())))  {
                    mHpmRolePermissonsDetailBean = HpmRolePermissonsDetailBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                    if(mHpmRolePermissonsDetailBean != null) {
                        List<HpmRolePermissonsDetailBean.PermissionsBean> hadPermissonsList = mHpmRolePermissonsDetailBean.getPermissions();
                        screenHadPermissions(hadPermissonsList);
                    }
                    // The redraw runs even when the detail bean is null, so the list loaded by
                    // getAllPermissions still appears.
                    mRolePermissionsAdapter.notifyDataSetChanged();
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

    /**
     * Selects every permission whose id equals an id in hadPermissons, comparing each pair with
     * equals. Example: list ids 3, 5, 8 and role ids 5, 8 select rows 1 and 2 and put keys 1 and 2
     * in the map. A repeated role id only rewrites the same key.
     */
    public void screenHadPermissions(List<HpmRolePermissonsDetailBean.PermissionsBean> hadPermissons) {
        for(int i = 0; i < mAllRoleHpmPermissionsBeans.size(); i++) {
            for (int y = 0; y < hadPermissons.size(); y++) {
                Log.d(TAG, mAllRoleHpmPermissionsBeans.get(i).getId() + " -- " + hadPermissons.get(y).getId());
                if(mAllRoleHpmPermissionsBeans.get(i).getId().equals(hadPermissons.get(y).getId())) {
                    mAllRoleHpmPermissionsBeans.get(i).setSelect(true);
                    mPermissionsBeanMap.put(i, mAllRoleHpmPermissionsBeans.get(i));
                }
            }
        }

    }

    /**
     * An empty selection yields an empty list; the order follows the HashMap's iteration, not
     * necessarily row order.
     */
    private ArrayList<HpmPermissionsBean> packagePermissions() {
        ArrayList<HpmPermissionsBean> permissionsBeans = new ArrayList<>();
        for(Map.Entry<Integer, HpmPermissionsBean> entry : mPermissionsBeanMap.entrySet()) {
            permissionsBeans.add(entry.getValue());
        }

        return permissionsBeans;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the complete item sets a result and finishes; any other item goes straight to the
        // base handler.
        if(item.getItemId() == R.id.menu_complete) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(TO_ADD_PERMISSIONS, packagePermissions());
            setResult(1051, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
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

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
