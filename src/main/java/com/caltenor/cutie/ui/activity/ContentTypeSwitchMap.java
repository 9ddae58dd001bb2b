/*
 * Maps each ContentType ordinal to a switch case number: text gives 1, custom gives 2, and every
 * other type stays 0.
 */
package com.caltenor.cutie.ui.activity;

import cn.jpush.im.android.api.enums.ContentType;

// Ordinal-to-case table for switches over ContentType.
public final class ContentTypeSwitchMap {
    public static final int[] CASE_BY_ORDINAL = new int[ContentType.values().length];

    static {
        CASE_BY_ORDINAL[ContentType.text.ordinal()] = 1;
        CASE_BY_ORDINAL[ContentType.custom.ordinal()] = 2;
    }
}
