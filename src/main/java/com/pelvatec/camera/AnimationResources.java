/*
 * Holds int constants for animation resources, which other classes pass where an animation ID is
 * expected; FocusImageView does this with AnimationUtils.loadAnimation. The class keeps no state,
 * so callers read the static fields directly and never need an instance. Values rise by one in
 * field order, except where numbers are skipped.
 */
package com.pelvatec.camera;

public final class AnimationResources {
    public AnimationResources() {
    }

    /**
     * The first and smallest value; each later field is larger, so sorting by value keeps the
     * alphabetical field order.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int actionsheet_dialog_in = 2130771980;
    public static final int actionsheet_dialog_out = 2130771981;
    public static final int activity_in = 2130771982;
    public static final int activity_in_finish = 2130771983;
    public static final int activity_out = 2130771984;
    public static final int activity_out_finish = 2130771985;
    public static final int basepopup_fade_in = 2130771986;
    public static final int basepopup_fade_out = 2130771987;
    /**
     * The btn_checkbox and btn_radio entries form one unbroken block of twelve IDs, from
     * 2130771988 to 2130771999.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771988;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771989;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771990;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771991;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771992;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771993;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771994;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771995;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771996;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771997;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771998;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771999;
    public static final int c_dialog_bottom_in = 2130772000;
    public static final int c_dialog_bottom_out = 2130772001;
    public static final int design_bottom_sheet_slide_in = 2130772002;
    public static final int design_bottom_sheet_slide_out = 2130772003;
    public static final int design_snackbar_in = 2130772004;
    public static final int design_snackbar_out = 2130772005;
    public static final int dialog_bottom_in = 2130772006;
    public static final int dialog_bottom_out = 2130772007;
    /**
     * FocusImageView loads this in both constructors and starts it each time showAt places the
     * marker.
     */
    public static final int focusview_show = 2130772008;
    public static final int in_bottom_to_top = 2130772009;
    /**
     * Two values, 2130772010 and 2130772011, are skipped after in_bottom_to_top, so an ID here
     * cannot be worked out by counting fields.
     */
    public static final int k_dialog_bottom_in = 2130772012;
    public static final int k_dialog_bottom_out = 2130772013;
    public static final int k_pophidden_anim = 2130772014;
    public static final int k_popshow_anim = 2130772015;
    public static final int menuhide = 2130772016;
    public static final int menushow = 2130772017;
    public static final int out_bottom_to_top = 2130772018;
    public static final int pickerview_dialog_scale_in = 2130772019;
    public static final int pickerview_dialog_scale_out = 2130772020;
    public static final int pickerview_slide_in_bottom = 2130772021;
    public static final int pickerview_slide_out_bottom = 2130772022;
    public static final int pophidden_anim = 2130772023;
    public static final int popshow_anim = 2130772024;
    public static final int quit_fullscreen = 2130772025;
    /**
     * Another gap: 2130772026 and 2130772027 are skipped after quit_fullscreen.
     */
    public static final int start_fullscreen = 2130772028;
    public static final int zoomin = 2130772029;
    /**
     * The last field: 2130771968 to 2130772030 covers 63 numbers for 59 fields, and the difference
     * is the four skipped values.
     */
    public static final int zoomout = 2130772030;
}
