/*
 * Build constants plus settings read from config.properties on the classpath, loaded once on first
 * use and overridable by system properties.
 */
package com.zaltabex.libbasecoreui.constants;

import java.io.InputStream;
import java.util.Properties;

public class AppConfigInfo {
    public static final String APP_COMPANY = "诗词书屋工作室";
    public static final String APP_NAME = "诗词书屋";
    public static final String VERSION_NAME = "1.0.0";
    public static final int VERSION_CODE = 1;
    public static final String APPLICATION_ID = "com.zaltabex.module_host";
    public static final String CHANNEL = "huawei";
    public static final boolean APP_DEBUG = true;
    /**
     * Base address of the app's server (switch config and accounts), from the setting server.url.
     */
    public static String SERVER_URL = setting("server.url");

    /**
     * Must keep no initializer: SERVER_URL's initializer above runs first and loads it, and an
     * initializer here would run afterwards and replace what was loaded.
     */
    private static Properties settings;

    /**
     * A system property of that name wins over config.properties, so a run can point the app at
     * another machine.
     */
    public static synchronized String setting(String name) {
        if (settings == null) {
            settings = new Properties();
            try (InputStream in = AppConfigInfo.class.getClassLoader().getResourceAsStream("config.properties")) {
                if (in != null) {
                    settings.load(new java.io.InputStreamReader(in, "UTF-8"));
                }
            } catch (Exception ignored) {
            }
        }
        // A name absent from both sources gives null; if loading failed, settings stays empty and
        // is not retried.
        return System.getProperty(name, settings.getProperty(name));
    }
}
