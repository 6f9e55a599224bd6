/*
 * Bridges the IHttp interface to this app's HTTP calls, stored session, image loader, loading
 * dialog and screens. The constructor hooks activity lifecycle callbacks so the static current
 * field follows the activity most recently created or resumed. Dialogs, sharing and login then
 * open on that activity. Both newCall methods turn any exception into a logged null result. The
 * image loader and the loading dialog are static, so every instance shares them.
 */
package info.valmelin.zssc.auto;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.jalvato.common.util.ImageLoader;
import com.elbezo.daren.IHttp;
import com.elbezo.daren.Utils;

import info.valmelin.zssc.MainApplication;
import info.valmelin.zssc.hpm.bean.map.HpmUserLocation;
import info.valmelin.zssc.hpm.ui.daRen.activity.HpmDarenRankActivity;
import info.valmelin.zssc.hpm.ui.order.fragment.OrderFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.share.Share;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.LoadingView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Adapts IHttp to the app's session, image loading, dialogs and screens. getContext() is the
 * activity in front (the daren screens cast it and show dialogs on it), else MainApplication.context.
 */
public class HttpManager implements IHttp {

    /**
     * Created on first use by any of the three load methods and then reused.
     */
    private static ImageLoader imageLoader;
    /**
     * At most one loading dialog is tracked; showDialog replaces it and dismiss hides it.
     */
    private static LoadingView dialog;
    /**
     * Static, so every instance and every registered callback writes the same field.
     */
    private static Activity current;

    /**
     * Each construction resets current to null and registers one more set of callbacks on the
     * application, so current stays null until the next activity is created or resumed.
     */
    public HttpManager() {
        current = null;
        ((Application) MainApplication.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                current = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only when the destroyed activity is the tracked one; destroying a
                // background activity keeps the front one.
                if (current == activity) current = null;
            }
        });
    }

    @Override
    public Response<String> newCall(String pageUrl, Map<String, String> params, String method) {
        // The session is read fresh on each call, so a login or logout takes effect on the next
        // request.
        try {
            HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(MainApplication.context),
                    pageUrl, params, method);

            // Any exception, from building the call or from executing it, is logged and becomes a
            // null return, so callers must check for null.
            return httpCall.execute();
        } catch (Exception e) {
            Log.e("SUN", "http error: " + e.getMessage());
        }
        return null;
    }

    @Override
    public Response<String> newCall(String pageUrl, Map<String, RequestBody> params) {
        try {
            HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(MainApplication.context),
                    pageUrl, params);

            // Same null-on-error rule as the other newCall, here with RequestBody values as
            // parameters.
            return httpCall.execute();
        } catch (Exception e) {
            Log.e("SUN", "http error: " + e.getMessage());
        }
        return null;
    }

    @Override
    public void loadPortrait(String drawableUrl, ImageView imageView) {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(MainApplication.context);
        }
        // A value not starting with http gets the image host prefix, so avatar/7.png becomes the
        // host followed by avatar/7.png; full URLs and null go to the loader unchanged.
        if (drawableUrl != null && !drawableUrl.startsWith("http"))
            imageLoader.loadImage("http://images.example:80/" + drawableUrl, imageView);
        else
            imageLoader.loadImage(drawableUrl, imageView);
    }

    @Override
    public void loadUri(Uri uri, ImageView imageView) {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(MainApplication.context);
        }
        imageLoader.loadImage(uri, imageView);
    }

    @Override
    public void loadPortraitGao(String drawableUrl, ImageView imageView) {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(MainApplication.context);
        }
        // Unlike loadPortrait, the host prefix is added to every value, so this expects a relative
        // path.
        imageLoader.loadImageGao("http://images.example:80/" + drawableUrl, imageView);
    }

    @Override
    public boolean isLogin() {
        return PersistenceUtil.getIsLogin(MainApplication.context);
    }

    @Override
    public Fragment getOrderFragment(int darenId) {
        return OrderFragment.newInstance("Daren", 0, darenId);
    }

    @Override
    public String getVideoUrl(String videoId) {
        // The video id fills the path, and the stored session becomes the whole query string after
        // the question mark.
        return String.format("https://web.example/project/hiCat/#/tools/videoEdit/%s?%s", videoId,
                PersistenceUtil.getSession(Utils.getContext()));
    }

    @Override
    public Context getContext() {
        return current != null ? current : MainApplication.context;
    }

    @Override
    public Map<String, String> getAddressMap() {
        HpmUserLocation userLocation = PersistenceUtil.getUserLocation(MainApplication.context);
        Map<String, String> addressMap = new HashMap<>();
        // No location saved yet: the list is asked for without one.
        if (userLocation == null) return addressMap;
        addressMap.put("latitude", userLocation.getLatitude());
        addressMap.put("longitude", userLocation.getLongitude());
        addressMap.put("cityId", userLocation.getCityId());
        addressMap.put("countyId", userLocation.getCountryId());
        return addressMap;
    }

    @Override
    public void showDialog(String text) {
        // An older dialog is dismissed first so two never stay open; the new one is built on the
        // current front context.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new LoadingView(getContext());
        dialog.setMessage(text);
        dialog.show();
    }

    @Override
    public void dismiss() {
        // The field is kept after dismissing, so the next showDialog dismisses it once more before
        // replacing it.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void registerDaren(Fragment fragment) {
        HpmDarenRankActivity.startIntent(fragment, "分享达人", 0);
    }

    @Override
    public void share(String thumpImage, String title, String description, String pagePath) {
        Share share = new Share(getContext());
        // The base link is fixed; only the image, the texts and pagePath vary per call.
        share.shareDialog(thumpImage, title, description,
                "https://web.example/project/hiCat/", pagePath,
                null, null, "YOUR_WECHAT_ORIGINAL_ID");
    }

    @Override
    public void startLogin() {
        // Opens login on the tracked front activity, or on the application context when none is
        // tracked.
        UserLoginActivity.startIntent(getContext(), false);
    }
}
