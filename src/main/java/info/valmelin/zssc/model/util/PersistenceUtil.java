/*
 * Keeps the signed-in user's state in several private SharedPreferences files and reads it back:
 * the session and access token, the login record, a shipping address, a push registration id, chat
 * credentials, a login flag, and raw JSON text for user, shop, talent and location records.
 * Setters write through Editor.apply, so in-memory values change at once while the disk write is
 * asynchronous. The login record and address getters rebuild an object only when key fields are
 * non-empty and otherwise return null. The JSON getters parse the stored text with Gson on each
 * call. The "user_cache" file is shared by the session, token and login record methods, and clear
 * blanks all of them.
 */
package info.valmelin.zssc.model.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.hpm.bean.map.HpmUserLocation;
import info.valmelin.zssc.model.Address;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.UserInfo;

public class PersistenceUtil {

    //精选商品
    private static final int POINTS_INT_VAL = 0;

    //我的专卖
    private static final int NOPOINTS_INT_VAL = 1;

    //海量商品
    private static final int USEPOINTS_INT_VAL = 2;

    /**
     * 保存用户登录关键信息
     */
    public static void setSession(Context context, String session) {
        // The value goes under the "cookie" key, which is separate from the "session" key that
        // setCookie and getCookie use.
        SharedPreferences.Editor editor = context.getSharedPreferences("user_cache", Context.MODE_PRIVATE).edit();
        editor.putString("cookie", session);
        editor.apply();
    }

    public static String getSession(Context context) {

        String result = context.getSharedPreferences("user_cache", Context.MODE_PRIVATE).getString("cookie", null);
        // Both a missing key (null) and an empty value come back as "", so callers never get null
        // here.
        return TextUtils.isEmpty(result) ? "" : result;
    }

    public static void setAccessToken(Context context, String accessToken) {
        SharedPreferences.Editor editor = context.getSharedPreferences("user_cache", Context.MODE_PRIVATE).edit();
        editor.putString("accesstoken", accessToken);
        editor.apply();
    }

    public static String getAccessToken(Context context) {
        String result = context.getSharedPreferences("user_cache", Context.MODE_PRIVATE).getString("accesstoken", null);
        // As in getSession, null and empty both become "".
        return TextUtils.isEmpty(result) ? "" : result;
    }

    /**
     * 用户信息
     */
    public static UserInfo getCookie(Context context) {

        SharedPreferences sp = context.getSharedPreferences("user_cache", Context.MODE_PRIVATE);
        String id = sp.getString("UID", null);
        String phone = sp.getString("phone", null);
        String password = sp.getString("password", null);
        String session = sp.getString("session", null);
        String accid = sp.getString("accid", null);
        String token = sp.getString("token", null);
        String portrait = sp.getString("portrait", null);
        boolean remember = sp.getBoolean("remember", false);

        // Only the session and UID decide whether a record exists; the other fields may still be
        // null. After setCookie(null) or clear, both are "", so this returns null.
        if (!TextUtils.isEmpty(session) && !TextUtils.isEmpty(id)) {
            return new UserInfo(id, phone, password, session, accid, token, portrait, remember);
        } else {
            return null;
        }
    }

    /**
     * Every key that getCookie reads is overwritten, so values left by an earlier user cannot mix
     * with the new one.
     */
    public static void setCookie(Context context, UserInfo user) {
        SharedPreferences.Editor editor = context.getSharedPreferences("user_cache", Context.MODE_PRIVATE).edit();
        // A null user writes empty strings and remember=false, so getCookie returns null
        // afterwards. The password is never kept: the session restores the sign-in.
        editor.putString("UID", user != null ? user.getUID() : "");
        editor.putString("phone", user != null ? user.getPhone() : "");
        editor.putString("password", "");
        editor.putString("session", user != null ? user.getS() : "");
        editor.putString("accid", user != null ? user.getAccid() : "");
        editor.putString("token", user != null ? user.getToken() : "");
        editor.putString("portrait", user != null ? user.getPortrait() : "");
        editor.putBoolean("remember", user != null && user.isRemember());
        editor.apply();
    }

    public static void clear(Context context) {

        // Keys are set to "" rather than removed; the getters' emptiness checks treat "" as
        // absent. Unlike setCookie(null), this also blanks "cookie" and "accesstoken". The
        // address, reg_id, user_info, isl and JSON files are left as they are.
        SharedPreferences.Editor editor = context.getSharedPreferences("user_cache", Context.MODE_PRIVATE).edit();
        editor.putString("UID", "");
        editor.putString("phone", "");
        editor.putString("password", "");
        editor.putString("session", "");
        editor.putString("accid", "");
        editor.putString("token", "");
        editor.putString("portrait", "");
        editor.putString("cookie", "");
        editor.putString("accesstoken", "");
        editor.putBoolean("remember", false);
        editor.apply();
    }

    public static void saveAddress(Context context, String name, String phone, String address) {
        SharedPreferences.Editor editor = context.getSharedPreferences("user_address", Context.MODE_PRIVATE).edit();
        editor.putString("name", name);
        editor.putString("phone", phone);
        editor.putString("address", address);
        editor.apply();
    }

    public static Address getAddress(Context context) {
        SharedPreferences sp = context.getSharedPreferences("user_address", Context.MODE_PRIVATE);
        String name = sp.getString("name", "");
        String phone = sp.getString("phone", "");
        String address = sp.getString("address", "");

        // All three fields must be non-empty. For example, a saved name and phone with an empty
        // address still return null.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(address)) {
            Address addressBean = new Address();
            addressBean.setName(name);
            addressBean.setPhone(phone);
            addressBean.setAddress(address);
            return addressBean;
        } else {
            return null;
        }
    }

    public static void saveRegID(Context context, String regID) {

        SharedPreferences.Editor editor = context.getSharedPreferences("reg_id", Context.MODE_PRIVATE).edit();
        editor.putString("reg_id", regID);
        editor.apply();
    }

    public static String getRegID(Context context) {

        // Returns "" when no id was ever saved.
        return context.getSharedPreferences("reg_id", Context.MODE_PRIVATE).getString("reg_id", "");
    }

    public static void saveJMessageUsername(Context context, String userName) {

        // The chat credentials live in their own "user_info" file, so clear does not touch them.
        SharedPreferences.Editor editor = context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
        editor.putString("jMessageUsername", userName);
        editor.apply();
    }

    public static String getJMessageUsername(Context context) {

        return context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("jMessageUsername", "");
    }

    public static void saveJMessagePassword(Context context, String password) {

        SharedPreferences.Editor editor = context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
        editor.putString("jMessagePassword", password);
        editor.apply();
    }

    public static String getJMessagePassword(Context context) {

        return context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("jMessagePassword", "");
    }

    public static void saveJMessageAppkey(Context context, String appkey) {

        SharedPreferences.Editor editor = context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit();
        editor.putString("jMessageAppkey", appkey);
        editor.apply();
    }

    public static String getJMessageAppkey(Context context) {

        return context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("jMessageAppkey", "");
    }

    /**
     * 保存用户登录状态，true为登录用户，false为游客用户
     */
    public static void setIsLogin(Context context, boolean status) {

        // The default of false means that a fresh install reads as a guest user.
        SharedPreferences.Editor editor = context.getSharedPreferences("isl", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isl", status);
        editor.apply();
    }

    public static boolean getIsLogin(Context context) {

        return context.getSharedPreferences("isl", Context.MODE_PRIVATE).getBoolean("isl", false);
    }

    /**
     * 用户信息
     */
    public static void saveUserDetailInfo(Context context, String userInfo) {
        // The raw JSON text is stored unparsed; it is only turned into an object in
        // getUserDetailInfo.
        SharedPreferences.Editor editor = context.getSharedPreferences("User_Info",
                Context.MODE_PRIVATE).edit();
        editor.putString("UserInfo", userInfo);
        editor.apply();
    }

    public static UserDetailInfo getUserDetailInfo(Context context) {
        // A null context returns null before any preferences are opened.
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(
                "User_Info", Context.MODE_PRIVATE);
        String userInfoStr = sp.getString("UserInfo", "");
        //GSON解析
        JsonParser parser = new JsonParser();
        JsonElement el = null;
        // getString with a "" default is null only if null was stored. In that case el stays null
        // and fromJson returns null.
        if (userInfoStr != null) {
            // When nothing was saved, "" parses to a JSON null and fromJson then yields null.
            // Malformed text makes parse throw, and nothing here catches it.
            el = parser.parse(userInfoStr);
        }
        return new Gson().fromJson(el, UserDetailInfo.class);
    }

    public static void clearUserDetailInfo(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("User_Info", Context.MODE_PRIVATE).edit();
        // Empties the whole User_Info file, so the next getUserDetailInfo returns null.
        editor.clear();
        editor.apply();
    }

    /**
     * 用户中心获取用户商铺信息
     */
    public static void saveBusinessDetailForUserInfo(Context context, String businessDetailForUserInfo) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Business_Detail_For_User_Info",
                Context.MODE_PRIVATE).edit();
        editor.putString("BusinessDetailForUserInfo", businessDetailForUserInfo);
        editor.apply();
    }

    /**
     * Reads the same way as getUserDetailInfo, from the Business_Detail_For_User_Info file. An
     * empty value gives null, and malformed JSON throws.
     */
    public static HpmBusinessDetail getBusinessDetailForUserInfo(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(
                "Business_Detail_For_User_Info", Context.MODE_PRIVATE);
        String businessDetailForUserInfoStr = sp.getString("BusinessDetailForUserInfo", "");
        //GSON解析
        JsonParser parser = new JsonParser();
        JsonElement el = null;
        if (businessDetailForUserInfoStr != null) {
            el = parser.parse(businessDetailForUserInfoStr);
        }
        return new Gson().fromJson(el, HpmBusinessDetail.class);
    }

    /**
     * 用户达人信息
     */
    public static void saveDarenInfo(Context context, String darenInfo) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Daren_Info",
                Context.MODE_PRIVATE).edit();
        editor.putString("DarenInfo", darenInfo);
        editor.apply();
    }

    /**
     * Reads the same way as getUserDetailInfo, from the Daren_Info file.
     */
    public static HpmDarenDetail getDarenInfo(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(
                "Daren_Info", Context.MODE_PRIVATE);
        String darenInfoStr = sp.getString("DarenInfo", "");
        //GSON解析
        JsonParser parser = new JsonParser();
        JsonElement el = null;
        if (darenInfoStr != null) {
            el = parser.parse(darenInfoStr);
        }
        return new Gson().fromJson(el, HpmDarenDetail.class);
    }

    public static void clearHpmDarenInfo(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Daren_Info", Context.MODE_PRIVATE).edit();
        // Empties the whole Daren_Info file.
        editor.clear();
        editor.apply();
    }

    /**
     * 用户位置
     */
    public static void saveUserLocation(Context context, String userLocation) {
        SharedPreferences.Editor editor = context.getSharedPreferences("User_Location",
                Context.MODE_PRIVATE).edit();
        editor.putString("UserLocation", userLocation);
        editor.apply();
    }

    /**
     * Reads the same way as getUserDetailInfo, from the User_Location file.
     */
    public static HpmUserLocation getUserLocation(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(
                "User_Location", Context.MODE_PRIVATE);
        String userLocationStr = sp.getString("UserLocation", "");
        //GSON解析
        JsonParser parser = new JsonParser();
        JsonElement el = null;
        if (userLocationStr != null) {
            el = parser.parse(userLocationStr);
        }
        return new Gson().fromJson(el, HpmUserLocation.class);
    }

    public static void clearHpmUserLocation(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("User_Location", Context.MODE_PRIVATE).edit();
        // Empties the whole User_Location file, so getUserLocation returns null afterwards.
        editor.clear();
        editor.apply();
    }

    /**
     * Converts a mall type code to its label: 0, 1 and 2 map to the three labels named by the
     * constants above, and any other code returns null.
     */
    private static String getMailTypeStringVal(int intVal) {
        String stringVal = null;
        switch (intVal) {
            case POINTS_INT_VAL:
                stringVal = "精选商品";
                break;
            case NOPOINTS_INT_VAL:
                stringVal = "我的专卖";
                break;
            case USEPOINTS_INT_VAL:
                stringVal = "海量商品";
                break;
            default:
                return null;
        }
        return stringVal;
    }

    /**
     * Inverse of getMailTypeStringVal. A known label gives its code, for example "我的专卖" gives 1,
     * and any other text gives -1. A switch on a String throws NullPointerException when given
     * null, so stringVal must be non-null.
     */
    private static int getMailTypeIntVal(String stringVal) {
        int intVal;
        switch (stringVal) {
            case "精选商品":
                intVal = POINTS_INT_VAL;
                break;
            case "我的专卖":
                intVal = NOPOINTS_INT_VAL;
                break;
            case "海量商品":
                intVal = USEPOINTS_INT_VAL;
                break;
            default:
                intVal = -1;
        }
        return intVal;
    }
}
