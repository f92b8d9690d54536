/*
 * Maps dimension names to fixed int values, one public static final field per name, with no
 * methods and no instance state. Most fields get their value inline. Twelve are blank finals that
 * the static block fills when the class is first initialized. In both forms the values rise in
 * declaration order and no two are equal, so each number belongs to exactly one field here.
 */
package app.res;

/**
 * Declared final so no subclass can be made from it; every entry is static, so readers use
 * Dimen.name and never need an instance.
 */
public final class Dimen {

    /**
     * Inline literals make these constant variables in Java terms, so another class that names one
     * uses the literal itself. A changed value reaches that class only when it is recompiled too.
     * This run starts at 2131100308 and climbs by one per field through 2131100316.
     */
    public static final int abc_action_bar_content_inset_material = 2131100308;
    public static final int abc_action_bar_content_inset_with_nav = 2131100309;
    public static final int abc_action_bar_default_height_material = 2131100310;
    public static final int abc_action_bar_default_padding_end_material = 2131100311;
    public static final int abc_action_bar_default_padding_start_material = 2131100312;
    public static final int abc_action_bar_elevation_material = 2131100313;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100314;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100315;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100316;
    /**
     * Blank final with no initializer. The static block sets it to 2131100317, the number between
     * 2131100316 above and 2131100319 below, so the rising sequence stays unbroken. Because it is
     * not a constant variable, each read elsewhere fetches it at run time, which first initializes
     * this class, and it cannot serve as a switch case label or annotation element value.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100319;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100320;
    public static final int abc_action_button_min_height_material = 2131100321;
    public static final int abc_action_button_min_width_material = 2131100322;
    public static final int abc_action_button_min_width_overflow_material = 2131100323;
    public static final int abc_alert_dialog_button_bar_height = 2131100324;
    public static final int abc_alert_dialog_button_dimen = 2131100325;
    public static final int abc_button_inset_horizontal_material = 2131100326;
    public static final int abc_button_inset_vertical_material = 2131100327;
    public static final int abc_button_padding_horizontal_material = 2131100328;
    public static final int abc_button_padding_vertical_material = 2131100329;
    /**
     * Both are filled by the static block as 2131100330 and 2131100331, bridging 2131100329 above
     * and 2131100332 below.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131100332;
    public static final int abc_control_inset_material = 2131100333;
    public static final int abc_control_padding_material = 2131100334;
    public static final int abc_dialog_corner_radius_material = 2131100335;
    public static final int abc_dialog_fixed_height_major = 2131100336;
    public static final int abc_dialog_fixed_height_minor = 2131100337;
    public static final int abc_dialog_fixed_width_major = 2131100338;
    public static final int abc_dialog_fixed_width_minor = 2131100339;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100340;
    public static final int abc_dialog_list_padding_top_no_title = 2131100341;
    public static final int abc_dialog_min_width_major = 2131100342;
    public static final int abc_dialog_min_width_minor = 2131100343;
    public static final int abc_dialog_padding_material = 2131100344;
    public static final int abc_dialog_padding_top_material = 2131100345;
    public static final int abc_dialog_title_divider_material = 2131100346;
    public static final int abc_disabled_alpha_material_dark = 2131100347;
    public static final int abc_disabled_alpha_material_light = 2131100348;
    /**
     * Static-block values 2131100349 and 2131100350 sit between 2131100348 and the inline
     * 2131100351 on the next field.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131100351;
    public static final int abc_edit_text_inset_bottom_material = 2131100352;
    public static final int abc_edit_text_inset_horizontal_material = 2131100353;
    public static final int abc_edit_text_inset_top_material = 2131100354;
    public static final int abc_floating_window_z = 2131100355;
    public static final int abc_list_item_height_large_material = 2131100356;
    public static final int abc_list_item_height_material = 2131100357;
    public static final int abc_list_item_height_small_material = 2131100358;
    public static final int abc_list_item_padding_horizontal_material = 2131100359;
    public static final int abc_panel_menu_list_width = 2131100360;
    public static final int abc_progress_bar_height_material = 2131100361;
    /**
     * These two get 2131100362 and 2131100363 in the static block, between the inline 2131100361
     * and 2131100364.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131100364;
    public static final int abc_seekbar_track_progress_height_material = 2131100365;
    public static final int abc_select_dialog_padding_start_material = 2131100366;
    public static final int abc_switch_padding = 2131100367;
    public static final int abc_text_size_body_1_material = 2131100368;
    public static final int abc_text_size_body_2_material = 2131100369;
    public static final int abc_text_size_button_material = 2131100370;
    public static final int abc_text_size_caption_material = 2131100371;
    public static final int abc_text_size_display_1_material = 2131100372;
    public static final int abc_text_size_display_2_material = 2131100373;
    public static final int abc_text_size_display_3_material = 2131100374;
    public static final int abc_text_size_display_4_material = 2131100375;
    public static final int abc_text_size_headline_material = 2131100376;
    public static final int abc_text_size_large_material = 2131100377;
    public static final int abc_text_size_medium_material = 2131100378;
    public static final int abc_text_size_menu_header_material = 2131100379;
    public static final int abc_text_size_menu_material = 2131100380;
    public static final int abc_text_size_small_material = 2131100381;
    public static final int abc_text_size_subhead_material = 2131100382;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100383;
    public static final int abc_text_size_title_material = 2131100384;
    public static final int abc_text_size_title_material_toolbar = 2131100385;
    /**
     * The values jump here from 2131100385 to 2131100394, and the eight numbers in between belong
     * to no field in this class. The shown fields keep values distinct and rising, not gap-free,
     * so a gap needs no filler.
     */
    public static final int compat_button_inset_horizontal_material = 2131100394;
    public static final int compat_button_inset_vertical_material = 2131100395;
    public static final int compat_button_padding_horizontal_material = 2131100396;
    public static final int compat_button_padding_vertical_material = 2131100397;
    public static final int compat_control_corner_material = 2131100398;
    public static final int compat_notification_large_icon_max_height = 2131100399;
    public static final int compat_notification_large_icon_max_width = 2131100400;
    /**
     * Another jump, from 2131100400 to 2131100448. Order and uniqueness still hold across it.
     */
    public static final int disabled_alpha_material_dark = 2131100448;
    public static final int disabled_alpha_material_light = 2131100449;
    public static final int highlight_alpha_material_colored = 2131100453;
    public static final int highlight_alpha_material_dark = 2131100454;
    public static final int highlight_alpha_material_light = 2131100455;
    public static final int hint_alpha_material_dark = 2131100456;
    public static final int hint_alpha_material_light = 2131100457;
    public static final int hint_pressed_alpha_material_dark = 2131100458;
    public static final int hint_pressed_alpha_material_light = 2131100459;
    /**
     * The sequence skips from 2131100459 to 2131100611, then runs by one through 2131100625.
     */
    public static final int notification_action_icon_size = 2131100611;
    public static final int notification_action_text_size = 2131100612;
    public static final int notification_big_circle_margin = 2131100613;
    public static final int notification_content_margin_start = 2131100614;
    public static final int notification_large_icon_height = 2131100615;
    public static final int notification_large_icon_width = 2131100616;
    public static final int notification_main_column_padding_top = 2131100617;
    public static final int notification_media_narrow_margin = 2131100618;
    public static final int notification_right_icon_size = 2131100619;
    public static final int notification_right_side_padding_top = 2131100620;
    public static final int notification_small_icon_background_padding = 2131100621;
    public static final int notification_small_icon_size_as_large = 2131100622;
    public static final int notification_subtext_size = 2131100623;
    public static final int notification_top_pad = 2131100624;
    public static final int notification_top_pad_large_text = 2131100625;
    /**
     * After a jump from 2131100625 to 2131100632, three inline values follow, and the static block
     * supplies the next two.
     */
    public static final int tooltip_corner_radius = 2131100632;
    public static final int tooltip_horizontal_padding = 2131100633;
    public static final int tooltip_margin = 2131100634;
    /**
     * The static block gives these 2131100635 and 2131100636, between 2131100634 above and
     * 2131100637 on tooltip_vertical_padding.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131100637;
    /**
     * The last two values, 2131100638 and 2131100639, also come from the static block, so the
     * largest number in the class is set there and not inline.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Java requires each blank final above to be assigned exactly once in this block. A new
        // blank final without a line here, or a second assignment to one, stops the class from
        // compiling. The order of these lines changes no value.
        abc_action_bar_stacked_max_height = 2131100317;
        abc_action_bar_stacked_tab_max_width = 2131100318;
        abc_cascading_menus_min_smallest_width = 2131100330;
        abc_config_prefDialogWidth = 2131100331;
        abc_dropdownitem_icon_width = 2131100349;
        abc_dropdownitem_text_padding_left = 2131100350;
        abc_search_view_preferred_height = 2131100362;
        abc_search_view_preferred_width = 2131100363;
        tooltip_precise_anchor_extra_offset = 2131100635;
        tooltip_precise_anchor_threshold = 2131100636;
        tooltip_y_offset_non_touch = 2131100638;
        tooltip_y_offset_touch = 2131100639;
    }
}
