/*
 * Holds integer resource identifiers as constants, grouped by resource kind in nested static
 * classes: attributes, colors, dimensions, drawables, view ids, layouts, strings, styles and
 * styleable entries. Every field is a static final int set from a literal, so each one is a
 * compile-time constant that can appear in annotation arguments and switch case labels. The values
 * run one after another from 1 at the start of attr to 558 at the end of styleable, so no two
 * fields anywhere in the class share a number. The androidx.annotation markers on the fields let
 * Android lint warn when an int of one kind is passed where another kind is expected. They add no
 * runtime check, and since there are no methods or mutable fields, no call order matters.
 */
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Final, with no fields or methods of its own; every value sits in a nested class, so callers read
 * constants as R2.group.name and never need an instance. Because each field is a constant
 * variable, javac copies the number itself into every class that reads it. Renumbering an entry
 * therefore leaves already compiled callers holding the old number until they are rebuilt, and two
 * builds that disagree would refer to different entries.
 */
public final class R2 {
    /**
     * Attribute identifiers, numbered 1 to 65 in the order written and marked AttrRes. Lint
     * accepts them where an attribute reference is expected and warns if one is passed where, for
     * example, a ColorRes or StringRes int is required. None of these numbers is reused by any
     * other group in this class.
     */
    public static final class attr {
        /**
         * The styleable group further down has CustomButtonLayout_button_center_icon, whose name
         * ends with this attribute's name, but its value is 499, not 1. The link between an
         * attribute here and its styleable entry is the shared name, never the number.
         */
        @AttrRes
        public static final int button_center_icon = 1;
        @AttrRes
        public static final int button_is_disable = 2;
        @AttrRes
        public static final int button_layout_margin_left = 3;
        @AttrRes
        public static final int button_layout_margin_right = 4;
        @AttrRes
        public static final int button_layout_text = 5;
        @AttrRes
        public static final int button_layout_text_size = 6;
        @AttrRes
        public static final int button_layout_text_style = 7;
        @AttrRes
        public static final int button_layout_type = 8;
        @AttrRes
        public static final int button_show_progress = 9;
        @AttrRes
        public static final int button_side_icon = 10;
        /**
         * Although its name lacks the input_layout prefix, this attribute (11) pairs with
         * CustomInputLayout_header_text_style (509), the first of the fourteen CustomInputLayout
         * entries in styleable.
         */
        @AttrRes
        public static final int header_text_style = 11;
        @AttrRes
        public static final int input_layout_header = 12;
        @AttrRes
        public static final int input_layout_header_visibility = 13;
        @AttrRes
        public static final int input_layout_hint = 14;
        @AttrRes
        public static final int input_layout_hint_visibility = 15;
        @AttrRes
        public static final int input_layout_icon = 16;
        @AttrRes
        public static final int input_layout_input_type = 17;
        @AttrRes
        public static final int input_layout_left_message = 18;
        @AttrRes
        public static final int input_layout_left_message_visibility = 19;
        @AttrRes
        public static final int input_layout_max_length = 20;
        @AttrRes
        public static final int input_layout_message = 21;
        @AttrRes
        public static final int input_layout_message_visibility = 22;
        @AttrRes
        public static final int input_layout_text_gravity = 23;
        @AttrRes
        public static final int input_layout_text_style = 24;
        /**
         * The four attributes from 25 to 28 pair by name with the LoadingCustomView entries 523 to
         * 526. shadow_position, at 28, belongs to that same group despite its different prefix.
         */
        @AttrRes
        public static final int loading_color = 25;
        @AttrRes
        public static final int loading_speed = 26;
        @AttrRes
        public static final int loading_width = 27;
        @AttrRes
        public static final int shadow_position = 28;
        /**
         * Spinner_spinnerHeader in styleable is 529, which is 500 above this value, while
         * CustomButtonLayout_button_center_icon sits 498 above button_center_icon. The gap changes
         * from group to group, so no code may compute a styleable value from an attribute value or
         * the reverse.
         */
        @AttrRes
        public static final int spinnerHeader = 29;
        @AttrRes
        public static final int spinnerHint = 30;
        @AttrRes
        public static final int spinnerIsOptional = 31;
        @AttrRes
        public static final int spinnerIsRequired = 32;
        /**
         * The seven style…Button attributes, 33 through 39, have no entry with a matching name in
         * styleable. Every other attribute in this group has at least one.
         */
        @AttrRes
        public static final int styleLargeFillButton = 33;
        @AttrRes
        public static final int styleMediumFillButton = 34;
        @AttrRes
        public static final int styleSmallFillButton = 35;
        @AttrRes
        public static final int styleSmallOutlinedButtonCenterIcon = 36;
        @AttrRes
        public static final int styleXLargeFillButton = 37;
        @AttrRes
        public static final int styleXLargeOutlinedButton = 38;
        @AttrRes
        public static final int styleXSmallFillButton = 39;
        /**
         * The 26 attributes from 40 to 65 match the TextField entries 533 to 558 by name, in the
         * same order. For example, textFieldHeader 40 pairs with 533, and textFieldTextGravity 65
         * pairs with 558.
         */
        @AttrRes
        public static final int textFieldHeader = 40;
        @AttrRes
        public static final int textFieldHint = 41;
        @AttrRes
        public static final int textFieldHintGravity = 42;
        @AttrRes
        public static final int textFieldImeOptions = 43;
        @AttrRes
        public static final int textFieldInputType = 44;
        @AttrRes
        public static final int textFieldIsOptional = 45;
        @AttrRes
        public static final int textFieldIsRequired = 46;
        /**
         * Two styleable entries end with this name: MultilineTextField_textFieldLines at 527 and
         * TextField_textFieldLines at 540. A lookup that starts from the attribute must know which
         * group it is reading, or it gets the other index.
         */
        @AttrRes
        public static final int textFieldLines = 47;
        @AttrRes
        public static final int textFieldMaxLength = 48;
        /**
         * This name also appears twice in styleable: MultilineTextField_textFieldMaxLines is 528
         * and TextField_textFieldMaxLines is 542. Both correspond to this single attribute value,
         * 49.
         */
        @AttrRes
        public static final int textFieldMaxLines = 49;
        @AttrRes
        public static final int textFieldMessage = 50;
        @AttrRes
        public static final int textFieldMessage2 = 51;
        @AttrRes
        public static final int textFieldMessage3 = 52;
        @AttrRes
        public static final int textFieldMessageIcon = 53;
        @AttrRes
        public static final int textFieldNextFocusForward = 54;
        @AttrRes
        public static final int textFieldPaddingLeft = 55;
        @AttrRes
        public static final int textFieldPaddingRight = 56;
        @AttrRes
        public static final int textFieldShowMaxLength = 57;
        @AttrRes
        public static final int textFieldShowSideSeparator = 58;
        @AttrRes
        public static final int textFieldSideIcon = 59;
        @AttrRes
        public static final int textFieldSideIconTintColor = 60;
        @AttrRes
        public static final int textFieldSideText = 61;
        @AttrRes
        public static final int textFieldSideUrl = 62;
        @AttrRes
        public static final int textFieldState = 63;
        @AttrRes
        public static final int textFieldText = 64;
        /**
         * 65 is the last attribute value, and the color group starts at 66 right after it. A new
         * attribute given 66 would collide with backgroundErrorToast and break the rule that every
         * number in the class is distinct.
         */
        @AttrRes
        public static final int textFieldTextGravity = 65;
    }

    /**
     * Color resource ids, 66 to 236, marked ColorRes. Many colors appear under a plain name and a
     * _light_mode name with consecutive values, such as page_background 193 and
     * page_background_light_mode 194. This class only stores both numbers; it does not choose
     * between them.
     */
    public static final class color {
        @ColorRes
        public static final int backgroundErrorToast = 66;
        @ColorRes
        public static final int background_shimmer = 67;
        /**
         * The bratera entries (68 to 71) come before black (72), although the name bratera sorts
         * after black. Position in this group is therefore not alphabetical, and a value cannot be
         * found by searching for a name in sorted order.
         */
        @ColorRes
        public static final int bratera = 68;
        @ColorRes
        public static final int bratera100 = 69;
        @ColorRes
        public static final int bratera500 = 70;
        @ColorRes
        public static final int brateraP = 71;
        @ColorRes
        public static final int black = 72;
        @ColorRes
        public static final int blackGray = 73;
        @ColorRes
        public static final int blackGrayWhite100 = 74;
        @ColorRes
        public static final int blackGrayWhite200 = 75;
        /**
         * Names here differ only by case or underscores but hold distinct values.
         * blackGrayWhite300 is 76, blackGrayWhite_300 is 82, black_gray_white300 is 99 and
         * black_gray_white_300 is 107, so using a similar spelling reads a different entry.
         */
        @ColorRes
        public static final int blackGrayWhite300 = 76;
        @ColorRes
        public static final int blackGrayWhite400 = 77;
        @ColorRes
        public static final int blackGrayWhite500 = 78;
        @ColorRes
        public static final int blackGrayWhite600 = 79;
        @ColorRes
        public static final int blackGrayWhite700 = 80;
        @ColorRes
        public static final int blackGrayWhite800 = 81;
        @ColorRes
        public static final int blackGrayWhite_300 = 82;
        @ColorRes
        public static final int blackGrayWhite_400 = 83;
        @ColorRes
        public static final int blackGrayWhite_700 = 84;
        @ColorRes
        public static final int blackGrayWhite_800 = 85;
        @ColorRes
        public static final int blackGray_400 = 86;
        @ColorRes
        public static final int blackGray_500 = 87;
        @ColorRes
        public static final int blackGray_600 = 88;
        @ColorRes
        public static final int blackGray_800 = 89;
        @ColorRes
        public static final int blackGray_900 = 90;
        @ColorRes
        public static final int blackP = 91;
        @ColorRes
        public static final int black_and_white = 92;
        @ColorRes
        public static final int black_and_white_light_mode = 93;
        @ColorRes
        public static final int black_dark = 94;
        @ColorRes
        public static final int black_gray = 95;
        @ColorRes
        public static final int black_gray_white = 96;
        @ColorRes
        public static final int black_gray_white200 = 97;
        /**
         * The _20alpha entry is its own id, 98. It is not something derived from
         * black_gray_white200 (97) at runtime, so it must be referenced by this exact name.
         */
        @ColorRes
        public static final int black_gray_white200_20alpha = 98;
        @ColorRes
        public static final int black_gray_white300 = 99;
        @ColorRes
        public static final int black_gray_white500 = 100;
        @ColorRes
        public static final int black_gray_white600 = 101;
        @ColorRes
        public static final int black_gray_white700 = 102;
        @ColorRes
        public static final int black_gray_white800 = 103;
        @ColorRes
        public static final int black_gray_white_100 = 104;
        @ColorRes
        public static final int black_gray_white_1000 = 105;
        @ColorRes
        public static final int black_gray_white_200 = 106;
        @ColorRes
        public static final int black_gray_white_300 = 107;
        @ColorRes
        public static final int black_gray_white_400 = 108;
        @ColorRes
        public static final int black_gray_white_500 = 109;
        @ColorRes
        public static final int black_gray_white_600 = 110;
        @ColorRes
        public static final int black_gray_white_700 = 111;
        @ColorRes
        public static final int black_gray_white_800 = 112;
        @ColorRes
        public static final int black_gray_white_900 = 113;
        @ColorRes
        public static final int black_gray_white_a100 = 114;
        @ColorRes
        public static final int black_transparent_dark = 115;
        @ColorRes
        public static final int blue100 = 116;
        @ColorRes
        public static final int blueP = 117;
        @ColorRes
        public static final int blue_link = 118;
        @ColorRes
        public static final int border_day_night_1 = 119;
        @ColorRes
        public static final int border_day_night_1_light_mode = 120;
        @ColorRes
        public static final int colorAccent = 121;
        @ColorRes
        public static final int colorPrimary = 122;
        @ColorRes
        public static final int colorPrimaryDark = 123;
        @ColorRes
        public static final int colorPrimaryLight = 124;
        @ColorRes
        public static final int darkRed = 125;
        @ColorRes
        public static final int dark_blue = 126;
        @ColorRes
        public static final int dark_gray = 127;
        @ColorRes
        public static final int darker_blue = 128;
        @ColorRes
        public static final int darker_gray = 129;
        @ColorRes
        public static final int darker_gray_and_lighter_gray = 130;
        @ColorRes
        public static final int darker_gray_and_lighter_gray_dark_mode = 131;
        @ColorRes
        public static final int darker_gray_and_lighter_gray_light_mode = 132;
        @ColorRes
        public static final int darker_secondary = 133;
        @ColorRes
        public static final int disableButtonColor = 134;
        @ColorRes
        public static final int disableLightText = 135;
        @ColorRes
        public static final int disableTextColor = 136;
        @ColorRes
        public static final int divider_color = 137;
        @ColorRes
        public static final int divider_color_2 = 138;
        @ColorRes
        public static final int divider_color_2_light_mode = 139;
        @ColorRes
        public static final int divider_color_light_mode = 140;
        @ColorRes
        public static final int error_red = 141;
        @ColorRes
        public static final int fix_white = 142;
        @ColorRes
        public static final int fix_white_and_fix_black = 143;
        @ColorRes
        public static final int fix_white_and_fix_black_light_mode = 144;
        @ColorRes
        public static final int gray = 145;
        @ColorRes
        public static final int gray_700 = 146;
        @ColorRes
        public static final int gray_800 = 147;
        @ColorRes
        public static final int gray_900 = 148;
        @ColorRes
        public static final int gray_900_space_gray = 149;
        @ColorRes
        public static final int gray_tabview = 150;
        @ColorRes
        public static final int green = 151;
        @ColorRes
        public static final int green100 = 152;
        @ColorRes
        public static final int greenBale = 153;
        @ColorRes
        public static final int green_500 = 154;
        @ColorRes
        public static final int green_dark = 155;
        @ColorRes
        public static final int grey_200 = 156;
        @ColorRes
        public static final int icon_color_fifth = 157;
        @ColorRes
        public static final int icon_color_fifth_light_mode = 158;
        @ColorRes
        public static final int icon_color_fourth = 159;
        @ColorRes
        public static final int icon_color_fourth_light_mode = 160;
        @ColorRes
        public static final int icon_color_primary = 161;
        @ColorRes
        public static final int icon_color_primary_light_mode = 162;
        @ColorRes
        public static final int icon_color_sixth = 163;
        @ColorRes
        public static final int icon_color_sixth_light_mode = 164;
        @ColorRes
        public static final int icon_color_third = 165;
        @ColorRes
        public static final int icon_color_third_light_mode = 166;
        /**
         * lightGray (167) and light_gray (168) are two separate ids that differ only in spelling.
         * The same holds for mainTextGray (176) and main_text_gray (177) below.
         */
        @ColorRes
        public static final int lightGray = 167;
        @ColorRes
        public static final int light_gray = 168;
        @ColorRes
        public static final int light_teaberry = 169;
        @ColorRes
        public static final int light_text = 170;
        @ColorRes
        public static final int light_white = 171;
        @ColorRes
        public static final int lighter_gray = 172;
        @ColorRes
        public static final int lighter_secondary = 173;
        @ColorRes
        public static final int lighter_teaberry = 174;
        @ColorRes
        public static final int link_blue = 175;
        @ColorRes
        public static final int mainTextGray = 176;
        @ColorRes
        public static final int main_text_gray = 177;
        @ColorRes
        public static final int medium_gray = 178;
        @ColorRes
        public static final int navigation_button_background = 179;
        @ColorRes
        public static final int navigation_button_light_mode = 180;
        @ColorRes
        public static final int newColorPrimary = 181;
        @ColorRes
        public static final int newColorPrimary2 = 182;
        @ColorRes
        public static final int newColorPrimary3 = 183;
        @ColorRes
        public static final int newColorPrimary3Shadow = 184;
        @ColorRes
        public static final int newColorPrimaryShadow = 185;
        @ColorRes
        public static final int newOrangeHover = 186;
        @ColorRes
        public static final int orange100 = 187;
        @ColorRes
        public static final int orange200 = 188;
        @ColorRes
        public static final int orangeP200 = 189;
        @ColorRes
        public static final int orange_100 = 190;
        @ColorRes
        public static final int orange_200 = 191;
        @ColorRes
        public static final int outline_button_text_color = 192;
        @ColorRes
        public static final int page_background = 193;
        @ColorRes
        public static final int page_background_light_mode = 194;
        @ColorRes
        public static final int product_window_background = 195;
        @ColorRes
        public static final int product_window_background_gray = 196;
        @ColorRes
        public static final int product_window_background_light_mode = 197;
        @ColorRes
        public static final int pure_white = 198;
        @ColorRes
        public static final int red = 199;
        @ColorRes
        public static final int red100 = 200;
        @ColorRes
        public static final int redP = 201;
        @ColorRes
        public static final int silver = 202;
        @ColorRes
        public static final int snowWhiteP = 203;
        @ColorRes
        public static final int snow_white = 204;
        @ColorRes
        public static final int splashIconBackgroundColor = 205;
        @ColorRes
        public static final int status_bar_light_mode = 206;
        @ColorRes
        public static final int successful_payment_color = 207;
        @ColorRes
        public static final int teaberry = 208;
        @ColorRes
        public static final int text_color_fourth = 209;
        @ColorRes
        public static final int text_color_fourth_light_mode = 210;
        @ColorRes
        public static final int text_color_login = 211;
        @ColorRes
        public static final int text_color_primary = 212;
        @ColorRes
        public static final int text_color_primary_light_mode = 213;
        @ColorRes
        public static final int text_color_secondary = 214;
        @ColorRes
        public static final int text_color_secondary_light_mode = 215;
        @ColorRes
        public static final int text_color_third = 216;
        @ColorRes
        public static final int text_color_third_light_mode = 217;
        @ColorRes
        public static final int toolbar_background = 218;
        @ColorRes
        public static final int toolbar_background_light_mode = 219;
        @ColorRes
        public static final int tour_guid_circlecolor = 220;
        @ColorRes
        public static final int tour_guid_targetcirclecolor = 221;
        @ColorRes
        public static final int tour_guid_textcolor = 222;
        @ColorRes
        public static final int transparent = 223;
        @ColorRes
        public static final int very_light_blue = 224;
        /**
         * white (225), whiteP (226), white_100 (227), pure_white (198) and snow_white (204) are
         * all distinct values, despite their similar names.
         */
        @ColorRes
        public static final int white = 225;
        @ColorRes
        public static final int whiteP = 226;
        @ColorRes
        public static final int white_100 = 227;
        @ColorRes
        public static final int white_and_black = 228;
        @ColorRes
        public static final int white_and_black_light_mode = 229;
        @ColorRes
        public static final int white_and_normal_black = 230;
        @ColorRes
        public static final int white_and_normal_black_light_mode = 231;
        @ColorRes
        public static final int window_background = 232;
        @ColorRes
        public static final int window_background_light_mode = 233;
        @ColorRes
        public static final int yellow100 = 234;
        @ColorRes
        public static final int yellow500 = 235;
        /**
         * 236 ends the color range. Every number from 237 to 558 is already taken by the groups
         * below, so a new color needs a number not used anywhere else in R2.
         */
        @ColorRes
        public static final int yellowP = 236;
    }

    /**
     * Dimension ids, 237 to 270, marked DimenRes. The class stores only the id number, not the
     * size. Lint flags these ints when they are passed where, for example, a DrawableRes or
     * StringRes value is expected.
     */
    public static final class dimen {
        @DimenRes
        public static final int body_text_size = 237;
        @DimenRes
        public static final int button_small_center_icon_padding = 238;
        @DimenRes
        public static final int button_small_inset = 239;
        @DimenRes
        public static final int button_xlarge_inset = 240;
        @DimenRes
        public static final int caption_text_size = 241;
        @DimenRes
        public static final int extend_body_text_size = 242;
        /**
         * The digits in a dimension name give neither its value nor its position. icon_size_12 is
         * 243 and icon_size_48 is 249, yet icon_size_6 comes after them at 250.
         */
        @DimenRes
        public static final int icon_size_12 = 243;
        @DimenRes
        public static final int icon_size_16 = 244;
        @DimenRes
        public static final int icon_size_24 = 245;
        @DimenRes
        public static final int icon_size_32 = 246;
        @DimenRes
        public static final int icon_size_36 = 247;
        @DimenRes
        public static final int icon_size_40 = 248;
        @DimenRes
        public static final int icon_size_48 = 249;
        @DimenRes
        public static final int icon_size_6 = 250;
        @DimenRes
        public static final int image_size_200 = 251;
        @DimenRes
        public static final int margin_10 = 252;
        @DimenRes
        public static final int margin_12 = 253;
        @DimenRes
        public static final int margin_14 = 254;
        @DimenRes
        public static final int margin_16 = 255;
        /**
         * margin_16 is 255, margin_2 is 256 and margin_20 is 257, so margin_2 sits between the 16
         * and 20 entries. Nothing in this class relates the digits in a name to the number stored.
         */
        @DimenRes
        public static final int margin_2 = 256;
        @DimenRes
        public static final int margin_20 = 257;
        @DimenRes
        public static final int margin_24 = 258;
        @DimenRes
        public static final int margin_28 = 259;
        @DimenRes
        public static final int margin_32 = 260;
        @DimenRes
        public static final int margin_4 = 261;
        @DimenRes
        public static final int margin_6 = 262;
        @DimenRes
        public static final int margin_64 = 263;
        @DimenRes
        public static final int margin_8 = 264;
        @DimenRes
        public static final int small_caption_text_size = 265;
        @DimenRes
        public static final int text_field_required_height = 266;
        @DimenRes
        public static final int text_large = 267;
        @DimenRes
        public static final int text_normal = 268;
        @DimenRes
        public static final int text_x_large = 269;
        /**
         * 270 is the last dimension id. The drawable group starts at 271, so this range cannot
         * grow in place without colliding with background_top_rounded.
         */
        @DimenRes
        public static final int toolbar_button_width = 270;
    }

    /**
     * Drawable ids, 271 to 309, marked DrawableRes. The bg_edittext entries 272 to 278 and the
     * bg_spinner pair 279 and 280 are separate, independent ids. Code that swaps a background by
     * state must pass one of these exact numbers, and lint can flag a color id from 66 to 236
     * passed in their place.
     */
    public static final class drawable {
        @DrawableRes
        public static final int background_top_rounded = 271;
        @DrawableRes
        public static final int bg_edittext_disabled = 272;
        @DrawableRes
        public static final int bg_edittext_error = 273;
        @DrawableRes
        public static final int bg_edittext_focused = 274;
        @DrawableRes
        public static final int bg_edittext_normal = 275;
        @DrawableRes
        public static final int bg_edittext_unfocused = 276;
        @DrawableRes
        public static final int bg_edittext_url = 277;
        @DrawableRes
        public static final int bg_edittext_url_disabled = 278;
        @DrawableRes
        public static final int bg_spinner = 279;
        @DrawableRes
        public static final int bg_spinner_error = 280;
        @DrawableRes
        public static final int btn_rounded_orange = 281;
        @DrawableRes
        public static final int custom_button_layout_fill_background = 282;
        @DrawableRes
        public static final int custom_button_layout_fill_background_disable = 283;
        @DrawableRes
        public static final int custom_button_layout_outline_background_4dp = 284;
        @DrawableRes
        public static final int custom_button_layout_outline_background_disable = 285;
        @DrawableRes
        public static final int ic_arrow_back = 286;
        @DrawableRes
        public static final int ic_avatar_placeholder = 287;
        @DrawableRes
        public static final int ic_checked_radio = 288;
        @DrawableRes
        public static final int ic_close_rebrand_gray = 289;
        /**
         * Callers compile against the field name exactly as spelled here. Renaming it breaks every
         * reference, and a differently spelled name does not exist in this class.
         */
        @DrawableRes
        public static final int ic_conversaion_feed = 290;
        @DrawableRes
        public static final int ic_dot = 291;
        @DrawableRes
        public static final int ic_error_500 = 292;
        @DrawableRes
        public static final int ic_error_input_layout = 293;
        @DrawableRes
        public static final int ic_logo_gray_scale_1 = 294;
        @DrawableRes
        public static final int ic_new_next = 295;
        @DrawableRes
        public static final int ic_no_connection = 296;
        @DrawableRes
        public static final int ic_no_item_found = 297;
        @DrawableRes
        public static final int ic_password = 298;
        @DrawableRes
        public static final int ic_password_hide = 299;
        @DrawableRes
        public static final int ic_refresh = 300;
        @DrawableRes
        public static final int ic_timer = 301;
        @DrawableRes
        public static final int ic_unchecked_radio = 302;
        @DrawableRes
        public static final int ic_vendor_avatar = 303;
        @DrawableRes
        public static final int menu_item_background = 304;
        @DrawableRes
        public static final int outlined_small_button_background = 305;
        @DrawableRes
        public static final int outlined_xlarge_button_background = 306;
        @DrawableRes
        public static final int rectangle_rounded_50dp_red_ripple = 307;
        @DrawableRes
        public static final int rectangle_rounded_50dp_red_stroke_only = 308;
        /**
         * 309 is the last drawable. The radio icons ic_checked_radio (288) and ic_unchecked_radio
         * (302) are separate ids from this selector.
         */
        @DrawableRes
        public static final int selector_radio_button = 309;
    }

    /**
     * View ids, 310 to 411, marked IdRes. The nested class is named id_2 rather than id, so a
     * reference is written R2.id_2.name; R2.id does not exist in this class and would not compile.
     */
    public static final class id_2 {
        @IdRes
        public static final int InAppSignUpDescTextView = 310;
        @IdRes
        public static final int InAppSignUpImageView = 311;
        @IdRes
        public static final int InAppSignUpTitleTextView = 312;
        /**
         * bold (313), italic (350) and normal (366), like center, left, right, visible, gone and
         * invisible further on, are ordinary IdRes ints in this group. Nothing in this class ties
         * them to any attribute or styleable entry.
         */
        @IdRes
        public static final int bold = 313;
        @IdRes
        public static final int bottom = 314;
        @IdRes
        public static final int btnOk = 315;
        @IdRes
        public static final int btn_confirm = 316;
        @IdRes
        public static final int btn_reject = 317;
        @IdRes
        public static final int center = 318;
        @IdRes
        public static final int center_vertical = 319;
        @IdRes
        public static final int constrain = 320;
        @IdRes
        public static final int constrain1 = 321;
        @IdRes
        public static final int constrain2 = 322;
        @IdRes
        public static final int constrain3 = 323;
        /**
         * The six customButtonLayout ids run consecutively from 324 to 329. The shared prefix is
         * their only grouping here, so each must be named on its own.
         */
        @IdRes
        public static final int customButtonLayoutButton = 324;
        @IdRes
        public static final int customButtonLayoutCenterImageView = 325;
        @IdRes
        public static final int customButtonLayoutProgressBar = 326;
        @IdRes
        public static final int customButtonLayoutRootConstraintLayout = 327;
        @IdRes
        public static final int customButtonLayoutSideImageView = 328;
        @IdRes
        public static final int customButtonLayoutTextView = 329;
        @IdRes
        public static final int detailedReadOnly = 330;
        @IdRes
        public static final int disabled = 331;
        @IdRes
        public static final int div = 332;
        @IdRes
        public static final int edittext = 333;
        @IdRes
        public static final int email = 334;
        @IdRes
        public static final int end = 335;
        @IdRes
        public static final int errorLinearlayout = 336;
        @IdRes
        public static final int etInput = 337;
        @IdRes
        public static final int fill = 338;
        @IdRes
        public static final int focused = 339;
        @IdRes
        public static final int gone = 340;
        @IdRes
        public static final int header = 341;
        @IdRes
        public static final int iconEdittext = 342;
        @IdRes
        public static final int iconMessage = 343;
        @IdRes
        public static final int img = 344;
        @IdRes
        public static final int inAppSignUpEnterTextView = 345;
        @IdRes
        public static final int inAppSignUpLoginTextView = 346;
        @IdRes
        public static final int inAppSignUpView = 347;
        @IdRes
        public static final int inAppSignUpViewConstraintLayout = 348;
        @IdRes
        public static final int invisible = 349;
        @IdRes
        public static final int italic = 350;
        /**
         * Java field names are case-sensitive, so this name must be used with its mixed case and
         * spelling exactly as written. Any variant refers to no field.
         */
        @IdRes
        public static final int item_timeline_loading_Progress_progrssbar = 351;
        @IdRes
        public static final int ivClose = 352;
        @IdRes
        public static final int ivIcon = 353;
        /**
         * The numerals in a name give no hint of its value. ivMessage2Dot is 354, ivMessage3Dot is
         * 355 and ivMessageDot is 356, while tvMessage, tvMessage2 and tvMessage3 further on run
         * 393, 394 and 395, with the plain name first.
         */
        @IdRes
        public static final int ivMessage2Dot = 354;
        @IdRes
        public static final int ivMessage3Dot = 355;
        @IdRes
        public static final int ivMessageDot = 356;
        @IdRes
        public static final int ivMessageIcon = 357;
        @IdRes
        public static final int ivReadOnlyIcon = 358;
        @IdRes
        public static final int ivSideIcon = 359;
        @IdRes
        public static final int layoutContent = 360;
        @IdRes
        public static final int layoutHeader = 361;
        @IdRes
        public static final int layoutInput = 362;
        @IdRes
        public static final int layoutRoot = 363;
        @IdRes
        public static final int left = 364;
        @IdRes
        public static final int multiline = 365;
        @IdRes
        public static final int normal = 366;
        @IdRes
        public static final int notSuccessIcon = 367;
        @IdRes
        public static final int notSuccessResultTextView = 368;
        @IdRes
        public static final int number = 369;
        @IdRes
        public static final int outline = 370;
        @IdRes
        public static final int parentLayout = 371;
        @IdRes
        public static final int password = 372;
        @IdRes
        public static final int phone = 373;
        @IdRes
        public static final int rb = 374;
        @IdRes
        public static final int readOnly = 375;
        @IdRes
        public static final int recyclerview = 376;
        @IdRes
        public static final int retryButton = 377;
        @IdRes
        public static final int right = 378;
        @IdRes
        public static final int rv = 379;
        @IdRes
        public static final int start = 380;
        @IdRes
        public static final int submit_button = 381;
        @IdRes
        public static final int swipeRefresh = 382;
        @IdRes
        public static final int text = 383;
        @IdRes
        public static final int titleTextView = 384;
        @IdRes
        public static final int toolbar = 385;
        @IdRes
        public static final int toolbar_back_imageview = 386;
        @IdRes
        public static final int toolbar_title_textView = 387;
        @IdRes
        public static final int top = 388;
        @IdRes
        public static final int tvError = 389;
        @IdRes
        public static final int tvHeader = 390;
        @IdRes
        public static final int tvHint = 391;
        @IdRes
        public static final int tvLength = 392;
        @IdRes
        public static final int tvMessage = 393;
        @IdRes
        public static final int tvMessage2 = 394;
        @IdRes
        public static final int tvMessage3 = 395;
        @IdRes
        public static final int tvOptional = 396;
        @IdRes
        public static final int tvReadOnlyText = 397;
        @IdRes
        public static final int tvRequired = 398;
        @IdRes
        public static final int tvSelection = 399;
        @IdRes
        public static final int tvSideText = 400;
        @IdRes
        public static final int tvSideUrl = 401;
        @IdRes
        public static final int txtDescription = 402;
        @IdRes
        public static final int txtHint = 403;
        @IdRes
        public static final int txtIconEdittext = 404;
        @IdRes
        public static final int txtLeftMessage = 405;
        @IdRes
        public static final int txtMessage = 406;
        @IdRes
        public static final int txtTitle = 407;
        @IdRes
        public static final int unfocused = 408;
        @IdRes
        public static final int viewSeparator = 409;
        @IdRes
        public static final int viewSideSeparator = 410;
        /**
         * 411 is the last view id, and the layout group starts at 412. Values in any one group can
         * only be added without collision by using a number above 558.
         */
        @IdRes
        public static final int visible = 411;
    }

    /**
     * Layout ids, 412 to 425, marked LayoutRes. Lint can flag a view id or drawable id passed to a
     * parameter that carries this annotation.
     */
    public static final class layout {
        @LayoutRes
        public static final int custom_button_layout = 412;
        @LayoutRes
        public static final int custom_text_field = 413;
        @LayoutRes
        public static final int discovery_shimmer = 414;
        @LayoutRes
        public static final int empty_state_holder = 415;
        @LayoutRes
        public static final int fragment_new_simple = 416;
        @LayoutRes
        public static final int fragment_permssion_bottom_sheet = 417;
        @LayoutRes
        public static final int in_app_sign_up_view = 418;
        @LayoutRes
        public static final int item_timeline_loading = 419;
        @LayoutRes
        public static final int item_timeline_loading_horizontal = 420;
        /**
         * layout_spinner (421), layout_spinner_bottom_sheet (422) and layout_spinner_item (423)
         * are consecutive but independent ids. The same is true of custom_text_field (413) and
         * layout_text_field (424); none is derived from another.
         */
        @LayoutRes
        public static final int layout_spinner = 421;
        @LayoutRes
        public static final int layout_spinner_bottom_sheet = 422;
        @LayoutRes
        public static final int layout_spinner_item = 423;
        @LayoutRes
        public static final int layout_text_field = 424;
        @LayoutRes
        public static final int toolbar_title_back = 425;
    }

    /**
     * String ids, 426 to 467, marked StringRes. Only the number is stored here; no text is held in
     * this class, so a caller cannot learn a string's content from these fields.
     */
    public static final class string {
        @StringRes
        public static final int account_bookmark = 426;
        @StringRes
        public static final int data_not_found = 427;
        @StringRes
        public static final int default_empty_message = 428;
        @StringRes
        public static final int default_permission_message = 429;
        @StringRes
        public static final int default_server_error_message = 430;
        @StringRes
        public static final int empty_state_network_search = 431;
        @StringRes
        public static final int enter_short_form = 432;
        @StringRes
        public static final int error_connection_and_try_again = 433;
        @StringRes
        public static final int error_msg_btn_image_search = 434;
        @StringRes
        public static final int error_msg_image_search = 435;
        @StringRes
        public static final int error_title_image_search = 436;
        @StringRes
        public static final int image_search_permission_message = 437;
        @StringRes
        public static final int less = 438;
        @StringRes
        public static final int more = 439;
        @StringRes
        public static final int n_characters = 440;
        @StringRes
        public static final int ok_btn = 441;
        @StringRes
        public static final int permission_msg_accept_btn = 442;
        @StringRes
        public static final int permission_msg_message = 443;
        @StringRes
        public static final int permission_msg_reject_btn = 444;
        @StringRes
        public static final int retry_msg = 445;
        @StringRes
        public static final int show_all2 = 446;
        @StringRes
        public static final int sign_up = 447;
        @StringRes
        public static final int space = 448;
        @StringRes
        public static final int submit_problem = 449;
        @StringRes
        public static final int text_field_optional_text = 450;
        @StringRes
        public static final int text_field_required_text = 451;
        /**
         * The time_ago_ entries fill 452 to 460, and time_month through time_yesterday follow at
         * 461 to 465. They are independent ids, and nothing in this class decides which one
         * applies to a given span of time.
         */
        @StringRes
        public static final int time_ago_days = 452;
        @StringRes
        public static final int time_ago_hours = 453;
        @StringRes
        public static final int time_ago_minutes = 454;
        @StringRes
        public static final int time_ago_month = 455;
        @StringRes
        public static final int time_ago_months = 456;
        @StringRes
        public static final int time_ago_prefix = 457;
        @StringRes
        public static final int time_ago_seconds = 458;
        @StringRes
        public static final int time_ago_suffix = 459;
        @StringRes
        public static final int time_ago_years = 460;
        @StringRes
        public static final int time_month = 461;
        @StringRes
        public static final int time_previously = 462;
        @StringRes
        public static final int time_today = 463;
        @StringRes
        public static final int time_week = 464;
        @StringRes
        public static final int time_yesterday = 465;
        @StringRes
        public static final int title = 466;
        /**
         * 467 closes the string range, and the style group begins at 468.
         */
        @StringRes
        public static final int triple_dot = 467;
    }

    /**
     * Style ids, 468 to 498, marked StyleRes. The class keeps only one number per style; nothing
     * here records which style extends another or what values a style sets.
     */
    public static final class style {
        @StyleRes
        public static final int AlertDialog = 468;
        @StyleRes
        public static final int Alert_Button_DarkGray = 469;
        @StyleRes
        public static final int AppBottomSheetDialogTheme = 470;
        @StyleRes
        public static final int AppModalStyle = 471;
        @StyleRes
        public static final int AppTheme = 472;
        @StyleRes
        public static final int AppTheme_WhiteAccentProgressBar = 473;
        @StyleRes
        public static final int App_TextViewStyle = 474;
        @StyleRes
        public static final int BasketToolbarTitleTextAppearance = 475;
        @StyleRes
        public static final int BodyBoldTextView = 476;
        @StyleRes
        public static final int BodyMediumTextView = 477;
        @StyleRes
        public static final int BodyRegularTextView = 478;
        @StyleRes
        public static final int Button = 479;
        @StyleRes
        public static final int CaptionBoldTextView = 480;
        @StyleRes
        public static final int CaptionMediumTextView = 481;
        @StyleRes
        public static final int CaptionRegularTextView = 482;
        @StyleRes
        public static final int CustomToolbar = 483;
        @StyleRes
        public static final int EditText = 484;
        @StyleRes
        public static final int ExtendBodyBoldTextView = 485;
        @StyleRes
        public static final int ExtendBodyMediumTextView = 486;
        @StyleRes
        public static final int ExtendBodyRegularTextView = 487;
        @StyleRes
        public static final int OutlinedButton = 488;
        @StyleRes
        public static final int OutlinedButtonCenterIcon = 489;
        @StyleRes
        public static final int OutlinedButtonProgressBar = 490;
        /**
         * The attribute styleSmallOutlinedButtonCenterIcon is 36, while this style is 491. They
         * are different kinds of resource with separate ids, and the AttrRes and StyleRes markers
         * let lint catch one passed where the other belongs. The same holds for
         * styleXLargeOutlinedButton (38) and XLargeOutlinedButton (496).
         */
        @StyleRes
        public static final int SmallOutlinedButtonCenterIcon = 491;
        @StyleRes
        public static final int TextView = 492;
        @StyleRes
        public static final int ToolbarButton = 493;
        @StyleRes
        public static final int WhiteAccentProgressBar = 494;
        @StyleRes
        public static final int WindowAnimationTransition = 495;
        @StyleRes
        public static final int XLargeOutlinedButton = 496;
        @StyleRes
        public static final int boldText = 497;
        /**
         * menuStyle, at 498, is the last style. It is listed after the capitalised names, and its
         * value follows that position.
         */
        @StyleRes
        public static final int menuStyle = 498;
    }

    /**
     * Styleable indices, 499 to 558, marked StyleableRes, in six groups by prefix:
     * CustomButtonLayout has 10 entries, CustomInputLayout 14, LoadingCustomView 4,
     * MultilineTextField 2, Spinner 4 and TextField 26, for 60 in all. Each name is a group
     * prefix, an underscore and a name found in attr. No int array of attribute ids is declared
     * anywhere in this class.
     */
    public static final class styleable {
        @StyleableRes
        public static final int CustomButtonLayout_button_center_icon = 499;
        @StyleableRes
        public static final int CustomButtonLayout_button_is_disable = 500;
        @StyleableRes
        public static final int CustomButtonLayout_button_layout_margin_left = 501;
        @StyleableRes
        public static final int CustomButtonLayout_button_layout_margin_right = 502;
        @StyleableRes
        public static final int CustomButtonLayout_button_layout_text = 503;
        @StyleableRes
        public static final int CustomButtonLayout_button_layout_text_size = 504;
        @StyleableRes
        public static final int CustomButtonLayout_button_layout_text_style = 505;
        @StyleableRes
        public static final int CustomButtonLayout_button_layout_type = 506;
        @StyleableRes
        public static final int CustomButtonLayout_button_show_progress = 507;
        /**
         * 508 closes the CustomButtonLayout group. Its ten entries stand 498 above their
         * attributes, from button_center_icon (1 to 499) to button_side_icon (10 to 508).
         */
        @StyleableRes
        public static final int CustomButtonLayout_button_side_icon = 508;
        /**
         * First CustomInputLayout entry. Its attribute header_text_style is 11, so the gap here is
         * also 498, and that gap continues through CustomInputLayout_input_layout_text_style (24
         * to 522).
         */
        @StyleableRes
        public static final int CustomInputLayout_header_text_style = 509;
        @StyleableRes
        public static final int CustomInputLayout_input_layout_header = 510;
        @StyleableRes
        public static final int CustomInputLayout_input_layout_header_visibility = 511;
        @StyleableRes
        public static final int CustomInputLayout_input_layout_hint = 512;
        @StyleableRes
        public static final int CustomInputLayout_input_layout_hint_visibility = 513;
        @StyleableRes
        public static final int CustomInputLayout_input_layout_icon = 514;
        @StyleableRes
        public static final int CustomInputLayout_input_layout_input_type = 515;
        @StyleableRes
        public static final int CustomInputLayout_input_layout_left_message = 516;
        @StyleableRes
        public static final int CustomInputLayout_input_layout_left_message_visibility = 517;
        @StyleableRes
        public static final int CustomInputLayout_input_layout_max_length = 518;
        @StyleableRes
        public static final int CustomInputLayout_input_layout_message = 519;
        @StyleableRes
        public static final int CustomInputLayout_input_layout_message_visibility = 520;
        @StyleableRes
        public static final int CustomInputLayout_input_layout_text_gravity = 521;
        @StyleableRes
        public static final int CustomInputLayout_input_layout_text_style = 522;
        /**
         * LoadingCustomView_loading_color is 523 and attr.loading_color is 25, again a gap of 498.
         * This gap holds up to shadow_position (28 to 526) and ends with the next group.
         */
        @StyleableRes
        public static final int LoadingCustomView_loading_color = 523;
        @StyleableRes
        public static final int LoadingCustomView_loading_speed = 524;
        @StyleableRes
        public static final int LoadingCustomView_loading_width = 525;
        @StyleableRes
        public static final int LoadingCustomView_shadow_position = 526;
        /**
         * attr.textFieldLines is 47, so the gap for this entry is 480. The TextField entry for the
         * same attribute, 540, has a gap of 493, so one attribute maps to two different indices
         * depending on the group.
         */
        @StyleableRes
        public static final int MultilineTextField_textFieldLines = 527;
        @StyleableRes
        public static final int MultilineTextField_textFieldMaxLines = 528;
        /**
         * The four Spinner entries, 529 to 532, keep the attribute order from spinnerHeader to
         * spinnerIsRequired. Each stands 500 above its attribute, a different gap from the
         * neighbouring groups.
         */
        @StyleableRes
        public static final int Spinner_spinnerHeader = 529;
        @StyleableRes
        public static final int Spinner_spinnerHint = 530;
        @StyleableRes
        public static final int Spinner_spinnerIsOptional = 531;
        @StyleableRes
        public static final int Spinner_spinnerIsRequired = 532;
        /**
         * First of the 26 TextField entries. Within this run only, the entry at offset k from 533
         * matches attribute 40 plus k. For example, TextField_textFieldState is 533 + 23 = 556,
         * and attr.textFieldState is 40 + 23 = 63.
         */
        @StyleableRes
        public static final int TextField_textFieldHeader = 533;
        @StyleableRes
        public static final int TextField_textFieldHint = 534;
        @StyleableRes
        public static final int TextField_textFieldHintGravity = 535;
        @StyleableRes
        public static final int TextField_textFieldImeOptions = 536;
        @StyleableRes
        public static final int TextField_textFieldInputType = 537;
        @StyleableRes
        public static final int TextField_textFieldIsOptional = 538;
        @StyleableRes
        public static final int TextField_textFieldIsRequired = 539;
        @StyleableRes
        public static final int TextField_textFieldLines = 540;
        @StyleableRes
        public static final int TextField_textFieldMaxLength = 541;
        @StyleableRes
        public static final int TextField_textFieldMaxLines = 542;
        @StyleableRes
        public static final int TextField_textFieldMessage = 543;
        @StyleableRes
        public static final int TextField_textFieldMessage2 = 544;
        /**
         * TextField_textFieldMessage3 (545), like Message (543) and Message2 (544), is an
         * independent index. The numeral in the name does not decide its position; the attribute
         * order does.
         */
        @StyleableRes
        public static final int TextField_textFieldMessage3 = 545;
        @StyleableRes
        public static final int TextField_textFieldMessageIcon = 546;
        @StyleableRes
        public static final int TextField_textFieldNextFocusForward = 547;
        @StyleableRes
        public static final int TextField_textFieldPaddingLeft = 548;
        @StyleableRes
        public static final int TextField_textFieldPaddingRight = 549;
        @StyleableRes
        public static final int TextField_textFieldShowMaxLength = 550;
        @StyleableRes
        public static final int TextField_textFieldShowSideSeparator = 551;
        @StyleableRes
        public static final int TextField_textFieldSideIcon = 552;
        @StyleableRes
        public static final int TextField_textFieldSideIconTintColor = 553;
        @StyleableRes
        public static final int TextField_textFieldSideText = 554;
        @StyleableRes
        public static final int TextField_textFieldSideUrl = 555;
        @StyleableRes
        public static final int TextField_textFieldState = 556;
        @StyleableRes
        public static final int TextField_textFieldText = 557;
        /**
         * 558 is the largest value in R2. A new entry in any group has to use a number outside 1
         * to 558, or two fields would share a value and mixed switch statements would get
         * duplicate case labels.
         */
        @StyleableRes
        public static final int TextField_textFieldTextGravity = 558;
    }
}
