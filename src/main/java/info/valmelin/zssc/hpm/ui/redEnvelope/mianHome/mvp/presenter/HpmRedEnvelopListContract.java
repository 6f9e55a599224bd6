/*
 * Pairs the presenter calls a screen can make with the view callbacks the presenter answers with:
 * loading, errors, time-out, the card list and the claimed card's amount.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.mianHome.mvp.presenter;

import info.valmelin.zssc.hpm.base.BaseView;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;

import java.util.List;

public class HpmRedEnvelopListContract {
	
	public interface Presenter{
		void getAllRedEnvelops();
		void getTheCard(RedEnvelopes redEnvelopes);
	}
	
	public interface View extends BaseView<Presenter>{
		void setAllRedEnvelopsToView(List<RedEnvelopes> redEnvelopes);
		void showLoading();
		void hideLoading();
		void showError(String failedMsg);
		void showTimeOut();
		boolean isActive();
		void showGetCardSuccess(String amount);
	}
	
}
