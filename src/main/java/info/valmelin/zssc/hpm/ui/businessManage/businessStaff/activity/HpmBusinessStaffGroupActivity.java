/*
 * Loads the shop's staff classes from the server into one list that the RecyclerView adapter
 * shares, then lets the user add, rename, delete or pick a class. Each edit starts in a dialog and
 * ends in an HTTP call. Only the success handler touches the shared list and calls the adapter's
 * notify method, so the screen changes only once the server accepts. Adding reloads the whole
 * list, renaming changes the object in place, and deleting removes it locally. Every successful
 * change also sets result 7756 for the caller.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.staff.HpmStaffClass;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.adapter.HpmBusinessStaffGroupAdapter;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.EditTextDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The shop's staff classes (groups). Type "分组管理" adds, renames and deletes them; type
 * "选择分组" picks one and returns it as result 783 with extra "ClassId". A change answers 7756, on
 * which the staff lists reload.
 */
public class HpmBusinessStaffGroupActivity extends LoadingViewBaseActivity {
    /**
     * Goes back together with the ClassId and ClassName extras, so the caller can tell a pick
     * apart from the 7756 change code.
     */
    public static final int RESULT_CHOSEN = 783;

    /**
     * Final because the adapter is given this same instance in onCreate; the list is only ever
     * cleared and refilled, so the adapter sees each change.
     */
    private final List<HpmStaffClass> list = new ArrayList<>();
    private HpmBusinessStaffGroupAdapter adapter;
    /**
     * Read from the "BusinessId" extra and used both in the GetClasses path and in the Save body.
     */
    private String businessId;

    /** Started for result with request code 100. */
    public static void startIntent(Activity activity, String businessId, String staffClassType) {
        // These extra keys must match the ones onCreate reads back.
        Intent intent = new Intent(activity, HpmBusinessStaffGroupActivity.class);
        intent.putExtra("BusinessId", businessId);
        intent.putExtra("StaffClassType", staffClassType);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_user_group);
        initActionBarWhiteIcon((Toolbar) findViewById(R.id.toolbar));
        businessId = getIntent().getStringExtra("BusinessId");
        // The same type string is used twice: as the visible title and, through setStaffClassType,
        // as the adapter's mode.
        String staffClassType = getIntent().getStringExtra("StaffClassType");
        ((TextView) findViewById(R.id.title)).setText(staffClassType);

        adapter = new HpmBusinessStaffGroupAdapter(this);
        adapter.setStaffClassType(staffClassType);
        // Hands over the shared list before the RecyclerView gets the adapter, so the first layout
        // already draws it (empty until getClasses answers).
        adapter.setList(list);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmBusinessStaffGroupAdapter.OnItemClickListener() {
            @Override
            public void onEditClick(HpmStaffClass hpmStaffClass, int position) {
                // The dialog opens filled with the current name. The row's position travels to
                // modifyClass so that only this row is redrawn.
                nameDialog("修改分组", hpmStaffClass.getName(), name -> modifyClass(hpmStaffClass, name, position));
            }

            @Override
            public void onDeleteClick(HpmStaffClass hpmStaffClass, int position) {
                ChooseDialog dialog = new ChooseDialog(HpmBusinessStaffGroupActivity.this);
                dialog.setMessageStr("确定删除此分组？");
                // The request is sent only after confirmation. The dialog closes as soon as the
                // request is issued, not when the reply comes.
                dialog.setYesOnclickListener("确定", () -> {
                    removeClass(hpmStaffClass.getId(), position);
                    dialog.dismiss();
                });
                dialog.setNoOnclickListener("取消", dialog::dismiss);
                dialog.show();
            }

            @Override
            public void onChooseClick(HpmStaffClass hpmStaffClass, int position) {
                Intent data = new Intent();
                data.putExtra("ClassId", hpmStaffClass.getId());
                data.putExtra("ClassName", hpmStaffClass.getName());
                // The result has to be set before finish() so that it reaches the caller's
                // onActivityResult.
                setResult(RESULT_CHOSEN, data);
                finish();
            }
        });
        // Add uses the same dialog, opened empty; the entered name goes to saveClass.
        findViewById(R.id.tv_AddGroup).setOnClickListener(v -> nameDialog("添加分组", "", this::saveClass));
        // Runs once here; after that the list reloads only after a successful add.
        getClasses();
    }

    /**
     * A one-method callback, so one dialog builder can serve both add and rename.
     */
    private interface OnName {
        void onName(String name);
    }

    /**
     * Shows the given name as the dialog's text and passes whatever string the dialog returns
     * straight to onName, then dismisses.
     */
    private void nameDialog(String title, String name, OnName onName) {
        EditTextDialog dialog = new EditTextDialog(this);
        dialog.setTitle(title);
        dialog.setInputType(InputType.TYPE_CLASS_TEXT);
        dialog.setMessage(name);
        dialog.setOnClickListener(new EditTextDialog.onClickListener() {
            @Override
            public void onYesOnclick(String str) {
                onName.onName(str);
                dialog.dismiss();
            }

            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * GET with no query parameters. On a good status the response's data is parsed as a list of
     * classes. On a bad status nothing changes and no toast is shown.
     */
    private void getClasses() {
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/StaffClass/GetClasses/" + businessId,
                new HashMap<>(), "Get");
        httpCall.setOnHttpCallListener(new Listener() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.checkReponseStatus(response)) {
                    // The TypeToken carries the element type, which a plain List class literal
                    // cannot give Gson.
                    List<HpmStaffClass> classes = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmStaffClass>>() {
                            }.getType());
                    // Clear and refill the same instance rather than replacing it, because the
                    // adapter holds this reference. Null data leaves the list empty.
                    list.clear();
                    if (classes != null) {
                        list.addAll(classes);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Sends the JSON body {"Name": name, "BusinessId": businessId} as UTF-8. On success it toasts,
     * marks the result and reloads; on failure it toasts the server's status text.
     */
    private void saveClass(String name) {
        Map<String, String> body = new HashMap<>();
        body.put("Name", name);
        body.put("BusinessId", businessId);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(body));
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/StaffClass/Save", requestBody, false);
        httpCall.setOnHttpCallListener(new Listener() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.checkReponseStatus(response)) {
                    ToastUtil.showToast(HpmBusinessStaffGroupActivity.this, "添加成功");
                    setResult(7756);
                    // A full reload, because the new class and its id exist only on the server
                    // until they are fetched.
                    getClasses();
                } else {
                    ToastUtil.showToast(HpmBusinessStaffGroupActivity.this, GsonUtil.getStatus(response.body()));
                }
            }
        });
    }

    /**
     * PUT with Id and Name. On success the local object is renamed and only the row at the
     * position taken when the dialog opened is redrawn.
     */
    private void modifyClass(HpmStaffClass staffClass, String name, int position) {
        Map<String, String> body = new HashMap<>();
        body.put("Id", staffClass.getId());
        body.put("Name", name);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(body));
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/StaffClass/Modify", requestBody, "put");
        httpCall.setOnHttpCallListener(new Listener() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.checkReponseStatus(response)) {
                    staffClass.setName(name);
                    setResult(7756);
                    adapter.notifyItemChanged(position);
                } else {
                    ToastUtil.showToast(HpmBusinessStaffGroupActivity.this, GsonUtil.getStatus(response.body()));
                }
            }
        });
    }

    private void removeClass(String id, int position) {
        // The object is captured before the request, not just its index. The reply removes it by
        // identity only if list.contains still finds it; otherwise the server status is toasted.
        final HpmStaffClass staffClass = list.get(position);
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/StaffClass/Remove/" + id,
                new HashMap<>(), "Delete");
        httpCall.setOnHttpCallListener(new Listener() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.checkReponseStatus(response) && list.contains(staffClass)) {
                    list.remove(staffClass);
                    setResult(7756);
                    // Redraws every row, which does not depend on the removed row's old index
                    // still being right.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(HpmBusinessStaffGroupActivity.this, GsonUtil.getStatus(response.body()));
                }
            }
        });
    }

    /** Failures and session time-outs leave the list as it is. */
    private abstract static class Listener implements HttpCallListener<String> {
        /**
         * Empty bodies: a network error or session timeout gives no toast and no retry, so
         * subclasses supply only onSuccess.
         */
        @Override
        public void onFailure(Call<String> call, Throwable t) {
        }

        @Override
        public void onSessionTimeOut() {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow finishes the screen; any result already set stays. Super still
        // runs, and its return value is passed on.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hooks that LoadingViewBaseActivity requires, left empty: this screen does nothing on these
     * events.
     */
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
