/*
 * Implements each callback of OnHomeItemClickListener, covering header, page-menu, grid, footer,
 * tab and recommendation events, as an empty method. A subclass can extend it and override only
 * the events it needs, and every other event is ignored.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.view.View;

import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.hpm.bean.youlikes.HpmYouLikesBean;
import info.valmelin.zssc.model.MyProduct;

import java.util.List;

public class HomeItemClick implements OnHomeItemClickListener {

    @Override
    public void OnHeaderSccn(View v) {

    }

    @Override
    public void OnHeaderOpenLocate() {

    }

    @Override
    public void OnHeaderCity() {

    }

    @Override
    public void OnHeaderSearch() {

    }

    @Override
    public void onBodyPageMenuLqfl() {

    }

    @Override
    public void onBodyPageMenuCycx() {

    }

    @Override
    public void onBodyPageMenuBdbp() {

    }

    @Override
    public void onBodyPageMenuHwhx() {

    }

    /**
     * Product, business and red-envelope callbacks receive the tapped item, while the
     * voucher-detail and tab callbacks carry no data.
     */
    @Override
    public void onBodyGridViewProduct(MyProduct product) {

    }

    @Override
    public void onBodyGridViewBusiness(Businesses business) {

    }

    @Override
    public void onBodyGridViewRedEnvelope(RedEnvelopes redEnvelope) {

    }

    @Override
    public void onBodyGridViewVerificationVouchersDetial() {

    }

    @Override
    public void onFootClick(Businesses hpmBusinesses) {

    }

    @Override
    public void onTab1Click() {

    }

    @Override
    public void onTab2Click() {

    }

    @Override
    public void onYouLikeClick(List<HpmYouLikesBean> youLikesBeanList) {

    }
}
