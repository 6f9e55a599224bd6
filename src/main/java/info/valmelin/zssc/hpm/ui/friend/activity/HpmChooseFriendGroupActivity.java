/*
 * Lets the user pick one of the top-level friend groups, fetched from MyFriend/GetGroups with
 * parentId 0, and acts on the pick according to the Type extra. With "添加", the chosen group and
 * the BusinessCardId extra are posted to MyFriend/SaveFriend, and the screen closes on success.
 * With "编辑", the group id and name are handed back to the caller as an activity result. Both
 * network calls are kept in fields so that onDestroy can cancel them.
 */
package info.valmelin.zssc.hpm.ui.friend.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.friend.HpmFriendGroups;
import info.valmelin.zssc.hpm.ui.friend.adapter.HpmMyFriendChooseGroupAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmChooseFriendGroupActivity extends LoadingViewBaseActivity {

    private Context context;
    private HpmMyFriendChooseGroupAdapter adapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Mode taken from the "Type" extra; it selects what a group click does.
     */
    private String type;
    /**
     * Set only in "添加" mode; the card that is filed under the chosen group.
     */
    private String cardId;

    private HttpCall getFriendGroupsHttpCall;
    private HttpCall postSaveFriendHttpCall;

    /**
     * Starts this screen for a result with request code 100 and without a card id. A result is
     * only delivered back to a caller started this way, which the "编辑" path relies on.
     */
    public static void startIntent(Activity context, String Type) {
        Intent intent = new Intent(context, HpmChooseFriendGroupActivity.class);
        intent.putExtra("Type", Type);
        context.startActivityForResult(intent, 100);
    }

    /**
     * Plain start with a card id, suited to the "添加" path, which saves on the server and returns
     * nothing to the caller.
     */
    public static void startIntent(Context context, String BusinessCardId, String Type) {
        Intent intent = new Intent(context, HpmChooseFriendGroupActivity.class);
        intent.putExtra("BusinessCardId", BusinessCardId);
        intent.putExtra("Type", Type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_my_friend_choose_group);
        ButterKnife.bind(this);

        initActionBarWhiteIcon(toolbar);

        InitView();
        getGroups();
    }

    private void InitView() {
        context = this;

        type = getIntent().getStringExtra("Type");

        // BusinessCardId is read only in "添加" mode; in any other mode cardId stays null.
        if (type.equals("添加")) {
            cardId = getIntent().getStringExtra("BusinessCardId");
        }

        adapter = new HpmMyFriendChooseGroupAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new HpmMyFriendChooseGroupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmFriendGroups item) {
                // Type values other than "添加" and "编辑" make a group click do nothing.
                if (type.equals("添加")) {
                    saveGroups(cardId,item.getId());
                }else if (type.equals("编辑")){
                    // The launching intent is reused as the result data, so its original extras
                    // travel back together with GroupId and GroupName.
                    Intent intent=getIntent();
                    intent.putExtra("GroupId",item.getId());
                    intent.putExtra("GroupName",item.getName());
                    // Calling finish right after setResult delivers this result to the caller's
                    // onActivityResult with code Constant.RESULT_MYFRIEND_EDIT.
                    setResult(Constant.RESULT_MYFRIEND_EDIT,intent);
                    finish();
                }
            }
        });
    }

    private void getGroups() {

        Map<String, String> param = new HashMap<>();

        // parentId=0 in the path asks for the top-level groups; the param map is sent empty.
        getFriendGroupsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "MyFriend/GetGroups?parentId=0", param, "Get");
        getFriendGroupsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    List<HpmFriendGroups> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmFriendGroups>>() {
                    }.getType());

                    // Only a response that passes the status check reaches the adapter; on a
                    // failed status the adapter is left untouched.
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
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


    private void saveGroups(String cardId,String FriendGroupId) {
        Map<String, String> param = new HashMap<>();
        param.put("BusinessCardId", cardId);
        param.put("FriendGroupId", FriendGroupId);
        // The two ids are sent in a JSON body built by Gson, with the media type from
        // Utils.createUtf8MediaType, not as query parameters.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(param));
        postSaveFriendHttpCall = new HttpCall(PersistenceUtil.getSession(context), "MyFriend/SaveFriend", requestBody, false);
        postSaveFriendHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context,"添加成功");
                    finish();
                }else{
                    // On a failed status, the status value itself is shown as the message and the
                    // screen stays open, so the user can pick another group.
                    ToastUtil.showToast(context,GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Calls cancelled in onDestroy also arrive here. This check keeps them from
                // showing a failure toast after the screen is gone.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context,"添加失败");
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The soft keyboard is hidden before the screen finishes.
            SoftKeyboardUtil.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ButterKnife.bind(this);

        // Both calls are cancelled so their requests do not outlive the screen; a cancelled save
        // reaches onFailure, which stays silent.
        if (null != getFriendGroupsHttpCall) {
            getFriendGroupsHttpCall.cancel();
        }

        if (postSaveFriendHttpCall != null) {
            postSaveFriendHttpCall.cancel();
        }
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
