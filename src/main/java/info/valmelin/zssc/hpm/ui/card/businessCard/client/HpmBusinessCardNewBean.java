/*
 * Holds one stored-value card as Gson reads it from a JSON array. The fields start with capitals
 * so that Gson's default name matching fits them to the response keys by reflection, with no
 * annotations. The nested types carry the card model with its top-up scales, the buyer and each
 * use of the card. No code here sets a value: the getters only read what Gson wrote, and a key
 * missing from the JSON leaves its field null, or 0 or false for the primitive fields.
 */
package info.valmelin.zssc.hpm.ui.card.businessCard.client;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * A user's stored-value card of a shop (BusinessCard/UserGetCards): balance, the card model it
 * was bought from, its buyer and its use history.
 */
public class HpmBusinessCardNewBean implements Serializable {
    private String Id;
    private String CardModelId;
    /**
     * Remaining is a boxed Double, so a card whose JSON lacks the key reads null rather than 0,
     * and unboxing it would then throw.
     */
    private Double Remaining;
    private String CreateTime;
    private String BuyTime;
    private CardMessBean CardMess;
    private BuyerBean Buyer;
    private List<CardUseBean> CardUse;

    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds
     * HpmBusinessCardNewBean items rather than maps. A new Gson is made on each call, malformed
     * JSON makes Gson throw, and null or empty input gives null rather than an empty list.
     */
    public static List<HpmBusinessCardNewBean> arrayHpmBusinessCardNewBeanFromData(String str) {
        return new Gson().fromJson(str, new TypeToken<List<HpmBusinessCardNewBean>>() {
        }.getType());
    }

    public String getId() {
        return Id;
    }

    public String getCardModelId() {
        return CardModelId;
    }

    public Double getRemaining() {
        return Remaining;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getBuyTime() {
        return BuyTime;
    }

    public CardMessBean getCardMess() {
        return CardMess;
    }

    public BuyerBean getBuyer() {
        return Buyer;
    }

    public List<CardUseBean> getCardUse() {
        return CardUse;
    }

    /** The card model: the shop's offer and its top-up scales. */
    public static class CardMessBean implements Serializable {
        /**
         * BusinessId is a primitive int, so it reads 0 when the key is absent.
         */
        private int BusinessId;
        private String Title;
        private String ShopName;
        private String Picture;
        private String Content;
        private String BeginTime;
        private String EndTime;
        /**
         * This is a primitive boolean, so it reads false when absent, and its getter takes the
         * name isIsValid.
         */
        private boolean IsValid;
        private List<PayScaleBean> PayScale;

        public int getBusinessId() {
            return BusinessId;
        }

        public String getTitle() {
            return Title;
        }

        public String getShopName() {
            return ShopName;
        }

        public String getPicture() {
            return Picture;
        }

        public String getContent() {
            return Content;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public boolean isIsValid() {
            return IsValid;
        }

        public List<PayScaleBean> getPayScale() {
            return PayScale;
        }

        /** Pay PayMoney, get Money on the card. */
        public static class PayScaleBean implements Serializable {
            /**
             * Both amounts are boxed and are null when missing. For example, PayMoney 100 with
             * Money 120 means that paying 100 puts 120 on the card.
             */
            private Integer PayMoney;
            private Integer Money;

            public Integer getPayMoney() {
                return PayMoney;
            }

            public Integer getMoney() {
                return Money;
            }
        }
    }

    /**
     * The buyer's profile from the card's Buyer object; its CreateTime is a field of its own,
     * apart from the card's CreateTime, and both stay raw strings.
     */
    public static class BuyerBean implements Serializable {
        private String Name;
        private String Phone;
        private String Portrait;
        private String CreateTime;

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public String getPortrait() {
            return Portrait;
        }

        public String getCreateTime() {
            return CreateTime;
        }
    }

    /**
     * A single use of the card: its time as the raw string the server sent, and a boxed Money that
     * is null when absent.
     */
    public static class CardUseBean implements Serializable {
        private String UseTime;
        private Double Money;

        public String getUseTime() {
            return UseTime;
        }

        public Double getMoney() {
            return Money;
        }
    }
}
