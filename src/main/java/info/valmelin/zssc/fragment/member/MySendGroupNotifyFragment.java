/*
 * Shows the group notices the user has sent in a RecyclerView with pull-to-refresh and load-more,
 * fetched 30 at a time through getGroupNotify. Refresh and load-more reset or advance pageIndex
 * the same way as on the received list. Delete and edit work on the local list instead of
 * reloading. onEditGroupNotify remembers modifyId and opens the editor. When the editor returns
 * the success result code, getSingleGroupNotify fetches that one notice and replaces it in place.
 * onDestroyView cancels all three kinds of pending call.
 */
package info.valmelin.zssc.fragment.member;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.GroupNotify;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.member.EditOrAddGroupNotifyActivity;
import info.valmelin.zssc.page.member.GroupNotifyActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.member.MySendGroupNotifyAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MySendGroupNotifyFragment extends LoadingViewBaseFragment implements OnRefreshListener, OnLoadMoreListener{
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    private MySendGroupNotifyAdapter adapter;
    private HttpCall getGroupNotifyHttpCall;
    private HttpCall delGroupNotifyHttpCall;
    /**
     * The request that fetches a single notice after an edit; it is kept only so onDestroyView can
     * cancel it.
     */
    private HttpCall getSingleGroupNotifyHttpCall;
    /**
     * Sent as the "start" parameter. onRefresh sets it to 0, onLoadMore increments it, and a
     * failed or timed-out load decrements it.
     */
    public int pageIndex = 0;
    /**
     * Given to the adapter once in initViews. Loads append to it, refresh clears it, and delete
     * and edit change single entries, but it is never replaced.
     */
    private List<GroupNotify> groupNotifies = new ArrayList<>();
    private boolean isFirst = true;
    /**
     * The id of the notice last sent to the editor. Only one edit is tracked at a time, and
     * getSingleGroupNotify reads this value when the editor returns.
     */
    private String modifyId;
    public static MySendGroupNotifyFragment newInstance() {
        return new MySendGroupNotifyFragment();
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
    public MySendGroupNotifyFragment() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_send_group_notify, container, false);
        ButterKnife.bind(this, view);
        initViews();
        getGroupNotify();
        return view;
    }

    private void initViews() {
        adapter = new MySendGroupNotifyAdapter(getContext());
        adapter.setOnGroupNotifyClick(new GroupNotifyActivity.OnGroupNotifyClick() {
            @Override
            public void onDelGroupNotify(String id) {
                delGroupNotify(id);
            }

            @Override
            public void onEditGroupNotify(String id) {
                // Stored before the editor opens, because the result that comes back carries no id
                // that is used here.
                modifyId = id;
                // Passes this fragment itself; onActivityResult below reacts to the editor's
                // success code.
                EditOrAddGroupNotifyActivity.startIntent(MySendGroupNotifyFragment.this, id);
            }

            @Override
            public void onGroupItemClick(String id) {
                // The click is forwarded only while the host is a GroupNotifyActivity that is not
                // finishing.
                if(getActivity() != null && !getActivity().isFinishing() && (getActivity() instanceof GroupNotifyActivity)){
                    ((GroupNotifyActivity) getActivity()).onGroupItemClick(id);
                }
            }
        });
        adapter.setData(groupNotifies);
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        swipe_target.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }
    /**
     * id is final so the callback can find and remove the deleted notice locally.
     */
    private void delGroupNotify(final String id) {
        Map<String, String> map = new HashMap<String, String>();
        delGroupNotifyHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "GroupNotice/Remove/" + id, map, "Delete");
        delGroupNotifyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                    // Linear search by id, and only the first match is removed. If the notice is
                    // no longer in the list, for example after a refresh, the list stays
                    // unchanged.
                    for(int i = 0; i < groupNotifies.size(); i++){
                        if(id.equals(groupNotifies.get(i).getId())){
                            groupNotifies.remove(i);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                else{
                    Toast.makeText(getContext(), GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A call cancelled in onDestroyView shows no toast.
                if(call.isCanceled()) return;
                Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
            }

            // Unlike the received list, a session timeout here is reported to the user as a failed
            // delete.
            @Override
            public void onSessionTimeOut() {
                Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests the page at pageIndex with a count of 30 from the sent-notices endpoint and appends
     * the parsed GroupNotify items to the shared list.
     */
    private void getGroupNotify() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("start", String.valueOf(pageIndex));
        map.put("count", String.valueOf(30));
        getGroupNotifyHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "GroupNotice/GetMyGroupNotices", map, "Get");
        getGroupNotifyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetGroupNotices=" + response.body());
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    JsonElement json = GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<GroupNotify>>() {}.getType();
                    List<GroupNotify> groupNotifies = new Gson().fromJson(json, listType);
                    // A null or empty page appends nothing. With 60 rows shown and a page of 5,
                    // positions 60 to 64 are notified as inserted.
                    if(groupNotifies != null && groupNotifies.size() > 0){
                        int count = MySendGroupNotifyFragment.this.groupNotifies.size();
                        MySendGroupNotifyFragment.this.groupNotifies.addAll(groupNotifies);
                        adapter.notifyItemRangeInserted(count, groupNotifies.size());
                    }

                }
                isFirst = false;
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // This callback has no cancellation check, so every failure rolls pageIndex back
                // by one, but never below 0.
                if(pageIndex > 0) pageIndex --;
                isFirst = false;
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout is handled like a failure, rolling pageIndex back and stopping
                // the indicator.
                if(pageIndex > 0) pageIndex --;
                isFirst = false;
                Utils.stopRefresh(swipeToLoadLayout);
            }
        });
    }
    @Override public void onDestroyView() {
        super.onDestroyView();
        // All three requests are cancelled so no callback touches views after they are destroyed.
        if(getGroupNotifyHttpCall != null) getGroupNotifyHttpCall.cancel();
        if(delGroupNotifyHttpCall != null) delGroupNotifyHttpCall.cancel();
        if(getSingleGroupNotifyHttpCall != null) getSingleGroupNotifyHttpCall.cancel();
    }
    @Override
    public void onRefresh() {
        // While the first load is still pending, the refresh indicator is switched off at once,
        // but the reload below still runs.
        if(isFirst)swipeToLoadLayout.setRefreshing(false);
        pageIndex = 0;
        groupNotifies.clear();
        adapter.notifyDataSetChanged();
        getGroupNotify();
    }

    @Override
    public void onLoadMore() {
        // While the first load is still pending, the load-more indicator is switched off at once;
        // pageIndex is still advanced.
        if(isFirst)swipeToLoadLayout.setLoadingMore(false);
        pageIndex ++;
        getGroupNotify();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any activity started from this
        // fragment that returns this code triggers a refetch of modifyId.
        if(resultCode == EditOrAddGroupNotifyActivity.ModifyGroupNotifySuccess){
            getSingleGroupNotify();
        }
    }

    /**
     * Fetches the notice with id modifyId and replaces the matching list entry, keeping its
     * position. Failures and timeouts are ignored, so the list keeps the old version.
     */
    private void getSingleGroupNotify() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", modifyId);
        getSingleGroupNotifyHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "GroupNotice/GetGroupNotice", map, "Get");
        getSingleGroupNotifyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    GroupNotify groupNotify = new Gson().fromJson(GsonUtil.getDataObject(response.body()), GroupNotify.class);
                    if(groupNotify != null){
                        for(int i = 0; i < groupNotifies.size(); i++){
                            // The stored item's id is used as the receiver here, so every entry
                            // compared must have a non-null id.
                            if(groupNotifies.get(i).getId().equals(modifyId)){
                                groupNotifies.set(i, groupNotify);
                                // a notice takes two rows (itself and its 编辑 row), so the rows are redrawn
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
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
     * Starts a refresh from outside the swipe gesture, but only when neither a refresh nor a
     * load-more is already running.
     */
    public void refresh() {
        if(!swipeToLoadLayout.isRefreshing() && !swipeToLoadLayout.isLoadingMore())
            swipeToLoadLayout.setRefreshing(true);
    }

}
