/*
 * A single shared instance that looks up the user module's provider through ARouter by its path on
 * every call; the cast throws ClassCastException if that path yields another type.
 */
package com.zaltabex.lib_provider;

import com.alibaba.android.arouter.launcher.ARouter;

public class ProviderManager {
    public static final String USER_MODULE_PROVIDER = "/usermodule/provider/USER_MODULE_PROVIDER";
    private static final ProviderManager INSTANCE = new ProviderManager();

    public static ProviderManager getInstance() {
        return INSTANCE;
    }

    /** The user module's provider, or null when no module registered one. */
    public IUserModuleProvider getUserModuleProvider() {
        return (IUserModuleProvider) ARouter.getInstance().build(USER_MODULE_PROVIDER).navigation();
    }
}
