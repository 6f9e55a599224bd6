/*
 * Retrofit endpoint declarations mirroring MainInterface, without uploadFile or the query-map PUT.
 * No method here adds a request_type header, and each Authorization or token argument is sent as
 * an accesstoken header instead of a Cookie; a null value omits it. @Url methods take a full
 * address, and upload and postVideo resolve their fixed paths against the building Retrofit's base
 * URL.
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

public interface MainInterface2 {

    /**
     * Form-url-encoded body with no extra headers at all.
     */
    @FormUrlEncoded
    @POST
    Call<String> post(@Url String Url, @FieldMap Map<String, String> MMap);

    @FormUrlEncoded
    @POST
    Call<String> post(@Header("accesstoken") String Authorization, @Url String Url, @FieldMap Map<String, String> MMap);

    /**
     * put json提交数据到服务器
     *
     * @param Url  接口url
     * @param body 数据
     * @return 响应
     */
    @Headers({"Content-Type: application/json"})
    @PUT
    Call<String> putJsonData(@Header("accesstoken") String Authorization, @Url String Url, @Body RequestBody body);
    /**
     * post json提交数据到服务器
     *
     * @param Url  接口url
     * @param body 数据
     * @return 响应
     */
    @Headers({"Content-Type: application/json"})
    @POST
    Call<String> postJsonData(@Header("accesstoken") String Authorization, @Url String Url, @Body RequestBody body);

    /**
     * post提交数据到服务器
     *
     * @param Url  接口url
     * @param body 数据
     * @return 响应
     */
    @POST
    Call<String> postJsonFile(@Header("accesstoken") String Authorization,@Url String Url, @Body RequestBody body);

    /**
     * http文件上传
     *
     * @param token       令牌
     * @param Url         接口url
     * @param requestBody 上传文件
     * @return 响应
     */
    @POST
    Call<String> postFile(@Header("accesstoken") String token, @Url String Url, @Body RequestBody requestBody);

    /**
     * Nothing is sent until the Observable is subscribed; the building Retrofit needs an RxJava
     * call adapter.
     */
    @FormUrlEncoded
    @POST
    Observable<String> postOnRxJava(@Url String Url, @FieldMap Map<String, String> MMap);

    @FormUrlEncoded
    @POST
    Observable<String> postOnRxJava(@Header("accesstoken") String Authorization, @Url String Url, @FieldMap Map<String, String> MMap);

    /**
     * The map is sent as query parameters of the DELETE.
     */
    @DELETE
    Call<String> delete(@Url String Url, @QueryMap Map<String, String> MMap);
    @DELETE
    Call<String> delete(@Header("accesstoken") String Authorization, @Url String Url, @QueryMap Map<String, String> MMap);


    /**
     * The caller builds any query string into Url.
     */
    @GET
    Call<String> get(@Url String Url);

    @GET
    Call<String> get(@Url String Url, @QueryMap Map<String, String> MMap);

    @GET
    Call<String> get(@Header("accesstoken") String Authorization,@Url String Url, @QueryMap Map<String, String> MMap);


    /**
     * Header-only GET; Url carries the whole query.
     */
    @GET
    Call<String> get(@Header("accesstoken") String Authorization,@Url String Url);

    @GET
    Observable<String> getOnRxJava(@Url String Url, @QueryMap Map<String, String> MMap);

    @GET
    Observable<String> getOnRxJava(@Header("accesstoken") String Authorization, @Url String Url, @QueryMap Map<String, String> MMap);

    /**
     * Streamed rather than buffered, so the subscriber reads and closes the ResponseBody.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String Url);


    /**
     * Headers come only from the per-call map, as there is no fixed request_type header here.
     */
    @Multipart
    @POST("File.Upload")
    Call<String> upload(@HeaderMap Map<String, String> headerView, @PartMap Map<String, RequestBody> requestBodyMap);

    @Multipart
    @POST("VideoShare/UploadVideo")
    Call<String> postVideo(@Header("accesstoken") String Authorization, @PartMap Map<String, RequestBody> requestBodyMap);

    /**
     * Each map key names one multipart part.
     */
    @Multipart
    @POST
    Call<String> postWithFile(@Header("accesstoken") String Authorization, @Url String Url, @PartMap Map<String, RequestBody> requestBodyMap);


}
