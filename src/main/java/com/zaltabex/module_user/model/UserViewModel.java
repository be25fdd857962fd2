/*
 * Runs the user screens' account calls (phone check, sending a code, register, password reset,
 * account deletion and refreshing the stored user info) as form posts to AppConfigInfo.SERVER_URL.
 * Every call goes through request, which optionally shows a loading message, posts on one shared
 * background thread, and hands the parsed answer back on the main thread to a Callback: onData for
 * code 200, onRefused otherwise. Results reach the screens through LiveData, a
 * BaseCallBackListener, or UserInfoUtils, where the login is stored. A successful code request
 * also starts a 60-second countdown driven by mainHandler.
 */
package com.zaltabex.module_user.model;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.HttpUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The account requests of the user screens, sent to the account server at AppConfigInfo.SERVER_URL.
 */
public class UserViewModel extends BaseViewModel {
    /**
     * Static and single-threaded, so requests from every instance and screen run one at a time, in
     * the order they were submitted.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Every answer and every countdown tick is posted here, so LiveData setValue and the toasts
     * run on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Written only by checkPhoneIsRegister, holding the negation of the server's data.
     */
    public final MutableLiveData<Boolean> phoneIsRegister = new MutableLiveData<>();
    /** Seconds left before another code may be asked for: 60 down to 0, after a code is sent. */
    public final MutableLiveData<Integer> verificationCodeTime = new MutableLiveData<>();
    /**
     * Each tick stores one less than the current value and reschedules itself while the new value
     * is above 0: starting from 60 it runs 60 times, one second apart, and stops after writing 0.
     * The value must be non-null, which holds because the countdown is only posted right after
     * setValue(60).
     */
    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            Integer left = verificationCodeTime.getValue();
            verificationCodeTime.setValue(left - 1);
            if (left - 1 > 0) {
                mainHandler.postDelayed(this, 1000);
            }
        }
    };

    public void checkPhoneIsRegister(Activity activity, String phone) {
        // data must be a JSON boolean; onData casts and unboxes it.
        request("/user/isRegister", "正在验证...", new Callback(null) {
            @Override
            void onData(Object data) {
                // The screens read false as "this phone has an account".
                phoneIsRegister.setValue(!(Boolean) data);
            }
        }, "phone", phone);
    }

    public void getVerificationCode(Activity activity, String phone) {
        request("/user/sendCode", "正在发送验证码...", new Callback(null) {
            @Override
            void onData(Object data) {
                // Removing any pending tick first makes a second successful send restart the count
                // at 60 instead of running two countdowns at once.
                mainHandler.removeCallbacks(countDown);
                verificationCodeTime.setValue(60);
                mainHandler.postDelayed(countDown, 1000);
            }
        }, "phone", phone);
    }

    /** Registers and keeps the returned login, then closes the screen. */
    public void register(String phone, String password) {
        request("/user/register", "注册中...", new Callback(null) {
            @Override
            void onData(Object data) {
                // The answer's data must be an object with a userInfo object, which toEntity reads
                // directly; a missing token becomes "" through optString.
                JSONObject login = (JSONObject) data;
                UserInfoUtils.getInstance().saveLoginInfo(toEntity(login.optString("token"), login.optJSONObject("userInfo")));
                ToastUtils.showShort("注册成功");
                // The same close signal that resetPassword sends after success.
                finishActivityData.setValue(1);
            }
        }, "phone", phone, "password", password);
    }

    public void resetPassword(String phone, String password, String code) {
        request("/user/resetPassword", "提交中...", new Callback(null) {
            @Override
            void onData(Object data) {
                ToastUtils.showShort("密码设置成功");
                finishActivityData.setValue(1);
            }
        }, "phone", phone, "password", password, "code", code);
    }

    /**
     * Shows no loading message; the listener gets onHandlerStart before the post, then onSuccess
     * with a fixed text, or onFailed with the server's msg, or with the network-failure text when
     * the post itself fails.
     */
    public void deleteAccount(BaseCallBackListener<String> listener, String token, String userId, String phone, String code) {
        listener.onHandlerStart();
        request("/user/delete", null, new Callback(listener) {
            @Override
            void onData(Object data) {
                listener.onSuccess("账号已注销");
            }
        }, "token", token, "user_id", userId, "phone", phone, "code", code);
    }

    /** Replaces the kept user info with the server's; a refused token (401) ends the login. */
    public void updateUserInfoByToken() {
        // Without a login there is no token, so nothing is sent.
        if (!UserInfoUtils.getInstance().isLogin()) {
            return;
        }
        // Taken before the request so the saved entity keeps the same token; the answer's data is
        // only the user object.
        String token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();
        request("/user/info", null, new Callback(null) {
            @Override
            void onData(Object data) {
                UserInfoUtils.getInstance().saveLoginInfo(toEntity(token, (JSONObject) data));
            }

            @Override
            void onRefused(int code, String msg) {
                // This override replaces the default toast, so a failed background refresh stays
                // silent; only a 401 clears the stored login.
                if (code == 401) {
                    UserInfoUtils.getInstance().clearLoginInfo();
                }
            }
        }, "token", token);
    }

    /**
     * Missing fields become "" or 0 through the opt getters: {"user_id":"7","vip_level":1} gives
     * an empty nickname and phone and 0 VIP days.
     */
    private static UserInfoEntity toEntity(String token, JSONObject u) {
        return new UserInfoEntity(token, new UserInfoEntity.UserInfo(u.optString("user_id"),
                u.optString("phone"), u.optString("nick_name"), u.optInt("vip_level"), u.optInt("vip_days")));
    }

    /** What to do with an answer, run on the main thread. Without a listener, refusals are toasted. */
    private abstract static class Callback {
        /**
         * A null listener means refusals are toasted instead of reported to a listener.
         */
        final BaseCallBackListener<String> listener;

        Callback(BaseCallBackListener<String> listener) {
            this.listener = listener;
        }

        abstract void onData(Object data);

        void onRefused(int code, String msg) {
            if (listener != null) {
                listener.onFailed(msg);
            } else {
                ToastUtils.showShort(msg);
            }
        }
    }

    /**
     * Posts the form (name, value pairs) to the server off the main thread; the answer is
     * {"code":200,"msg":...,"data":...} or another code with the reason in msg.
     */
    private void request(String path, String loadingTips, Callback callback, String... form) {
        // The loading message is shown and hidden under the same condition, so every show has a
        // matching hide on the main thread.
        if (loadingTips != null) {
            showLoading(loadingTips);
        }
        executor.execute(() -> {
            int code;
            String msg;
            Object data = null;
            try {
                // Any exception, whether from the network or a body that is not JSON, becomes code
                // -1 with the generic network message. A JSON answer without "code" reads as 0 and
                // is treated as refused.
                JSONObject answer = new JSONObject(HttpUtils.post(AppConfigInfo.SERVER_URL + path, form));
                code = answer.optInt("code");
                msg = answer.optString("msg");
                data = answer.opt("data");
            } catch (Exception e) {
                code = -1;
                msg = "网络连接失败，请稍后重试";
            }
            // Copied into final locals because the lambda can only capture effectively final
            // variables, and code and msg are assigned in two branches.
            int resultCode = code;
            String resultMsg = msg;
            Object resultData = data;
            mainHandler.post(() -> {
                if (loadingTips != null) {
                    hideLoading();
                }
                // Only 200 counts as success: {"code":500,"msg":"x"} calls onRefused(500, "x").
                if (resultCode == 200) {
                    callback.onData(resultData);
                } else {
                    callback.onRefused(resultCode, resultMsg);
                }
            });
        });
    }
}
