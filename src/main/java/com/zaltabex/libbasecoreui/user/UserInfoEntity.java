/*
 * A plain holder for a stored login: the token plus a nested user profile, with getters and
 * setters only. UserInfoUtils copies each field to and from JSON by hand, so a field added here is
 * neither saved nor restored until it is added there too.
 */
package com.zaltabex.libbasecoreui.user;

public class UserInfoEntity {
    /**
     * Null or empty means not logged in, per UserInfoUtils.isLogin.
     */
    private String token;
    private UserInfo userInfo;

    public UserInfoEntity() {
    }

    public UserInfoEntity(String token, UserInfo userInfo) {
        this.token = token;
        this.userInfo = userInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested so it can be built without an outer instance.
     */
    public static class UserInfo {
        private String user_id;
        private String phone;
        private String nick_name;
        private int vip_level;
        /**
         * Above zero marks the user as VIP in UserInfoUtils.isVip; vip_level plays no part there.
         */
        private int vip_days;

        public UserInfo() {
        }

        public UserInfo(String user_id, String phone, String nick_name, int vip_level, int vip_days) {
            this.user_id = user_id;
            this.phone = phone;
            this.nick_name = nick_name;
            this.vip_level = vip_level;
            this.vip_days = vip_days;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public int getVip_level() {
            return vip_level;
        }

        public void setVip_level(int vip_level) {
            this.vip_level = vip_level;
        }

        public int getVip_days() {
            return vip_days;
        }

        public void setVip_days(int vip_days) {
            this.vip_days = vip_days;
        }
    }
}
