// Stand-in for the key library's random sequence generator.
package com.sy.lib_secretkey;

import java.security.SecureRandom;

/**
 * Each of n characters is a SecureRandom pick among 62 letters and digits.
 */
public class GeneratorUtil {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String randomSequence(int n) {
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
