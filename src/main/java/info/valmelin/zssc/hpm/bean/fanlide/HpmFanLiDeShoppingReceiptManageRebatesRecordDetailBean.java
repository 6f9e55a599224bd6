package info.valmelin.zssc.hpm.bean.fanlide;

import com.google.gson.Gson;

/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmFanLiDeShoppingReceiptManageRebatesRecordDetailBean {


    public static HpmFanLiDeShoppingReceiptManageRebatesRecordDetailBean objectFromData(String str) {
        return new Gson().fromJson(str, HpmFanLiDeShoppingReceiptManageRebatesRecordDetailBean.class);
    }

}
