package com.bratera.app.feature.registration;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int content = 2131362120;

        private id() {
        }
    }

    public static final class dimen {
        public static final int margin_12 = 2131165908;
        public static final int margin_18 = 2131165913;
        public static final int margin_34 = 2131165920;
        public static final int margin_40 = 2131165923;
        public static final int margin_56 = 2131165928;
        public static final int text_small = 2131167073;

        private dimen() {
        }
    }

    public static final class anim {
        public static final int fade_in_activity = 2130771999;
        public static final int fade_out_activity = 2130772001;

        private anim() {
        }
    }

    public static final class style {
        public static final int Alert_Button_DarkGray = 2132017152;
        public static final int AlertDialog = 2132017153;
        public static final int AppBottomSheetDialogTheme = 2132017167;
        public static final int AppModalStyle = 2132017169;
        public static final int AppTheme = 2132017170;
        public static final int AppTheme_NoActionBar = 2132017175;
        public static final int App_TextViewStyle = 2132017180;
        public static final int WindowAnimationTransition = 2132018468;
        public static final int menuStyle = 2132018492;

        private style() {
        }
    }

    public static final class color {
        public static final int bratera = 2131099700;
        public static final int dark_gray = 2131099903;
        public static final int light_text = 2131100113;
        public static final int lighter_gray = 2131100117;
        public static final int main_text_gray = 2131100577;
        public static final int pure_white = 2131100896;
        public static final int silver = 2131100942;
        public static final int text_color_primary = 2131100980;
        public static final int text_color_primary_light_mode = 2131100981;
        public static final int text_color_secondary = 2131100982;
        public static final int text_color_secondary_light_mode = 2131100983;
        public static final int text_color_third = 2131100984;
        public static final int text_color_third_light_mode = 2131100985;
        public static final int white = 2131101083;
        public static final int white_and_normal_black = 2131101088;
        public static final int white_and_normal_black_light_mode = 2131101089;
        public static final int window_background = 2131101092;
        public static final int window_background_light_mode = 2131101093;

        private color() {
        }
    }

    public static final class layout {
        public static final int activity_login = 2131558430;

        private layout() {
        }
    }

    public static final class string {
        public static final int accept = 2131951655;
        public static final int app_name = 2131951662;
        public static final int apply_and_continue = 2131951666;
        public static final int backup_mobile_number_text = 2131951670;
        public static final int cancel = 2131951701;
        public static final int captcha_code_wrong = 2131951706;
        public static final int captcha_display_error = 2131951707;
        public static final int captcha_placeholder = 2131951708;
        public static final int captcha_title = 2131951709;
        public static final int change_password = 2131951712;
        public static final int change_phone_number = 2131951713;
        public static final int completion_of_information = 2131951762;
        public static final int dont_insert_persian_character_for_password = 2131951806;
        public static final int edit_mobile = 2131951810;
        public static final int enter_bratera = 2131951835;
        public static final int enter_here = 2131951836;
        public static final int enter_new_password = 2131951837;
        public static final int enter_verification_code = 2131951839;
        public static final int err_fetching_data_failed = 2131951849;
        public static final int errorTryAgain = 2131951855;
        public static final int example_phone = 2131951873;
        public static final int get_otp_code = 2131951952;
        public static final int i_forget_my_password = 2131951962;
        public static final int i_forget_password = 2131951963;
        public static final int incorrect_phone_number = 2131951984;
        public static final int insert_number_only = 2131951987;
        public static final int insert_password = 2131951988;
        public static final int insert_your_mobile_number = 2131951989;
        public static final int insert_your_mobile_number_new = 2131951990;
        public static final int insert_your_new_password = 2131951991;
        public static final int insert_your_password = 2131951992;
        public static final int logged_in_dot = 2131952019;
        public static final int login = 2131952020;
        public static final int login_with_otp = 2131952021;
        public static final int login_without_signup = 2131952022;
        public static final int mobile_number = 2131952142;
        public static final int mobile_number_password_validation_error = 2131952143;
        public static final int mobile_number_validation_error = 2131952144;
        public static final int national_code = 2131952215;
        public static final int national_code_is_necessary = 2131952216;
        public static final int national_code_rule = 2131952217;
        public static final int name_and_family = 2131952214;
        public static final int password = 2131952238;
        public static final int password_and_password_confirmation_is_not_equal = 2131952239;
        public static final int password_character_count_error = 2131952240;
        public static final int password_field_rules = 2131952241;
        public static final int register = 2131952288;
        public static final int repeat_enter_new_password = 2131952291;
        public static final int repeat_your_new_password = 2131952292;
        public static final int resend_code = 2131952302;
        public static final int resend_code_again = 2131952303;
        public static final int reset_password_success = 2131952304;
        public static final int retrieve_password = 2131952305;
        public static final int rules_text = 2131952311;
        public static final int sample_name = 2131952312;
        public static final int signin_or_signup = 2131952342;
        public static final int sing_in_with_otp = 2131952343;
        public static final int sing_in_with_password = 2131952344;
        public static final int start_create_vendor = 2131952350;
        public static final int unknown_error = 2131952404;
        public static final int verification_code = 2131952430;
        public static final int verification_code_must_be_5_digits = 2131952431;
        public static final int verification_code_must_be_5_or_6_digits = 2131952432;
        public static final int verification_mobile_number = 2131952433;
        public static final int we_accept = 2131952453;
        public static final int write_here = 2131952457;
        public static final int wrong_otp_code = 2131952459;
        public static final int your_entrance_constitutes_acceptance = 2131952469;

        private string() {
        }
    }

    public static final class drawable {
        public static final int background_top_rounded = 2131230874;
        public static final int dashed_line = 2131230983;
        public static final int ic_arrow_left = 2131231154;
        public static final int ic_info_warning = 2131231228;
        public static final int ic_logo_bottom = 2131231232;
        public static final int ic_new_logo = 2131231248;
        public static final int menu_item_background = 2131231678;

        private drawable() {
        }
    }
}
