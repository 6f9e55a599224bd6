/*
 * Shows one group notice and lets the user share it, open its sign-up list, navigate to its
 * address or sign up for it. onCreate reads the notice id and a business card from the Intent and
 * binds the views, then getHongYanDetail requests the notice. Only a parsed result reaches
 * initData, which fills the views and starts two count requests. Both count callbacks write the
 * shared jPeople and gwPeople fields into one label, so whichever answers last sets the final
 * text. Tapping tv_join runs a chain: getUserBusinessCard fetches the user's card and hands it to
 * sign, which posts the sign-up; onDestroy cancels every request handle that was created.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.GroupNotifyDetail;
import info.valmelin.zssc.model.GuanWang;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Sign;
import info.valmelin.zssc.model.SignUp;
import info.valmelin.zssc.model.UserBusinessCard;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.MapUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ShareUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.member.HongYanImgsAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so the bound click listeners can forward every tap to the single
 * onClick switch below.
 */
public class HongYanDetailActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_Content)
    TextView tv_content;
    @BindView(R.id.rv_imgs)
    RecyclerView rv_imgs;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_join_people)
    TextView tv_join_people;
    @BindView(R.id.tv_active_time)
    TextView tv_active_time;
    @BindView(R.id.tv_active_cost)
    TextView tv_active_cost;
    @BindView(R.id.tv_active_area)
    TextView tv_active_area;
    @BindView(R.id.tv_join)
    TextView tv_join;

    /**
     * Notice id from the Intent; it is sent as "id" or "groupNoticeId" and copied into the sign-up
     * body, and is null if the extra is absent.
     */
    private String hongyanId;
    /**
     * Stays null until the detail request parses, so every click branch that needs it first checks
     * for null, and taps made before loading do nothing.
     */
    private GroupNotifyDetail groupNotifyDetail;
    private HongYanImgsAdapter adapter;

    /**
     * Card passed in by the caller; the share-to-friend branch reads its ID and UserID and the
     * poster screen receives it unchanged.
     */
    private BusinessCardBean mBusinessCardBean;

    /**
     * Each request is kept in a field so onDestroy can cancel it; only those already created are
     * non-null.
     */
    private HttpCall getDetailHttpCall,getSignUpsHttpCall,getUserBusinessCardHttpCall,signHttpCall,getSignHttpCall;

    /**
     * Both counters start at 0 and each count callback rebuilds the label from both, e.g. sign-ups
     * answering 3 first gives "3人参与,0人观望", then browsers answering 5 gives "3人参与,5人观望".
     */
    private int jPeople = 0;//参与人数
    private int gwPeople = 0;//人员浏览数量

    /**
     * The extra keys here must match the keys read back in onCreate, or both fields arrive null.
     */
    public static void startIntent(Context context, String hongyanId,BusinessCardBean businessCardBean){
        Intent intent = new Intent(context, HongYanDetailActivity.class);
        intent.putExtra("hongyanId",hongyanId);
        intent.putExtra("mBusinessCardBean",businessCardBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hongyanId = getIntent().getStringExtra("hongyanId");
        mBusinessCardBean = getIntent().getParcelableExtra("mBusinessCardBean");
        setContentView(R.layout.activity_hongyan_detail);
        // Binding must come before initActionBarWhiteIcon, which uses the toolbar field filled by
        // this call.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        getHongYanDetail();
    }

    private void getHongYanDetail(){
        Map<String,String> map = new HashMap<>();
        map.put("id",hongyanId);
        getDetailHttpCall = new HttpCall(PersistenceUtil.getSession(this),"GroupNotice/GetGroupNotice",map,"Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetGroupNotice=" + response.body());
                // A failing status or an unparsable body leaves the page unfilled and shows no
                // message.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Gson gson = new Gson();
                    groupNotifyDetail = gson.fromJson(GsonUtil.getDataObject(response.body()),GroupNotifyDetail.class);
                    if (groupNotifyDetail!= null){
                        initData();
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout hands off to restoreSession from the base class, and the
                // notice is not requested again here.
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    //获取人员浏览这条信息的总人员数量
    private void getSignUpNumbers(){
        Map<String,String> map = new HashMap<>();
        map.put("id",hongyanId);
        getSignUpsHttpCall = new HttpCall(PersistenceUtil.getSession(this),"GroupNotice/GetBrowseUsers",map,"Get");
        getSignUpsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetBrowseUsers=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    // The anonymous TypeToken subclass keeps the generic List<SignUp> type so Gson
                    // can build typed elements.
                    Type type = new TypeToken<List<SignUp>>(){
                    }.getType();
                    List<SignUp> swuList = new Gson().fromJson(
                            GsonUtil.getDataObject(response.body()), type);
                    // gwPeople is simply the list size; a null or empty list leaves both gwPeople
                    // and the label as they were.
                    if (swuList!=null && swuList.size() > 0) {
                        gwPeople = swuList.size();
                        String total = jPeople + "人参与,"  + gwPeople + "人观望";

                        tv_join_people.setText(total);
                    }
                } else {
                    // On a failing status the status string itself is shown as the toast text.
                    Toast.makeText(HongYanDetailActivity.this,GsonUtil.getStatus(response.body()),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
    //获取参与这一条信息的人员数量
    private void getSignUps(){
        Map<String,String> map = new HashMap<>();
        // Only the first page of at most 200 entries is requested, so jPeople counts no more than
        // 200; 250 sign-ups would show as 200.
        map.put("pageIndex", "1");
        map.put("pageSize", "200");
        map.put("groupNoticeId", hongyanId);
        getSignHttpCall = new HttpCall(PersistenceUtil.getSession(this),"GroupNotice/GetSignUps",map,"Get");
        getSignHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetSignUps=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Type type = new TypeToken<List<GuanWang>>(){
                    }.getType();
                    List<GuanWang> gwList = new Gson().fromJson(
                            GsonUtil.getDataObject(response.body()), type);

                    // A null list counts as 0, so this branch always rewrites the label, unlike
                    // the browse count.
                    jPeople = gwList == null ? 0 : gwList.size();
                    String total = jPeople + "人参与,"  + gwPeople + "人观望";
                    tv_join_people.setText(total);
                } else {
                    Toast.makeText(HongYanDetailActivity.this,GsonUtil.getStatus(response.body()),Toast.LENGTH_SHORT).show();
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

    private void initData(){
        // The cover height is half the screen width, e.g. a 1080 px wide screen gives a 540 px
        // tall image at a 2:1 ratio.
        iv_cover.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getResources().getDisplayMetrics().widthPixels/2));
        // The cover field holds a path that is appended to a fixed file host.
        ImageLoader.with(this).loadImage("http://files.app.example:80/"+groupNotifyDetail.getCover(),iv_cover);

        tv_title.setText(groupNotifyDetail.getTitle());

        tv_content.setText(groupNotifyDetail.getContent());

        adapter = new HongYanImgsAdapter(this);
        adapter.setData(groupNotifyDetail.getGroupNoticeImgs());

        rv_imgs.setLayoutManager(new LinearLayoutManager(this));
        // The decoration adds a one-dp gap under every image row, read once as pixels and captured
        // by the anonymous class.
        final int dp1 = getResources().getDimensionPixelSize(R.dimen.dp_1);
        rv_imgs.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView
                .State state) {
                outRect.bottom = dp1;
            }
        });
        // With nested scrolling off, the image list does not scroll by itself and moves with the
        // rest of the page.
        rv_imgs.setNestedScrollingEnabled(false);
        rv_imgs.setAdapter(adapter);

        tv_name.setText(groupNotifyDetail.getSignature());
        tv_time.setText(groupNotifyDetail.getNoticeTime());
        // Both counts are requested only after the detail has loaded, and their callbacks may
        // arrive in either order.
        getSignUpNumbers();
        getSignUps();//参与数量
        // An empty activity time shows "未定"; a cost such as "50" becomes "活动费用：50元", and an empty
        // cost shows "0元".
        tv_active_time.setText("活动时间：" + (TextUtils.isEmpty(groupNotifyDetail.getActivityTime())?"未定":groupNotifyDetail.getActivityTime()));
        tv_active_cost.setText("活动费用：" + (TextUtils.isEmpty(groupNotifyDetail.getCost())?"0元":groupNotifyDetail.getCost()+"元"));
        if (TextUtils.isEmpty(groupNotifyDetail.getAddress())) {
            tv_active_area.setText("无");
        } else {
            tv_active_area.setText(groupNotifyDetail.getAddress());
        }

        // The status is a string: Boolean.parseBoolean gives true only for "true" in any case, so
        // null or any other value shows the join button in red.
        if (Boolean.parseBoolean(groupNotifyDetail.getSignUpStatus())){
            tv_join.setText("已参加");
            tv_join.setBackgroundColor(ContextCompat.getColor(this,R.color.grey_500));
        } else {
            tv_join.setText("我要参加");
            tv_join.setBackgroundColor(ContextCompat.getColor(this,R.color.red_500));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each handle is null-checked because the count, card and sign-up requests exist only
        // after loading or a tap.
        if (getDetailHttpCall!=null)
            getDetailHttpCall.cancel();
        if (getSignHttpCall!=null)
            getSignHttpCall.cancel();
        if (getSignUpsHttpCall!=null)
            getSignUpsHttpCall.cancel();
        if (getUserBusinessCardHttpCall!=null)
            getUserBusinessCardHttpCall.cancel();
        if (signHttpCall!=null)
            signHttpCall.cancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's home arrow closes the screen; other items go to the base class.
        switch (menuItem.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The base class requires these callbacks, and this screen takes no action on them.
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

    /**
     * The five ids listed here are the views the binding class wires to this method.
     */
    @OnClick({R.id.tv_share_to_pyq,R.id.tv_share_to_haoyou,R.id.tv_join,R.id.ll_join,R.id.ll_active_area})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_share_to_pyq:
                // Poster sharing uses only hongyanId and the card, so it works before the detail
                // has loaded.
                HongYanPosterActivity.startIntent(this,hongyanId,mBusinessCardBean);
                break;
            case R.id.tv_share_to_haoyou:
                if (groupNotifyDetail!=null) {
                    // The web link carries the card ID and its owner's user ID, and the
                    // mini-program path carries the notice id with the same user ID. Both need
                    // mBusinessCardBean from the Intent.
                    String path = "http://app.example/weixin/index.html?businessCardID="
                            +mBusinessCardBean.getID()+"&refID="+mBusinessCardBean.getUserID();
                    String minipath = "pages/noticeDetail/noticeDetail?ID="+groupNotifyDetail.getId()+"&refID="+mBusinessCardBean.getUserID();
                    ShareUtil.shareBusinessCardToHaoYou(this, groupNotifyDetail.getCover(), path,minipath,groupNotifyDetail.getTitle(),"YOUR_MINI_PROGRAM_ORIGINAL_ID");
                }
                break;
            case R.id.tv_join:
                // The chain starts only if the loaded status is not already joined; after a
                // successful sign-up the view is also disabled.
                if (groupNotifyDetail!=null && !Boolean.parseBoolean(groupNotifyDetail.getSignUpStatus())){
                    join();
                }
                break;
            case R.id.ll_join:
                if (groupNotifyDetail!=null){
                    HongYanJoinActivity.startIntent(this,groupNotifyDetail.getId());
                }
                break;
            case R.id.ll_active_area:
                //地图导航
                if (groupNotifyDetail != null && groupNotifyDetail.getPoint()!=null){
                    if (MapUtil.isAvilible(this,"com.tencent.map")) {
                        MapUtil.gotoTengxun(this,Double.parseDouble(groupNotifyDetail.getPoint().get(1))
                                ,Double.parseDouble(groupNotifyDetail.getPoint().get(0)));
                    } else if (MapUtil.isAvilible(this,"com.autonavi.minimap")){
                        MapUtil.goToNaviActivity(this,
                                Double.parseDouble(groupNotifyDetail.getPoint().get(1)),
                                Double.parseDouble(groupNotifyDetail.getPoint().get(0)));
                    } else if (MapUtil.isAvilible(this,"com.baidu.BaiduMap")){
                        MapUtil.goToBaiduActivity(this,Double.parseDouble(groupNotifyDetail.getPoint().get(1)),
                                Double.parseDouble(groupNotifyDetail.getPoint().get(0)));
                    }
                }
                break;
        }
    }

    /**
     * Joining first needs the user's own card, so the sign-up is posted only after that request
     * succeeds.
     */
    private void join() {
        //获取详细信息
        getUserBusinessCard();
    }

    private void getUserBusinessCard(){
        // The user id comes from the locally stored user details, not from the card passed in the
        // Intent.
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        Map<String,String> map = new HashMap<>();
        map.put("userId",String.valueOf(userDetailInfo.getId()));
        getUserBusinessCardHttpCall = new HttpCall(PersistenceUtil.getSession(this),"BusinessCard/GetUserBusinessCard",map,"Get");
        getUserBusinessCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Gson gson = new Gson();
                    UserBusinessCard businessCard = gson.fromJson(GsonUtil.getDataObject(response.body()),UserBusinessCard.class);
                    if (businessCard!=null){
                        // The sign-up is posted only when the card parses; any other outcome ends
                        // the chain without feedback.
                        sign(businessCard);
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    //创建自己的信息
    private void sign(UserBusinessCard businessCard){
        // The sign-up record copies the card's fields and puts its user profile into the position
        // field.
        Sign sign = new Sign();
        sign.setGroupNoticeId(hongyanId);
        sign.setCompany(businessCard.getCompany());
        sign.setName(businessCard.getName());
        sign.setPhone(businessCard.getPhone());
        sign.setPortrait(businessCard.getPortrait());
        sign.setPosition(businessCard.getUserProfile());
        // The record is sent as a UTF-8 JSON body instead of the query map that the other requests
        // use.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(),new Gson().toJson(sign, Sign.class));
        signHttpCall = new HttpCall(PersistenceUtil.getSession(this),"GroupNotice/SignUp",body,false);
        signHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestSignUp=" + response.body());
                // On success only the button is switched to the joined look and disabled. The
                // participant label is not refreshed.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    tv_join.setEnabled(false);
                    tv_join.setText("已参加");
                    tv_join.setBackgroundColor(ContextCompat.getColor(HongYanDetailActivity.this,R.color.grey_500));
                }else {
                    Toast.makeText(HongYanDetailActivity.this,GsonUtil.getStatus(response.body()),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
