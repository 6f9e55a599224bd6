/*
 * Models the global configuration returned by the server and can also fetch it. Gson fills the
 * eleven string fields from the response data, and the fields are also written to a Parcel.
 * getDetail sends a GET to "GlobalConfig/GetDetail" with the stored session and no parameters,
 * then returns at once. The outcome arrives later through the OnGetDetail listener set with
 * setOnGetDetail. The listener receives a newly parsed instance, and the fields of the object that
 * called getDetail stay unchanged. The listener therefore has to be registered before the response
 * comes back, or the result is dropped.
 */
package info.valmelin.zssc.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class GlobalConfigDetail implements Parcelable{

    private String paymentPercent;
    private String acquirePercent;
    private String phoneExchange;
    private String swicthFeePercent;
    private String switchPaymentPercent;
    private String switchCouponPercent;
    private String directPayFeePercent;
    private String directPayGetCouponPercent;
    private String acquireFeePercent;
    /**
     * This field and ID exist only here. GlobalConfig's copy constructor does not take them.
     */
    private String acquireFeePercentJing;
    private String ID;

    /**
     * Lets callers create an empty instance just to register a listener and call getDetail. Gson
     * also uses a no-arg constructor when one is present.
     */
    public GlobalConfigDetail(){}

    /**
     * Reads eleven strings in the same order that writeToParcel writes them. The listener is not
     * part of the Parcel, so a rebuilt instance has none.
     */
    protected GlobalConfigDetail(Parcel in) {
        paymentPercent = in.readString();
        acquirePercent = in.readString();
        phoneExchange = in.readString();
        swicthFeePercent = in.readString();
        switchPaymentPercent = in.readString();
        switchCouponPercent = in.readString();
        directPayFeePercent = in.readString();
        directPayGetCouponPercent = in.readString();
        acquireFeePercent = in.readString();
        acquireFeePercentJing = in.readString();
        ID = in.readString();
    }

    public static final Creator<GlobalConfigDetail> CREATOR = new Creator<GlobalConfigDetail>() {
        @Override
        public GlobalConfigDetail createFromParcel(Parcel in) {
            return new GlobalConfigDetail(in);
        }

        @Override
        public GlobalConfigDetail[] newArray(int size) {
            return new GlobalConfigDetail[size];
        }
    };

    public String getPaymentPercent() {
        return paymentPercent;
    }

    public void setPaymentPercent(String paymentPercent) {
        this.paymentPercent = paymentPercent;
    }

    public String getAcquirePercent() {
        return acquirePercent;
    }

    public void setAcquirePercent(String acquirePercent) {
        this.acquirePercent = acquirePercent;
    }

    public String getPhoneExchange() {
        return phoneExchange;
    }

    public void setPhoneExchange(String phoneExchange) {
        this.phoneExchange = phoneExchange;
    }

    public String getSwicthFeePercent() {
        return swicthFeePercent;
    }

    public void setSwicthFeePercent(String swicthFeePercent) {
        this.swicthFeePercent = swicthFeePercent;
    }

    public String getSwitchPaymentPercent() {
        return switchPaymentPercent;
    }

    public void setSwitchPaymentPercent(String switchPaymentPercent) {
        this.switchPaymentPercent = switchPaymentPercent;
    }

    public String getSwitchCouponPercent() {
        return switchCouponPercent;
    }

    public void setSwitchCouponPercent(String switchCouponPercent) {
        this.switchCouponPercent = switchCouponPercent;
    }

    public String getDirectPayFeePercent() {
        return directPayFeePercent;
    }

    public void setDirectPayFeePercent(String directPayFeePercent) {
        this.directPayFeePercent = directPayFeePercent;
    }

    public String getDirectPayGetCouponPercent() {
        return directPayGetCouponPercent;
    }

    public void setDirectPayGetCouponPercent(String directPayGetCouponPercent) {
        this.directPayGetCouponPercent = directPayGetCouponPercent;
    }

    public String getAcquireFeePercent() {
        return acquireFeePercent;
    }

    public void setAcquireFeePercent(String acquireFeePercent) {
        this.acquireFeePercent = acquireFeePercent;
    }

    public String getAcquireFeePercentJing() {
        return acquireFeePercentJing;
    }

    public void setAcquireFeePercentJing(String acquireFeePercentJing) {
        this.acquireFeePercentJing = acquireFeePercentJing;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * The request runs asynchronously. Exactly one listener method fires on transport failure, on
     * session timeout, or on a good status. When the status check fails, no listener method is
     * called.
     */
    public void getDetail(Context context) {
        // The empty map means the request sends no parameters. The session from PersistenceUtil
        // identifies the caller.
        HashMap<String, String> map = new HashMap<>();
        new HttpCall(PersistenceUtil.getSession(context), "GlobalConfig/GetDetail", map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        Log.i("view", "testtestGetGlobalConfig=" + response.body());
                        String status = GsonUtil.getStatus(response.body());
                        // Only a status that Utils.checkStatus accepts leads on to parsing. Any
                        // other status ends here without a callback.
                        if (Utils.checkStatus(status)) {
                            JsonElement data = GsonUtil.getDataObject(response.body());
                            // Gson maps the data element by field name, so JSON keys must match
                            // these field names exactly.
                            GlobalConfigDetail globalConfigDetail = new Gson().fromJson(data, GlobalConfigDetail.class);
                            if (mOnGetDetail != null) {
                                // A null parse result is reported as onFail, not passed on as a
                                // null detail.
                                if (globalConfigDetail != null)
                                    mOnGetDetail.onSuccess(globalConfigDetail);
                                else
                                    mOnGetDetail.onFail();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Transport errors and exceptions thrown by the call end up here and are
                        // reported as a plain failure.
                        if (mOnGetDetail != null) {
                            mOnGetDetail.onFail();
                        }
                    }

                    @Override
                    public void onSessionTimeOut() {
                        // Session expiry is forwarded as its own callback, apart from onFail, so
                        // callers can tell the two apart.
                        if (mOnGetDetail != null) {
                            mOnGetDetail.onSessionTimeOut();
                        }
                    }
                });
    }

    public interface OnGetDetail {
        void onSuccess(GlobalConfigDetail globalConfigDetail);

        void onFail();

        void onSessionTimeOut();
    }

    /**
     * Only one listener is held. Setting a new one replaces the old one, and null turns callbacks
     * off.
     */
    private OnGetDetail mOnGetDetail;

    public void setOnGetDetail(OnGetDetail onGetDetail) {
        mOnGetDetail = onGetDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes eleven strings. The Parcel constructor reads them back in this same order.
        dest.writeString(paymentPercent);
        dest.writeString(acquirePercent);
        dest.writeString(phoneExchange);
        dest.writeString(swicthFeePercent);
        dest.writeString(switchPaymentPercent);
        dest.writeString(switchCouponPercent);
        dest.writeString(directPayFeePercent);
        dest.writeString(directPayGetCouponPercent);
        dest.writeString(acquireFeePercent);
        dest.writeString(acquireFeePercentJing);
        dest.writeString(ID);
    }
}
