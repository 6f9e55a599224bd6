/*
 * Declares the services the daren module takes from its host app: HTTP calls returning Retrofit
 * responses with string bodies, image loading, login state and the login screen, sharing, dialogs
 * and the order-list fragment. Utils keeps one implementation, set through init, and forwards each
 * call to it.
 */
package com.elbezo.daren;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;

public interface IHttp {

    Fragment getOrderFragment(int userId);
    Map<String, String> getAddressMap();
    Context getContext();

    void showDialog(String text);

    void dismiss();

    boolean isLogin();

    void registerDaren(Fragment fragment);

    Response<String> newCall(String path, Map<String, RequestBody> params);
    Response<String> newCall(String path, Map<String, String> params, String method);

    void loadPortrait(String urlPortrait, ImageView icon);
    void loadPortraitGao(String urlPortrait, ImageView icon);
    void loadUri(Uri uri, ImageView icon);

    String getVideoUrl(String videoId);

    void share(String picture, String title, String introduce, String path);

    void startLogin();
}
