package com.bratera.app.uikit;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int actionButtonComponent = 2131361852;
        public static final int actionTextView = 2131361861;
        public static final int add_to_cart = 2131361886;
        public static final int avatarImageView = 2131361913;
        public static final int avatarLinearLayout = 2131361914;
        public static final int avatarView = 2131361915;
        public static final int backImageView = 2131361916;
        public static final int blackGray = 2131361930;
        public static final int blue = 2131361932;
        public static final int bodyLarge_Bold = 2131361933;
        public static final int bodyLarge_Medium = 2131361934;
        public static final int bodyLarge_Regular = 2131361935;
        public static final int bodySmall_Bold = 2131361936;
        public static final int bodySmall_Medium = 2131361937;
        public static final int bodySmall_Regular = 2131361938;
        public static final int bottom_to_top = 2131361943;
        public static final int btnTryAgain = 2131361980;
        public static final int buttonLeft = 2131362013;
        public static final int buttonRight = 2131362018;
        public static final int buttonText = 2131362021;
        public static final int captionLarge_Bold = 2131362035;
        public static final int captionLarge_Medium = 2131362036;
        public static final int captionLarge_Regular = 2131362037;
        public static final int captionSmall_Bold = 2131362038;
        public static final int captionSmall_Medium = 2131362039;
        public static final int captionSmall_Regular = 2131362040;
        public static final int captionTextView = 2131362041;
        public static final int cardView = 2131362042;
        public static final int charCountTextView = 2131362070;
        public static final int chat = 2131362071;
        public static final int cityTextView = 2131362085;
        public static final int closeImageView = 2131362090;
        public static final int closeTextView = 2131362091;
        public static final int colonHourTextView = 2131362096;
        public static final int colonminTextView = 2131362097;
        public static final int colorful = 2131362098;
        public static final int confirmButton = 2131362104;
        public static final int countTextView = 2131362127;
        public static final int crossedPrice = 2131362133;
        public static final int dark = 2131362162;
        public static final int darkBlue = 2131362163;
        public static final int def = 2131362171;
        public static final int descriptionTextView = 2131362178;
        public static final int disabled = 2131362194;
        public static final int discountComponent = 2131362195;
        public static final int div = 2131362198;
        public static final int divider = 2131362199;
        public static final int downloadAppImageView = 2131362202;
        public static final int editText = 2131362223;
        public static final int editTextConstrainLayout = 2131362224;
        public static final int email = 2131362238;
        public static final int error = 2131362256;
        public static final int fifthItem = 2131362317;
        public static final int fill = 2131362318;
        public static final int firstItem = 2131362323;
        public static final int focus = 2131362338;
        public static final int focused = 2131362339;
        public static final int focusedError = 2131362340;
        public static final int footerView = 2131362341;
        public static final int forceImageView = 2131362342;
        public static final int forthItem = 2131362345;
        public static final int frmlyt_icon1 = 2131362361;
        public static final int frmlyt_icon2 = 2131362362;
        public static final int frmlyt_icon3 = 2131362363;
        public static final int gray = 2131362379;
        public static final int green = 2131362380;
        public static final int guideline = 2131362385;
        public static final int headerView = 2131362390;
        public static final int heading1_Bold = 2131362392;
        public static final int heading1_Medium = 2131362393;
        public static final int heading1_Regular = 2131362394;
        public static final int heading2_Bold = 2131362395;
        public static final int heading2_Medium = 2131362396;
        public static final int heading2_Regular = 2131362397;
        public static final int heading3_Bold = 2131362398;
        public static final int heading3_Medium = 2131362399;
        public static final int heading3_Regular = 2131362400;
        public static final int heading4_Bold = 2131362401;
        public static final int heading4_Medium = 2131362402;
        public static final int heading4_Regular = 2131362403;
        public static final int hourTextView = 2131362414;
        public static final int iconImageView = 2131362444;
        public static final int iconLeft = 2131362445;
        public static final int iconLinearLayout = 2131362446;
        public static final int iconMinus = 2131362448;
        public static final int iconPlus = 2131362449;
        public static final int iconRight = 2131362450;
        public static final int imageSearchImageView = 2131362463;
        public static final int imgStatus = 2131362498;
        public static final int inActive = 2131362526;
        public static final int kiloPrice = 2131362584;
        public static final int labelComponent = 2131362585;
        public static final int labelLinearLayout = 2131362586;
        public static final int labelTextView = 2131362587;
        public static final int large = 2131362590;
        public static final int left = 2131362611;
        public static final int leftTail = 2131362612;
        public static final int left_to_right = 2131362614;
        public static final int linear = 2131362621;
        public static final int linearLayout = 2131362622;
        public static final int link = 2131362624;
        public static final int llRoot = 2131362629;
        public static final int lnlyt_icons = 2131362632;
        public static final int lnlyt_search_title_container = 2131362636;
        public static final int loading = 2131362638;
        public static final int logoImageView = 2131362642;
        public static final int mainPrice = 2131362647;
        public static final int medium = 2131362676;
        public static final int middleSeparator = 2131362688;
        public static final int minTextView = 2131362689;
        public static final int mini = 2131362690;
        public static final int minusDivider = 2131362691;
        public static final int minusFrameLayout = 2131362692;
        public static final int minusImageView = 2131362693;
        public static final int mlt = 2131362694;
        public static final int multiSelect = 2131362725;
        public static final int multiline = 2131362726;
        public static final int number = 2131362752;
        public static final int numericalBadge = 2131362753;
        public static final int offBadgeTextView = 2131362755;
        public static final int offline = 2131362756;
        public static final int online = 2131362763;
        public static final int outline = 2131362786;
        public static final int outlineSecondary = 2131362787;
        public static final int overlay = 2131362791;
        public static final int p1 = 2131362793;
        public static final int paragraph = 2131362796;
        public static final int parent = 2131362798;
        public static final int parentConstrain = 2131362799;
        public static final int parentLayout = 2131362800;
        public static final int parentLinear = 2131362801;
        public static final int parentTitleLinearLayout = 2131362804;
        public static final int password = 2131362806;
        public static final int phone = 2131362814;
        public static final int picture1 = 2131362817;
        public static final int picture2 = 2131362818;
        public static final int picture3 = 2131362819;
        public static final int pictureConstrain = 2131362820;
        public static final int pictureGuideline1 = 2131362821;
        public static final int pictureGuideline2 = 2131362822;
        public static final int pictureImageView = 2131362823;
        public static final int plusDivider = 2131362830;
        public static final int plusFrameLayout = 2131362831;
        public static final int plusIcon = 2131362832;
        public static final int plusImageView = 2131362833;
        public static final int priceComponent = 2131362842;
        public static final int priceConstrain = 2131362843;
        public static final int priceHorizontalComponent = 2131362844;
        public static final int priceLinearLayout = 2131362845;
        public static final int primaryBorder = 2131362846;
        public static final int primaryColor = 2131362847;
        public static final int primaryFill = 2131362848;
        public static final int productTitleTextView = 2131362853;
        public static final int progressBar = 2131362861;
        public static final int progressIndicator = 2131362862;
        public static final int radial = 2131362874;
        public static final int rateComponent = 2131362876;
        public static final int readOnly = 2131362904;
        public static final int recentlyOnline = 2131362905;
        public static final int recyclerView = 2131362910;
        public static final int recycler_properties = 2131362911;
        public static final int recycler_variation_value = 2131362912;
        public static final int red = 2131362915;
        public static final int rejectButton = 2131362916;
        public static final int resetBtn = 2131362921;
        public static final int restart = 2131362922;
        public static final int reverse = 2131362924;
        public static final int right = 2131362929;
        public static final int rightTail = 2131362930;
        public static final int right_to_left = 2131362934;
        public static final int scToggle = 2131362959;
        public static final int searchBarView = 2131362967;
        public static final int searchBoxLinearLayout = 2131362968;
        public static final int searchEditText = 2131362969;
        public static final int searchTextView = 2131362970;
        public static final int secTextView = 2131362981;
        public static final int secondItem = 2131362982;
        public static final int secondaryBorder = 2131362983;
        public static final int secondaryFill = 2131362984;
        public static final int seen = 2131362985;
        public static final int selected = 2131362987;
        public static final int singleSelect = 2131362998;
        public static final int size32 = 2131363000;
        public static final int size36 = 2131363001;
        public static final int size40 = 2131363002;
        public static final int size44 = 2131363003;
        public static final int size48 = 2131363004;
        public static final int size52 = 2131363005;
        public static final int size56 = 2131363006;
        public static final int size_28 = 2131363007;
        public static final int size_32 = 2131363008;
        public static final int size_36 = 2131363009;
        public static final int size_40 = 2131363010;
        public static final int size_44 = 2131363011;
        public static final int size_48 = 2131363012;
        public static final int size_52 = 2131363013;
        public static final int size_56 = 2131363014;
        public static final int size_64 = 2131363015;
        public static final int size_72 = 2131363016;
        public static final int size_96 = 2131363017;
        public static final int small = 2131363023;
        public static final int spaceView = 2131363031;
        public static final int subtitleLarge_Bold = 2131363073;
        public static final int subtitleLarge_Medium = 2131363074;
        public static final int subtitleLarge_Regular = 2131363075;
        public static final int subtitleSmall_Bold = 2131363076;
        public static final int subtitleSmall_Medium = 2131363077;
        public static final int subtitleSmall_Regular = 2131363078;
        public static final int tabNode = 2131363085;
        public static final int tagLinearLayout = 2131363086;
        public static final int tagTextView = 2131363087;
        public static final int tb = 2131363101;
        public static final int text = 2131363104;
        public static final int textField = 2131363110;
        public static final int textLink = 2131363112;
        public static final int textPrimary = 2131363113;
        public static final int textSecondary = 2131363114;
        public static final int thirdItem = 2131363139;
        public static final int thumbnailComponent = 2131363140;
        public static final int timer = 2131363143;
        public static final int titleLayout = 2131363146;
        public static final int titleLinearLayout = 2131363147;
        public static final int titleTextView = 2131363148;
        public static final int titleTxt = 2131363149;
        public static final int top_to_bottom = 2131363162;
        public static final int tvMessage = 2131363197;
        public static final int twin = 2131363253;
        public static final int txtBadge = 2131363255;
        public static final int txtHint = 2131363259;
        public static final int txtTitle = 2131363264;
        public static final int txt_description = 2131363271;
        public static final int txt_property_title = 2131363280;
        public static final int txt_value = 2131363296;
        public static final int typeTextView = 2131363300;
        public static final int typeView = 2131363301;
        public static final int unSeen = 2131363302;
        public static final int unavailableView = 2131363303;
        public static final int unselected = 2131363309;
        public static final int variationLoading = 2131363317;
        public static final int vendorComponent = 2131363318;
        public static final int vendorNameTextView = 2131363319;
        public static final int vp = 2131363354;
        public static final int white = 2131363359;
        public static final int xLarge = 2131363369;
        public static final int xSmall = 2131363370;
        public static final int xxLarge = 2131363373;
        public static final int yellow = 2131363375;

        private id() {
        }
    }

    public static final class anim {
        public static final int fade_in_activity = 2130771999;
        public static final int fade_out_activity = 2130772001;
        public static final int item_animation_fall_right = 2130772004;
        public static final int layout_animation_fall_right = 2130772005;

        private anim() {
        }
    }

    public static final class attr {
        public static final int av_avatarStatus = 2130968667;
        public static final int av_avatarStory = 2130968668;
        public static final int av_avatarWrapper = 2130968669;
        public static final int av_uploadStyle = 2130968670;
        public static final int btn_disable = 2130968745;
        public static final int btn_icon = 2130968746;
        public static final int btn_iconType = 2130968747;
        public static final int btn_showLoading = 2130968748;
        public static final int btn_size = 2130968749;
        public static final int btn_text = 2130968750;
        public static final int btn_type = 2130968751;
        public static final int btns_ShowConfirmButton = 2130968752;
        public static final int btns_actionImage = 2130968753;
        public static final int btns_actionTitle = 2130968754;
        public static final int btns_confirmButtonTitle = 2130968755;
        public static final int btns_description = 2130968756;
        public static final int btns_rejectButtonTitle = 2130968757;
        public static final int btns_showBackIcon = 2130968758;
        public static final int btns_showRejectButton = 2130968759;
        public static final int btns_title = 2130968760;
        public static final int bu_centerIcon = 2130968761;
        public static final int bu_enabled = 2130968762;
        public static final int bu_leftIcon = 2130968763;
        public static final int bu_leftText = 2130968764;
        public static final int bu_showProgress = 2130968765;
        public static final int bu_size = 2130968766;
        public static final int bu_text = 2130968767;
        public static final int bu_type = 2130968768;
        public static final int ch_size = 2130968821;
        public static final int counter_captionIcon = 2130969004;
        public static final int counter_captionTitle = 2130969005;
        public static final int counter_max = 2130969006;
        public static final int counter_min = 2130969007;
        public static final int counter_minusDisable = 2130969008;
        public static final int counter_numberText = 2130969009;
        public static final int counter_plusDisable = 2130969010;
        public static final int counter_size = 2130969011;
        public static final int counter_type = 2130969012;
        public static final int cr_description = 2130969019;
        public static final int cr_icon = 2130969020;
        public static final int cr_showProductPicture = 2130969021;
        public static final int cr_showRadioButton = 2130969022;
        public static final int cr_tagTitle = 2130969023;
        public static final int cr_title = 2130969024;
        public static final int db_buttonSize = 2130969102;
        public static final int db_enabled = 2130969103;
        public static final int db_iconLeft = 2130969104;
        public static final int db_iconRight = 2130969105;
        public static final int db_showProgress = 2130969106;
        public static final int db_textLeft = 2130969107;
        public static final int db_textRight = 2130969108;
        public static final int db_type = 2130969109;
        public static final int dt_leftIcon = 2130969156;
        public static final int dt_rightIcon = 2130969157;
        public static final int ft_badgeNumber = 2130969282;
        public static final int ft_hideIcon = 2130969283;
        public static final int ft_size = 2130969284;
        public static final int ft_text = 2130969285;
        public static final int ft_type = 2130969286;
        public static final int lb_deActive = 2130969514;
        public static final int lb_icon = 2130969515;
        public static final int lb_size = 2130969516;
        public static final int lb_theme = 2130969517;
        public static final int lb_title = 2130969518;
        public static final int lo_color = 2130969542;
        public static final int lo_shadowPosition = 2130969543;
        public static final int lo_speed = 2130969544;
        public static final int lo_width = 2130969545;
        public static final int mr_description = 2130969685;
        public static final int mr_icon = 2130969686;
        public static final int mr_showNextIcon = 2130969687;
        public static final int mr_showToggle = 2130969688;
        public static final int mr_title = 2130969689;
        public static final int nb_numberText = 2130969698;
        public static final int nb_size = 2130969699;
        public static final int nb_type = 2130969700;
        public static final int ob_percent = 2130969707;
        public static final int ob_size = 2130969708;
        public static final int pabc_type = 2130969722;
        public static final int pil_icon = 2130969749;
        public static final int pil_text = 2130969750;
        public static final int pmp_hideTomanIcon = 2130969760;
        public static final int pmp_text = 2130969761;
        public static final int pob_percent = 2130969762;
        public static final int ppc_crossedPriceText = 2130969774;
        public static final int ppc_hideCrossedPrice = 2130969775;
        public static final int ppc_hideMainPrice = 2130969776;
        public static final int ppc_hideOffBadge = 2130969777;
        public static final int ppc_hideTomanIcon = 2130969778;
        public static final int ppc_mainPriceText = 2130969779;
        public static final int prc_miniSize = 2130969780;
        public static final int prc_numberReview = 2130969781;
        public static final int prc_rate = 2130969782;
        public static final int ptc_imageLabelIcon = 2130969799;
        public static final int ptc_imageLabelText = 2130969800;
        public static final int ptc_pictureLeftMargin = 2130969801;
        public static final int ptc_pictureRightMargin = 2130969802;
        public static final int ptc_showAdsLabel = 2130969803;
        public static final int ptc_showMltImage = 2130969804;
        public static final int ptc_showMoreButton = 2130969805;
        public static final int ptc_showSalamPayLabel = 2130969806;
        public static final int ptc_showVideoIcon = 2130969807;
        public static final int pvtc_cityText = 2130969808;
        public static final int pvtc_icon = 2130969809;
        public static final int pvtc_miniSize = 2130969810;
        public static final int pvtc_vendorNameText = 2130969811;
        public static final int rb_size = 2130969825;
        public static final int sb_enabled = 2130969846;
        public static final int shimmer_auto_start = 2130969881;
        public static final int shimmer_base_alpha = 2130969882;
        public static final int shimmer_base_color = 2130969883;
        public static final int shimmer_clip_to_children = 2130969884;
        public static final int shimmer_colored = 2130969885;
        public static final int shimmer_direction = 2130969886;
        public static final int shimmer_dropoff = 2130969887;
        public static final int shimmer_duration = 2130969888;
        public static final int shimmer_fixed_height = 2130969889;
        public static final int shimmer_fixed_width = 2130969890;
        public static final int shimmer_height_ratio = 2130969891;
        public static final int shimmer_highlight_alpha = 2130969892;
        public static final int shimmer_highlight_color = 2130969893;
        public static final int shimmer_intensity = 2130969894;
        public static final int shimmer_repeat_count = 2130969895;
        public static final int shimmer_repeat_delay = 2130969896;
        public static final int shimmer_repeat_mode = 2130969897;
        public static final int shimmer_shape = 2130969898;
        public static final int shimmer_start_delay = 2130969899;
        public static final int shimmer_tilt = 2130969900;
        public static final int shimmer_width_ratio = 2130969901;
        public static final int sr_icon = 2130969961;
        public static final int sr_showCheckbox = 2130969962;
        public static final int sr_showNextIcon = 2130969963;
        public static final int sr_showRadioButton = 2130969964;
        public static final int sr_showToggle = 2130969965;
        public static final int sr_title = 2130969966;
        public static final int ta_leftIcon = 2130970056;
        public static final int ta_rightIcon = 2130970057;
        public static final int ta_size = 2130970058;
        public static final int ta_text = 2130970059;
        public static final int ta_textColor = 2130970060;
        public static final int tag_Icon = 2130970091;
        public static final int tag_showCloseIcon = 2130970092;
        public static final int tag_size = 2130970093;
        public static final int tag_text = 2130970094;
        public static final int tag_text_maxLength = 2130970095;
        public static final int tf_caption = 2130970194;
        public static final int tf_captionIcon = 2130970195;
        public static final int tf_enabled = 2130970196;
        public static final int tf_fixedHeight = 2130970197;
        public static final int tf_hint = 2130970198;
        public static final int tf_imeOptions = 2130970199;
        public static final int tf_inputType = 2130970200;
        public static final int tf_isForce = 2130970201;
        public static final int tf_maxLength = 2130970202;
        public static final int tf_state = 2130970203;
        public static final int tf_text = 2130970204;
        public static final int tf_title = 2130970205;
        public static final int tf_titleIcon = 2130970206;
        public static final int tf_type = 2130970207;
        public static final int tf_typeIcon = 2130970208;
        public static final int tf_typeTitle = 2130970209;
        public static final int to_badgeNumberIcon1 = 2130970256;
        public static final int to_badgeNumberIcon2 = 2130970257;
        public static final int to_badgeNumberIcon3 = 2130970258;
        public static final int to_icon1 = 2130970259;
        public static final int to_icon2 = 2130970260;
        public static final int to_icon3 = 2130970261;
        public static final int to_showBackIcon = 2130970262;
        public static final int to_showSearchBar = 2130970263;
        public static final int to_title = 2130970264;
        public static final int tv_activeTypographyColor = 2130970305;
        public static final int tv_typography = 2130970306;

        private attr() {
        }
    }

    public static final class color {
        public static final int bratera = 2131099700;
        public static final int black = 2131099708;
        public static final int blackGrayWhite_100 = 2131099718;
        public static final int blackGrayWhite_200 = 2131099719;
        public static final int blackGrayWhite_25 = 2131099720;
        public static final int blackGrayWhite_300 = 2131099721;
        public static final int blackGrayWhite_400 = 2131099722;
        public static final int blackGrayWhite_500 = 2131099723;
        public static final int blackGrayWhite_600 = 2131099724;
        public static final int blackGrayWhite_700 = 2131099725;
        public static final int blackGrayWhite_800 = 2131099726;
        public static final int blackGrayWhite_900 = 2131099727;
        public static final int blue = 2131099763;
        public static final int blue_100 = 2131099766;
        public static final int blue_200 = 2131099767;
        public static final int blue_300 = 2131099768;
        public static final int blue_400 = 2131099769;
        public static final int blue_500 = 2131099770;
        public static final int blue_600 = 2131099771;
        public static final int blue_700 = 2131099772;
        public static final int blue_800 = 2131099773;
        public static final int divider = 2131099978;
        public static final int green = 2131100056;
        public static final int green_100 = 2131100061;
        public static final int green_200 = 2131100062;
        public static final int green_300 = 2131100063;
        public static final int green_400 = 2131100065;
        public static final int green_500 = 2131100066;
        public static final int green_600 = 2131100067;
        public static final int green_700 = 2131100068;
        public static final int green_800 = 2131100069;
        public static final int icon = 2131100083;
        public static final int orange_100 = 2131100832;
        public static final int orange_200 = 2131100833;
        public static final int orange_300 = 2131100834;
        public static final int orange_400 = 2131100835;
        public static final int orange_500 = 2131100836;
        public static final int orange_600 = 2131100837;
        public static final int orange_700 = 2131100838;
        public static final int orange_800 = 2131100839;
        public static final int orange_900 = 2131100840;
        public static final int red = 2131100900;
        public static final int red_100 = 2131100903;
        public static final int red_200 = 2131100904;
        public static final int red_300 = 2131100905;
        public static final int red_400 = 2131100906;
        public static final int red_500 = 2131100907;
        public static final int red_600 = 2131100908;
        public static final int red_700 = 2131100909;
        public static final int red_800 = 2131100910;
        public static final int snowWhite = 2131100947;
        public static final int state_color_bratera_switch = 2131100953;
        public static final int text_caption = 2131100976;
        public static final int vendor = 2131101055;
        public static final int vendor_100 = 2131101064;
        public static final int vendor_200 = 2131101065;
        public static final int vendor_300 = 2131101066;
        public static final int vendor_400 = 2131101067;
        public static final int vendor_500 = 2131101068;
        public static final int vendor_600 = 2131101069;
        public static final int vendor_700 = 2131101070;
        public static final int vendor_800 = 2131101071;
        public static final int white = 2131101083;
        public static final int yellow = 2131101096;
        public static final int yellow_100 = 2131101101;
        public static final int yellow_200 = 2131101102;
        public static final int yellow_300 = 2131101103;
        public static final int yellow_400 = 2131101104;
        public static final int yellow_500 = 2131101105;
        public static final int yellow_600 = 2131101106;
        public static final int yellow_700 = 2131101107;
        public static final int yellow_800 = 2131101108;

        private color() {
        }
    }

    public static final class dimen {
        public static final int BSTextViewLineSpacing = 2131165184;
        public static final int add_to_cart_product_card_size = 2131165268;
        public static final int avatar_large = 2131165271;
        public static final int avatar_mini = 2131165272;
        public static final int avatar_small = 2131165273;
        public static final int avatar_x_large = 2131165274;
        public static final int avatar_x_small = 2131165275;
        public static final int badge_number_imageview_medium_size = 2131165276;
        public static final int badge_number_imageview_small_size = 2131165277;
        public static final int badge_number_margin_sheet_row = 2131165278;
        public static final int checkbox_width = 2131165332;
        public static final int discount_tag_icon_margin = 2131165397;
        public static final int discount_tag_icon_width = 2131165398;
        public static final int discount_tag_padding = 2131165399;
        public static final int icon_size_24dp = 2131165505;
        public static final int numerical_badge_text_size = 2131166204;
        public static final int numerical_badge_width = 2131166205;
        public static final int off_badge_large_text_size = 2131166206;
        public static final int off_badge_mini_text_size = 2131166207;
        public static final int padding_size_10dp = 2131167009;
        public static final int padding_size_1dp = 2131167010;
        public static final int padding_size_2dp = 2131167011;
        public static final int padding_size_4dp = 2131167012;
        public static final int padding_size_6dp = 2131167013;
        public static final int padding_size_8dp = 2131167014;
        public static final int productCardTitleLineSpacing = 2131167024;
        public static final int snackbar_margin = 2131167045;
        public static final int tag_icon_margin = 2131167056;
        public static final int tag_icon_width = 2131167057;
        public static final int tag_padding = 2131167058;
        public static final int text_size_10 = 2131167062;
        public static final int text_size_12 = 2131167063;
        public static final int text_size_14 = 2131167064;
        public static final int text_size_16 = 2131167065;
        public static final int text_size_18 = 2131167066;
        public static final int text_size_20 = 2131167067;
        public static final int text_size_22 = 2131167068;
        public static final int text_size_32 = 2131167069;
        public static final int text_size_48 = 2131167070;
        public static final int text_size_64 = 2131167071;
        public static final int text_size_8 = 2131167072;
        public static final int toggle_height = 2131167077;
        public static final int toggle_width = 2131167078;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_bottom_sheet = 2131230843;
        public static final int background_checkbox = 2131230844;
        public static final int background_checkbox_large = 2131230845;
        public static final int background_checkbox_mini = 2131230846;
        public static final int background_chess = 2131230847;
        public static final int background_discount_tag_view = 2131230848;
        public static final int background_live_shopping_live = 2131230849;
        public static final int background_live_shopping_view_count = 2131230850;
        public static final int background_node_tablayout = 2131230851;
        public static final int background_not_exist_variation_row = 2131230852;
        public static final int background_not_selected_variation_row = 2131230853;
        public static final int background_off_badge = 2131230854;
        public static final int background_off_badge2 = 2131230855;
        public static final int background_off_filter = 2131230856;
        public static final int background_on_filter = 2131230857;
        public static final int background_product_image_label = 2131230858;
        public static final int background_product_more_button = 2131230859;
        public static final int background_product_soldout = 2131230860;
        public static final int background_product_video_icon = 2131230861;
        public static final int background_radio_button = 2131230862;
        public static final int background_radio_button_large = 2131230863;
        public static final int background_radio_button_mini = 2131230864;
        public static final int background_selected_variation_row = 2131230866;
        public static final int background_tag_view = 2131230867;
        public static final int background_text_field_disabled = 2131230868;
        public static final int background_text_field_error = 2131230869;
        public static final int background_text_field_focoused = 2131230870;
        public static final int background_text_field_type_disable_link = 2131230871;
        public static final int background_text_field_type_link = 2131230872;
        public static final int background_text_field_unfocoused = 2131230873;
        public static final int border_search_box = 2131230903;
        public static final int border_seen_story = 2131230904;
        public static final int border_snack_bar = 2131230905;
        public static final int border_unseen_story = 2131230906;
        public static final int captcha_error = 2131230931;
        public static final int divider = 2131230989;
        public static final int divider_horizontal_product_card = 2131230990;
        public static final int divider_vertical_discovery_card = 2131230991;
        public static final int divider_vertical_product_card = 2131230992;
        public static final int drawable_ads_label = 2131230994;
        public static final int drawable_checkbox_active_large = 2131230998;
        public static final int drawable_checkbox_active_mini = 2131230999;
        public static final int drawable_checkbox_checked = 2131231000;
        public static final int drawable_checkbox_deactive_large = 2131231001;
        public static final int drawable_checkbox_deactive_mini = 2131231002;
        public static final int drawable_checkbox_unchecked = 2131231003;
        public static final int drawable_flash_sale_label = 2131231005;
        public static final int drawable_radio_active_large = 2131231016;
        public static final int drawable_radio_active_mini = 2131231017;
        public static final int drawable_radio_button_checked = 2131231018;
        public static final int drawable_radio_button_unchecked = 2131231019;
        public static final int drawable_radio_deactive_large = 2131231020;
        public static final int drawable_radio_deactive_mini = 2131231021;
        public static final int drawable_sold_out_label = 2131231028;
        public static final int drawable_toggle_thumb = 2131231029;
        public static final int drawable_toggle_track = 2131231030;
        public static final int drawable_upload_avatar = 2131231032;
        public static final int ic_arrow_fill_20dp = 2131231150;
        public static final int ic_arrow_fill_24dp = 2131231151;
        public static final int icon_arrow_down_gray_16dp = 2131231337;
        public static final int icon_arrow_down_gray_20dp = 2131231338;
        public static final int icon_arrow_down_gray_24dp = 2131231339;
        public static final int icon_arrow_down_left_16dp = 2131231340;
        public static final int icon_arrow_down_left_20dp = 2131231341;
        public static final int icon_arrow_down_left_24dp = 2131231342;
        public static final int icon_arrow_down_line_16dp = 2131231343;
        public static final int icon_arrow_down_line_20dp = 2131231344;
        public static final int icon_arrow_down_line_24dp = 2131231345;
        public static final int icon_arrow_fill_16dp = 2131231346;
        public static final int icon_arrow_left_gray_16dp = 2131231347;
        public static final int icon_arrow_left_gray_20dp = 2131231348;
        public static final int icon_arrow_left_gray_24dp = 2131231349;
        public static final int icon_arrow_left_line_16dp = 2131231350;
        public static final int icon_arrow_left_line_20dp = 2131231351;
        public static final int icon_arrow_left_line_24dp = 2131231352;
        public static final int icon_arrow_right_gray_16dp = 2131231353;
        public static final int icon_arrow_right_gray_20dp = 2131231354;
        public static final int icon_arrow_right_gray_24dp = 2131231355;
        public static final int icon_arrow_right_line_16dp = 2131231356;
        public static final int icon_arrow_right_line_20dp = 2131231357;
        public static final int icon_arrow_right_line_24dp = 2131231358;
        public static final int icon_arrow_up_down_gray_16dp = 2131231359;
        public static final int icon_arrow_up_down_gray_20dp = 2131231360;
        public static final int icon_arrow_up_down_gray_24dp = 2131231361;
        public static final int icon_arrow_up_down_line_16dp = 2131231362;
        public static final int icon_arrow_up_down_line_20dp = 2131231363;
        public static final int icon_arrow_up_down_line_24dp = 2131231364;
        public static final int icon_arrow_up_gray_16dp = 2131231365;
        public static final int icon_arrow_up_gray_20dp = 2131231366;
        public static final int icon_arrow_up_gray_24dp = 2131231367;
        public static final int icon_arrow_up_line_16dp = 2131231368;
        public static final int icon_arrow_up_line_20dp = 2131231369;
        public static final int icon_arrow_up_line_24dp = 2131231370;
        public static final int icon_attention = 2131231371;
        public static final int icon_back_16dp = 2131231372;
        public static final int icon_back_20dp = 2131231373;
        public static final int icon_back_24dp = 2131231374;
        public static final int icon_backward_durations_5sec_line = 2131231376;
        public static final int icon_bratera = 2131231377;
        public static final int icon_bratera_logo = 2131231378;
        public static final int icon_bratera_logo2 = 2131231379;
        public static final int icon_basket3_colory_24dp = 2131231380;
        public static final int icon_basket3_line_24dp = 2131231381;
        public static final int icon_bottom_sheet_header = 2131231382;
        public static final int icon_category_colory_24dp = 2131231383;
        public static final int icon_category_line_24dp = 2131231384;
        public static final int icon_chat1_colory_24dp = 2131231385;
        public static final int icon_chat1_line_24dp = 2131231386;
        public static final int icon_chat_line_20dp = 2131231387;
        public static final int icon_chat_line_24dp = 2131231388;
        public static final int icon_check = 2131231389;
        public static final int icon_check_circle_colorful_16dp = 2131231390;
        public static final int icon_check_circle_colorful_20dp = 2131231391;
        public static final int icon_check_circle_colorful_24dp = 2131231392;
        public static final int icon_check_circle_fill_16dp = 2131231393;
        public static final int icon_check_circle_fill_20dp = 2131231394;
        public static final int icon_check_circle_fill_24dp = 2131231395;
        public static final int icon_check_circle_line_16dp = 2131231396;
        public static final int icon_check_circle_line_20dp = 2131231397;
        public static final int icon_check_circle_line_24dp = 2131231398;
        public static final int icon_clock6_fill_16dp = 2131231399;
        public static final int icon_clock6_fill_20dp = 2131231400;
        public static final int icon_clock6_fill_24dp = 2131231401;
        public static final int icon_clock6_gray_16dp = 2131231402;
        public static final int icon_clock6_gray_20dp = 2131231403;
        public static final int icon_clock6_gray_24dp = 2131231404;
        public static final int icon_close_circle_colory = 2131231405;
        public static final int icon_close_circle_fill = 2131231406;
        public static final int icon_close_circle_line = 2131231407;
        public static final int icon_close_fill_16dp = 2131231408;
        public static final int icon_close_fill_20dp = 2131231409;
        public static final int icon_close_fill_24dp = 2131231410;
        public static final int icon_close_gray_16dp = 2131231411;
        public static final int icon_close_gray_20dp = 2131231412;
        public static final int icon_close_gray_24dp = 2131231413;
        public static final int icon_compare_line_24dp = 2131231415;
        public static final int icon_copy_1_line_16dp = 2131231416;
        public static final int icon_copy_1_line_20dp = 2131231417;
        public static final int icon_copy_1_line_24dp = 2131231418;
        public static final int icon_crop = 2131231419;
        public static final int icon_delete2_line = 2131231420;
        public static final int icon_delete_line_16dp = 2131231421;
        public static final int icon_delete_line_20dp = 2131231422;
        public static final int icon_delete_line_24dp = 2131231423;
        public static final int icon_discount_colory_16dp = 2131231424;
        public static final int icon_discount_colory_20dp = 2131231425;
        public static final int icon_discount_colory_24dp = 2131231426;
        public static final int icon_discount_fill_16dp = 2131231427;
        public static final int icon_discount_fill_20dp = 2131231428;
        public static final int icon_discount_fill_24dp = 2131231429;
        public static final int icon_discount_line_16dp = 2131231430;
        public static final int icon_discount_line_20dp = 2131231431;
        public static final int icon_discount_line_24dp = 2131231432;
        public static final int icon_dots_horizontal_gray_16dp = 2131231433;
        public static final int icon_dots_horizontal_gray_20dp = 2131231434;
        public static final int icon_dots_horizontal_gray_24dp = 2131231435;
        public static final int icon_dots_horizontal_line_16dp = 2131231436;
        public static final int icon_dots_horizontal_line_20dp = 2131231437;
        public static final int icon_dots_horizontal_line_24dp = 2131231438;
        public static final int icon_dots_vertical_gray_16dp = 2131231439;
        public static final int icon_dots_vertical_gray_20dp = 2131231440;
        public static final int icon_dots_vertical_gray_24dp = 2131231441;
        public static final int icon_dots_vertical_line_16dp = 2131231442;
        public static final int icon_dots_vertical_line_20dp = 2131231443;
        public static final int icon_dots_vertical_line_24dp = 2131231444;
        public static final int icon_download_app_outline = 2131231445;
        public static final int icon_edit_line = 2131231446;
        public static final int icon_eye_hide_fill_24dp = 2131231447;
        public static final int icon_eye_hide_line_16dp = 2131231448;
        public static final int icon_eye_hide_line_20dp = 2131231449;
        public static final int icon_eye_hide_line_24dp = 2131231450;
        public static final int icon_eye_line_16dp = 2131231451;
        public static final int icon_eye_line_20dp = 2131231452;
        public static final int icon_eye_line_24dp = 2131231453;
        public static final int icon_eyeview_colory_16dp = 2131231454;
        public static final int icon_eyeview_colory_20dp = 2131231455;
        public static final int icon_eyeview_colory_24dp = 2131231456;
        public static final int icon_eyeview_fill_16dp = 2131231457;
        public static final int icon_eyeview_fill_20dp = 2131231458;
        public static final int icon_eyeview_fill_24dp = 2131231459;
        public static final int icon_eyeview_line_16dp = 2131231460;
        public static final int icon_eyeview_line_20dp = 2131231461;
        public static final int icon_eyeview_line_24dp = 2131231462;
        public static final int icon_fire_colory_12dp = 2131231463;
        public static final int icon_fire_colory_16dp = 2131231464;
        public static final int icon_fire_colory_20dp = 2131231465;
        public static final int icon_flash_colory = 2131231466;
        public static final int icon_flash_fill = 2131231467;
        public static final int icon_flash_line = 2131231468;
        public static final int icon_flash_off_colory = 2131231469;
        public static final int icon_flash_off_fill = 2131231470;
        public static final int icon_flash_off_line = 2131231471;
        public static final int icon_forward_durations_5sec_line = 2131231472;
        public static final int icon_hashtag_16dp = 2131231473;
        public static final int icon_hashtag_20dp = 2131231474;
        public static final int icon_hashtag_24dp = 2131231475;
        public static final int icon_home_colory_24dp = 2131231476;
        public static final int icon_home_line_24dp = 2131231477;
        public static final int icon_image_search = 2131231478;
        public static final int icon_information_colory = 2131231479;
        public static final int icon_information_fill = 2131231480;
        public static final int icon_information_line = 2131231481;
        public static final int icon_link_dot = 2131231482;
        public static final int icon_location_fill_16dp = 2131231483;
        public static final int icon_location_line_16dp = 2131231484;
        public static final int icon_location_line_20dp = 2131231485;
        public static final int icon_location_line_24dp = 2131231486;
        public static final int icon_locked_fill_16dp = 2131231487;
        public static final int icon_maximize = 2131231490;
        public static final int icon_message_points_line_16dp = 2131231491;
        public static final int icon_message_points_line_20dp = 2131231492;
        public static final int icon_message_points_line_24dp = 2131231493;
        public static final int icon_minimize = 2131231494;
        public static final int icon_minus_gray_16dp = 2131231495;
        public static final int icon_minus_gray_20dp = 2131231496;
        public static final int icon_minus_gray_24dp = 2131231497;
        public static final int icon_minus_line_16dp = 2131231498;
        public static final int icon_minus_line_20dp = 2131231499;
        public static final int icon_minus_line_24dp = 2131231500;
        public static final int icon_motorcycle_line_20dp = 2131231501;
        public static final int icon_mute_sound_line = 2131231502;
        public static final int icon_next_16dp = 2131231503;
        public static final int icon_next_20dp = 2131231504;
        public static final int icon_next_24dp = 2131231505;
        public static final int icon_online_avatar = 2131231506;
        public static final int icon_open_sound_line = 2131231507;
        public static final int icon_pause = 2131231508;
        public static final int icon_person_colory_24dp = 2131231509;
        public static final int icon_person_line_24dp = 2131231510;
        public static final int icon_photo_colory = 2131231511;
        public static final int icon_photo_fill = 2131231512;
        public static final int icon_photo_line = 2131231513;
        public static final int icon_play_fill_16dp = 2131231515;
        public static final int icon_play_fill_20dp = 2131231516;
        public static final int icon_play_fill_24dp = 2131231517;
        public static final int icon_play_gray_16dp = 2131231518;
        public static final int icon_play_gray_20dp = 2131231519;
        public static final int icon_play_gray_24dp = 2131231520;
        public static final int icon_play_line_16dp = 2131231521;
        public static final int icon_play_line_20dp = 2131231522;
        public static final int icon_play_line_24dp = 2131231523;
        public static final int icon_plus_gray_16dp = 2131231524;
        public static final int icon_plus_gray_20dp = 2131231525;
        public static final int icon_plus_gray_24dp = 2131231526;
        public static final int icon_plus_line_16dp = 2131231527;
        public static final int icon_plus_line_20dp = 2131231528;
        public static final int icon_plus_line_24dp = 2131231529;
        public static final int icon_recentlyonline_avatar = 2131231531;
        public static final int icon_refresh = 2131231533;
        public static final int icon_refresh_1_fill_16dp = 2131231534;
        public static final int icon_refresh_1_fill_20dp = 2131231535;
        public static final int icon_refresh_1_fill_24dp = 2131231536;
        public static final int icon_report_problem_fill_16dp = 2131231537;
        public static final int icon_report_problem_line_16dp = 2131231538;
        public static final int icon_report_problem_line_20dp = 2131231539;
        public static final int icon_report_problem_line_24dp = 2131231540;
        public static final int icon_search_gray_16dp = 2131231541;
        public static final int icon_search_gray_20dp = 2131231542;
        public static final int icon_search_gray_24dp = 2131231543;
        public static final int icon_search_line_16dp = 2131231544;
        public static final int icon_search_line_20dp = 2131231545;
        public static final int icon_search_line_24dp = 2131231546;
        public static final int icon_selected_vendor_colory_16dp = 2131231547;
        public static final int icon_selected_vendor_colory_20dp = 2131231548;
        public static final int icon_selected_vendor_colory_24dp = 2131231549;
        public static final int icon_selected_vendor_fill_16dp = 2131231550;
        public static final int icon_selected_vendor_line_16dp = 2131231551;
        public static final int icon_selected_vendor_line_20dp = 2131231552;
        public static final int icon_selected_vendor_line_24dp = 2131231553;
        public static final int icon_share_line_16dp = 2131231554;
        public static final int icon_share_line_20dp = 2131231555;
        public static final int icon_share_line_24dp = 2131231556;
        public static final int icon_shopping_line_20 = 2131231557;
        public static final int icon_similar_picture_colory_16dp = 2131231558;
        public static final int icon_similar_picture_colory_20dp = 2131231559;
        public static final int icon_similar_picture_colory_24dp = 2131231560;
        public static final int icon_similar_picture_line_16dp = 2131231561;
        public static final int icon_similar_picture_line_20dp = 2131231562;
        public static final int icon_similar_picture_line_24dp = 2131231563;
        public static final int icon_sort_down = 2131231564;
        public static final int icon_star_colory_16dp = 2131231565;
        public static final int icon_star_colory_20dp = 2131231566;
        public static final int icon_star_colory_24dp = 2131231567;
        public static final int icon_star_fill_12dp = 2131231568;
        public static final int icon_star_fill_16dp = 2131231569;
        public static final int icon_star_fill_20dp = 2131231570;
        public static final int icon_star_fill_24dp = 2131231571;
        public static final int icon_star_line_20dp = 2131231572;
        public static final int icon_star_line_24dp = 2131231573;
        public static final int icon_support_customer = 2131231574;
        public static final int icon_take_camera_collory = 2131231575;
        public static final int icon_take_camera_fill = 2131231576;
        public static final int icon_take_camera_line = 2131231577;
        public static final int icon_telegram_line_16dp = 2131231578;
        public static final int icon_telegram_line_20dp = 2131231579;
        public static final int icon_telegram_line_24dp = 2131231580;
        public static final int icon_toman_dana = 2131231581;
        public static final int icon_toman_line_20dp = 2131231582;
        public static final int icon_toman_line_24dp = 2131231583;
        public static final int icon_trash_colory_16dp = 2131231584;
        public static final int icon_trash_colory_20dp = 2131231585;
        public static final int icon_trash_colory_24dp = 2131231586;
        public static final int icon_trash_fill_16dp = 2131231587;
        public static final int icon_trash_fill_20dp = 2131231588;
        public static final int icon_trash_fill_24dp = 2131231589;
        public static final int icon_trash_line_16dp = 2131231590;
        public static final int icon_trash_line_20dp = 2131231591;
        public static final int icon_trash_line_24dp = 2131231592;
        public static final int icon_vendor_fill_16dp = 2131231593;
        public static final int icon_vendor_fill_20dp = 2131231594;
        public static final int icon_vendor_fill_24dp = 2131231595;
        public static final int icon_video_camera_line = 2131231596;
        public static final int icon_warning_colorly = 2131231597;
        public static final int icon_warning_fill = 2131231598;
        public static final int icon_warning_line = 2131231599;
        public static final int icon_whatsapp_line_16dp = 2131231600;
        public static final int icon_whatsapp_line_20dp = 2131231601;
        public static final int icon_whatsapp_line_24dp = 2131231602;
        public static final int illustration_404error = 2131231603;
        public static final int illustration_410error = 2131231604;
        public static final int illustration_chat = 2131231605;
        public static final int illustration_chat2 = 2131231606;
        public static final int illustration_complete_reivew = 2131231607;
        public static final int illustration_complete_reivew2 = 2131231608;
        public static final int illustration_contact_us = 2131231609;
        public static final int illustration_delivery = 2131231610;
        public static final int illustration_discount = 2131231611;
        public static final int illustration_discover = 2131231612;
        public static final int illustration_download_app = 2131231613;
        public static final int illustration_download_vendor_app = 2131231614;
        public static final int illustration_email = 2131231615;
        public static final int illustration_empty_basket = 2131231616;
        public static final int illustration_empty_image = 2131231617;
        public static final int illustration_empty_next_cart = 2131231618;
        public static final int illustration_empty_notification = 2131231619;
        public static final int illustration_empty_product_card = 2131231620;
        public static final int illustration_empty_wishlist = 2131231621;
        public static final int illustration_gift = 2131231622;
        public static final int illustration_image_error = 2131231623;
        public static final int illustration_import_contact = 2131231624;
        public static final int illustration_import_contact_loading = 2131231625;
        public static final int illustration_invite_friend = 2131231626;
        public static final int illustration_no_customer = 2131231627;
        public static final int illustration_no_error = 2131231628;
        public static final int illustration_no_internet = 2131231629;
        public static final int illustration_no_product = 2131231630;
        public static final int illustration_no_product_found = 2131231631;
        public static final int illustration_open_vendor = 2131231632;
        public static final int illustration_reprt_submited = 2131231633;
        public static final int illustration_rerty = 2131231634;
        public static final int illustration_search_area = 2131231635;
        public static final int illustration_search_no_result = 2131231636;
        public static final int illustration_server_error = 2131231637;
        public static final int illustration_server_error_vendor = 2131231638;
        public static final int illustration_sleep_chat = 2131231639;
        public static final int illustration_submit_review = 2131231640;
        public static final int illustration_successful_payment = 2131231641;
        public static final int illustration_successful_review = 2131231642;
        public static final int illustration_unsuccessful_payment = 2131231643;
        public static final int illustration_unsuccessful_search = 2131231644;
        public static final int illustration_user_ban = 2131231645;
        public static final int illustration_vendor_review = 2131231646;
        public static final int illustration_yes_success = 2131231647;
        public static final int indicator_tablayout = 2131231651;
        public static final int number_off__size_16px = 2131231731;
        public static final int placeholder_photo = 2131231739;
        public static final int product_ads_label = 2131231742;
        public static final int product_mlt_icon = 2131231744;
        public static final int product_salam_pay_label = 2131231745;
        public static final int rounded_background = 2131231771;
        public static final int separator_middle_background = 2131231775;
        public static final int shadow_background = 2131231776;
        public static final int tab_layout_indicator = 2131231781;
        public static final int tablayout_bg = 2131231782;
        public static final int textfield_disable_divider = 2131231790;
        public static final int textfield_divider = 2131231791;

        private drawable() {
        }
    }

    public static final class font {
        public static final int dana_fanum_black = 2131296256;
        public static final int dana_fanum_bold = 2131296257;
        public static final int dana_fanum_medium = 2131296258;
        public static final int dana_fanum_regular = 2131296259;

        private font() {
        }
    }

    public static final class layout {
        public static final int activity_preview_ui_kit = 2131558438;
        public static final int api_error_view = 2131558445;
        public static final int bottom_sheet_footer_view = 2131558454;
        public static final int bottom_sheet_header_view = 2131558456;
        public static final int bs_avatar = 2131558466;
        public static final int bs_button2 = 2131558467;
        public static final int bs_card_row = 2131558468;
        public static final int bs_change_cart_item_quantity_button = 2131558469;
        public static final int bs_counter_view = 2131558470;
        public static final int bs_dual_button = 2131558471;
        public static final int bs_label = 2131558472;
        public static final int bs_main_toolbar = 2131558473;
        public static final int bs_menu_item_row = 2131558474;
        public static final int bs_search_box = 2131558475;
        public static final int bs_sheet_row = 2131558476;
        public static final int bs_snackbar = 2131558477;
        public static final int bs_tag2 = 2131558478;
        public static final int bs_tag_filter = 2131558479;
        public static final int bs_text_field_v = 2131558480;
        public static final int bs_textfield_type = 2131558481;
        public static final int bs_toggle = 2131558482;
        public static final int bs_toolbar = 2131558483;
        public static final int discovery_product_vertical_card = 2131558509;
        public static final int fragment_complex = 2131558539;
        public static final int fragment_confirm_bottom_sheet = 2131558540;
        public static final int fragment_core = 2131558542;
        public static final int fragment_core2 = 2131558543;
        public static final int fragment_simple_bottom_sheet = 2131558558;
        public static final int layout_tab_item_view = 2131558609;
        public static final int no_internet_error_view = 2131558673;
        public static final int product_card_preview = 2131558691;
        public static final int product_card_vertical_preview = 2131558692;
        public static final int product_image_label = 2131558693;
        public static final int product_real_discount_component = 2131558694;
        public static final int product_thumbnail_component = 2131558695;
        public static final int product_variation_property_row = 2131558696;
        public static final int product_variation_value_row = 2131558697;
        public static final int product_variation_view = 2131558698;
        public static final int product_vendor_title_component = 2131558699;
        public static final int search_product_group_card = 2131558723;
        public static final int search_product_horizontal_card = 2131558724;
        public static final int search_product_metro_card = 2131558725;
        public static final int search_product_pgp_card = 2131558726;
        public static final int search_product_vertical_card = 2131558727;

        private layout() {
        }
    }

    public static final class string {
        public static final int back_previous = 2131951667;
        public static final int back_to_home = 2131951668;
        public static final int back_to_main_page = 2131951669;
        public static final int bratera_com = 2131951671;
        public static final int basket2 = 2131951673;
        public static final int category_navigation = 2131951711;
        public static final int finished = 2131951936;
        public static final int free_shipping = 2131951942;
        public static final int general_api_error = 2131951951;
        public static final int home = 2131951961;
        public static final int lets_try_again = 2131952004;
        public static final int loading = 2131952014;
        public static final int message_hint = 2131952122;
        public static final int message_navigation = 2131952124;
        public static final int my_account = 2131952212;
        public static final int no_internet_error = 2131952225;
        public static final int no_internet_error_content = 2131952226;
        public static final int no_internet_error_title = 2131952227;
        public static final int no_internet_error_with_automatic_retry = 2131952228;
        public static final int search_box_hint_title = 2131952314;
        public static final int select_variations_not_completed = 2131952323;
        public static final int selected_duration_time = 2131952326;
        public static final int server_error_content = 2131952330;
        public static final int server_error_title = 2131952331;
        public static final int special_sale_product_card_badge = 2131952348;
        public static final int start = 2131952349;
        public static final int text_field_max_character_text = 2131952367;
        public static final int try_again = 2131952396;
        public static final int unavailable = 2131952397;
        public static final int unavailable_url_error = 2131952398;
        public static final int unread_messages = 2131952405;
        public static final int we_try_again = 2131952454;
        public static final int web_view_bad_scheme = 2131952455;
        public static final int web_view_load_error = 2131952456;

        private string() {
        }
    }

    public static final class style {
        public static final int BSBottomSheet = 2132017181;
        public static final int BSBottomSheetModalStyle = 2132017182;
        public static final int BSToggle = 2132017183;
        public static final int CustomTabTextNormal = 2132017484;
        public static final int PreviewTheme = 2132017617;
        public static final int custom4DpRoundedImageView = 2132018486;
        public static final int snackbar_animation = 2132018494;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] BSAvatar;
        public static final int BSAvatar_av_avatarStatus = 0;
        public static final int BSAvatar_av_avatarStory = 1;
        public static final int BSAvatar_av_avatarWrapper = 2;
        public static final int BSAvatar_av_uploadStyle = 3;
        public static final int[] BSButton;
        public static final int BSButton_bu_centerIcon = 0;
        public static final int BSButton_bu_enabled = 1;
        public static final int BSButton_bu_leftIcon = 2;
        public static final int BSButton_bu_leftText = 3;
        public static final int BSButton_bu_showProgress = 4;
        public static final int BSButton_bu_size = 5;
        public static final int BSButton_bu_text = 6;
        public static final int BSButton_bu_type = 7;
        public static final int[] BSButton2;
        public static final int BSButton2_btn_disable = 0;
        public static final int BSButton2_btn_icon = 1;
        public static final int BSButton2_btn_iconType = 2;
        public static final int BSButton2_btn_showLoading = 3;
        public static final int BSButton2_btn_size = 4;
        public static final int BSButton2_btn_text = 5;
        public static final int BSButton2_btn_type = 6;
        public static final int[] BSCardRow;
        public static final int BSCardRow_cr_description = 0;
        public static final int BSCardRow_cr_icon = 1;
        public static final int BSCardRow_cr_showProductPicture = 2;
        public static final int BSCardRow_cr_showRadioButton = 3;
        public static final int BSCardRow_cr_tagTitle = 4;
        public static final int BSCardRow_cr_title = 5;
        public static final int[] BSChangeCartItemQuantityButton;
        public static final int[] BSCheckbox;
        public static final int BSCheckbox_ch_size = 0;
        public static final int[] BSCounter;
        public static final int BSCounter_counter_captionIcon = 0;
        public static final int BSCounter_counter_captionTitle = 1;
        public static final int BSCounter_counter_max = 2;
        public static final int BSCounter_counter_min = 3;
        public static final int BSCounter_counter_minusDisable = 4;
        public static final int BSCounter_counter_numberText = 5;
        public static final int BSCounter_counter_plusDisable = 6;
        public static final int BSCounter_counter_size = 7;
        public static final int BSCounter_counter_type = 8;
        public static final int[] BSDiscountTag;
        public static final int BSDiscountTag_dt_leftIcon = 0;
        public static final int BSDiscountTag_dt_rightIcon = 1;
        public static final int[] BSDualButton;
        public static final int BSDualButton_db_buttonSize = 0;
        public static final int BSDualButton_db_enabled = 1;
        public static final int BSDualButton_db_iconLeft = 2;
        public static final int BSDualButton_db_iconRight = 3;
        public static final int BSDualButton_db_showProgress = 4;
        public static final int BSDualButton_db_textLeft = 5;
        public static final int BSDualButton_db_textRight = 6;
        public static final int BSDualButton_db_type = 7;
        public static final int[] BSFilterTags;
        public static final int BSFilterTags_ft_badgeNumber = 0;
        public static final int BSFilterTags_ft_hideIcon = 1;
        public static final int BSFilterTags_ft_size = 2;
        public static final int BSFilterTags_ft_text = 3;
        public static final int BSFilterTags_ft_type = 4;
        public static final int[] BSLabel;
        public static final int BSLabel_lb_deActive = 0;
        public static final int BSLabel_lb_icon = 1;
        public static final int BSLabel_lb_size = 2;
        public static final int BSLabel_lb_theme = 3;
        public static final int BSLabel_lb_title = 4;
        public static final int[] BSLoading;
        public static final int BSLoading_lo_color = 0;
        public static final int BSLoading_lo_shadowPosition = 1;
        public static final int BSLoading_lo_speed = 2;
        public static final int BSLoading_lo_width = 3;
        public static final int[] BSMenuRow;
        public static final int BSMenuRow_mr_description = 0;
        public static final int BSMenuRow_mr_icon = 1;
        public static final int BSMenuRow_mr_showNextIcon = 2;
        public static final int BSMenuRow_mr_showToggle = 3;
        public static final int BSMenuRow_mr_title = 4;
        public static final int[] BSNumericalBadge;
        public static final int BSNumericalBadge_nb_numberText = 0;
        public static final int BSNumericalBadge_nb_size = 1;
        public static final int BSNumericalBadge_nb_type = 2;
        public static final int[] BSOFFBadge;
        public static final int BSOFFBadge_ob_percent = 0;
        public static final int BSOFFBadge_ob_size = 1;
        public static final int[] BSRadioButton;
        public static final int BSRadioButton_rb_size = 0;
        public static final int[] BSSearchBox;
        public static final int BSSearchBox_sb_enabled = 0;
        public static final int[] BSSheetRow;
        public static final int BSSheetRow_sr_icon = 0;
        public static final int BSSheetRow_sr_showCheckbox = 1;
        public static final int BSSheetRow_sr_showNextIcon = 2;
        public static final int BSSheetRow_sr_showRadioButton = 3;
        public static final int BSSheetRow_sr_showToggle = 4;
        public static final int BSSheetRow_sr_title = 5;
        public static final int[] BSTag;
        public static final int BSTag_ta_leftIcon = 0;
        public static final int BSTag_ta_rightIcon = 1;
        public static final int BSTag_ta_size = 2;
        public static final int BSTag_ta_text = 3;
        public static final int BSTag_ta_textColor = 4;
        public static final int[] BSTag_v2;
        public static final int BSTag_v2_tag_Icon = 0;
        public static final int BSTag_v2_tag_showCloseIcon = 1;
        public static final int BSTag_v2_tag_size = 2;
        public static final int BSTag_v2_tag_text = 3;
        public static final int BSTag_v2_tag_text_maxLength = 4;
        public static final int[] BSTextField_v2;
        public static final int BSTextField_v2_tf_caption = 0;
        public static final int BSTextField_v2_tf_captionIcon = 1;
        public static final int BSTextField_v2_tf_enabled = 2;
        public static final int BSTextField_v2_tf_fixedHeight = 3;
        public static final int BSTextField_v2_tf_hint = 4;
        public static final int BSTextField_v2_tf_imeOptions = 5;
        public static final int BSTextField_v2_tf_inputType = 6;
        public static final int BSTextField_v2_tf_isForce = 7;
        public static final int BSTextField_v2_tf_maxLength = 8;
        public static final int BSTextField_v2_tf_state = 9;
        public static final int BSTextField_v2_tf_text = 10;
        public static final int BSTextField_v2_tf_title = 11;
        public static final int BSTextField_v2_tf_titleIcon = 12;
        public static final int BSTextField_v2_tf_type = 13;
        public static final int BSTextField_v2_tf_typeIcon = 14;
        public static final int BSTextField_v2_tf_typeTitle = 15;
        public static final int[] BSTextView;
        public static final int BSTextView_tv_activeTypographyColor = 0;
        public static final int BSTextView_tv_typography = 1;
        public static final int[] BSToolbar;
        public static final int BSToolbar_to_badgeNumberIcon1 = 0;
        public static final int BSToolbar_to_badgeNumberIcon2 = 1;
        public static final int BSToolbar_to_badgeNumberIcon3 = 2;
        public static final int BSToolbar_to_icon1 = 3;
        public static final int BSToolbar_to_icon2 = 4;
        public static final int BSToolbar_to_icon3 = 5;
        public static final int BSToolbar_to_showBackIcon = 6;
        public static final int BSToolbar_to_showSearchBar = 7;
        public static final int BSToolbar_to_title = 8;
        public static final int[] BottomSheetFooterView;
        public static final int BottomSheetFooterView_btns_ShowConfirmButton = 0;
        public static final int BottomSheetFooterView_btns_confirmButtonTitle = 1;
        public static final int BottomSheetFooterView_btns_rejectButtonTitle = 2;
        public static final int BottomSheetFooterView_btns_showRejectButton = 3;
        public static final int[] BottomSheetHeaderView;
        public static final int BottomSheetHeaderView_btns_actionImage = 0;
        public static final int BottomSheetHeaderView_btns_actionTitle = 1;
        public static final int BottomSheetHeaderView_btns_description = 2;
        public static final int BottomSheetHeaderView_btns_showBackIcon = 3;
        public static final int BottomSheetHeaderView_btns_title = 4;
        public static final int[] ProductActionButtonComponent;
        public static final int ProductActionButtonComponent_pabc_type = 0;
        public static final int[] ProductImageLabel;
        public static final int ProductImageLabel_pil_icon = 0;
        public static final int ProductImageLabel_pil_text = 1;
        public static final int[] ProductMainPrice;
        public static final int ProductMainPrice_pmp_hideTomanIcon = 0;
        public static final int ProductMainPrice_pmp_text = 1;
        public static final int[] ProductOffBadge;
        public static final int ProductOffBadge_pob_percent = 0;
        public static final int[] ProductPriceComponent;
        public static final int ProductPriceComponent_ppc_crossedPriceText = 0;
        public static final int ProductPriceComponent_ppc_hideCrossedPrice = 1;
        public static final int ProductPriceComponent_ppc_hideMainPrice = 2;
        public static final int ProductPriceComponent_ppc_hideOffBadge = 3;
        public static final int ProductPriceComponent_ppc_hideTomanIcon = 4;
        public static final int ProductPriceComponent_ppc_mainPriceText = 5;
        public static final int[] ProductRateComponent;
        public static final int ProductRateComponent_prc_miniSize = 0;
        public static final int ProductRateComponent_prc_numberReview = 1;
        public static final int ProductRateComponent_prc_rate = 2;
        public static final int[] ProductThumbnailComponent;
        public static final int ProductThumbnailComponent_ptc_imageLabelIcon = 0;
        public static final int ProductThumbnailComponent_ptc_imageLabelText = 1;
        public static final int ProductThumbnailComponent_ptc_pictureLeftMargin = 2;
        public static final int ProductThumbnailComponent_ptc_pictureRightMargin = 3;
        public static final int ProductThumbnailComponent_ptc_showAdsLabel = 4;
        public static final int ProductThumbnailComponent_ptc_showMltImage = 5;
        public static final int ProductThumbnailComponent_ptc_showMoreButton = 6;
        public static final int ProductThumbnailComponent_ptc_showSalamPayLabel = 7;
        public static final int ProductThumbnailComponent_ptc_showVideoIcon = 8;
        public static final int[] ProductVendorTitleComponent;
        public static final int ProductVendorTitleComponent_pvtc_cityText = 0;
        public static final int ProductVendorTitleComponent_pvtc_icon = 1;
        public static final int ProductVendorTitleComponent_pvtc_miniSize = 2;
        public static final int ProductVendorTitleComponent_pvtc_vendorNameText = 3;
        public static final int[] ShimmerFrameLayout;
        public static final int ShimmerFrameLayout_shimmer_auto_start = 0;
        public static final int ShimmerFrameLayout_shimmer_base_alpha = 1;
        public static final int ShimmerFrameLayout_shimmer_base_color = 2;
        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 3;
        public static final int ShimmerFrameLayout_shimmer_colored = 4;
        public static final int ShimmerFrameLayout_shimmer_direction = 5;
        public static final int ShimmerFrameLayout_shimmer_dropoff = 6;
        public static final int ShimmerFrameLayout_shimmer_duration = 7;
        public static final int ShimmerFrameLayout_shimmer_fixed_height = 8;
        public static final int ShimmerFrameLayout_shimmer_fixed_width = 9;
        public static final int ShimmerFrameLayout_shimmer_height_ratio = 10;
        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 11;
        public static final int ShimmerFrameLayout_shimmer_highlight_color = 12;
        public static final int ShimmerFrameLayout_shimmer_intensity = 13;
        public static final int ShimmerFrameLayout_shimmer_repeat_count = 14;
        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 15;
        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 16;
        public static final int ShimmerFrameLayout_shimmer_shape = 17;
        public static final int ShimmerFrameLayout_shimmer_start_delay = 18;
        public static final int ShimmerFrameLayout_shimmer_tilt = 19;
        public static final int ShimmerFrameLayout_shimmer_width_ratio = 20;

        private styleable() {
        }

        static {
            BSAvatar = new int[]{
                    R.attr.av_avatarStatus, R.attr.av_avatarStory,
                    R.attr.av_avatarWrapper, R.attr.av_uploadStyle
            };
            BSButton = new int[]{
                    R.attr.bu_centerIcon, R.attr.bu_enabled, R.attr.bu_leftIcon,
                    R.attr.bu_leftText, R.attr.bu_showProgress, R.attr.bu_size,
                    R.attr.bu_text, R.attr.bu_type
            };
            BSButton2 = new int[]{
                    R.attr.btn_disable, R.attr.btn_icon, R.attr.btn_iconType,
                    R.attr.btn_showLoading, R.attr.btn_size, R.attr.btn_text, R.attr.btn_type
            };
            BSCardRow = new int[]{
                    R.attr.cr_description, R.attr.cr_icon, R.attr.cr_showProductPicture,
                    R.attr.cr_showRadioButton, R.attr.cr_tagTitle, R.attr.cr_title
            };
            BSChangeCartItemQuantityButton = new int[0];
            BSCheckbox = new int[]{R.attr.ch_size};
            BSCounter = new int[]{
                    R.attr.counter_captionIcon, R.attr.counter_captionTitle, R.attr.counter_max,
                    R.attr.counter_min, R.attr.counter_minusDisable,
                    R.attr.counter_numberText, R.attr.counter_plusDisable,
                    R.attr.counter_size, R.attr.counter_type
            };
            BSDiscountTag = new int[]{
                    R.attr.dt_leftIcon, R.attr.dt_rightIcon
            };
            BSDualButton = new int[]{
                    R.attr.db_buttonSize, R.attr.db_enabled, R.attr.db_iconLeft, R.attr.db_iconRight,
                    R.attr.db_showProgress, R.attr.db_textLeft, R.attr.db_textRight, R.attr.db_type
            };
            BSFilterTags = new int[]{
                    R.attr.ft_badgeNumber, R.attr.ft_hideIcon, R.attr.ft_size,
                    R.attr.ft_text, R.attr.ft_type
            };
            BSLabel = new int[]{
                    R.attr.lb_deActive, R.attr.lb_icon, R.attr.lb_size, R.attr.lb_theme, R.attr.lb_title
            };
            BSLoading = new int[]{
                    R.attr.lo_color, R.attr.lo_shadowPosition,
                    R.attr.lo_speed, R.attr.lo_width
            };
            BSMenuRow = new int[]{
                    R.attr.mr_description, R.attr.mr_icon, R.attr.mr_showNextIcon,
                    R.attr.mr_showToggle, R.attr.mr_title
            };
            BSNumericalBadge = new int[]{
                    R.attr.nb_numberText, R.attr.nb_size, R.attr.nb_type
            };
            BSOFFBadge = new int[]{
                    R.attr.ob_percent, R.attr.ob_size
            };
            BSRadioButton = new int[]{R.attr.rb_size};
            BSSearchBox = new int[]{R.attr.sb_enabled};
            BSSheetRow = new int[]{
                    R.attr.sr_icon, R.attr.sr_showCheckbox, R.attr.sr_showNextIcon,
                    R.attr.sr_showRadioButton, R.attr.sr_showToggle, R.attr.sr_title
            };
            BSTag = new int[]{
                    R.attr.ta_leftIcon, R.attr.ta_rightIcon, R.attr.ta_size,
                    R.attr.ta_text, R.attr.ta_textColor
            };
            BSTag_v2 = new int[]{
                    R.attr.tag_Icon, R.attr.tag_showCloseIcon,
                    R.attr.tag_size, R.attr.tag_text, R.attr.tag_text_maxLength
            };
            BSTextField_v2 = new int[]{
                    R.attr.tf_caption, R.attr.tf_captionIcon, R.attr.tf_enabled,
                    R.attr.tf_fixedHeight, R.attr.tf_hint, R.attr.tf_imeOptions,
                    R.attr.tf_inputType, R.attr.tf_isForce, R.attr.tf_maxLength,
                    R.attr.tf_state, R.attr.tf_text, R.attr.tf_title,
                    R.attr.tf_titleIcon, R.attr.tf_type, R.attr.tf_typeIcon, R.attr.tf_typeTitle
            };
            BSTextView = new int[]{
                    R.attr.tv_activeTypographyColor, R.attr.tv_typography
            };
            BSToolbar = new int[]{
                    R.attr.to_badgeNumberIcon1, R.attr.to_badgeNumberIcon2, R.attr.to_badgeNumberIcon3,
                    R.attr.to_icon1, R.attr.to_icon2, R.attr.to_icon3,
                    R.attr.to_showBackIcon, R.attr.to_showSearchBar, R.attr.to_title
            };
            BottomSheetFooterView = new int[]{
                    R.attr.btns_ShowConfirmButton, R.attr.btns_confirmButtonTitle,
                    R.attr.btns_rejectButtonTitle, R.attr.btns_showRejectButton
            };
            BottomSheetHeaderView = new int[]{
                    R.attr.btns_actionImage, R.attr.btns_actionTitle,
                    R.attr.btns_description, R.attr.btns_showBackIcon, R.attr.btns_title
            };
            ProductActionButtonComponent = new int[]{
                    R.attr.pabc_type
            };
            ProductImageLabel = new int[]{
                    R.attr.pil_icon, R.attr.pil_text
            };
            ProductMainPrice = new int[]{
                    R.attr.pmp_hideTomanIcon, R.attr.pmp_text
            };
            ProductOffBadge = new int[]{
                    R.attr.pob_percent
            };
            ProductPriceComponent = new int[]{
                    R.attr.ppc_crossedPriceText, R.attr.ppc_hideCrossedPrice,
                    R.attr.ppc_hideMainPrice, R.attr.ppc_hideOffBadge,
                    R.attr.ppc_hideTomanIcon, R.attr.ppc_mainPriceText
            };
            ProductRateComponent = new int[]{
                    R.attr.prc_miniSize, R.attr.prc_numberReview, R.attr.prc_rate
            };
            ProductThumbnailComponent = new int[]{
                    R.attr.ptc_imageLabelIcon, R.attr.ptc_imageLabelText, R.attr.ptc_pictureLeftMargin,
                    R.attr.ptc_pictureRightMargin, R.attr.ptc_showAdsLabel, R.attr.ptc_showMltImage,
                    R.attr.ptc_showMoreButton, R.attr.ptc_showSalamPayLabel, R.attr.ptc_showVideoIcon
            };
            ProductVendorTitleComponent = new int[]{
                    R.attr.pvtc_cityText, R.attr.pvtc_icon,
                    R.attr.pvtc_miniSize, R.attr.pvtc_vendorNameText
            };
            ShimmerFrameLayout = new int[]{
                    R.attr.shimmer_auto_start, R.attr.shimmer_base_alpha, R.attr.shimmer_base_color,
                    R.attr.shimmer_clip_to_children, R.attr.shimmer_colored, R.attr.shimmer_direction,
                    R.attr.shimmer_dropoff, R.attr.shimmer_duration, R.attr.shimmer_fixed_height,
                    R.attr.shimmer_fixed_width, R.attr.shimmer_height_ratio, R.attr.shimmer_highlight_alpha,
                    R.attr.shimmer_highlight_color, R.attr.shimmer_intensity, R.attr.shimmer_repeat_count,
                    R.attr.shimmer_repeat_delay, R.attr.shimmer_repeat_mode, R.attr.shimmer_shape,
                    R.attr.shimmer_start_delay, R.attr.shimmer_tilt, R.attr.shimmer_width_ratio
            };
        }
    }
}
