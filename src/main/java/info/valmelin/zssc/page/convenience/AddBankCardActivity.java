/*
 * Runs a three-step wizard for adding a bank card: enter the card number, fill in card and
 * identity details, then set a pay password. The fragments call setBankCardNumber,
 * onEnterPayPassword and addBankCard in that order, and each call stores its data in fields here
 * and moves to the next step. showingFragmentType holds the current step, which drives both the
 * toolbar title and back navigation. addBankCard leads to confirm, which builds a POST to
 * "User.AddBankCard". On an accepted response, the new card is appended to the locally cached user
 * info.
 */
package info.valmelin.zssc.page.convenience;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.member.AddBankCardFragment;
import info.valmelin.zssc.fragment.member.ChooseBankCardFragment;
import info.valmelin.zssc.fragment.member.SetPayPasswordFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class AddBankCardActivity extends LoadingViewBaseActivity {
    /**
     * Step ids kept in showingFragmentType: 0 is card-number entry, 1 the ChooseBankCardFragment
     * step, 2 pay-password entry; setTitle and onBackPressed switch on them.
     */
    private static final int TYPE_BANK_NUM = 0;
    private static final int TYPE_BANK_IDCARD = 1;

    private static final int TYPE_PAY_PASSWORD = 2;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    /**
     * Kept so the request can be cancelled when the loading view is dismissed or the activity is
     * destroyed.
     */
    private HttpCall addCardHttpCall;

    /**
     * Each fragment is created on first use and reused afterwards, so a step revisited after going
     * back shows the same instance.
     */
    private AddBankCardFragment addBankCardFragment;
    private ChooseBankCardFragment chooseBankCardFragment;
    private SetPayPasswordFragment setPayPasswordFragment;

    /**
     * Filled step by step: cardNumber by setBankCardNumber, the card and identity fields by
     * onEnterPayPassword, password by addBankCard; confirm sends them all.
     */
    private String cardNumber;
    private String cardTypeID;
    private String cardTypeName;
    private String password;
    private String name;
    private String IDType;
    private String IDNumber;
    private String issuingBank;
    private String bankReservePhone;
    private String photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBar();

        // The wizard always opens on step 0, card-number entry.
        addFragment(addBankCardFragment = AddBankCardFragment.newInstance());
        showingFragmentType = TYPE_BANK_NUM;
        setTitle();
    }

    /**
     * Maps the current step to its toolbar title; initActionBar blanks the action bar's own title
     * so only this TextView shows one.
     */
    private void setTitle() {
        switch (showingFragmentType) {
            case TYPE_BANK_NUM:
                toolbar_title.setText("输入银行卡卡号");
                break;
            case TYPE_BANK_IDCARD:
                toolbar_title.setText("选择银行卡");
                break;
            case TYPE_PAY_PASSWORD:
                toolbar_title.setText("设置支付密码");
                break;
        }
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home is routed through onBackPressed, so the up arrow steps back through the
                // wizard instead of closing it.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Dismissing the loading view cancels the add request through loadingViewBackCancel.
        if (addCardHttpCall != null)
            addCardHttpCall.loadingViewBackCancel();
    }

    @Override
    public void onLoginSuccess() {
        // After a re-login the request is not repeated; the user is asked to retry and the loading
        // view is closed.
        Toast.makeText(this, R.string.retry, Toast.LENGTH_SHORT).show();
        LoadingViewDismiss();
    }

    @Override
    public void onLoginFail() {
        Toast.makeText(this, R.string.retry_login, Toast.LENGTH_SHORT).show();
        LoadingViewDismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (addCardHttpCall != null)
            addCardHttpCall.cancel();
    }


    @Override
    public void onBackPressed() {
        // Back walks the steps in reverse: step 2 returns to step 1, step 1 to step 0, and only
        // step 0 closes the activity.
        switch (showingFragmentType) {
            case TYPE_BANK_NUM:
                finish();
                break;
            case TYPE_BANK_IDCARD:
                showFragment(addBankCardFragment);
                showingFragmentType = TYPE_BANK_NUM;
                setTitle();
                break;
            case TYPE_PAY_PASSWORD:
                showFragment(chooseBankCardFragment);
                showingFragmentType = TYPE_BANK_IDCARD;
                setTitle();
                break;
        }
    }


    /**
     * Called from step 0 with the entered number; moves to step 1.
     */
    public void setBankCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        if (chooseBankCardFragment == null) {
            addFragment(chooseBankCardFragment = ChooseBankCardFragment.newInstance());
        } else {
            showFragment(chooseBankCardFragment);
        }
        showingFragmentType = TYPE_BANK_IDCARD;
        setTitle();
    }

    /**
     * Sends every collected field as form fields of a POST. issuingBank goes under the key "Branch".
     */
    private void confirm() {
        // Fields never set are put as null values, which HashMap accepts.
        String session = PersistenceUtil.getSession(this);
        Map<String, String> params = new HashMap<>();
        params.put("cardNumber", cardNumber);
        params.put("cardTypeID", cardTypeID);
        params.put("password", password);
        params.put("name", name);
        params.put("IDType", IDType);
        params.put("IDNumber", IDNumber);
        params.put("Branch",issuingBank );
        params.put("bankReservePhone",bankReservePhone );
        params.put("photos",photos );
        addCardHttpCall = new HttpCall(session, "User.AddBankCard", params, "Post");
        addCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On an accepted status, the data element is read as the new card's id string.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataElement = GsonUtil.getDataObject(response.body());
                    if (dataElement != null) {
                        //更新本地保存的用户信息
                        String id = dataElement.getAsString();
                        Toast.makeText(AddBankCardActivity.this, R.string.add_success, Toast.LENGTH_SHORT).show();

                        // The new card is appended to the cached user info, and the whole object
                        // is saved back as JSON, so later reads of the cache include it.
                        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(AddBankCardActivity.this);
                        List<UserDetailInfo.BankCardListBean> list = userDetailInfo.getBankCardList();
                        UserDetailInfo.BankCardListBean cardInfo = new UserDetailInfo.BankCardListBean();
                        // Both id and cardTypeID must be decimal integer strings, or
                        // Integer.parseInt throws inside this callback.
                        cardInfo.setId(Integer.parseInt(id));
                        cardInfo.setCardNumber(cardNumber);
                        cardInfo.setCardTypeID(Integer.parseInt(cardTypeID));
                        cardInfo.setCardName(cardTypeName);
                        // Logo and userID get fixed values, an empty string and 0, since the
                        // response supplies only the id.
                        cardInfo.setLogo("");
                        cardInfo.setUserID(0);
                        cardInfo.setName(name);
                        cardInfo.setIDType(IDType);
                        cardInfo.setIDNumber(IDNumber);
                        cardInfo.setBankReservePhone(bankReservePhone);
                        cardInfo.setPhotos(photos);
                        list.add(cardInfo);

                        PersistenceUtil.saveUserDetailInfo(AddBankCardActivity.this, new Gson().toJson(userDetailInfo));

                        // Result code 4301 is set only when data was present; an accepted status
                        // without data still finishes, but sets no result code here.
                        setResult(4301);
                    }
                    finish();
                } else {
                    // A rejected status is shown as its own status text in a toast, and the
                    // password step stays open.
                    ToastUtil.showToast(getApplicationContext(),GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(AddBankCardActivity.this, R.string.add_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                // A timed-out session is handed to restoreSession.
                restoreSession();
            }
        });
    }

    /**
     * Called from step 1 with every card and identity field; stores them and moves to step 2.
     */
    public void onEnterPayPassword(String cardTypeID, String cardTypeName, String name, String IDType, String IDNumber,String issuingBank,String bankReservePhone, String photos) {
        this.cardTypeID = cardTypeID;
        this.cardTypeName = cardTypeName;
        this.name = name;
        this.IDType = IDType;
        this.IDNumber = IDNumber;
        this.issuingBank = issuingBank;
        this.bankReservePhone = bankReservePhone;
        this.photos = photos;

        if (setPayPasswordFragment == null) {
            addFragment(setPayPasswordFragment = SetPayPasswordFragment.newInstance());
        } else {
            showFragment(setPayPasswordFragment);
        }
        showingFragmentType = TYPE_PAY_PASSWORD;
        setTitle();
    }

    /**
     * The last call of the wizard: the password from step 2 completes the data, and confirm sends
     * it.
     */
    public void addBankCard(String password) {
        this.password = password;
        confirm();
    }
}
