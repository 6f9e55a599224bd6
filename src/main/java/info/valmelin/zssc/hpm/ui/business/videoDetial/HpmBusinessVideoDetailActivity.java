/*
 * Plays one business video on a SurfaceView, shows the goods bound to that video in a banner, and
 * cycles the video's comments through a strip of at most three danmu rows. onCreate binds the
 * views and reads the two parcelable extras. It then starts the goods request, the player and the
 * comment request. Playback progress runs from a loop on a HandlerThread, which reads the
 * MediaPlayer position while holding the activity's lock. The loop sends it as a "player"
 * broadcast to ProgressReceiver, which moves the seek bar. danMuHandler re-posts itself every two
 * seconds while comments exist. The lifecycle methods start and stop that chain and the progress
 * loop, and onDestroy releases the player under the same lock the loop takes.
 */
package info.valmelin.zssc.hpm.ui.business.videoDetial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.comment.HpmBusinessCommentBean;
import info.valmelin.zssc.hpm.bean.video.HpmBusinessVideoBean;
import info.valmelin.zssc.hpm.bean.video.HpmBusinessVideoBindGoodsBean;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat2Activity;
import info.valmelin.zssc.hpm.view.dialog.ShareDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.MeidaUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessVideoDetailActivity extends LoadingViewBaseActivity {

    private LinearLayout linearLayout;
    private Toolbar toolbar;
    private RoundedImageView rivHeadProtrait;
    private TextView tvBusinessName;
    private SurfaceView surfaceView;
    private ImageView ivComments;
    private ImageView ivShare;
    private ImageView ivGoodsPackage;
    private Banner banner;
    private Button btnPlay;
    private SeekBar seekbar;
    private LinearLayout llContainerDanmu;
    private EditText etComments;

    /**
     * Stays null if the extra is missing, and then initData skips the goods, player and comment
     * setup. Its id keys the goods, comment and comment-save requests.
     */
    private HpmBusinessVideoBean hpmBusinessVideoBean = null;
    private String businessId;
    private HpmBusinessDetail hpmBusinessDetail;

    /**
     * Collects bound goods across responses. The banner adapter and the goods-package screen both
     * receive this same list.
     */
    private List<HpmBusinessVideoBindGoodsBean> bannerlist = new ArrayList<>();
    /**
     * Sent as the goods page number. Nothing in this activity changes it, so only page 1 is
     * requested.
     */
    private int pageIndex = 1;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    /**
     * Volatile because the main thread writes it in onResume and onStop while the progress loop
     * reads it on the HandlerThread. Setting it to false ends that loop.
     */
    private volatile boolean threadRunning = false;
    private Handler handler;
    private HandlerThread handlerThread;
    /**
     * Position in milliseconds, saved when the surface is destroyed. onPrepared seeks back to it
     * when it is above 0, so playback resumes where it left off after the surface is recreated.
     */
    private int resumePosition = 0;
    private boolean isSeekbarChaning;
    /**
     * The comment page number. Nothing here changes it, so each fetch asks for page 1 again.
     */
    private int commentsPageIndex = 1;
    /**
     * Feeds the danmu rows. It is cleared and refilled after a comment is saved.
     */
    private List<HpmBusinessCommentBean> commentList = new ArrayList<>();
    private ImageLoader imageLoader;
    private LayoutInflater layoutInflater;
    /**
     * Path of the business's first image. It is reused as the share image, so it stays empty if
     * initData did not run the video branch.
     */
    private String portrait = "";
    private ShareDialog shareDialog;
    /**
     * Index of the next comment to show as danmu. It wraps to 0 once it reaches
     * commentList.size().
     */
    private int danmuIndex = 0;

    /**
     * The extra keys here must match the ones initData reads.
     */
    public static void startIntent(Context context, HpmBusinessVideoBean hpmBusinessVideoBean, HpmBusinessDetail hpmBusinessDetail){
        Intent intent = new Intent(context, HpmBusinessVideoDetailActivity.class);
        intent.putExtra("HpmBusinessVideoBean", hpmBusinessVideoBean);
        intent.putExtra("HpmBusinessDetail", hpmBusinessDetail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initView creates imageLoader, layoutInflater and the views that initData
        // and the later steps use.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initDanMu();
        initListener();
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_business_video_detial_new);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        rivHeadProtrait = (RoundedImageView) findViewById(R.id.riv_head_protrait);
        tvBusinessName = (TextView) findViewById(R.id.tv_business_name);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        ivComments = (ImageView) findViewById(R.id.iv_comments);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        ivGoodsPackage = (ImageView) findViewById(R.id.iv_goods_package);
        banner = (Banner) findViewById(R.id.banner);
        btnPlay = (Button) findViewById(R.id.btn_play);
        seekbar = (SeekBar) findViewById(R.id.seekbar);
        llContainerDanmu = findViewById(R.id.ll_container_danmu);
        etComments = findViewById(R.id.et_comments);

        // The header image and every danmu row use these two helpers.
        layoutInflater = LayoutInflater.from(getContext());
        imageLoader = ImageLoader.with(getContext());
        initActionBarWhiteIcon(toolbar);
    }

    private void initData() {
        hpmBusinessVideoBean = getIntent().getParcelableExtra("HpmBusinessVideoBean");
        hpmBusinessDetail = getIntent().getParcelableExtra("HpmBusinessDetail");
        // The detail extra must be non-null, because getId is called before any null check.
        businessId = hpmBusinessDetail.getId();

        if (hpmBusinessVideoBean != null){
            // The business must have at least one image, since get(0) is taken unconditionally.
            portrait = hpmBusinessDetail.getImages().get(0);
            String sname = hpmBusinessDetail.getName();
            imageLoader.loadAddImage("http://files.example:80/" + portrait, rivHeadProtrait);
            tvBusinessName.setText(sname);

            // All three calls return quickly. The goods and comments arrive through async
            // callbacks, and playback begins only once the surface exists and the player is
            // prepared.
            getBindGoods();
            initPlay();
            getComments();
        }
    }

    private void initPlay() {
        // The callbacks below capture this converted URL. surfaceCreated sets it as the data
        // source each time a surface appears.
        String uri = Utils.transVideoHttpUrl(hpmBusinessVideoBean.getLink());
        surfaceHolder = surfaceView.getHolder();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //音频和视频缓冲完成后回调
                initPlayWndSizePlace();
                // Restores the position saved by surfaceDestroyed, so a recreated surface does not
                // restart the video from 0.
                if (resumePosition > 0) {
                    mediaPlayer.seekTo(resumePosition);
                }
                mediaPlayer.start();
                if (handlerThread != null) {
                    handlerThread.quit();
                }
                // Each prepare builds a fresh HandlerThread, quitting the previous looper first,
                // then posts the progress loop onto it.
                handlerThread = new HandlerThread("MyProcessThread");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
                //在后台线程中持续发送播放进度
                handler.post(sendProcessRunnable);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //音频和视频播放完成后回调
                btnPlay.setVisibility(View.VISIBLE);
            }
        });
        // The surface can be created more than once. Resetting returns the player to its idle
        // state, where setDisplay and setDataSource are accepted again; prepareAsync then reports
        // back through onPrepared.
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                //Surface创建后回调
                mediaPlayer.reset();
                try {
                    mediaPlayer.setDisplay(holder);
                    mediaPlayer.setDataSource(getContext(), Uri.parse(uri));
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                //Surface状态改变后回调
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                //Surface销毁前回调
                if (mediaPlayer != null) {
                    // The position is read before pausing, so resumePosition holds the exact point
                    // where the surface went away.
                    resumePosition = mediaPlayer.getCurrentPosition();
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                }
            }
        });

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's visibility doubles as the paused flag. Visible means paused, so a
                // click starts playback and hides it, and the else branch pauses.
                if (btnPlay.getVisibility() == View.VISIBLE) {
                    mediaPlayer.start();
                    btnPlay.setVisibility(View.GONE);
                } else {
                    mediaPlayer.pause();
                    btnPlay.setVisibility(View.VISIBLE);
                }
            }
        });

        surfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Only ACTION_DOWN toggles playback, through play(). Returning true consumes the
                // whole gesture, so one tap toggles once.
                if (action == MotionEvent.ACTION_DOWN) {
                    play();
                }

                return true;
            }
        });

        // A failure is only logged. Because the exception comes from setMax, the seek bar listener
        // and the receiver are then never set up, which is why onDestroy checks receiver for null.
        try {
            initSeekbar(uri);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void initSeekbar(String uri) throws IOException {
        // The duration is in milliseconds, the same unit as getCurrentPosition and seekTo, so
        // progress values map directly to player positions.
        seekbar.setMax(MeidaUtils.getUrlVideoDurationMS(uri).intValue());
        seekbar.setProgress(0);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek the player. Progress pushed by ProgressReceiver
                // arrives with fromUser false, so it does not seek back into the player.
                if (fromUser){
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback and the danmu chain both pause for the length of a drag, and
                // onStopTrackingTouch restarts both.
                mediaPlayer.pause();
                danMuHandler.removeMessages(SHOW_DANMU);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mediaPlayer.start();
                danMuHandler.sendEmptyMessage(SHOW_DANMU);
            }
        });

        surfaceView.getScrollBarFadeDuration();

        // The receiver is registered only after setMax succeeds, and onDestroy unregisters it.
        receiver = new ProgressReceiver();
        //创建IntentFilter
        IntentFilter filter = new IntentFilter();
        filter.addAction("player");
        registerReceiver(receiver, filter);
    }

    /**
     * Fits the video inside linearLayout while keeping its aspect ratio. For example, a 1920x1080
     * video in a 1080x1920 container gives scale = max(1.778, 0.5625) = 1.778, so the surface is
     * sized 1080x608 (607.5 rounded up) and centered.
     */
    private void initPlayWndSizePlace() {
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        int viewWidth = linearLayout.getWidth();
        int viewHeight = linearLayout.getHeight();
        float scale = Math.max((float)videoWidth / viewWidth, (float) videoHeight / viewHeight);
        float initialWidth = videoWidth / scale;
        float initialHeight = videoHeight / scale;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) Math.ceil(initialWidth), (int) Math.ceil(initialHeight));
        //设置布局内容垂直居中，水平居中
        layoutParams.gravity = Gravity.CENTER;
        linearLayout.setGravity(Gravity.CENTER);
        surfaceView.setLayoutParams(layoutParams);
    }

    /**
     * Unlike the button handler, this toggles by the player's own isPlaying state, then sets the
     * button to match.
     */
    private void play() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            btnPlay.setVisibility(View.VISIBLE);
        } else {
            mediaPlayer.start();
            btnPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Requests one page of goods bound to this video. A non-empty result is appended to bannerlist
     * and the banner is rebuilt over the whole list.
     */
    private void getBindGoods(){
        String urlPath = "HaiPaiMao/BusinessVideo/GetBindGoods/" + hpmBusinessVideoBean.getId();
        Map<String, String> parameterMap = new HashMap();
        parameterMap.put("pageIndex", String.valueOf(pageIndex));
        parameterMap.put("pageSie", "15");
        HttpCall requestCall = new HttpCall(PersistenceUtil.getSession(getContext()), urlPath, parameterMap, "Get");
        requestCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmBusinessVideoBindGoodsBean> list = HpmBusinessVideoBindGoodsBean.arrayHpmBusinessVideoBindGoodsBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    if (list.size() > 0) {
                        bannerlist.addAll(list);
                        initBanner();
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
     * Each call builds a new adapter over the full bannerlist. The lifecycle observer is this
     * activity, cast from getContext.
     */
    private void initBanner() {
        HpmBusinessVideoDetailBannerAdapter adapter = new HpmBusinessVideoDetailBannerAdapter(getContext(), bannerlist);
        banner.setAdapter(adapter);
        banner.addBannerLifecycleObserver((LifecycleOwner) getContext());//添加生命周期观察者
        banner.setIndicator(new CircleIndicator(getContext()));//设置圆形指示器
        banner.setOnBannerListener((data, position) -> {
        });
    }

    /**
     * New danmu rows grow from their bottom-left corner, with scale 0 to 1 over the transition's
     * default appearing duration. Rows that shift because of a change fade in over 3 ms.
     */
    public void initDanMu() {
        LayoutTransition mTransition = new LayoutTransition();
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
        ObjectAnimator scaleAnimator = ObjectAnimator
                .ofPropertyValuesHolder((Object) null,
                        PropertyValuesHolder.ofFloat("scaleX", 0f, 1f), scaleY)
                .setDuration(mTransition.getDuration(LayoutTransition.APPEARING));
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The animator is built with a null target. The layout transition supplies each
                // appearing row as the target, so the pivot is set here from that row's measured
                // height.
                View target = (View)((ObjectAnimator)animation).getTarget();
                target.setPivotX(0);
                target.setPivotY(target.getMeasuredHeight());
            }
        });
        mTransition.setAnimator(LayoutTransition.APPEARING, scaleAnimator);
        mTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, ObjectAnimator.
                ofFloat(null, "alpha", 0f, 1f).setDuration(3L));
        llContainerDanmu.setLayoutTransition(mTransition);
    }

    private void initListener() {
        rivHeadProtrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etComments.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Key events other than ACTION_DOWN are swallowed, so a hardware Enter submits
                // once rather than on both press and release. A null event, as sent by
                // soft-keyboard action buttons, falls through.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                // Blank or whitespace-only text is ignored. Every path returns true, so the editor
                // action is always consumed.
                if (etComments.getText().toString().trim().isEmpty()) {
                    return true;
                }
                submitComment();
                return true;
            }
        });
        ivComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback is paused before opening the chat screen, and the same happens before
                // the goods screen below.
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                HpmChat2Activity.startIntent(getContext(), businessId, "客服咨询");
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share dialog uses the business portrait as its image and a store page keyed
                // by businessId.
                String simg = portrait;
                String links = "https://share.example/project/hiCat/#/store/storeLive/" + businessId;
                String contents = "嗨哌猫店铺:" +hpmBusinessDetail.getName();
                String title = "我在嗨哌猫看到一个不错的店铺，快来看看吧~";
                shareDialog = new ShareDialog(getContext(), simg, links, contents, title);
                shareDialog.show();
            }
        });
        ivGoodsPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                // Hands over the bound goods that have loaded so far, which may be empty if the
                // request has not returned.
                HpmBusinessVideoDetailGoodsPackageActivity.startaIntent(getActivity(), bannerlist);
            }
        });
    }

    /**
     * Fetches one page of comments and appends it. Removing pending SHOW_DANMU messages before
     * sending one keeps a single two-second chain running instead of stacking chains.
     */
    public void getComments() {
        String urlPath = "HaiPaiMao/BusinessVideo/Comment/" + hpmBusinessVideoBean.getId();
        Map<String, String> parameterMap = new HashMap();
        parameterMap.put("pageIndex", String.valueOf(commentsPageIndex));
        parameterMap.put("pageSize", "15");
        HttpCall requestCall = new HttpCall(PersistenceUtil.getSession(getContext()), urlPath, parameterMap, "Get");
        requestCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmBusinessCommentBean> list = HpmBusinessCommentBean.arrayHpmBusinessCommentBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    commentList.addAll(list);
                    danMuHandler.removeMessages(SHOW_DANMU);
                    danMuHandler.sendEmptyMessage(SHOW_DANMU);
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
     * 将dp转换为px
     */
    private int dp2px(float value) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics));
    }

    /**
     * Sends the video id and the trimmed text. On success it hides the keyboard, empties the
     * field, clears commentList and refetches, so the danmu restarts from the reloaded comments.
     */
    public void submitComment(){
        Map<String, String> parameterMap = new HashMap();
        parameterMap.put("VideoId", String.valueOf(hpmBusinessVideoBean.getId()));
        parameterMap.put("Comment", etComments.getText().toString().trim());
        Gson gson = new Gson();
        String body = gson.toJson(parameterMap);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), body);
        HttpCall requestCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/BusinessVideo/Comment/Save", parameterMap, "Post");
        requestCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    hideSoftKeyboard(getActivity());
                    etComments.setText("");
                    commentList.clear();
                    getComments();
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
     * Does nothing when no view in the activity has focus, since the window token comes from the
     * focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms the progress flag and restarts the danmu chain. The progress loop itself is
        // posted only from onPrepared.
        threadRunning = true;
        danMuHandler.removeMessages(SHOW_DANMU);
        danMuHandler.sendEmptyMessage(SHOW_DANMU);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the danmu chain while the activity is not in the foreground.
        danMuHandler.removeMessages(SHOW_DANMU);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Makes the progress loop exit on its next check.
        threadRunning = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress thread and receiver are torn down before the player is released.
        if (handler != null) {
            handler.removeCallbacks(sendProcessRunnable);
        }
        if (handlerThread != null) {
            handlerThread.quit();
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        // Holds the same lock as the progress loop, so the loop never reads a released player.
        // Setting the field to null makes the loop's null check skip later passes.
        synchronized (this) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

    }

    /**
     * Runs on the HandlerThread for as long as threadRunning is true. Each pass locks the
     * activity, reads the current position and broadcasts it under the "player" action. One Intent
     * is reused, and its "progress" extra is overwritten on each pass.
     */
    Runnable sendProcessRunnable = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent();
            intent.setAction("player");
            while (threadRunning) {
                synchronized (HpmBusinessVideoDetailActivity.this) {
                    if (mediaPlayer != null) {
                        //获取当前播放的进度毫秒
                        int progress = mediaPlayer.getCurrentPosition();
                        Log.d("BroadcastThread", "getProgress: " + progress);
                        intent.putExtra("progress", progress);
                        //发送广播
                        sendBroadcast(intent);
                    }
                }
            }
        }
    };

    /**
     * 用于接收播放的进度，然后运用在界面的 Seekbar上来更新进度
     */
    private ProgressReceiver receiver;
    /**
     * The message code for showing the next danmu row, shared by the lifecycle methods, the seek
     * bar listener and the comment callback.
     */
    private final int SHOW_DANMU = 0;
    /**
     * Registered without a handler, so onReceive runs on the main thread and can update the seek
     * bar directly.
     */
    class ProgressReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //获取到intent中的进度
            int progress = intent.getIntExtra("progress", 0);
            Log.d("BroadcastThread", "setProgress: " + progress);
            //更新进度条
            seekbar.setProgress(progress);
        }
    }

    /**
     * Constructed during activity creation on the main thread, so it handles messages on the main
     * looper and may touch views.
     */
    private Handler danMuHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Removing the oldest row before adding when three are shown keeps the strip at three
            // rows at most.
            if (msg.what == SHOW_DANMU && llContainerDanmu.getChildCount() == 3) {
                llContainerDanmu.removeViewAt(0);
            }
            // Cycles through the list. With 5 comments the index runs 0 to 4, then 5 equals the
            // size and it wraps to 0. An empty list leaves it at 0.
            if (danmuIndex == commentList.size()){
                danmuIndex = 0;
            }
            // With no comments nothing is added and no next message is sent, so the chain stops
            // until getComments or onResume restarts it.
            if (commentList != null && commentList.size() > 0) {
                View view = layoutInflater.inflate(R.layout.view_business_video_danmu_comments, null);
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                RoundedImageView rivPortrait = view.findViewById(R.id.riv_portrait);
                TextView tvUsername = view.findViewById(R.id.tv_username);
                TextView tvComments = view.findViewById(R.id.tv_comments);
                imageLoader.loadAddImage("http://files.example:80/" + commentList.get(danmuIndex).getPortrait(), rivPortrait);
                tvUsername.setText(commentList.get(danmuIndex).getUserName());
                tvComments.setText(commentList.get(danmuIndex).getCommnet());

                llContainerDanmu.addView(view);
                // Schedules the next row in 2000 ms. This self-post is what keeps the danmu
                // moving.
                sendEmptyMessageDelayed(SHOW_DANMU, 2 * 1000);
                danmuIndex++;
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen.
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the activity itself, for the calls that expect an Activity.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Returns the activity itself, used as the Context for views, requests and dialogs.
     */
    public Context getContext(){
        return this;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
