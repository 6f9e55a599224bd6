package info.valmelin.zssc;

/**
 * The outer class is final and holds only the nested drawable class. Callers read the values as
 * R2.drawable.name. Every field is a static final int set from a literal, so each is a
 * compile-time constant. That lets callers use them as switch case labels and as annotation
 * element values, which a non-final or computed field would not allow.
 */
public final class R2 {

    /**
     * Because these are compile-time constants, javac copies each value into every class that
     * reads it. Changing a number here reaches only code that is recompiled afterward. Class files
     * built earlier keep the old number and never load it from this class.
     */
    public static final class drawable {
        /**
         * The values start at 0x0fbf (4031) and rise by exactly one per field, ending at 0x1190
         * (4496). That gives 466 distinct values with no gaps and no duplicates. A new field must
         * use a value outside this run, or the fields after its position must be renumbered, or
         * two names will share one value.
         */
        public static final int ic_phone_blue = 0x0fbf;
        public static final int ic_phone_qs = 0x0fc0;
        public static final int ic_photo_black_48dp = 0x0fc1;
        public static final int ic_photo_camera = 0x0fc2;
        public static final int ic_photo_camera_black_48dp = 0x0fc3;
        public static final int ic_play_pause_grey = 0x0fc4;
        public static final int ic_play_red = 0x0fc5;
        public static final int ic_practice_library = 0x0fc6;
        public static final int ic_price_indigo_12dp = 0x0fc7;
        public static final int ic_price_red_12dp = 0x0fc8;
        public static final int ic_pwd_hide = 0x0fc9;
        public static final int ic_pwd_xs = 0x0fca;
        public static final int ic_qs = 0x0fcb;
        public static final int ic_qs_login = 0x0fcc;
        public static final int ic_qs_login_phone = 0x0fcd;
        public static final int ic_qs_login_pwd = 0x0fce;
        public static final int ic_qs_login_showpwd = 0x0fcf;
        public static final int ic_rank_manage = 0x0fd0;
        public static final int ic_ranking_list = 0x0fd1;
        public static final int ic_rebates = 0x0fd2;
        public static final int ic_records_of_consumption = 0x0fd3;
        public static final int ic_red_envelop = 0x0fd4;
        public static final int ic_red_envelope_manage = 0x0fd5;
        public static final int ic_rider1 = 0x0fd6;
        public static final int ic_rider2 = 0x0fd7;
        public static final int ic_rider4 = 0x0fd8;
        public static final int ic_rider_home1 = 0x0fd9;
        public static final int ic_rider_home2 = 0x0fda;
        public static final int ic_rider_home3 = 0x0fdb;
        public static final int ic_rider_home4 = 0x0fdc;
        public static final int ic_rider_home5 = 0x0fdd;
        public static final int ic_rider_home6 = 0x0fde;
        public static final int ic_scan_grey = 0x0fdf;
        public static final int ic_scmd = 0x0fe0;
        public static final int ic_send_order_manage = 0x0fe1;
        public static final int ic_setting_black = 0x0fe2;
        public static final int ic_settings_24dp = 0x0fe3;
        public static final int ic_settings_bluetooth = 0x0fe4;
        public static final int ic_share = 0x0fe5;
        public static final int ic_share_to_chat = 0x0fe6;
        public static final int ic_ship = 0x0fe7;
        public static final int ic_start = 0x0fe8;
        public static final int ic_statistics_normal = 0x0fe9;
        public static final int ic_statistics_select = 0x0fea;
        public static final int ic_subscribe = 0x0feb;
        public static final int ic_success = 0x0fec;
        public static final int ic_switch_arrow_right_down_white = 0x0fed;
        public static final int ic_switch_pwd = 0x0fee;
        public static final int ic_switch_triangle = 0x0fef;
        public static final int ic_table_condition = 0x0ff0;
        public static final int ic_table_manage = 0x0ff1;
        public static final int ic_table_using = 0x0ff2;
        public static final int ic_take_food = 0x0ff3;
        public static final int ic_takeout_menus = 0x0ff4;
        public static final int ic_talent_community = 0x0ff5;
        public static final int ic_tbmd = 0x0ff6;
        public static final int ic_thb_48dp = 0x0ff7;
        public static final int ic_tick = 0x0ff8;
        public static final int ic_to_be_used = 0x0ff9;
        public static final int ic_triangle_down_flat_black = 0x0ffa;
        public static final int ic_triangle_down_grey = 0x0ffb;
        public static final int ic_triangle_right_grey = 0x0ffc;
        public static final int ic_user_after_sale = 0x0ffd;
        public static final int ic_user_comment = 0x0ffe;
        public static final int ic_user_guide = 0x0fff;
        /**
         * The step from 0x0fff to 0x1000 is only a carry into the next hex digit (4095 to 4096).
         * The sequence continues by one, as everywhere else.
         */
        public static final int ic_user_info = 0x1000;
        public static final int ic_user_to_payment = 0x1001;
        public static final int ic_user_to_send_goods = 0x1002;
        public static final int ic_wash_car = 0x1003;
        public static final int ic_welfare_library = 0x1004;
        public static final int ic_welfare_set = 0x1005;
        public static final int ic_will_choose_goods = 0x1006;
        public static final int ic_yxmd = 0x1007;
        /**
         * Fields are ordered by plain character comparison of their names, and the values follow
         * that order. "ic_yxmd" comes before "icon" because '_' (0x5F) sorts below 'o' (0x6F). So
         * icon gets 0x1008, one above ic_yxmd at 0x1007.
         */
        public static final int icon = 0x1008;
        public static final int icon_add_nomal = 0x1009;
        public static final int icon_add_press = 0x100a;
        public static final int icon_alliance_coupon1 = 0x100b;
        public static final int icon_alliance_coupon2 = 0x100c;
        public static final int icon_alliance_coupon3 = 0x100d;
        public static final int icon_alliance_coupon4 = 0x100e;
        public static final int icon_alliance_coupon5 = 0x100f;
        public static final int icon_alliance_coupon6 = 0x1010;
        public static final int icon_alliance_coupon_bg = 0x1011;
        public static final int icon_arrive_walk = 0x1012;
        public static final int icon_back = 0x1013;
        public static final int icon_camera_new = 0x1014;
        public static final int icon_deal_record = 0x1015;
        public static final int icon_face_new = 0x1016;
        public static final int icon_face_nomal = 0x1017;
        public static final int icon_face_pop = 0x1018;
        public static final int icon_image_select = 0x1019;
        public static final int icon_image_un_select = 0x101a;
        public static final int icon_order_new = 0x101b;
        public static final int icon_pending = 0x101c;
        public static final int icon_photo_new = 0x101d;
        public static final int icon_question_mark = 0x101e;
        public static final int icon_rebated = 0x101f;
        public static final int icon_recharge = 0x1020;
        public static final int icon_record = 0x1021;
        public static final int icon_red_envelope_new = 0x1022;
        public static final int icon_rejected = 0x1023;
        public static final int icon_save_blue = 0x1024;
        public static final int icon_share_new = 0x1025;
        public static final int icon_softkeyboard_nomal = 0x1026;
        public static final int icon_softkeyboard_press = 0x1027;
        public static final int icon_start_walk = 0x1028;
        public static final int icon_voice_nomal = 0x1029;
        public static final int icon_voice_press = 0x102a;
        public static final int icon_yellow_img = 0x102b;
        public static final int image_add_nor = 0x102c;
        public static final int image_add_sel = 0x102d;
        public static final int image_choose_default = 0x102e;
        public static final int image_choosed = 0x102f;
        public static final int image_default = 0x1030;
        public static final int image_distribution = 0x1031;
        public static final int image_download_failed = 0x1032;
        public static final int image_file = 0x1033;
        public static final int img_home_top_view_broadband = 0x1034;
        public static final int img_home_top_view_car_wash = 0x1035;
        public static final int img_my_fanlide_use = 0x1036;
        public static final int img_title_car_wash_coupons_1 = 0x1037;
        public static final int img_title_car_wash_coupons_2 = 0x1038;
        public static final int img_xiche_banner_2 = 0x1039;
        public static final int increment_white = 0x103a;
        public static final int indicator_point_nomal = 0x103b;
        public static final int indicator_point_select = 0x103c;
        public static final int indigo_rectangle_6dp_40dp = 0x103d;
        public static final int input_bg_gray = 0x103e;
        public static final int input_box_ghost_white = 0x103f;
        public static final int invite_friends = 0x1040;
        public static final int item_background = 0x1041;
        public static final int iv_face = 0x1042;
        public static final int iv_face_pressed = 0x1043;
        public static final int jchat_icon = 0x1044;
        public static final int jctt = 0x1045;
        /**
         * Names sharing a prefix, such as the jmui_ fields here and the jpush_ fields below, are
         * contiguous only because of the sort. Their values form a run (0x1046 to 0x106a for
         * jmui_), but nothing here marks the run as a group. A field inserted in sort order inside
         * it would break the contiguity of everything after it.
         */
        public static final int jmui_audio = 0x1046;
        public static final int jmui_back_btn_bg = 0x1047;
        public static final int jmui_bottom_rounded_bg = 0x1048;
        public static final int jmui_cancel_record = 0x1049;
        public static final int jmui_chat_detail = 0x104a;
        public static final int jmui_chat_input_bg = 0x104b;
        public static final int jmui_dialog_bottom_btn_bg = 0x104c;
        public static final int jmui_dialog_bottom_left_btn = 0x104d;
        public static final int jmui_dialog_bottom_right_btn = 0x104e;
        public static final int jmui_dialog_default_style = 0x104f;
        public static final int jmui_dialog_top = 0x1050;
        public static final int jmui_dialog_top_btn_bg = 0x1051;
        public static final int jmui_document = 0x1052;
        public static final int jmui_edit_text_bg = 0x1053;
        public static final int jmui_fetch_failed = 0x1054;
        public static final int jmui_group_chat_detail = 0x1055;
        public static final int jmui_head_icon = 0x1056;
        public static final int jmui_list_item_bg = 0x1057;
        public static final int jmui_loading = 0x1058;
        public static final int jmui_location_default = 0x1059;
        public static final int jmui_mic = 0x105a;
        public static final int jmui_msg_receive_bg = 0x105b;
        public static final int jmui_msg_send_bg = 0x105c;
        public static final int jmui_other = 0x105d;
        public static final int jmui_picture_not_found = 0x105e;
        public static final int jmui_receive_3 = 0x105f;
        public static final int jmui_remove_btn_bg = 0x1060;
        public static final int jmui_send_error_normal = 0x1061;
        public static final int jmui_send_error_press = 0x1062;
        public static final int jmui_sending_img = 0x1063;
        public static final int jmui_text_cursor_bg = 0x1064;
        public static final int jmui_toast_default_bg = 0x1065;
        public static final int jmui_top_rounded_bg = 0x1066;
        public static final int jmui_video = 0x1067;
        public static final int jmui_voice_receive = 0x1068;
        public static final int jmui_voice_send = 0x1069;
        public static final int jmui_voice_unread = 0x106a;
        public static final int jmxc = 0x106b;
        public static final int jpush_btn_bg_green_playable = 0x106c;
        public static final int jpush_btn_blue_bg = 0x106d;
        public static final int jpush_btn_grey_bg = 0x106e;
        public static final int jpush_cancel_btn_bg = 0x106f;
        public static final int jpush_close = 0x1070;
        public static final int jpush_contain_bg = 0x1071;
        public static final int jpush_ic_action_cancle = 0x1072;
        public static final int jpush_ic_action_close = 0x1073;
        public static final int jpush_ic_action_close2 = 0x1074;
        public static final int jpush_ic_richpush_actionbar_back = 0x1075;
        public static final int jpush_ic_richpush_actionbar_divider = 0x1076;
        public static final int jpush_interstitial_bg = 0x1077;
        public static final int jpush_richpush_btn_selector = 0x1078;
        public static final int jpush_richpush_progressbar = 0x1079;
        public static final int just_round_4dp_corner = 0x107a;
        public static final int jxkc_msg = 0x107b;
        public static final int jxkc_n = 0x107c;
        public static final int jxkc_s = 0x107d;
        public static final int jxkc_tel = 0x107e;
        public static final int jxkc_top_banner = 0x107f;
        public static final int jxuan = 0x1080;
        public static final int kfgl = 0x1081;
        public static final int kqgl = 0x1082;
        public static final int ksl = 0x1083;
        public static final int launch_friend = 0x1084;
        public static final int launch_friend_normal = 0x1085;
        public static final int launch_friend_press = 0x1086;
        public static final int launch_group = 0x1087;
        public static final int launch_group_normal = 0x1088;
        public static final int launch_group_press = 0x1089;
        public static final int launch_single = 0x108a;
        public static final int launch_single_normal = 0x108b;
        public static final int launch_single_press = 0x108c;
        public static final int layout_bg = 0x108d;
        public static final int layout_color_primary = 0x108e;
        public static final int layout_corner10 = 0x108f;
        public static final int layout_corner10_alice_blue_border_beau_blue = 0x1090;
        public static final int layout_corner10_black = 0x1091;
        public static final int layout_corner10_black_333 = 0x1092;
        public static final int layout_corner10_black_80333 = 0x1093;
        public static final int layout_corner10_black_alpa70 = 0x1094;
        public static final int layout_corner10_blue = 0x1095;
        public static final int layout_corner10_blue_bottom = 0x1096;
        public static final int layout_corner10_border_color_primary = 0x1097;
        public static final int layout_corner10_border_fire_opal = 0x1098;
        public static final int layout_corner10_border_green = 0x1099;
        public static final int layout_corner10_border_grey = 0x109a;
        public static final int layout_corner10_border_grey_no_solid = 0x109b;
        public static final int layout_corner10_bottom = 0x109c;
        public static final int layout_corner10_bottom_black = 0x109d;
        public static final int layout_corner10_bottom_border = 0x109e;
        public static final int layout_corner10_bottom_color_primary = 0x109f;
        public static final int layout_corner10_bottom_dark_grey = 0x10a0;
        public static final int layout_corner10_color_primary = 0x10a1;
        public static final int layout_corner10_cultured_fa = 0x10a2;
        public static final int layout_corner10_dark_grey = 0x10a3;
        /**
         * Fields that differ only by a suffix stay adjacent and one apart.
         * layout_corner10_fire_opal is 0x10a4, and its _border_translucent, _left and _right forms
         * are 0x10a5 to 0x10a7. Comparing two such values tells nothing beyond their sort
         * position.
         */
        public static final int layout_corner10_fire_opal = 0x10a4;
        public static final int layout_corner10_fire_opal_border_translucent = 0x10a5;
        public static final int layout_corner10_fire_opal_left = 0x10a6;
        public static final int layout_corner10_fire_opal_right = 0x10a7;
        public static final int layout_corner10_fire_open_deep = 0x10a8;
        public static final int layout_corner10_green = 0x10a9;
        public static final int layout_corner10_grey = 0x10aa;
        public static final int layout_corner10_grey_200 = 0x10ab;
        public static final int layout_corner10_grey_right = 0x10ac;
        public static final int layout_corner10_international_orange_engineering = 0x10ad;
        public static final int layout_corner10_left_bottom_color_primary = 0x10ae;
        public static final int layout_corner10_light_grey = 0x10af;
        public static final int layout_corner10_maximun_yellow_red = 0x10b0;
        public static final int layout_corner10_misty_rose_border_colorprimary = 0x10b1;
        public static final int layout_corner10_orange_to_color_primary = 0x10b2;
        public static final int layout_corner10_papauya_whip = 0x10b3;
        public static final int layout_corner10_portland_orange = 0x10b4;
        public static final int layout_corner10_red = 0x10b5;
        public static final int layout_corner10_red_500 = 0x10b6;
        public static final int layout_corner10_right = 0x10b7;
        public static final int layout_corner10_right_bottom = 0x10b8;
        public static final int layout_corner10_right_bottom_color_primary = 0x10b9;
        public static final int layout_corner10_right_color_primary = 0x10ba;
        public static final int layout_corner10_right_vermilion_e8_to_vermilion_e8 = 0x10bb;
        public static final int layout_corner10_rtlb_fire_opal = 0x10bc;
        public static final int layout_corner10_top = 0x10bd;
        public static final int layout_corner10_top_dark_grey = 0x10be;
        public static final int layout_corner10_top_fire_opal_deep = 0x10bf;
        public static final int layout_corner10_top_grey = 0x10c0;
        public static final int layout_corner10_trbl_light_red = 0x10c1;
        public static final int layout_corner10_trbl_silverb_black = 0x10c2;
        public static final int layout_corner10_vermilion_e8_to_mango_tango = 0x10c3;
        public static final int layout_corner10_vertical_red_scalsa_to_winter_sky = 0x10c4;
        public static final int layout_corner10_vertical_vermilion_to_persimon = 0x10c5;
        public static final int layout_corner10_white = 0x10c6;
        /**
         * Digits in names are compared as characters, not as numbers. "layout_corner20" sorts
         * before "layout_corner2_" because '0' (0x30) is below '_' (0x5F). Both sort after every
         * "layout_corner10" entry.
         */
        public static final int layout_corner20_color_primary = 0x10c7;
        public static final int layout_corner20_white = 0x10c8;
        public static final int layout_corner2_alice_blue_border_beau_blue = 0x10c9;
        public static final int layout_corner2_color_primary = 0x10ca;
        public static final int layout_corner2_left_color_primary = 0x10cb;
        public static final int layout_corner2_right_color_primary = 0x10cc;
        /**
         * "layout_corner34" follows the corner2 group, and "layout_corner5" follows it. This is
         * character order: '3' comes before '5', whatever the numeric sizes 34 and 5 suggest. A
         * new corner size has to be placed by the same character comparison to keep values rising
         * with the names.
         */
        public static final int layout_corner34 = 0x10cd;
        public static final int layout_corner34_black = 0x10ce;
        public static final int layout_corner34_border_colorprimary = 0x10cf;
        public static final int layout_corner34_border_fireopal = 0x10d0;
        public static final int layout_corner34_border_lightgrey = 0x10d1;
        public static final int layout_corner34_color_primary = 0x10d2;
        public static final int layout_corner34_grey = 0x10d3;
        public static final int layout_corner34_grey50 = 0x10d4;
        public static final int layout_corner34_left_black_333 = 0x10d5;
        public static final int layout_corner34_left_bottom = 0x10d6;
        public static final int layout_corner34_light_grey = 0x10d7;
        public static final int layout_corner34_misty_rose_border_colorprimary = 0x10d8;
        public static final int layout_corner34_orange = 0x10d9;
        public static final int layout_corner34_orange_to_color_primary = 0x10da;
        public static final int layout_corner34_orange_to_color_primary_right = 0x10db;
        public static final int layout_corner34_right_black_333_to_grey_200 = 0x10dc;
        public static final int layout_corner34_top = 0x10dd;
        public static final int layout_corner5 = 0x10de;
        public static final int layout_corner5_alice_blue_border_beau_blue = 0x10df;
        public static final int layout_corner5_black = 0x10e0;
        public static final int layout_corner5_black_333 = 0x10e1;
        public static final int layout_corner5_border_grey = 0x10e2;
        public static final int layout_corner5_color_primary = 0x10e3;
        public static final int layout_corner5_grey = 0x10e4;
        public static final int layout_corner5_left_blue = 0x10e5;
        public static final int layout_corner5_left_green = 0x10e6;
        public static final int layout_corner5_light_grey = 0x10e7;
        public static final int layout_corner5_platinum_7 = 0x10e8;
        public static final int layout_corner5_right_alice_blue = 0x10e9;
        public static final int layout_corner5_white = 0x10ea;
        public static final int layout_ltb_border_color_primary = 0x10eb;
        public static final int layout_rtb_border_color_primary = 0x10ec;
        public static final int layout_tb_border_color_primary = 0x10ed;
        public static final int layout_transparent = 0x10ee;
        public static final int letter_hint_bg = 0x10ef;
        public static final int line_color_primary = 0x10f0;
        public static final int line_grey_500 = 0x10f1;
        public static final int list_focused_holo = 0x10f2;
        public static final int list_item_selector = 0x10f3;
        /**
         * The numbered frames are in character order, not numeric order. list_loading1 is 0x10f4,
         * then list_loading10, 11 and 12 take 0x10f5 to 0x10f7, and list_loading2 only arrives at
         * 0x10f8. Stepping through the values one by one does not visit the frames in their
         * numbered order. Index code must name each field rather than add an offset to
         * list_loading1.
         */
        public static final int list_loading1 = 0x10f4;
        public static final int list_loading10 = 0x10f5;
        public static final int list_loading11 = 0x10f6;
        public static final int list_loading12 = 0x10f7;
        public static final int list_loading2 = 0x10f8;
        public static final int list_loading3 = 0x10f9;
        public static final int list_loading4 = 0x10fa;
        public static final int list_loading5 = 0x10fb;
        public static final int list_loading6 = 0x10fc;
        public static final int list_loading7 = 0x10fd;
        public static final int list_loading8 = 0x10fe;
        public static final int list_loading9 = 0x10ff;
        /**
         * The list_*_holo entries follow list_loading9 (0x10ff). list_longpressed_holo_light lands
         * on 0x1100, where the value gains a new hex digit position. This is another carry with no
         * other effect on the sequence.
         */
        public static final int list_longpressed_holo_light = 0x1100;
        public static final int list_pressed_holo_light = 0x1101;
        public static final int list_selector_background_transition_holo_light = 0x1102;
        public static final int list_selector_disabled_holo_light = 0x1103;
        public static final int liuyan = 0x1104;
        public static final int loading = 0x1105;
        /**
         * The same character order applies to loading_1 through loading_12. loading_1 is 0x1106,
         * loading_10 to loading_12 are 0x1107 to 0x1109, and loading_2 is 0x110a. loading_9 ends
         * the group at 0x1111, so the span is twelve values wide but not in frame order.
         */
        public static final int loading_1 = 0x1106;
        public static final int loading_10 = 0x1107;
        public static final int loading_11 = 0x1108;
        public static final int loading_12 = 0x1109;
        public static final int loading_2 = 0x110a;
        public static final int loading_3 = 0x110b;
        public static final int loading_4 = 0x110c;
        public static final int loading_5 = 0x110d;
        public static final int loading_6 = 0x110e;
        public static final int loading_7 = 0x110f;
        public static final int loading_8 = 0x1110;
        public static final int loading_9 = 0x1111;
        public static final int loadingheader = 0x1112;
        public static final int location_black = 0x1113;
        public static final int location_grey = 0x1114;
        public static final int location_orange = 0x1115;
        public static final int location_tips = 0x1116;
        public static final int location_white = 0x1117;
        public static final int login_edit_normal = 0x1118;
        public static final int login_loading_bg = 0x1119;
        public static final int login_loading_part = 0x111a;
        public static final int login_psw_normal = 0x111b;
        public static final int login_psw_press = 0x111c;
        public static final int login_user_normal = 0x111d;
        public static final int login_user_press = 0x111e;
        public static final int logo1024new_rounded = 0x111f;
        public static final int logo_9 = 0x1120;
        public static final int logonew = 0x1121;
        public static final int look_order_info = 0x1122;
        public static final int lpcg = 0x1123;
        public static final int mail_bg = 0x1124;
        public static final int mail_bg_shape = 0x1125;
        public static final int mail_button_bg = 0x1126;
        public static final int main_home_mryh = 0x1127;
        public static final int main_home_sjtj = 0x1128;
        public static final int main_home_wmtx = 0x1129;
        public static final int main_list_divider_line = 0x112a;
        public static final int main_money_cyz = 0x112b;
        public static final int main_money_fxdr = 0x112c;
        public static final int main_money_hhr = 0x112d;
        public static final int main_money_wddr = 0x112e;
        public static final int main_money_wdmp = 0x112f;
        public static final int main_money_wdzh = 0x1130;
        public static final int mall_home_back_bg = 0x1131;
        public static final int mall_home_search_bg = 0x1132;
        public static final int mall_home_search_grey400_bg = 0x1133;
        public static final int mall_home_search_translate_bg = 0x1134;
        public static final int mall_home_search_translate_bg_10dp = 0x1135;
        public static final int manage_add = 0x1136;
        public static final int manage_private_letter = 0x1137;
        public static final int marker_icon = 0x1138;
        public static final int material_cursor_drawable = 0x1139;
        public static final int material_ic_calendar_black_24dp = 0x113a;
        public static final int material_ic_clear_black_24dp = 0x113b;
        public static final int material_ic_edit_black_24dp = 0x113c;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x113d;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x113e;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x113f;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x1140;
        public static final int material_ic_menu_arrow_down_black_24dp = 0x1141;
        public static final int material_ic_menu_arrow_up_black_24dp = 0x1142;
        public static final int me = 0x1143;
        public static final int meituan = 0x1144;
        public static final int menu_bg = 0x1145;
        public static final int menu_share_black = 0x1146;
        public static final int menu_share_white = 0x1147;
        public static final int merchantscertification = 0x1148;
        public static final int message_blue = 0x1149;
        public static final int message_blue_bg = 0x114a;
        public static final int message_red_bg = 0x114b;
        public static final int mian_money_kefu = 0x114c;
        public static final int mine_dfh = 0x114d;
        public static final int mine_dfk = 0x114e;
        public static final int mine_dpj = 0x114f;
        public static final int mine_dsh = 0x1150;
        public static final int mine_shdz = 0x1151;
        public static final int mine_thh = 0x1152;
        public static final int mine_wddjq = 0x1153;
        public static final int mine_whitesetting = 0x1154;
        public static final int more_doc = 0x1155;
        public static final int mp_normal = 0x1156;
        public static final int mp_select = 0x1157;
        public static final int mpj = 0x1158;
        public static final int msg = 0x1159;
        public static final int msg_title_bar_right_btn_bg = 0x115a;
        public static final int msg_titlebar_right_btn = 0x115b;
        public static final int mshop_message_gray_icon = 0x115c;
        public static final int mshop_message_white_icon = 0x115d;
        /**
         * The mtrl_ fields sit between mshop_message_white_icon (0x115d) and
         * music_icon_play_focuse (0x1168). Their ten values, 0x115e to 0x1167, exist only in this
         * class. Any other table that holds the same names is not kept in step by anything shown
         * here.
         */
        public static final int mtrl_dialog_background = 0x115e;
        public static final int mtrl_dropdown_arrow = 0x115f;
        public static final int mtrl_ic_arrow_drop_down = 0x1160;
        public static final int mtrl_ic_arrow_drop_up = 0x1161;
        public static final int mtrl_ic_cancel = 0x1162;
        public static final int mtrl_ic_error = 0x1163;
        public static final int mtrl_navigation_bar_item_background = 0x1164;
        public static final int mtrl_popupmenu_background = 0x1165;
        public static final int mtrl_popupmenu_background_dark = 0x1166;
        public static final int mtrl_tabs_default_indicator = 0x1167;
        public static final int music_icon_play_focuse = 0x1168;
        public static final int music_icon_play_press = 0x1169;
        public static final int mxcf_n = 0x116a;
        public static final int mxcf_s = 0x116b;
        public static final int nav_btn_jiugongge = 0x116c;
        public static final int nav_btn_list = 0x116d;
        public static final int navigation_empty_icon = 0x116e;
        public static final int nick_logo = 0x116f;
        public static final int no_avatar = 0x1170;
        public static final int no_disturb = 0x1171;
        public static final int nodisturb_message = 0x1172;
        public static final int notification_action_background = 0x1173;
        public static final int notification_bg = 0x1174;
        public static final int notification_bg_low = 0x1175;
        public static final int notification_bg_low_normal = 0x1176;
        public static final int notification_bg_low_pressed = 0x1177;
        public static final int notification_bg_normal = 0x1178;
        public static final int notification_bg_normal_pressed = 0x1179;
        public static final int notification_icon_background = 0x117a;
        public static final int notification_template_icon_bg = 0x117b;
        public static final int notification_template_icon_low_bg = 0x117c;
        public static final int notification_tile_bg = 0x117d;
        public static final int notify_panel_notification_icon_bg = 0x117e;
        public static final int number_bg = 0x117f;
        public static final int number_picker_background = 0x1180;
        public static final int number_picker_edittext_background = 0x1181;
        public static final int nxgh = 0x1182;
        public static final int open_group = 0x1183;
        public static final int orange_rectangle_6dp_40dp = 0x1184;
        public static final int oval = 0x1185;
        public static final int page_normal_indicator = 0x1186;
        public static final int page_selected_indicator = 0x1187;
        public static final int pdgl = 0x1188;
        public static final int pengyouquan = 0x1189;
        public static final int people_info = 0x118a;
        public static final int permission_shape_wait_background = 0x118b;
        public static final int phone_orange = 0x118c;
        public static final int photo_choose_bg = 0x118d;
        public static final int picker_bar_send = 0x118e;
        public static final int picker_image_normal = 0x118f;
        /**
         * The last field, picker_image_selected, holds 0x1190 (4496). 4496 minus 4031 is 465, so
         * including both ends there are 466 fields. A count check against that figure shows
         * whether a field was added or removed without renumbering.
         */
        public static final int picker_image_selected = 0x1190;
    }
}
