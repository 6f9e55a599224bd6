/*
 * Shows the card list as a centered dialog and acts as the contract view. onCreate builds the
 * presenter over the shared model, onCreateView inflates the layout and wires up the list, the
 * adapter and the clicks, and onActivityCreated then starts the load. The adapter reads
 * mRedEnvelopes directly, so loaded data is copied into that same list. A tap on a received card
 * opens the user card screen; any other card is claimed, and on success a message dialog shows its
 * amount.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.mianHome.mvp.view;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.hpm.ui.card.HpmUserCardActivity;
import info.valmelin.zssc.hpm.ui.redEnvelope.mianHome.mvp.model.HpmRedEnvelopListModel;
import info.valmelin.zssc.hpm.ui.redEnvelope.mianHome.mvp.presenter.HpmRedEnvelopListContract;
import info.valmelin.zssc.hpm.ui.redEnvelope.mianHome.mvp.presenter.HpmRedEnvelopListPresenter;
import info.valmelin.zssc.hpm.view.dialog.RedEnvelopeReceiveSuccessDialogFragment;
import info.valmelin.zssc.model.OnItemClickListener;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.LoadingView;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.List;

public class HpmRedEnvelopListDlgFragment extends DialogFragment implements HpmRedEnvelopListContract.View {

    /**
     * Lazily created shared instance; the null check is not synchronized.
     */
    public static HpmRedEnvelopListDlgFragment INSTANCE;

    public static HpmRedEnvelopListDlgFragment getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new HpmRedEnvelopListDlgFragment();
        }
        return INSTANCE;
    }

    private RecyclerView mRvRedEnvelopList;
    private ImageView mIvClose;
    private LoadingView mLoadingView;

    private HpmRedEnvelopListAdapter mHpmRedEnvelopListAdapter;

    private HpmRedEnvelopListModel mModel;
    private HpmRedEnvelopListContract.Presenter mPresenter;

    /**
     * Created once and never replaced, because the adapter holds this same object; it is only
     * cleared and refilled.
     */
    private List<RedEnvelopes> mRedEnvelopes = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mModel = HpmRedEnvelopListModel.getInstance(getContext());
        mPresenter = new HpmRedEnvelopListPresenter(this, mModel);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dlg_fragment_hpm_red_envelop_list, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mRvRedEnvelopList = view.findViewById(R.id.rv_red_envelop_list);
        mIvClose = view.findViewById(R.id.iv_close);
        mRvRedEnvelopList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvRedEnvelopList.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(), 10)));
        mHpmRedEnvelopListAdapter = new HpmRedEnvelopListAdapter(getContext(), mRedEnvelopes);
        mRvRedEnvelopList.setAdapter(mHpmRedEnvelopListAdapter);
        // Created here, so showLoading and hideLoading do nothing until the view has been built.
        mLoadingView = new LoadingView(getContext());
        mLoadingView.setMessage(getString(R.string.label_loading));

        mIvClose.setOnClickListener(view1 -> {
            dismiss();
        });

        mHpmRedEnvelopListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                // The position is the one bound to the row, so it indexes the same list that the
                // adapter draws.
                if(mRedEnvelopes.get(position).getIsReceive()){
                    HpmUserCardActivity.startIntent(getContext());
                }else{
                    mPresenter.getTheCard(mRedEnvelopes.get(position));
                }
            }
        });


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the adapter and the loading view exist by the time results
        // come back.
        mPresenter.getAllRedEnvelops();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // An empty drawable replaces the default dialog background.
        window.setBackgroundDrawable(new BitmapDrawable());
        int width = ScreenUtil.getScreenWidth(getContext());
        int height = ScreenUtil.getScreenHeight(getContext());
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width and height are 80% of the screen, truncated; a 1080 by 1920 screen gives 864
        // by 1536.
        params.width = (int) (width*0.8);
        params.height = (int) (height*0.8);
        window.setAttributes(params);
    }

    @Override
    public void setPresenter(HpmRedEnvelopListContract.Presenter presenter) {
        // Replaces the presenter that was built in onCreate.
        mPresenter = presenter;
    }

    @Override
    public void setAllRedEnvelopsToView(List<RedEnvelopes> redEnvelopes) {
        // Uses clear and addAll rather than reassigning the field, so the adapter's reference
        // stays valid; notifyDataSetChanged then redraws every row.
        mRedEnvelopes.clear();
        mRedEnvelopes.addAll(redEnvelopes);
        mHpmRedEnvelopListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGetCardSuccess(String amount) {
        // The amount is the model's formatted card amount, and it is used both in the message and
        // after the currency sign.
        RedEnvelopeReceiveSuccessDialogFragment.newInstance(
                "恭喜你\n获得一张"+amount+"元代金券",
                "￥"+amount)
                .show(getChildFragmentManager(), "RedEnvelope");
    }

    @Override
    public void showLoading() {
        if(mLoadingView != null){
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if(mLoadingView != null){
            mLoadingView.hide();
        }
    }

    @Override
    public void showError(String failedMsg) {
        // The log tag is the same for errors from either request.
        LogUtils.logError("getAllRedEnvelops", failedMsg);
        ToastUtil.showToast(getContext(), failedMsg);
    }

    @Override
    public void showTimeOut() {
        LogUtils.logError("getAllRedEnvelops", getString(R.string.requset_time_out));
        ToastUtil.showToast(getContext(), getString(R.string.requset_time_out));
    }

    @Override
    public boolean isActive() {
        // The presenter drops every callback while this is false, so results that arrive after the
        // fragment is removed touch no views.
        return isAdded();
    }
}
