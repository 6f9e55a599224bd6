package info.valmelin.zssc;

/**
 * Every field here is a public static final int with a literal initializer, so each one is a
 * compile-time constant. javac copies that value into every class that reads it. Changing a value
 * has no effect on callers that were already compiled until they are rebuilt. Until then, their
 * stale copy matches whichever name now holds that number in this file. Because these are
 * constants, they can be used as switch case labels and as annotation element values, which a
 * non-final static field could not.
 */
public final class R2 {
  /**
   * Holds 267 consecutive values, 3255 through 3521, one per name (3521 - 3255 + 1 = 267). The
   * names are in ASCII order, so _xpopup_shadow comes before the abc_ entries: '_' (0x5F) sorts
   * ahead of lower-case letters. Adding a name in the middle while keeping the run gap-free shifts
   * every later value up by one. Every class that reads a shifted constant must then be
   * recompiled.
   */
  public static final class drawable {
    /**
     * First and lowest drawable value. From here the run climbs by exactly one per field, with no
     * gaps and no repeats.
     */
    public static final int _xpopup_shadow = 3255;

    public static final int abc_ab_share_pack_mtrl_alpha = 3256;

    public static final int abc_action_bar_item_background_material = 3257;

    public static final int abc_btn_borderless_material = 3258;

    public static final int abc_btn_check_material = 3259;

    public static final int abc_btn_check_material_anim = 3260;

    public static final int abc_btn_check_to_on_mtrl_000 = 3261;

    public static final int abc_btn_check_to_on_mtrl_015 = 3262;

    public static final int abc_btn_colored_material = 3263;

    public static final int abc_btn_default_mtrl_shape = 3264;

    public static final int abc_btn_radio_material = 3265;

    public static final int abc_btn_radio_material_anim = 3266;

    public static final int abc_btn_radio_to_on_mtrl_000 = 3267;

    public static final int abc_btn_radio_to_on_mtrl_015 = 3268;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 3269;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 3270;

    public static final int abc_cab_background_internal_bg = 3271;

    public static final int abc_cab_background_top_material = 3272;

    public static final int abc_cab_background_top_mtrl_alpha = 3273;

    public static final int abc_control_background_material = 3274;

    public static final int abc_dialog_material_background = 3275;

    public static final int abc_edit_text_material = 3276;

    public static final int abc_ic_ab_back_material = 3277;

    public static final int abc_ic_ab_back_mtrl_am_alpha = 3278;

    public static final int abc_ic_arrow_drop_right_black_24dp = 3279;

    public static final int abc_ic_clear_material = 3280;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 3281;

    public static final int abc_ic_go_search_api_material = 3282;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 3283;

    public static final int abc_ic_menu_cut_mtrl_alpha = 3284;

    public static final int abc_ic_menu_overflow_material = 3285;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 3286;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 3287;

    public static final int abc_ic_menu_share_mtrl_alpha = 3288;

    public static final int abc_ic_search_api_material = 3289;

    public static final int abc_ic_voice_search_api_material = 3290;

    public static final int abc_item_background_holo_dark = 3291;

    public static final int abc_item_background_holo_light = 3292;

    public static final int abc_list_divider_material = 3293;

    public static final int abc_list_divider_mtrl_alpha = 3294;

    public static final int abc_list_focused_holo = 3295;

    public static final int abc_list_longpressed_holo = 3296;

    public static final int abc_list_pressed_holo_dark = 3297;

    public static final int abc_list_pressed_holo_light = 3298;

    public static final int abc_list_selector_background_transition_holo_dark = 3299;

    public static final int abc_list_selector_background_transition_holo_light = 3300;

    public static final int abc_list_selector_disabled_holo_dark = 3301;

    public static final int abc_list_selector_disabled_holo_light = 3302;

    public static final int abc_list_selector_holo_dark = 3303;

    public static final int abc_list_selector_holo_light = 3304;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 3305;

    public static final int abc_popup_background_mtrl_mult = 3306;

    public static final int abc_ratingbar_indicator_material = 3307;

    public static final int abc_ratingbar_material = 3308;

    public static final int abc_ratingbar_small_material = 3309;

    public static final int abc_scrubber_control_off_mtrl_alpha = 3310;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 3311;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 3312;

    public static final int abc_scrubber_primary_mtrl_alpha = 3313;

    public static final int abc_scrubber_track_mtrl_alpha = 3314;

    public static final int abc_seekbar_thumb_material = 3315;

    public static final int abc_seekbar_tick_mark_material = 3316;

    public static final int abc_seekbar_track_material = 3317;

    public static final int abc_spinner_mtrl_am_alpha = 3318;

    public static final int abc_spinner_textfield_background_material = 3319;

    public static final int abc_star_black_48dp = 3320;

    public static final int abc_star_half_black_48dp = 3321;

    public static final int abc_switch_thumb_material = 3322;

    public static final int abc_switch_track_mtrl_alpha = 3323;

    public static final int abc_tab_indicator_material = 3324;

    public static final int abc_tab_indicator_mtrl_alpha = 3325;

    public static final int abc_text_cursor_material = 3326;

    public static final int abc_text_select_handle_left_mtrl = 3327;

    public static final int abc_text_select_handle_middle_mtrl = 3328;

    public static final int abc_text_select_handle_right_mtrl = 3329;

    public static final int abc_textfield_activated_mtrl_alpha = 3330;

    public static final int abc_textfield_default_mtrl_alpha = 3331;

    public static final int abc_textfield_search_activated_mtrl_alpha = 3332;

    public static final int abc_textfield_search_default_mtrl_alpha = 3333;

    public static final int abc_textfield_search_material = 3334;

    public static final int abc_vector_test = 3335;

    public static final int actionbar_contact = 3336;

    public static final int actionbar_contact_drawable_bg = 3337;

    public static final int actionbar_contact_sel = 3338;

    public static final int actionbar_conversation_bg = 3339;

    public static final int actionbar_me = 3340;

    public static final int actionbar_me_drawable_bg = 3341;

    public static final int actionbar_me_sel = 3342;

    public static final int actionbar_msg = 3343;

    public static final int actionbar_msg_drawable_bg = 3344;

    public static final int actionbar_msg_sel = 3345;

    public static final int add = 3346;

    public static final int add_address = 3347;

    public static final int add_friend = 3348;

    public static final int add_grey = 3349;

    public static final int add_image = 3350;

    public static final int add_image_background_grey = 3351;

    public static final int add_image_bg = 3352;

    public static final int add_plus = 3353;

    public static final int addr_delete = 3354;

    public static final int addr_edit = 3355;

    public static final int address_logo = 3356;

    public static final int already_check = 3357;

    public static final int app_icon = 3358;

    public static final int arrow = 3359;

    public static final int avd_hide_password = 3360;

    public static final int avd_show_password = 3361;

    public static final int back = 3362;

    public static final int backgray = 3363;

    public static final int badgeview_default_background = 3364;

    public static final int baifangduixiang = 3365;

    public static final int bank_card_bg = 3366;

    public static final int bank_card_color_image = 3367;

    public static final int bg_65 = 3368;

    public static final int bg_66 = 3369;

    public static final int bg_btn_dis = 3370;

    public static final int bg_btn_nor = 3371;

    public static final int bg_btn_pre = 3372;

    public static final int bg_button_left = 3373;

    public static final int bg_button_right = 3374;

    public static final int bg_edittext_selector = 3375;

    public static final int bg_emoticon = 3376;

    public static final int bg_emoticon_pressed = 3377;

    public static final int bg_number_button = 3378;

    public static final int bg_shuoming = 3379;

    public static final int bg_update = 3380;

    public static final int bg_verification_vouchers_detial = 3381;

    public static final int bhjp = 3382;

    public static final int bhjp2 = 3383;

    public static final int birthday_logo = 3384;

    public static final int bkzq = 3385;

    public static final int black_back = 3386;

    public static final int blue_btn_selector = 3387;

    public static final int blue_circle = 3388;

    public static final int blue_point = 3389;

    public static final int blue_text_selector = 3390;

    public static final int bmfw3_18 = 3391;

    public static final int bn_dest_blue = 3392;

    public static final int bn_faraway_route_blue = 3393;

    public static final int bn_gps_blue = 3394;

    public static final int bn_ladder_blue = 3395;

    public static final int bn_overline_bridge_blue = 3396;

    public static final int bn_park_blue = 3397;

    public static final int bn_reroute_blue = 3398;

    public static final int bn_ring_blue = 3399;

    public static final int bn_square_blue = 3400;

    public static final int bn_start_blue = 3401;

    public static final int bn_turn_front_2branch_left = 3402;

    public static final int bn_turn_front_2branch_right = 3403;

    public static final int bn_turn_front_3branch_center = 3404;

    public static final int bn_turn_front_3branch_left = 3405;

    public static final int bn_turn_front_3branch_right = 3406;

    public static final int bn_turn_front_blue = 3407;

    public static final int bn_turn_goto_leftroad_front_blue = 3408;

    public static final int bn_turn_goto_leftroad_uturn_blue = 3409;

    public static final int bn_turn_goto_rightroad_front_blue = 3410;

    public static final int bn_turn_goto_rightroad_uturn_blue = 3411;

    public static final int bn_turn_left_2branch_left = 3412;

    public static final int bn_turn_left_2branch_right = 3413;

    public static final int bn_turn_left_3branch_left = 3414;

    public static final int bn_turn_left_3branch_mid = 3415;

    public static final int bn_turn_left_3branch_right = 3416;

    public static final int bn_turn_left_back_blue = 3417;

    public static final int bn_turn_left_blue = 3418;

    public static final int bn_turn_left_diagonal_passroad_front_blue = 3419;

    public static final int bn_turn_left_diagonal_passroad_left_back_blue = 3420;

    public static final int bn_turn_left_diagonal_passroad_left_blue = 3421;

    public static final int bn_turn_left_diagonal_passroad_left_front_blue = 3422;

    public static final int bn_turn_left_diagonal_passroad_right_blue = 3423;

    public static final int bn_turn_left_diagonal_passroad_right_front_blue = 3424;

    public static final int bn_turn_left_front_blue = 3425;

    public static final int bn_turn_left_front_straight_blue = 3426;

    public static final int bn_turn_left_passroad_front_blue = 3427;

    public static final int bn_turn_left_passroad_uturn_blue = 3428;

    public static final int bn_turn_passroad_left_blue = 3429;

    public static final int bn_turn_passroad_right_blue = 3430;

    public static final int bn_turn_right_2branch_left = 3431;

    public static final int bn_turn_right_2branch_right = 3432;

    public static final int bn_turn_right_3branch_left = 3433;

    public static final int bn_turn_right_3branch_mid = 3434;

    public static final int bn_turn_right_3branch_right = 3435;

    public static final int bn_turn_right_back_blue = 3436;

    public static final int bn_turn_right_blue = 3437;

    public static final int bn_turn_right_diagonal_passroad_front_blue = 3438;

    public static final int bn_turn_right_diagonal_passroad_left_blue = 3439;

    public static final int bn_turn_right_diagonal_passroad_left_front_blue = 3440;

    public static final int bn_turn_right_diagonal_passroad_right_back_blue = 3441;

    public static final int bn_turn_right_diagonal_passroad_right_blue = 3442;

    public static final int bn_turn_right_diagonal_passroad_right_front_blue = 3443;

    public static final int bn_turn_right_front_blue = 3444;

    public static final int bn_turn_right_front_straight_blue = 3445;

    public static final int bn_turn_right_passroad_front_blue = 3446;

    public static final int bn_turn_right_passroad_uturn_blue = 3447;

    public static final int bn_underground_passage_blue = 3448;

    public static final int bn_uturn_blue = 3449;

    public static final int bn_waypoint_blue = 3450;

    public static final int border_bg = 3451;

    public static final int border_input_box = 3452;

    public static final int border_no_input_box = 3453;

    public static final int bottom_bar_shadow = 3454;

    public static final int bottom_line = 3455;

    public static final int bottom_line_normal = 3456;

    public static final int box = 3457;

    public static final int btn_apply_qs = 3458;

    public static final int btn_back_normal = 3459;

    public static final int btn_back_press = 3460;

    public static final int btn_back_selector = 3461;

    public static final int btn_bg_blue100_r30 = 3462;

    public static final int btn_camera_flash = 3463;

    public static final int btn_check_off = 3464;

    public static final int btn_check_on = 3465;

    public static final int btn_checkbox_checked_mtrl = 3466;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 3467;

    public static final int btn_checkbox_unchecked_mtrl = 3468;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 3469;

    public static final int btn_code_clicked_shape = 3470;

    public static final int btn_code_shape = 3471;

    public static final int btn_confirm = 3472;

    public static final int btn_corner_4dp_grey_bg = 3473;

    public static final int btn_corner_4dp_red_bg = 3474;

    public static final int btn_corner_red_bg = 3475;

    public static final int btn_foreground_selector = 3476;

    public static final int btn_green_shape = 3477;

    public static final int btn_list_item_bg = 3478;

    public static final int btn_multi_bg = 3479;

    public static final int btn_multi_bg_new = 3480;

    public static final int btn_qsml = 3481;

    public static final int btn_radio_off_mtrl = 3482;

    public static final int btn_radio_off_to_on_mtrl_animation = 3483;

    public static final int btn_radio_on_mtrl = 3484;

    public static final int btn_radio_on_to_off_mtrl_animation = 3485;

    public static final int btn_red_confirm = 3486;

    public static final int btn_send_bg = 3487;

    public static final int btn_send_bg_disable = 3488;

    public static final int btn_sm_goumai = 3489;

    public static final int btn_style_beautify_000 = 3490;

    public static final int btn_toolbtn_bg = 3491;

    public static final int btn_voice = 3492;

    public static final int btn_voice_nomal = 3493;

    public static final int btn_voice_or_text = 3494;

    public static final int btn_voice_or_text_keyboard = 3495;

    public static final int btn_voice_or_text_new = 3496;

    public static final int btn_voice_press = 3497;

    public static final int business_activities_bg = 3498;

    public static final int business_card_bg = 3499;

    public static final int business_detail_redenvelope = 3500;

    public static final int business_gn = 3501;

    public static final int business_manage_bg = 3502;

    public static final int business_sales_statistics_bg = 3503;

    public static final int business_sales_statistics_text = 3504;

    public static final int button_action = 3505;

    public static final int button_action_dark = 3506;

    public static final int button_action_dark_selector = 3507;

    public static final int button_action_dark_touch = 3508;

    public static final int button_action_selector = 3509;

    public static final int button_action_touch = 3510;

    public static final int button_close = 3511;

    public static final int button_dialogx_ios_bottom_light = 3512;

    public static final int button_dialogx_ios_bottom_night = 3513;

    public static final int button_dialogx_ios_center_light = 3514;

    public static final int button_dialogx_ios_center_night = 3515;

    public static final int button_dialogx_ios_left_light = 3516;

    public static final int button_dialogx_ios_left_night = 3517;

    public static final int button_dialogx_ios_light = 3518;

    public static final int button_dialogx_ios_night = 3519;

    public static final int button_dialogx_ios_right_light = 3520;

    /**
     * Last and highest drawable value. Any value added above it must stay below 9454 so that no
     * drawable value equals an id value.
     */
    public static final int button_dialogx_ios_right_night = 3521;
  }

  /**
   * Holds 192 consecutive values, 9454 through 9645 (9645 - 9454 + 1 = 192), again one per name in
   * ASCII order. txtInfo2 and txtShop come before txt_adapter_bt_address because 'I' and 'S' sort
   * ahead of '_'. v_Select, v_Tg and v_Wm come before v_add_bottom for the same reason. No value
   * here equals any value in drawable, so a number alone shows which nested class it belongs to.
   * If two fields shared a value, any switch that listed both as case labels would fail to compile
   * with a duplicate case label.
   */
  public static final class id {
    /**
     * First and lowest id value. It starts well above the highest drawable value, 3521, so the two
     * runs stay apart.
     */
    public static final int txtInfo2 = 9454;

    public static final int txtShop = 9455;

    public static final int txt_adapter_bt_address = 9456;

    public static final int txt_adapter_bt_name = 9457;

    public static final int txt_address = 9458;

    public static final int txt_address_name = 9459;

    public static final int txt_card_label = 9460;

    public static final int txt_content = 9461;

    public static final int txt_del = 9462;

    public static final int txt_dialog_tip = 9463;

    public static final int txt_dialog_title = 9464;

    public static final int txt_dialogx_button = 9465;

    public static final int txt_dialogx_menu_text = 9466;

    public static final int txt_dialogx_pop_text = 9467;

    public static final int txt_freight = 9468;

    public static final int txt_info = 9469;

    public static final int txt_input = 9470;

    public static final int txt_name = 9471;

    public static final int txt_order_no = 9472;

    public static final int txt_order_price = 9473;

    public static final int txt_order_time = 9474;

    public static final int txt_orignalprice = 9475;

    public static final int txt_pay_way = 9476;

    public static final int txt_pay_way_tip = 9477;

    public static final int txt_phone = 9478;

    public static final int txt_price = 9479;

    public static final int txt_product_count = 9480;

    public static final int txt_quantity = 9481;

    public static final int txt_specification = 9482;

    public static final int txt_status = 9483;

    public static final int txt_time = 9484;

    public static final int txt_title = 9485;

    public static final int txt_total_amount = 9486;

    public static final int txt_total_price = 9487;

    public static final int txt_transport_type = 9488;

    public static final int txt_transport_type_tip = 9489;

    public static final int txt_type = 9490;

    public static final int ucrop = 9491;

    public static final int ucrop_frame = 9492;

    public static final int ucrop_photobox = 9493;

    public static final int unchecked = 9494;

    public static final int undercarriage = 9495;

    public static final int uniform = 9496;

    public static final int unlabeled = 9497;

    public static final int up = 9498;

    public static final int up_scroll = 9499;

    public static final int uploadimg = 9500;

    public static final int uploadpic = 9501;

    public static final int usage_rules_layout = 9502;

    public static final int useLogo = 9503;

    public static final int user_line = 9504;

    public static final int user_name_et = 9505;

    public static final int user_npc = 9506;

    public static final int v = 9507;

    public static final int v1 = 9508;

    public static final int v2 = 9509;

    public static final int v21 = 9510;

    public static final int v_Select = 9511;

    public static final int v_Tg = 9512;

    public static final int v_Wm = 9513;

    public static final int v_add_bottom = 9514;

    public static final int v_bg = 9515;

    public static final int v_bottom = 9516;

    public static final int v_contact_buyer_line = 9517;

    public static final int v_dkjt = 9518;

    public static final int v_endPoint = 9519;

    public static final int v_jiage = 9520;

    public static final int v_jxkc = 9521;

    public static final int v_leixing = 9522;

    public static final int v_line = 9523;

    public static final int v_line_between_month_day = 9524;

    public static final int v_line_between_year_month = 9525;

    public static final int v_line_district = 9526;

    public static final int v_line_divider = 9527;

    public static final int v_line_province = 9528;

    public static final int v_line_street = 9529;

    public static final int v_mxcf = 9530;

    public static final int v_radar = 9531;

    public static final int v_selected = 9532;

    public static final int v_startPoint = 9533;

    public static final int v_xiaoliang = 9534;

    public static final int v_xyjs = 9535;

    public static final int verification_viewpager = 9536;

    public static final int verify_ll = 9537;

    public static final int vertical = 9538;

    public static final int vertical_only = 9539;

    public static final int video = 9540;

    public static final int videoDes = 9541;

    public static final int videoName = 9542;

    public static final int videoView = 9543;

    public static final int video_cb = 9544;

    public static final int video_date = 9545;

    public static final int video_item_ll = 9546;

    public static final int video_iv = 9547;

    public static final int video_list_view = 9548;

    public static final int video_size = 9549;

    public static final int video_title = 9550;

    public static final int video_view = 9551;

    public static final int view = 9552;

    public static final int view1 = 9553;

    public static final int view11 = 9554;

    public static final int view2 = 9555;

    public static final int view3 = 9556;

    public static final int view4 = 9557;

    public static final int viewFlipper = 9558;

    public static final int viewPager = 9559;

    public static final int viewPagerEmoji = 9560;

    public static final int viewPagerPoint = 9561;

    public static final int view_Left = 9562;

    public static final int view_Phone = 9563;

    public static final int view_Right = 9564;

    public static final int view_eiv = 9565;

    public static final int view_epv = 9566;

    public static final int view_etv = 9567;

    public static final int view_img = 9568;

    public static final int view_line = 9569;

    public static final int view_none = 9570;

    public static final int view_offset_helper = 9571;

    public static final int view_overlay = 9572;

    public static final int view_spit = 9573;

    public static final int view_transition = 9574;

    public static final int view_tree_lifecycle_owner = 9575;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 9576;

    public static final int view_tree_saved_state_registry_owner = 9577;

    public static final int view_tree_view_model_store_owner = 9578;

    public static final int viewfinder_view = 9579;

    public static final int viewpager = 9580;

    public static final int visible = 9581;

    public static final int visible_removing_fragment_view_tag = 9582;

    public static final int voice_time = 9583;

    public static final int vp2_business_spell_group_all_order = 9584;

    public static final int vp2_spell_group_all_order = 9585;

    public static final int vp2_write_off_user_list = 9586;

    public static final int vp_OrderingStatusViewPager = 9587;

    public static final int vp_business_staff = 9588;

    public static final int vp_chat_manage = 9589;

    public static final int vp_emoji = 9590;

    public static final int vp_event = 9591;

    public static final int vp_face = 9592;

    public static final int vp_image = 9593;

    public static final int vp_user_card = 9594;

    public static final int vv_divider = 9595;

    public static final int vv_video = 9596;

    public static final int vw_scroll = 9597;

    public static final int walk_calorie_bar = 9598;

    public static final int walk_calorie_btn = 9599;

    public static final int walk_calorie_hint = 9600;

    public static final int walk_calorie_iv = 9601;

    public static final int walk_calorie_times_tv = 9602;

    public static final int walk_calorie_tv = 9603;

    public static final int walk_calorie_tv_unit = 9604;

    public static final int webView = 9605;

    public static final int west = 9606;

    public static final int withText = 9607;

    public static final int withinBounds = 9608;

    public static final int woman_rl = 9609;

    public static final int wrap = 9610;

    public static final int wrap_content = 9611;

    public static final int wrap_content_constrained = 9612;

    public static final int wrapper_controls = 9613;

    public static final int wrapper_reset_rotate = 9614;

    public static final int wrapper_rotate_by_angle = 9615;

    public static final int wrapper_states = 9616;

    public static final int wsdk_ptr_gridview = 9617;

    public static final int wsdk_ptr_scrollview = 9618;

    public static final int wsdk_ptr_webview = 9619;

    public static final int wsdk_sl_arror = 9620;

    public static final int wvPopwin = 9621;

    public static final int wv_day = 9622;

    public static final int wv_month = 9623;

    public static final int wv_year = 9624;

    public static final int x_left = 9625;

    public static final int x_right = 9626;

    public static final int xbanner_pointId = 9627;

    public static final int xpopup_divider = 9628;

    public static final int xpopup_divider1 = 9629;

    public static final int xpopup_divider2 = 9630;

    public static final int year = 9631;

    public static final int zero_corner_chip = 9632;

    public static final int zxing_back_button = 9633;

    public static final int zxing_barcode_scanner = 9634;

    public static final int zxing_barcode_surface = 9635;

    public static final int zxing_camera_closed = 9636;

    public static final int zxing_camera_error = 9637;

    public static final int zxing_decode = 9638;

    public static final int zxing_decode_failed = 9639;

    public static final int zxing_decode_succeeded = 9640;

    public static final int zxing_possible_result_points = 9641;

    public static final int zxing_preview_failed = 9642;

    public static final int zxing_prewiew_size_ready = 9643;

    public static final int zxing_status_view = 9644;

    /**
     * Last and highest id value. Adding a name later in ASCII order would extend the run to 9646
     * without changing any existing value here.
     */
    public static final int zxing_viewfinder_view = 9645;
  }
}
