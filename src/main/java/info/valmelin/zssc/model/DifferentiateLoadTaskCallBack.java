/*
 * Load-task callback: onStart, onFinish and onSuccess take an operation string, and onSuccess also
 * takes the typed result; the failure methods pass a code and a message.
 */
package info.valmelin.zssc.model;

/**
 * @describe：下拉刷新上拉加载的回调接口
 */

public interface DifferentiateLoadTaskCallBack<T> {

    void onFinish(String operater);

    void onStart(String operater);

    void onSuccess(String operater, T t);

    void onFailed(String resultCode, String errorMessaege);

    void onTimeOut(String errorMessaege);
}
