/*
 * Names the reasons a verification code is asked for; screens compare them via name().
 */
package com.zaltabex.module_user.constants;

public class TypeConstant {
    /** Why a verification code is asked for. */
    public enum VerCodeType {
        FORGIVE
    }
}
