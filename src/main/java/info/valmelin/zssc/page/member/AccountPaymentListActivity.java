/*
 * Shows one of three paged record lists, picked by an integer passed in the intent: payments (0),
 * charges (1) or withdrawals (2). Pull-to-refresh clears the chosen list and reloads from the
 * start, and pull-up appends the next page. Each fetch builds a session-bearing HttpCall whose
 * listener parses the JSON, sorts the accumulated list newest first and hands it to the shared
 * adapter. The offset field is set by onRefresh or onLoadMore just before a fetch, and the latest
 * call is kept so it can be cancelled on destroy. Session timeouts go to restoreSession, whose
 * outcome returns through onLoginSuccess or onLoginFail.
 */
package info.valmelin.zssc.page.member;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.widget.TopBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Charge;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Payment;
import info.valmelin.zssc.model.Withdraw;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.member.AccountPaymentAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class AccountPaymentListActivity extends LoadingViewBaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Intent extra key for the list type; a missing extra yields -1, which matches no switch case,
     * so no title is set and no request is made.
     */
    public static final String TYPE = "type";
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.topBar)
    TopBar topBar;
    private AccountPaymentAdapter adapter;
    private int type;
    private List<Withdraw> withdraws;
    private List<Charge> charges;
    private List<Payment> payments;
    private HttpCall listHttpCall;
    /**
     * Offset of the next page, reset to 0 by onRefresh and set to the current list size by
     * onLoadMore before each request.
     */
    private int start = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(TYPE, -1);
        setContentView(R.layout.activity_account_payment_list);
        ButterKnife.bind(this);
        adapter = new AccountPaymentAdapter(this);

        // Type 0 also sets the adapter's JY flag; types 1 and 2 only set the title, and type 2 is
        // the last case, so it needs no break.
        switch (type) {
            case 0: {
                adapter.setJY(true);
                topBar.setTitle("交易记录");
                break;
            }
            case 1: {
                topBar.setTitle("充值记录");
                break;
            }
            case 2: {
                topBar.setTitle("提现记录");
            }
        }

        withdraws = new ArrayList<>();
        charges = new ArrayList<>();
        payments = new ArrayList<>();

        swipe_target.setLayoutManager(new LinearLayoutManager(this));
        // Each row gets a bottom gap equal to the value Utils.getDensity returns for this context,
        // applied by the item decoration below.
        final int bottom = Utils.getDensity(this);
        swipe_target.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = bottom;
            }
        });
        swipe_target.setAdapter(adapter);

        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Shows the refresh indicator at start; no fetch method is called from onCreate, so the
        // first page is expected to come from the refresh listener registered just above.
        swipeToLoadLayout.setRefreshing(true);
    }


    /**
     * Unlike the other two lists, withdrawals are paged by page index and page size rather than by
     * offset and count.
     */
    private void getWithdrawList() {
        Map<String, String> stringMap = new HashMap<>();
        // Turns the item offset into a 1-based page of 10, rounding up: start 0 gives (0+9)/10+1 =
        // 1, start 10 gives 2, and start 15 gives 24/10+1 = 3.
        stringMap.put("pageIndex", String.valueOf((start + 9) / 10 + 1));
        stringMap.put("pageSize", String.valueOf(10));

        // Stored in the field so onDestroy can cancel it; each new request replaces the one stored
        // before.
        listHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Withdraw.GetWithdraws", stringMap, "Get");
        listHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only one indicator can be active for a given request, so whichever one started
                // this fetch is stopped before the body is checked.
                if (swipeToLoadLayout.isRefreshing())
                    swipeToLoadLayout.setRefreshing(false);
                else if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false);
                }

                // A body whose status fails the check leaves the list and adapter unchanged; the
                // indicators were already stopped above.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<Withdraw> withdrawList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<Withdraw>>() {
                    }.getType());
                    if (withdrawList != null && withdrawList.size() > 0) {
                        // This local shadows the offset field and records where the new rows
                        // begin, so it must be read before addAll.
                        int start = withdraws.size();
                        withdraws.addAll(withdrawList);

                        // Sorts the whole list, not just the new page, by request date in
                        // descending order, newest first. It compares explicitly instead of
                        // subtracting, so the long values are never narrowed into the int result.
                        Collections.sort(withdraws, new Comparator<Withdraw>() {
                            @Override
                            public int compare(Withdraw o1, Withdraw o2) {
                                long a = o1.getRequestDate();
                                long b = o2.getRequestDate();
                                if (a > b)
                                    return -1;
                                else if (a < b)
                                    return 1;
                                else
                                    return 0;
                            }
                        });

                        adapter.setWithdrawData(withdraws);
                        adapter.notifyItemRangeInserted(start, withdrawList.size());
                    } else if (withdraws.size() == 0) {
                        adapter.setEmpty("暂无提现记录");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure the indicator is stopped and no retry is made; the lists
                // keep what they already hold.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                // The refresh indicator stays active here until onLoginSuccess or onLoginFail
                // stops it.
                restoreSession();
            }
        });
    }

    private void getChargeList() {
        Map<String, String> stringMap = new HashMap<>();
        // Charges and payments send the raw item offset and a count of 10, so onLoadMore with 20
        // loaded charges asks for start 20.
        stringMap.put("start", String.valueOf(start));
        stringMap.put("count", String.valueOf(10));

        listHttpCall = new HttpCall(PersistenceUtil.getSession(this), "User.GetPrepaidRecordList", stringMap, "Get");
        listHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (swipeToLoadLayout.isRefreshing())
                    swipeToLoadLayout.setRefreshing(false);
                else if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false);
                }

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<Charge> chargeList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<Charge>>() {
                    }.getType());
                    if (chargeList != null && chargeList.size() > 0) {
                        int start = charges.size();
                        charges.addAll(chargeList);


                        Collections.sort(charges, new Comparator<Charge>() {
                            @Override
                            public int compare(Charge o1, Charge o2) {
                                // Paid dates arrive as strings; Long.parseLong throws
                                // NumberFormatException if any date in the list is not a plain
                                // integer, and the sort is abandoned.
                                long a = Long.parseLong(o1.getPaidDate());
                                long b = Long.parseLong(o2.getPaidDate());
                                if (a > b)
                                    return -1;
                                else if (a < b)
                                    return 1;
                                else
                                    return 0;
                            }
                        });

                        adapter.setChargeData(charges);
                        adapter.notifyItemRangeInserted(start, chargeList.size());
                    } else if (charges.size() == 0) {
                        adapter.setEmpty("暂无充值记录");
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    private void getPaymentList() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("start", String.valueOf(start));
        stringMap.put("count", String.valueOf(10));

        listHttpCall = new HttpCall(PersistenceUtil.getSession(this), "User.GetPaymentList", stringMap, "Get");
        listHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (swipeToLoadLayout.isRefreshing())
                    swipeToLoadLayout.setRefreshing(false);
                else if (swipeToLoadLayout.isLoadingMore()) {
                    swipeToLoadLayout.setLoadingMore(false);
                }

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view", "testtest=" + response.body());


                    List<Payment> paymentList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<Payment>>() {
                    }.getType());
                    if (paymentList != null && paymentList.size() > 0) {
                        int start = payments.size();
                        payments.addAll(paymentList);

                        Collections.sort(payments, new Comparator<Payment>() {
                            @Override
                            public int compare(Payment o1, Payment o2) {
                                // Same newest-first rule as the other lists, here parsing the
                                // create date string of each payment.
                                long a = Long.parseLong(o1.getCreateDate());
                                long b = Long.parseLong(o2.getCreateDate());
                                if (a > b)
                                    return -1;
                                else if (a < b)
                                    return 1;
                                else
                                    return 0;
                            }
                        });

                        adapter.setPaymentData(payments);
                        adapter.notifyItemRangeInserted(start, paymentList.size());
                    } else if (payments.size() == 0) {
                        adapter.setEmpty("暂无交易记录");
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Only the most recent request is held, so only that one is cancelled before the activity
        // is torn down.
        if (listHttpCall != null)
            listHttpCall.cancel();
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess() {
        // After the session is restored, the failed request is not re-sent; the user is told to
        // retry, for example by pulling to refresh again.
        Utils.stopRefresh(swipeToLoadLayout);
        Toast.makeText(this, R.string.retry, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginFail() {
        Utils.stopRefresh(swipeToLoadLayout);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onLoadMore() {
        // Sets the offset to the number of rows already loaded for the current type. With 20
        // withdrawals loaded this gives start 20, which the withdraw request turns into page
        // (20+9)/10+1 = 3.
        start = type == 0 ? payments.size() : type == 1 ? charges.size() : type == 2 ? withdraws.size() : 0;
        switch (type) {
            case 0: {
                getPaymentList();
                break;
            }
            case 1: {
                getChargeList();
                break;
            }
            case 2: {
                getWithdrawList();
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh discards the current type's rows and tells the adapter the data changed before
        // the first page is requested again from offset 0.
        start = 0;
        switch (type) {
            case 0: {
                payments.clear();
                adapter.notifyDataSetChanged();
                getPaymentList();
                break;
            }
            case 1: {
                charges.clear();
                adapter.notifyDataSetChanged();
                getChargeList();
                break;
            }
            case 2: {
                withdraws.clear();
                adapter.notifyDataSetChanged();
                getWithdrawList();
                break;
            }
        }
    }
}
