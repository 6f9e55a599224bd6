/*
 * Holds delivery cost values nested under a BasicCost object: BasicCosts, StartDistance,
 * IncreasingDistance and IncreasingMoney, all as text. objectFromData parses the outer JSON object
 * with a new Gson.
 */
package info.valmelin.zssc.hpm.bean.delivery;

import com.google.gson.Gson;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class CostBean {

    /**
     * Null when the JSON has no BasicCost key, so callers must check it before reading its values.
     */
    private BasicCostBean BasicCost;

    public BasicCostBean getBasicCost() {
        return BasicCost;
    }

    public void setBasicCost(BasicCostBean basicCost) {
        this.BasicCost = basicCost;
    }

    public static CostBean objectFromData(String str) {
        return new Gson().fromJson(str, CostBean.class);
    }

    /**
     * All four values are strings. Any cost worked out from them must parse each one first, and a
     * missing key leaves that value null.
     */
    public static class BasicCostBean {
        private String BasicCosts;
        private String StartDistance;
        private String IncreasingDistance;
        private String IncreasingMoney;

        public String getBasicCosts() {
            return BasicCosts;
        }

        public void setBasicCosts(String basicCosts) {
            this.BasicCosts = basicCosts;
        }

        public String getStartDistance() {
            return StartDistance;
        }

        public void setStartDistance(String startDistance) {
            this.StartDistance = startDistance;
        }

        public String getIncreasingDistance() {
            return IncreasingDistance;
        }

        public void setIncreasingDistance(String increasingDistance) {
            this.IncreasingDistance = increasingDistance;
        }

        public String getIncreasingMoney() {
            return IncreasingMoney;
        }

        public void setIncreasingMoney(String increasingMoney) {
            this.IncreasingMoney = increasingMoney;
        }

    }

}
