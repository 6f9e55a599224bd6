package info.valmelin.zssc;

/**
 * Resource-identifier holder.
 * Declares the nested dimen and color constant classes.
 */
public final class R2 {
  /**
   * Holds 292 constants, 2056 through 2347. Each is exactly one greater than the entry above it,
   * so no two names share a value. Adding or removing an entry without renumbering the rest breaks
   * that run and can make a value collide with a neighbour. Every field is static final with a
   * literal initializer, which makes each one a compile-time constant. Java copies the number into
   * every class that reads it, so classes compiled against an older value keep the old number
   * until they are recompiled. Because they are constant expressions, they can also serve as
   * switch case labels and annotation element values. Two fields with equal values used as labels
   * in the same switch would not compile.
   */
  public static final class color {
    /**
     * Entries are ordered by the character codes of their names, not by meaning. Dark_Divider
     * sorts first because an uppercase D is below the underscore, and the underscore is below
     * every lowercase letter. That is why the _xpopup names come next and the abc names follow
     * them. Keeping this order means a new name goes in at its sorted position and every later
     * value moves up by one.
     */
    public static final int Dark_Divider=2056;

    public static final int _xpopup_content_color=2057;

    public static final int _xpopup_dark_color=2058;

    public static final int _xpopup_light_color=2059;

    public static final int _xpopup_list_dark_divider=2060;

    public static final int _xpopup_list_divider=2061;

    public static final int _xpopup_title_color=2062;

    public static final int _xpopup_white_color=2063;

    public static final int abc_background_cache_hint_selector_material_dark=2064;

    public static final int abc_background_cache_hint_selector_material_light=2065;

    public static final int abc_btn_colored_borderless_text_material=2066;

    public static final int abc_btn_colored_text_material=2067;

    public static final int abc_color_highlight_material=2068;

    public static final int abc_decor_view_status_guard=2069;

    public static final int abc_decor_view_status_guard_light=2070;

    public static final int abc_hint_foreground_material_dark=2071;

    public static final int abc_hint_foreground_material_light=2072;

    public static final int abc_primary_text_disable_only_material_dark=2073;

    public static final int abc_primary_text_disable_only_material_light=2074;

    public static final int abc_primary_text_material_dark=2075;

    public static final int abc_primary_text_material_light=2076;

    public static final int abc_search_url_text=2077;

    public static final int abc_search_url_text_normal=2078;

    public static final int abc_search_url_text_pressed=2079;

    public static final int abc_search_url_text_selected=2080;

    public static final int abc_secondary_text_material_dark=2081;

    public static final int abc_secondary_text_material_light=2082;

    public static final int abc_tint_btn_checkable=2083;

    public static final int abc_tint_default=2084;

    public static final int abc_tint_edittext=2085;

    public static final int abc_tint_seek_thumb=2086;

    public static final int abc_tint_spinner=2087;

    public static final int abc_tint_switch_track=2088;

    public static final int accent_material_dark=2089;

    public static final int accent_material_light=2090;

    public static final int accept_btn_default=2091;

    public static final int accept_btn_pressed=2092;

    public static final int action_bar_txt_color=2093;

    public static final int actionbar_pres_color=2094;

    public static final int alice_blue=2095;

    public static final int all_members_bg_color=2096;

    public static final int androidx_core_ripple_material_light=2097;

    public static final int androidx_core_secondary_text_default_material_light=2098;

    public static final int background_floating_material_dark=2099;

    public static final int background_floating_material_light=2100;

    public static final int background_material_dark=2101;

    public static final int background_material_light=2102;

    public static final int beau_blue=2103;

    public static final int bg_edittext_color=2104;

    public static final int bg_horizontal_btn_normal=2105;

    public static final int bg_horizontal_btn_selected=2106;

    public static final int bg_horizontal_line_color=2107;

    public static final int bg_indicator_point_normal=2108;

    public static final int bg_indicator_point_selected=2109;

    /**
     * The number is an identifier, not the color itself. Black is 2110 and black1 is 2111 only
     * because their names sort next to each other. Nothing in either value reflects a shade.
     */
    public static final int black=2110;

    public static final int black1=2111;

    /**
     * Sorting is by characters, so black10 (2112) comes before black2 (2113). The suffix digits
     * give no numeric order. Black_000 (2124) follows black90 (2123) because the underscore sorts
     * after every digit.
     */
    public static final int black10=2112;

    public static final int black2=2113;

    public static final int black20=2114;

    public static final int black25=2115;

    public static final int black30=2116;

    public static final int black40=2117;

    public static final int black50=2118;

    public static final int black60=2119;

    public static final int black70=2120;

    public static final int black75=2121;

    public static final int black80=2122;

    public static final int black90=2123;

    public static final int black_000=2124;

    public static final int black_333=2125;

    public static final int black_60_333=2126;

    public static final int black_70_000=2127;

    public static final int blue=2128;

    public static final int blue_100=2129;

    public static final int blue_200=2130;

    public static final int blue_btn_cannot_pressed=2131;

    public static final int blue_btn_normal=2132;

    public static final int blue_btn_pressed=2133;

    public static final int blue_btn_text_70=2134;

    public static final int blue_btn_text_press=2135;

    public static final int bright_foreground_disabled_material_dark=2136;

    public static final int bright_foreground_disabled_material_light=2137;

    public static final int bright_foreground_inverse_material_dark=2138;

    public static final int bright_foreground_inverse_material_light=2139;

    public static final int bright_foreground_material_dark=2140;

    public static final int bright_foreground_material_light=2141;

    public static final int brown_200=2142;

    public static final int btn_send_textcolor=2143;

    public static final int button_material_dark=2144;

    public static final int button_material_light=2145;

    public static final int button_no_click=2146;

    public static final int button_press=2147;

    public static final int cardview_dark_background=2148;

    public static final int cardview_light_background=2149;

    public static final int cardview_shadow_end_color=2150;

    public static final int cardview_shadow_start_color=2151;

    public static final int champagne=2152;

    public static final int chat_detail_item_hit_color=2153;

    public static final int chat_green=2154;

    public static final int chat_item_file_size=2155;

    public static final int chat_text_color=2156;

    public static final int checkbox_themeable_attribute_color=2157;

    public static final int class_item_btn_text_color=2158;

    public static final int class_item_select=2159;

    public static final int colorAccent=2160;

    public static final int colorBlack_Three=2161;

    public static final int colorPrimary=2162;

    public static final int colorPrimaryDark=2163;

    /**
     * The suffix in names such as color_5aa7c1 is part of the name only. The value is just the
     * next id in the run, 2164.
     */
    public static final int color_5aa7c1=2164;

    public static final int color_83b8a3=2165;

    public static final int color_activity_blue_bg=2166;

    public static final int color_b3b3b3=2167;

    public static final int color_black_333333=2168;

    public static final int color_gray_d9d9d9=2169;

    public static final int color_green_text_view_selector=2170;

    public static final int color_grey_999999=2171;

    public static final int color_grey_eaeaea=2172;

    public static final int color_line_border=2173;

    public static final int color_picker_preview_selector=2174;

    public static final int color_split_line_d9d9d9=2175;

    public static final int contacts_pinner_txt=2176;

    public static final int conv_list_background=2177;

    public static final int conv_list_split_line_color=2178;

    public static final int cosmic_latte=2179;

    public static final int cultured_F6=2180;

    public static final int cultured_FA=2181;

    public static final int cyan_500=2182;

    public static final int danmu_username_text=2183;

    public static final int dark=2184;

    public static final int date_picker_bg=2185;

    public static final int date_picker_divider=2186;

    public static final int date_picker_text_dark=2187;

    public static final int date_picker_text_light=2188;

    public static final int default_bmb_dimColor=2189;

    public static final int default_bmb_highlighted_color=2190;

    public static final int default_bmb_normal_color=2191;

    public static final int default_bmb_shadow_color=2192;

    public static final int default_bmb_shareLine1Color=2193;

    public static final int default_bmb_shareLine2Color=2194;

    public static final int default_bmb_unable_color=2195;

    public static final int default_cursor_color=2196;

    public static final int default_shadow_color=2197;

    public static final int default_shadowback_color=2198;

    public static final int default_textColor=2199;

    public static final int del_conversation_background=2200;

    public static final int design_bottom_navigation_shadow_color=2201;

    public static final int design_box_stroke_color=2202;

    public static final int design_dark_default_color_background=2203;

    public static final int design_dark_default_color_error=2204;

    public static final int design_dark_default_color_on_background=2205;

    public static final int design_dark_default_color_on_error=2206;

    public static final int design_dark_default_color_on_primary=2207;

    public static final int design_dark_default_color_on_secondary=2208;

    public static final int design_dark_default_color_on_surface=2209;

    public static final int design_dark_default_color_primary=2210;

    public static final int design_dark_default_color_primary_dark=2211;

    public static final int design_dark_default_color_primary_variant=2212;

    public static final int design_dark_default_color_secondary=2213;

    public static final int design_dark_default_color_secondary_variant=2214;

    public static final int design_dark_default_color_surface=2215;

    public static final int design_default_color_background=2216;

    public static final int design_default_color_error=2217;

    public static final int design_default_color_on_background=2218;

    public static final int design_default_color_on_error=2219;

    public static final int design_default_color_on_primary=2220;

    public static final int design_default_color_on_secondary=2221;

    public static final int design_default_color_on_surface=2222;

    public static final int design_default_color_primary=2223;

    public static final int design_default_color_primary_dark=2224;

    public static final int design_default_color_primary_variant=2225;

    public static final int design_default_color_secondary=2226;

    public static final int design_default_color_secondary_variant=2227;

    public static final int design_default_color_surface=2228;

    public static final int design_error=2229;

    public static final int design_fab_shadow_end_color=2230;

    public static final int design_fab_shadow_mid_color=2231;

    public static final int design_fab_shadow_start_color=2232;

    public static final int design_fab_stroke_end_inner_color=2233;

    public static final int design_fab_stroke_end_outer_color=2234;

    public static final int design_fab_stroke_top_inner_color=2235;

    public static final int design_fab_stroke_top_outer_color=2236;

    public static final int design_icon_tint=2237;

    public static final int design_snackbar_background_color=2238;

    public static final int dialog_choose_icon_color=2239;

    public static final int dialog_choose_text_color=2240;

    public static final int dialog_select_color=2241;

    public static final int dialogxButtonIOSLightPress=2242;

    public static final int dialogxColorBlue=2243;

    public static final int dialogxIOSBkgDark=2244;

    public static final int dialogxIOSBkgLight=2245;

    public static final int dialogxIOSBlue=2246;

    public static final int dialogxIOSBlueDark=2247;

    public static final int dialogxIOSDarkDialogBkgColor=2248;

    public static final int dialogxIOSSplitDark=2249;

    public static final int dialogxIOSSplitLight=2250;

    public static final int dialogxIOSTipTextDark=2251;

    public static final int dialogxIOSTipTextLight=2252;

    public static final int dialogxIOSWaitBkgDark=2253;

    public static final int dialogxIOSWaitBkgLight=2254;

    public static final int dialogxMaterialDarkDialogBkgColor=2255;

    public static final int dialogxPopButtonBlueDark=2256;

    public static final int dialogxWaitBkgDark=2257;

    public static final int dialogxWaitBkgLight=2258;

    public static final int dim_foreground_disabled_material_dark=2259;

    public static final int dim_foreground_disabled_material_light=2260;

    public static final int dim_foreground_material_dark=2261;

    public static final int dim_foreground_material_light=2262;

    public static final int dim_grey=2263;

    public static final int divider=2264;

    public static final int ecru=2265;

    /**
     * A field named empty still holds a nonzero id, 2266, like every other entry here.
     */
    public static final int empty=2266;

    public static final int error_color_material_dark=2267;

    public static final int error_color_material_light=2268;

    public static final int finish_btn_clickable_color=2269;

    public static final int fire_opal=2270;

    public static final int fire_opal_deep=2271;

    public static final int fire_opal_shallow=2272;

    public static final int fire_opal_translucent=2273;

    public static final int foreground_material_dark=2274;

    public static final int foreground_material_light=2275;

    public static final int gainsboro=2276;

    public static final int ghost_white=2277;

    public static final int gray=2278;

    public static final int grey_100=2279;

    public static final int grey_200=2280;

    public static final int grey_300=2281;

    public static final int grey_400=2282;

    public static final int grey_50=2283;

    public static final int grey_500=2284;

    public static final int grey_600=2285;

    public static final int grey_700=2286;

    public static final int grey_800=2287;

    public static final int grey_900=2288;

    public static final int header_pressed=2289;

    public static final int highlighted_text_material_dark=2290;

    public static final int highlighted_text_material_light=2291;

    public static final int home_status=2292;

    public static final int honey_yellow=2293;

    public static final int independence=2294;

    public static final int indigo_100=2295;

    public static final int indigo_300=2296;

    public static final int indigo_50=2297;

    public static final int indigo_500=2298;

    public static final int internation_orange_aerospace=2299;

    public static final int internation_orange_engineering=2300;

    public static final int item_click_bg_color=2301;

    public static final int jmui_chat_detail_split_line_color=2302;

    public static final int jmui_jpush_blue=2303;

    public static final int jmui_reset_password_title_color=2304;

    public static final int laser_color=2305;

    public static final int light_grey=2306;

    public static final int light_red=2307;

    public static final int light_salmon=2308;

    public static final int ligth_orange_red=2309;

    public static final int line_normal=2310;

    public static final int line_press=2311;

    public static final int little_boy_blue=2312;

    public static final int login_button_normal=2313;

    public static final int login_button_pressed=2314;

    public static final int main_theme_color=2315;

    public static final int mango_tango=2316;

    public static final int material_blue_grey_800=2317;

    public static final int material_blue_grey_900=2318;

    public static final int material_blue_grey_950=2319;

    public static final int material_cursor_color=2320;

    public static final int material_deep_teal_200=2321;

    public static final int material_deep_teal_500=2322;

    public static final int material_grey_100=2323;

    public static final int material_grey_300=2324;

    public static final int material_grey_50=2325;

    public static final int material_grey_600=2326;

    public static final int material_grey_800=2327;

    public static final int material_grey_850=2328;

    public static final int material_grey_900=2329;

    public static final int material_on_background_disabled=2330;

    public static final int material_on_background_emphasis_high_type=2331;

    public static final int material_on_background_emphasis_medium=2332;

    public static final int material_on_primary_disabled=2333;

    public static final int material_on_primary_emphasis_high_type=2334;

    public static final int material_on_primary_emphasis_medium=2335;

    public static final int material_on_surface_disabled=2336;

    public static final int material_on_surface_emphasis_high_type=2337;

    public static final int material_on_surface_emphasis_medium=2338;

    public static final int material_on_surface_stroke=2339;

    public static final int material_slider_active_tick_marks_color=2340;

    public static final int material_slider_active_track_color=2341;

    public static final int material_slider_halo_color=2342;

    public static final int material_slider_inactive_tick_marks_color=2343;

    public static final int material_slider_inactive_track_color=2344;

    public static final int material_slider_thumb_color=2345;

    public static final int material_timepicker_button_background=2346;

    /**
     * This is the last color entry, and 2347 ends the run. The dimen run starts at 3100, so the
     * 752 values from 2348 through 3099 belong to neither class in this file.
     */
    public static final int material_timepicker_button_stroke=2347;

  }
  /**
   * Holds 155 constants, 3100 through 3254. Like the color entries, they are consecutive and
   * sorted by character code. The two ranges do not overlap, so within this file a value
   * identifies both its class and its field. The same compile-time-constant rule applies: readers
   * compiled against an old value keep it until they are rebuilt.
   */
  public static final class dimen {
    /**
     * The run begins here at 3100. A name that sorts before mtrl_snackbar_padding_horizontal would
     * take 3100 and push every following dimen value up by one.
     */
    public static final int mtrl_snackbar_padding_horizontal=3100;

    public static final int mtrl_switch_thumb_elevation=3101;

    public static final int mtrl_textinput_box_corner_radius_medium=3102;

    public static final int mtrl_textinput_box_corner_radius_small=3103;

    public static final int mtrl_textinput_box_label_cutout_padding=3104;

    public static final int mtrl_textinput_box_stroke_width_default=3105;

    public static final int mtrl_textinput_box_stroke_width_focused=3106;

    public static final int mtrl_textinput_counter_margin_start=3107;

    public static final int mtrl_textinput_end_icon_margin_start=3108;

    public static final int mtrl_textinput_outline_box_expanded_padding=3109;

    public static final int mtrl_textinput_start_icon_margin_end=3110;

    public static final int mtrl_toolbar_default_height=3111;

    public static final int mtrl_tooltip_arrowSize=3112;

    public static final int mtrl_tooltip_cornerSize=3113;

    public static final int mtrl_tooltip_minHeight=3114;

    public static final int mtrl_tooltip_minWidth=3115;

    public static final int mtrl_tooltip_padding=3116;

    public static final int mtrl_transition_shared_axis_slide_distance=3117;

    public static final int normal_text_size=3118;

    public static final int notification_action_icon_size=3119;

    public static final int notification_action_text_size=3120;

    public static final int notification_big_circle_margin=3121;

    public static final int notification_content_margin_start=3122;

    public static final int notification_large_icon_height=3123;

    public static final int notification_large_icon_width=3124;

    public static final int notification_main_column_padding_top=3125;

    public static final int notification_media_narrow_margin=3126;

    public static final int notification_right_icon_size=3127;

    public static final int notification_right_side_padding_top=3128;

    public static final int notification_small_icon_background_padding=3129;

    public static final int notification_small_icon_size_as_large=3130;

    public static final int notification_subtext_size=3131;

    public static final int notification_top_pad=3132;

    public static final int notification_top_pad_large_text=3133;

    /**
     * The field named one is 3134, and its value has nothing to do with its name. It sits here
     * only because "one" sorts between notification_top_pad_large_text and permission_dp_10.
     */
    public static final int one=3134;

    public static final int permission_dp_10=3135;

    public static final int permission_dp_15=3136;

    public static final int permission_dp_20=3137;

    public static final int permission_dp_25=3138;

    /**
     * Permission_dp_3 (3139) falls between permission_dp_25 and permission_dp_30 because names
     * compare character by character: "3" is above "25" and below "30". The numbers in these names
     * do not follow the order of the values.
     */
    public static final int permission_dp_3=3139;

    public static final int permission_dp_30=3140;

    public static final int permission_dp_35=3141;

    public static final int permission_dp_40=3142;

    /**
     * Permission_dp_5 is 3143, after permission_dp_40 (3142), because '4' sorts below '5' and the
     * digits after it are never compared.
     */
    public static final int permission_dp_5=3143;

    public static final int permission_sp_12=3144;

    public static final int permission_sp_14=3145;

    public static final int permission_sp_16=3146;

    public static final int permission_sp_18=3147;

    public static final int permission_sp_20=3148;

    public static final int picker_default_text_size=3149;

    public static final int picker_dialog_height=3150;

    public static final int picker_height=3151;

    public static final int picker_line_mar=3152;

    public static final int picker_line_width=3153;

    public static final int picker_toolbar_height=3154;

    public static final int pickerview_textsize=3155;

    public static final int pickerview_topbar_btn_textsize=3156;

    public static final int pickerview_topbar_height=3157;

    public static final int pickerview_topbar_padding=3158;

    public static final int pickerview_topbar_title_textsize=3159;

    public static final int refresh_header_height_twitter=3160;

    public static final int send_file_title_size=3161;

    /**
     * Sp_10 (3162) leads the sp_ group and sp_8 (3171) closes it. Again the order follows
     * characters, since "1" and "2" sort below "8".
     */
    public static final int sp_10=3162;

    public static final int sp_12=3163;

    public static final int sp_13=3164;

    public static final int sp_14=3165;

    public static final int sp_16=3166;

    public static final int sp_18=3167;

    public static final int sp_20=3168;

    public static final int sp_24=3169;

    public static final int sp_25=3170;

    public static final int sp_8=3171;

    public static final int space_36dp=3172;

    public static final int sub_action_button_content_margin=3173;

    public static final int sub_action_button_size=3174;

    public static final int subtitle_corner_radius=3175;

    public static final int subtitle_outline_width=3176;

    public static final int subtitle_shadow_offset=3177;

    public static final int subtitle_shadow_radius=3178;

    public static final int test_mtrl_calendar_day_cornerSize=3179;

    public static final int test_navigation_bar_active_item_max_width=3180;

    public static final int test_navigation_bar_active_item_min_width=3181;

    public static final int test_navigation_bar_active_text_size=3182;

    public static final int test_navigation_bar_elevation=3183;

    public static final int test_navigation_bar_height=3184;

    public static final int test_navigation_bar_icon_size=3185;

    public static final int test_navigation_bar_item_max_width=3186;

    public static final int test_navigation_bar_item_min_width=3187;

    public static final int test_navigation_bar_label_padding=3188;

    public static final int test_navigation_bar_shadow_height=3189;

    public static final int test_navigation_bar_text_size=3190;

    public static final int text_large_size=3191;

    public static final int text_margin=3192;

    public static final int text_medium_size=3193;

    public static final int text_minimum_size=3194;

    public static final int text_normal_size=3195;

    public static final int text_size=3196;

    public static final int text_size_medium=3197;

    public static final int textview_default_padding=3198;

    public static final int title_bar_height=3199;

    public static final int title_size=3200;

    public static final int tooltip_corner_radius=3201;

    public static final int tooltip_horizontal_padding=3202;

    public static final int tooltip_margin=3203;

    public static final int tooltip_precise_anchor_extra_offset=3204;

    public static final int tooltip_precise_anchor_threshold=3205;

    public static final int tooltip_vertical_padding=3206;

    public static final int tooltip_y_offset_non_touch=3207;

    public static final int tooltip_y_offset_touch=3208;

    public static final int ucrop_default_crop_frame_stoke_width=3209;

    public static final int ucrop_default_crop_grid_stoke_width=3210;

    public static final int ucrop_default_crop_logo_size=3211;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length=3212;

    public static final int ucrop_default_crop_rect_corner_touch_threshold=3213;

    public static final int ucrop_default_crop_rect_min_size=3214;

    public static final int ucrop_height_crop_aspect_ratio_text=3215;

    public static final int ucrop_height_divider_shadow=3216;

    public static final int ucrop_height_horizontal_wheel_progress_line=3217;

    public static final int ucrop_height_wrapper_controls=3218;

    public static final int ucrop_height_wrapper_states=3219;

    public static final int ucrop_margin_horizontal_wheel_progress_line=3220;

    public static final int ucrop_margin_top_controls_text=3221;

    public static final int ucrop_margin_top_widget_text=3222;

    public static final int ucrop_padding_crop_frame=3223;

    public static final int ucrop_progress_size=3224;

    public static final int ucrop_size_dot_scale_text_view=3225;

    public static final int ucrop_size_wrapper_rotate_button=3226;

    public static final int ucrop_text_size_controls_text=3227;

    public static final int ucrop_text_size_widget_text=3228;

    public static final int ucrop_width_horizontal_wheel_progress_line=3229;

    public static final int ucrop_width_middle_wheel_progress_line=3230;

    /**
     * Universal_space (3231) follows the ucrop entries and precedes verticalspit_view_width
     * (3232). Any name inserted between them shifts both values and everything after them.
     */
    public static final int universal_space=3231;

    public static final int verticalspit_view_width=3232;

    public static final int very_samll_text_size=3233;

    public static final int wsdk_alert_dialog_button_height=3234;

    public static final int wsdk_alert_dialog_button_textsize=3235;

    public static final int wsdk_alert_dialog_frame_margin=3236;

    public static final int wsdk_alert_dialog_message_height=3237;

    public static final int wsdk_alert_dialog_message_margin_bottom=3238;

    public static final int wsdk_alert_dialog_message_margin_left=3239;

    public static final int wsdk_alert_dialog_message_margin_right=3240;

    public static final int wsdk_alert_dialog_message_margin_top=3241;

    public static final int wsdk_alert_dialog_message_textsize=3242;

    public static final int wsdk_alert_dialog_min_width=3243;

    public static final int wsdk_alert_dialog_title_height=3244;

    public static final int wsdk_alert_dialog_title_margin_left=3245;

    public static final int wsdk_alert_dialog_title_margin_right=3246;

    public static final int wsdk_alert_dialog_title_textsize=3247;

    public static final int wsdk_header_footer_left_right_padding=3248;

    public static final int wsdk_header_footer_top_bottom_padding=3249;

    public static final int wsdk_indicator_corner_radius=3250;

    public static final int wsdk_indicator_internal_padding=3251;

    public static final int wsdk_indicator_right_padding=3252;

    public static final int wsdk_text_size_15=3253;

    /**
     * The field named zero is 3254, not 0, and it is the last dimen id. A check comparing a dimen
     * id against 0 will not match this field, and adding a name that sorts after "zero" would take
     * 3255.
     */
    public static final int zero=3254;

  }
}
