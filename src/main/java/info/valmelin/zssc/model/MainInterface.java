/*
 * Declares the Retrofit endpoints MainManager builds calls from; Retrofit turns each method into a
 * request at runtime. Each method sends a request_type:App header, and any Authorization or token
 * argument goes out as the Cookie header. Methods taking @Url use that full address in place of
 * the base URL, while upload, uploadFile and postVideo carry paths relative to the base URL of
 * whichever Retrofit builds the proxy. Call<String> results need a String converter, and
 * Observable results an RxJava call adapter, on that Retrofit.
 */
package info.valmelin.zssc.model;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface MainInterface {

    /**
     * Sends the map form-url-encoded in the body; the variant below differs only by the Cookie
     * header.
     */
    @FormUrlEncoded
    @Headers({"request_type:App"})
    @POST
    Call<String> post(@Url String Url, @FieldMap Map<String, String> MMap);

    /**
     * Retrofit leaves out the Cookie header when Authorization is null.
     */
    @FormUrlEncoded
    @Headers({ "request_type:App"})
    @POST
    Call<String> post(@Header("Cookie") String Authorization, @Url String Url, @FieldMap Map<String, String> MMap);

    /**
     * put json提交数据到服务器
     *
     * @param Url  接口url
     * @param body 数据
     * @return 响应
     */
    @Headers({"request_type:App", "Content-Type: application/json"})
    @PUT
    Call<String> putJsonData(@Header("Cookie") String Authorization, @Url String Url, @Body RequestBody body);
    @Headers({"request_type:App", "Content-Type: application/json"})
    @PUT
    Call<String> putJsonData(@Header("Cookie") String Authorization, @Url String Url, @QueryMap Map<String, String> map);
    /**
     * post json提交数据到服务器
     *
     * @param Url  接口url
     * @param body 数据
     * @return 响应
     */
    @Headers({"request_type:App", "Content-Type: application/json"})
    @POST
    Call<String> postJsonData(@Header("Cookie") String Authorization, @Url String Url, @Body RequestBody body);

    /**
     * post提交数据到服务器
     *
     * @param Url  接口url
     * @param body 数据
     * @return 响应
     */
    @Headers({"request_type:App"})
    @POST
    Call<String> postJsonFile(@Header("Cookie") String Authorization,@Url String Url, @Body RequestBody body);

    /**
     * http文件上传
     *
     * @param token       令牌
     * @param Url         接口url
     * @param requestBody 上传文件
     * @return 响应
     */
    @Headers({ "request_type:App"})
    @POST
    Call<String> postFile(@Header("Cookie") String token, @Url String Url, @Body RequestBody requestBody);

    /**
     * Observable variants send nothing until subscribed and need RxJavaCallAdapterFactory on the
     * building Retrofit.
     */
    @FormUrlEncoded
    @Headers("request_type:App")
    @POST
    Observable<String> postOnRxJava(@Url String Url, @FieldMap Map<String, String> MMap);

    @FormUrlEncoded
    @Headers("request_type:App")
    @POST
    Observable<String> postOnRxJava(@Header("Cookie") String Authorization, @Url String Url, @FieldMap Map<String, String> MMap);

    /**
     * The map becomes query parameters, as DELETE here carries no body.
     */
    @Headers({ "request_type:App"})
    @DELETE
    Call<String> delete(@Url String Url, @QueryMap Map<String, String> MMap);
    @Headers({ "request_type:App"})
    @DELETE
    Call<String> delete(@Header("Cookie") String Authorization, @Url String Url, @QueryMap Map<String, String> MMap);


    /**
     * Url may already hold a query string built by the caller.
     */
    @Headers({"request_type:App"})
    @GET
    Call<String> get(@Url String Url);

    @Headers({"request_type:App"})
    @GET
    Call<String> get(@Url String Url, @QueryMap Map<String, String> MMap);

    @Headers({"request_type:App"})
    @GET
    Call<String> get(@Header("Cookie") String Authorization,@Url String Url, @QueryMap Map<String, String> MMap);


    @Headers({"request_type:App"})
    @GET
    Call<String> get(@Header("Cookie") String Authorization,@Url String Url);

    @Headers({"request_type:App"})
    @GET
    Observable<String> getOnRxJava(@Url String Url, @QueryMap Map<String, String> MMap);

    @Headers({"request_type:App"})
    @GET
    Observable<String> getOnRxJava(@Header("Cookie") String Authorization, @Url String Url, @QueryMap Map<String, String> MMap);

    @Headers({"request_type:App"})
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String Url);


    /**
     * Fixed relative path resolved against the base URL; the header map adds per-call headers.
     */
    @Multipart
    @Headers("request_type:App")
    @POST("File.Upload")
    Call<String> upload(@HeaderMap Map<String, String> headerView, @PartMap Map<String, RequestBody> requestBodyMap);

    @Multipart
    @Headers("request_type:App")
    @POST("File.UploadFileUtil")
    Call<String> uploadFile(@HeaderMap Map<String, String> headerView, @PartMap Map<String, RequestBody> requestBodyMap);

    @Multipart
    @Headers("request_type:App")
    @POST("VideoShare/UploadVideo")
    Call<String> postVideo(@Header("Cookie") String Authorization, @PartMap Map<String, RequestBody> requestBodyMap);

    /**
     * Each map key names a multipart part, whose content and type come from its RequestBody.
     */
    @Multipart
    @Headers({"request_type:App"})
    @POST
    Call<String> postWithFile(@Header("Cookie") String Authorization, @Url String Url, @PartMap Map<String, RequestBody> requestBodyMap);


}
