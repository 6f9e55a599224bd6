/*
 * Groups four separately set lists for one layout item: banner entries, red envelopes, mall
 * products and recommended businesses. Each list stays null until its setter runs. Each setter
 * stores the given list itself, so later changes to that list show through the getter.
 */
package info.valmelin.zssc.hpm.bean.multiLayout;

import info.valmelin.zssc.hpm.bean.HpmBannerBean;
import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.model.MyProduct;

import java.util.List;

/**
 * 表格状的布局
 */
public class HomeGridBean extends MultiLayoutBean {
    /**
     * No field depends on another, so any subset may be filled, and callers must null-check each
     * list.
     */
    private List<HpmBannerBean> bannerInfos;
    private List<RedEnvelopes> redEnvelopes;
    private List<MyProduct>mallProducts;
    private List<Businesses> recommendedBusinesses;
    public List<HpmBannerBean> getBannerInfos() {
        return bannerInfos;
    }

    public void setBannerInfos(List<HpmBannerBean> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }

    public List<RedEnvelopes> getRedEnvelopes() {
        return redEnvelopes;
    }

    public void setRedEnvelopes(List<RedEnvelopes> redEnvelopes) {
        this.redEnvelopes = redEnvelopes;
    }

    public List<MyProduct> getMallProducts() {
        return mallProducts;
    }

    public void setMallProducts(List<MyProduct> mallProducts) {
        this.mallProducts = mallProducts;
    }



    public List<Businesses> getRecommendedBusinesses() {
        return recommendedBusinesses;
    }

    public void setRecommendedBusinesses(List<Businesses> recommendedBusinesses) {
        this.recommendedBusinesses = recommendedBusinesses;
    }
}
