/*
 * A screen that lists business roles page by page, lets the user edit each role's code, name and
 * remark in input dialogs, and saves, updates or deletes roles through the "Role/..." HTTP
 * endpoints. Rows come from getRoles, which appends pages to mRoles. For each loaded row,
 * getHadPermissions then fetches that role's permissions into mMapPositionPermissionIds, keyed by
 * list position. The permissions screen's result can also replace a row's entry. Saving a row
 * needs its three text fields filled and an entry in that map, whose ids are sent as AuthorityIds.
 * Any row removal must be followed by removePermissionsAt so the map keys stay aligned with list
 * positions.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.rankManage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.role.HpmPermissionsBean;
import info.valmelin.zssc.hpm.bean.role.HpmRoleBean;
import info.valmelin.zssc.hpm.bean.role.HpmRolePermissonsDetailBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.OnDataOperationListener;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.DialogCreator;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.IdHelper;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessRankManageActivity extends LoadingViewBaseNewActivity {

    private static final String TAG = HpmBusinessRankManageActivity.class.getSimpleName();

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmBusinessRankManageActivity.class);
        context.startActivity(intent);
    }

    private Toolbar mToolbar;
    private TextView mTitle;
    private SmartRefreshLayout mSrfRankManage;
    private RecyclerView mRvRankManage;
    private LinearLayout mLlAddRole;


    /**
     * One-based page number sent as pageIndex; load-more raises it before the request and lowers
     * it again if the request fails, so a retry asks for the same page.
     */
    private int mPageIndex = 1;
    private List<HpmRoleBean> mRoles;
    private HpmBusinessRankManageAdapter mRankManageAdapter;

    /**
     * Tells getRoles how to merge a fetched page: the first load, an appended page, or a reload
     * after refresh() has emptied the list.
     */
    private final int OPE_TYPE_INIT = 0;
    private final int OPE_TYPE_LOCD_MORE = 1;
    private final int OPE_TYPE_REFRESH = 2;

    /**
     * Scratch list reused by setDataPermissions; it is cleared on each call, so the map stores
     * copies of it rather than the list itself.
     */
    private List<Integer> mPermissionsIds;

    /**
     * Holds the permissions most recently fetched by getHadPermissions or returned from the
     * permissions screen, until setDataPermissions turns them into ids.
     */
    private ArrayList<HpmPermissionsBean> mBufferPermissionsBeans;

    /**
     * Permission ids per row, keyed by the row's position in mRoles rather than by role id, which
     * is why removals must shift the keys.
     */
    private Map<Integer, List<Integer>> mMapPositionPermissionIds;
    /**
     * Row whose permissions screen or save was opened last; onActivityResult and updateRole read
     * it.
     */
    private int mCurPosition;

    //标记RecyclerView是否已执行smoothScrollToPosition并且执行
    private boolean mShouldScroll;
    //RecyclerView的目标位置
    private int mToPosition;

    //编号弹窗
    private Dialog mCodeTextEditDialog;
    /**
     * Kept in fields so the click listener built before each dialog can reach the dialog's
     * EditText and dismiss it.
     */
    private Dialog mRemarkTextEditDialog;
    private Dialog mNameTextEditDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_rank_manage);
        // Views and the adapter must exist before initData starts loading into mRoles and before
        // initListener attaches handlers to them.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.title);
        mSrfRankManage = findViewById(R.id.srf_rank_manage);
        mRvRankManage = findViewById(R.id.rv_rank_manage);
        mLlAddRole = findViewById(R.id.ll_add_role);

        initActionBarWhiteIcon(mToolbar);

        // Created before the adapter because the adapter is constructed with this list.
        mRoles = new ArrayList<>();
        mRankManageAdapter = new HpmBusinessRankManageAdapter(getContext(), mRoles);
        mRvRankManage.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvRankManage.addItemDecoration(new ItemDecorationNormalTlr(20));
        mRvRankManage.setAdapter(mRankManageAdapter);

        mPermissionsIds = new ArrayList<>();
        mMapPositionPermissionIds = new HashMap<>();

        mBufferPermissionsBeans = new ArrayList<>();
    }

    @Override
    public void initListener() {
        mLlAddRole.setOnClickListener(v -> {
            // A new blank row is appended only when the current last row has code, name and
            // remark; otherwise checkOneRoleRight shows which field is missing.
            if (isLastOneRight()) {
                addRole();
            }

        });

        mRankManageAdapter.setOnDataOperationListener(new OnDataOperationListener() {

            @Override
            public void onAdd(int position) {


            }

            @Override
            public void onSave(int position) {
                // updateRole reads the role's fields through mCurPosition, so it is set to this
                // row before the call.
                mCurPosition = position;
                // A null id marks a row that was added locally and has never been saved, so it
                // goes to Role/Save instead of Role/Modify.
                if (mRoles.get(position).getId() != null) {
                    //走修改 加权限和不加权限
                    if (checkOneRoleRight(position)) {
                        // Both paths also need a permission entry for this row; isExistInMap shows
                        // a toast when there is none.
                        if (isExistInMap(position)) {
                            updateRole(position, mRoles.get(position));
                        }

                    }

                } else {
                    //走保存
                    if (checkOneRoleRight(position)) {
                        if (isExistInMap(position)) {
                            saveRole(position);
                        }

                    }

                }


            }

            @Override
            public void onDelete(int position) {
                // A saved role is deleted on the server first and removed from the list only on
                // success; an unsaved row is removed locally right away.
                if (mRoles.get(position).getId() != null) {
                    //走删除 不加权限的
                    deleteRole(position);
                } else {
                    //走local删除
                    mRankManageAdapter.removeData(position);
                    removePermissionsAt(position);

                }


            }

            @Override
            public void OnUpdate(int position) {

            }
        });


        mRankManageAdapter.setOnItemListener(new HpmBusinessRankManageAdapter.OnItemListener() {
            @Override
            public void onPermissions(int positon) {
                // Remembered so that onActivityResult stores the returned permissions under this
                // row.
                mCurPosition = positon;
                HpmBusinessRolePermissionsActivity.startIntent(getActivity(), mRoles.get(positon).getId());

            }
        });

        mRankManageAdapter.setOnItemTextClick(new HpmBusinessRankManageAdapter.OnItemTextClick() {
            @Override
            public void onCode(int position) {
                // The lambda reads mCodeTextEditDialog when clicked, after the assignment below,
                // so it refers to the dialog it belongs to.
                View.OnClickListener listener = v -> {
                    if (v.getId() == R.id.btn_determine) {
                        String input =
                                ((EditText) mCodeTextEditDialog.findViewById(
                                        IdHelper.getViewID(getContext(), "et_input"))).getText().toString();
                        HpmRoleBean bean = mRoles.get(position);
                        bean.setCode(input);
                        // The typed text is written into the bean even when empty;
                        // checkOneRoleRight catches an empty value at save time.
                        mRankManageAdapter.updateData(position, mRoles.get(position));
                        mCodeTextEditDialog.dismiss();
                    }
                };

                mCodeTextEditDialog = DialogCreator.createInputDialog(getContext(), "编号", "请输入编号", listener);
                mCodeTextEditDialog.show();
            }

            @Override
            public void onName(int positon) {
                View.OnClickListener listener = v -> {
                    if (v.getId() == R.id.btn_determine) {
                        String input =
                                ((EditText) mNameTextEditDialog.findViewById(
                                        IdHelper.getViewID(getContext(), "et_input"))).getText().toString();
                        HpmRoleBean bean = mRoles.get(positon);
                        bean.setName(input);
                        mRankManageAdapter.updateData(positon, mRoles.get(positon));
                        mNameTextEditDialog.dismiss();
                    }
                };

                mNameTextEditDialog = DialogCreator.createInputDialog(getContext(), "角色名称", "请输入角色名称", listener);
                mNameTextEditDialog.show();

            }

            @Override
            public void onRemark(int positon) {
                View.OnClickListener listener = v -> {
                    if (v.getId() == R.id.btn_determine) {
                        String input =
                                ((EditText) mRemarkTextEditDialog.findViewById(
                                        IdHelper.getViewID(getContext(), "et_input"))).getText().toString();
                        HpmRoleBean bean = mRoles.get(positon);
                        bean.setRemark(input);
                        mRankManageAdapter.updateData(positon, mRoles.get(positon));
                        mRemarkTextEditDialog.dismiss();
                    }
                };

                mRemarkTextEditDialog = DialogCreator.createInputDialog(getContext(), "备注", "请输入备注", listener);
                mRemarkTextEditDialog.show();


            }
        });


        // finishRefresh runs right after the request is built, without waiting for the reply.
        mSrfRankManage.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            //刷新
            refresh();
            refreshLayout.finishRefresh();
        });

        mSrfRankManage.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            //加载更多
            mPageIndex++;
            // The page number is raised before the request; onFailure lowers it again.
            getRoles(OPE_TYPE_LOCD_MORE);
            refreshLayout.finishLoadMore();
        });

        mRvRankManage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Completes a scroll that smoothMoveToPosition could not finish in one step: once
                // the first scroll changes state, the flag is cleared and the method runs again,
                // and the target is now visible.
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void initData() {
        getRoles(OPE_TYPE_INIT);
    }

    /**
     * Requests one page of roles, merges it into mRoles by operation type, then fetches the
     * permissions of every row.
     */
    private void getRoles(final int type) {
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(mPageIndex));
        // Fixed page size; with 15 roles already shown, a load-more asks for page 2 and expects
        // positions 15 to 29.
        map.put("pageSize", "15");
        LogUtils.logStringMap("getRoles",  map);
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Role/GetRoles", map, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse("getRoles",  response);
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // Size before appending, so insertData starts at the first new row; with 15
                    // rows and a 15-row page, it is 15.
                    int curSize = mRoles.size();
                    List<HpmRoleBean> hpmRankManageBeans = HpmRoleBean.arrayHpmRankManageBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    // A null or empty page changes nothing and starts no permission requests,
                    // though a load-more keeps its raised page number here.
                    if (hpmRankManageBeans != null && hpmRankManageBeans.size() > 0) {
                        switch (type) {
                            case OPE_TYPE_INIT:
                                mRoles.addAll(hpmRankManageBeans);
                                mRankManageAdapter.notifyDataSetChanged();
                                break;
                            case OPE_TYPE_LOCD_MORE:
                                mRoles.addAll(hpmRankManageBeans);
                                mRankManageAdapter.insertData(curSize);
                                break;
                            case OPE_TYPE_REFRESH:
                                mRoles.addAll(hpmRankManageBeans);
                                mRankManageAdapter.updateAllData(mRoles);
                                break;
                            default:
                        }

                        //获取当前角色已有权限数组
                        for (int k = 0; k < mRoles.size(); k++) {
                            // This loops over the whole list, not only the new page, so after a
                            // load-more the earlier rows are fetched and their map entries written
                            // again.
                            getHadPermissions(k);
                        }


                    }
                }


            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Only load-more moved the page number, so only it is rolled back.
                if (type == OPE_TYPE_LOCD_MORE) {
                    mPageIndex--;
                }
            }
        });
    }

    /**
     * Fetches Role/GetDetail for the role at itemPosition and stores its permission ids in the map
     * under that position.
     */
    private void getHadPermissions(final int itemPosition) {
        String interfaceUrl = "Role/GetDetail/" + mRoles.get(itemPosition).getId();
        Map<String, String> map = new HashMap<>();
        HttpCall detail = new HttpCall(PersistenceUtil.getSession(getContext()), interfaceUrl, map, "Get");
        detail.setOnHttpCallListener(new HttpCallListener<String>() {


            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    HpmRolePermissonsDetailBean permissonsDetailBean = HpmRolePermissonsDetailBean.objectFromData(GsonUtil.getDataObject(response.body()).toString());
                    if (permissonsDetailBean != null) {
                        // The buffer is shared by every row, so it is cleared and refilled, then
                        // handed to setDataPermissions in the same callback.
                        mBufferPermissionsBeans.clear();
                        List<HpmRolePermissonsDetailBean.PermissionsBean> permissions = permissonsDetailBean.getPermissions();
                        for (int k = 0; k < permissions.size(); k++) {
                            HpmPermissionsBean bean = new HpmPermissionsBean();
                            bean.setId(permissions.get(k).getId());
                            bean.setCode(permissions.get(k).getCode());
                            bean.setName(permissions.get(k).getName());
                            // Each entry gets an empty child list, since only id, code and name
                            // are copied from the detail.
                            bean.setChilds(new ArrayList<HpmPermissionsBean>());
                            //缓存数组 解决回显数据权限
                            mBufferPermissionsBeans.add(bean);
                        }

                        // Without this step the row has no map entry, and saving it fails with the
                        // "add permissions" toast.
                        setDataPermissions(itemPosition);


                    }

                }


            }

            @Override
            public void onSessionTimeOut() {
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });


    }

    /**
     * Appends an empty role, which has no id, so saving it takes the Role/Save path, then scrolls
     * so the new row is visible.
     */
    private void addRole() {
        HpmRoleBean bean = new HpmRoleBean();
        int curSize = mRoles.size();
        mRoles.add(bean);
        mRankManageAdapter.notifyItemInserted(curSize);
        // Last index after the append; the list now has at least one element, so this is at least
        // 0.
        int index = mRoles.size() - 1;
        if (index != -1) {
            smoothMoveToPosition(mRvRankManage, index);

        } else {
            smoothMoveToPosition(mRvRankManage, index + 1);

        }


    }

    /**
     * Posts the row's code, name, remark and permission ids as UTF-8 JSON to Role/Save.
     */
    private void saveRole(int positon) {
        Map<String, Object> saveRoleMap = new HashMap<>();
        saveRoleMap.put("Code", mRoles.get(positon).getCode());
        saveRoleMap.put("Name", mRoles.get(positon).getName());
        saveRoleMap.put("Remark", mRoles.get(positon).getRemark());
        // onSave calls this only after isExistInMap found an entry, so this is the row's stored id
        // list.
        saveRoleMap.put("AuthorityIds", mMapPositionPermissionIds.get(positon));

        String jsonStr = new Gson().toJson(saveRoleMap);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), jsonStr);
        HttpCall saveCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Role/Save", body, false);
        saveCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {

                    // On success the whole list is reloaded from page 1, so the locally added row
                    // is replaced by the server's rows and their permissions are fetched again.
                    refresh();
                    ToastUtil.showCenterToast(getContext(), "保存成功");

                } else {
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));

                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "保存失败");
            }
        });

    }

    /**
     * Sends Id, Code, Name, Remark and AuthorityIds of the row at mCurPosition to Role/Modify with
     * "put"; onSave sets mCurPosition equal to positon first.
     */
    private void updateRole(final int positon, HpmRoleBean mHpmRoleBean) {
        Map<String, Object> saveRoleMap = new HashMap<>();
        saveRoleMap.put("Id", mRoles.get(mCurPosition).getId());
        saveRoleMap.put("Code", mRoles.get(mCurPosition).getCode());
        saveRoleMap.put("Name", mRoles.get(mCurPosition).getName());
        saveRoleMap.put("Remark", mRoles.get(mCurPosition).getRemark());
        saveRoleMap.put("AuthorityIds", mMapPositionPermissionIds.get(mCurPosition));

        String jsonStr = new Gson().toJson(saveRoleMap);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), jsonStr);
        HttpCall updateCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Role/Modify", body, "put");
        updateCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // The adapter row is refreshed only after the server accepts the change; the
                    // bean already holds the edited values.
                    mRankManageAdapter.updateData(positon, mHpmRoleBean);
                    ToastUtil.showCenterToast(getContext(), "修改成功");

                } else {
                    ToastUtil.showCenterToast(getContext(), GsonUtil.getMessage(response.body()));

                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "修改失败");
            }
        });

    }

    private void deleteRole(final int position) {

        // The role id is appended to the path; onDelete reaches this only for rows whose id is not
        // null.
        String interfaceUrl = "Role/Remove/" + mRoles.get(position).getId();
        Map<String, String> map = new HashMap<>();
        HttpCall removeCall = new HttpCall(PersistenceUtil.getSession(getContext()), interfaceUrl, map, "Delete");
        removeCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // The map keys are shifted right after the row is removed, so later rows keep
                    // their permissions.
                    mRankManageAdapter.removeData(position);
                    removePermissionsAt(position);
                    ToastUtil.showCenterToast(getContext(), "删除成功");

                } else {
                    ToastUtil.showCenterToast(getContext(), "删除失败");

                }


            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "删除失败");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request and result code pair is handled; the chosen permissions arrive as a
        // parcelable list under "to_add_permissions", replace the buffer, and are stored for the
        // row remembered in mCurPosition.
        if (resultCode == 1051 && requestCode == 100) {
            mBufferPermissionsBeans = data.getParcelableArrayListExtra("to_add_permissions");
            //回显权限、同时验证权限的id
            setDataPermissions(mCurPosition);

        }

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
    public boolean onOptionsItemSelected(MenuItem item) {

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

    //刷新
    private void refresh() {
        // The page is reset and the list emptied before the request, so OPE_TYPE_REFRESH rebuilds
        // the list from page 1 only.
        mPageIndex = 1;
        mRoles.clear();
        mRankManageAdapter.notifyDataSetChanged();
        getRoles(OPE_TYPE_REFRESH);

    }

    /**
     * 滑动到指定位置
     */

    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Scrolls in three cases. If the target is above the first visible row,
        // smoothScrollToPosition is used. If it is visible, the list scrolls by the row's top
        // offset so the row lands at the top; with rows 3 to 8 visible and target 5, child 2's top
        // is used. If it is below, the list scrolls until the row appears, and the scroll listener
        // finishes the job.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Guards against a child index outside the attached views, where getChildAt would not
            // return the row.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                // smoothScrollToPosition 不会有效果，此时调用smoothScrollBy来滑动到指定位置
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // Saved with the flag so the onScrollStateChanged handler can call this method once
            // more with the same target.
            mToPosition = position;
            // 这里这个变量是用在RecyclerView滚动监听里面的
            mShouldScroll = true;
        }
    }

    /**
     * Rebuilds the map without the removed key and moves every higher key down by one; keys
     * {0,1,2,3} with 1 removed become {0,1,2}, holding the old values of 0, 2 and 3.
     */
    private void removePermissionsAt(int removed) {
        Map<Integer, List<Integer>> shifted = new HashMap<>();
        for (Map.Entry<Integer, List<Integer>> entry : mMapPositionPermissionIds.entrySet()) {
            int key = entry.getKey();
            if (key != removed) {
                shifted.put(key > removed ? key - 1 : key, entry.getValue());
            }
        }
        // A new map is built rather than edited in place, which avoids changing the map while
        // iterating over it.
        mMapPositionPermissionIds = shifted;
    }

    private void setDataPermissions(int itemPositon) {
        // Turns the shared buffer into ids and stores a copy under the row, replacing any earlier
        // entry for that position; an empty buffer stores an empty list, which still counts as
        // present.
        mPermissionsIds.clear();
        for (HpmPermissionsBean bean : mBufferPermissionsBeans) {
            mPermissionsIds.add(bean.getId());
        }
        //回显权限、同时验证权限的id
        mMapPositionPermissionIds.put(itemPositon, new ArrayList<>(mPermissionsIds));

    }

    /**
     * True when the row has a map entry, found by scanning the keys; when there is none, shows the
     * "add permissions" toast and returns false.
     */
    private boolean isExistInMap(final int itemPosition) {

        //判断集合是否包含key
        Boolean isContant = false;
        Iterator<Integer> iterator = mMapPositionPermissionIds.keySet().iterator();
        while (iterator.hasNext()) {
            int position = iterator.next();
            if (position == itemPosition) {
                isContant = true;
            }
        }

        if (!isContant) {
            ToastUtil.showCenterToast(getContext(), "请添加权限");

        }

        return isContant;
    }


    /**
     * An empty or null list counts as valid, so the first row can always be added.
     */
    private boolean isLastOneRight() {
        boolean isRight = true;

        if (mRoles != null && mRoles.size() > 0) {

            isRight = checkOneRoleRight(mRoles.size() - 1);
        }
        return isRight;

    }

    /**
     * 校验单个权限对象
     * @param position
     * @return
     */
    private boolean checkOneRoleRight(final int position) {
        // Checks code, then name, then remark, and stops at the first empty one (null or ""), so
        // only one toast appears per check.
        boolean isRight = true;
        if (TextUtils.isEmpty(mRoles.get(position).getCode())) {
            //添加编号
            ToastUtil.showCenterToast(getContext(), "添加编号");
            isRight = false;

        } else if (TextUtils.isEmpty(mRoles.get(position).getName())) {
            //添加名称
            ToastUtil.showCenterToast(getContext(), "添加名称");
            isRight = false;

        } else if (TextUtils.isEmpty(mRoles.get(position).getRemark())) {
            //添加备注
            ToastUtil.showCenterToast(getContext(), "备注");
            isRight = false;
        }

        return isRight;
    }


}
