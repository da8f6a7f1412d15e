/*
 * Maps a string to an index label by its first character. A Latin letter returns itself in upper
 * case, "1" returns 热门, and null, empty, "0" or anything else returns 定位. For example, "beijing"
 * gives "B" and "上海" gives 定位.
 */
package com.tordafen.customer.ui.city.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {

    public static String getFirstLetter(String string) {

        //空字符串
        if (TextUtils.isEmpty(string)) {
            return "定位";
        }

        //获取拼音首字符
        String first = string.substring(0, 1);
        //判断是否为字母
        boolean matches = Pattern.compile("^[A-Za-z]+$").matcher(first)
                .matches();
        if (matches) {
            return first.toUpperCase();
        } else if ("0".equals(first)) {
            return "定位";
        } else if ("1".equals(first)) {
            return "热门";
        } else {
            return "定位";
        }
    }
}
