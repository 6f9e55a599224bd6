/*
 * Manages user groups: it lists them and adds, renames and deletes them through dialogs backed by
 * HTTP calls. onCreate binds the views, gives the adapter the shared list field, then loads the
 * groups with a GET. Each write updates list differently on success: an add clears the list and
 * reloads it from the server, a delete removes the group object captured when its dialog opened,
 * and a rename patches the row at the clicked position. Each dialog is built once and reused, and
 * its listener is replaced on every show. onDestroy unbinds the views and cancels any calls that
 * were created.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessUser;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.user.HpmUserGroup;
import info.valmelin.zssc.hpm.ui.businessManage.businessUser.adapter.HpmBusinessUserGroupAdapter;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.EditTextDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.CustomerItemDecoration;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessUserGroupActivity extends LoadingViewBaseActivity {
    private Context context;
    private HttpCall getUserGroupHttpCall;
    private HttpCall postUserGroupHttpCall;
    private HttpCall deleteUserGroupHttpCall;
    private HttpCall putUserGroupHttpCall;
    private Unbinder unbinder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private EditTextDialog addDialog;
    private ChooseDialog deleteDialog;
    private EditTextDialog editDialog;
    private HpmBusinessUserGroupAdapter adapter;
    private List<HpmUserGroup> list = new ArrayList<>();

    /**
     * @param context context
     */
    public static void startIntent(Activity context) {
        // Starts the screen for a result with request code 100, so the caller can recognise it
        // when the result comes back.
        Intent intent = new Intent(context, HpmBusinessUserGroupActivity.class);
        context.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // InitView must run before getUserGroup, because it sets context, which the request reads
        // for the session, and installs the adapter that the response notifies.
        super.onCreate(savedInstanceState);
        //初始化页面
        setContentView(R.layout.activity_hpm_business_user_group);
        //绑定注解
        unbinder = ButterKnife.bind(this);
        //初始化Toolbar
        initActionBarWhiteIcon(toolbar);

        //初始化页面
        InitView();

        //获取网络数据
        getUserGroup();
    }


    /**
     * 初始化页面
     */
    private void InitView() {
        context = this;
        title.setText("分组管理");

        //适配器
        adapter = new HpmBusinessUserGroupAdapter(context);
        // list is handed to the adapter once; every later change mutates this same list and then
        // notifies the adapter.
        adapter.setList(list);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new CustomerItemDecoration(
                context, 1, R.drawable.divider_1dp_grey));
        recyclerView.setAdapter(adapter);


        // Edit and delete clicks pass the row's group and adapter position on to the dialogs,
        // which carry them into the requests.
        adapter.setOnItemClickListener(new HpmBusinessUserGroupAdapter.OnItemClickListener() {
            @Override
            public void onEditClick(HpmUserGroup hpmUserGroup, int position) {
                editDialog(hpmUserGroup.getId(), hpmUserGroup.getName(), position);
            }

            @Override
            public void onDeleteClick(HpmUserGroup hpmUserGroup, int position) {
                deleteDialog(hpmUserGroup.getId(), position);
            }

        });
    }


    /**
     * 请求用户分组列表
     */
    private void getUserGroup() {
        //组合map
        HashMap<String, String> call = new HashMap<>();
        //请求网络
        getUserGroupHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/UserGroup/GetGroups", call, "Get");
        //设置全局监听器
        getUserGroupHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmUserGroup> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmUserGroup>>() {
                    }.getType());
                    if (list != null) {
                        // Results are appended, not swapped in, so any reload must clear list
                        // first, as postUserGroup does.
                        HpmBusinessUserGroupActivity.this.list.addAll(list);
                        adapter.notifyDataSetChanged();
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

    /**
     * 添加用户分组
     *
     * @param str 名字
     */
    private void postUserGroup(String str) {
        //组合请求
        Map<String, String> body = new HashMap<>();
        // The body is the JSON object {"Name": str}, sent as UTF-8.
        body.put("Name", str);

        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(body));
        postUserGroupHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/UserGroup/Save", requestBody, false);
        postUserGroupHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "添加成功");
                    // Clearing before getUserGroup matters because that method appends; without it
                    // every existing group would show twice after an add. The list stays empty on
                    // screen until the reload returns.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    getUserGroup();
                } else {
                    // On a rejected status, the status text itself is shown as the toast.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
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
     * 删除用户分组
     *
     * @param id       删除的Id
     * @param position 删除的List位置
     */
    private void deleteUserGroup(String id, int position) {
        // The group is read before the request is sent, so position must still be valid in list
        // when the user confirms, or get throws here.
        final HpmUserGroup group = list.get(position);
        //组合map
        HashMap<String, String> call = new HashMap<>();
        //请求网络
        deleteUserGroupHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/UserGroup/Remove/" + id, call, "Delete");
        //设置全局监听器
        deleteUserGroupHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "删除成功");
                    // Removes the group the delete dialog opened for, wherever it is now.
                    int index = list.indexOf(group);
                    if (index >= 0) {
                        list.remove(index);
                        // notifyItemRemoved updates only that row instead of redrawing the whole
                        // list.
                        adapter.notifyItemRemoved(index);
                    }
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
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
     * 更改用户分组
     *
     * @param id       变更的ID
     * @param str      变更的名字
     * @param position 变更的List位置
     */
    private void putUserGroup(String id, String str, int position) {
        //组合请求
        Map<String, String> map = new HashMap<>();
        // Here the id travels in the JSON body {"Id": id, "Name": str}, while delete puts it in
        // the URL path.
        map.put("Id", id);
        map.put("Name", str);


        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));

        putUserGroupHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/UserGroup/Modify", requestBody, "put");
        putUserGroupHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "修改成功");
                    // Unlike delete, this uses the position captured when the edit dialog opened,
                    // so the row at that index must still be the renamed group when the response
                    // arrives. Only the name is changed locally; nothing is fetched again.
                    list.get(position).setName(str);
                    adapter.notifyItemChanged(position);
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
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

    private void addDialog() {
        // The dialog is built once with its title and text input type, and later calls reuse it.
        if (addDialog == null) {
            addDialog = new EditTextDialog(context);
            addDialog.setTitle("添加分组");
            addDialog.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Clearing the text on each open keeps the previous entry from appearing again.
        addDialog.setMessage("");

        // The listener is replaced on each open; the typed text goes to postUserGroup with no
        // check here, so an empty name is sent as is.
        addDialog.setOnClickListener(new EditTextDialog.onClickListener() {
            @Override
            public void onYesOnclick(String str) {
                postUserGroup(str);
                addDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                addDialog.dismiss();
            }
        });
        addDialog.show();
    }

    private void deleteDialog(final String id, final int position) {
        if (deleteDialog == null) {
            deleteDialog = new ChooseDialog(context);
            deleteDialog.setMessageStr("确定删除此分组？");
        }

        // The confirm listener is set again on every open so it captures this click's id and
        // position; because the dialog is reused, setting it only once would keep deleting the
        // first row ever chosen.
        deleteDialog.setYesOnclickListener("确定", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                deleteUserGroup(id, position);
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    private void editDialog(final String id, String name, final int position) {
        if (editDialog == null) {
            editDialog = new EditTextDialog(context);
            editDialog.setTitle("修改分组");
            editDialog.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Prefills the group's current name, so the user edits it instead of retyping it.
        editDialog.setMessage(name);

        editDialog.setOnClickListener(new EditTextDialog.onClickListener() {
            @Override
            public void onYesOnclick(String str) {
                putUserGroup(id, str, position);
                editDialog.dismiss();
            }

            @Override
            public void onNoClick() {
                editDialog.dismiss();
            }
        });
        editDialog.show();
    }

    @OnClick(R.id.tv_AddGroup)
    public void onViewClicked(View view) {
        // Only tv_AddGroup is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_AddGroup:
                addDialog();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Up hides the soft keyboard before closing; the complete menu item closes without
                // doing so.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                finish();
                break;
            case R.id.menu_complete:
                finish();
                break;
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are unbound first. Each call field stays null until its action first runs, so only
        // calls that were actually created get cancelled.
        unbinder.unbind();
        if (getUserGroupHttpCall != null) {
            getUserGroupHttpCall.cancel();
        }
        if (postUserGroupHttpCall != null) {
            postUserGroupHttpCall.cancel();
        }
        if (deleteUserGroupHttpCall != null) {
            deleteUserGroupHttpCall.cancel();
        }
        if (putUserGroupHttpCall != null) {
            putUserGroupHttpCall.cancel();
        }
    }


}
