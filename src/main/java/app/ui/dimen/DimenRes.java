/*
 * Gives names to a fixed set of int values, one static field per name, which other code reads as
 * DimenRes.name. Most fields get their value where they are declared, so the Java compiler copies
 * that value into every class that reads them. Sixteen blank finals get their values in the static
 * block at the end instead, and any read of them is a real field access at run time. Taken in
 * declaration order, every value starts with 0x7f06 and strictly ascends, so no two fields hold
 * the same value. There are no methods and no other state.
 */
package app.ui.dimen;

/**
 * Final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would carry nothing because every field is static. Code reads
 * values through the class name: DimenRes.action_bar_size, for example, yields 0x7f0602e2.
 */
public final class DimenRes {
    /**
     * Each field initialized inline like this one is a constant variable. A class compiled against
     * it stores 0x7f060294 itself rather than a reference to the field, so a changed value here
     * reaches such callers only once they are recompiled. The same rule lets these fields appear
     * as switch case labels and as annotation element values.
     */
    public final static int abc_action_bar_content_inset_material = 0x7f060294;
    public final static int abc_action_bar_content_inset_with_nav = 0x7f060295;
    public final static int abc_action_bar_default_height_material = 0x7f060296;
    public final static int abc_action_bar_default_padding_end_material = 0x7f060297;
    public final static int abc_action_bar_default_padding_start_material = 0x7f060298;
    public final static int abc_action_bar_elevation_material = 0x7f060299;
    public final static int abc_action_bar_icon_vertical_padding_material = 0x7f06029a;
    public final static int abc_action_bar_overflow_padding_end_material = 0x7f06029b;
    public final static int abc_action_bar_overflow_padding_start_material = 0x7f06029c;
    public final static int abc_action_bar_stacked_max_height = 0x7f06029d;
    public final static int abc_action_bar_stacked_tab_max_width = 0x7f06029e;
    public final static int abc_action_bar_subtitle_bottom_margin_material = 0x7f06029f;
    public final static int abc_action_bar_subtitle_top_margin_material = 0x7f0602a0;
    public final static int abc_action_button_min_height_material = 0x7f0602a1;
    public final static int abc_action_button_min_width_material = 0x7f0602a2;
    public final static int abc_action_button_min_width_overflow_material = 0x7f0602a3;
    public final static int abc_alert_dialog_button_bar_height = 0x7f0602a4;
    public final static int abc_alert_dialog_button_dimen = 0x7f0602a5;
    public final static int abc_button_inset_horizontal_material = 0x7f0602a6;
    public final static int abc_button_inset_vertical_material = 0x7f0602a7;
    public final static int abc_button_padding_horizontal_material = 0x7f0602a8;
    public final static int abc_button_padding_vertical_material = 0x7f0602a9;
    public final static int abc_cascading_menus_min_smallest_width = 0x7f0602aa;
    public final static int abc_config_prefDialogWidth = 0x7f0602ab;
    public final static int abc_control_corner_material = 0x7f0602ac;
    public final static int abc_control_inset_material = 0x7f0602ad;
    public final static int abc_control_padding_material = 0x7f0602ae;
    public final static int abc_dialog_corner_radius_material = 0x7f0602af;
    public final static int abc_dialog_fixed_height_major = 0x7f0602b0;
    public final static int abc_dialog_fixed_height_minor = 0x7f0602b1;
    public final static int abc_dialog_fixed_width_major = 0x7f0602b2;
    public final static int abc_dialog_fixed_width_minor = 0x7f0602b3;
    public final static int abc_dialog_list_padding_bottom_no_buttons = 0x7f0602b4;
    public final static int abc_dialog_list_padding_top_no_title = 0x7f0602b5;
    public final static int abc_dialog_min_width_major = 0x7f0602b6;
    public final static int abc_dialog_min_width_minor = 0x7f0602b7;
    public final static int abc_dialog_padding_material = 0x7f0602b8;
    public final static int abc_dialog_padding_top_material = 0x7f0602b9;
    public final static int abc_dialog_title_divider_material = 0x7f0602ba;
    public final static int abc_disabled_alpha_material_dark = 0x7f0602bb;
    public final static int abc_disabled_alpha_material_light = 0x7f0602bc;
    public final static int abc_dropdownitem_icon_width = 0x7f0602bd;
    public final static int abc_dropdownitem_text_padding_left = 0x7f0602be;
    public final static int abc_dropdownitem_text_padding_right = 0x7f0602bf;
    public final static int abc_edit_text_inset_bottom_material = 0x7f0602c0;
    public final static int abc_edit_text_inset_horizontal_material = 0x7f0602c1;
    public final static int abc_edit_text_inset_top_material = 0x7f0602c2;
    public final static int abc_floating_window_z = 0x7f0602c3;
    public final static int abc_list_item_height_large_material = 0x7f0602c4;
    public final static int abc_list_item_height_material = 0x7f0602c5;
    public final static int abc_list_item_height_small_material = 0x7f0602c6;
    public final static int abc_list_item_padding_horizontal_material = 0x7f0602c7;
    public final static int abc_panel_menu_list_width = 0x7f0602c8;
    public final static int abc_progress_bar_height_material = 0x7f0602c9;
    public final static int abc_search_view_preferred_height = 0x7f0602ca;
    public final static int abc_search_view_preferred_width = 0x7f0602cb;
    public final static int abc_seekbar_track_background_height_material = 0x7f0602cc;
    public final static int abc_seekbar_track_progress_height_material = 0x7f0602cd;
    public final static int abc_select_dialog_padding_start_material = 0x7f0602ce;
    public final static int abc_switch_padding = 0x7f0602cf;
    public final static int abc_text_size_body_1_material = 0x7f0602d0;
    public final static int abc_text_size_body_2_material = 0x7f0602d1;
    public final static int abc_text_size_button_material = 0x7f0602d2;
    public final static int abc_text_size_caption_material = 0x7f0602d3;
    public final static int abc_text_size_display_1_material = 0x7f0602d4;
    public final static int abc_text_size_display_2_material = 0x7f0602d5;
    public final static int abc_text_size_display_3_material = 0x7f0602d6;
    public final static int abc_text_size_display_4_material = 0x7f0602d7;
    public final static int abc_text_size_headline_material = 0x7f0602d8;
    public final static int abc_text_size_large_material = 0x7f0602d9;
    public final static int abc_text_size_medium_material = 0x7f0602da;
    public final static int abc_text_size_menu_header_material = 0x7f0602db;
    public final static int abc_text_size_menu_material = 0x7f0602dc;
    public final static int abc_text_size_small_material = 0x7f0602dd;
    public final static int abc_text_size_subhead_material = 0x7f0602de;
    public final static int abc_text_size_subtitle_material_toolbar = 0x7f0602df;
    public final static int abc_text_size_title_material = 0x7f0602e0;
    /**
     * Ends an unbroken run that began at abc_action_bar_content_inset_material. 0x7f0602e1 minus
     * 0x7f060294 is 0x4d, which is 77 steps, so these 78 fields hold consecutive values.
     */
    public final static int abc_text_size_title_material_toolbar = 0x7f0602e1;
    public final static int action_bar_size = 0x7f0602e2;
    /**
     * Values are not always consecutive. action_bar_size holds 0x7f0602e2 and this field holds
     * 0x7f0602e4, so no field here has 0x7f0602e3. Adding one to a field's value does not reliably
     * give the next field's value.
     */
    public final static int appcompat_dialog_background_inset = 0x7f0602e4;
    /**
     * Another break: 0x7f0602e5 and 0x7f0602e6 belong to no field. From here to default_dimension
     * the values rise by one each, 0x7f0602e7 to 0x7f0602f1, giving 11 fields.
     */
    public final static int cardview_compat_inset_shadow = 0x7f0602e7;
    public final static int cardview_default_elevation = 0x7f0602e8;
    public final static int cardview_default_radius = 0x7f0602e9;
    public final static int compat_button_inset_horizontal_material = 0x7f0602ea;
    public final static int compat_button_inset_vertical_material = 0x7f0602eb;
    public final static int compat_button_padding_horizontal_material = 0x7f0602ec;
    public final static int compat_button_padding_vertical_material = 0x7f0602ed;
    public final static int compat_control_corner_material = 0x7f0602ee;
    public final static int compat_notification_large_icon_max_height = 0x7f0602ef;
    public final static int compat_notification_large_icon_max_width = 0x7f0602f0;
    public final static int default_dimension = 0x7f0602f1;
    /**
     * First of the sixteen blank finals. Java requires each one to be assigned exactly once by the
     * end of the static block, so removing its assignment, or assigning it twice, will not
     * compile. Its value, 0x7f0602f2, sits between default_dimension (0x7f0602f1) and the field
     * below (0x7f0602f3), which keeps the order ascending.
     */
    public final static int design_appbar_elevation;
    /**
     * The inline values resume at 0x7f0602f3 and run one apart to
     * design_bottom_sheet_modal_elevation at 0x7f0602ff, thirteen fields in all.
     */
    public final static int design_bottom_navigation_active_item_max_width = 0x7f0602f3;
    public final static int design_bottom_navigation_active_item_min_width = 0x7f0602f4;
    public final static int design_bottom_navigation_active_text_size = 0x7f0602f5;
    public final static int design_bottom_navigation_elevation = 0x7f0602f6;
    public final static int design_bottom_navigation_height = 0x7f0602f7;
    public final static int design_bottom_navigation_icon_size = 0x7f0602f8;
    public final static int design_bottom_navigation_item_max_width = 0x7f0602f9;
    public final static int design_bottom_navigation_item_min_width = 0x7f0602fa;
    public final static int design_bottom_navigation_margin = 0x7f0602fb;
    public final static int design_bottom_navigation_shadow_height = 0x7f0602fc;
    public final static int design_bottom_navigation_text_size = 0x7f0602fd;
    public final static int design_bottom_sheet_elevation = 0x7f0602fe;
    public final static int design_bottom_sheet_modal_elevation = 0x7f0602ff;
    /**
     * Not a constant variable, so a switch with case DimenRes.design_bottom_sheet_peek_height_min
     * will not compile, while case DimenRes.design_bottom_sheet_modal_elevation is accepted.
     */
    public final static int design_bottom_sheet_peek_height_min;
    public final static int design_fab_border_width = 0x7f060301;
    public final static int design_fab_elevation = 0x7f060302;
    public final static int design_fab_image_size = 0x7f060303;
    /**
     * design_fab_size_mini and design_fab_size_normal get the adjacent values 0x7f060304 and
     * 0x7f060305 in the static block. That places them between design_fab_image_size (0x7f060303)
     * and design_fab_translation_z_hovered_focused (0x7f060306).
     */
    public final static int design_fab_size_mini;
    public final static int design_fab_size_normal;
    public final static int design_fab_translation_z_hovered_focused = 0x7f060306;
    public final static int design_fab_translation_z_pressed = 0x7f060307;
    public final static int design_navigation_elevation = 0x7f060308;
    public final static int design_navigation_icon_padding = 0x7f060309;
    /**
     * Reading this field from another class is a real field access, and it first triggers
     * initialization of DimenRes if that has not happened yet. Reading an inline field such as
     * design_navigation_icon_padding does not trigger it, because its value was copied in at
     * compile time.
     */
    public final static int design_navigation_icon_size;
    /**
     * The inline fields from here to design_snackbar_padding_horizontal run 0x7f06030b to
     * 0x7f060317, which is 12 steps across 13 fields.
     */
    public final static int design_navigation_item_horizontal_padding = 0x7f06030b;
    public final static int design_navigation_item_icon_padding = 0x7f06030c;
    public final static int design_navigation_max_width = 0x7f06030d;
    public final static int design_navigation_padding_bottom = 0x7f06030e;
    public final static int design_navigation_separator_vertical_padding = 0x7f06030f;
    public final static int design_snackbar_action_inline_max_width = 0x7f060310;
    public final static int design_snackbar_action_text_color_alpha = 0x7f060311;
    public final static int design_snackbar_background_corner_radius = 0x7f060312;
    public final static int design_snackbar_elevation = 0x7f060313;
    public final static int design_snackbar_extra_spacing_horizontal = 0x7f060314;
    public final static int design_snackbar_max_width = 0x7f060315;
    public final static int design_snackbar_min_width = 0x7f060316;
    public final static int design_snackbar_padding_horizontal = 0x7f060317;
    /**
     * These two fields get 0x7f060318 and 0x7f060319 in the static block. A new value assigned
     * there takes effect for callers without recompiling them, unlike a change to an inline field
     * such as design_snackbar_text_size.
     */
    public final static int design_snackbar_padding_vertical;
    public final static int design_snackbar_padding_vertical_2lines;
    public final static int design_snackbar_text_size = 0x7f06031a;
    public final static int design_tab_max_width = 0x7f06031b;
    public final static int design_tab_scrollable_min_width = 0x7f06031c;
    public final static int design_tab_text_size = 0x7f06031d;
    public final static int design_tab_text_size_2line = 0x7f06031e;
    /**
     * Gets 0x7f06031f below, between design_tab_text_size_2line (0x7f06031e) and
     * disabled_alpha_material_dark (0x7f060320). Static initializers run in textual order, so a
     * static initializer placed above the block that read this field would see the default 0.
     */
    public final static int design_textinput_caption_translate_y;
    /**
     * From here through mtrl_bottomappbar_fabOffsetEndMode the values rise by one per field,
     * 0x7f060320 to 0x7f06033f. That is 0x1f, or 31, steps, so 32 fields.
     */
    public final static int disabled_alpha_material_dark = 0x7f060320;
    public final static int disabled_alpha_material_light = 0x7f060321;
    public final static int fastscroll_default_thickness = 0x7f060322;
    public final static int fastscroll_margin = 0x7f060323;
    public final static int fastscroll_minimum_range = 0x7f060324;
    public final static int highlight_alpha_material_colored = 0x7f060325;
    public final static int highlight_alpha_material_dark = 0x7f060326;
    public final static int highlight_alpha_material_light = 0x7f060327;
    public final static int hint_alpha_material_dark = 0x7f060328;
    public final static int hint_alpha_material_light = 0x7f060329;
    public final static int hint_pressed_alpha_material_dark = 0x7f06032a;
    public final static int hint_pressed_alpha_material_light = 0x7f06032b;
    public final static int item_touch_helper_max_drag_scroll_per_frame = 0x7f06032c;
    public final static int item_touch_helper_swipe_escape_max_velocity = 0x7f06032d;
    public final static int item_touch_helper_swipe_escape_velocity = 0x7f06032e;
    public final static int material_emphasis_disabled = 0x7f06032f;
    public final static int material_emphasis_high_type = 0x7f060330;
    public final static int material_emphasis_medium = 0x7f060331;
    public final static int material_text_view_test_line_height = 0x7f060332;
    public final static int material_text_view_test_line_height_override = 0x7f060333;
    public final static int mtrl_alert_dialog_background_inset_bottom = 0x7f060334;
    public final static int mtrl_alert_dialog_background_inset_end = 0x7f060335;
    public final static int mtrl_alert_dialog_background_inset_start = 0x7f060336;
    public final static int mtrl_alert_dialog_background_inset_top = 0x7f060337;
    public final static int mtrl_alert_dialog_picker_background_inset = 0x7f060338;
    public final static int mtrl_badge_horizontal_edge_offset = 0x7f060339;
    public final static int mtrl_badge_long_text_horizontal_padding = 0x7f06033a;
    public final static int mtrl_badge_radius = 0x7f06033b;
    public final static int mtrl_badge_text_horizontal_edge_offset = 0x7f06033c;
    public final static int mtrl_badge_text_size = 0x7f06033d;
    public final static int mtrl_badge_with_text_radius = 0x7f06033e;
    public final static int mtrl_bottomappbar_fabOffsetEndMode = 0x7f06033f;
    /**
     * Its value, 0x7f060340, fills the slot between mtrl_bottomappbar_fabOffsetEndMode
     * (0x7f06033f) and mtrl_bottomappbar_fab_cradle_margin (0x7f060341).
     */
    public final static int mtrl_bottomappbar_fab_bottom_margin;
    public final static int mtrl_bottomappbar_fab_cradle_margin = 0x7f060341;
    public final static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f060342;
    public final static int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f060343;
    public final static int mtrl_bottomappbar_height = 0x7f060344;
    public final static int mtrl_btn_corner_radius = 0x7f060345;
    public final static int mtrl_btn_dialog_btn_min_width = 0x7f060346;
    public final static int mtrl_btn_disabled_elevation = 0x7f060347;
    public final static int mtrl_btn_disabled_z = 0x7f060348;
    public final static int mtrl_btn_elevation = 0x7f060349;
    public final static int mtrl_btn_focused_z = 0x7f06034a;
    public final static int mtrl_btn_hovered_z = 0x7f06034b;
    public final static int mtrl_btn_icon_btn_padding_left = 0x7f06034c;
    public final static int mtrl_btn_icon_padding = 0x7f06034d;
    public final static int mtrl_btn_inset = 0x7f06034e;
    public final static int mtrl_btn_letter_spacing = 0x7f06034f;
    public final static int mtrl_btn_padding_bottom = 0x7f060350;
    public final static int mtrl_btn_padding_left = 0x7f060351;
    public final static int mtrl_btn_padding_right = 0x7f060352;
    public final static int mtrl_btn_padding_top = 0x7f060353;
    public final static int mtrl_btn_pressed_z = 0x7f060354;
    public final static int mtrl_btn_stroke_size = 0x7f060355;
    public final static int mtrl_btn_text_btn_icon_padding = 0x7f060356;
    public final static int mtrl_btn_text_btn_padding_left = 0x7f060357;
    public final static int mtrl_btn_text_btn_padding_right = 0x7f060358;
    public final static int mtrl_btn_text_size = 0x7f060359;
    public final static int mtrl_btn_z = 0x7f06035a;
    public final static int mtrl_calendar_action_padding = 0x7f06035b;
    public final static int mtrl_calendar_bottom_padding = 0x7f06035c;
    public final static int mtrl_calendar_content_padding = 0x7f06035d;
    public final static int mtrl_calendar_day_corner = 0x7f06035e;
    /**
     * Assigned 0x7f06035f below, one above mtrl_calendar_day_corner (0x7f06035e) and one below
     * mtrl_calendar_day_horizontal_padding (0x7f060360).
     */
    public final static int mtrl_calendar_day_height;
    /**
     * This inline run covers 0x7f060360 through 0x7f060389 at mtrl_chip_text_size: 0x29, or 41,
     * steps across 42 fields.
     */
    public final static int mtrl_calendar_day_horizontal_padding = 0x7f060360;
    public final static int mtrl_calendar_day_today_stroke = 0x7f060361;
    public final static int mtrl_calendar_day_vertical_padding = 0x7f060362;
    public final static int mtrl_calendar_day_width = 0x7f060363;
    public final static int mtrl_calendar_days_of_week_height = 0x7f060364;
    public final static int mtrl_calendar_dialog_background_inset = 0x7f060365;
    public final static int mtrl_calendar_header_content_padding = 0x7f060366;
    public final static int mtrl_calendar_header_content_padding_fullscreen = 0x7f060367;
    public final static int mtrl_calendar_header_divider_thickness = 0x7f060368;
    public final static int mtrl_calendar_header_height = 0x7f060369;
    public final static int mtrl_calendar_header_height_fullscreen = 0x7f06036a;
    public final static int mtrl_calendar_header_selection_line_height = 0x7f06036b;
    public final static int mtrl_calendar_header_text_padding = 0x7f06036c;
    public final static int mtrl_calendar_header_toggle_margin_bottom = 0x7f06036d;
    public final static int mtrl_calendar_header_toggle_margin_top = 0x7f06036e;
    public final static int mtrl_calendar_maximum_default_fullscreen_width = 0x7f06036f;
    public final static int mtrl_calendar_month_horizontal_padding = 0x7f060370;
    public final static int mtrl_calendar_month_vertical_padding = 0x7f060371;
    public final static int mtrl_calendar_navigation_bottom_padding = 0x7f060372;
    public final static int mtrl_calendar_navigation_height = 0x7f060373;
    public final static int mtrl_calendar_navigation_top_padding = 0x7f060374;
    public final static int mtrl_calendar_pre_l_text_clip_padding = 0x7f060375;
    public final static int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f060376;
    public final static int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f060377;
    public final static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f060378;
    public final static int mtrl_calendar_selection_text_baseline_to_top = 0x7f060379;
    public final static int mtrl_calendar_text_input_padding_top = 0x7f06037a;
    public final static int mtrl_calendar_title_baseline_to_top = 0x7f06037b;
    public final static int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f06037c;
    public final static int mtrl_calendar_year_corner = 0x7f06037d;
    public final static int mtrl_calendar_year_height = 0x7f06037e;
    public final static int mtrl_calendar_year_horizontal_padding = 0x7f06037f;
    public final static int mtrl_calendar_year_vertical_padding = 0x7f060380;
    public final static int mtrl_calendar_year_width = 0x7f060381;
    public final static int mtrl_card_checked_icon_margin = 0x7f060382;
    public final static int mtrl_card_checked_icon_size = 0x7f060383;
    public final static int mtrl_card_corner_radius = 0x7f060384;
    public final static int mtrl_card_dragged_z = 0x7f060385;
    public final static int mtrl_card_elevation = 0x7f060386;
    public final static int mtrl_card_spacing = 0x7f060387;
    public final static int mtrl_chip_pressed_translation_z = 0x7f060388;
    public final static int mtrl_chip_text_size = 0x7f060389;
    /**
     * Three fields alternate here. This one and mtrl_exposed_dropdown_menu_popup_vertical_padding
     * get 0x7f06038a and 0x7f06038c in the static block, while the field between them holds
     * 0x7f06038b inline. Only that middle field is a compile-time constant.
     */
    public final static int mtrl_exposed_dropdown_menu_popup_elevation;
    public final static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f06038b;
    public final static int mtrl_exposed_dropdown_menu_popup_vertical_padding;
    /**
     * Inline values run from 0x7f06038d to 0x7f0603b3 at mtrl_shape_corner_size_medium_component,
     * which is 38 steps across 39 fields.
     */
    public final static int mtrl_extended_fab_bottom_padding = 0x7f06038d;
    public final static int mtrl_extended_fab_corner_radius = 0x7f06038e;
    public final static int mtrl_extended_fab_disabled_elevation = 0x7f06038f;
    public final static int mtrl_extended_fab_disabled_translation_z = 0x7f060390;
    public final static int mtrl_extended_fab_elevation = 0x7f060391;
    public final static int mtrl_extended_fab_end_padding = 0x7f060392;
    public final static int mtrl_extended_fab_end_padding_icon = 0x7f060393;
    public final static int mtrl_extended_fab_icon_size = 0x7f060394;
    public final static int mtrl_extended_fab_icon_text_spacing = 0x7f060395;
    public final static int mtrl_extended_fab_min_height = 0x7f060396;
    public final static int mtrl_extended_fab_min_width = 0x7f060397;
    public final static int mtrl_extended_fab_start_padding = 0x7f060398;
    public final static int mtrl_extended_fab_start_padding_icon = 0x7f060399;
    public final static int mtrl_extended_fab_top_padding = 0x7f06039a;
    public final static int mtrl_extended_fab_translation_z_base = 0x7f06039b;
    public final static int mtrl_extended_fab_translation_z_hovered_focused = 0x7f06039c;
    public final static int mtrl_extended_fab_translation_z_pressed = 0x7f06039d;
    public final static int mtrl_fab_elevation = 0x7f06039e;
    public final static int mtrl_fab_min_touch_target = 0x7f06039f;
    public final static int mtrl_fab_translation_z_hovered_focused = 0x7f0603a0;
    public final static int mtrl_fab_translation_z_pressed = 0x7f0603a1;
    public final static int mtrl_high_ripple_default_alpha = 0x7f0603a2;
    public final static int mtrl_high_ripple_focused_alpha = 0x7f0603a3;
    public final static int mtrl_high_ripple_hovered_alpha = 0x7f0603a4;
    public final static int mtrl_high_ripple_pressed_alpha = 0x7f0603a5;
    public final static int mtrl_large_touch_target = 0x7f0603a6;
    public final static int mtrl_low_ripple_default_alpha = 0x7f0603a7;
    public final static int mtrl_low_ripple_focused_alpha = 0x7f0603a8;
    public final static int mtrl_low_ripple_hovered_alpha = 0x7f0603a9;
    public final static int mtrl_low_ripple_pressed_alpha = 0x7f0603aa;
    public final static int mtrl_min_touch_target_size = 0x7f0603ab;
    public final static int mtrl_navigation_elevation = 0x7f0603ac;
    public final static int mtrl_navigation_item_horizontal_padding = 0x7f0603ad;
    public final static int mtrl_navigation_item_icon_padding = 0x7f0603ae;
    public final static int mtrl_navigation_item_icon_size = 0x7f0603af;
    public final static int mtrl_navigation_item_shape_horizontal_margin = 0x7f0603b0;
    public final static int mtrl_navigation_item_shape_vertical_margin = 0x7f0603b1;
    public final static int mtrl_shape_corner_size_large_component = 0x7f0603b2;
    public final static int mtrl_shape_corner_size_medium_component = 0x7f0603b3;
    /**
     * Assigned 0x7f0603b4 in the static block, between mtrl_shape_corner_size_medium_component
     * (0x7f0603b3) and mtrl_snackbar_action_text_color_alpha (0x7f0603b5).
     */
    public final static int mtrl_shape_corner_size_small_component;
    public final static int mtrl_snackbar_action_text_color_alpha = 0x7f0603b5;
    public final static int mtrl_snackbar_background_corner_radius = 0x7f0603b6;
    public final static int mtrl_snackbar_background_overlay_color_alpha = 0x7f0603b7;
    public final static int mtrl_snackbar_margin = 0x7f0603b8;
    public final static int mtrl_switch_thumb_elevation = 0x7f0603b9;
    public final static int mtrl_textinput_box_corner_radius_medium = 0x7f0603ba;
    public final static int mtrl_textinput_box_corner_radius_small = 0x7f0603bb;
    /**
     * Three blank finals in a row, assigned 0x7f0603bc, 0x7f0603bd and 0x7f0603be below. With
     * mtrl_textinput_box_corner_radius_small at 0x7f0603bb and
     * mtrl_textinput_end_icon_margin_start at 0x7f0603bf, the sequence has no break here.
     */
    public final static int mtrl_textinput_box_label_cutout_padding;
    public final static int mtrl_textinput_box_stroke_width_default;
    public final static int mtrl_textinput_box_stroke_width_focused;
    /**
     * From here through notification_top_pad_large_text the inline values run 0x7f0603bf to
     * 0x7f0603d1, which is 18 steps across 19 fields.
     */
    public final static int mtrl_textinput_end_icon_margin_start = 0x7f0603bf;
    public final static int mtrl_textinput_outline_box_expanded_padding = 0x7f0603c0;
    public final static int mtrl_textinput_start_icon_margin_end = 0x7f0603c1;
    public final static int mtrl_toolbar_default_height = 0x7f0603c2;
    public final static int notification_action_icon_size = 0x7f0603c3;
    public final static int notification_action_text_size = 0x7f0603c4;
    public final static int notification_big_circle_margin = 0x7f0603c5;
    public final static int notification_content_margin_start = 0x7f0603c6;
    public final static int notification_large_icon_height = 0x7f0603c7;
    public final static int notification_large_icon_width = 0x7f0603c8;
    public final static int notification_main_column_padding_top = 0x7f0603c9;
    public final static int notification_media_narrow_margin = 0x7f0603ca;
    public final static int notification_right_icon_size = 0x7f0603cb;
    public final static int notification_right_side_padding_top = 0x7f0603cc;
    public final static int notification_small_icon_background_padding = 0x7f0603cd;
    public final static int notification_small_icon_size_as_large = 0x7f0603ce;
    public final static int notification_subtext_size = 0x7f0603cf;
    public final static int notification_top_pad = 0x7f0603d0;
    public final static int notification_top_pad_large_text = 0x7f0603d1;
    /**
     * A wider break: notification_top_pad_large_text holds 0x7f0603d1 and this field holds
     * 0x7f0603d6, so no field here has any of the four values in between.
     */
    public final static int test_mtrl_calendar_day_cornerSize = 0x7f0603d6;
    /**
     * 0x7f0603d7 belongs to no field either. From here to the last field the values rise by one
     * each and end at 0x7f0603df, the largest value in the class.
     */
    public final static int tooltip_corner_radius = 0x7f0603d8;
    public final static int tooltip_horizontal_padding = 0x7f0603d9;
    public final static int tooltip_margin = 0x7f0603da;
    public final static int tooltip_precise_anchor_extra_offset = 0x7f0603db;
    public final static int tooltip_precise_anchor_threshold = 0x7f0603dc;
    public final static int tooltip_vertical_padding = 0x7f0603dd;
    public final static int tooltip_y_offset_non_touch = 0x7f0603de;
    public final static int tooltip_y_offset_touch = 0x7f0603df;

    // Assigned here rather than inline, so these are not compile-time constants
    static {
        // Runs once, during class initialization, so a read of any of these fields from another
        // class sees the value set here. Java accepts the assignments in any order as long as each
        // blank final is assigned once. They follow declaration order, so the values below ascend
        // just like the fields above.
        design_appbar_elevation = 0x7f0602f2;
        design_bottom_sheet_peek_height_min = 0x7f060300;
        design_fab_size_mini = 0x7f060304;
        design_fab_size_normal = 0x7f060305;
        design_navigation_icon_size = 0x7f06030a;
        design_snackbar_padding_vertical = 0x7f060318;
        design_snackbar_padding_vertical_2lines = 0x7f060319;
        design_textinput_caption_translate_y = 0x7f06031f;
        mtrl_bottomappbar_fab_bottom_margin = 0x7f060340;
        mtrl_calendar_day_height = 0x7f06035f;
        mtrl_exposed_dropdown_menu_popup_elevation = 0x7f06038a;
        mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f06038c;
        mtrl_shape_corner_size_small_component = 0x7f0603b4;
        mtrl_textinput_box_label_cutout_padding = 0x7f0603bc;
        mtrl_textinput_box_stroke_width_default = 0x7f0603bd;
        // Last assignment. Without it the class would not compile, because
        // mtrl_textinput_box_stroke_width_focused is a blank final that must be definitely
        // assigned by the end of the static initializer.
        mtrl_textinput_box_stroke_width_focused = 0x7f0603be;
    }
}
