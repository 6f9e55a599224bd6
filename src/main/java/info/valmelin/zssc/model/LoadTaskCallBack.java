/*
 * Callbacks marking a load task's start, finish, failure, timeout and typed result.
 */
package info.valmelin.zssc.model;

public interface LoadTaskCallBack<T> {
    void onStart();

    void onFinish();

    void onFailed(String msg);

    void onTimeOut();

    void onSuccess(T t);
}
