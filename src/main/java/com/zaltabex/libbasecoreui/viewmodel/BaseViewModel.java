/*
 * Base view model that signals a loading view through LiveData: showLoading posts status 1001 with
 * tips, hideLoading posts 1002 with none.
 */
package com.zaltabex.libbasecoreui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public final MutableLiveData<LoadingData> loadingViewData = new MutableLiveData<>();
    public final MutableLiveData<Integer> finishActivityData = new MutableLiveData<>();

    public static class LoadingData {
        private final int status;
        private final String loadingTips;

        public LoadingData(int status, String loadingTips) {
            this.status = status;
            this.loadingTips = loadingTips;
        }

        public int getStatus() {
            return status;
        }

        public String getLoadingTips() {
            return loadingTips;
        }
    }

    protected void showLoading(String tips) {
        // postValue works from any thread; values posted before the main thread runs deliver only
        // the last one.
        loadingViewData.postValue(new LoadingData(1001, tips));
    }

    protected void hideLoading() {
        loadingViewData.postValue(new LoadingData(1002, null));
    }
}
