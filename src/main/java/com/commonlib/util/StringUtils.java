/*
 * Null-to-empty helper; App uses it so identifiers are never null.
 */
package com.commonlib.util;

public class StringUtils {

    /**
     * null转为""，其他原样返回
     */
    public static String a(String str) {
        return str == null ? "" : str;
    }
}
