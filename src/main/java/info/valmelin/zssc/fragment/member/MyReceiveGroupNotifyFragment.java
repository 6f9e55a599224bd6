/*
 * Shows the group notices the user has received in a RecyclerView with pull-to-refresh and
 * load-more, fetched 30 at a time. onCreateView binds the views, initViews wires the adapter and
 * swipe listeners, and then the first page is requested. onRefresh resets pageIndex and empties
 * the list, onLoadMore advances pageIndex, and both then call getGroupNotify, whose callback
 * appends the parsed results to groupNotifies and notifies the adapter. A successful delete
 * reloads from page 0, and onDestroyView cancels any pending calls.
 */
package info.valmelin.zssc.fragment.member;

import android.content.DialogInterface;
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

public class MyReceiveGroupNotifyFragment extends LoadingViewBaseFragment implements OnRefreshListener, OnLoadMoreListener{
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    private MySendGroupNotifyAdapter adapter;
    private HttpCall getGroupNotifyHttpCall;
    private HttpCall delGroupNotifyHttpCall;
    /**
     * Sent as the "start" parameter. onRefresh sets it to 0, onLoadMore increments it, and a
     * failed or timed-out load decrements it again so the same page is asked for next time.
     */
    public int pageIndex = 0;
    /**
     * Given to the adapter once in initViews. Loads append to it and refresh clears it, but it is
     * never replaced, and each change is followed by an adapter notify call.
     */
    private List<GroupNotify> groupNotifies = new ArrayList<>();
    /**
     * Stays true until the first page request has finished in any way. Until then a swipe gesture
     * switches its own indicator off straight away.
     */
    private boolean isFirst = true;
    public static MyReceiveGroupNotifyFragment newInstance() {
        return new MyReceiveGroupNotifyFragment();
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
    public MyReceiveGroupNotifyFragment() {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_receive_group_notify, container, false);
        ButterKnife.bind(this, view);
        initViews();
        getGroupNotify();
        return view;
    }

    private void initViews() {
        adapter = new MySendGroupNotifyAdapter(getContext());
        // For received notices only delete and item click do anything; the edit callback is left
        // empty.
        adapter.setOnGroupNotifyClick(new GroupNotifyActivity.OnGroupNotifyClick() {
            @Override
            public void onDelGroupNotify(String id) {
                delGroupNotify(id);
            }

            @Override
            public void onEditGroupNotify(String id) {

            }

            @Override
            public void onGroupItemClick(String id) {
                // The click is forwarded only while the host is a GroupNotifyActivity that is not
                // finishing; otherwise it is dropped.
                if(getActivity() != null && !getActivity().isFinishing() && (getActivity() instanceof GroupNotifyActivity)){
                    ((GroupNotifyActivity) getActivity()).onGroupItemClick(id);
                }
            }
        });
        adapter.setIsReceived(true);
        adapter.setData(groupNotifies);
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        swipe_target.setAdapter(adapter);
        // These make pull and push gestures call onRefresh and onLoadMore below.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }
    /**
     * The id is appended to the request path and the parameter map is empty. On success the whole
     * list is reloaded through onRefresh rather than removing the item locally; on a failed status
     * the server's status text is shown as a toast.
     */
    private void delGroupNotify(String id) {
        Map<String, String> map = new HashMap<String, String>();
        delGroupNotifyHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "GroupNotice/Remove/" + id, map, "Delete");
        delGroupNotifyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                    onRefresh();
                }
                else{
                    Toast.makeText(getContext(), GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A call cancelled in onDestroyView shows no toast, because the view is already
                // gone.
                if(call.isCanceled()) return;
                Toast.makeText(getContext(), "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Requests the page at pageIndex with a count of 30, deserializes the response's data element
     * into a GroupNotify list, and appends it to the shared list.
     */
    private void getGroupNotify() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("start", String.valueOf(pageIndex));
        map.put("count", String.valueOf(30));
        getGroupNotifyHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "GroupNotice/GetMyReceiveGroupNotices", map, "Get");
        getGroupNotifyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetGroupNotices=" + response.body());
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    JsonElement json = GsonUtil.getDataObject(response.body());
                    Type listType = new TypeToken<List<GroupNotify>>() {}.getType();
                    List<GroupNotify> groupNotifies = new Gson().fromJson(json, listType);
                    // A null or empty page appends nothing. For example, with 30 rows shown and a
                    // next page of 12, the new items are inserted at positions 30 to 41 and only
                    // that range is notified.
                    if(groupNotifies != null && groupNotifies.size() > 0){
                        int count = MyReceiveGroupNotifyFragment.this.groupNotifies.size();
                        MyReceiveGroupNotifyFragment.this.groupNotifies.addAll(groupNotifies);
                        adapter.notifyItemRangeInserted(count, groupNotifies.size());
                    }

                }
                // The indicator is stopped and isFirst is cleared whether or not the status check
                // passed.
                isFirst = false;
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call is usually one replaced by onRefresh, which has already reset
                // pageIndex, so it is not rolled back here.
                if(call.isCanceled()) return;
                // Undoes onLoadMore's increment so the failed page is requested again: pageIndex 2
                // fails and drops to 1, and the next load-more asks for 2 again. The guard keeps
                // it at 0 or above.
                if(pageIndex > 0) pageIndex--;
                isFirst = false;
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout is handled like a failure, rolling pageIndex back and stopping
                // the indicator.
                if(pageIndex > 0) pageIndex--;
                isFirst = false;
                Utils.stopRefresh(swipeToLoadLayout);
            }
        });
    }
    @Override public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops late responses from touching views and a toast context that no
        // longer exist.
        if(getGroupNotifyHttpCall != null) getGroupNotifyHttpCall.cancel();
        if(delGroupNotifyHttpCall != null) delGroupNotifyHttpCall.cancel();
    }
    @Override
    public void onRefresh() {
        if(isFirst)swipeToLoadLayout.setRefreshing(false);
        // The in-flight page is cancelled so its late result cannot be appended to the list that
        // is about to be cleared.
        if(getGroupNotifyHttpCall != null) getGroupNotifyHttpCall.cancel();
        pageIndex = 0;
        groupNotifies.clear();
        // The adapter is told about the emptied list before the new request starts, so it does not
        // keep positions for rows that are gone.
        adapter.notifyDataSetChanged();
        getGroupNotify();
    }

    @Override
    public void onLoadMore() {
        if(isFirst)swipeToLoadLayout.setLoadingMore(false);
        // Incremented before the request; the failure callbacks roll this back.
        pageIndex ++;
        getGroupNotify();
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
