/*
 * Screen that lists the business's videos, with play, edit, delete and bind-goods actions on each
 * row. onCreate builds the views, wires the row listener and then loads the list. The list field
 * is shared with the adapter by reference, so every change to it must be followed by a notify
 * call. Loading and deleting go through HttpCall requests whose success handlers check the status
 * in the body before touching the list, while failures and session timeouts do nothing. A
 * RESULT_OK answer to request code 100 reloads everything.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessVideo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessVideo.bindGoods.HpmVideoBindGoodsActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessVideo.detail.HpmVideoManageDetialActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessVideo.localVideo.VideoPlayerActivity;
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

import retrofit2.Call;
import retrofit2.Response;

public class HpmVideoManageActivity extends LoadingViewBaseActivity {

    private Toolbar toolbar;

    private ImageView ivAddVideo;

    private RecyclerView rvVideoManage;

    /**
     * Shared with the adapter by reference. getVideos replaces it with a freshly parsed list and
     * hands that new list to the adapter again.
     */
    private List<HpmVideoManageBean> list = new ArrayList<>();

    private HpmVideoManageBean resultHpmVideoManageBean;

    private HpmVideoManageAdapter adapter;

    private HttpCall getVideosHttpCall,deleteVideoHttpCall;


    public static void startIntent(Context context) {

        Intent intent = new Intent(context,HpmVideoManageActivity.class);

        context.startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initListener needs the adapter made in initView, and getVideos uses that
        // adapter to clear the rows.
        initView();
        initListener();
        getVideos();
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_video_manage);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        ivAddVideo = (ImageView)findViewById(R.id.iv_add_video);
        rvVideoManage = (RecyclerView)findViewById(R.id.rv_video_manage);

        initActionBarWhiteIcon(toolbar);

        adapter = new HpmVideoManageAdapter(getContext());

        adapter.setList(list);

        rvVideoManage.setLayoutManager(new LinearLayoutManager(getContext()));

        rvVideoManage.setAdapter(adapter);

    }

    private void initListener() {
        // Opens the detail screen without a video id, unlike mofityVideo, which passes one.
        ivAddVideo.setOnClickListener(v->{
            HpmVideoManageDetialActivity.startIntent(getActivity());
        });

        adapter.setOnItemClickListener(new HpmVideoManageAdapter.OnItemClickListener() {
            @Override
            public void onItemPlayVideo(View view, int position) {
                playVideo(position);
            }

            @Override
            public void OnItemMofity(View view, int position) {
                mofityVideo(position);
            }

            @Override
            public void OnItemDelete(View view, int position) {
                deleteVideo(position);
            }

            @Override
            public void OnItemSetBindGoods(View view, int position) {
                bindGoods(position);
            }
        });
    }

    private void getVideos(){
        // The old rows are cleared and redrawn before the request, so the list stays empty while
        // loading and stays empty if the request fails.
        list.clear();
        adapter.notifyDataSetChanged();
        Map<String,String> map = new HashMap<>();
        getVideosHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/BusinessVideoManage/Videos",map,"Get");
        getVideosHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // Only a status that Utils.checkStatus accepts replaces the list; any other status
                // leaves the cleared list in place.
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){

                    // The data part of the body is turned back into JSON text and parsed as an
                    // array of beans. This is a new list object, so it must be handed to the
                    // adapter, which still holds the old one.
                    list = HpmVideoManageBean.arrayHpmVideoManageBeanFromData(GsonUtil.getDataObject(response.body()).toString());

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

    private void playVideo(int postiion){
        VideoPlayerActivity.startIntent(getContext(), list.get(postiion).getVideo(),true);

    }

    private void mofityVideo(int position){

        HpmVideoManageDetialActivity.startIntent(getActivity(), String.valueOf(list.get(position).getId()));

    }

    private void deleteVideo(int position){
        Map<String,String> map = new HashMap();
        // The bean is captured now so that the success handler can find it again by reference,
        // even if rows moved while the request was out.
        final HpmVideoManageBean video = list.get(position);
        map.put("id", String.valueOf(video.getId()));
        // The id is sent as the only parameter, using the Delete method.
        deleteVideoHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()),"HaiPaiMao/BusinessVideoManage/Remove",map,"Delete");
        deleteVideoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    ToastUtil.showCenterToast(getContext(),"删除成功");
                    // A second answer for the same video finds it gone and removes nothing.
                    int index = list.indexOf(video);
                    if(index >= 0){
                        // Example: deleting index 1 out of five rows leaves four, so the range
                        // below becomes (1, 4 - 1 = 3) and rows 1 to 3 are rebound.
                        list.remove(index);
                        adapter.notifyItemRemoved(index);
                        // rebind the following items so their click listeners get the shifted positions
                        adapter.notifyItemRangeChanged(index, list.size() - index);
                    }
                }else{
                    // When the status is rejected, the status text itself is shown and the list is
                    // left unchanged.
                    ToastUtil.showCenterToast(getContext(),GsonUtil.getStatus(response.body()));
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



    private void bindGoods(int position) {
        HpmVideoBindGoodsActivity.startIntent(getContext(), String.valueOf(list.get(position).getId()));
    }



    public void addVideoItem(HpmVideoManageBean result){
        // Appends to the end of the shared list and redraws every row, so positions that are
        // already bound stay valid.
        list.add(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result or request code is ignored, and the list stays as it is.
        if(resultCode==RESULT_OK){
            if(requestCode==100){
                getVideos();
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the call still falls through to the parent
        // class.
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


    /**
     * Both methods return this activity, so code inside anonymous listener classes can reach it
     * without a qualified this.
     */
    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }
}
