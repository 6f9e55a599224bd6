/*
 * Each value sits in its own SharedPreferences file under a fixed key and is written with apply(),
 * which updates memory at once and saves to disk in the background. Each getter returns a default
 * when nothing was saved, so reading before any write gives that default.
 */
package info.valmelin.zssc.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import info.valmelin.zssc.hpm.ui.main.bean.HpmCityPositionInfo;

/**
 * The app's SharedPreferences store under the name its screens import: the session, user and
 * detail values of model.util.PersistenceUtil, plus the consent flag, the saved login, the city
 * position, the printer address and the personalised-content switch.
 */
public class PersistenceUtil extends info.valmelin.zssc.model.util.PersistenceUtil {

    /**
     * 是否同意隐私协议
     */
    public static void setIsAgreeTheDeal(Context context, boolean agree) {
        // Keep the file and key names as they are, because changing them loses the values already
        // saved on devices.
        context.getSharedPreferences("agree_deal", Context.MODE_PRIVATE).edit()
                .putBoolean("agree_deal", agree).apply();
    }

    public static boolean getIsAgreeTheDeal(Context context) {
        // false until consent has been saved.
        return context.getSharedPreferences("agree_deal", Context.MODE_PRIVATE).getBoolean("agree_deal", false);
    }

    /**
     * 登录账号、密码（登录页回填）
     */
    public static void saveHpmNumber(Context context, String number) {
        // The login number and the password share the hpm_login file under separate keys.
        context.getSharedPreferences("hpm_login", Context.MODE_PRIVATE).edit().putString("number", number).apply();
    }

    public static String getHpmNumber(Context context) {
        // "" when no number was saved.
        return context.getSharedPreferences("hpm_login", Context.MODE_PRIVATE).getString("number", "");
    }

    public static void saveHpmPass(Context context, String pass) {
        context.getSharedPreferences("hpm_login", Context.MODE_PRIVATE).edit().putString("pass", pass).apply();
    }

    public static String getHpmPass(Context context) {
        return context.getSharedPreferences("hpm_login", Context.MODE_PRIVATE).getString("pass", "");
    }

    /**
     * 定位城市
     */
    public static void saveCityPositionInfo(Context context, String cityPositionInfo) {
        // Stored as the raw JSON text the caller passes; nothing is checked on write.
        context.getSharedPreferences("City_Position_Info", Context.MODE_PRIVATE).edit()
                .putString("CityPositionInfo", cityPositionInfo).apply();
    }

    public static HpmCityPositionInfo getCityPositionInfo(Context context) {
        String json = context.getSharedPreferences("City_Position_Info", Context.MODE_PRIVATE)
                .getString("CityPositionInfo", "");
        // Nothing saved gives null. Otherwise Gson builds the object, and text that is not valid
        // JSON for it makes fromJson throw JsonSyntaxException.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, HpmCityPositionInfo.class);
    }

    /**
     * 蓝牙打印机地址
     */
    public static void saveBluetoothDeviceAddress(Context context, String address) {
        context.getSharedPreferences("bluetooth_device", Context.MODE_PRIVATE).edit()
                .putString("address", address).apply();
    }

    public static String getBluetoothDeviceAddress(Context context) {
        // "" when nothing was saved, and BlueToothUtils.getSavedBluetoothDevice turns that into
        // null.
        return context.getSharedPreferences("bluetooth_device", Context.MODE_PRIVATE).getString("address", "");
    }

    /**
     * 个性化推荐开关，默认打开
     */
    public static void saveCommonStatus(Context context, boolean status) {
        context.getSharedPreferences("common_status", Context.MODE_PRIVATE).edit()
                .putBoolean("common_status", status).apply();
    }

    public static boolean getCommonStatus(Context context) {
        return context.getSharedPreferences("common_status", Context.MODE_PRIVATE).getBoolean("common_status", true);
    }
}
