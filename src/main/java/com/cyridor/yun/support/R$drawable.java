/*
 * Holds a flat table of named int constants, one per drawable name, in a final class that cannot
 * be instantiated from outside. There are no methods, so there is no shared state, call order or
 * data flow beyond reading these fields. The values rise strictly from top to bottom but skip
 * whole runs of numbers between groups, so a name's position in the list does not fix its value.
 */
package com.cyridor.yun.support;

/**
 * Being final, the class cannot be subclassed, and since all members are static, callers only ever
 * read the fields through the class name.
 */
public final class R$drawable {
    /**
     * The private constructor blocks outside code from creating instances, which would carry no
     * data anyway because every field is static.
     */
    private R$drawable() {}

    /**
     * Each field is a static final int with a literal initializer, which makes it a constant
     * variable in Java. The compiler copies the literal into every class that reads it, so editing
     * a value here does not reach already compiled callers until they are rebuilt as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=2131165190;

    /**
     * The first run of fields climbs by exactly one per field. This field is 2131165191, one above
     * the previous one, and the run continues without a break down to the spinner text field
     * entry.
     */
    public static final int abc_action_bar_item_background_material=2131165191;

    public static final int abc_btn_borderless_material=2131165192;

    public static final int abc_btn_check_material=2131165193;

    public static final int abc_btn_check_material_anim=2131165194;

    public static final int abc_btn_check_to_on_mtrl_000=2131165195;

    public static final int abc_btn_check_to_on_mtrl_015=2131165196;

    public static final int abc_btn_colored_material=2131165197;

    public static final int abc_btn_default_mtrl_shape=2131165198;

    public static final int abc_btn_radio_material=2131165199;

    public static final int abc_btn_radio_material_anim=2131165200;

    public static final int abc_btn_radio_to_on_mtrl_000=2131165201;

    public static final int abc_btn_radio_to_on_mtrl_015=2131165202;

    public static final int abc_btn_switch_to_on_mtrl_00001=2131165203;

    public static final int abc_btn_switch_to_on_mtrl_00012=2131165204;

    public static final int abc_cab_background_internal_bg=2131165205;

    public static final int abc_cab_background_top_material=2131165206;

    public static final int abc_cab_background_top_mtrl_alpha=2131165207;

    public static final int abc_control_background_material=2131165208;

    public static final int abc_dialog_material_background=2131165209;

    public static final int abc_edit_text_material=2131165210;

    public static final int abc_ic_ab_back_material=2131165211;

    public static final int abc_ic_arrow_drop_right_black_24dp=2131165212;

    public static final int abc_ic_clear_material=2131165213;

    public static final int abc_ic_commit_search_api_mtrl_alpha=2131165214;

    /**
     * Values are distinct across the whole table, so comparing an int against these fields with ==
     * identifies at most one name. Because they are constant variables, they can also serve as
     * case labels in a switch, where two equal values would stop that switch from compiling.
     */
    public static final int abc_ic_go_search_api_material=2131165215;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=2131165216;

    public static final int abc_ic_menu_cut_mtrl_alpha=2131165217;

    public static final int abc_ic_menu_overflow_material=2131165218;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=2131165219;

    public static final int abc_ic_menu_selectall_mtrl_alpha=2131165220;

    public static final int abc_ic_menu_share_mtrl_alpha=2131165221;

    public static final int abc_ic_search_api_material=2131165222;

    public static final int abc_ic_voice_search_api_material=2131165223;

    public static final int abc_item_background_holo_dark=2131165224;

    public static final int abc_item_background_holo_light=2131165225;

    public static final int abc_list_divider_material=2131165226;

    public static final int abc_list_divider_mtrl_alpha=2131165227;

    public static final int abc_list_focused_holo=2131165228;

    public static final int abc_list_longpressed_holo=2131165229;

    public static final int abc_list_pressed_holo_dark=2131165230;

    public static final int abc_list_pressed_holo_light=2131165231;

    public static final int abc_list_selector_background_transition_holo_dark=2131165232;

    public static final int abc_list_selector_background_transition_holo_light=2131165233;

    public static final int abc_list_selector_disabled_holo_dark=2131165234;

    public static final int abc_list_selector_disabled_holo_light=2131165235;

    public static final int abc_list_selector_holo_dark=2131165236;

    public static final int abc_list_selector_holo_light=2131165237;

    public static final int abc_menu_hardkey_panel_mtrl_mult=2131165238;

    public static final int abc_popup_background_mtrl_mult=2131165239;

    public static final int abc_ratingbar_indicator_material=2131165240;

    public static final int abc_ratingbar_material=2131165241;

    public static final int abc_ratingbar_small_material=2131165242;

    public static final int abc_scrubber_control_off_mtrl_alpha=2131165243;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=2131165244;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=2131165245;

    public static final int abc_scrubber_primary_mtrl_alpha=2131165246;

    public static final int abc_scrubber_track_mtrl_alpha=2131165247;

    public static final int abc_seekbar_thumb_material=2131165248;

    public static final int abc_seekbar_tick_mark_material=2131165249;

    public static final int abc_seekbar_track_material=2131165250;

    public static final int abc_spinner_mtrl_am_alpha=2131165251;

    /**
     * This ends the first unbroken run. From 2131165190 at the top to 2131165252 here, 63 fields
     * hold 63 consecutive values.
     */
    public static final int abc_spinner_textfield_background_material=2131165252;

    /**
     * The value jumps from 2131165252 to 2131165255, so 253 and 254 belong to no field here. Code
     * that steps from one name to the next by adding one would land on a number this table does
     * not name.
     */
    public static final int abc_switch_thumb_material=2131165255;

    public static final int abc_switch_track_mtrl_alpha=2131165256;

    public static final int abc_tab_indicator_material=2131165257;

    public static final int abc_tab_indicator_mtrl_alpha=2131165258;

    public static final int abc_text_cursor_material=2131165259;

    /**
     * The value jumps from 2131165259 to 2131165263, so the three numbers in between have no field
     * here.
     */
    public static final int abc_textfield_activated_mtrl_alpha=2131165263;

    public static final int abc_textfield_default_mtrl_alpha=2131165264;

    public static final int abc_textfield_search_activated_mtrl_alpha=2131165265;

    public static final int abc_textfield_search_default_mtrl_alpha=2131165266;

    public static final int abc_textfield_search_material=2131165267;

    public static final int abc_vector_test=2131165268;

    /**
     * The two password entries take 2131165272 and 2131165273, right after a skip of three values
     * that follows 2131165268.
     */
    public static final int avd_hide_password=2131165272;

    public static final int avd_show_password=2131165273;

    /**
     * The value jumps from 2131165273 to 2131165293, skipping nineteen numbers.
     */
    public static final int bg_copy_item_button=2131165293;

    public static final int bg_copy_item_content=2131165294;

    public static final int bg_dialog_edit_item_content=2131165297;

    public static final int bg_dialog_item=2131165298;

    public static final int bg_dialog_save_button=2131165299;

    public static final int bg_item_server_select=2131165304;

    public static final int bg_item_server_unselect=2131165305;

    /**
     * A run of eight consecutive values, 2131165316 through 2131165323, starts here after a jump
     * from 2131165305.
     */
    public static final int btn_checkbox_checked_mtrl=2131165316;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2131165317;

    public static final int btn_checkbox_unchecked_mtrl=2131165318;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2131165319;

    public static final int btn_radio_off_mtrl=2131165320;

    public static final int btn_radio_off_to_on_mtrl_animation=2131165321;

    public static final int btn_radio_on_mtrl=2131165322;

    public static final int btn_radio_on_to_off_mtrl_animation=2131165323;

    /**
     * This is the widest jump so far. It goes from 2131165323 to 2131165433, a difference of 110,
     * so 109 numbers in between have no field.
     */
    public static final int default_android_icon=2131165433;

    public static final int design_bottom_navigation_item_background=2131165434;

    public static final int design_fab_background=2131165435;

    public static final int design_ic_visibility=2131165436;

    public static final int design_ic_visibility_off=2131165437;

    public static final int design_password_eye=2131165438;

    public static final int design_snackbar_background=2131165439;

    /**
     * Starts at 2131165442 after the design run ends at 2131165439, leaving 440 and 441 unnamed.
     */
    public static final int dubug_tool_page_title_arrow=2131165442;

    /**
     * Jumps from 2131165442 to 2131165511, skipping 68 numbers before four consecutive entries.
     */
    public static final int ic_mtrl_checked_circle=2131165511;

    public static final int ic_mtrl_chip_checked_black=2131165512;

    public static final int ic_mtrl_chip_checked_circle=2131165513;

    public static final int ic_mtrl_chip_close_circle=2131165514;

    /**
     * The three icon entries that follow take 2131165517, 2131165521 and 2131165528 through
     * 2131165530, so they are not evenly spaced.
     */
    public static final int icon_arrow_right=2131165517;

    public static final int icon_close=2131165521;

    public static final int icon_select=2131165528;

    public static final int icon_switch_close=2131165529;

    public static final int icon_switch_open=2131165530;

    /**
     * Jumps from 2131165530 to 2131165744, skipping 213 numbers. This is the widest jump in the
     * table.
     */
    public static final int material_ic_calendar_black_24dp=2131165744;

    public static final int material_ic_clear_black_24dp=2131165745;

    public static final int material_ic_edit_black_24dp=2131165746;

    public static final int material_ic_keyboard_arrow_left_black_24dp=2131165747;

    public static final int material_ic_keyboard_arrow_right_black_24dp=2131165748;

    public static final int material_ic_menu_arrow_down_black_24dp=2131165749;

    public static final int material_ic_menu_arrow_up_black_24dp=2131165750;

    /**
     * Starts a run of ten consecutive values, 2131165770 through 2131165779, after the previous
     * run stops at 2131165750.
     */
    public static final int mtrl_dialog_background=2131165770;

    public static final int mtrl_dropdown_arrow=2131165771;

    public static final int mtrl_ic_arrow_drop_down=2131165772;

    public static final int mtrl_ic_arrow_drop_up=2131165773;

    public static final int mtrl_ic_cancel=2131165774;

    public static final int mtrl_ic_error=2131165775;

    public static final int mtrl_popupmenu_background=2131165776;

    public static final int mtrl_popupmenu_background_dark=2131165777;

    public static final int mtrl_tabs_default_indicator=2131165778;

    public static final int navigation_empty_icon=2131165779;

    /**
     * Twelve consecutive values, 2131165782 through 2131165793, follow a skip of two.
     */
    public static final int notification_action_background=2131165782;

    public static final int notification_bg=2131165783;

    public static final int notification_bg_low=2131165784;

    public static final int notification_bg_low_normal=2131165785;

    public static final int notification_bg_low_pressed=2131165786;

    public static final int notification_bg_normal=2131165787;

    public static final int notification_bg_normal_pressed=2131165788;

    public static final int notification_icon_background=2131165789;

    public static final int notification_template_icon_bg=2131165790;

    public static final int notification_template_icon_low_bg=2131165791;

    public static final int notification_tile_bg=2131165792;

    public static final int notify_panel_notification_icon_bg=2131165793;

    /**
     * Jumps from 2131165793 to 2131165868, skipping 74 numbers.
     */
    public static final int test_custom_background=2131165868;

    public static final int tooltip_frame_dark=2131165869;

    public static final int tooltip_frame_light=2131165870;

    /**
     * Sits alone at 2131165889 between 2131165870 above and 2131165893 below.
     */
    public static final int utils_toast_bg=2131165889;

    /**
     * Begins the last and longest block. It runs from 2131165893 to 2131165938 with no skips,
     * which is 46 fields.
     */
    public static final int xysdk_ad_logout_btn=2131165893;

    public static final int xysdk_ad_logout_btn_cancel=2131165894;

    public static final int xysdk_ad_logout_btn_red_stroke=2131165895;

    public static final int xysdk_ad_text_tag_bg=2131165896;

    public static final int xysdk_bg_shake_anim=2131165897;

    public static final int xysdk_bkg_ad_style_16=2131165898;

    public static final int xysdk_bkg_ad_style_19=2131165899;

    public static final int xysdk_bkg_ad_style_25=2131165900;

    public static final int xysdk_bkg_adstyle_14=2131165901;

    public static final int xysdk_bkg_adstyle_23=2131165902;

    public static final int xysdk_bkg_adstyle_27=2131165903;

    public static final int xysdk_bkg_adstyle_28=2131165904;

    public static final int xysdk_bkg_adstyle_splash=2131165905;

    public static final int xysdk_bkg_btn_ad_style_21=2131165906;

    public static final int xysdk_bkg_corner_12_green=2131165907;

    public static final int xysdk_bkg_corner_12_white=2131165908;

    public static final int xysdk_bkg_permission_tip=2131165909;

    public static final int xysdk_bkg_suanming_btn=2131165910;

    public static final int xysdk_bkg_weather_picture_big_ad_btn=2131165911;

    public static final int xysdk_business_common_energy_tip_bg=2131165912;

    public static final int xysdk_business_common_error_btn_refresh=2131165913;

    public static final int xysdk_common_dialog2_reward_info_bg=2131165914;

    public static final int xysdk_common_gradient_left_26ccff_right_0090ff=2131165915;

    public static final int xysdk_common_gradient_left_fb6d13_right_ff4219=2131165916;

    public static final int xysdk_common_webview_progress_bg=2131165917;

    public static final int xysdk_corners_12_solid_ffffff=2131165918;

    public static final int xysdk_corners_8_solid_ffffff=2131165919;

    public static final int xysdk_default_indicator=2131165920;

    public static final int xysdk_default_native_ad_btn_bg_2=2131165921;

    public static final int xysdk_default_native_ad_btn_bg_3=2131165922;

    public static final int xysdk_default_selected_indicator=2131165923;

    public static final int xysdk_double_tag_bg=2131165924;

    public static final int xysdk_download_ad_btn_bg=2131165925;

    public static final int xysdk_download_ad_count_down_close=2131165926;

    public static final int xysdk_interaction_style_11_bg=2131165927;

    public static final int xysdk_interaction_style_11_btn_bg=2131165928;

    public static final int xysdk_interaction_style_11_countdown_bg=2131165929;

    public static final int xysdk_interaction_style_13_cancel_btn_bg=2131165930;

    public static final int xysdk_interaction_style_13_confirm_btn_bg=2131165931;

    public static final int xysdk_interction_countdown_time_bg_2=2131165932;

    public static final int xysdk_interction_style_2_btn_bg=2131165933;

    public static final int xysdk_interction_style_3_btn_bg=2131165934;

    public static final int xysdk_interction_style_4_btn_bg=2131165935;

    public static final int xysdk_interction_style_5_countdown_bg=2131165936;

    public static final int xysdk_interction_style_7_ad_info_bg=2131165937;

    public static final int xysdk_jindou_delegate_userinfo_bg=2131165938;

    /**
     * Jumps from 2131165938 to 2131165940, leaving 2131165939 unnamed inside the otherwise
     * continuous block.
     */
    public static final int xysdk_loading_anim=2131165940;

    public static final int xysdk_mask_adstyle_15=2131165941;

    /**
     * Jumps from 2131165941 to 2131165943, leaving 2131165942 unnamed.
     */
    public static final int xysdk_naive_interction_ad_click_btn_bg=2131165943;

    public static final int xysdk_naive_interction_ad_container_bg=2131165944;

    public static final int xysdk_naive_interction_ad_countdown_time_bg=2131165945;

    public static final int xysdk_native_ad_style_6_btn_bg=2131165946;

    public static final int xysdk_native_ad_style_locker2_btn_bg=2131165947;

    public static final int xysdk_native_ad_styles_10_btn_bg=2131165948;

    public static final int xysdk_native_ad_styles_11_btn_bg=2131165949;

    public static final int xysdk_native_ad_styles_28_btn_bg=2131165950;

    public static final int xysdk_native_ad_styles_5_btn_bg=2131165951;

    public static final int xysdk_native_ad_styles_7_btn_bg=2131165952;

    public static final int xysdk_native_ad_styles_8_btn_bg=2131165953;

    /**
     * The values keep climbing by one from here to the end of the table, 2131165954 through
     * 2131165964.
     */
    public static final int xysdk_native_ad_styles_bg_discount=2131165954;

    public static final int xysdk_native_style_no_banner_btn_bg=2131165955;

    public static final int xysdk_native_style_no_banner_container_bg=2131165956;

    public static final int xysdk_progress_loading_bg=2131165957;

    public static final int xysdk_reward_download_giveup_container_bg=2131165958;

    public static final int xysdk_reward_download_giveup_container_ok_btn=2131165959;

    public static final int xysdk_sdk__double_tag_bg_2=2131165960;

    public static final int xysdk_splash_ad_countdown_time_bg=2131165961;

    public static final int xysdk_web_activity_common_web_task_view_bg=2131165962;

    public static final int xysdk_webview_button_more_list_redpoint=2131165963;

    /**
     * This last field holds the largest value, 2131165964. The table spans 775 integers from
     * 2131165190 up to this one but names only 211 of them. This value sits 16317683 below
     * Integer.MAX_VALUE, so every constant here is a positive int and none overflows.
     */
    public static final int xysdk_white_bg=2131165964;
}
