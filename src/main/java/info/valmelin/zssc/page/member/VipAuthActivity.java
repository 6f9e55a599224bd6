/*
 * Lets a user pick one of five membership options, shows their current rank, and sends the choice
 * on to real-name verification, to a payment screen priced by a server call, or to a detail page.
 * The select string is the shared selection state: onClick sets it, and removeSelectImage and next
 * read it. next dispatches on it. The Real option opens RealNameAuthentication, sometimes through
 * a confirm dialog. The others go through chooseVipType, which compares the choice with the stored
 * rank and either starts verification or fetches costs and opens PayActivity. onDestroy cancels
 * both HTTP call fields and closes the dialog.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.AuthenticationCosts;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.ConfirmDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class VipAuthActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Copied from the launch Intent extras in onCreate; each stays null when the screen is opened
     * through the no-argument startIntent.
     */
    private String filePath;
    private String realName;
    private String cardName;
    private String cardNo;
    private String cardType;
    private String area;
    private HttpCall confimHttpCall;
    /**
     * Built on first use in next for the Real option and kept for later clicks; onDestroy
     * dismisses it if it is still showing.
     */
    private ConfirmDialog confirmDialog;

    /**
     * Keys stored in select, one per option row; VipAuthDetailActivity switches on the same
     * constants to pick its page and title.
     */
    public static final String Share = "share";
    public static final String Fudao = "fudao";
    public static final String Xueyuan = "xueyuan";
    public static final String Real = "real";
    public static final String Jxs = "jxs";

    /**
     * Membership names: getTypeRank maps DianPu to JingXiaoShang onto ranks 1 to 4, and PuTong
     * falls to 0; initViews uses the same names to label the current rank.
     */
    public static final String PuTong = "普通会员";
    public static final String DianPu = "店铺会员";
    public static final String FuDao = "辅导会员";
    public static final String XueYuan = "学员";
    public static final String JingXiaoShang = "经销商";


    /**
     * Rank numbers in the same order as the results of getTypeRank and the branches of initViews.
     */
    public static final int PuTongInt = 0;
    public static final int FenXiangInt = 1;
    public static final int FuDaoInt = 2;
    public static final int XueYuanInt = 3;
    public static final int JingXiaoShangInt = 4;
    /**
     * Empty until an option row is tapped, and next refuses to go on while it is empty; otherwise
     * it holds one of the five key constants above.
     */
    private String select = "";
    /**
     * Request built by getAuhenticationCosts, kept so onDestroy can cancel it; despite the name it
     * is a field, separate from the chooseVipType method.
     */
    private HttpCall chooseVipType;
    private List<AuthenticationCosts> authenticationCostses;

    /**
     * Puts the six values as String extras under the same keys onCreate reads back.
     */
    public static void startIntent(Activity activity, String filePath, String realName, String cardName,
            String cardNo, String cardType, String area) {
        Intent intent = new Intent(activity, VipAuthActivity.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("realName", realName);
        intent.putExtra("cardName", cardName);
        intent.putExtra("cardNo", cardNo);
        intent.putExtra("cardType", cardType);
        intent.putExtra("area", area);
        activity.startActivity(intent);
    }

    public static void startIntent(Activity activity) {
        activity.startActivity(new Intent(activity, VipAuthActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        filePath = intent.getStringExtra("filePath");
        realName = intent.getStringExtra("realName");
        cardName = intent.getStringExtra("cardName");
        cardNo = intent.getStringExtra("cardNo");
        cardType = intent.getStringExtra("cardType");
        area = intent.getStringExtra("area");
        setContentView(R.layout.activity_vip_auth);
        // Binding must follow setContentView so the annotated views exist; initViews below relies
        // on tv_vip_type being bound.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        initViews();
    }

    @BindView(R.id.iv_select_real)
    ImageView iv_select_real;
    @BindView(R.id.iv_select_share)
    ImageView iv_select_share;
    @BindView(R.id.iv_select_xueyuan)
    ImageView iv_select_xueyuan;
    @BindView(R.id.iv_select_fudao)
    ImageView iv_select_fudao;
    @BindView(R.id.iv_select_jxs)
    ImageView iv_select_jxs;
    @BindView(R.id.tv_vip_type)
    TextView tv_vip_type;

    /**
     * Labels the stored user rank: 0 or below shows PuTong, and 1 to 4 show DianPu, FuDao, XueYuan
     * and JingXiaoShang. A rank above 4 leaves the text as the layout set it. For example, rank 2
     * fills the vip_type format string with FuDao.
     */
    private void initViews() {
        String rank = String.valueOf(PersistenceUtil.getUserDetailInfo(this).getRank());
        if (!TextUtils.isEmpty(rank)) {
            int rankInt = Integer.parseInt(rank);
            if (rankInt <= 0) {
                tv_vip_type.setText(getString(R.string.vip_type, PuTong));
            } else if (rankInt == 1) {
                tv_vip_type.setText(getString(R.string.vip_type, DianPu));
            } else if (rankInt == 2) {
                tv_vip_type.setText(getString(R.string.vip_type, FuDao));
            } else if (rankInt == 3) {
                tv_vip_type.setText(getString(R.string.vip_type, XueYuan));
            } else if (rankInt == 4) {
                tv_vip_type.setText(getString(R.string.vip_type, JingXiaoShang));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as back; the call still falls through to the superclass
        // handler.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancels whichever of the two requests was created and closes a showing dialog, so
        // nothing stays attached to the finished activity.
        super.onDestroy();
        if (confimHttpCall != null) {
            confimHttpCall.cancel();
        }
        if (chooseVipType != null) {
            chooseVipType.cancel();
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    /**
     * A tapped option row that is already selected does nothing. Otherwise the old checkmark is
     * cleared, the new one is set and select is updated, so only one row is marked at a time.
     * Detail links open VipAuthDetailActivity with the matching key, and tv_next runs next.
     */
    @Override
    @OnClick({
            R.id.ll_huiyuan, R.id.ll_share, R.id.ll_fudao, R.id.ll_xueyuan, R.id.ll_jxs, R.id.tv_detail_share,
            R.id.tv_detail_fudao, R.id.tv_detail_xueyuan, R.id.tv_detail_jxs, R.id.tv_next
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_huiyuan:
                if (!select.equals(Real)) {
                    // Has to run before select is reassigned, because it clears the image that
                    // belongs to the old value.
                    removeSelectImage();
                    iv_select_real.setImageResource(R.drawable.checked_red);
                    select = Real;
                }
                break;
            case R.id.ll_share:
                if (!select.equals(Share)) {
                    removeSelectImage();
                    iv_select_share.setImageResource(R.drawable.checked_red);
                    select = Share;
                }
                break;
            case R.id.ll_fudao:
                if (!select.equals(Fudao)) {
                    removeSelectImage();
                    iv_select_fudao.setImageResource(R.drawable.checked_red);
                    select = Fudao;
                }
                break;
            case R.id.ll_xueyuan:
                if (!select.equals(Xueyuan)) {
                    removeSelectImage();
                    iv_select_xueyuan.setImageResource(R.drawable.checked_red);
                    select = Xueyuan;
                }
                break;
            case R.id.ll_jxs:
                if (!select.equals(Jxs)) {
                    removeSelectImage();
                    iv_select_jxs.setImageResource(R.drawable.checked_red);
                    select = Jxs;
                }
                break;
            case R.id.tv_detail_share:
                VipAuthDetailActivity.startIntent(this, Share);
                break;
            case R.id.tv_detail_fudao:
                VipAuthDetailActivity.startIntent(this, Fudao);
                break;
            case R.id.tv_detail_xueyuan:
                VipAuthDetailActivity.startIntent(this, Xueyuan);
                break;
            case R.id.tv_detail_jxs:
                VipAuthDetailActivity.startIntent(this, Jxs);
                break;
            case R.id.tv_next:
                next();
                break;
        }
    }

    /**
     * Both flags are read fresh from the stored user details on each call rather than cached here.
     */
    private boolean isApproved() {
        return PersistenceUtil.getUserDetailInfo(this).getIsApproved();
    }

    private boolean isWaitApprove() {
        return PersistenceUtil.getUserDetailInfo(this).getIsWaitingForApprove();
    }

    /**
     * Unchecks the image for the current select value; when select is still empty, no case matches
     * and nothing changes.
     */
    private void removeSelectImage() {
        switch (select) {
            case Real:
                iv_select_real.setImageResource(R.drawable.unchecked);
                break;
            case Share:
                iv_select_share.setImageResource(R.drawable.unchecked);
                break;
            case Xueyuan:
                iv_select_xueyuan.setImageResource(R.drawable.unchecked);
                break;
            case Fudao:
                iv_select_fudao.setImageResource(R.drawable.unchecked);
                break;
            case Jxs:
                iv_select_jxs.setImageResource(R.drawable.unchecked);
                break;

        }
    }

    /**
     * Wraps a string as an OkHttp body with the text/plain media type.
     */
    private RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }


    /**
     * Turns the selected key into an action: Share, Fudao, Xueyuan and Jxs become membership names
     * for chooseVipType, and Real goes toward RealNameAuthentication.
     */
    private void next() {
        if (TextUtils.isEmpty(select)) {
            Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (select) {
            case Share:
                // Share maps to DianPu, which getTypeRank turns into rank 1.
                chooseVipType(DianPu);
                break;

            case Fudao:
                chooseVipType(FuDao);
                break;

            case Xueyuan:
                chooseVipType(XueYuan);
                break;

            case Real:
                // Users who are approved or waiting for approval go through confirmDialog, whose
                // confirm action opens RealNameAuthentication; everyone else goes there directly.
                if (isApproved()) {
                    // The dialog is constructed on the first pass only, and the else branch shows
                    // the instance kept from before.
                    if (confirmDialog == null) {
                        confirmDialog = new ConfirmDialog(VipAuthActivity.this, "已通过审核,是否重新提交?",
                                new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(DialogInterface dialog, int which) {
                                // Opens verification first, then dismisses the dialog that
                                // triggered it.
                                startActivity(new Intent(VipAuthActivity.this, RealNameAuthentication.class));
                                confirmDialog.dismiss();
                            }
                        });
                    } else {
                        confirmDialog.show();
                    }
                } else if (isWaitApprove()) {
                    if (confirmDialog == null) {
                        confirmDialog = new ConfirmDialog(VipAuthActivity.this, "已在审核中,是否要继续提交?",
                                new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(DialogInterface dialog, int which) {
                                startActivity(new Intent(VipAuthActivity.this, RealNameAuthentication.class));
                                confirmDialog.dismiss();
                            }
                        });
                    } else {
                        confirmDialog.show();
                    }
                } else {
                    startActivity(new Intent(this, RealNameAuthentication.class));
                }
                break;

            case Jxs:
                chooseVipType(JingXiaoShang);
                break;
        }
    }

    /**
     * Allows only a move to a higher rank. With stored rank 1 and FuDao (rank 2) the check passes;
     * with stored rank 2 and DianPu (rank 1) a toast is shown instead. Approved or waiting users
     * get the cost lookup, while others go to RealNameAuthentication with the type and this screen
     * finishes.
     */
    private void chooseVipType(String type) {
        int rank = PersistenceUtil.getUserDetailInfo(this).getRank();
        if (getTypeRank(type) > rank) {
            if (isApproved() || isWaitApprove()) {
                getAuhenticationCosts(type);
            } else {
                RealNameAuthentication.startIntent(this, type);
                finish();
            }
        } else {
            Toast.makeText(VipAuthActivity.this, "请选择更高等级的会员", Toast.LENGTH_SHORT).show();
        }
    }

    // Maps a membership type name to its rank level.
    private int getTypeRank(String type) {
        // Any other name, PuTong included, reaches the return of 0 below.
        switch (type) {
            case DianPu:
                return 1;
            case FuDao:
                return 2;
            case XueYuan:
                return 3;
            case JingXiaoShang:
                return 4;
        }
        return 0;
    }

    /**
     * The base class's login and loading-dialog callbacks are left empty here.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    /**
     * Asks the costs endpoint for the price list. When Utils.checkStatus accepts the status, it
     * parses the data element and opens PayActivity with the level and money of the entry whose
     * level equals the rank of type, then finishes. A failed status, an empty list or no matching
     * level leaves the user on this screen.
     */
    private void getAuhenticationCosts(final String type) {
        Map<String, String> parmas = new HashMap<>();
        // Uses the stored session and an empty parameter map; stored in the field so onDestroy can
        // cancel it.
        chooseVipType = new HttpCall(PersistenceUtil.getSession(VipAuthActivity.this),
                "SellerAuhentication/GetAuhenticationCosts", parmas, "Get");
        chooseVipType.setOnHttpCallListener(new HttpCallListener<String>() {

            // Session timeout and failure are both ignored, so neither shows anything to the user.
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view", "testtestGetAuhenticationCosts=" + response.body());
                    Log.i("view", "testtestGetAuhenticationCostsType=" + type);
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    // The TypeToken keeps the ArrayList element type, so Gson builds
                    // AuthenticationCosts objects rather than generic maps.
                    Type listType = new TypeToken<ArrayList<AuthenticationCosts>>() {
                    }.getType();
                    authenticationCostses = new Gson().fromJson(jsonElement, listType);
                    if (authenticationCostses != null && authenticationCostses.size() > 0) {
                        for (AuthenticationCosts authenticationCosts : authenticationCostses) {
                            // The level arrives as a string and is parsed before the comparison;
                            // for example, type XueYuan gives rank 3 and matches an entry whose
                            // level is "3".
                            if (Integer.parseInt(authenticationCosts.getLevel()) == getTypeRank(type)) {
                                PayActivity.startIntent(VipAuthActivity.this, authenticationCosts.getLevel(), authenticationCosts.getMoney());
                                finish();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


}
