/*
 * Shows the detail screen for one spell-group order. startIntent puts the order id into the
 * Intent, onCreate inflates the layout, and initView binds the widgets and builds the model and
 * the presenter that wraps this view. Each onResume reads the id back and asks the presenter for
 * the order. The presenter answers through the contract's View methods:
 * setSpellGroupOrderDetailToView fills the screen, and showLoading, hideLoading, showError and
 * showTimeout drive the loading view and toasts. initView has to run before initData, because
 * mPresenter is created there.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.spellGroup.spellGroupDetail.HpmSpellGroupDetailBean;
import info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail.mvp.model.SpellGroupOrderDetailModel;
import info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail.mvp.presenter.SpellGroupOrderDetailContract;
import info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail.mvp.presenter.SpellGroupOrderDetailPresenter;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.view.priceView.PriceView;

public class HpmSpellGroupOrderDetailActivity extends BaseActivity implements SpellGroupOrderDetailContract.View {

    /**
     * Intent extra key shared by startIntent and initData, so the sender and reader always use the
     * same name.
     */
    private static final String ARG_ORDER_ID = "arg_order_id";

    private Toolbar mToolbar;
    private TextView mTitle;
    private RoundedImageView mRivGoodsImg;
    private TextView mTvGoodsName;
    private TextView mTvSpecName;
    private PriceView mPvGoodsPrice;
    private TextView mTvSpellGroupStatus;
    private TextView mTvExtraText;
    private RoundedImageView mRivUserPortain;
    private TextView mTvUsername;
    private Button mBtnSpellGroupOperate;
    private RecyclerView mRvSpellGroupGoods;

    private ImageLoader mImageLoader;

    private SpellGroupOrderDetailContract.Presenter mPresenter;
    private SpellGroupOrderDetailModel mModel;
    private String mOrderId;

    /**
     * Static entry point. A null orderId is stored as-is, and initData then skips the request.
     */
    public static void startIntent(Context context, String orderId) {
        Intent intent = new Intent(context, HpmSpellGroupOrderDetailActivity.class);
        intent.putExtra(ARG_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_spell_group_order_detail);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs on every resume, not only after creation, so coming back to this screen
        // reloads the order.
        initData();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.mToolbar);
        mTitle = findViewById(R.id.title);
        mRivGoodsImg = findViewById(R.id.riv_goods_img);
        mTvGoodsName = findViewById(R.id.tv_goods_name);
        mTvSpecName = findViewById(R.id.tv_spec_name);
        mPvGoodsPrice = findViewById(R.id.pv_goods_price);
        mTvSpellGroupStatus = findViewById(R.id.tv_spell_group_status);
        mTvExtraText = findViewById(R.id.tv_extra_text);
        mRivUserPortain = findViewById(R.id.riv_user_portain);
        mTvUsername = findViewById(R.id.tv_username);
        mBtnSpellGroupOperate = findViewById(R.id.btn_spell_group_operate);
        mRvSpellGroupGoods = findViewById(R.id.rv_spell_group_goods);

        initActionBarWhiteIcon(mToolbar);
        // The image loader, model and presenter are built once per onCreate. The presenter gets
        // this Activity as its view and the model as its data source.
        mImageLoader = ImageLoader.with(getContext());
        mModel = new SpellGroupOrderDetailModel(getContext());
        mPresenter = new SpellGroupOrderDetailPresenter(this, mModel);
    }

    @Override
    public void initData() {
        // A missing Intent or missing id does nothing: no request, no error, and the views keep
        // their layout defaults.
        if (getIntent() != null) {
            mOrderId = getIntent().getStringExtra(ARG_ORDER_ID);
            if (mOrderId != null) {
                mPresenter.getSpellGroupOrderDetail(mOrderId);
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setPresenter(SpellGroupOrderDetailContract.Presenter presenter) {
        // Replaces the presenter built in initView, so later initData calls go to whichever
        // presenter was set last.
        this.mPresenter = presenter;
    }

    public SpellGroupOrderDetailContract.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setSpellGroupOrderDetailToView(HpmSpellGroupDetailBean spellGroupDetailBean) {
        sendDataToView(spellGroupDetailBean);
    }

    private void sendDataToView(HpmSpellGroupDetailBean spellGroupDetailBean) {
        // The goods name, spec and price are always reset to empty strings before the
        // status-dependent fields are set.
        mTvGoodsName.setText("");
        mTvSpecName.setText("");
        mPvGoodsPrice.setTextPrice("");

        // Status codes 0 to 5 each set the status label, the hint line and the button caption. Any
        // other code leaves those three views showing whatever they had before, such as values
        // from an earlier load on resume.
        switch (spellGroupDetailBean.getStatue()) {
            case 0:
                mTvSpellGroupStatus.setText("未支付");
                mTvExtraText.setText("快点加入拼团吧~");
                mBtnSpellGroupOperate.setText("立即支付");
                break;
            case 1:
                mTvSpellGroupStatus.setText("已支付");
                mTvExtraText.setText("支付成功，马上拼团了~");
                mBtnSpellGroupOperate.setText("已支付");
                break;
            case 2:
                mTvSpellGroupStatus.setText("已下单");
                mTvExtraText.setText("恭喜你，已经拼团成功了");
                mBtnSpellGroupOperate.setText("申请退款");
                break;
            case 3:
                mTvSpellGroupStatus.setText("退款中");
                mTvExtraText.setText("退款中，请稍后...");
                mBtnSpellGroupOperate.setText("拼团失败");
                break;
            case 4:
                mTvSpellGroupStatus.setText("已退款");
                mTvExtraText.setText("别气馁，下次还有机会");
                mBtnSpellGroupOperate.setText("拼团失败");
                break;
            case 5:
                mTvSpellGroupStatus.setText("已过期");
                mTvExtraText.setText("别气馁，下次还有机会");
                mBtnSpellGroupOperate.setText("拼团失败");
                break;
            default:
                break;
        }

        // The portrait path is appended to a fixed base URL. getUser() is dereferenced without a
        // check, so the bean must carry a user for this line and the name line below.
        mImageLoader.loadAddImage(
                "http://uploads.example:80/" + spellGroupDetailBean.getUser().getPortrait(),
                mRivUserPortain
        );

        mTvUsername.setText(spellGroupDetailBean.getUser().getName());

    }

    @Override
    public void showLoading() {
        LoadingViewShow();
    }

    @Override
    public void hideLoading() {
        LoadingViewDismiss();
    }

    @Override
    public void showError(String errorMsg) {
        // Both failure callbacks dismiss the loading view themselves, log under the request's name
        // as a tag, and show the message as a centred toast.
        LoadingViewDismiss();
        LogUtils.logError("getSpellGroupOrderDetail", errorMsg);
        ToastUtil.showCenterToast(this, errorMsg);
    }

    @Override
    public void showTimeout() {
        LoadingViewDismiss();
        LogUtils.logError("getSpellGroupOrderDetail", getString(R.string.requset_time_out));
        ToastUtil.showCenterToast(this, getString(R.string.requset_time_out));
    }

    @Override
    public boolean isActive() {
        // Reports inactive as soon as finish() has begun, even though the Activity is not yet
        // destroyed.
        return !this.isFinishing();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
