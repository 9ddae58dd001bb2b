/*
 * Holds int constants that ExpendView passes where a color resource id is expected, as in
 * getResources().getColor(ColorRes.color_f5f5f5) when painting each row background. Every field is
 * public static final int. All but color_f5f5f5 are initialised in their declarations with
 * literals, so they are compile-time constants that javac copies into any class referencing them.
 * color_f5f5f5 is instead assigned in the static initializer, so readers load it from this class
 * at run time.
 */
package com.lanravia.view;

public final class ColorRes {
    /**
     * Most abc_ entries come in _dark and _light pairs, with some single tints. Each suffix
     * carries its own value, so code choosing a variant must name the matching field.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099654;
    public static final int abc_background_cache_hint_selector_material_light = 2131099655;
    public static final int abc_btn_colored_borderless_text_material = 2131099656;
    public static final int abc_btn_colored_text_material = 2131099657;
    public static final int abc_color_highlight_material = 2131099658;
    public static final int abc_hint_foreground_material_dark = 2131099659;
    public static final int abc_hint_foreground_material_light = 2131099660;
    public static final int abc_input_method_navigation_guard = 2131099661;
    public static final int abc_primary_text_disable_only_material_dark = 2131099662;
    public static final int abc_primary_text_disable_only_material_light = 2131099663;
    public static final int abc_primary_text_material_dark = 2131099664;
    public static final int abc_primary_text_material_light = 2131099665;
    public static final int abc_search_url_text = 2131099666;
    public static final int abc_search_url_text_normal = 2131099667;
    public static final int abc_search_url_text_pressed = 2131099668;
    public static final int abc_search_url_text_selected = 2131099669;
    public static final int abc_secondary_text_material_dark = 2131099670;
    public static final int abc_secondary_text_material_light = 2131099671;
    public static final int abc_tint_btn_checkable = 2131099672;
    public static final int abc_tint_default = 2131099673;
    public static final int abc_tint_edittext = 2131099674;
    public static final int abc_tint_seek_thumb = 2131099675;
    public static final int abc_tint_spinner = 2131099676;
    public static final int abc_tint_switch_track = 2131099677;
    /**
     * Values are not contiguous: some neighbours have gaps, for example 2131099679 to 2131099681,
     * so no value can be computed from another by adding an offset.
     */
    public static final int accent_material_dark = 2131099678;
    public static final int accent_material_light = 2131099679;
    public static final int background_floating_material_dark = 2131099681;
    public static final int background_floating_material_light = 2131099682;
    public static final int background_material_dark = 2131099683;
    public static final int background_material_light = 2131099684;
    public static final int bright_foreground_disabled_material_dark = 2131099686;
    public static final int bright_foreground_disabled_material_light = 2131099687;
    public static final int bright_foreground_inverse_material_dark = 2131099688;
    public static final int bright_foreground_inverse_material_light = 2131099689;
    public static final int bright_foreground_material_dark = 2131099690;
    public static final int bright_foreground_material_light = 2131099691;
    public static final int button_material_dark = 2131099692;
    public static final int button_material_light = 2131099693;

    /**
     * Only the int value matters to callers; the hex digits in these names are not parsed by any
     * code here.
     */
    public static final int color_B25BFF = 2131099782;
    public static final int color_F54B64 = 2131099786;
    public static final int color_efefef = 2131099797;
    /**
     * Declared blank final and assigned once in the static block below. Because it is not a
     * constant expression, ExpendView reads it from this class at run time instead of having the
     * value inlined, so changing the assignment takes effect without recompiling ExpendView.
     */
    public static final int color_f5f5f5;

    /**
     * The dim_, error_, foreground_ and highlighted_ fields follow the same _dark/_light pairing
     * as the abc_ block above.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099820;
    public static final int dim_foreground_disabled_material_light = 2131099821;
    public static final int dim_foreground_material_dark = 2131099822;
    public static final int dim_foreground_material_light = 2131099823;
    public static final int error_color_material_dark = 2131099824;
    public static final int error_color_material_light = 2131099825;
    public static final int foreground_material_dark = 2131099826;
    public static final int foreground_material_light = 2131099827;
    public static final int highlighted_text_material_dark = 2131099830;
    public static final int highlighted_text_material_light = 2131099831;

    /**
     * The material_ names end in a numeric shade, but ordering here is textual, so
     * material_grey_50 comes after material_grey_300 and holds a larger value.
     */
    public static final int material_blue_grey_800 = 2131099900;
    public static final int material_blue_grey_900 = 2131099901;
    public static final int material_blue_grey_950 = 2131099902;
    public static final int material_deep_teal_200 = 2131099903;
    public static final int material_deep_teal_500 = 2131099904;
    public static final int material_grey_100 = 2131099905;
    public static final int material_grey_300 = 2131099906;
    public static final int material_grey_50 = 2131099907;
    public static final int material_grey_600 = 2131099908;
    public static final int material_grey_800 = 2131099909;
    public static final int material_grey_850 = 2131099910;
    public static final int material_grey_900 = 2131099911;
    /**
     * The two notification_ entries break the _dark/_light pattern and are single values.
     */
    public static final int notification_action_color_filter = 2131099960;
    public static final int notification_icon_bg_color = 2131099961;

    /**
     * The primary_, ripple_, secondary_, switch_thumb_ and tooltip_ fields again pair _dark with
     * _light, each pair holding two adjacent ascending values.
     */
    public static final int primary_dark_material_dark = 2131099972;
    public static final int primary_dark_material_light = 2131099973;
    public static final int primary_material_dark = 2131099974;
    public static final int primary_material_light = 2131099975;
    public static final int primary_text_default_material_dark = 2131099976;
    public static final int primary_text_default_material_light = 2131099977;
    public static final int primary_text_disabled_material_dark = 2131099978;
    public static final int primary_text_disabled_material_light = 2131099979;
    public static final int ripple_material_dark = 2131099980;
    public static final int ripple_material_light = 2131099981;
    public static final int secondary_text_default_material_dark = 2131099988;
    public static final int secondary_text_default_material_light = 2131099989;
    public static final int secondary_text_disabled_material_dark = 2131099990;
    public static final int secondary_text_disabled_material_light = 2131099991;
    public static final int switch_thumb_disabled_material_dark = 2131099993;
    public static final int switch_thumb_disabled_material_light = 2131099994;
    public static final int switch_thumb_material_dark = 2131099995;
    public static final int switch_thumb_material_light = 2131099996;
    public static final int switch_thumb_normal_material_dark = 2131099997;
    public static final int switch_thumb_normal_material_light = 2131099998;
    public static final int tooltip_background_dark = 2131099999;
    public static final int tooltip_background_light = 2131100000;

    static {
        // Runs once when ColorRes is initialised, which the JVM triggers at the first read of
        // color_f5f5f5, such as in ExpendView.setData; after that the field never changes.
        color_f5f5f5 = 2131099799;
    }
}
