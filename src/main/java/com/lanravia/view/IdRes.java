/*
 * Holds int view id constants. ExpendView passes taggleId, cellsId and ivArrow to findViewById in
 * onFinishInflate to locate its toggle, content group and arrow. Most fields are initialised
 * inline with literals, making them compile-time constants copied into referencing classes. Those
 * three are blank finals assigned in the static block at the end, so ExpendView reads their
 * current values from this class at run time.
 */
package com.lanravia.view;

public final class IdRes {
    /**
     * The action_ fields hold consecutive values in declaration order, apart from the gap before
     * action_text.
     */
    public static final int action_bar = 2131296316;
    public static final int action_bar_activity_content = 2131296317;
    public static final int action_bar_container = 2131296318;
    public static final int action_bar_root = 2131296319;
    public static final int action_bar_spinner = 2131296320;
    public static final int action_bar_subtitle = 2131296321;
    public static final int action_bar_title = 2131296322;
    public static final int action_container = 2131296323;
    public static final int action_context_bar = 2131296324;
    public static final int action_divider = 2131296325;
    public static final int action_image = 2131296326;
    public static final int action_menu_divider = 2131296327;
    public static final int action_menu_presenter = 2131296328;
    public static final int action_mode_bar = 2131296329;
    public static final int action_mode_bar_stub = 2131296330;
    public static final int action_mode_close_button = 2131296331;
    public static final int action_text = 2131296333;
    public static final int actions = 2131296335;
    public static final int activity_chooser_view_content = 2131296336;
    /**
     * From here on, values keep rising in declaration order but with uneven gaps, so no id can be
     * derived from another by arithmetic.
     */
    public static final int add = 2131296337;
    public static final int alertTitle = 2131296339;
    public static final int async = 2131296347;
    public static final int blocking = 2131296360;
    public static final int bottom = 2131296361;
    public static final int buttonPanel = 2131296398;
    /**
     * Blank final, assigned in the static block; ExpendView looks up its content ViewGroup with
     * it.
     */
    public static final int cellsId;
    public static final int checkbox = 2131296416;
    public static final int chronometer = 2131296418;
    /**
     * This is a separate id only; ExpendView finds its content group through cellsId, not this
     * field.
     */
    public static final int content = 2131296430;
    public static final int contentPanel = 2131296431;
    public static final int custom = 2131296437;
    public static final int customPanel = 2131296438;
    public static final int decor_content_parent = 2131296442;
    public static final int default_activity_button = 2131296443;
    public static final int edit_query = 2131296472;
    public static final int end = 2131296473;
    public static final int expand_activities_button = 2131296491;
    public static final int expanded_menu = 2131296492;
    public static final int forever = 2131296509;
    public static final int group_divider = 2131296522;
    public static final int home = 2131296524;
    public static final int icon = 2131296528;
    public static final int icon_group = 2131296529;
    public static final int image = 2131296532;
    public static final int info = 2131296538;
    public static final int italic = 2131296540;
    /**
     * Blank final like cellsId. ExpendView requires a child with this id and throws if it is
     * absent.
     */
    public static final int ivArrow;
    public static final int ivIcon = 2131296558;
    /**
     * left, like right, start, end, top and bottom, holds an id value here, not a Gravity flag.
     */
    public static final int left = 2131296589;
    public static final int line1 = 2131296592;
    public static final int line3 = 2131296593;
    public static final int listMode = 2131296595;
    public static final int list_item = 2131296596;
    public static final int message = 2131296621;
    public static final int multiply = 2131296629;
    public static final int none = 2131296635;
    public static final int normal = 2131296636;
    public static final int notification_background = 2131296637;
    public static final int notification_main_column = 2131296638;
    public static final int notification_main_column_container = 2131296639;
    public static final int parentPanel = 2131296651;
    public static final int progress_circular = 2131296668;
    public static final int progress_horizontal = 2131296669;
    public static final int radio = 2131296688;
    public static final int right = 2131296705;
    public static final int right_icon = 2131296706;
    public static final int right_side = 2131296707;
    public static final int screen = 2131296734;
    public static final int scrollIndicatorDown = 2131296736;
    public static final int scrollIndicatorUp = 2131296737;
    public static final int scrollView = 2131296738;
    /**
     * The ten search_ fields hold consecutive values.
     */
    public static final int search_badge = 2131296740;
    public static final int search_bar = 2131296741;
    public static final int search_button = 2131296742;
    public static final int search_close_btn = 2131296743;
    public static final int search_edit_frame = 2131296744;
    public static final int search_go_btn = 2131296745;
    public static final int search_mag_icon = 2131296746;
    public static final int search_plate = 2131296747;
    public static final int search_src_text = 2131296748;
    public static final int search_voice_btn = 2131296749;
    public static final int select_dialog_listview = 2131296751;
    public static final int shortcut = 2131296764;
    public static final int spacer = 2131296779;
    public static final int split_action_bar = 2131296782;
    public static final int src_atop = 2131296786;
    public static final int src_in = 2131296787;
    public static final int src_over = 2131296788;
    public static final int start = 2131296790;
    public static final int submenuarrow = 2131296799;
    public static final int submit_area = 2131296800;
    public static final int tabMode = 2131296804;
    public static final int tag_transition_group = 2131296813;
    public static final int tag_unhandled_key_event_manager = 2131296814;
    public static final int tag_unhandled_key_listeners = 2131296815;
    /**
     * Blank final. When the taggerId attribute is zero or more, ExpendView registers its click
     * listener on the child found with this id.
     */
    public static final int taggleId;
    public static final int text = 2131296817;
    public static final int text2 = 2131296818;
    public static final int textSpacerNoButtons = 2131296819;
    public static final int textSpacerNoTitle = 2131296820;
    public static final int time = 2131296830;
    public static final int title = 2131296832;
    public static final int titleDividerNoCustom = 2131296833;
    public static final int title_template = 2131296834;
    public static final int top = 2131296837;
    public static final int topPanel = 2131296838;
    public static final int tvCoins = 2131296857;
    public static final int tvMoney = 2131296877;
    public static final int tvPayType = 2131296884;
    public static final int uniform = 2131296919;
    public static final int up = 2131296921;
    /**
     * This is an id constant, separate from the ViewGroup.LayoutParams.WRAP_CONTENT used for
     * sizing in ExpendView and RowView.
     */
    public static final int wrap_content = 2131296946;

    static {
        // Runs once, at the first run-time read of cellsId, ivArrow or taggleId, which happens in
        // ExpendView.onFinishInflate; the values then stay fixed.
        cellsId = 2131296409;
        ivArrow = 2131296542;
        taggleId = 2131296816;
    }
}
