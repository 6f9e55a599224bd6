package info.valmelin.zssc.hpm.bean.rider;


/**
 * @MEMB
 */
public class HpmRiderAccount {


}
