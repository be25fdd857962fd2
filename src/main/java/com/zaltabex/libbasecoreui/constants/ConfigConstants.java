/*
 * Groups the enum whose constant names serve as MmkvUtils keys.
 */
package com.zaltabex.libbasecoreui.constants;

public class ConfigConstants {
    public enum MMKVKEY {
        privacyDialogIsShow
    }
}
