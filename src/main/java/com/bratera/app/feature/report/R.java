package com.bratera.app.feature.report;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int primaryColor = 2131100881;

    private color() {
    }
  }

  public static final class drawable {
    public static final int bg_prepared_message_list_first_item = 2131230895;

    public static final int ic_add_image = 2131231143;

    public static final int ic_arrowsleft = 2131231155;

    public static final int ic_back = 2131231158;

    public static final int ic_bug = 2131231165;

    public static final int ic_close_rebrand_gray = 2131231197;

    public static final int ic_image_place_holder = 2131231226;

    public static final int ic_phone_shake = 2131231265;

    public static final int ic_remove_image = 2131231287;

    public static final int ic_shaking = 2131231304;

    public static final int ic_suggest = 2131231316;

    public static final int ic_violence_report_registered = 2131231332;

    public static final int ic_warning = 2131231336;

    public static final int icon_record_report = 2131231532;

    public static final int rectangle_round_outfill_color_primary = 2131231753;

    public static final int rectangle_round_outfill_snow_white = 2131231754;

    public static final int thumb_bratera_switch = 2131231792;

    public static final int track_bratera_switch = 2131231796;

    private drawable() {
    }
  }

  public static final class id {
    public static final int btnCancel = 2131361957;

    public static final int btnContainer = 2131361961;

    public static final int btnCustomerSupport = 2131361964;

    public static final int btnSubmit = 2131361976;

    public static final int btnSupport = 2131361978;

    public static final int btnTechnicalIssue = 2131361979;

    public static final int btnViolation = 2131361981;

    public static final int bugReportContainer = 2131362009;

    public static final int chbScreenShot = 2131362078;

    public static final int composeView = 2131362101;

    public static final int container = 2131362116;

    public static final int container2 = 2131362117;

    public static final int container3 = 2131362118;

    public static final int containerFirst = 2131362119;

    public static final int description = 2131362177;

    public static final int divider = 2131362199;

    public static final int dividerTop = 2131362200;

    public static final int edt = 2131362229;

    public static final int guideline2 = 2131362386;

    public static final int imageButtonRemoveReviewPicture = 2131362459;

    public static final int imageContainer = 2131362460;

    public static final int imageReviewPicture = 2131362462;

    public static final int img = 2131362482;

    public static final int imgArrow = 2131362483;

    public static final int imgBack = 2131362484;

    public static final int imgBug = 2131362485;

    public static final int imgClose = 2131362486;

    public static final int imgFeature = 2131362488;

    public static final int imgIcon = 2131362489;

    public static final int imgPhone = 2131362492;

    public static final int imgScreenShot = 2131362496;

    public static final int imgShaking = 2131362497;

    public static final int imgUpload = 2131362499;

    public static final int imgWarning = 2131362501;

    public static final int itemSwitch = 2131362542;

    public static final int layoutContainer = 2131362594;

    public static final int line = 2131362617;

    public static final int loading = 2131362638;

    public static final int loadingView = 2131362640;

    public static final int questionsContainer = 2131362873;

    public static final int reportBugView = 2131362919;

    public static final int selectionView = 2131362989;

    public static final int spnReport = 2131363042;

    public static final int spnSuggest = 2131363043;

    public static final int suggestContainer = 2131363079;

    public static final int suggestFeatureView = 2131363080;

    public static final int title = 2131363144;

    public static final int toolbar = 2131363156;

    public static final int txtClose = 2131363256;

    public static final int txtTitle = 2131363264;

    public static final int txtTitleUpload = 2131363265;

    public static final int txtUpload = 2131363266;

    public static final int txt_title = 2131363290;

    public static final int uploadContainer = 2131363311;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_report_technical_issue = 2131558440;

    public static final int ban_bottom_sheet = 2131558448;

    public static final int bottom_sheet_report_selection = 2131558458;

    public static final int bottom_sheet_report_shake = 2131558459;

    public static final int fragment_report = 2131558556;

    public static final int report_bottom_sheet = 2131558705;

    public static final int report_bug_layout = 2131558706;

    public static final int report_selection_layout_type = 2131558707;

    public static final int report_success_layout = 2131558708;

    public static final int submit_report_bottom_sheet = 2131558732;

    public static final int suggest_feature_layout = 2131558733;

    public static final int temporary_multi_text_field = 2131558735;

    public static final int view_report_suggest_upload_image = 2131558745;

    private layout() {
    }
  }

  public static final class string {
    public static final int apply = 2131951665;

    public static final int callCustomerSupport = 2131951691;

    public static final int crop = 2131951772;

    public static final int errorTryAgain = 2131951855;

    public static final int gallery_permission_not_granted = 2131951948;

    public static final int image_title = 2131951980;

    public static final int problemShaking = 2131952267;

    public static final int report = 2131952294;

    public static final int reportIssueHint = 2131952295;

    public static final int reportProblem = 2131952296;

    public static final int reportTechnicalProblem = 2131952297;

    public static final int report_spam_description = 2131952300;

    public static final int report_upload_description = 2131952301;

    public static final int violence_report_registered_comment = 2131952444;

    public static final int violence_report_registered_title = 2131952445;

    private string() {
    }
  }

  public static final class style {
    public static final int BrateraSwitch = 2132017184;

    public static final int BottomSheetDialogTheme = 2132017474;

    public static final int BottomSheetModalStyle = 2132017475;

    public static final int Matisse_Bratera = 2132017571;

    public static final int mediumText = 2132018491;

    public static final int RoundedBottomSheet = 2132017619;

    public static final int RoundedBottomSheetDialog = 2132017620;

    public static final int RoundedShapeAppearanceBottomSheetDialog = 2132017623;

    public static final int SubmitReviewProductPicture = 2132017715;

    private style() {
    }
  }

  public static final class dimen {
    public static final int icon_size_24 = 2131165504;

    public static final int margin_12 = 2131165908;

    public static final int margin_14 = 2131165910;

    public static final int margin_16 = 2131165912;

    public static final int margin_2 = 2131165914;

    public static final int margin_24 = 2131165916;

    public static final int margin_28 = 2131165918;

    public static final int margin_32 = 2131165919;

    public static final int margin_4 = 2131165922;

    public static final int margin_8 = 2131165933;

    public static final int text_small = 2131167073;

    private dimen() {
    }
  }
}
