package com.zaltabex.lib_provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The user module's services, registered with ARouter at ProviderManager.USER_MODULE_PROVIDER.
 */
public interface IUserModuleProvider extends IProvider {
    /** Refreshes the stored user's info from the server using the kept token. */
    void updateUserInfoByToken();
}
