/*
 * Holds 693 public static final int constants and nothing else: no methods, no mutable state, and
 * no code that runs. Every value shares the upper sixteen bits 0x7f09. The lower sixteen bits run
 * from 0x0000 at ALT to 0x02b4 at year, so each constant's low half equals the rank of its name
 * when all names are sorted by character code. Callers read the fields directly. Java inlines
 * compile-time constants like these into the referring code when that code is compiled, so a
 * changed value reaches only the code that is recompiled after the change.
 */
package com.caltenor.cutie;

/**
 * Resource mapping for viewIds
 */

public final class ViewIds {
    /**
     * ALT takes rank zero, so its value is the base itself: 0x7f090000, which is 2131296256 in
     * decimal. Every later constant is this base plus its rank. The largest value, 0x7f0902b4, is
     * 2131296948, which is still below Integer.MAX_VALUE, so no value here is negative or
     * overflows an int.
     */
    public static final int ALT = 0x7f090000;
    /**
     * All values are distinct constant expressions, so any mix of these fields can serve together
     * as case labels in one switch without a duplicate-label compile error. Giving two fields the
     * same literal would break any switch that names both.
     */
    public static final int BLOCK = 0x7f090001;
    /**
     * BOTH gets rank 2 and BOTTOM gets rank 3 because a name that is a prefix of another sorts
     * first. The same rule puts tv before tvAddress and position before positionX further down.
     */
    public static final int BOTH = 0x7f090002;
    public static final int BOTTOM = 0x7f090003;
    public static final int CTRL = 0x7f090004;
    public static final int FUNCTION = 0x7f090005;
    /**
     * FixedBehind comes after FUNCTION because the sort compares raw character codes, not letters
     * regardless of case. At the second character, 'U' (0x55) is less than 'i' (0x69), so FUNCTION
     * is 0x7f090005 and FixedBehind is 0x7f090006.
     */
    public static final int FixedBehind = 0x7f090006;
    public static final int FixedFront = 0x7f090007;
    public static final int LEFT = 0x7f090008;
    public static final int META = 0x7f090009;
    /**
     * MatchLayout follows META for the same reason. At the second character, 'E' (0x45) sorts
     * before 'a' (0x61), which gives META 0x7f090009 and MatchLayout 0x7f09000a.
     */
    public static final int MatchLayout = 0x7f09000a;
    public static final int NONE = 0x7f09000b;
    public static final int NORMAL = 0x7f09000c;
    /**
     * NORMAL comes before NO_DEBUG because at the third character 'R' (0x52) is lower than '_'
     * (0x5f). So NORMAL is 0x7f09000c and NO_DEBUG is 0x7f09000d, even though NO_DEBUG has the
     * shorter stem before its underscore.
     */
    public static final int NO_DEBUG = 0x7f09000d;
    public static final int RIGHT = 0x7f09000e;
    public static final int SELECT = 0x7f09000f;
    public static final int SHIFT = 0x7f090010;
    /**
     * The three SHOW_ names take consecutive values 0x11, 0x12 and 0x13 after SHIFT at 0x10. Their
     * order comes from the letters after the underscore: A, then PA, then PR.
     */
    public static final int SHOW_ALL = 0x7f090011;
    public static final int SHOW_PATH = 0x7f090012;
    public static final int SHOW_PROGRESS = 0x7f090013;
    public static final int SYM = 0x7f090014;
    /**
     * Scale follows SYM because at the second character 'Y' (0x59) sorts below 'c' (0x63).
     * Translate at 0x18 is likewise the last of the names that start with an uppercase letter.
     */
    public static final int Scale = 0x7f090015;
    public static final int TOP = 0x7f090016;
    public static final int TRIANGLE = 0x7f090017;
    public static final int Translate = 0x7f090018;
    /**
     * accelerate is the first name that starts with a lowercase letter. All uppercase initial
     * letters (0x41 to 0x5a) sort below all lowercase ones, so this block starts at offset 0x19 =
     * 25, exactly the number of uppercase-led constants above it.
     */
    public static final int accelerate = 0x7f090019;
    /**
     * accessibility_action_clickable_span sorts before every accessibility_custom_action_ field
     * because at the first differing character 'a' is lower than 'c'. That gives it 0x7f09001a,
     * one below the numbered run that follows.
     */
    public static final int accessibility_action_clickable_span = 0x7f09001a;
    /**
     * The numbered accessibility_custom_action_ fields are ordered by the characters of their
     * digits, not by numeric value. So _0 is 0x7f09001b, _1 is 0x7f09001c, and _10 comes next at
     * 0x7f09001d rather than _2.
     */
    public static final int accessibility_custom_action_0 = 0x7f09001b;
    public static final int accessibility_custom_action_1 = 0x7f09001c;
    /**
     * Because of that character ordering, adding n to the _0 value does not give the _n field once
     * n is 2 or more. For example, 0x7f09001b + 2 = 0x7f09001d, which is _10, not _2.
     */
    public static final int accessibility_custom_action_10 = 0x7f09001d;
    public static final int accessibility_custom_action_11 = 0x7f09001e;
    public static final int accessibility_custom_action_12 = 0x7f09001f;
    public static final int accessibility_custom_action_13 = 0x7f090020;
    public static final int accessibility_custom_action_14 = 0x7f090021;
    public static final int accessibility_custom_action_15 = 0x7f090022;
    public static final int accessibility_custom_action_16 = 0x7f090023;
    public static final int accessibility_custom_action_17 = 0x7f090024;
    public static final int accessibility_custom_action_18 = 0x7f090025;
    public static final int accessibility_custom_action_19 = 0x7f090026;
    /**
     * _2 lands at 0x7f090027, directly after _19 at 0x7f090026. Its ten predecessors _1 and _10
     * through _19 all share the leading digit 1, which sorts below 2.
     */
    public static final int accessibility_custom_action_2 = 0x7f090027;
    public static final int accessibility_custom_action_20 = 0x7f090028;
    public static final int accessibility_custom_action_21 = 0x7f090029;
    public static final int accessibility_custom_action_22 = 0x7f09002a;
    public static final int accessibility_custom_action_23 = 0x7f09002b;
    public static final int accessibility_custom_action_24 = 0x7f09002c;
    public static final int accessibility_custom_action_25 = 0x7f09002d;
    public static final int accessibility_custom_action_26 = 0x7f09002e;
    public static final int accessibility_custom_action_27 = 0x7f09002f;
    public static final int accessibility_custom_action_28 = 0x7f090030;
    public static final int accessibility_custom_action_29 = 0x7f090031;
    /**
     * _3 is 0x7f090032, right after _29 at 0x7f090031. The same pattern repeats for each leading
     * digit across this run.
     */
    public static final int accessibility_custom_action_3 = 0x7f090032;
    /**
     * _30 and _31 (0x33 and 0x34) slot in before _4 (0x35), so the single-digit names from _4 to
     * _9 fill 0x35 through 0x3a at the end of the run.
     */
    public static final int accessibility_custom_action_30 = 0x7f090033;
    public static final int accessibility_custom_action_31 = 0x7f090034;
    public static final int accessibility_custom_action_4 = 0x7f090035;
    public static final int accessibility_custom_action_5 = 0x7f090036;
    public static final int accessibility_custom_action_6 = 0x7f090037;
    public static final int accessibility_custom_action_7 = 0x7f090038;
    public static final int accessibility_custom_action_8 = 0x7f090039;
    public static final int accessibility_custom_action_9 = 0x7f09003a;
    /**
     * action0 precedes action_bar because the digit '0' (0x30) sorts below the underscore (0x5f).
     * It also comes after every accessibility_ name because "acc" sorts below "act".
     */
    public static final int action0 = 0x7f09003b;
    public static final int action_bar = 0x7f09003c;
    public static final int action_bar_activity_content = 0x7f09003d;
    public static final int action_bar_container = 0x7f09003e;
    public static final int action_bar_root = 0x7f09003f;
    public static final int action_bar_spinner = 0x7f090040;
    public static final int action_bar_subtitle = 0x7f090041;
    public static final int action_bar_title = 0x7f090042;
    public static final int action_container = 0x7f090043;
    public static final int action_context_bar = 0x7f090044;
    public static final int action_divider = 0x7f090045;
    public static final int action_image = 0x7f090046;
    public static final int action_menu_divider = 0x7f090047;
    public static final int action_menu_presenter = 0x7f090048;
    public static final int action_mode_bar = 0x7f090049;
    public static final int action_mode_bar_stub = 0x7f09004a;
    public static final int action_mode_close_button = 0x7f09004b;
    public static final int action_settings = 0x7f09004c;
    public static final int action_text = 0x7f09004d;
    /**
     * actionbarLayoutId comes after action_text because the underscore (0x5f) sorts below the
     * lowercase 'b' (0x62). All action_ fields therefore precede it, and it sits at 0x7f09004e.
     */
    public static final int actionbarLayoutId = 0x7f09004e;
    public static final int actions = 0x7f09004f;
    public static final int activity_chooser_view_content = 0x7f090050;
    public static final int add = 0x7f090051;
    public static final int agentweb_webview_id = 0x7f090052;
    public static final int alertTitle = 0x7f090053;
    public static final int aligned = 0x7f090054;
    public static final int all = 0x7f090055;
    public static final int always = 0x7f090056;
    public static final int animateToEnd = 0x7f090057;
    public static final int animateToStart = 0x7f090058;
    public static final int anticipate = 0x7f090059;
    public static final int asConfigured = 0x7f09005a;
    public static final int async = 0x7f09005b;
    public static final int auto = 0x7f09005c;
    public static final int autoComplete = 0x7f09005d;
    public static final int autoCompleteToEnd = 0x7f09005e;
    public static final int autoCompleteToStart = 0x7f09005f;
    public static final int back = 0x7f090060;
    public static final int back_tiny = 0x7f090061;
    public static final int barrier = 0x7f090062;
    public static final int baseline = 0x7f090063;
    public static final int battery_level = 0x7f090064;
    public static final int battery_time_layout = 0x7f090065;
    public static final int beginning = 0x7f090066;
    public static final int bgaqrcode_camera_preview = 0x7f090067;
    public static final int blocking = 0x7f090068;
    /**
     * bottom (0x7f090069) and BOTTOM (0x7f090003) are separate fields because Java identifiers are
     * case-sensitive. The same holds for left/LEFT, right/RIGHT, top/TOP, none/NONE, normal/NORMAL
     * and triangle/TRIANGLE. Mixing them up compiles without complaint but yields a different
     * value.
     */
    public static final int bottom = 0x7f090069;
    public static final int bottom_action_container = 0x7f09006a;
    public static final int bottom_container = 0x7f09006b;
    public static final int bottom_progress = 0x7f09006c;
    public static final int bottom_seek_progress = 0x7f09006d;
    public static final int bounce = 0x7f09006e;
    public static final int brightness_progressbar = 0x7f09006f;
    /**
     * The btn names with an uppercase letter after the prefix run from btnAbove at 0x70 to
     * btnUpAll at 0x86. They all sort ahead of btn_1, because any uppercase letter (at most 0x5a)
     * is lower than the underscore (0x5f).
     */
    public static final int btnAbove = 0x7f090070;
    public static final int btnAdd = 0x7f090071;
    public static final int btnBluetooth = 0x7f090072;
    public static final int btnCamera = 0x7f090073;
    public static final int btnCancel = 0x7f090074;
    public static final int btnChat = 0x7f090075;
    public static final int btnCopyCode = 0x7f090076;
    public static final int btnCopyUrl = 0x7f090077;
    public static final int btnExchange = 0x7f090078;
    public static final int btnFinish = 0x7f090079;
    public static final int btnFollow = 0x7f09007a;
    public static final int btnFrequency = 0x7f09007b;
    public static final int btnGift = 0x7f09007c;
    public static final int btnInsertQueue = 0x7f09007d;
    public static final int btnLogin = 0x7f09007e;
    public static final int btnLookDetail = 0x7f09007f;
    public static final int btnMore = 0x7f090080;
    public static final int btnQueue = 0x7f090081;
    public static final int btnSendDynamic = 0x7f090082;
    public static final int btnSendGift = 0x7f090083;
    public static final int btnStartVideo = 0x7f090084;
    public static final int btnSubmit = 0x7f090085;
    public static final int btnUpAll = 0x7f090086;
    /**
     * btn_1 to btn_4 hold consecutive values 0x87 to 0x8a. Here the trailing digit and the rank
     * happen to agree, because no name in this group has a two-digit suffix.
     */
    public static final int btn_1 = 0x7f090087;
    public static final int btn_2 = 0x7f090088;
    public static final int btn_3 = 0x7f090089;
    public static final int btn_4 = 0x7f09008a;
    public static final int btn_camera_switch = 0x7f09008b;
    public static final int btn_cancel = 0x7f09008c;
    public static final int btn_done = 0x7f09008d;
    public static final int buttonPanel = 0x7f09008e;
    public static final int button_cancel = 0x7f09008f;
    public static final int button_grant_permission = 0x7f090090;
    public static final int button_ok = 0x7f090091;
    public static final int button_temp = 0x7f090092;
    public static final int camera_view = 0x7f090093;
    public static final int cancel_action = 0x7f090094;
    public static final int cardView = 0x7f090095;
    public static final int cbAutoPay = 0x7f090096;
    public static final int cbLoopViewPager = 0x7f090097;
    public static final int cb_item_tag = 0x7f090098;
    /**
     * center, center_horizontal and center_vertical take 0x9a, 0x9b and 0x9c. The bare name wins
     * as a prefix, and 'h' sorts before 'v'.
     */
    public static final int cellsId = 0x7f090099;
    public static final int center = 0x7f09009a;
    public static final int center_horizontal = 0x7f09009b;
    public static final int center_vertical = 0x7f09009c;
    public static final int chain = 0x7f09009d;
    public static final int chains = 0x7f09009e;
    public static final int changing = 0x7f09009f;
    public static final int checkbox = 0x7f0900a0;
    public static final int checked = 0x7f0900a1;
    public static final int chronometer = 0x7f0900a2;
    /**
     * The civHeader names are ordered One, Three, Tow, because at the second letter of the suffix
     * 'h' sorts before 'o'. That gives 0xa5, 0xa6 and 0xa7 after civHeader at 0xa4.
     */
    public static final int civGiftUserHeader = 0x7f0900a3;
    public static final int civHeader = 0x7f0900a4;
    public static final int civHeaderOne = 0x7f0900a5;
    public static final int civHeaderThree = 0x7f0900a6;
    public static final int civHeaderTow = 0x7f0900a7;
    public static final int clarity = 0x7f0900a8;
    public static final int clip_horizontal = 0x7f0900a9;
    public static final int clip_vertical = 0x7f0900aa;
    public static final int collapseActionView = 0x7f0900ab;
    public static final int confirm = 0x7f0900ac;
    public static final int container = 0x7f0900ad;
    public static final int content = 0x7f0900ae;
    public static final int contentPanel = 0x7f0900af;
    public static final int content_container = 0x7f0900b0;
    public static final int coordinator = 0x7f0900b1;
    public static final int cos = 0x7f0900b2;
    public static final int crop_image = 0x7f0900b3;
    public static final int current = 0x7f0900b4;
    public static final int custom = 0x7f0900b5;
    public static final int customPanel = 0x7f0900b6;
    public static final int day = 0x7f0900b7;
    public static final int decelerate = 0x7f0900b8;
    public static final int decelerateAndComplete = 0x7f0900b9;
    public static final int decor_content_parent = 0x7f0900ba;
    public static final int default_activity_button = 0x7f0900bb;
    public static final int deltaRelative = 0x7f0900bc;
    public static final int design_bottom_sheet = 0x7f0900bd;
    public static final int design_menu_item_action_area = 0x7f0900be;
    public static final int design_menu_item_action_area_stub = 0x7f0900bf;
    public static final int design_menu_item_text = 0x7f0900c0;
    public static final int design_navigation_view = 0x7f0900c1;
    public static final int dialog_alert_root = 0x7f0900c2;
    public static final int dialog_button = 0x7f0900c3;
    public static final int dialog_no = 0x7f0900c4;
    public static final int dialog_yes = 0x7f0900c5;
    public static final int dimensions = 0x7f0900c6;
    public static final int direct = 0x7f0900c7;
    public static final int disableHome = 0x7f0900c8;
    public static final int done_cancel_bar = 0x7f0900c9;
    /**
     * downlad_layout sorts before download_number because at the sixth character 'a' is lower than
     * 'o'. Names are used exactly as spelled, so a name spelled differently would take a different
     * rank and value.
     */
    public static final int downlad_layout = 0x7f0900ca;
    public static final int download_number = 0x7f0900cb;
    public static final int download_progress = 0x7f0900cc;
    public static final int download_title = 0x7f0900cd;
    public static final int dragDown = 0x7f0900ce;
    public static final int dragLeft = 0x7f0900cf;
    public static final int dragRight = 0x7f0900d0;
    public static final int dragUp = 0x7f0900d1;
    public static final int draweeView = 0x7f0900d2;
    public static final int duration_image_tip = 0x7f0900d3;
    public static final int duration_progressbar = 0x7f0900d4;
    public static final int easeIn = 0x7f0900d5;
    public static final int easeInOut = 0x7f0900d6;
    public static final int easeOut = 0x7f0900d7;
    public static final int edit_query = 0x7f0900d8;
    public static final int end = 0x7f0900d9;
    public static final int end_padder = 0x7f0900da;
    public static final int enterAlways = 0x7f0900db;
    public static final int enterAlwaysCollapsed = 0x7f0900dc;
    /**
     * The et names with uppercase letters after the prefix run from etAddress at 0xdd to etThem at
     * 0xe8. Then ex_header follows at 0xe9, because 't' sorts below 'x'.
     */
    public static final int etAddress = 0x7f0900dd;
    public static final int etCode = 0x7f0900de;
    public static final int etEmail = 0x7f0900df;
    public static final int etInputMoney = 0x7f0900e0;
    public static final int etKeyWords = 0x7f0900e1;
    public static final int etMessage = 0x7f0900e2;
    public static final int etNickName = 0x7f0900e3;
    public static final int etNote = 0x7f0900e4;
    public static final int etPagekageAddress = 0x7f0900e5;
    public static final int etPassword = 0x7f0900e6;
    public static final int etPhone = 0x7f0900e7;
    public static final int etThem = 0x7f0900e8;
    public static final int ex_header = 0x7f0900e9;
    public static final int exitUntilCollapsed = 0x7f0900ea;
    public static final int expand_activities_button = 0x7f0900eb;
    public static final int expanded_menu = 0x7f0900ec;
    public static final int face_beautification_switch = 0x7f0900ed;
    public static final int fill = 0x7f0900ee;
    public static final int fill_horizontal = 0x7f0900ef;
    public static final int fill_vertical = 0x7f0900f0;
    public static final int filled = 0x7f0900f1;
    public static final int fixed = 0x7f0900f2;
    public static final int flActionSign = 0x7f0900f3;
    public static final int flBottomButton = 0x7f0900f4;
    public static final int flCenter = 0x7f0900f5;
    public static final int flGiftLayout = 0x7f0900f6;
    public static final int flHeader = 0x7f0900f7;
    public static final int flPictureOne = 0x7f0900f8;
    public static final int flPictureTow = 0x7f0900f9;
    public static final int flRecoderVideo = 0x7f0900fa;
    public static final int flip = 0x7f0900fb;
    public static final int focusImageView = 0x7f0900fc;
    public static final int forever = 0x7f0900fd;
    /**
     * frame_layout_album_select, frame_rate and frame_view are 0xfe, 0xff and 0x100. This is where
     * the low half rolls past one byte, which is harmless because the full int has room to spare.
     */
    public static final int frame_layout_album_select = 0x7f0900fe;
    public static final int frame_rate = 0x7f0900ff;
    public static final int frame_view = 0x7f090100;
    public static final int fullWebView = 0x7f090101;
    public static final int fullscreen = 0x7f090102;
    public static final int ghost_view = 0x7f090103;
    public static final int gone = 0x7f090104;
    public static final int graph = 0x7f090105;
    public static final int graph_wrap = 0x7f090106;
    public static final int grid_video_view_container = 0x7f090107;
    public static final int grid_view_album_select = 0x7f090108;
    public static final int grid_view_image_select = 0x7f090109;
    public static final int group_divider = 0x7f09010a;
    public static final int groups = 0x7f09010b;
    public static final int home = 0x7f09010c;
    public static final int homeAsUp = 0x7f09010d;
    public static final int hor_mid_line = 0x7f09010e;
    public static final int hour = 0x7f09010f;
    public static final int icon = 0x7f090110;
    public static final int icon_group = 0x7f090111;
    public static final int ifRoom = 0x7f090112;
    public static final int ignore = 0x7f090113;
    public static final int image = 0x7f090114;
    public static final int image_photo = 0x7f090115;
    public static final int image_view_album_image = 0x7f090116;
    public static final int image_view_image_select = 0x7f090117;
    public static final int imgRichpushBtnBack = 0x7f090118;
    public static final int imgView = 0x7f090119;
    public static final int info = 0x7f09011a;
    public static final int invisible = 0x7f09011b;
    public static final int italic = 0x7f09011c;
    public static final int item_touch_helper_previous_elevation = 0x7f09011d;
    /**
     * ivArrow (0x7f09011e) and iv_arrow (0x7f090139) are different fields with different values.
     * Every iv name with an uppercase letter after the prefix sorts before the
     * underscore-separated ones, which start at iv_arrow.
     */
    public static final int ivArrow = 0x7f09011e;
    public static final int ivAutoPayIcon = 0x7f09011f;
    public static final int ivBg = 0x7f090120;
    public static final int ivBgHeader = 0x7f090121;
    public static final int ivCancle = 0x7f090122;
    public static final int ivClose = 0x7f090123;
    public static final int ivCodeView = 0x7f090124;
    public static final int ivColse = 0x7f090125;
    public static final int ivDandan = 0x7f090126;
    public static final int ivDeletItem = 0x7f090127;
    public static final int ivDeletOne = 0x7f090128;
    public static final int ivDeletTow = 0x7f090129;
    public static final int ivEditeUserInfo = 0x7f09012a;
    public static final int ivGesture = 0x7f09012b;
    public static final int ivGiftPicture = 0x7f09012c;
    public static final int ivHeader = 0x7f09012d;
    public static final int ivIcon = 0x7f09012e;
    public static final int ivPaylingColse = 0x7f09012f;
    public static final int ivPictureOne = 0x7f090130;
    public static final int ivPictureThree = 0x7f090131;
    public static final int ivPictureTow = 0x7f090132;
    public static final int ivPost = 0x7f090133;
    public static final int ivSendMessage = 0x7f090134;
    public static final int ivStartVideo = 0x7f090135;
    public static final int ivStatus = 0x7f090136;
    public static final int ivThumb = 0x7f090137;
    public static final int ivVague = 0x7f090138;
    public static final int iv_arrow = 0x7f090139;
    public static final int iv_beauty_switch = 0x7f09013a;
    public static final int iv_camera_back = 0x7f09013b;
    public static final int iv_camera_confirm = 0x7f09013c;
    public static final int iv_default_menu = 0x7f09013d;
    public static final int iv_flash_switch = 0x7f09013e;
    public static final int iv_loading = 0x7f09013f;
    public static final int iv_tab_icon = 0x7f090140;
    public static final int jumpToEnd = 0x7f090141;
    public static final int jumpToStart = 0x7f090142;
    public static final int jz_fullscreen_id = 0x7f090143;
    public static final int jz_tiny_id = 0x7f090144;
    public static final int k_alert_dialog_image = 0x7f090145;
    public static final int k_alert_dialog_message = 0x7f090146;
    public static final int k_alert_dialog_title = 0x7f090147;
    public static final int labeled = 0x7f090148;
    public static final int largeLabel = 0x7f090149;
    public static final int layout_bottom = 0x7f09014a;
    public static final int layout_dialog_content = 0x7f09014b;
    public static final int layout_top = 0x7f09014c;
    public static final int left = 0x7f09014d;
    public static final int lemon_recycler_view = 0x7f09014e;
    public static final int lemon_refresh_layout = 0x7f09014f;
    /**
     * line1 and line3 hold adjacent values, 0x150 and 0x151. Values follow rank among the names
     * present, not the digit in the name, so line3 is line1 plus one.
     */
    public static final int line1 = 0x7f090150;
    public static final int line3 = 0x7f090151;
    public static final int linear = 0x7f090152;
    public static final int listMode = 0x7f090153;
    public static final int list_item = 0x7f090154;
    public static final int llAutoPay = 0x7f090155;
    public static final int llChatSend = 0x7f090156;
    public static final int llContent = 0x7f090157;
    public static final int llOne = 0x7f090158;
    public static final int llShare = 0x7f090159;
    public static final int llShareRecode = 0x7f09015a;
    public static final int llTNB = 0x7f09015b;
    public static final int llThree = 0x7f09015c;
    public static final int llTow = 0x7f09015d;
    public static final int ll_function = 0x7f09015e;
    public static final int ll_tap = 0x7f09015f;
    public static final int loPageTurningPoint = 0x7f090160;
    public static final int load_more_Layout = 0x7f090161;
    public static final int load_more_error = 0x7f090162;
    public static final int load_more_loading = 0x7f090163;
    public static final int loading = 0x7f090164;
    /**
     * mCapture, mGLSurfaceView and mLinearLayout sort before mainframe_error_container_id because
     * their uppercase second letters are lower than 'a'. They take 0x165 through 0x167.
     */
    public static final int mCapture = 0x7f090165;
    public static final int mGLSurfaceView = 0x7f090166;
    public static final int mLinearLayout = 0x7f090167;
    public static final int mainframe_error_container_id = 0x7f090168;
    public static final int mainframe_error_viewsub_id = 0x7f090169;
    public static final int masked = 0x7f09016a;
    public static final int media_actions = 0x7f09016b;
    public static final int menu_item_add_image = 0x7f09016c;
    public static final int message = 0x7f09016d;
    public static final int mid_line = 0x7f09016e;
    public static final int middle = 0x7f09016f;
    public static final int min = 0x7f090170;
    public static final int mini = 0x7f090171;
    public static final int month = 0x7f090172;
    public static final int mtrl_child_content_container = 0x7f090173;
    public static final int mtrl_internal_children_alpha_tag = 0x7f090174;
    public static final int multiply = 0x7f090175;
    public static final int navigationView = 0x7f090176;
    public static final int navigation_header_container = 0x7f090177;
    public static final int never = 0x7f090178;
    public static final int no_button_dialog_bg_temp = 0x7f090179;
    public static final int no_more_view = 0x7f09017a;
    public static final int none = 0x7f09017b;
    public static final int normal = 0x7f09017c;
    public static final int notification_background = 0x7f09017d;
    public static final int notification_main_column = 0x7f09017e;
    public static final int notification_main_column_container = 0x7f09017f;
    public static final int off = 0x7f090180;
    public static final int on = 0x7f090181;
    /**
     * options1 to options3 are 0x182 to 0x184. optionspicker follows at 0x185 because every digit
     * sorts below any lowercase letter.
     */
    public static final int options1 = 0x7f090182;
    public static final int options2 = 0x7f090183;
    public static final int options3 = 0x7f090184;
    public static final int optionspicker = 0x7f090185;
    public static final int outline = 0x7f090186;
    public static final int outmost_container = 0x7f090187;
    public static final int packed = 0x7f090188;
    public static final int parallax = 0x7f090189;
    public static final int parent = 0x7f09018a;
    public static final int parentPanel = 0x7f09018b;
    public static final int parentRelative = 0x7f09018c;
    public static final int parent_matrix = 0x7f09018d;
    public static final int path = 0x7f09018e;
    public static final int pathRelative = 0x7f09018f;
    public static final int percent = 0x7f090190;
    public static final int picker_bottombar = 0x7f090191;
    public static final int picker_bottombar_preview = 0x7f090192;
    public static final int picker_bottombar_select = 0x7f090193;
    public static final int pin = 0x7f090194;
    public static final int popLayoutId = 0x7f090195;
    /**
     * position, positionX and positionY are 0x196, 0x197 and 0x198. The bare prefix comes first,
     * and 'X' sorts before 'Y'.
     */
    public static final int position = 0x7f090196;
    public static final int positionX = 0x7f090197;
    public static final int positionY = 0x7f090198;
    public static final int profiles = 0x7f090199;
    public static final int progress_bar_album_select = 0x7f09019a;
    public static final int progress_bar_image_select = 0x7f09019b;
    public static final int progress_circular = 0x7f09019c;
    public static final int progress_horizontal = 0x7f09019d;
    public static final int pushPrograssBar = 0x7f09019e;
    /**
     * The push_notification_ fields run from 0x19f to 0x1ae in character order. For example,
     * push_notification_style_1 (0x1a7) precedes push_notification_style_1_big_icon (0x1a8) as its
     * prefix, and push_notification_style_default comes after the style_1 group.
     */
    public static final int push_notification_bg = 0x7f09019f;
    public static final int push_notification_big_icon = 0x7f0901a0;
    public static final int push_notification_content = 0x7f0901a1;
    public static final int push_notification_content_one_line = 0x7f0901a2;
    public static final int push_notification_date = 0x7f0901a3;
    public static final int push_notification_dot = 0x7f0901a4;
    public static final int push_notification_layout_lefttop = 0x7f0901a5;
    public static final int push_notification_small_icon = 0x7f0901a6;
    public static final int push_notification_style_1 = 0x7f0901a7;
    public static final int push_notification_style_1_big_icon = 0x7f0901a8;
    public static final int push_notification_style_1_content = 0x7f0901a9;
    public static final int push_notification_style_1_date = 0x7f0901aa;
    public static final int push_notification_style_1_title = 0x7f0901ab;
    public static final int push_notification_style_default = 0x7f0901ac;
    public static final int push_notification_sub_title = 0x7f0901ad;
    public static final int push_notification_title = 0x7f0901ae;
    public static final int push_root_view = 0x7f0901af;
    public static final int radio = 0x7f0901b0;
    public static final int ratio = 0x7f0901b1;
    public static final int rbCharm = 0x7f0901b2;
    public static final int rbFollow = 0x7f0901b3;
    public static final int rbGold = 0x7f0901b4;
    public static final int rbReCommend = 0x7f0901b5;
    public static final int rectangles = 0x7f0901b6;
    public static final int recyclerView = 0x7f0901b7;
    public static final int refreshLayout = 0x7f0901b8;
    public static final int replay_text = 0x7f0901b9;
    public static final int resolution = 0x7f0901ba;
    public static final int retry_btn = 0x7f0901bb;
    public static final int retry_layout = 0x7f0901bc;
    public static final int reverseSawtooth = 0x7f0901bd;
    public static final int rgTabHome = 0x7f0901be;
    public static final int rgTabLayout = 0x7f0901bf;
    public static final int rgTabRanking = 0x7f0901c0;
    public static final int right = 0x7f0901c1;
    public static final int right_icon = 0x7f0901c2;
    public static final int right_side = 0x7f0901c3;
    public static final int ripple = 0x7f0901c4;
    /**
     * The rl names with uppercase letters after the prefix occupy 0x1c5 to 0x1d1. rl_camera_before
     * and rl_camera_later follow at 0x1d2 and 0x1d3, again because uppercase letters sort below
     * the underscore.
     */
    public static final int rlCashWithdrawal = 0x7f0901c5;
    public static final int rlConsumptionDetail = 0x7f0901c6;
    public static final int rlExchange = 0x7f0901c7;
    public static final int rlGiftUserInfo = 0x7f0901c8;
    public static final int rlInvationCode = 0x7f0901c9;
    public static final int rlInvitationFriend = 0x7f0901ca;
    public static final int rlMe = 0x7f0901cb;
    public static final int rlMyMoneyPackage = 0x7f0901cc;
    public static final int rlRichpushTitleBar = 0x7f0901cd;
    public static final int rlSecuritySetting = 0x7f0901ce;
    public static final int rlSwitchAccount = 0x7f0901cf;
    public static final int rlUserAuth = 0x7f0901d0;
    public static final int rlUserInfo = 0x7f0901d1;
    public static final int rl_camera_before = 0x7f0901d2;
    public static final int rl_camera_later = 0x7f0901d3;
    public static final int room_name = 0x7f0901d4;
    public static final int root = 0x7f0901d5;
    public static final int round1 = 0x7f0901d6;
    public static final int round2 = 0x7f0901d7;
    public static final int rtv_msg_tip = 0x7f0901d8;
    public static final int rv_topbar = 0x7f0901d9;
    public static final int save_image_matrix = 0x7f0901da;
    public static final int save_non_transition_alpha = 0x7f0901db;
    public static final int save_scale_type = 0x7f0901dc;
    public static final int sawtooth = 0x7f0901dd;
    public static final int screen = 0x7f0901de;
    public static final int scroll = 0x7f0901df;
    public static final int scrollIndicatorDown = 0x7f0901e0;
    public static final int scrollIndicatorUp = 0x7f0901e1;
    public static final int scrollView = 0x7f0901e2;
    public static final int scrollable = 0x7f0901e3;
    public static final int search_badge = 0x7f0901e4;
    public static final int search_bar = 0x7f0901e5;
    public static final int search_button = 0x7f0901e6;
    public static final int search_close_btn = 0x7f0901e7;
    public static final int search_edit_frame = 0x7f0901e8;
    public static final int search_go_btn = 0x7f0901e9;
    public static final int search_mag_icon = 0x7f0901ea;
    public static final int search_plate = 0x7f0901eb;
    public static final int search_src_text = 0x7f0901ec;
    public static final int search_voice_btn = 0x7f0901ed;
    public static final int second = 0x7f0901ee;
    public static final int select_dialog_listview = 0x7f0901ef;
    public static final int selected = 0x7f0901f0;
    /**
     * The set_contrast_ group takes 0x1f1 to 0x1f5. Within the radio group entries, "_high",
     * "_low" and "_normal" sort by their first letters h, l, n, after the shorter prefix
     * set_contrast_radio_group.
     */
    public static final int set_contrast_label = 0x7f0901f1;
    public static final int set_contrast_radio_group = 0x7f0901f2;
    public static final int set_contrast_radio_group_high = 0x7f0901f3;
    public static final int set_contrast_radio_group_low = 0x7f0901f4;
    public static final int set_contrast_radio_group_normal = 0x7f0901f5;
    public static final int set_lightness_label = 0x7f0901f6;
    public static final int set_lightness_seek_bar = 0x7f0901f7;
    public static final int set_redness_label = 0x7f0901f8;
    public static final int set_redness_seek_bar = 0x7f0901f9;
    public static final int set_smoothness_label = 0x7f0901fa;
    public static final int set_smoothness_seek_bar = 0x7f0901fb;
    public static final int shortcut = 0x7f0901fc;
    public static final int showCustom = 0x7f0901fd;
    public static final int showHome = 0x7f0901fe;
    public static final int showTitle = 0x7f0901ff;
    public static final int sin = 0x7f090200;
    public static final int sizeX = 0x7f090201;
    public static final int sizeY = 0x7f090202;
    public static final int smallLabel = 0x7f090203;
    public static final int small_video_view_container = 0x7f090204;
    public static final int small_video_view_dock = 0x7f090205;
    public static final int smartRefreshLayout = 0x7f090206;
    public static final int snackbar_action = 0x7f090207;
    public static final int snackbar_text = 0x7f090208;
    public static final int snap = 0x7f090209;
    public static final int snapMargins = 0x7f09020a;
    public static final int spacer = 0x7f09020b;
    public static final int spinner = 0x7f09020c;
    public static final int spline = 0x7f09020d;
    public static final int split_action_bar = 0x7f09020e;
    public static final int spread = 0x7f09020f;
    public static final int spread_inside = 0x7f090210;
    public static final int square = 0x7f090211;
    /**
     * src_atop, src_in and src_over take consecutive values 0x212, 0x213 and 0x214, ordered by the
     * letters a, i, o.
     */
    public static final int src_atop = 0x7f090212;
    public static final int src_in = 0x7f090213;
    public static final int src_over = 0x7f090214;
    public static final int standard = 0x7f090215;
    public static final int start = 0x7f090216;
    public static final int startHorizontal = 0x7f090217;
    public static final int startVertical = 0x7f090218;
    public static final int start_layout = 0x7f090219;
    public static final int status_bar_latest_event_content = 0x7f09021a;
    public static final int statusbarutil_fake_status_bar_view = 0x7f09021b;
    public static final int statusbarutil_translucent_view = 0x7f09021c;
    public static final int stop = 0x7f09021d;
    public static final int stretch = 0x7f09021e;
    public static final int submenuarrow = 0x7f09021f;
    public static final int submit_area = 0x7f090220;
    public static final int surface_container = 0x7f090221;
    public static final int swipe = 0x7f090222;
    public static final int systemVideoView = 0x7f090223;
    public static final int tabMode = 0x7f090224;
    public static final int tabhost_home = 0x7f090225;
    public static final int tabhost_me = 0x7f090226;
    public static final int tabhost_navigation = 0x7f090227;
    /**
     * The tag_ fields from tag_accessibility_actions to tag_unhandled_key_listeners fill 0x228 to
     * 0x22f. taggleId comes after them because the underscore (0x5f) sorts below 'g' (0x67).
     */
    public static final int tag_accessibility_actions = 0x7f090228;
    public static final int tag_accessibility_clickable_spans = 0x7f090229;
    public static final int tag_accessibility_heading = 0x7f09022a;
    public static final int tag_accessibility_pane_title = 0x7f09022b;
    public static final int tag_screen_reader_focusable = 0x7f09022c;
    public static final int tag_transition_group = 0x7f09022d;
    public static final int tag_unhandled_key_event_manager = 0x7f09022e;
    public static final int tag_unhandled_key_listeners = 0x7f09022f;
    public static final int taggleId = 0x7f090230;
    public static final int text = 0x7f090231;
    public static final int text2 = 0x7f090232;
    public static final int textSpacerNoButtons = 0x7f090233;
    public static final int textSpacerNoTitle = 0x7f090234;
    public static final int textStart = 0x7f090235;
    public static final int text_input_password_toggle = 0x7f090236;
    public static final int text_view_album_name = 0x7f090237;
    public static final int text_view_error = 0x7f090238;
    public static final int text_view_request_permission = 0x7f090239;
    public static final int textinput_counter = 0x7f09023a;
    public static final int textinput_error = 0x7f09023b;
    public static final int textinput_helper_text = 0x7f09023c;
    public static final int thumb = 0x7f09023d;
    public static final int time = 0x7f09023e;
    public static final int timepicker = 0x7f09023f;
    public static final int title = 0x7f090240;
    public static final int titleDividerNoCustom = 0x7f090241;
    public static final int title_template = 0x7f090242;
    public static final int toggle = 0x7f090243;
    public static final int toolbar = 0x7f090244;
    public static final int top = 0x7f090245;
    /**
     * top_area is written above topPanel but holds the larger value, 0x7f090247 against
     * 0x7f090246. Values follow character-code order, in which 'P' (0x50) precedes '_' (0x5f), not
     * the line order here. Renumbering by line position would swap these two.
     */
    public static final int top_area = 0x7f090247;
    public static final int topPanel = 0x7f090246;
    /**
     * total resumes the normal sequence at 0x248, one above top_area's 0x247, so the values stay
     * contiguous despite the order in which the two lines above are written.
     */
    public static final int total = 0x7f090248;
    public static final int touch_outside = 0x7f090249;
    public static final int transitionToEnd = 0x7f09024a;
    public static final int transitionToStart = 0x7f09024b;
    public static final int transition_current_scene = 0x7f09024c;
    public static final int transition_layout_save = 0x7f09024d;
    public static final int transition_position = 0x7f09024e;
    public static final int transition_scene_layoutid_cache = 0x7f09024f;
    public static final int transition_transform = 0x7f090250;
    public static final int triangle = 0x7f090251;
    /**
     * tv is 0x252, ahead of the tv names with uppercase letters after the prefix, which run from
     * tvAddress at 0x253 to tvWatchCount at 0x28d. The tv_ names start at tv_brightness, 0x28e.
     */
    public static final int tv = 0x7f090252;
    public static final int tvAddress = 0x7f090253;
    public static final int tvBleIncome = 0x7f090254;
    public static final int tvBleNormalIncome = 0x7f090255;
    public static final int tvCancle = 0x7f090256;
    public static final int tvChangeLanguage = 0x7f090257;
    public static final int tvCode = 0x7f090258;
    public static final int tvCoins = 0x7f090259;
    public static final int tvConer = 0x7f09025a;
    public static final int tvContent = 0x7f09025b;
    public static final int tvCopyPackageAddress = 0x7f09025c;
    public static final int tvCount = 0x7f09025d;
    public static final int tvCountDown = 0x7f09025e;
    public static final int tvCountManger = 0x7f09025f;
    public static final int tvCurrentTime = 0x7f090260;
    public static final int tvDescription = 0x7f090261;
    public static final int tvDiamondsCount = 0x7f090262;
    public static final int tvFanCount = 0x7f090263;
    public static final int tvFans = 0x7f090264;
    public static final int tvFollow = 0x7f090265;
    public static final int tvFollowCount = 0x7f090266;
    public static final int tvGetMoney = 0x7f090267;
    public static final int tvGiftName = 0x7f090268;
    public static final int tvGiftUserName = 0x7f090269;
    public static final int tvInsure = 0x7f09026a;
    public static final int tvLookDetail = 0x7f09026b;
    public static final int tvMe = 0x7f09026c;
    public static final int tvMoney = 0x7f09026d;
    public static final int tvNickName = 0x7f09026e;
    public static final int tvNickNameOne = 0x7f09026f;
    public static final int tvNickNameThree = 0x7f090270;
    public static final int tvNickNameTow = 0x7f090271;
    public static final int tvOk = 0x7f090272;
    public static final int tvPayCount = 0x7f090273;
    public static final int tvPayType = 0x7f090274;
    public static final int tvPeaplerNumber = 0x7f090275;
    public static final int tvPionter = 0x7f090276;
    public static final int tvPoint = 0x7f090277;
    public static final int tvPointOne = 0x7f090278;
    public static final int tvPointThree = 0x7f090279;
    public static final int tvPointTow = 0x7f09027a;
    public static final int tvPosition = 0x7f09027b;
    public static final int tvPraise = 0x7f09027c;
    public static final int tvRichpushTitle = 0x7f09027d;
    public static final int tvRole = 0x7f09027e;
    public static final int tvSeconds = 0x7f09027f;
    public static final int tvSelectPiture = 0x7f090280;
    public static final int tvSencand = 0x7f090281;
    public static final int tvSends = 0x7f090282;
    public static final int tvStatus = 0x7f090283;
    public static final int tvTakePiture = 0x7f090284;
    public static final int tvTheme = 0x7f090285;
    public static final int tvTime = 0x7f090286;
    public static final int tvTitle = 0x7f090287;
    public static final int tvToExchange = 0x7f090288;
    public static final int tvTotalIncome = 0x7f090289;
    public static final int tvType = 0x7f09028a;
    public static final int tvUserInfo = 0x7f09028b;
    public static final int tvUserName = 0x7f09028c;
    public static final int tvWatchCount = 0x7f09028d;
    public static final int tv_brightness = 0x7f09028e;
    public static final int tv_current = 0x7f09028f;
    public static final int tv_default_menu = 0x7f090290;
    public static final int tv_default_toolbar = 0x7f090291;
    public static final int tv_duration = 0x7f090292;
    public static final int tv_msg = 0x7f090293;
    public static final int tv_tab_title = 0x7f090294;
    public static final int tv_volume = 0x7f090295;
    /**
     * unchecked, uniform and unlabeled take 0x296, 0x297 and 0x298. They are compared at the third
     * character: 'c', 'i', 'l'.
     */
    public static final int unchecked = 0x7f090296;
    public static final int uniform = 0x7f090297;
    public static final int unlabeled = 0x7f090298;
    public static final int up = 0x7f090299;
    public static final int useLogo = 0x7f09029a;
    public static final int video = 0x7f09029b;
    public static final int video_current_time = 0x7f09029c;
    public static final int video_item = 0x7f09029d;
    public static final int video_quality_wrapper_area = 0x7f09029e;
    public static final int video_view_container = 0x7f09029f;
    public static final int viewLine = 0x7f0902a0;
    public static final int viewPager = 0x7f0902a1;
    public static final int view_alpha = 0x7f0902a2;
    public static final int view_offset_helper = 0x7f0902a3;
    public static final int visible = 0x7f0902a4;
    public static final int volume_image_tip = 0x7f0902a5;
    public static final int volume_progressbar = 0x7f0902a6;
    public static final int vsGiftLayout = 0x7f0902a7;
    public static final int vsPlaying = 0x7f0902a8;
    public static final int webView = 0x7f0902a9;
    public static final int web_parent_layout_id = 0x7f0902aa;
    /**
     * wheel_1 to wheel_5 are consecutive, 0x2ab to 0x2af. As with btn_, the single-digit suffixes
     * keep rank and digit in step within the group.
     */
    public static final int wheel_1 = 0x7f0902ab;
    public static final int wheel_2 = 0x7f0902ac;
    public static final int wheel_3 = 0x7f0902ad;
    public static final int wheel_4 = 0x7f0902ae;
    public static final int wheel_5 = 0x7f0902af;
    public static final int withText = 0x7f0902b0;
    /**
     * wrap (0x2b1) precedes wrap_content (0x2b2) as its prefix, and withText (0x2b0) comes before
     * both because 'i' sorts below 'r'.
     */
    public static final int wrap = 0x7f0902b1;
    public static final int wrap_content = 0x7f0902b2;
    public static final int wvPopwin = 0x7f0902b3;
    /**
     * year has the highest rank, 0x2b4 = 692. With ALT at rank 0, that makes 693 constants in all,
     * and the largest value is 0x7f0902b4 = 2131296948.
     */
    public static final int year = 0x7f0902b4;
}
