/*
 * Static entry point for the daren module's host services: init stores one IHttp and every helper
 * forwards to it, so init must run before any other call. The HTTP helpers all funnel into the
 * three-argument httpGet with a method name, which parses a successful response body into
 * ResponseData and returns null on a non-success status or any exception.
 */
package com.elbezo.daren;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.elbezo.daren.bean.ResponseData;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;

public class Utils {

    private static IHttp HTTP;
    /**
     * Method names passed to IHttp.newCall to choose the HTTP verb.
     */
    public static final String GET = "Get";
    public static final String POST = "Post";
    public static final String DELETE = "Delete";
    public static final String ImageUrlAddress = "http://images.example:80/";

    private static final String TAG = "SUN";

    public static void init(IHttp http) {
        HTTP = http;
    }

    private static IHttp getHttp() {
        return HTTP;
    }

    public static ResponseData httpGet(String url) {
        return httpGet(url, new HashMap<>(), GET);
    }

    public static ResponseData httpGet(String url, Map<String, String> params) {
        return httpGet(url, params, GET);
    }
    public static ResponseData httpPost(String url, Map<String, String> params) {
        return httpGet(url, params, POST);
    }
    public static ResponseData httpDelete(String url) {
        return httpGet(url, new HashMap<>(), DELETE);
    }

    /**
     * Exceptions, including the one from a missing IHttp when init has not run, are logged and
     * turned into null, so callers only check for null.
     */
    public static ResponseData httpGet(String url, Map<String, String> params, String method) {
        try {
            Response<String> response = getHttp().newCall(url, params, method);
            log_debug(url + "  res = " + response.body());
            if (response.isSuccessful()) {
                return GsonUtils.fromJson(response.body(), ResponseData.class);
            }
        } catch (Exception e) {
            error(String.valueOf(e.getMessage()));
        }
        return null;
    }

    /**
     * Sends RequestBody parts through the other newCall overload; unlike httpGet nothing is caught
     * here, so an exception reaches the caller.
     */
    public static ResponseData httpPost2(String url, Map<String, RequestBody> params) {
        Response<String> response = getHttp().newCall(url, params);
        log_debug(url + "  res = " + response.body());
        if (response.isSuccessful()) {
            return GsonUtils.fromJson(response.body(), ResponseData.class);
        }
        return null;
    }

    public static void log_debug(String text) {
    }

    public static void log(String text) {
        Log.d(TAG + "_d", text);
    }

    public static void error(String text) {
        Log.e(TAG, text);
    }

    public static void loadImage(String urlPortrait, ImageView icon) {
        // The literal string null, in any letter case, is skipped and leaves the view unchanged;
        // any other value, a Java null included, goes to the host loader.
        if ("null".equalsIgnoreCase(urlPortrait)) return;
        getHttp().loadPortrait(urlPortrait, icon);
    }
    public static void loadImage(Uri uri, ImageView icon) {
        getHttp().loadUri(uri, icon);
    }

    public static void loadImageGao(String urlPortrait, ImageView icon) {
        getHttp().loadPortraitGao(urlPortrait, icon);
    }


    public static boolean isNotEmpty(String v) {
        return v != null && !v.isEmpty();
    }

    /**
     * Page size of the daren module's list requests.
     */
    public static final String PAGE_SIZE = "100";

    public static boolean isLogin() {
        return getHttp().isLogin();
    }
    public static Fragment getOrderFragment(int userId) {
        return getHttp().getOrderFragment(userId);
    }

    public static Map<String, String> getAddressMap() {
        return getHttp().getAddressMap();
    }

    public static Context getContext() {
        return getHttp().getContext();
    }

    public static void showDialog() {
        getHttp().showDialog("请稍候..");
    }
    public static void dismiss() {
        getHttp().dismiss();
    }

    /**
     * Long toast shown on the host's context.
     */
    public static void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void registerDaren(Fragment fragment) {
        getHttp().registerDaren(fragment);
    }

    public static String getVideoUrl(String videoId) {
        return getHttp().getVideoUrl(videoId);
    }

    public static void share(String picture, String title, String introduce, String path) {
        getHttp().share(picture, title, introduce, path);
    }

    public static void startLogin() {
        getHttp().startLogin();
    }
}
