/*
 * Builds unstarted Retrofit calls for the service API: each static helper prefixes
 * MainConfig.ServiceAddress to the given path and passes the result as the @Url of a MainInterface
 * method, so paths must be relative, e.g. "user/info" becomes ServiceAddress + "user/info". Three
 * Retrofit instances are built once at class load with different converter and adapter setups, and
 * all helpers here use the main one. Callers enqueue, execute or subscribe to what they get back.
 */
package info.valmelin.zssc.model;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class MainManager {

    /**
     * Scalars converter maps String bodies and the RxJava adapter enables Observable methods;
     * ServiceAddress ends in a slash, as Retrofit requires of a base URL.
     */
    private static Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(MainConfig.ServiceAddress)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();

    /**
     * Lacks an RxJava adapter, so Observable methods on a proxy from getMainInterfaceUpload fail
     * once invoked; Call<String> methods work.
     */
    private static Retrofit retrofit_upload = new Retrofit.Builder()
            .baseUrl(MainConfig.ServiceAddress)
            .addConverterFactory(ScalarsConverterFactory.create())
            .build();

    /**
     * Based on ImageUrlAddress with no converter, so only ResponseBody results such as
     * downloadFile work; Call<String> methods find no String converter.
     */
    private static Retrofit retrofit_download = new Retrofit.Builder()
            .baseUrl(MainConfig.ImageUrlAddress)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();

    public static MainInterface getMainInterfaceUpload() {
        return retrofit_upload.create(MainInterface.class);
    }

    /**
     * Returns a fresh proxy from Retrofit.create on each call.
     */
    public static MainInterface getMainInterface() {
        return retrofit.create(MainInterface.class);
    }

    public static MainInterface getDownloadMainInterface() {
        return retrofit_download.create(MainInterface.class);
    }

    public static Call<String> PostData(String action, Map<String, String> data) {
        return getMainInterface().post(MainConfig.ServiceAddress + action, data);
    }

    public static Call<String> PostDataWithHeader(String header, String action, Map<String, String> data) {
        return getMainInterface().post(header, MainConfig.ServiceAddress + action, data);
    }

    public static Call<String> PostDataAndFileWithHeader(String header, String action, Map<String, RequestBody> data) {
        return getMainInterface().postWithFile(header, MainConfig.ServiceAddress + action, data);
    }

    public static Observable<String> PostDataOnRxJava(String Url, Map<String, String> data) {
        return getMainInterface().postOnRxJava(MainConfig.ServiceAddress + Url, data);
    }

    public static Observable<String> PostDataOnRxJavaWithHeader(String Url, Map<String, String> data) {
        return getMainInterface().postOnRxJava(MainConfig.ServiceAddress + Url, data);
    }

    public static Call<String> GetData(String action, Map<String, String> data) {
        return getMainInterface().get(MainConfig.ServiceAddress + action, data);
    }

    /**
     * action may carry a query string; HttpCall passes paths with ?key=value pairs already
     * appended.
     */
    public static Call<String> GetData(String action) {
        return getMainInterface().get(MainConfig.ServiceAddress + action);
    }
    public static Call<String> GetDataWithHeader(String header, String action, Map<String, String> data) {
        return getMainInterface().get(header, MainConfig.ServiceAddress + action, data);
    }
    public static Call<String> GetDataWithHeader(String header, String action) {
        return getMainInterface().get(header, MainConfig.ServiceAddress + action);
    }
    /**
     * The map becomes DELETE query parameters.
     */
    public static Call<String> DeleteData(String action, Map<String, String> data) {
        return getMainInterface().delete(MainConfig.ServiceAddress+ action, data);
    }
    public static Call<String> DeleteDataWithHeader(String header,String action, Map<String, String> data) {
        return getMainInterface().delete(header,MainConfig.ServiceAddress+ action, data);
    }

    public static Observable<String> GetDataOnRxJava(String Url, Map<String, String> data) {
        return getMainInterface().getOnRxJava(MainConfig.ServiceAddress + Url, data);
    }

    /**
     * token goes out as the Cookie header and the body is posted as given.
     */
    public static Call<String> PostFile(String token, String Url, RequestBody data) {
        return getMainInterface().postFile(token,MainConfig.ServiceAddress + Url, data);
    }

    public static Call<String> postJsonData(String Authorization, String Url, RequestBody body) {
        return getMainInterface().postJsonData(Authorization, MainConfig.ServiceAddress + Url, body);
    }
    public static Call<String> putJsonData(String Authorization, String Url, RequestBody body) {
        return getMainInterface().putJsonData(Authorization, MainConfig.ServiceAddress + Url, body);
    }
    /**
     * Sends the map as PUT query parameters rather than a JSON body.
     */
    public static Call<String> putJsonData(String Authorization, String Url, Map<String, String> data) {
        return getMainInterface().putJsonData(Authorization, MainConfig.ServiceAddress + Url, data);
    }

    /**
     * Unlike postJsonData, no JSON Content-Type is declared for this body.
     */
    public static Call<String> postJsonFile(String Authorization, String Url, RequestBody body) {
        return getMainInterface().postJsonFile(Authorization, MainConfig.ServiceAddress + Url, body);
    }
}
