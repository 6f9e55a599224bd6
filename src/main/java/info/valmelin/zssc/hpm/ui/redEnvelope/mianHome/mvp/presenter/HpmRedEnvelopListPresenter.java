/*
 * Links the contract view to the model by passing itself to the model as the callback for both
 * requests. It forwards each result to the view only while isActive returns true.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.mianHome.mvp.presenter;

import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.hpm.ui.redEnvelope.mianHome.mvp.model.HpmRedEnvelopListModel;
import info.valmelin.zssc.model.LoadTaskCallBack;

import java.util.List;

public class HpmRedEnvelopListPresenter implements  HpmRedEnvelopListContract.Presenter, LoadTaskCallBack {
	private HpmRedEnvelopListContract.View mView;
	private HpmRedEnvelopListModel mModel;

	public HpmRedEnvelopListPresenter(HpmRedEnvelopListContract.View view, HpmRedEnvelopListModel model) {
		mView = view;
		mModel = model;
	}

	@Override
	public void getAllRedEnvelops() {
		mModel.getAllRedEnvelops(this);
	}

	@Override
	public void getTheCard(RedEnvelopes redEnvelopes) {
		mModel.createdCard(redEnvelopes, this);
	}

	@Override
	public void onSuccess(Object object) {
		if (!mView.isActive()) {
			return;
		}
		// Both requests share this one callback, so the result's type picks the target: a List
		// fills the card list, a String opens the claimed-card message, and anything else is
		// dropped.
		if(object instanceof List){
			mView.setAllRedEnvelopsToView((List) object);
		}else if(object instanceof String){
			mView.showGetCardSuccess((String) object);
		}
	}

	@Override
	public void onStart() {
		if (mView.isActive()) {
			mView.showLoading();
		}
	}

	@Override
	public void onFailed(String failMsg) {
		if (mView.isActive()) {
			mView.showError(failMsg);
			// hideLoading follows the message so that the indicator does not stay up after an
			// error.
			mView.hideLoading();
		}
	}

	@Override
	public void onFinish() {
		if (mView.isActive()) {
			mView.hideLoading();
		}
	}

	@Override
	public void onTimeOut() {
		if (mView.isActive()) {
			mView.showTimeOut();
			mView.hideLoading();
		}
	}
}
