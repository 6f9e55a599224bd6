package info.valmelin.zssc;

/**
 * Layout and integer resource identifier constants of the R2 class.
 */
public final class R2 {

    /**
     * This class holds ids 9646 through 9699, which is 54 consecutive values with one per field,
     * listed in ASCII name order. Each number is an identifier, not the configured amount it
     * names. For example, animation_default_duration is 9652 only because it is the seventh entry
     * (9646 + 6), not because any duration equals 9652.
     */
    public static final class integer {
        /**
         * These names lead the block because ASCII places uppercase 'S' (83) before every
         * lowercase letter. A new name starting with a capital would therefore sort ahead of
         * abc_config_activityDefaultDur.
         */
        public static final int School_DKJT=9646;

        public static final int School_JXKC=9647;

        public static final int School_MXCF=9648;

        public static final int School_XYJS=9649;

        /**
         * From here on the names are lowercase and run in plain ASCII order, with ids rising by
         * one per entry. Inserting a field in order means renumbering everything after it, which
         * only stays consistent if every class using these ids is recompiled.
         */
        public static final int abc_config_activityDefaultDur=9650;

        public static final int abc_config_activityShortDur=9651;

        public static final int animation_default_duration=9652;

        public static final int app_bar_elevation_anim_duration=9653;

        public static final int bottom_sheet_slide_duration=9654;

        public static final int cancel_button_image_alpha=9655;

        public static final int config_navAnimTime=9656;

        public static final int config_tooltipAnimTime=9657;

        public static final int default_bmb_boomEnum=9658;

        public static final int default_bmb_buttonPlaceAlignmentEnum=9659;

        public static final int default_bmb_buttonPlaceEnum=9660;

        public static final int default_bmb_button_enum=9661;

        public static final int default_bmb_frames=9662;

        public static final int default_bmb_hideDelay=9663;

        public static final int default_bmb_hideDuration=9664;

        public static final int default_bmb_hideMoveEaseEnum=9665;

        public static final int default_bmb_hideRotateEaseEnum=9666;

        public static final int default_bmb_hideScaleEaseEnum=9667;

        public static final int default_bmb_orderEnum=9668;

        public static final int default_bmb_pieceEnum=9669;

        public static final int default_bmb_rotateDegree=9670;

        public static final int default_bmb_showDelay=9671;

        public static final int default_bmb_showDuration=9672;

        public static final int default_bmb_showMoveEaseEnum=9673;

        public static final int default_bmb_showRotateEaseEnum=9674;

        public static final int default_bmb_showScaleEaseEnum=9675;

        public static final int design_snackbar_text_max_lines=9676;

        public static final int design_tab_indicator_anim_duration_ms=9677;

        public static final int hide_password_duration=9678;

        public static final int loading_frame_interval=9679;

        public static final int material_motion_duration_long_1=9680;

        public static final int material_motion_duration_long_2=9681;

        public static final int material_motion_duration_medium_1=9682;

        public static final int material_motion_duration_medium_2=9683;

        public static final int material_motion_duration_short_1=9684;

        public static final int material_motion_duration_short_2=9685;

        public static final int material_motion_path=9686;

        public static final int mtrl_badge_max_character_count=9687;

        public static final int mtrl_btn_anim_delay_ms=9688;

        public static final int mtrl_btn_anim_duration_ms=9689;

        public static final int mtrl_calendar_header_orientation=9690;

        public static final int mtrl_calendar_selection_text_lines=9691;

        public static final int mtrl_calendar_year_selector_span=9692;

        public static final int mtrl_card_anim_delay_ms=9693;

        public static final int mtrl_card_anim_duration_ms=9694;

        public static final int mtrl_chip_anim_duration=9695;

        public static final int mtrl_tab_indicator_anim_duration_ms=9696;

        public static final int show_password_duration=9697;

        public static final int status_bar_notification_info_maxnum=9698;

        /**
         * This is the last id of the block. The next value used in this file is 10946, so 9700
         * through 10945 are not assigned by anything shown here.
         */
        public static final int ucrop_progress_loading_anim_time=9699;

    }

    /**
     * This class holds ids 10946 through 11300, which is 355 consecutive values (11300 - 10946 +
     * 1), again listed in ASCII name order. The block starts above the integer block's last id of
     * 9699, so no layout id here equals an integer id here.
     */
    public static final class layout {
        /**
         * Each entry is one greater than the entry before it. A field added with a value already
         * in use would make two layout names indistinguishable to any code that compares these
         * ids.
         */
        public static final int recycle_item_hpm_order_goods_horizontal=10946;

        public static final int recycle_item_hpm_order_item=10947;

        public static final int recycle_item_hpm_order_print_new=10948;

        public static final int recycle_item_hpm_red_envelop=10949;

        public static final int recycle_item_hpm_redenvelop_list=10950;

        public static final int recycle_item_hpm_rider_group=10951;

        public static final int recycle_item_hpm_rider_group_rider=10952;

        public static final int recycle_item_hpm_statistical_sales=10953;

        public static final int recycle_item_invite_red_envelop=10954;

        public static final int recycle_item_invite_red_envelop_get_record=10955;

        public static final int recycle_item_latest_events=10956;

        public static final int recycle_item_local_video=10957;

        public static final int recycle_item_option=10958;

        public static final int recycle_item_order_page=10959;

        public static final int recycle_item_order_push_groups=10960;

        public static final int recycle_item_order_push_riders=10961;

        public static final int recycle_item_page_menu=10962;

        public static final int recycle_item_preferential_business_card=10963;

        public static final int recycle_item_preferential_discount_card=10964;

        public static final int recycle_item_preferential_no_use=10965;

        public static final int recycle_item_preferential_red_envelop=10966;

        public static final int recycle_item_preferential_title=10967;

        public static final int recycle_item_print_config_of_lan=10968;

        public static final int recycle_item_product_category=10969;

        public static final int recycle_item_recharge_record=10970;

        public static final int recycle_item_spell_group_goods_info_edit=10971;

        public static final int recycle_item_spell_group_goods_manage=10972;

        public static final int recycle_item_spell_group_order=10973;

        public static final int recycle_item_spell_grouporder_detail_goods_info=10974;

        public static final int recycle_item_spell_grouporder_detail_spell_group_goods=10975;

        public static final int recycle_item_spell_grouporder_detail_spell_group_info=10976;

        public static final int recycle_item_tablayout=10977;

        public static final int recycle_item_text=10978;

        public static final int recycle_item_text_border_red=10979;

        public static final int recycle_item_tg_goods_manage_img_detail=10980;

        public static final int recycle_item_tg_goods_single_spec=10981;

        public static final int recycle_item_title_hpm_goods_sales=10982;

        public static final int recycle_item_title_recycle=10983;

        public static final int recycle_item_video_bind_goods=10984;

        public static final int recycle_item_video_bind_goods_detail=10985;

        public static final int recycle_item_video_manage=10986;

        public static final int recycle_item_view_send_red_envelope=10987;

        public static final int recycle_item_write_off=10988;

        public static final int recycle_item_write_offs_user_list=10989;

        public static final int recycle_item_you_likes=10990;

        /**
         * This entry sorts after recycle_item_you_likes because, at the first differing position,
         * 'm' follows 'e'. Code refers to the name exactly as spelled here.
         */
        public static final int recycle_itme_user_order_page=10991;

        /**
         * The recycle_view_ entries follow all recycle_item entries because 'v' comes after 'i'.
         */
        public static final int recycle_view_business_order_page=10992;

        public static final int recycle_view_business_role_permissions=10993;

        public static final int recycle_view_business_settle_accounts_status=10994;

        public static final int recycle_view_hpm_business_card=10995;

        public static final int recycle_view_hpm_coupons_split=10996;

        public static final int recycle_view_hpm_discount_card=10997;

        public static final int recycle_view_hpm_red_envelope=10998;

        public static final int recycle_view_item_spell_group_order=10999;

        public static final int recycle_view_option=11000;

        public static final int recycle_view_scan_printer_devices=11001;

        public static final int recycle_view_spec=11002;

        /**
         * The recycler_ entries come after every recycle_ entry because '_' (95) sorts before 'r'
         * (114) at the eighth character.
         */
        public static final int recycler_item_hpm_contact_item_friend=11003;

        public static final int recycler_item_hpm_contact_item_header=11004;

        public static final int recycler_swipe_view_item=11005;

        public static final int recycler_swipe_view_load_more=11006;

        /**
         * The recyclerview_ entries follow recycler_swipe_ because '_' (95) sorts before 'v' (118)
         * right after "recycler".
         */
        public static final int recyclerview_alliance_coupom_ui=11007;

        public static final int recyclerview_business_browse_goods=11008;

        public static final int recyclerview_business_browse_user=11009;

        public static final int recyclerview_business_hpm_goods=11010;

        public static final int recyclerview_business_sales_total=11011;

        public static final int recyclerview_category_circle_item=11012;

        public static final int recyclerview_chat_image=11013;

        public static final int recyclerview_chat_image_other=11014;

        public static final int recyclerview_chat_product=11015;

        public static final int recyclerview_chat_product_other=11016;

        public static final int recyclerview_chat_showproduct=11017;

        public static final int recyclerview_chat_text=11018;

        public static final int recyclerview_chat_text_other=11019;

        public static final int recyclerview_client_message=11020;

        public static final int recyclerview_corner_edge_single_choose_item=11021;

        public static final int recyclerview_dialog_choose_item=11022;

        public static final int recyclerview_emoji=11023;

        public static final int recyclerview_empty_item=11024;

        public static final int recyclerview_goods_add_pictures=11025;

        public static final int recyclerview_hpm_activities_goods=11026;

        public static final int recyclerview_hpm_activities_goods_child=11027;

        public static final int recyclerview_hpm_after_sale=11028;

        public static final int recyclerview_hpm_alliance_coupon=11029;

        public static final int recyclerview_hpm_appiont_models=11030;

        public static final int recyclerview_hpm_appiont_models_time=11031;

        public static final int recyclerview_hpm_blue_tooth=11032;

        public static final int recyclerview_hpm_blue_tooth_all=11033;

        public static final int recyclerview_hpm_business_apply_record=11034;

        public static final int recyclerview_hpm_business_card_model=11035;

        public static final int recyclerview_hpm_business_class=11036;

        public static final int recyclerview_hpm_business_event=11037;

        public static final int recyclerview_hpm_business_group_edit=11038;

        public static final int recyclerview_hpm_business_hot_goods=11039;

        public static final int recyclerview_hpm_business_image=11040;

        public static final int recyclerview_hpm_business_info_all_goods=11041;

        public static final int recyclerview_hpm_business_info_goods=11042;

        public static final int recyclerview_hpm_business_info_images=11043;

        public static final int recyclerview_hpm_business_info_to_store_adapter=11044;

        public static final int recyclerview_hpm_business_invited_record=11045;

        public static final int recyclerview_hpm_business_staff_class_choose=11046;

        public static final int recyclerview_hpm_business_tg=11047;

        public static final int recyclerview_hpm_business_wm=11048;

        public static final int recyclerview_hpm_chat_customer_service=11049;

        public static final int recyclerview_hpm_chat_group_user=11050;

        public static final int recyclerview_hpm_chat_left=11051;

        public static final int recyclerview_hpm_chat_list=11052;

        public static final int recyclerview_hpm_chat_right=11053;

        public static final int recyclerview_hpm_chat_select_friend=11054;

        public static final int recyclerview_hpm_choose_card_case=11055;

        public static final int recyclerview_hpm_comments=11056;

        public static final int recyclerview_hpm_daren=11057;

        public static final int recyclerview_hpm_daren_rebates=11058;

        public static final int recyclerview_hpm_daren_referee_rebates=11059;

        public static final int recyclerview_hpm_discount_card=11060;

        public static final int recyclerview_hpm_divier_5dp=11061;

        public static final int recyclerview_hpm_edit_card_case=11062;

        public static final int recyclerview_hpm_empty_data=11063;

        public static final int recyclerview_hpm_goods=11064;

        public static final int recyclerview_hpm_goods_info_image=11065;

        public static final int recyclerview_hpm_goods_mange_tg_content_image=11066;

        public static final int recyclerview_hpm_group_manage=11067;

        public static final int recyclerview_hpm_main_business=11068;

        public static final int recyclerview_hpm_main_item=11069;

        public static final int recyclerview_hpm_message_centre=11070;

        public static final int recyclerview_hpm_my_jiameng=11071;

        public static final int recyclerview_hpm_myaddress=11072;

        public static final int recyclerview_hpm_order_goods=11073;

        public static final int recyclerview_hpm_order_tg=11074;

        public static final int recyclerview_hpm_order_track=11075;

        public static final int recyclerview_hpm_order_wm=11076;

        public static final int recyclerview_hpm_ordering_stutas=11077;

        public static final int recyclerview_hpm_papers_picture=11078;

        public static final int recyclerview_hpm_print_order=11079;

        public static final int recyclerview_hpm_red_envelope=11080;

        public static final int recyclerview_hpm_red_envelope_choose_title=11081;

        public static final int recyclerview_hpm_red_envelope_manage=11082;

        public static final int recyclerview_hpm_red_envelope_manage_new=11083;

        public static final int recyclerview_hpm_red_envelope_record=11084;

        public static final int recyclerview_hpm_red_envelope_set=11085;

        public static final int recyclerview_hpm_red_envelope_user_title=11086;

        public static final int recyclerview_hpm_rider=11087;

        public static final int recyclerview_hpm_rider_account=11088;

        public static final int recyclerview_hpm_rider_order=11089;

        public static final int recyclerview_hpm_rider_take_order=11090;

        public static final int recyclerview_hpm_takeout_class=11091;

        public static final int recyclerview_hpm_takeout_dishes_left=11092;

        public static final int recyclerview_hpm_upload_banner=11093;

        public static final int recyclerview_hpm_wm_goods_item_new=11094;

        public static final int recyclerview_hpm_wm_goods_item_right=11095;

        public static final int recyclerview_hpm_wm_goods_title_right=11096;

        public static final int recyclerview_jy_item=11097;

        public static final int recyclerview_mall_home_category=11098;

        public static final int recyclerview_mall_home_coupon=11099;

        public static final int recyclerview_mall_home_index_shope=11100;

        public static final int recyclerview_my_bank_card_item=11101;

        public static final int recyclerview_search=11102;

        public static final int recyclerview_share_goods_to_chat=11103;

        public static final int recyclerview_spec=11104;

        public static final int recyclerview_spec_head=11105;

        public static final int recyclerview_system_message=11106;

        public static final int recyclerview_text_right_arrow=11107;

        public static final int recyclerview_zlsc_goods_class_manage_content=11108;

        public static final int recyclerview_zlsc_goods_class_manage_foot=11109;

        public static final int recyclerview_zlsc_goods_class_manage_title=11110;

        /**
         * The recyle_ entries fall after all recycle- and recycler- names because, at the fifth
         * character, 'l' sorts after 'c'. The name is used as written.
         */
        public static final int recyle_item_yuo_like_detail=11111;

        public static final int recyle_view_hpm_my_fanlide=11112;

        /**
         * The short rv_ prefix sorts after every "re" name because 'v' follows 'e', so these
         * entries start a new run in the order.
         */
        public static final int rv_ad_item=11113;

        public static final int rv_address_choose=11114;

        public static final int rv_aftersalesrecords=11115;

        public static final int rv_albums_item=11116;

        public static final int rv_albums_photo_item=11117;

        public static final int rv_apply_for_store_agree_item=11118;

        public static final int rv_apply_for_store_apply_item=11119;

        public static final int rv_apply_for_store_reject_item=11120;

        public static final int rv_attendance_tj=11121;

        public static final int rv_browses_item=11122;

        public static final int rv_browses_user_item=11123;

        public static final int rv_businesscardclips_item=11124;

        public static final int rv_calendar_item=11125;

        public static final int rv_card_item=11126;

        public static final int rv_category_item=11127;

        public static final int rv_category_left_item=11128;

        public static final int rv_chat_card=11129;

        public static final int rv_choose_specification2=11130;

        public static final int rv_class_true=11131;

        public static final int rv_clips=11132;

        public static final int rv_clips_company_item=11133;

        public static final int rv_clips_group_item=11134;

        public static final int rv_clips_name_item=11135;

        public static final int rv_clips_time_item=11136;

        public static final int rv_company_item=11137;

        public static final int rv_confirm_order=11138;

        public static final int rv_curriculum_scroll_item=11139;

        public static final int rv_curriculums_head=11140;

        public static final int rv_curriculums_item=11141;

        public static final int rv_detail_pictures=11142;

        public static final int rv_enter_prise_apply=11143;

        public static final int rv_enterprise_introductions=11144;

        public static final int rv_enterprise_model=11145;

        public static final int rv_feedback_item=11146;

        public static final int rv_group_notify_item=11147;

        public static final int rv_headline_add_item=11148;

        public static final int rv_headline_beans_img=11149;

        public static final int rv_headline_image_item=11150;

        public static final int rv_hongyanjoin_item=11151;

        public static final int rv_horizontal=11152;

        public static final int rv_horizontal_page_item=11153;

        public static final int rv_hot_item=11154;

        public static final int rv_image_text=11155;

        public static final int rv_industry_search_item=11156;

        public static final int rv_join_store_agree=11157;

        public static final int rv_join_store_appring=11158;

        public static final int rv_join_store_member=11159;

        public static final int rv_join_store_reject=11160;

        public static final int rv_joined_store_list_item=11161;

        public static final int rv_ksl_item=11162;

        public static final int rv_layout_visit_list_item=11163;

        public static final int rv_list=11164;

        public static final int rv_list_item=11165;

        public static final int rv_mall_home_activity=11166;

        public static final int rv_mall_home_category_right=11167;

        public static final int rv_mall_home_good=11168;

        public static final int rv_mall_home_hot_product=11169;

        public static final int rv_mall_home_tejia_item=11170;

        public static final int rv_mall_home_tuijian=11171;

        public static final int rv_mall_newactive=11172;

        public static final int rv_mallcategory_item=11173;

        public static final int rv_my_buy_order_item=11174;

        public static final int rv_my_buy_products_item=11175;

        public static final int rv_my_sell_products_item=11176;

        public static final int rv_myaddress_item=11177;

        public static final int rv_myrefereeusers_item=11178;

        public static final int rv_newactive=11179;

        public static final int rv_order_address=11180;

        public static final int rv_order_address_none=11181;

        public static final int rv_order_djq=11182;

        public static final int rv_order_item=11183;

        public static final int rv_pick_image_item=11184;

        public static final int rv_product_attribute2=11185;

        public static final int rv_product_attribute_head=11186;

        public static final int rv_product_attribute_item=11187;

        public static final int rv_product_attribute_item2=11188;

        public static final int rv_product_item=11189;

        public static final int rv_product_list_item=11190;

        public static final int rv_scavenging_payment=11191;

        public static final int rv_search_item=11192;

        public static final int rv_search_shop_result_item=11193;

        public static final int rv_shop_cart_item=11194;

        public static final int rv_shop_preview_category=11195;

        public static final int rv_shop_setting_backgrounds=11196;

        public static final int rv_shop_setting_backgrounds_head=11197;

        public static final int rv_sp_item=11198;

        public static final int rv_spcification_item=11199;

        public static final int rv_specification_add_item=11200;

        public static final int rv_specification_detail_item=11201;

        public static final int rv_store_browses_item=11202;

        public static final int rv_store_browses_top_item=11203;

        public static final int rv_store_product_browses_item=11204;

        public static final int rv_sub_specification_add=11205;

        public static final int rv_sub_specification_item=11206;

        public static final int rv_tab=11207;

        public static final int rv_top_image=11208;

        public static final int rv_toudijianli=11209;

        public static final int rv_work_sign_in_days=11210;

        public static final int rv_zp_item=11211;

        /**
         * The ry_ entries follow the rv_ entries because 'y' comes after 'v'. Within each prefix,
         * trailing digits still sort character by character, so _1 precedes _2.
         */
        public static final int ry_qygl_1=11212;

        public static final int ry_qygl_2=11213;

        public static final int save_erweima=11214;

        public static final int select_dialog_item_material=11215;

        public static final int select_dialog_multichoice_material=11216;

        public static final int select_dialog_singlechoice_material=11217;

        public static final int send_voice_time_short=11218;

        public static final int share=11219;

        public static final int shopcart_edit_product_item=11220;

        public static final int shopcart_product_item=11221;

        public static final int shoppe_item=11222;

        public static final int simple_spinner_item=11223;

        public static final int srl_classics_footer=11224;

        public static final int srl_classics_header=11225;

        public static final int subcategory_item=11226;

        public static final int support_simple_spinner_dropdown_item=11227;

        public static final int swipeback_layout=11228;

        public static final int swiperecyclerview=11229;

        public static final int tabview=11230;

        /**
         * The test_ layouts are ordinary entries in the same sequence, and their ids follow the
         * same one-step rule as the rest.
         */
        public static final int test_action_chip=11231;

        public static final int test_chip_zero_corner_radius=11232;

        public static final int test_design_checkbox=11233;

        public static final int test_design_radiobutton=11234;

        public static final int test_navigation_bar_item_layout=11235;

        public static final int test_reflow_chipgroup=11236;

        public static final int test_toolbar=11237;

        public static final int test_toolbar_custom_background=11238;

        public static final int test_toolbar_elevation=11239;

        public static final int test_toolbar_surface=11240;

        public static final int text_view_with_line_height_from_appearance=11241;

        public static final int text_view_with_line_height_from_layout=11242;

        public static final int text_view_with_line_height_from_style=11243;

        public static final int text_view_with_theme_line_height=11244;

        public static final int text_view_without_line_height=11245;

        public static final int timepicker_layout=11246;

        public static final int timepicker_line=11247;

        public static final int timepicker_toolbar=11248;

        public static final int ucrop_activity_photobox=11249;

        public static final int ucrop_aspect_ratio=11250;

        public static final int ucrop_controls=11251;

        public static final int ucrop_fragment_photobox=11252;

        public static final int ucrop_layout_rotate_wheel=11253;

        public static final int ucrop_layout_scale_wheel=11254;

        public static final int ucrop_view=11255;

        public static final int upload_circle_image=11256;

        public static final int verification_friend=11257;

        public static final int verification_group=11258;

        /**
         * This entry sits between verification_group and view_apps because "ve" precedes "vi". Its
         * spelling is kept as written, since callers match on it.
         */
        public static final int vew_dlg_choose_delivery=11259;

        public static final int view_apps=11260;

        public static final int view_business_video_danmu_comments=11261;

        public static final int view_dialog_item=11262;

        public static final int view_dialog_select=11263;

        public static final int view_dlg_update_plentiful=11264;

        public static final int view_emoticonstoolbar=11265;

        public static final int view_func_emoticon=11266;

        public static final int view_index_button_item=11267;

        public static final int view_keyboard_xhs=11268;

        public static final int view_number_picker=11269;

        public static final int view_pop_request_open_locate=11270;

        public static final int view_price=11271;

        public static final int view_select_get_video_type=11272;

        public static final int view_select_recharge_type=11273;

        public static final int view_two_factor_authentication=11274;

        public static final int view_widget_button_right_radiobutton=11275;

        public static final int widget_view_fingerprint=11276;

        public static final int widget_view_number_picker=11277;

        public static final int widget_view_square_tile=11278;

        public static final int widget_view_topbar=11279;

        /**
         * The wsdk_ entries use the same id range and ordering as every other layout entry here.
         * No separate numbering applies to them.
         */
        public static final int wsdk_bm_bar_item_indoor_a=11280;

        public static final int wsdk_layout_ar_end_pop_layout=11281;

        public static final int wsdk_layout_ar_indoor_pop_layout=11282;

        public static final int wsdk_layout_ar_operated_pop_layout=11283;

        public static final int wsdk_layout_bikenavi_drawer=11284;

        public static final int wsdk_layout_bikenavi_ui_layout=11285;

        public static final int wsdk_layout_common_dialog=11286;

        public static final int wsdk_layout_custom_scroll_view=11287;

        public static final int wsdk_layout_direct_wheel=11288;

        public static final int wsdk_layout_indoor_bar=11289;

        public static final int wsdk_layout_pano_overlay=11290;

        public static final int wsdk_layout_rg_ui_layout=11291;

        public static final int wsdk_layout_sensor_adjust=11292;

        public static final int wsdk_layout_switch_panel=11293;

        public static final int wsdk_layout_view_item=11294;

        public static final int wsdk_node_overlay=11295;

        public static final int wsdk_walk_type_overlay=11296;

        public static final int xbanner_item_image=11297;

        public static final int year_month_time_picker=11298;

        public static final int zxing_barcode_scanner=11299;

        /**
         * At 11300, this is the highest id in the file. A new layout appended after it would take
         * 11301 under the one-step rule.
         */
        public static final int zxing_capture=11300;

    }
}
