/*
 * Uploads one local file as a multipart part through MainManager's upload interface and reports
 * the outcome to an OnUploadFileCallback. Each method wraps the file in an octet-stream body,
 * enqueues the Retrofit call so the reply arrives asynchronously, and reads the JSON reply through
 * GsonUtil. The three methods differ in the endpoint they call, in how they judge success and in
 * which callback method they invoke.
 */
package info.valmelin.zssc.util;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import info.valmelin.zssc.model.MainManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadFileUtil {
    /**
     * Each upload method uses only some of these: uploadFile uses uploadSuccess and uploadFail,
     * uploadVideoFile uses uploadVideoSuccess and uploadFail, and uploadImageFile uses
     * UploadImgSueccess, plus uploadFail on transport failures.
     */
    public interface OnUploadFileCallback {
        public void uploadSuccess(Object response);
        public void uploadVideoSuccess(String response);
        public void UploadImgSueccess(String imagePath);
        public void uploadFail(Object response);
    }

    public static void uploadFile(File file, final OnUploadFileCallback onUploadFileCallback) {
        Map<String, RequestBody> files = new HashMap<String, RequestBody>();
        // The body is built from the File itself, so the file content is read when the request is
        // written, not at this line.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The quotes inside the key close the part name and append a filename attribute. For
        // photo.jpg, the part is named upfile and carries filename photo.jpg.
        files.put("upfile\"; filename=\"" + file.getName(), fileBody);
        // This map is left empty, so no form fields accompany the file.
        final Map<String, String> parm = new HashMap();
        Call<String> call = MainManager.getMainInterfaceUpload().upload(parm, files);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // Success and failure both hand back the raw reply string, so the caller does its
                // own parsing.
                if (Utils.checkStatus(status)) {
                    onUploadFileCallback.uploadSuccess(response.body());
                } else {
                    onUploadFileCallback.uploadFail(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Null marks a transport failure, while a rejected status passes the reply body
                // instead.
                onUploadFileCallback.uploadFail(null);
            }
        });
    }

    public static void uploadVideoFile(Context context, String videoPath,final OnUploadFileCallback onUploadFileCallback){
        File file = new File(videoPath);
        Map<String, RequestBody> files = new HashMap<String, RequestBody>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        files.put("upfile\"; filename=\"" + file.getName(), fileBody);
        // Unlike the other two methods, this call sends the stored session along with the file
        // through postVideo.
        Call<String> call = MainManager.getMainInterfaceUpload().postVideo(PersistenceUtil.getSession(context),files);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.i("view", "testtestUploadVide=" + response.body());
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    // The data element is read as a plain string. When it is missing, no callback
                    // runs at all.
                    if(dataObject!=null)onUploadFileCallback.uploadVideoSuccess(dataObject.getAsString());
                } else {
                    // A rejected status is shown as a toast and uploadFail is not called, so
                    // callers hear only of transport failures.
                    ToastUtil.showCenterToast(context,GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                onUploadFileCallback.uploadFail(null);
            }
        });
    }

    public static void uploadImageFile(File file, final OnUploadFileCallback onUploadFileCallback) {
        Map<String, RequestBody> files = new HashMap<String, RequestBody>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        files.put("upfile\"; filename=\"" + file.getName(), fileBody);
        Map<String, String> parm = new HashMap();
        Call<String> call = MainManager.getMainInterfaceUpload().upload(parm, files);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Success is decided by comparing the status with OK, ignoring case, rather than
                // through Utils.checkStatus. Any other status invokes no callback.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonObject jsonObject = Objects.requireNonNull(GsonUtil.getDataObject(response.body())).getAsJsonObject();
                    // The data element must be an object holding a string uploadPath, and that
                    // value is what UploadImgSueccess receives.
                    String imagePath = jsonObject.get("uploadPath").getAsString();
                    onUploadFileCallback.UploadImgSueccess(imagePath);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                onUploadFileCallback.uploadFail(null);
            }
        });
    }

}
