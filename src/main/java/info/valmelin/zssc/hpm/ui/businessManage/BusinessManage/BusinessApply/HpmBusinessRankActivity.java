/*
 * Lets a user pick one of four shop tiers in a grid, then either apply for a shop or upgrade an
 * existing one. Intent extras give the current tier and whether the user already has a shop, and
 * that choice fixes the button label. The label string then selects the branch taken in
 * tvBtnStatus and in the click handler. Tier prices come from a level-list request set up in
 * onCreate and are kept in moneyList, which must hold exactly four entries before the payment
 * screen can open. Applying at tier one skips payment: it posts a save request, then opens the
 * first application returned.
 */
package info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.BusinessApply;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.all.bean.HpmTextImageResource;
import info.valmelin.zssc.hpm.base.adapter.BaseAdapter.GridViewAdapter.HpmRankAdapter;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessApply;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessLevelMoney;
import info.valmelin.zssc.hpm.ui.pay.HpmPaymentActivity;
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

public class HpmBusinessRankActivity extends LoadingViewBaseActivity {

    private String mBusinessId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.tv_Btn)
    TextView tvBtn;

    /**
     * Holds one of two literal label strings, and later code compares against these exact
     * literals, so any change to the text in InitView must also be made in tvBtnStatus and
     * onViewClicked.
     */
    private String btnAction;

    private Context context;

    /**
     * Tiers run from 1 to 4, one more than the grid position. businessOldLevel falls back to -1
     * when the extra is missing, so every tier then counts as higher than the current one.
     */
    private int businessNewLevel;
    private int businessOldLevel;

    /**
     * Kept as fields so onDestroy can cancel whichever of them were created.
     */
    private HttpCall getBusinessLevelsHttpCall;
    private HttpCall getBusinessApplyHttpCall;
    private HttpCall postApplyBusinessHttpCall;

    /**
     * Filled only when the server returns exactly four levels, and index i holds the entry for
     * tier i+1.
     */
    private List<HpmBusinessLevelMoney> moneyList = new ArrayList<>();

    /**
     * mVipLeavel becomes the current tier, and isBusiness picks upgrade mode over apply mode. The
     * screen is opened with startActivity, not for a result.
     */
    public static void startIntent(Activity activity, int mVipLeavel, boolean isBusiness) {
        Intent intent = new Intent(activity, HpmBusinessRankActivity.class);
        intent.putExtra("BusinessOldLevel", mVipLeavel);
        intent.putExtra("IsBusiness", isBusiness);
        activity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_rank);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);

        // InitView must run first. It sets context, which InitData passes to the adapter and the
        // price request uses for the session, and it sets btnAction, which tvBtnStatus
        // dereferences.
        InitView();
        InitData();
        getBusinessApplyMoney();
    }

    private void InitData() {
        final List<HpmTextImageResource> list = new ArrayList<>();
        list.add(new HpmTextImageResource(R.drawable.vip_fx, "优先版"));
        list.add(new HpmTextImageResource(R.drawable.vip_jp, "活动版"));
        list.add(new HpmTextImageResource(R.drawable.vip_fdy, "功能版"));
        list.add(new HpmTextImageResource(R.drawable.vip_jxs, "管理版"));
        final HpmRankAdapter adapter = new HpmRankAdapter(context);
        adapter.setList(list);
        gridView.setAdapter(adapter);
        // Grid position p selects tier p+1, marks that cell in the adapter and recolors the
        // button; for example, position 2 gives tier 3.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        adapter.setPos(0);
                        businessNewLevel = 1;
                        tvBtnStatus(businessOldLevel, businessNewLevel);
                        break;
                    case 1:
                        adapter.setPos(1);
                        businessNewLevel = 2;
                        tvBtnStatus(businessOldLevel, businessNewLevel);
                        break;
                    case 2:
                        adapter.setPos(2);
                        businessNewLevel = 3;
                        tvBtnStatus(businessOldLevel, businessNewLevel);
                        break;
                    case 3:
                        adapter.setPos(3);
                        businessNewLevel = 4;
                        tvBtnStatus(businessOldLevel, businessNewLevel);
                        break;
                }
                // Redraws the grid so the newly marked cell shows.
                adapter.notifyDataSetChanged();

            }
        });
    }

    private void InitView() {
        context = this;
        // Tier one is preselected to match the first grid cell until the user taps another.
        businessNewLevel = 1;

        mBusinessId = getIntent().getStringExtra("businessId");
        businessOldLevel = getIntent().getIntExtra("BusinessOldLevel", -1);
        boolean isBusiness = getIntent().getBooleanExtra("IsBusiness", false);


        if (isBusiness) {
            btnAction = "立即升级";
            tvBtn.setText("立即升级");
            // Only upgrade mode colors the button at start, because tvBtnStatus does nothing in
            // apply mode.
            tvBtnStatus(businessOldLevel, businessNewLevel);
        } else {
            btnAction = "立即申请";
            tvBtn.setText("立即申请");
        }


    }

    /**
     * In upgrade mode, greys the button when the chosen tier is not above the current one and
     * makes it red otherwise. For example, with current tier 2, choosing tier 2 gives grey and
     * choosing tier 3 gives red. The click handler repeats this comparison, so the color is only a
     * visual hint.
     */
    private void tvBtnStatus(int businessOldLevel, int businessNewLevel) {
        if (btnAction.equals("立即升级")) {
            if (businessOldLevel >= businessNewLevel) {
                tvBtn.setBackgroundColor(getResources().getColor(R.color.grey_500));
            } else {
                tvBtn.setBackgroundColor(getResources().getColor(R.color.red_500));
            }
        }
    }

    /**
     * @category：获取会员价格
     */
    private void getBusinessApplyMoney() {
        Map<String, String> parameters = new HashMap<>();
        getBusinessLevelsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Business/GetBusinessLevels", parameters, "Get");
        getBusinessLevelsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a success status is parsed. Any other status leaves moneyList empty, so
                // every button path that needs a price returns early.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmBusinessLevelMoney> list = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmBusinessLevelMoney>>() {
                    }.getType());
                    // A list of any other size is ignored, which keeps the tier-indexed lookups in
                    // onViewClicked within range.
                    if (list != null && list.size() == 4) {
                        moneyList.addAll(list);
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
     * 提交一级店铺申请，成功后打开最新的申请
     */
    private void postApplyBusiness() {
        Map<String, String> parameters = new HashMap<>();
        // A tier-one application is sent directly with a fixed pay type and never passes through
        // the payment screen.
        parameters.put("Level", "1");
        parameters.put("PayType", "weixinpay");

        postApplyBusinessHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/BusinessApply/SaveApply", parameters, "Post");
        postApplyBusinessHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // After a successful save, the application list is fetched so the new
                    // application can be opened.
                    getBusinessApply();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call shows no failure toast.
                if (!call.isCanceled()) {
                    Toast.makeText(context, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }


    private void InitGrid() {

    }

    /**
     * @category：获取店铺的申请
     */
    private void getBusinessApply() {
        Map<String, String> parameters = new HashMap<>();
        // Asks for the first page of two entries, of which only the first is used.
        parameters.put("pageSize", "2");
        parameters.put("pageIndex", "1");
        getBusinessApplyHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/BusinessApply/GetApplys", parameters, "Get");
        getBusinessApplyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmBusinessApply> list = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmBusinessApply>>() {
                    }.getType());
                    // A null or empty result opens nothing.
                    if (list != null && list.size() > 0) {
                        // The cast holds because context was set to this activity in InitView.
                        HpmBusinessApplyActivity.startIntent((Activity) context, String.valueOf(list.get(0).getId()), "店铺申请");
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

    @OnClick({R.id.tv_Btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Btn://申请 升级
                if (btnAction.equals("立即申请")) {
                    // In apply mode, tiers 2 to 4 go to the payment screen with that tier's price,
                    // while tier 1 goes through postApplyBusiness.
                    if (businessNewLevel > 1) {
                        // prices not loaded yet
                        if (moneyList.size() < 4) {
                            return;
                        }
                        // The price index is the tier minus one; for example, tier 4 reads
                        // moneyList.get(3).
                        if (businessNewLevel == 2) {
                            HpmPaymentActivity.startIntent((Activity) context, businessNewLevel, moneyList.get(1).getAmount() + "", "店铺申请");
                        } else if (businessNewLevel == 3) {
                            HpmPaymentActivity.startIntent((Activity) context, businessNewLevel, moneyList.get(2).getAmount() + "", "店铺申请");
                        } else if (businessNewLevel == 4) {
                            HpmPaymentActivity.startIntent((Activity) context, businessNewLevel, moneyList.get(3).getAmount() + "", "店铺申请");
                        }

                    } else {
                        postApplyBusiness();
                    }
                } else if (btnAction.equals("立即升级")) {
                    // prices not loaded yet
                    if (moneyList.size() < 4) {
                        return;
                    }

                    // Same rule as the grey button color: choosing the current tier or a lower one
                    // does nothing. For example, with current tier 3, choosing tier 2 returns
                    // here.
                    if (businessNewLevel <= businessOldLevel) {
                        return;
                    }
                    // Tier 1 can only reach here when the current tier is below 1, and no branch
                    // handles it, so the click has no effect.
                    if (businessNewLevel == 2) {
                        HpmPaymentActivity.startIntent((Activity) context, businessNewLevel, moneyList.get(1).getAmount(), "店铺升级");
                    } else if (businessNewLevel == 3) {
                        HpmPaymentActivity.startIntent((Activity) context, businessNewLevel, moneyList.get(2).getAmount(), "店铺升级");
                    } else if (businessNewLevel == 4) {
                        HpmPaymentActivity.startIntent((Activity) context, businessNewLevel, moneyList.get(3).getAmount(), "店铺升级");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result codes 770 and 1001 are passed on to this screen's caller, and the screen
        // then closes; any other result leaves it open.
        switch (resultCode) {
            case 770:
                setResult(770);
                finish();
                break;
            case 1001:
                setResult(1001);
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow closes the screen, and the item is still passed on to the
            // superclass.
            case android.R.id.home:
                this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each call is cancelled only if it was created; the save and application-list calls exist
        // only after the tier-one apply path has run.
        if (getBusinessLevelsHttpCall != null) {
            getBusinessLevelsHttpCall.cancel();
        }
        if (getBusinessApplyHttpCall != null) {
            getBusinessApplyHttpCall.cancel();
        }
        if (postApplyBusinessHttpCall != null) {
            postApplyBusinessHttpCall.cancel();
        }

    }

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
