/*
 * Decides whether a paid feature may be used: allowed when pay is off or the user is VIP,
 * otherwise it optionally toasts a hint chosen by login state and refuses.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

/**
 * The pay gate: with pay on, a paid function at a position is open to VIP users only.
 */
public class PublicFunction {
    public static boolean checkCanUsedByPosition(int position, boolean showTip) {
        if (!SwitchKeyUtils.getPayStatus() || UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        if (showTip) {
            ToastUtils.showShort(UserInfoUtils.getInstance().isLogin() ? "开通会员后即可使用" : "请先登录并开通会员");
        }
        return false;
    }
}
