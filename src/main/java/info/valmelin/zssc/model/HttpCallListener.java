/*
 * Receives the outcome HttpCall and HttpCallTools report: success, failure or session timeout;
 * onSuccess may throw.
 */
package info.valmelin.zssc.model;

import retrofit2.Call;
import retrofit2.Response;

public interface HttpCallListener<T> {
    void onSuccess(Call<T> call, Response<T> response) throws Exception;

    void onFailure(Call<T> call, Throwable t);

    void onSessionTimeOut();
}
