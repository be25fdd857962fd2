/*
 * Exposes the user module to other modules through an ARouter provider route; init does nothing,
 * and refreshing user info delegates to a fresh UserViewModel.
 */
package com.zaltabex.module_user.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zaltabex.lib_provider.IUserModuleProvider;
import com.zaltabex.lib_provider.ProviderManager;
import com.zaltabex.module_user.model.UserViewModel;

@Route(path = ProviderManager.USER_MODULE_PROVIDER)
public class UserModuleProviderImpl implements IUserModuleProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void updateUserInfoByToken() {
        // A fresh instance per call is enough, because the executor and handler it uses are static
        // and the result lands in UserInfoUtils.
        new UserViewModel().updateUserInfoByToken();
    }
}
