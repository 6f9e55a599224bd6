/*
 * Shows the tiers of one rank in a two-item grid and, for the tier the user picks, either starts
 * an upgrade request that leads into payment or opens the apply screen. InitView reads the rank
 * and the user's current level from the intent, fills the grid, and sets the button text and
 * whether it can be pressed. The grid click listener then rewrites the shared field levels and the
 * button state for the chosen tier. onViewClicked reads levels and the button text to choose
 * between upGrade and HpmDarenApplyActivity. A 1001 result from a child screen is passed on and
 * closes this screen, and back returns 1002.
 */
package info.valmelin.zssc.hpm.ui.daRen.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.all.bean.HpmTextImageResource;
import info.valmelin.zssc.hpm.base.adapter.BaseAdapter.GridViewAdapter.HpmRankAdapter;
import info.valmelin.zssc.hpm.bean.daren.HpmUpgradeResult;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
import info.valmelin.zssc.hpm.view.MyGridView;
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

public class HpmDarenRankActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.imageInfo)
    ImageView imageInfo;
    @BindView(R.id.tv_Text1)
    TextView tvText1;
    @BindView(R.id.tv_Text2)
    TextView tvText2;
    @BindView(R.id.tv_Text3)
    TextView tvText3;
    @BindView(R.id.tv_Btn)
    TextView tvBtn;

    /**
     * Created in InitView and fed list, which holds exactly two entries for each of the three
     * handled ranks.
     */
    private HpmRankAdapter adapter;
    /**
     * Filled once in InitView and never cleared, so the grid always shows the entries added there.
     */
    private List<HpmTextImageResource> list = new ArrayList<>();
    private String rank;//创业者、合伙人、分享达人
    private Context context;
    private HttpCall postUpgradeHttpCall;
    /**
     * Target level sent to the server or to the apply screen: 3, 5 or 1 for the rank's first tier,
     * and 4, 6 or 2 after the second grid item is tapped.
     */
    private int levels;

    /**
     * Uses request code 100, and the fragment gets 1001 (a child screen finished) or 1002 (back)
     * from this screen.
     */
    public static void startIntent(Fragment fragment, String rank, int level) {
        Intent intent = new Intent(fragment.getContext(), HpmDarenRankActivity.class);
        intent.putExtra("Rank", rank);
        intent.putExtra("Level", level);
        fragment.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_daren_rank);
        ButterKnife.bind(this);

        StatusBarUtils.tintStatusBar(this);

        initActionBarWhiteIcon(toolbar);

        // Must run after ButterKnife.bind, because InitView writes to the bound views.
        InitView();
    }

    private void InitView() {
        context = this;

        rank = getIntent().getStringExtra("Rank");
        // A missing extra gives -1, which the check below treats like 0.
        final int level = getIntent().getIntExtra("Level", -1);

        // A level of 0 or below gets the register text, and any positive level gets the upgrade
        // text; onViewClicked relies on this exact text.
        if (level <= 0) {
            tvBtn.setText("立即注册");
        } else {
            tvBtn.setText("立即升级");
        }

        // rank must not be null, or the switch on the string throws NullPointerException; an
        // unknown rank leaves the grid empty and levels at 0.
        switch (rank) {
            case "创业者":
                levels = 3;

                imageInfo.setVisibility(View.VISIBLE);
                imageInfo.setImageResource(R.drawable.cyz_info);

                list.add(new HpmTextImageResource(R.drawable.vip_fdy, "辅导员"));
                list.add(new HpmTextImageResource(R.drawable.vip_jxs, "经销商"));

                // The button turns grey and unclickable when the user already holds this tier or a
                // higher one, e.g. level 4 under 创业者.
                if (level >= 3) {
                    tvBtn.setClickable(false);
                    tvBtn.setBackgroundColor(getResources().getColor(R.color.grey_500));
                }
                break;
            case "合伙人":
                levels = 5;

                imageInfo.setVisibility(View.VISIBLE);
                imageInfo.setImageResource(R.drawable.hhr_info);

                list.add(new HpmTextImageResource(R.drawable.vip_cshhr, "城市合伙人"));
                list.add(new HpmTextImageResource(R.drawable.vip_dqzx, "地区中心"));

                if (level >= 5) {
                    tvBtn.setClickable(false);
                    tvBtn.setBackgroundColor(getResources().getColor(R.color.grey_500));
                }
                break;
            case "分享达人":
                levels = 1;

                cardView.setVisibility(View.VISIBLE);
                tvText1.setText("推荐达人注册立即领取赏金");
                tvText2.setText("新人注册赏金领取不断");
                tvText3.setText("免费注册即可获得一级\n分销佣金及圈层人脉管理！");

                list.add(new HpmTextImageResource(R.drawable.vip_fx, "分享达人"));
                list.add(new HpmTextImageResource(R.drawable.vip_jp, "金牌达人"));

                if (level >= 1) {
                    tvBtn.setClickable(false);
                    tvBtn.setBackgroundColor(getResources().getColor(R.color.grey_500));
                }
                break;
        }

        adapter = new HpmRankAdapter(context);
        adapter.setList(list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the rank's first tier and position 1 the next one up; other
                // positions change nothing except the redraw below.
                switch (position) {
                    case 0:
                        // Marks the selected cell; notifyDataSetChanged at the end of the listener
                        // redraws the grid with it.
                        adapter.setPos(0);

                        switch (rank) {
                            case "创业者":
                                levels = 3;

                                // The else branch re-enables the button, because an earlier tap on
                                // item 1 may have left it clickable or grey.
                                if (level >= 3) {
                                    tvBtn.setClickable(false);
                                    tvBtn.setBackgroundColor(getResources().getColor(R.color.grey_500));
                                } else {
                                    tvBtn.setClickable(true);
                                    tvBtn.setBackgroundColor(getResources().getColor(R.color.brown_200));
                                }
                                break;
                            case "合伙人":
                                levels = 5;

                                if (level >= 5) {
                                    tvBtn.setClickable(false);
                                    tvBtn.setBackgroundColor(getResources().getColor(R.color.grey_500));
                                } else {
                                    tvBtn.setClickable(true);
                                    tvBtn.setBackgroundColor(getResources().getColor(R.color.brown_200));
                                }
                                break;
                            case "分享达人":
                                levels = 1;

                                // Restores the first-tier text, since tapping item 1 replaces
                                // tvText3.
                                tvText3.setText("免费注册即可获得一级\n分销佣金及圈层人脉管理！");

                                if (level >= 1) {
                                    tvBtn.setClickable(false);
                                    tvBtn.setBackgroundColor(getResources().getColor(R.color.grey_500));
                                } else {
                                    tvBtn.setClickable(true);
                                    tvBtn.setBackgroundColor(getResources().getColor(R.color.brown_200));
                                }
                                break;
                        }
                        break;
                    case 1:
                        adapter.setPos(1);

                        switch (rank) {
                            case "创业者":
                                levels = 4;

                                // Uses == rather than >=, so only a user at exactly level 4 is
                                // blocked. With level 3, tapping item 1 sets levels to 4, 3 != 4
                                // makes the button brown and clickable, and a tap then sends an
                                // upgrade to 4.
                                if (level == 4) {
                                    tvBtn.setClickable(false);
                                    tvBtn.setBackgroundColor(getResources().getColor(R.color.grey_500));
                                } else {
                                    tvBtn.setClickable(true);
                                    tvBtn.setBackgroundColor(getResources().getColor(R.color.brown_200));
                                }
                                break;
                            case "合伙人":
                                levels = 6;

                                if (level == 6) {
                                    tvBtn.setClickable(false);
                                    tvBtn.setBackgroundColor(getResources().getColor(R.color.grey_500));
                                } else {
                                    tvBtn.setClickable(true);
                                    tvBtn.setBackgroundColor(getResources().getColor(R.color.brown_200));
                                }
                                break;
                            case "分享达人":
                                levels = 2;

                                // Only the 分享达人 rank swaps tvText3 per tier; the other ranks keep
                                // the image set in InitView.
                                tvText3.setText("介绍团友注册即可获得\n50%赏金及二级分销佣金！\n98直接注册或推荐20个《分享达人》注册");

                                if (level == 2) {
                                    tvBtn.setClickable(false);
                                    tvBtn.setBackgroundColor(getResources().getColor(R.color.grey_500));
                                } else {
                                    tvBtn.setClickable(true);
                                    tvBtn.setBackgroundColor(getResources().getColor(R.color.brown_200));
                                }
                                break;
                        }
                        break;
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void upGrade(int levels) {
        Map<String, String> body = new HashMap<>();
        // The level goes into the JSON as a string, e.g. {"Level":"4"}.
        body.put("Level", String.valueOf(levels));

        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(),
                new Gson().toJson(body));

        // Kept in a field so onDestroy can cancel it; the session comes from PersistenceUtil for
        // the current context.
        postUpgradeHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "ShareDaren/Upgrade",
                requestBody,
                false);
        postUpgradeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On a good status, the data object inside the body is parsed into
                // HpmUpgradeResult, which supplies the payment code and amount.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmUpgradeResult result =
                            new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                                    HpmUpgradeResult.class);
                    // Payment starts from this activity, so a 1001 result from it reaches
                    // onActivityResult here.
                    HpmPaymentActivity.startIntent(HpmDarenRankActivity.this, result.getPaymentCode(),
                            result.getAmount(), "达人");
                } else {
                    // On a bad status, the status text itself is shown to the user.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "升级失败，请重试");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * A click only arrives while the button is clickable. 立即升级 sends the upgrade to levels;
     * 立即注册 opens the apply screen, passing levels as a string.
     */
    @OnClick(R.id.tv_Btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Btn:
                // The button text is what tells registered users from new ones, so these strings
                // must match those set in InitView.
                if (tvBtn.getText().toString().equals("立即升级")) {
                    upGrade(levels);
                } else if (tvBtn.getText().equals("立即注册")) {
                    HpmDarenApplyActivity.startIntent(this, String.valueOf(levels));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored: any child result of 1001 is forwarded to the caller, and
        // then this screen closes.
        if (resultCode == 1001) {
            setResult(1001);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through onBackPressed, so it also returns 1002.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // 1002 lets the caller tell a back exit from a finished upgrade or registration, which
        // returns 1001.
        setResult(1002);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no upgrade was started, because the call is only created inside upGrade.
        if (postUpgradeHttpCall != null)
            postUpgradeHttpCall.cancel();
    }

    /**
     * These three callbacks from the base class are left empty here.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
