/*
 * Async callback: onHandlerStart first, then onSuccess with data or onFailed.
 */
package com.zaltabex.libbasecoreui.listener;

public interface BaseCallBackListener<T> {
    void onSuccess(T data);

    void onFailed(String message);

    void onHandlerStart();
}
