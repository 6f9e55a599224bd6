/*
 * Represents a held discount card: its id, the remaining value as text, a CardMess with the shop
 * and its PayScale steps, and the Buyer's id. Gson builds the nested beans from the nested JSON
 * objects.
 */
package info.valmelin.zssc.hpm.bean.card;

import java.util.List;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmDiscountCards {

    private String Id;
    private CardMessBean CardMess;
    private BuyerBean Buyer;
    /**
     * Text, so it must be parsed before any arithmetic. A missing key leaves it null.
     */
    private String Remaining;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public CardMessBean getCardMess() {
        return CardMess;
    }

    public void setCardMess(CardMessBean cardMess) {
        this.CardMess = cardMess;
    }

    public BuyerBean getBuyer() {
        return Buyer;
    }

    public void setBuyer(BuyerBean buyer) {
        this.Buyer = buyer;
    }

    public String getRemaining() {
        return Remaining;
    }

    public void setRemaining(String remaining) {
        this.Remaining = remaining;
    }

    /**
     * Gson binds the PayScale key to the local PayScaleBean subclass. That subclass adds no
     * fields, so it reads the parent's PayMoney and Money keys.
     */
    public static class CardMessBean {

        /** One top-up step of the card: pay PayMoney, get Money. */
        public static class PayScaleBean extends HpmBusinessCardModels.PayScaleBean {
        }
        private List<PayScaleBean> PayScale;
        private String BusinessId;
        private String ShopName;

        public List<PayScaleBean> getPayScale() {
            return PayScale;
        }

        public void setPayScale(List<PayScaleBean> payScale) {
            this.PayScale = payScale;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String businessId) {
            this.BusinessId = businessId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            this.ShopName = shopName;
        }

    }

    /**
     * Only the buyer's Id is kept. Gson ignores any other keys in the Buyer object.
     */
    public static class BuyerBean {
        private String Id;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            this.Id = id;
        }

    }

}
