package com.tordafen.customer.ui.city.utils;

import android.text.TextUtils;

public class StringUtils {

    /**
     * The bare place name of a located city: the district is taken when the city has none, and
     * the administrative suffix is dropped ("太原市" gives "太原", "大兴安岭地区" gives "大兴安岭").
     * Empty input gives "".
     */
    public static String extractLocation(final String city, final String district) {
        String location = TextUtils.isEmpty(city) ? district : city;
        if (TextUtils.isEmpty(location)) {
            return "";
        }
        String[] suffixes = {"特别行政区", "自治州", "自治县", "地区", "市", "县", "区", "盟"};
        for (String suffix : suffixes) {
            if (location.endsWith(suffix) && location.length() > suffix.length()) {
                return location.substring(0, location.length() - suffix.length());
            }
        }
        return location;
    }
}
