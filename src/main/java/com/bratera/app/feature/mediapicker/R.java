package com.bratera.app.feature.mediapicker;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int icon_close_preview = 2131231414;

    public static final int icon_play = 2131231514;

    public static final int icon_preview = 2131231530;

    private drawable() {}
  }

  public static final class string {
    public static final int bottomSheet_title = 2131951674;

    public static final int camera_title = 2131951700;

    public static final int cancel = 2131951701;

    public static final int cancel_and_edit = 2131951704;

    public static final int capture_media_error = 2131951710;

    public static final int compress = 2131951763;

    public static final int compressor_error_description = 2131951765;

    public static final int compressor_error_title = 2131951766;

    public static final int delete = 2131951790;

    public static final int delete_bottom_sheet_description = 2131951793;

    public static final int delete_bottom_sheet_title = 2131951794;

    public static final int delete_pic = 2131951796;

    public static final int delete_picture_message = 2131951797;

    public static final int delete_picture_undo_message = 2131951798;

    public static final int delete_video = 2131951799;

    public static final int delete_video_message = 2131951800;

    public static final int delete_video_undo_message = 2131951801;

    public static final int done = 2131951805;

    public static final int edit = 2131951809;

    public static final int framing = 2131951940;

    public static final int from = 2131951943;

    public static final int gallery_all_name = 2131951945;

    public static final int gallery_is_empty_description = 2131951946;

    public static final int gallery_is_empty_title = 2131951947;

    public static final int gallery_title = 2131951949;

    public static final int image = 2131951971;

    public static final int image_compressor_error = 2131951972;

    public static final int image_max_selectable_message = 2131951973;

    public static final int image_resolution_error = 2131951976;

    public static final int image_size_error_kilobyte = 2131951978;

    public static final int image_size_error_megabyte = 2131951979;

    public static final int image_video_max_selectable_message = 2131951981;

    public static final int loading = 2131952014;

    public static final int media_counter_text = 2131952120;

    public static final int message_bottom_sheet_title = 2131952121;

    public static final int next = 2131952222;

    public static final int pics_and_videos = 2131952258;

    public static final int remove = 2131952290;

    public static final int revert_message = 2131952308;

    public static final int rotate = 2131952310;

    public static final int save_edit = 2131952313;

    public static final int select = 2131952319;

    public static final int select_album = 2131952320;

    public static final int selected_duration_time = 2131952326;

    public static final int trim = 2131952393;

    public static final int trimming = 2131952394;

    public static final int undo = 2131952400;

    public static final int undo_edit_message = 2131952401;

    public static final int undo_picture_message = 2131952402;

    public static final int undo_video_message = 2131952403;

    public static final int video = 2131952434;

    public static final int video_max_duration_error = 2131952435;

    public static final int video_max_selectable_message = 2131952436;

    public static final int video_min_duration_error = 2131952439;

    public static final int video_size_error_kilobyte = 2131952440;

    public static final int video_size_error_megabyte = 2131952441;

    public static final int yes_confirm = 2131952464;

    private string() {}
  }

  public static final class style {
    public static final int MediaPickerTheme = 2132017575;

    private style() {}
  }
}
