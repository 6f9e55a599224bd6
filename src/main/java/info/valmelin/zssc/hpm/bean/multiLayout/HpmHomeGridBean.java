package info.valmelin.zssc.hpm.bean.multiLayout;

import info.valmelin.zssc.hpm.bean.HpmBannerBean;
import info.valmelin.zssc.hpm.bean.business.HpmBusinesses;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import java.util.List;

/**
 * @MEMB
 */
public class HpmHomeGridBean extends HpmMultiLayoutBean {

    private List<HpmBannerBean> BannerInfos;
    private List<RedEnvelopes> RedEnvelopes;
    private List<String> MallProducts;
    private List<HpmBusinesses> RecommendedBusinesses;

    public List<HpmBannerBean> getBannerInfos() {
        return BannerInfos;
    }

    public void setBannerInfos(List<HpmBannerBean> bannerInfos) {
        this.BannerInfos = bannerInfos;
    }

    public List<RedEnvelopes> getRedEnvelopes() {
        return RedEnvelopes;
    }

    public void setRedEnvelopes(List<RedEnvelopes> redEnvelopes) {
        this.RedEnvelopes = redEnvelopes;
    }

    public List<String> getMallProducts() {
        return MallProducts;
    }

    public void setMallProducts(List<String> mallProducts) {
        this.MallProducts = mallProducts;
    }

    public List<HpmBusinesses> getRecommendedBusinesses() {
        return RecommendedBusinesses;
    }

    public void setRecommendedBusinesses(List<HpmBusinesses> recommendedBusinesses) {
        this.RecommendedBusinesses = recommendedBusinesses;
    }

}
