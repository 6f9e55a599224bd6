package info.valmelin.zssc.hpm.ui.main.bean;

/**
 * One entry of the merchant settlement grid: an icon resource and its name.
 */
public class MerchantSettlementBean {
    private final int img;
    private final String name;

    public MerchantSettlementBean(int img, String name) {
        this.img = img;
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
