package info.valmelin.zssc.hpm.bean.fanlide;


/**
 * @MEMB
 */
public class HpmFanLiDeShoppingReceiptManageInfo {


}
