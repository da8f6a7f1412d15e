package com.tordafen.customer.ui.traintickets.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    private static final Pattern ENGLISH_ALPHABET = Pattern.compile("^[A-Za-z]+$");

    /**
     * true when the text is made of latin letters only (a pinyin search), false for empty text or
     * any other character.
     */
    public static boolean isEnglishAlphabet(String text) {
        return text != null && ENGLISH_ALPHABET.matcher(text).matches();
    }
}
