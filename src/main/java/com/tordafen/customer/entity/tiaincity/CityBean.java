/*
 * Holds one row of the station picker, either a station or a letter header, with pinyin forms kept
 * beside the name for search matching. It is a plain bean: nothing here computes pinyin or fills
 * matchPin, so whoever builds the list must set those fields before any filtering relies on them.
 */
package com.tordafen.customer.entity.tiaincity;

import java.io.Serializable;
import java.util.List;

/**
 * A station in the station picker, or a letter title row (title true).
 * code is the station code a search sends.
 */
public class CityBean implements Serializable {

    /**
     * name
     */
    private String name;
    /**
     * code
     */
    private String code;
    /**
     * pinyinFirst
     */
    private String pinyinFirst;
    /**
     * title
     */
    private boolean title;
    /**
     * namePinYin
     */
    private String namePinYin;
    /**
     * matchPin
     */
    private String matchPin;
    /**
     * namePinyinList
     */
    private List<String> namePinyinList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPinyinFirst() {
        return pinyinFirst;
    }

    public void setPinyinFirst(String pinyinFirst) {
        this.pinyinFirst = pinyinFirst;
    }

    /**
     * A primitive boolean that defaults to false, so a bean created without a setTitle call counts
     * as a station row, not a header.
     */
    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public String getNamePinYin() {
        return namePinYin;
    }

    public void setNamePinYin(String namePinYin) {
        this.namePinYin = namePinYin;
    }

    public String getMatchPin() {
        return matchPin;
    }

    public void setMatchPin(String matchPin) {
        this.matchPin = matchPin;
    }

    /**
     * Null until it is set, so matching code that loops over it must guard against a bean built
     * without pinyin.
     */
    public List<String> getNamePinyinList() {
        return namePinyinList;
    }

    public void setNamePinyinList(List<String> namePinyinList) {
        this.namePinyinList = namePinyinList;
    }
}
