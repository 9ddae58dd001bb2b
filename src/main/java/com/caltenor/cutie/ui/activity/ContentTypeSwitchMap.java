package com.caltenor.cutie.ui.activity;

import cn.jpush.im.android.api.enums.ContentType;

// Ordinal-to-case table for switches over ContentType.
public final class ContentTypeSwitchMap {
    /**
     * Indexed by ContentType ordinal: text maps to 1, custom maps to 2, and every other type stays
     * 0.
     */
    public static final int[] $SwitchMap$cn$jpush$im$android$api$enums$ContentType = new int[ContentType.values().length];

    static {
        $SwitchMap$cn$jpush$im$android$api$enums$ContentType[ContentType.text.ordinal()] = 1;
        $SwitchMap$cn$jpush$im$android$api$enums$ContentType[ContentType.custom.ordinal()] = 2;
    }
}
