/*
 * Callback contract for clicks on the home screen, with one method per clickable region: header,
 * tabs, page-menu entries, grid items, footer and the liked-items list. Most methods take no
 * arguments. The others receive the tapped RedEnvelopes, Businesses or MyProduct, the header View,
 * or the whole HpmYouLikesBean list.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.view.View;

import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.hpm.bean.youlikes.HpmYouLikesBean;
import info.valmelin.zssc.model.MyProduct;

import java.util.List;

public interface OnHomeItemClickListener {
    void OnHeaderCity();

    void OnHeaderSearch();

    /**
     * The only header callback that receives the clicked View.
     */
    void OnHeaderSccn(View view);

    void onFootClick(Businesses businesses);

    void OnHeaderOpenLocate();

    void onTab1Click();

    void onTab2Click();

    void onBodyPageMenuLqfl();

    void onBodyPageMenuBdbp();

    void onBodyPageMenuCycx();

    void onBodyPageMenuHwhx();

    void onBodyGridViewRedEnvelope(RedEnvelopes redEnvelopes);

    void onBodyGridViewBusiness(Businesses businesses);

    void onBodyGridViewProduct(MyProduct product);

    void onBodyGridViewVerificationVouchersDetial();

    /**
     * Receives the full list, matching what HpmYouLikesHolderAdapter passes on any card click.
     */
    void onYouLikeClick(List<HpmYouLikesBean> youLikes);

}
