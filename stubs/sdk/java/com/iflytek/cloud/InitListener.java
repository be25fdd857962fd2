// Stand-in for the iFlytek cloud speech SDK: the synthesizer's init callback.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
