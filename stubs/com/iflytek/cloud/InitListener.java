// Stand-in for iFlytek's InitListener (iFlytek speech SDK, a vendor jar no registry serves).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
