/*
 * Filters a city list against typed search text and appends each hit to a list the caller
 * supplies, which is never cleared first. Text that RegexUtils.isEnglishAlphabet accepts is
 * converted by PinYinUtil and compared with each city's pinyin data. Any other text is matched as
 * a substring of the city name. Each entry of cityList is added at most once per call, and hits
 * keep cityList order.
 */
package com.tordafen.customer.ui.traintickets.utils;

import android.text.TextUtils;

import com.tordafen.customer.entity.tiaincity.CityBean;

import java.util.List;

public class MatchUtils {
    public static void find(String matchContent, List<CityBean> cityList, List<CityBean> matchList) {
        if (RegexUtils.isEnglishAlphabet(matchContent)) {
            //如果输入的是英文
            findByEN(matchContent, cityList, matchList);
        } else {
            findByCN(matchContent, cityList, matchList);
        }
    }

    /**
     * 按照中文匹配
     *
     * @param matchContent
     * @param cityList
     * @param matchList
     */
    private static void findByCN(String matchContent, List<CityBean> cityList, List<CityBean> matchList) {
        for (int i = 0; i < cityList.size(); i++) {
            CityBean city = cityList.get(i);
            // A city with a null or empty name is skipped. String.contains makes this an exact,
            // case-sensitive substring test.
            if (!TextUtils.isEmpty(city.getName()) && city.getName().contains(matchContent)) {
                //城市名称包含
                matchList.add(city);
            }
        }
    }

    /**
     * 按照英文匹配
     *
     * @param matchContent
     * @param cityList
     * @param matchList
     */
    private static void findByEN(String matchContent, List<CityBean> cityList, List<CityBean> matchList) {
        //如果输入的是英文
        matchContent = PinYinUtil.transformPinYin(matchContent);
        //匹配的字符串，它并不是精确的，可能有多种拼音
        int matchLength = matchContent.length();
        for (int i = 0; i < cityList.size(); i++) {
            CityBean city = cityList.get(i);
            // First test: if getMatchPin() contains the converted text, the city is added at once
            // in the else branch at the bottom.
            if (!city.getMatchPin().contains(matchContent)) {
                //获取城市名称拼音列表，可能是多音字
                boolean isContain = false;
                for (int j = 0; j < city.getNamePinyinList().size(); j++) {
                    String namePin = city.getNamePinyinList().get(j);
                    // Second test: if any entry of getNamePinyinList() begins with the text, the
                    // city is added and the remaining checks are skipped.
                    if (!TextUtils.isEmpty(namePin)
                            && namePin.startsWith(matchContent)) {
                        //存
                        matchList.add(city);
                        isContain = true;
                        break;
                    }
                }
                // The third test runs only when getNamePinYin() is non-empty and contains the text
                // somewhere. Otherwise the city is dropped.
                if (isContain || TextUtils.isEmpty(city.getNamePinYin()) || !city.getNamePinYin().contains(matchContent)) {
                    continue;
                }
                //包含
                for (int j = 0; j < city.getNamePinyinList().size(); j++) {
                    // Joins the entries from j to the end so the text can span several entries.
                    // With entries "bei" and "jing" and text "beij", j=0 gives "beijing", which
                    // starts with "beij", so the city is added.
                    StringBuilder sb = new StringBuilder();
                    for (int k = j; k < city.getNamePinyinList().size(); k++) {
                        sb.append(city.getNamePinyinList().get(k));
                    }
                    String namePin = sb.toString();
                    if (namePin.startsWith(matchContent)) {
                        //已找到，并且越界，这里的判定不严谨，但是也不影响
                        int length = 0;
                        for (int k = j; k < city.getNamePinyinList().size(); k++) {
                            length += city.getNamePinyinList().get(k).length();
                            if (length >= matchLength) {
                                break;
                            }
                        }
                        // Several start positions j can match, so this check keeps the city from
                        // being added twice.
                        if (!matchList.contains(city)) {
                            matchList.add(city);
                        }
                    }
                }
            } else {
                matchList.add(city);
            }
        }
    }
}
