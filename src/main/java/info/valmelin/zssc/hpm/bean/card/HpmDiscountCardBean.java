package info.valmelin.zssc.hpm.bean.card;

import com.google.gson.Gson;

/**
 * @MEMB
 */
public class HpmDiscountCardBean {

    private UserMessBean UserMess;
    private String Money;
    private String CreateTime;

    public UserMessBean getUserMess() {
        return UserMess;
    }

    public void setUserMess(UserMessBean userMess) {
        this.UserMess = userMess;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        this.Money = money;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public static HpmDiscountCardBean objectFromData(String str) {
        return new Gson().fromJson(str, HpmDiscountCardBean.class);
    }

    public static class UserMessBean {
        private String Portrait;
        private String Name;

        public String getPortrait() {
            return Portrait;
        }

        public void setPortrait(String portrait) {
            this.Portrait = portrait;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

    }

}
