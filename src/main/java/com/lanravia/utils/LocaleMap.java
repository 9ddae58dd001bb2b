/*
 * Prefilled lookup from language keys to Locale values. Keys must match exactly, so "ZH" finds
 * nothing. Hindi has no Locale constant and is built from codes.
 */
package com.lanravia.utils;

import java.util.HashMap;
import java.util.Locale;

final class LocaleMap extends HashMap<String, Locale> {
    LocaleMap(int capacity) {
        super(capacity);
        put("en", Locale.ENGLISH);
        put("zh", Locale.SIMPLIFIED_CHINESE);
        put("zh-hant", Locale.TRADITIONAL_CHINESE);
        put("fr", Locale.FRANCE);
        put("de", Locale.GERMANY);
        put("hi", new Locale("hi", "IN"));
        put("it", Locale.ITALY);
    }
}
