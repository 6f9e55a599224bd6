/*
 * Lets the user pick one red envelope to apply to an order from a given business. startIntent
 * launches the screen for a result with the business id and subtotal. onCreate binds views, then
 * initView wires the list and adapter, then getRedEnvelope fetches the user's cards and fills the
 * shared list in two passes: usable cards first, then unusable ones, each group led by a title
 * row. Picking a usable row returns its label, amount and id with RESULT_OK. The "no use" button
 * returns a zero amount with result code 2001, and onDestroy cancels the request.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopesChoose;
import info.valmelin.zssc.hpm.bean.redEnvelope.UserRedEnvelopes;
import info.valmelin.zssc.hpm.ui.redEnvelope.adapter.RedEnvelopeChooseAdapter;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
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

public class RedEnvelopeChooseActivity extends LoadingViewBaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RedEnvelopeChooseAdapter adapter;
    private Context context;
    /**
     * Owned by this activity and handed to the adapter by reference in initView, so rows appended
     * in getRedEnvelope show up once notifyDataSetChanged runs.
     */
    private List<RedEnvelopesChoose> list = new ArrayList<>();
    /**
     * Kept as the string from the intent and parsed with Integer.parseInt against each card's
     * minimum charge, so it must hold a whole number.
     */
    private String subTotal;
    /**
     * A card matches this business when its business id equals this value or is "0".
     */
    private String businessId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private HttpCall getRedEnvelopeHttpCall;

    /**
     * The caller's onActivityResult sees request code 100; the extra keys here must match the ones
     * read in initView.
     */
    public static void startIntent(Activity activity, String businessId, String subTotal) {
        Intent intent = new Intent(activity, RedEnvelopeChooseActivity.class);
        intent.putExtra("BusinessId", businessId);
        intent.putExtra("SubTotal", subTotal);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelope_choose);
        // Binding has to come first because initActionBarWhiteIcon and initView both use the bound
        // toolbar and recyclerView.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
        // Runs after initView so that context, businessId, subTotal and the adapter are all set
        // before the response arrives.
        getRedEnvelope();
    }

    private void initView() {
        context = this;
        subTotal = getIntent().getStringExtra("SubTotal");
        businessId = getIntent().getStringExtra("BusinessId");
        adapter = new RedEnvelopeChooseAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(
                context, 1,
                R.drawable.divider_1dp_grey));
        recyclerView.setAdapter(adapter);
        // Only rows flagged usable close the screen with a result; any other row just shows a
        // toast and the screen stays open.
        adapter.setOnItemClickListener(new RedEnvelopeChooseAdapter.OnItemClickListener() {
            @Override
            public void onChoose(RedEnvelopesChoose bean) {
                if (bean.isUse()) {
                    // Reuses the launching intent as the result, so the caller gets back the
                    // original BusinessId and SubTotal extras along with Name, Amount and CardId.
                    Intent intent = getIntent();
                    // The label puts the minimum charge and the amount, each passed through
                    // formatClientDecimal and removeZeroAndDot, into one "spend X, minus Y"
                    // string.
                    intent.putExtra("Name", "满" + Utils.removeZeroAndDot(Utils.formatClientDecimal(bean.getUserRedEnvelopes().getMinimumCharge())) + "减" + Utils.removeZeroAndDot(Utils.formatClientDecimal(bean.getUserRedEnvelopes().getAmount())));
                    intent.putExtra("Amount", bean.getUserRedEnvelopes().getAmount());
                    intent.putExtra("CardId", bean.getUserRedEnvelopes().getId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToast(context, "红包不可用");
                }
            }
        });
    }

    /**
     * Sends a GET with an empty parameter map and the stored session. Rows are built only when the
     * status check passes and the data array is non-empty; otherwise the list stays empty.
     */
    private void getRedEnvelope() {
        Map<String, String> params = new HashMap<>();
        getRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMaoCardPack/GetCards", params, "Get");
        getRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The TypeToken keeps the generic element type, so Gson yields
                    // UserRedEnvelopes objects rather than untyped maps.
                    List<UserRedEnvelopes> userRedEnvelopesList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<UserRedEnvelopes>>() {
                    }.getType());

                    if (userRedEnvelopesList != null && userRedEnvelopesList.size() > 0) {
                        // Adds the "available" title once, just before the first usable card; if
                        // no card qualifies, no title is added.
                        boolean useTitle = true;
                        for (UserRedEnvelopes bean : userRedEnvelopesList) {
                            if (bean.getBusinessId().equals(businessId) || bean.getBusinessId().equals("0")) {
                                // Whole-number comparison: with a subtotal of "80", a minimum of
                                // "50" passes and a minimum of "100" does not.
                                if ( Integer.parseInt(bean.getMinimumCharge())<=Integer.parseInt(subTotal)) {
                                    if (useTitle) {
                                        useTitle = false;
                                        RedEnvelopesChoose titleBean = new RedEnvelopesChoose();
                                        titleBean.setTitle("可用红包");
                                        titleBean.setTitle(true);
                                        list.add(titleBean);
                                    }
                                    RedEnvelopesChoose redEnvelopesChoose = new RedEnvelopesChoose();
                                    redEnvelopesChoose.setUse(true);
                                    redEnvelopesChoose.setUserRedEnvelopes(bean);
                                    list.add(redEnvelopesChoose);
                                }
                            }
                        }
                        // This pass tests the exact negation of the first pass's condition, so
                        // each card lands in one section and every usable card comes before every
                        // unusable one.
                        boolean unuseTitle = true;
                        for (UserRedEnvelopes bean : userRedEnvelopesList) {

                            // An entry goes here when it belongs to another business or its minimum
                            // charge exceeds the subtotal. For example, "100" against "80".
                            if (!(bean.getBusinessId().equals(businessId) || bean.getBusinessId().equals("0")) || Integer.parseInt(bean.getMinimumCharge())>Integer.parseInt(subTotal) ) {
                                if (unuseTitle) {
                                    unuseTitle = false;
                                    RedEnvelopesChoose titleBean = new RedEnvelopesChoose();
                                    titleBean.setTitle("不可用红包");
                                    titleBean.setTitle(true);
                                    list.add(titleBean);
                                }
                                RedEnvelopesChoose redEnvelopesChoose = new RedEnvelopesChoose();
                                redEnvelopesChoose.setUse(false);
                                redEnvelopesChoose.setUserRedEnvelopes(bean);
                                list.add(redEnvelopesChoose);

                            }
                        }
                        // Notifies once, after both passes, so the adapter redraws the full
                        // two-section list in one go.
                        adapter.notifyDataSetChanged();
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
     * Result code 2001, an Amount of "0" and an empty CardId let the caller tell "no envelope"
     * apart from a real pick, which returns RESULT_OK.
     */
    @OnClick(R.id.tv_NoUse)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_NoUse) {
            Intent intent = getIntent();
            intent.putExtra("Name", "不使用红包");
            intent.putExtra("Amount", "0");
            intent.putExtra("CardId", "");
            setResult(2001, intent);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes the screen on the toolbar's home arrow and still passes the event to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null only if getRedEnvelope never ran; otherwise the request is cancelled
        // as the screen goes away.
        if (getRedEnvelopeHttpCall != null) {

            getRedEnvelopeHttpCall.cancel();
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
