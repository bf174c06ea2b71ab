/*
 * Holds one public static final int per drawable name, giving code a fixed integer handle to pass
 * wherever a drawable resource id is expected. Every value shares the upper half 0x7f07. In the
 * Android resource-id layout that is the package byte 0x7f and the type byte 0x07, sitting above a
 * 16-bit entry number. The entries rise strictly from 0x0006 to 0x030c in declaration order, and
 * the names are declared in ascending character order. The class is final with a private
 * constructor, has no methods or mutable state, and is used only by reading its constants
 * statically.
 */
package com.telravik.tool.core;

public final class R$drawable {
  /**
   * Lowest value in the class: its lower 16 bits are 0x0006, i.e. 6, so the numbering here does
   * not start at zero and no entry 0 exists to fall back on.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  /**
   * Each field is a compile-time constant because it is static final and set from a literal, so
   * javac copies 0x7f070007 into every class that reads it; a changed value reaches callers only
   * after they are recompiled.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  /**
   * As constant expressions these fields can label cases in a switch over a resource id, e.g. case
   * abc_btn_check_material matches 0x7f070009; that holds only while the field stays final with a
   * literal initializer.
   */
  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

  /**
   * Consecutive ids 0x7f07000b and 0x7f07000c carry the suffixes 000 and 015, so digits in a name
   * have no arithmetic relation to its id; reach a drawable by its field, never by computing from
   * a suffix.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  public static final int abc_ic_voice_search_api_material = 0x7f070027;

  public static final int abc_item_background_holo_dark = 0x7f070028;

  public static final int abc_item_background_holo_light = 0x7f070029;

  public static final int abc_list_divider_material = 0x7f07002a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;

  public static final int abc_list_focused_holo = 0x7f07002c;

  public static final int abc_list_longpressed_holo = 0x7f07002d;

  public static final int abc_list_pressed_holo_dark = 0x7f07002e;

  public static final int abc_list_pressed_holo_light = 0x7f07002f;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;

  public static final int abc_list_selector_holo_dark = 0x7f070034;

  public static final int abc_list_selector_holo_light = 0x7f070035;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;

  public static final int abc_popup_background_mtrl_mult = 0x7f070037;

  public static final int abc_ratingbar_indicator_material = 0x7f070038;

  public static final int abc_ratingbar_material = 0x7f070039;

  public static final int abc_ratingbar_small_material = 0x7f07003a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;

  public static final int abc_seekbar_thumb_material = 0x7f070040;

  public static final int abc_seekbar_tick_mark_material = 0x7f070041;

  public static final int abc_seekbar_track_material = 0x7f070042;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;

  public static final int abc_spinner_textfield_background_material = 0x7f070044;

  /**
   * The step from the previous field's 0x7f070044 to 0x7f070047 skips 0x45 and 0x46, so walking
   * from one id in +1 steps would land on values no field here names.
   */
  public static final int abc_switch_thumb_material = 0x7f070047;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;

  public static final int abc_tab_indicator_material = 0x7f070049;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;

  public static final int abc_text_cursor_material = 0x7f07004b;

  /**
   * Skips 0x4c through 0x4e after abc_text_cursor_material's 0x7f07004b; a table indexed by the
   * lower 16 bits would have three empty slots at this point.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_material = 0x7f070053;

  public static final int abc_vector_test = 0x7f070054;

  public static final int avd_hide_password = 0x7f070058;

  public static final int avd_show_password = 0x7f070059;

  /**
   * The jump from 0x7f070059 to 0x7f07006d leaves 19 unnamed values (0x5a to 0x6c); name order and
   * value order still agree across it.
   */
  public static final int bg_copy_item_button = 0x7f07006d;

  public static final int bg_copy_item_content = 0x7f07006e;

  public static final int bg_dialog_edit_item_content = 0x7f070071;

  public static final int bg_dialog_item = 0x7f070072;

  public static final int bg_dialog_save_button = 0x7f070073;

  public static final int bg_item_server_select = 0x7f070078;

  public static final int bg_item_server_unselect = 0x7f070079;

  public static final int btn_checkbox_checked_mtrl = 0x7f070084;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070085;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070086;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070087;

  public static final int btn_radio_off_mtrl = 0x7f070088;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070089;

  public static final int btn_radio_on_mtrl = 0x7f07008a;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07008b;

  /**
   * The lower half rises from 0x008b (139) on the previous field to 0x00f9 (249) here, so 109
   * values between them have no field; the ids are sparse, not a dense index.
   */
  public static final int default_android_icon = 0x7f0700f9;

  public static final int design_bottom_navigation_item_background = 0x7f0700fa;

  public static final int design_fab_background = 0x7f0700fb;

  public static final int design_ic_visibility = 0x7f0700fc;

  public static final int design_ic_visibility_off = 0x7f0700fd;

  public static final int design_password_eye = 0x7f0700fe;

  public static final int design_snackbar_background = 0x7f0700ff;

  /**
   * First id whose lower 16 bits exceed 0xff (0x0102 = 258), so anything holding the entry part
   * needs at least 16 bits; a single byte would wrap it to 2.
   */
  public static final int dubug_tool_page_title_arrow = 0x7f070102;

  public static final int ic_mtrl_checked_circle = 0x7f070147;

  public static final int ic_mtrl_chip_checked_black = 0x7f070148;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070149;

  public static final int ic_mtrl_chip_close_circle = 0x7f07014a;

  public static final int icon_arrow_right = 0x7f07014d;

  public static final int icon_close = 0x7f070151;

  public static final int icon_select = 0x7f070158;

  public static final int icon_switch_close = 0x7f070159;

  public static final int icon_switch_open = 0x7f07015a;

  /**
   * 0x7f070230 follows 0x7f07015a, a gap of 213 values (0x15b to 0x22f), the largest between any
   * two adjacent fields in the class.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f070230;

  public static final int material_ic_clear_black_24dp = 0x7f070231;

  public static final int material_ic_edit_black_24dp = 0x7f070232;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070233;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070234;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070235;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070236;

  public static final int mtrl_dialog_background = 0x7f07024a;

  public static final int mtrl_dropdown_arrow = 0x7f07024b;

  public static final int mtrl_ic_arrow_drop_down = 0x7f07024c;

  public static final int mtrl_ic_arrow_drop_up = 0x7f07024d;

  public static final int mtrl_ic_cancel = 0x7f07024e;

  public static final int mtrl_ic_error = 0x7f07024f;

  /**
   * This and the next field are adjacent ids 0x250 and 0x251 but separate constants; the dark
   * variant is its own field, not something reached by adding an offset.
   */
  public static final int mtrl_popupmenu_background = 0x7f070250;

  public static final int mtrl_popupmenu_background_dark = 0x7f070251;

  public static final int mtrl_tabs_default_indicator = 0x7f070252;

  public static final int navigation_empty_icon = 0x7f070253;

  public static final int notification_action_background = 0x7f070256;

  public static final int notification_bg = 0x7f070257;

  public static final int notification_bg_low = 0x7f070258;

  public static final int notification_bg_low_normal = 0x7f070259;

  public static final int notification_bg_low_pressed = 0x7f07025a;

  public static final int notification_bg_normal = 0x7f07025b;

  public static final int notification_bg_normal_pressed = 0x7f07025c;

  public static final int notification_icon_background = 0x7f07025d;

  public static final int notification_template_icon_bg = 0x7f07025e;

  public static final int notification_template_icon_low_bg = 0x7f07025f;

  public static final int notification_tile_bg = 0x7f070260;

  public static final int notify_panel_notification_icon_bg = 0x7f070261;

  public static final int permissionx_default_dialog_bg = 0x7f070263;

  /**
   * Jumps from 0x7f070263 to 0x7f0702a7, leaving 67 unnamed values; like every field here, the
   * value is an opaque handle to be passed on, not split apart or compared by range.
   */
  public static final int shape_ffffff_corner_12 = 0x7f0702a7;

  public static final int test_custom_background = 0x7f0702ac;

  public static final int tooltip_frame_dark = 0x7f0702ad;

  public static final int tooltip_frame_light = 0x7f0702ae;

  public static final int utils_toast_bg = 0x7f0702c1;

  /**
   * The xysdk_ names run from here to the last field with values 0x2c5 through 0x30c; inside that
   * run the gaps are one or two values wide (0x2d5, 0x2da, 0x2e4, 0x2f2 to 0x2f3, 0x2f6, 0x308).
   */
  public static final int xysdk_ad_logout_btn = 0x7f0702c5;

  public static final int xysdk_ad_logout_btn_cancel = 0x7f0702c6;

  public static final int xysdk_ad_logout_btn_red_stroke = 0x7f0702c7;

  public static final int xysdk_ad_text_tag_bg = 0x7f0702c8;

  public static final int xysdk_bg_shake_anim = 0x7f0702c9;

  public static final int xysdk_bkg_ad_style_16 = 0x7f0702ca;

  public static final int xysdk_bkg_ad_style_19 = 0x7f0702cb;

  public static final int xysdk_bkg_ad_style_25 = 0x7f0702cc;

  public static final int xysdk_bkg_adstyle_14 = 0x7f0702cd;

  public static final int xysdk_bkg_adstyle_23 = 0x7f0702ce;

  public static final int xysdk_bkg_adstyle_27 = 0x7f0702cf;

  public static final int xysdk_bkg_adstyle_28 = 0x7f0702d0;

  public static final int xysdk_bkg_adstyle_splash = 0x7f0702d1;

  public static final int xysdk_bkg_btn_ad_style_21 = 0x7f0702d2;

  public static final int xysdk_bkg_corner_12_green = 0x7f0702d3;

  public static final int xysdk_bkg_corner_12_white = 0x7f0702d4;

  public static final int xysdk_bkg_suanming_btn = 0x7f0702d6;

  public static final int xysdk_bkg_weather_picture_big_ad_btn = 0x7f0702d7;

  public static final int xysdk_business_common_energy_tip_bg = 0x7f0702d8;

  public static final int xysdk_business_common_error_btn_refresh = 0x7f0702d9;

  public static final int xysdk_common_gradient_left_26ccff_right_0090ff = 0x7f0702db;

  public static final int xysdk_common_gradient_left_fb6d13_right_ff4219 = 0x7f0702dc;

  public static final int xysdk_common_webview_progress_bg = 0x7f0702dd;

  public static final int xysdk_corners_12_solid_ffffff = 0x7f0702de;

  public static final int xysdk_corners_8_solid_ffffff = 0x7f0702df;

  public static final int xysdk_default_indicator = 0x7f0702e0;

  public static final int xysdk_default_native_ad_btn_bg_2 = 0x7f0702e1;

  public static final int xysdk_default_native_ad_btn_bg_3 = 0x7f0702e2;

  public static final int xysdk_default_selected_indicator = 0x7f0702e3;

  public static final int xysdk_download_ad_btn_bg = 0x7f0702e5;

  public static final int xysdk_download_ad_count_down_close = 0x7f0702e6;

  public static final int xysdk_interaction_style_11_bg = 0x7f0702e7;

  public static final int xysdk_interaction_style_11_btn_bg = 0x7f0702e8;

  public static final int xysdk_interaction_style_11_countdown_bg = 0x7f0702e9;

  public static final int xysdk_interaction_style_13_cancel_btn_bg = 0x7f0702ea;

  public static final int xysdk_interaction_style_13_confirm_btn_bg = 0x7f0702eb;

  public static final int xysdk_interction_countdown_time_bg_2 = 0x7f0702ec;

  public static final int xysdk_interction_style_2_btn_bg = 0x7f0702ed;

  public static final int xysdk_interction_style_3_btn_bg = 0x7f0702ee;

  public static final int xysdk_interction_style_4_btn_bg = 0x7f0702ef;

  public static final int xysdk_interction_style_5_countdown_bg = 0x7f0702f0;

  public static final int xysdk_interction_style_7_ad_info_bg = 0x7f0702f1;

  public static final int xysdk_loading_anim = 0x7f0702f4;

  public static final int xysdk_mask_adstyle_15 = 0x7f0702f5;

  public static final int xysdk_naive_interction_ad_click_btn_bg = 0x7f0702f7;

  public static final int xysdk_naive_interction_ad_container_bg = 0x7f0702f8;

  public static final int xysdk_naive_interction_ad_countdown_time_bg = 0x7f0702f9;

  public static final int xysdk_native_ad_style_6_btn_bg = 0x7f0702fa;

  public static final int xysdk_native_ad_style_locker2_btn_bg = 0x7f0702fb;

  /**
   * styles_10 precedes styles_5 because names are ordered character by character and '1' sorts
   * before '5'; values still rise with declaration order, 0x2fc here against 0x2ff for styles_5.
   */
  public static final int xysdk_native_ad_styles_10_btn_bg = 0x7f0702fc;

  public static final int xysdk_native_ad_styles_11_btn_bg = 0x7f0702fd;

  public static final int xysdk_native_ad_styles_28_btn_bg = 0x7f0702fe;

  public static final int xysdk_native_ad_styles_5_btn_bg = 0x7f0702ff;

  public static final int xysdk_native_ad_styles_7_btn_bg = 0x7f070300;

  public static final int xysdk_native_ad_styles_8_btn_bg = 0x7f070301;

  public static final int xysdk_native_ad_styles_bg_discount = 0x7f070302;

  public static final int xysdk_native_style_no_banner_btn_bg = 0x7f070303;

  public static final int xysdk_native_style_no_banner_container_bg = 0x7f070304;

  public static final int xysdk_progress_loading_bg = 0x7f070305;

  public static final int xysdk_reward_download_giveup_container_bg = 0x7f070306;

  public static final int xysdk_reward_download_giveup_container_ok_btn = 0x7f070307;

  public static final int xysdk_splash_ad_countdown_time_bg = 0x7f070309;

  public static final int xysdk_web_activity_common_web_task_view_bg = 0x7f07030a;

  public static final int xysdk_webview_button_more_list_redpoint = 0x7f07030b;

  /**
   * Highest id in the class, 0x7f07030c; its lower 16 bits are 780, so every field's entry part
   * lies between 6 and 780.
   */
  public static final int xysdk_white_bg = 0x7f07030c;

  /**
   * Private and empty so the class cannot be instantiated; since the class is also final, no
   * subclass can add a public constructor, leaving the static fields as its only use.
   */
  private R$drawable() {
  }
}
