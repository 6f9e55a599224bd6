package info.valmelin.zssc.hpm.bean.rider;


/**
 * Read by Gson from the server's JSON: each field is named as its key.
 */
public class HpmRiderAccount {


}
