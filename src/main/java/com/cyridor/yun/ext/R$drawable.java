/*
 * Maps drawable resource names to the integer IDs that Android resource lookups take, as one flat
 * table of static final int constants with no logic. Callers pass a constant such as
 * abc_btn_check_material to an API that accepts a drawable resource ID, and the platform resolves
 * it against the resource table built with the app. Every value shares the high half 0x7f07. The
 * constants are listed in name order, and their values rise strictly from 0x7f070006 to
 * 0x7f07030c, so no two names share an ID. Nothing is computed or changed at run time, so there is
 * no shared state and no required call order.
 */
package com.cyridor.yun.ext;

/**
 * Holds only compile-time constants, so javac copies each value into every class that reads it.
 * After any ID here changes, every class that uses one must be recompiled, or it keeps the old
 * number. The class is final and its only constructor is private, so it can be neither extended
 * nor instantiated from outside. The dollar sign is simply part of its identifier, which Java
 * permits.
 */
public final class R$drawable {
    /**
     * Android resource IDs follow the 0xPPTTEEEE layout: the top byte is the package (0x7f for the
     * application), the next byte is the resource type, and the low 16 bits are the entry index.
     * Traced here, 0x7f070006 splits into package 0x7f, type 0x07 and entry 0x0006. So this is
     * entry 6 of the one type shared by every constant in the class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    /**
     * The run from the first constant down to abc_spinner_textfield_background_material is
     * contiguous. Its 63 names cover entries 0x0006 to 0x0044 with none skipped, which is why each
     * value in that stretch is exactly one more than the value above it.
     */
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    /**
     * Numeric suffixes such as _000 and _015 are only text in the names and say nothing about the
     * ID. 0x7f07000b and 0x7f07000c differ by one, not by fifteen, so a caller cannot step through
     * these entries by adding the suffix to a base ID.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * These two entries end in _00001 and _00012 yet sit at consecutive IDs, 0x7f070013 and
     * 0x7f070014. Code choosing between them must name each constant rather than derive one from
     * the other.
     */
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
    /**
     * Dark and light variants such as these two are separate entries with their own IDs,
     * 0x7f070028 and 0x7f070029. Code that picks one per theme must reference both constants
     * explicitly.
     */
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
     * The jump from 0x7f070044 on the line above to 0x7f070047 here means entries 0x0045 and
     * 0x0046 have no name in this class. The IDs are not dense, so code that iterates over or
     * validates IDs must not assume every value between the lowest and highest constant is
     * declared.
     */
    public static final int abc_switch_thumb_material = 0x7f070047;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
    public static final int abc_tab_indicator_material = 0x7f070049;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
    public static final int abc_text_cursor_material = 0x7f07004b;
    /**
     * abc_text_cursor_material ends at entry 0x004b and this line resumes at 0x004f. That leaves
     * entries 0x004c through 0x004e, three in all, without a constant here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
    public static final int abc_textfield_search_material = 0x7f070053;
    public static final int abc_vector_test = 0x7f070054;
    /**
     * After abc_vector_test at 0x0054 the table resumes at 0x0058, skipping three entries. The two
     * avd_ names that follow sit side by side at 0x0058 and 0x0059.
     */
    public static final int avd_hide_password = 0x7f070058;
    public static final int avd_show_password = 0x7f070059;
    /**
     * Between avd_show_password at 0x0059 and this line at 0x006d the step is 0x14, that is 20, so
     * 19 entry numbers have no constant in this class. Name order still holds, since bg_ sorts
     * after avd_.
     */
    public static final int bg_copy_item_button = 0x7f07006d;
    public static final int bg_copy_item_content = 0x7f07006e;
    public static final int bg_dialog_edit_item_content = 0x7f070071;
    public static final int bg_dialog_item = 0x7f070072;
    public static final int bg_dialog_save_button = 0x7f070073;
    /**
     * The select and unselect entries occupy adjacent IDs 0x0078 and 0x0079. Both are plain int,
     * so the compiler accepts either one, or any other int, wherever one is expected, and swapping
     * them goes unnoticed until the wrong image appears.
     */
    public static final int bg_item_server_select = 0x7f070078;
    public static final int bg_item_server_unselect = 0x7f070079;
    /**
     * Eight btn_ entries fill 0x0084 through 0x008b without a break. Each state image and each
     * transition animation has its own ID.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f070084;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070085;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070086;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070087;
    public static final int btn_radio_off_mtrl = 0x7f070088;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070089;
    public static final int btn_radio_on_mtrl = 0x7f07008a;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f07008b;
    /**
     * The largest hole in the table lies just before this line. From 0x008b to 0x00f9 is 0x6e, or
     * 110, so 109 entry numbers have no constant here.
     */
    public static final int default_android_icon = 0x7f0700f9;
    public static final int design_bottom_navigation_item_background = 0x7f0700fa;
    public static final int design_fab_background = 0x7f0700fb;
    public static final int design_ic_visibility = 0x7f0700fc;
    public static final int design_ic_visibility_off = 0x7f0700fd;
    public static final int design_password_eye = 0x7f0700fe;
    public static final int design_snackbar_background = 0x7f0700ff;
    /**
     * Entry 0x0102 follows design_snackbar_background at 0x00ff, leaving 0x0100 and 0x0101 without
     * a name in this class.
     */
    public static final int dubug_tool_page_title_arrow = 0x7f070102;
    /**
     * The two gdt_ entries take adjacent IDs 0x012f and 0x0130. They are 0x2d, or 45, past the
     * previous constant, so 44 unnamed entry numbers lie between.
     */
    public static final int gdt_ic_express_pause = 0x7f07012f;
    public static final int gdt_ic_express_play = 0x7f070130;
    /**
     * Four ic_mtrl_ entries run from 0x0147 to 0x014a. ic_mtrl_ sorts before icon_ because the
     * underscore (0x5f) compares lower than the letter o (0x6f), which is why ID order and name
     * order agree here.
     */
    public static final int ic_mtrl_checked_circle = 0x7f070147;
    public static final int ic_mtrl_chip_checked_black = 0x7f070148;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070149;
    public static final int ic_mtrl_chip_close_circle = 0x7f07014a;
    /**
     * The icon_ constants are not contiguous: icon_arrow_right is 0x014d, icon_close is 0x0151 and
     * icon_select is 0x0158. Only icon_select, icon_switch_close and icon_switch_open are
     * adjacent.
     */
    public static final int icon_arrow_right = 0x7f07014d;
    public static final int icon_close = 0x7f070151;
    public static final int icon_select = 0x7f070158;
    public static final int icon_switch_close = 0x7f070159;
    public static final int icon_switch_open = 0x7f07015a;
    /**
     * The ksad_ block is the largest group, with 203 constants from 0x015f to 0x022a. That span
     * holds 204 entry numbers, and exactly one of them, 0x01e1, has no name, so every other ID in
     * the range belongs to a ksad_ constant.
     */
    public static final int ksad_ad_dislike_bottom = 0x7f07015f;
    public static final int ksad_ad_dislike_gray = 0x7f070160;
    public static final int ksad_ad_hand = 0x7f070161;
    public static final int ksad_ad_live_end = 0x7f070162;
    public static final int ksad_api_default_app_icon = 0x7f070163;
    public static final int ksad_arrow_left = 0x7f070164;
    public static final int ksad_author_icon_bg = 0x7f070165;
    public static final int ksad_click_wave_bg = 0x7f070166;
    public static final int ksad_compliance_view_bg = 0x7f070167;
    public static final int ksad_compliance_white_bg = 0x7f070168;
    public static final int ksad_coupon_dialog_action_btn_bg = 0x7f070169;
    public static final int ksad_coupon_dialog_bg = 0x7f07016a;
    public static final int ksad_default_app_icon = 0x7f07016b;
    public static final int ksad_download_progress_mask_bg = 0x7f07016c;
    public static final int ksad_draw_bottom_bg = 0x7f07016d;
    public static final int ksad_draw_card_close = 0x7f07016e;
    public static final int ksad_draw_card_white_bg = 0x7f07016f;
    public static final int ksad_draw_concert_light_bg = 0x7f070170;
    public static final int ksad_draw_convert_light_press = 0x7f070171;
    public static final int ksad_draw_convert_light_unpress = 0x7f070172;
    public static final int ksad_draw_convert_normal_bg = 0x7f070173;
    public static final int ksad_draw_download_progress = 0x7f070174;
    public static final int ksad_feed_app_download_before_bg = 0x7f070175;
    public static final int ksad_feed_download_progress = 0x7f070176;
    public static final int ksad_feed_immerse_image_bg = 0x7f070177;
    public static final int ksad_feed_immerse_video_bg = 0x7f070178;
    public static final int ksad_feed_shake_bg = 0x7f070179;
    public static final int ksad_feed_webview_bg = 0x7f07017a;
    public static final int ksad_ic_arrow_right = 0x7f07017b;
    public static final int ksad_ic_arrow_right_main_color = 0x7f07017c;
    public static final int ksad_ic_clock = 0x7f07017d;
    public static final int ksad_ic_clock_grey = 0x7f07017e;
    public static final int ksad_ic_default_user_avatar = 0x7f07017f;
    public static final int ksad_ic_fire = 0x7f070180;
    public static final int ksad_ic_reflux_recommend = 0x7f070181;
    public static final int ksad_ic_rotate_line = 0x7f070182;
    public static final int ksad_ic_rotate_phone = 0x7f070183;
    public static final int ksad_ic_shake_hand = 0x7f070184;
    public static final int ksad_ic_shake_phone = 0x7f070185;
    public static final int ksad_icon_auto_close = 0x7f070186;
    public static final int ksad_image_player_sweep1 = 0x7f070187;
    public static final int ksad_image_player_sweep2 = 0x7f070188;
    public static final int ksad_install_dialog_bg = 0x7f070189;
    public static final int ksad_install_tips_bg = 0x7f07018a;
    public static final int ksad_install_tips_bottom_bg = 0x7f07018b;
    public static final int ksad_install_tips_btn_install_bg = 0x7f07018c;
    public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f07018d;
    public static final int ksad_install_tips_ic_close = 0x7f07018e;
    public static final int ksad_interstitial_actionbar_app_progress = 0x7f07018f;
    public static final int ksad_interstitial_btn_bg = 0x7f070190;
    public static final int ksad_interstitial_btn_voice = 0x7f070191;
    public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f070192;
    public static final int ksad_interstitial_close = 0x7f070193;
    public static final int ksad_interstitial_intercept_dialog_bg = 0x7f070194;
    public static final int ksad_interstitial_left_arrow = 0x7f070195;
    public static final int ksad_interstitial_left_slide_bg = 0x7f070196;
    public static final int ksad_interstitial_mute = 0x7f070197;
    public static final int ksad_interstitial_playable_timer_bg = 0x7f070198;
    public static final int ksad_interstitial_right_arrow = 0x7f070199;
    public static final int ksad_interstitial_right_slide_bg = 0x7f07019a;
    public static final int ksad_interstitial_toast_bg = 0x7f07019b;
    public static final int ksad_interstitial_toast_logo = 0x7f07019c;
    public static final int ksad_interstitial_unmute = 0x7f07019d;
    public static final int ksad_interstitial_video_play = 0x7f07019e;
    public static final int ksad_jinniu_light_sweep = 0x7f07019f;
    /**
     * The ksad_ksad_ names keep the doubled prefix as declared. They sort after ksad_jinniu_ and
     * before ksad_live_, which places them at 0x01a0 through 0x01a2.
     */
    public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0701a0;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0701a1;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0701a2;
    public static final int ksad_live_icon_corner_badge_bg = 0x7f0701a3;
    public static final int ksad_live_top_back = 0x7f0701a4;
    public static final int ksad_logo_bg_big_radius = 0x7f0701a5;
    public static final int ksad_logo_gray = 0x7f0701a6;
    public static final int ksad_logo_white = 0x7f0701a7;
    public static final int ksad_main_color_card_bg = 0x7f0701a8;
    public static final int ksad_message_toast_2_bg = 0x7f0701a9;
    public static final int ksad_message_toast_bg = 0x7f0701aa;
    public static final int ksad_native_video_duration_bg = 0x7f0701ab;
    public static final int ksad_navi_back_selector = 0x7f0701ac;
    public static final int ksad_navi_close_selector = 0x7f0701ad;
    public static final int ksad_navigation_back = 0x7f0701ae;
    public static final int ksad_navigation_back_pressed = 0x7f0701af;
    public static final int ksad_navigation_close = 0x7f0701b0;
    public static final int ksad_navigation_close_pressed = 0x7f0701b1;
    public static final int ksad_notification_control_btn_bg_checked = 0x7f0701b2;
    public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0701b3;
    public static final int ksad_notification_default_icon = 0x7f0701b4;
    public static final int ksad_notification_install_bg = 0x7f0701b5;
    public static final int ksad_notification_progress = 0x7f0701b6;
    public static final int ksad_notification_small_icon = 0x7f0701b7;
    public static final int ksad_page_close = 0x7f0701b8;
    public static final int ksad_photo_video_play_icon_2 = 0x7f0701b9;
    public static final int ksad_play_again_dialog_img = 0x7f0701ba;
    public static final int ksad_play_again_dialog_img_bg = 0x7f0701bb;
    public static final int ksad_playable_pre_tips_bg = 0x7f0701bc;
    public static final int ksad_reward_apk_stars_divider = 0x7f0701bd;
    public static final int ksad_reward_apk_tags_divider = 0x7f0701be;
    public static final int ksad_reward_call_bg = 0x7f0701bf;
    public static final int ksad_reward_card_bg = 0x7f0701c0;
    public static final int ksad_reward_card_close = 0x7f0701c1;
    public static final int ksad_reward_card_tag_bg = 0x7f0701c2;
    public static final int ksad_reward_card_tag_white_bg = 0x7f0701c3;
    public static final int ksad_reward_deep_task_icon_bg = 0x7f0701c4;
    public static final int ksad_reward_deep_task_view_bg = 0x7f0701c5;
    public static final int ksad_reward_follow_add = 0x7f0701c6;
    public static final int ksad_reward_follow_arrow_down = 0x7f0701c7;
    public static final int ksad_reward_gift = 0x7f0701c8;
    public static final int ksad_reward_install_btn_bg = 0x7f0701c9;
    public static final int ksad_reward_jinniu_close = 0x7f0701ca;
    public static final int ksad_reward_live_action_bottom_bg = 0x7f0701cb;
    public static final int ksad_reward_live_app_download_bg = 0x7f0701cc;
    public static final int ksad_reward_live_download_progress = 0x7f0701cd;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0701ce;
    public static final int ksad_reward_live_end_bottom_bg = 0x7f0701cf;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0701d0;
    public static final int ksad_reward_open_land_page_time_bg = 0x7f0701d1;
    public static final int ksad_reward_order_card_coupon_divider = 0x7f0701d2;
    public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f0701d3;
    public static final int ksad_reward_origrin_live_button_bg = 0x7f0701d4;
    public static final int ksad_reward_preview_bottom_bg = 0x7f0701d5;
    public static final int ksad_reward_preview_close = 0x7f0701d6;
    public static final int ksad_reward_preview_top_gift = 0x7f0701d7;
    public static final int ksad_reward_preview_topbar_progress = 0x7f0701d8;
    public static final int ksad_reward_red_right_arrow = 0x7f0701d9;
    public static final int ksad_reward_reflux_recommand = 0x7f0701da;
    public static final int ksad_reward_reflux_title_close = 0x7f0701db;
    public static final int ksad_reward_step_big_icon_forground = 0x7f0701dc;
    public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0701dd;
    public static final int ksad_reward_step_icon_checked = 0x7f0701de;
    public static final int ksad_reward_task_dialog_bg = 0x7f0701df;
    public static final int ksad_sdk_logo = 0x7f0701e0;
    /**
     * ksad_sdk_logo on the line above is 0x01e0 and this line is 0x01e2. Entry 0x01e1 is therefore
     * the single hole inside the ksad_ block.
     */
    public static final int ksad_seekbar_btn_slider = 0x7f0701e2;
    public static final int ksad_seekbar_btn_slider_gray = 0x7f0701e3;
    public static final int ksad_shake_center_bg = 0x7f0701e4;
    public static final int ksad_shake_layout_bg = 0x7f0701e5;
    public static final int ksad_shake_tips_bg = 0x7f0701e6;
    public static final int ksad_shake_tips_icon_bg = 0x7f0701e7;
    public static final int ksad_skip_view_bg = 0x7f0701e8;
    public static final int ksad_slide_hand = 0x7f0701e9;
    public static final int ksad_slide_hand_bg = 0x7f0701ea;
    public static final int ksad_splash_actionbar_bg = 0x7f0701eb;
    public static final int ksad_splash_bg_slide = 0x7f0701ec;
    public static final int ksad_splash_default_bgimg = 0x7f0701ed;
    public static final int ksad_splash_default_icon = 0x7f0701ee;
    public static final int ksad_splash_endcard_btn_bg = 0x7f0701ef;
    public static final int ksad_splash_endcard_close = 0x7f0701f0;
    public static final int ksad_splash_endcard_close_bg = 0x7f0701f1;
    public static final int ksad_splash_endcard_giftbox = 0x7f0701f2;
    public static final int ksad_splash_endcard_title = 0x7f0701f3;
    public static final int ksad_splash_float_white_bg = 0x7f0701f4;
    public static final int ksad_splash_hand = 0x7f0701f5;
    public static final int ksad_splash_hand_lb = 0x7f0701f6;
    public static final int ksad_splash_hand_lt = 0x7f0701f7;
    public static final int ksad_splash_hand_rb = 0x7f0701f8;
    public static final int ksad_splash_hand_rt = 0x7f0701f9;
    public static final int ksad_splash_logo = 0x7f0701fa;
    public static final int ksad_splash_logo_bg = 0x7f0701fb;
    public static final int ksad_splash_mute = 0x7f0701fc;
    public static final int ksad_splash_mute_pressed = 0x7f0701fd;
    public static final int ksad_splash_side_bg = 0x7f0701fe;
    public static final int ksad_splash_sound_selector = 0x7f0701ff;
    public static final int ksad_splash_unmute = 0x7f070200;
    public static final int ksad_splash_unmute_pressed = 0x7f070201;
    public static final int ksad_splash_vplus_close = 0x7f070202;
    public static final int ksad_split_mini_video_close_btn = 0x7f070203;
    public static final int ksad_star_checked = 0x7f070204;
    public static final int ksad_star_half = 0x7f070205;
    public static final int ksad_star_unchecked = 0x7f070206;
    public static final int ksad_tips_card_bg = 0x7f070207;
    public static final int ksad_toast_corner_bg = 0x7f070208;
    public static final int ksad_toast_text = 0x7f070209;
    public static final int ksad_video_actionbar_app_progress = 0x7f07020a;
    public static final int ksad_video_actionbar_cover_bg = 0x7f07020b;
    public static final int ksad_video_actionbar_cover_normal = 0x7f07020c;
    public static final int ksad_video_actionbar_cover_pressed = 0x7f07020d;
    public static final int ksad_video_actionbar_h5_bg = 0x7f07020e;
    public static final int ksad_video_app_12_bg = 0x7f07020f;
    public static final int ksad_video_app_16_bg = 0x7f070210;
    public static final int ksad_video_app_20_bg = 0x7f070211;
    public static final int ksad_video_btn_bg = 0x7f070212;
    public static final int ksad_video_closedialog_bg = 0x7f070213;
    public static final int ksad_video_install_bg = 0x7f070214;
    public static final int ksad_video_play_165 = 0x7f070215;
    public static final int ksad_video_play_176 = 0x7f070216;
    public static final int ksad_video_player_back_btn = 0x7f070217;
    public static final int ksad_video_player_exit_fullscreen_btn = 0x7f070218;
    public static final int ksad_video_player_fullscreen_btn = 0x7f070219;
    public static final int ksad_video_player_pause_btn = 0x7f07021a;
    public static final int ksad_video_player_pause_center = 0x7f07021b;
    public static final int ksad_video_player_play_btn = 0x7f07021c;
    public static final int ksad_video_progress = 0x7f07021d;
    public static final int ksad_video_progress_normal = 0x7f07021e;
    public static final int ksad_video_reward_deep_task_icon = 0x7f07021f;
    public static final int ksad_video_reward_icon = 0x7f070220;
    public static final int ksad_video_skip_icon = 0x7f070221;
    public static final int ksad_video_sound_close = 0x7f070222;
    public static final int ksad_video_sound_open = 0x7f070223;
    public static final int ksad_video_sound_selector = 0x7f070224;
    public static final int ksad_web_exit_intercept_dialog_bg = 0x7f070225;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f070226;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f070227;
    public static final int ksad_web_reward_task_img = 0x7f070228;
    public static final int ksad_web_reward_task_text_bg = 0x7f070229;
    public static final int ksad_web_tip_bar_close_button = 0x7f07022a;
    /**
     * Seven material_ entries fill 0x0230 through 0x0236. They start six past the last ksad_
     * constant at 0x022a, so five entry numbers in between are unnamed.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f070230;
    public static final int material_ic_clear_black_24dp = 0x7f070231;
    public static final int material_ic_edit_black_24dp = 0x7f070232;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070233;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070234;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070235;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070236;
    /**
     * The mtrl_ entries run from 0x024a to 0x0252, and navigation_empty_icon takes the next
     * number, 0x0253, so these ten constants are contiguous. They begin 0x14 past
     * material_ic_menu_arrow_up_black_24dp, leaving 19 unnamed entries.
     */
    public static final int mtrl_dialog_background = 0x7f07024a;
    public static final int mtrl_dropdown_arrow = 0x7f07024b;
    public static final int mtrl_ic_arrow_drop_down = 0x7f07024c;
    public static final int mtrl_ic_arrow_drop_up = 0x7f07024d;
    public static final int mtrl_ic_cancel = 0x7f07024e;
    public static final int mtrl_ic_error = 0x7f07024f;
    public static final int mtrl_popupmenu_background = 0x7f070250;
    public static final int mtrl_popupmenu_background_dark = 0x7f070251;
    public static final int mtrl_tabs_default_indicator = 0x7f070252;
    public static final int navigation_empty_icon = 0x7f070253;
    /**
     * notification_ and notify_ entries cover 0x0256 to 0x0261, twelve contiguous IDs.
     * notification_ sorts first because i comes before y at the sixth letter.
     */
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
    /**
     * test_custom_background jumps to 0x02ac, which is 0x4b or 75 past 0x0261, so 74 entry numbers
     * in between have no constant here.
     */
    public static final int test_custom_background = 0x7f0702ac;
    /**
     * From test_custom_background at 0x02ac through utils_toast_bg at 0x02c1, all 22 constants are
     * contiguous, with both tooltip_ entries at 0x02ad and 0x02ae.
     */
    public static final int tooltip_frame_dark = 0x7f0702ad;
    public static final int tooltip_frame_light = 0x7f0702ae;
    /**
     * The seven tt_appdownloader_ entries, 0x02af to 0x02b5, come before the ttdownloader_ ones
     * because the underscore in tt_ sorts below the letter d. The ttdownloader_ entries then
     * continue without a break from 0x02b6 to 0x02c0.
     */
    public static final int tt_appdownloader_action_bg = 0x7f0702af;
    public static final int tt_appdownloader_action_new_bg = 0x7f0702b0;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0702b1;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f0702b2;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0702b3;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0702b4;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0702b5;
    public static final int ttdownloader_bg_appinfo_btn = 0x7f0702b6;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f0702b7;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f0702b8;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f0702b9;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f0702ba;
    public static final int ttdownloader_bg_transparent = 0x7f0702bb;
    public static final int ttdownloader_bg_white_corner = 0x7f0702bc;
    public static final int ttdownloader_dash_line = 0x7f0702bd;
    public static final int ttdownloader_icon_back_arrow = 0x7f0702be;
    public static final int ttdownloader_icon_download = 0x7f0702bf;
    public static final int ttdownloader_icon_yes = 0x7f0702c0;
    public static final int utils_toast_bg = 0x7f0702c1;
    /**
     * The xysdk_ block holds 71 constants, from 0x02c5 up to 0x030c, the highest ID in the class.
     * Its 72-number span leaves only entry 0x02d5 unnamed, between xysdk_bkg_corner_12_white and
     * xysdk_bkg_suanming_btn.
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
    /**
     * This line resumes at 0x02d6 after xysdk_bkg_corner_12_white at 0x02d4. It is the one hole
     * inside the xysdk_ block, so code must not compute this ID as the previous one plus one.
     */
    public static final int xysdk_bkg_suanming_btn = 0x7f0702d6;
    public static final int xysdk_bkg_weather_picture_big_ad_btn = 0x7f0702d7;
    public static final int xysdk_business_common_energy_tip_bg = 0x7f0702d8;
    public static final int xysdk_business_common_error_btn_refresh = 0x7f0702d9;
    public static final int xysdk_common_dialog2_reward_info_bg = 0x7f0702da;
    /**
     * The digits and letters inside names such as this one are only part of the identifier. They
     * have no bearing on the ID value 0x7f0702db.
     */
    public static final int xysdk_common_gradient_left_26ccff_right_0090ff = 0x7f0702db;
    public static final int xysdk_common_gradient_left_fb6d13_right_ff4219 = 0x7f0702dc;
    public static final int xysdk_common_webview_progress_bg = 0x7f0702dd;
    public static final int xysdk_corners_12_solid_ffffff = 0x7f0702de;
    public static final int xysdk_corners_8_solid_ffffff = 0x7f0702df;
    public static final int xysdk_default_indicator = 0x7f0702e0;
    public static final int xysdk_default_native_ad_btn_bg_2 = 0x7f0702e1;
    public static final int xysdk_default_native_ad_btn_bg_3 = 0x7f0702e2;
    public static final int xysdk_default_selected_indicator = 0x7f0702e3;
    public static final int xysdk_double_tag_bg = 0x7f0702e4;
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
    public static final int xysdk_jindou_delegate_userinfo_bg = 0x7f0702f2;
    public static final int xysdk_kuaishow_ks_ad_tag = 0x7f0702f3;
    public static final int xysdk_loading_anim = 0x7f0702f4;
    public static final int xysdk_mask_adstyle_15 = 0x7f0702f5;
    public static final int xysdk_module_csj_ad_tag = 0x7f0702f6;
    public static final int xysdk_naive_interction_ad_click_btn_bg = 0x7f0702f7;
    public static final int xysdk_naive_interction_ad_container_bg = 0x7f0702f8;
    public static final int xysdk_naive_interction_ad_countdown_time_bg = 0x7f0702f9;
    public static final int xysdk_native_ad_style_6_btn_bg = 0x7f0702fa;
    public static final int xysdk_native_ad_style_locker2_btn_bg = 0x7f0702fb;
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
    /**
     * The double underscore in this name is kept exactly as declared. The name sorts after the
     * xysdk_reward_ entries and before xysdk_splash_, which gives it 0x0308.
     */
    public static final int xysdk_sdk__double_tag_bg_2 = 0x7f070308;
    public static final int xysdk_splash_ad_countdown_time_bg = 0x7f070309;
    public static final int xysdk_web_activity_common_web_task_view_bg = 0x7f07030a;
    public static final int xysdk_webview_button_more_list_redpoint = 0x7f07030b;
    /**
     * xysdk_white_bg ends the table at 0x7f07030c. A new name needs the value assigned in the
     * resource table built for the app, not simply the next number, because that table is what the
     * platform resolves IDs against.
     */
    public static final int xysdk_white_bg = 0x7f07030c;

    /**
     * This private constructor is the only constructor, so no instance can be created outside the
     * class. All fields are static, so an instance would hold nothing anyway.
     */
    private R$drawable() {}
}
