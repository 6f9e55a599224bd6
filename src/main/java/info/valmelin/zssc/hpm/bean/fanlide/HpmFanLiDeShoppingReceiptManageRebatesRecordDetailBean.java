package info.valmelin.zssc.hpm.bean.fanlide;

import com.google.gson.Gson;

/**
 * @MEMB
 */
public class HpmFanLiDeShoppingReceiptManageRebatesRecordDetailBean {


    public static HpmFanLiDeShoppingReceiptManageRebatesRecordDetailBean objectFromData(String str) {
        return new Gson().fromJson(str, HpmFanLiDeShoppingReceiptManageRebatesRecordDetailBean.class);
    }

}
