/*
 * Builds three Retrofit clients once, when the class loads, and hands out MainInterface2 proxies
 * from them. Each static helper joins MainConfig.server's address, "tools5/" and the caller's
 * interface name into a full URL. It then forwards that URL, any header value and the parameters
 * to one MainInterface2 method. The helpers return an unsent Call<String> or a cold
 * Observable<String>. Nothing goes over the network until the caller executes or enqueues the
 * Call, or subscribes to the Observable.
 */
package info.valmelin.zssc.model;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class MainManager2 {
    /**
     * Main client. The scalars converter lets String request and response bodies pass as plain
     * text. The RxJava adapter lets interface methods return Observable. Retrofit needs the base
     * URL to end in "/", which the "tools5/" suffix provides.
     */
    private static Retrofit retrofit = new Retrofit.Builder().baseUrl(MainConfig.server("https://api.shop.example/") + "tools5/").addConverterFactory(ScalarsConverterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
    /**
     * Same base URL and scalars converter, but no RxJava call adapter. Proxies from this client
     * can only use interface methods that return Call.
     */
    private static Retrofit retrofit_upload = new Retrofit.Builder().baseUrl(MainConfig.server("https://api.shop.example/") + "tools5/").addConverterFactory(ScalarsConverterFactory.create()).build();
    /**
     * Points at a fixed file host with the RxJava adapter but no scalars converter. Bodies read
     * through it are limited to the types Retrofit converts by default, such as ResponseBody.
     */
    private static Retrofit retrofit_download = new Retrofit.Builder().baseUrl("http://files.shop.example:80/").addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();


    /**
     * Each call runs Retrofit.create and returns a fresh proxy; nothing is cached here. This one
     * is backed by the upload client, not the main one.
     */
    public static MainInterface2 getMainInterface2() {
        return retrofit_upload.create(MainInterface2.class);
    }

    public static MainInterface2 getMainInterface() {
        return retrofit.create(MainInterface2.class);
    }

    public static MainInterface2 getDownloadMainInterface() {
        return retrofit_download.create(MainInterface2.class);
    }

    //Post方式提交数据
    public static Call<String> PostData(String interfaceName, Map<String, String> map) {
        // The absolute URL is built here and passed in as an argument, so the same helper pattern
        // works for every interface name.
        return getMainInterface().post(MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName, map);
    }

    //Header中带入权限信息的post请求
    public static Call<String> PostDataWithHeader(String operatorName, String interfaceName, Map<String, String> map) {
        return getMainInterface().post(operatorName, MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName, map);
    }


    /**
     * The map takes RequestBody values rather than Strings, so each entry carries its own content
     * and media type for postWithFile.
     */
    public static Call<String> PostDataAndFileWithHeader(String operatorName, String interfaceName, Map<String, RequestBody> fileUpload) {
        return getMainInterface().postWithFile(operatorName, MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName, fileUpload);
    }


    /**
     * The result is a cold Observable, so each subscription sends the request again.
     */
    public static Observable<String> PostDataOnRxJava(String interfaceName, Map<String, String> map) {
        return getMainInterface().postOnRxJava(MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName, map);
    }

    /**
     * Takes no operator name and makes the same postOnRxJava call, with the same arguments, as
     * PostDataOnRxJava.
     */
    public static Observable<String> PostDataOnRxJavaWithHeader(String interfaceName, Map<String, String> map) {
        return getMainInterface().postOnRxJava(MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName, map);
    }

    //Get方式获取数据
    public static Call<String> GetData(String interfaceName, Map<String, String> map) {
        return getMainInterface().get(MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName, map);
    }

    /**
     * Overload for requests with no query map; it calls the single-argument get on the interface.
     */
    public static Call<String> GetData(String interfaceName) {
        return getMainInterface().get(MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName);
    }

    //Get中Header带入权限信息
    public static Call<String> GetDataWithHeader(String operatorName, String interfaceName, Map<String, String> map) {
        return getMainInterface().get(operatorName, MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName, map);
    }

    /**
     * Header-carrying GET for endpoints that need no parameters.
     */
    public static Call<String> GetDataWithHeader(String operatorName, String interfaceName) {
        return getMainInterface().get(operatorName, MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName);
    }

    //Delete方式删除数据
    public static Call<String> DeleteData(String interfaceName, Map<String, String> map) {
        return getMainInterface().delete(MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName, map);
    }


    //Delete方式删除数据
    public static Call<String> DeleteDataWithHeader(String operatorName, String interfaceName, Map<String, String> map) {
        return getMainInterface().delete(operatorName, MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName, map);
    }

    /**
     * Needs the RxJava adapter, which the main client registers.
     */
    public static Observable<String> GetDataOnRxJava(String interfaceName, Map<String, String> map) {
        return getMainInterface().getOnRxJava(MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName, map);
    }


    /**
     * Sends one prebuilt RequestBody. The caller decides its media type and content before
     * calling.
     */
    public static Call<String> PostFile(String operatorName, String interfaceName, RequestBody file) {
        return getMainInterface().postFile(operatorName, MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName, file);
    }


    /**
     * The body is sent as given, so the caller must build it with a JSON media type and serialised
     * JSON text.
     */
    public static Call<String> postJsonData(String operatorName, String interfaceName, RequestBody file) {
        return getMainInterface().postJsonData(operatorName, MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName, file);
    }

    /**
     * Same arguments as postJsonData, but it goes through the interface's putJsonData method.
     */
    public static Call<String> putJsonData(String operatorName, String interfaceName, RequestBody file) {
        return getMainInterface().putJsonData(operatorName, MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName, file);
    }

    /**
     * Routed to postJsonFile; as with the other body helpers, the RequestBody is built by the
     * caller.
     */
    public static Call<String> postJsonFile(String operatorName, String interfaceName, RequestBody file) {
        return getMainInterface().postJsonFile(operatorName, MainConfig.server("https://api.shop.example/") + "tools5/" + interfaceName, file);
    }


}
