/*
 * Plays the business video passed in the launching intent and lists the goods bound to it, one
 * page at a time, in a two-column grid. onCreate builds the views first, then reads the bean,
 * starts the video and requests page 1, and then wires up pull-to-refresh and load-more. Both
 * gestures go through getBindGoods, which asks for the current pageIndex with a page size of 15
 * and appends the results to the list the adapter reads. Refresh resets the page and clears the
 * list first; load-more moves to the next page; a failed request moves the page back by one.
 */
package info.valmelin.zssc.hpm.ui.business.videoDetial;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.video.HpmBusinessVideoBean;
import info.valmelin.zssc.hpm.bean.video.HpmBusinessVideoBindGoodsBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessVideoDetail_old_Activity extends LoadingViewBaseActivity {

    private HpmBusinessVideoBean hpmBusinessVideoBean;
    private Toolbar toolbar;
    private VideoView videoView;
    private SmartRefreshLayout srfBusinessVidoeDetial;
    private RecyclerView rvVideoBindGoods;
    /**
     * A 1-based page number that is sent with every request.
     */
    private int pageIndex = 1;
    /**
     * The adapter holds this same list object, so it is only ever changed in place with clear and
     * addAll; assigning a new list here would leave the adapter showing the old one.
     */
    private List<HpmBusinessVideoBindGoodsBean> list = new ArrayList<>();
    private HpmBusinessVideoDetailAdapter adapter;

    public static void startIntent(Context context, HpmBusinessVideoBean hpmBusinessVideoBean) {
        Intent intent = new Intent(context, HpmBusinessVideoDetail_old_Activity.class);
        // Uses the same key that initData reads back with getParcelableExtra.
        intent.putExtra("HpmBusinessVideoBean", hpmBusinessVideoBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initView sets the layout and creates the adapter, and initData relies
        // on both, because it starts the video and sends a request whose callbacks update the
        // refresh layout and the adapter.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_business_video_detial_old);
        toolbar = findViewById(R.id.toolbar);
        videoView = findViewById(R.id.video_view);
        srfBusinessVidoeDetial = findViewById(R.id.srf_business_vidoe_detail);
        rvVideoBindGoods = findViewById(R.id.rv_video_bind_goods);

        initActionBarWhiteIcon(toolbar);

        adapter = new HpmBusinessVideoDetailAdapter(getContext());
        adapter.setList(list);
        rvVideoBindGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvVideoBindGoods.setAdapter(adapter);

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanCount = layoutManager.getSpanCount();
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                // Items that span the full row get no side insets; other items are inset according
                // to whether their position is odd or even.
                if (layoutParams.getSpanSize() != spanCount) {
                    // For example, position 0 gets left 20 and right 10, and position 1 gets left
                    // 10 and right 20. That leaves 20 between the two columns and 20 at each outer
                    // edge.
                    if (position % 2 == 1) {
                        outRect.left = 10;
                        outRect.right = 20;
                    } else {
                        outRect.left = 20;
                        outRect.right = 10;
                    }
                }
                // Every item gets a top gap of 20, whatever its span.
                outRect.top = 20;
            }
        };
        rvVideoBindGoods.addItemDecoration(itemDecoration);
    }

    private void initData() {
        // initVideoView and getBindGoods both dereference this bean, so the activity has to be
        // launched through startIntent or with the same extra.
        hpmBusinessVideoBean = getIntent().getParcelableExtra("HpmBusinessVideoBean");

        initVideoView();
        getBindGoods();
    }

    private void initVideoView() {
        Uri uri = Uri.parse("http://files.example/" + hpmBusinessVideoBean.getLink());
        videoView.setVideoURI(uri);

        // The MediaController is tied to the VideoView in both directions: the view shows the
        // controls, and the controls drive the view.
        MediaController controller = new MediaController(this); //创建MediaController对象
        videoView.setMediaController(controller); //VideoView与MediaController建立关联
        controller.setMediaPlayer(videoView);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback starts on its own once the source is prepared, with no user action.
                videoView.start();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                // Returning false leaves playback errors to VideoView's default handling.
                return false;
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int i, int i1) {
                // Returning false marks info events as not handled here.
                return false;
            }
        });
    }

    private void initListener() {
        srfBusinessVidoeDetial.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied and the adapter notified before the request, so old rows
                // disappear at once, and the new page 1 is appended to an empty list.
                pageIndex = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getBindGoods();
            }
        });
        srfBusinessVidoeDetial.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; onFailure undoes this.
                pageIndex++;
                getBindGoods();
            }
        });
    }

    private void getBindGoods() {
        String url = "HaiPaiMao/BusinessVideo/GetBindGoods/" + hpmBusinessVideoBean.getId();
        Map<String, String> map = new HashMap<>();
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", "15");
        new HttpCall(PersistenceUtil.getSession(getContext()), url, map, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // Both indicators are stopped on every response that reaches here, whichever
                // gesture started the request and whatever the status check finds.
                srfBusinessVidoeDetial.finishRefresh();
                srfBusinessVidoeDetial.finishLoadMore();
                // Only a passing status appends items; any other status leaves the list as it was.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmBusinessVideoBindGoodsBean> list = HpmBusinessVideoBindGoodsBean.arrayHpmBusinessVideoBindGoodsBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    // The qualified this is needed because the local variable list shadows the
                    // field.
                    HpmBusinessVideoDetail_old_Activity.this.list.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSessionTimeOut() {
                // Finishing with false marks the refresh or load-more as failed in the layout.
                srfBusinessVidoeDetial.finishRefresh(false);
                srfBusinessVidoeDetial.finishLoadMore(false);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // For example, if load-more moves from page 2 to 3 and the request fails,
                // pageIndex goes back to 2, so the next load-more asks for page 3 again; it never
                // drops below 1.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                srfBusinessVidoeDetial.finishRefresh(false);
                srfBusinessVidoeDetial.finishLoadMore(false);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Playback is stopped and suspended before finish so the video does not keep
                // playing while the activity closes; the event is then passed on to super.
                videoView.stopPlayback();
                videoView.suspend();
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    /**
     * Returns the activity itself, which serves as the Context for the adapter, for HttpCall and
     * for the session lookup.
     */
    public Context getContext() {
        return this;
    }
}
