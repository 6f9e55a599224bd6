package info.valmelin.zssc;

/**
 * Every member is a public static final int with a literal value, so each is a compile-time
 * constant. That lets it serve as an annotation argument or a switch case label. Callers receive a
 * copy of the number at compile time, so changing a value here only takes effect in classes that
 * are recompiled afterwards.
 */
public final class R2 {
    /**
     * This group has 261 constants, from 4966 to 5226 inclusive (5226 - 4966 + 1 = 261). Each
     * name's value is one more than the name before it, with no gaps or repeats. Because the
     * numbers follow name order, a name added in the middle cannot keep this pattern unless every
     * entry after it is renumbered.
     */
    public static final class drawable {
        /**
         * Every drawable field carries this annotation, and no dimen field does. It only silences
         * the compiler warning about a field hiding another field of the same name. It has no
         * effect on the value or on how callers read it.
         */
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_diagonal_passroad_left_back_white = 4966;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_diagonal_passroad_left_blue = 4967;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_diagonal_passroad_left_front = 4968;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_diagonal_passroad_left_front_blue = 4969;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_diagonal_passroad_left_front_white = 4970;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_diagonal_passroad_left_white = 4971;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_diagonal_passroad_right = 4972;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_diagonal_passroad_right_blue = 4973;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_diagonal_passroad_right_front = 4974;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_diagonal_passroad_right_front_blue = 4975;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_diagonal_passroad_right_front_white = 4976;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_diagonal_passroad_right_white = 4977;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_front = 4978;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_front_blue = 4979;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_front_straight = 4980;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_front_straight_blue = 4981;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_front_straight_white = 4982;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_front_white = 4983;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_passroad_front = 4984;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_passroad_front_blue = 4985;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_passroad_front_white = 4986;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_passroad_uturn = 4987;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_passroad_uturn_blue = 4988;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_passroad_uturn_white = 4989;
        @SuppressWarnings("hiding")
		public static final int wn_turn_left_white = 4990;
        @SuppressWarnings("hiding")
		public static final int wn_turn_passroad_left = 4991;
        @SuppressWarnings("hiding")
		public static final int wn_turn_passroad_left_blue = 4992;
        @SuppressWarnings("hiding")
		public static final int wn_turn_passroad_left_white = 4993;
        @SuppressWarnings("hiding")
		public static final int wn_turn_passroad_right = 4994;
        @SuppressWarnings("hiding")
		public static final int wn_turn_passroad_right_blue = 4995;
        @SuppressWarnings("hiding")
		public static final int wn_turn_passroad_right_white = 4996;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right = 4997;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_back = 4998;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_back_blue = 4999;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_back_white = 5000;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_blue = 5001;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_front = 5002;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_front_blue = 5003;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_front_white = 5004;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_left = 5005;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_left_blue = 5006;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_left_front = 5007;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_left_front_blue = 5008;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_left_front_white = 5009;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_left_white = 5010;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_right = 5011;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_right_back = 5012;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_right_back_blue = 5013;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_right_back_white = 5014;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_right_blue = 5015;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_right_front = 5016;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_right_front_blue = 5017;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_right_front_white = 5018;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_diagonal_passroad_right_white = 5019;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_front = 5020;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_front_blue = 5021;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_front_straight = 5022;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_front_straight_blue = 5023;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_front_straight_white = 5024;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_front_white = 5025;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_passroad_front = 5026;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_passroad_front_blue = 5027;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_passroad_front_white = 5028;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_passroad_uturn = 5029;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_passroad_uturn_blue = 5030;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_passroad_uturn_white = 5031;
        @SuppressWarnings("hiding")
		public static final int wn_turn_right_white = 5032;
        @SuppressWarnings("hiding")
		public static final int wn_two_left_side = 5033;
        @SuppressWarnings("hiding")
		public static final int wn_two_left_side_white = 5034;
        @SuppressWarnings("hiding")
		public static final int wn_two_right_side = 5035;
        @SuppressWarnings("hiding")
		public static final int wn_two_right_side_white = 5036;
        @SuppressWarnings("hiding")
		public static final int wn_underground_passage = 5037;
        @SuppressWarnings("hiding")
		public static final int wn_underground_passage_blue = 5038;
        @SuppressWarnings("hiding")
		public static final int wn_underground_passage_white = 5039;
        /**
         * A base name sorts before its suffixed forms, so each family reads base, _blue, _white in
         * that order. Here that is 5040, 5041 and 5042. Families that have only some of the
         * suffixes, such as wn_turn_right_passroad_front (5026, 5027, 5028) or wn_two_left_side
         * (5033, 5034), still follow the same relative order.
         */
        @SuppressWarnings("hiding")
		public static final int wn_uturn = 5040;
        @SuppressWarnings("hiding")
		public static final int wn_uturn_blue = 5041;
        @SuppressWarnings("hiding")
		public static final int wn_uturn_white = 5042;
        @SuppressWarnings("hiding")
		public static final int wn_waypoint = 5043;
        @SuppressWarnings("hiding")
		public static final int wn_waypoint_blue = 5044;
        @SuppressWarnings("hiding")
		public static final int wn_waypoint_white = 5045;
        @SuppressWarnings("hiding")
		public static final int wodedizhi = 5046;
        @SuppressWarnings("hiding")
		public static final int wply = 5047;
        @SuppressWarnings("hiding")
		public static final int wsdk_alert_dialog_leftbutton = 5048;
        @SuppressWarnings("hiding")
		public static final int wsdk_alert_dialog_leftbutton_down = 5049;
        @SuppressWarnings("hiding")
		public static final int wsdk_alert_dialog_leftbutton_normal = 5050;
        @SuppressWarnings("hiding")
		public static final int wsdk_alert_dialog_message_bg = 5051;
        @SuppressWarnings("hiding")
		public static final int wsdk_alert_dialog_rightbutton = 5052;
        @SuppressWarnings("hiding")
		public static final int wsdk_alert_dialog_rightbutton_down = 5053;
        @SuppressWarnings("hiding")
		public static final int wsdk_alert_dialog_rightbutton_normal = 5054;
        @SuppressWarnings("hiding")
		public static final int wsdk_alert_dialog_title_bg = 5055;
        @SuppressWarnings("hiding")
		public static final int wsdk_alertdialog_button_text_color = 5056;
        @SuppressWarnings("hiding")
		public static final int wsdk_anim_sensor_adjust = 5057;
        @SuppressWarnings("hiding")
		public static final int wsdk_ar_bottom_bg = 5058;
        @SuppressWarnings("hiding")
		public static final int wsdk_ar_end_left_arrow = 5059;
        @SuppressWarnings("hiding")
		public static final int wsdk_ar_end_right_arrow = 5060;
        @SuppressWarnings("hiding")
		public static final int wsdk_ar_entry_bg = 5061;
        @SuppressWarnings("hiding")
		public static final int wsdk_ar_entry_fg = 5062;
        @SuppressWarnings("hiding")
		public static final int wsdk_ar_pop_circle_bg = 5063;
        @SuppressWarnings("hiding")
		public static final int wsdk_ar_voice_off = 5064;
        @SuppressWarnings("hiding")
		public static final int wsdk_ar_voice_on = 5065;
        @SuppressWarnings("hiding")
		public static final int wsdk_assist_chart_bg = 5066;
        @SuppressWarnings("hiding")
		public static final int wsdk_bar_item_all_bac = 5067;
        @SuppressWarnings("hiding")
		public static final int wsdk_bar_item_down_bac = 5068;
        @SuppressWarnings("hiding")
		public static final int wsdk_bar_item_middle_bac = 5069;
        @SuppressWarnings("hiding")
		public static final int wsdk_bar_item_up_bac = 5070;
        @SuppressWarnings("hiding")
		public static final int wsdk_bikenavi_altitude = 5071;
        @SuppressWarnings("hiding")
		public static final int wsdk_bikenavi_calorie = 5072;
        @SuppressWarnings("hiding")
		public static final int wsdk_bikenavi_climbup = 5073;
        @SuppressWarnings("hiding")
		public static final int wsdk_bikenavi_speed = 5074;
        @SuppressWarnings("hiding")
		public static final int wsdk_bmbar_all_bac = 5075;
        @SuppressWarnings("hiding")
		public static final int wsdk_bmbar_all_bac_press = 5076;
        @SuppressWarnings("hiding")
		public static final int wsdk_bmbar_down_bac = 5077;
        @SuppressWarnings("hiding")
		public static final int wsdk_bmbar_down_bac_press = 5078;
        @SuppressWarnings("hiding")
		public static final int wsdk_bmbar_indoor_loc_sanjiao = 5079;
        @SuppressWarnings("hiding")
		public static final int wsdk_bmbar_middle_bac = 5080;
        @SuppressWarnings("hiding")
		public static final int wsdk_bmbar_middle_bac_indoor_loc = 5081;
        @SuppressWarnings("hiding")
		public static final int wsdk_bmbar_middle_bac_press = 5082;
        @SuppressWarnings("hiding")
		public static final int wsdk_bmbar_up_bac = 5083;
        @SuppressWarnings("hiding")
		public static final int wsdk_bmbar_up_bac_press = 5084;
        @SuppressWarnings("hiding")
		public static final int wsdk_checkbox_selector = 5085;
        @SuppressWarnings("hiding")
		public static final int wsdk_checkout_pano_arrow = 5086;
        @SuppressWarnings("hiding")
		public static final int wsdk_circle_bg = 5087;
        @SuppressWarnings("hiding")
		public static final int wsdk_dir_wheel_arrow = 5088;
        @SuppressWarnings("hiding")
		public static final int wsdk_dir_wheel_end_pop = 5089;
        @SuppressWarnings("hiding")
		public static final int wsdk_dir_wheel_line = 5090;
        @SuppressWarnings("hiding")
		public static final int wsdk_dir_wheel_line2 = 5091;
        @SuppressWarnings("hiding")
		public static final int wsdk_divider_line = 5092;
        @SuppressWarnings("hiding")
		public static final int wsdk_down_huadong = 5093;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_bike_btn_bg_normal = 5094;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_bike_btn_bg_press = 5095;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_bike_btn_bg_selector = 5096;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_bikenavi_location = 5097;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_common_bg_card_normal = 5098;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_common_bg_card_projection_normal = 5099;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_common_bg_card_projection_press = 5100;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_common_bg_prj_card_selector = 5101;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_common_btn_white_normal = 5102;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_common_btn_white_pressed = 5103;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_common_btn_white_selector = 5104;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_bg_projection_card_selector = 5105;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_demogps_pause = 5106;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_demogps_play = 5107;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_ar_npc = 5108;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_ar_quit_guidance = 5109;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_ar_quit_guidance_press = 5110;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_ar_quit_guidance_select = 5111;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_car3d = 5112;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_locate_car_point = 5113;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_more = 5114;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_north2d = 5115;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_quit_guidance = 5116;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_scale_indicator = 5117;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_speed_1 = 5118;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_speed_2 = 5119;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_speed_3 = 5120;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_voice_off = 5121;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_voice_on = 5122;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_voice_silent = 5123;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_ic_walk_bike3d = 5124;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_line_horizontal = 5125;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_loc_progress = 5126;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_loc_progress_bar = 5127;
        @SuppressWarnings("hiding")
		public static final int wsdk_drawable_rg_next_road_progressbar = 5128;
        @SuppressWarnings("hiding")
		public static final int wsdk_end_far_icon = 5129;
        @SuppressWarnings("hiding")
		public static final int wsdk_end_icon = 5130;
        @SuppressWarnings("hiding")
		public static final int wsdk_gps_weak_tips = 5131;
        @SuppressWarnings("hiding")
		public static final int wsdk_guidance_circle_bg = 5132;
        @SuppressWarnings("hiding")
		public static final int wsdk_guide_bar_bg = 5133;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_bar_bg = 5134;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_bg = 5135;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_cake = 5136;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_chicken = 5137;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_chocolate = 5138;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_cookies = 5139;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_corn = 5140;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_egg = 5141;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_hamburger = 5142;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_icecream = 5143;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_lamb = 5144;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_noodle = 5145;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_peanut = 5146;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_potato = 5147;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_rice = 5148;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_calorie_toffee = 5149;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_classic = 5150;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_route_result_down_arrow = 5151;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_route_result_up_arrow = 5152;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_sensor_adjust1 = 5153;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_sensor_adjust2 = 5154;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_sensor_adjust3 = 5155;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_sensor_adjust4 = 5156;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_sensor_adjust5 = 5157;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_sensor_adjust6 = 5158;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_sensor_adjust_close = 5159;
        @SuppressWarnings("hiding")
		public static final int wsdk_icon_tutu = 5160;
        @SuppressWarnings("hiding")
		public static final int wsdk_multiline_bottom_normal = 5161;
        @SuppressWarnings("hiding")
		public static final int wsdk_multiline_top_normal = 5162;
        @SuppressWarnings("hiding")
		public static final int wsdk_normal_entry_bg = 5163;
        @SuppressWarnings("hiding")
		public static final int wsdk_npc_drawer_img_default = 5164;
        @SuppressWarnings("hiding")
		public static final int wsdk_pano_image_background = 5165;
        @SuppressWarnings("hiding")
		public static final int wsdk_pano_image_background_tip = 5166;
        @SuppressWarnings("hiding")
		public static final int wsdk_roundcorner_ar_pop_indoor_left_bg = 5167;
        @SuppressWarnings("hiding")
		public static final int wsdk_roundcorner_ar_pop_indoor_right_bg = 5168;
        @SuppressWarnings("hiding")
		public static final int wsdk_roundcorner_black_bg = 5169;
        @SuppressWarnings("hiding")
		public static final int wsdk_roundcorner_rectangle = 5170;
        @SuppressWarnings("hiding")
		public static final int wsdk_routebook_node_bg = 5171;
        @SuppressWarnings("hiding")
		public static final int wsdk_sl_arror = 5172;
        @SuppressWarnings("hiding")
		public static final int wsdk_switch_off = 5173;
        @SuppressWarnings("hiding")
		public static final int wsdk_switch_on = 5174;
        @SuppressWarnings("hiding")
		public static final int wsdk_up_huadong = 5175;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_anjian = 5176;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_door = 5177;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_futi = 5178;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_louti = 5179;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_node_blue_bg = 5180;
        /**
         * Ordering is by character, not by number, so type_10 through type_14 come before type_1.
         * '0' and the digits sort before '_' in ASCII: "10_down" beats "1_down" at the second
         * character because '0' (0x30) precedes '_' (0x5F). As a result, wsdk_walk_type_10_down is
         * 5181 while wsdk_walk_type_1_down is 5187. Code must not compute these values from the
         * type number.
         */
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_10_down = 5181;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_10_up = 5182;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_13_down = 5183;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_13_up = 5184;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_14_down = 5185;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_14_up = 5186;
        /**
         * The values do not step by a fixed amount per type number. For example, type_1_down is
         * 5187 and type_2_down is 5189, while type_9_down is 5201. Look each one up by name rather
         * than adding an offset to another entry.
         */
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_1_down = 5187;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_1_up = 5188;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_2_down = 5189;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_2_up = 5190;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_3_down = 5191;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_3_up = 5192;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_4_down = 5193;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_4_up = 5194;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_5_down = 5195;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_5_up = 5196;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_6_down = 5197;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_6_up = 5198;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_8_down = 5199;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_8_up = 5200;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_9_down = 5201;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_type_9_up = 5202;
        @SuppressWarnings("hiding")
		public static final int wsdk_walk_zhiti = 5203;
        @SuppressWarnings("hiding")
		public static final int wx_hy = 5204;
        @SuppressWarnings("hiding")
		public static final int xiangji = 5205;
        @SuppressWarnings("hiding")
		public static final int xiaoxi_white = 5206;
        /**
         * xingji (5207) and xingji_ (5208) differ only by the trailing underscore. They are
         * separate constants with separate values, so one cannot stand in for the other.
         */
        @SuppressWarnings("hiding")
		public static final int xingji = 5207;
        /**
         * The trailing underscore sorts after the bare name because the shorter string is a prefix
         * of the longer one. That is why this entry comes directly after xingji and takes the next
         * number.
         */
        @SuppressWarnings("hiding")
		public static final int xingji_ = 5208;
        @SuppressWarnings("hiding")
		public static final int xjlr = 5209;
        @SuppressWarnings("hiding")
		public static final int xld = 5210;
        @SuppressWarnings("hiding")
		public static final int xyjs_n = 5211;
        @SuppressWarnings("hiding")
		public static final int xyjs_s = 5212;
        @SuppressWarnings("hiding")
		public static final int xz_peisong = 5213;
        @SuppressWarnings("hiding")
		public static final int xzcx = 5214;
        @SuppressWarnings("hiding")
		public static final int ycsq = 5215;
        @SuppressWarnings("hiding")
		public static final int yggl = 5216;
        @SuppressWarnings("hiding")
		public static final int ygtj = 5217;
        @SuppressWarnings("hiding")
		public static final int yinhangka = 5218;
        @SuppressWarnings("hiding")
		public static final int yinlian = 5219;
        @SuppressWarnings("hiding")
		public static final int yyth = 5220;
        @SuppressWarnings("hiding")
		public static final int zhifubao = 5221;
        @SuppressWarnings("hiding")
		public static final int zhxx = 5222;
        @SuppressWarnings("hiding")
		public static final int zxbh = 5223;
        @SuppressWarnings("hiding")
		public static final int zxcz = 5224;
        @SuppressWarnings("hiding")
		public static final int zxhd = 5225;
        /**
         * This is the highest drawable value. A value outside 4966 to 5226 is not a member of this
         * group.
         */
        @SuppressWarnings("hiding")
		public static final int zzsc = 5226;
    }
    /**
     * This group has 119 constants, from 2592 to 2710 inclusive (2710 - 2592 + 1 = 119), again one
     * apart in name order with no gaps. The numbers count up with the names, so they are
     * identifiers, not sizes. BlockBottomMargin being 2592 says nothing about how large that
     * margin is.
     */
    public static final class dimen {
        /**
         * Names starting with an upper-case letter come first because upper-case letters sort
         * before lower-case ones in ASCII. 'B' is 0x42 and 'a' is 0x61, so BlockBottomMargin
         * (2592) precedes abc_action_bar_content_inset_material (2603). A new capitalised name
         * would fall in this leading block, not among the lower-case names.
         */
        public static final int BlockBottomMargin = 2592;
        public static final int BlockLeftMargin = 2593;
        public static final int BlockRightMargin = 2594;
        public static final int BlockSpacingHeight = 2595;
        public static final int BlockTopMargin = 2596;
        public static final int BottomBarShadowHeight = 2597;
        public static final int BottomBarSize = 2598;
        /**
         * The _Large and _Small forms follow the bare name because the bare name is a prefix of
         * both. 'L' sorts before 'S', so the order is 2599, 2600, 2601.
         */
        public static final int MinimalLineHeight = 2599;
        public static final int MinimalLineHeight_Large = 2600;
        public static final int MinimalLineHeight_Small = 2601;
        /**
         * NegativeBottomBarShadowHeight (2602) is the last upper-case name. The lower-case entries
         * start at the next value, 2603.
         */
        public static final int NegativeBottomBarShadowHeight = 2602;
        public static final int abc_action_bar_content_inset_material = 2603;
        public static final int abc_action_bar_content_inset_with_nav = 2604;
        public static final int abc_action_bar_default_height_material = 2605;
        public static final int abc_action_bar_default_padding_end_material = 2606;
        public static final int abc_action_bar_default_padding_start_material = 2607;
        public static final int abc_action_bar_elevation_material = 2608;
        public static final int abc_action_bar_icon_vertical_padding_material = 2609;
        public static final int abc_action_bar_overflow_padding_end_material = 2610;
        public static final int abc_action_bar_overflow_padding_start_material = 2611;
        public static final int abc_action_bar_stacked_max_height = 2612;
        public static final int abc_action_bar_stacked_tab_max_width = 2613;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2614;
        public static final int abc_action_bar_subtitle_top_margin_material = 2615;
        public static final int abc_action_button_min_height_material = 2616;
        public static final int abc_action_button_min_width_material = 2617;
        public static final int abc_action_button_min_width_overflow_material = 2618;
        public static final int abc_alert_dialog_button_bar_height = 2619;
        public static final int abc_alert_dialog_button_dimen = 2620;
        public static final int abc_button_inset_horizontal_material = 2621;
        public static final int abc_button_inset_vertical_material = 2622;
        public static final int abc_button_padding_horizontal_material = 2623;
        public static final int abc_button_padding_vertical_material = 2624;
        public static final int abc_cascading_menus_min_smallest_width = 2625;
        public static final int abc_config_prefDialogWidth = 2626;
        public static final int abc_control_corner_material = 2627;
        public static final int abc_control_inset_material = 2628;
        public static final int abc_control_padding_material = 2629;
        public static final int abc_dialog_corner_radius_material = 2630;
        public static final int abc_dialog_fixed_height_major = 2631;
        public static final int abc_dialog_fixed_height_minor = 2632;
        public static final int abc_dialog_fixed_width_major = 2633;
        public static final int abc_dialog_fixed_width_minor = 2634;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2635;
        public static final int abc_dialog_list_padding_top_no_title = 2636;
        public static final int abc_dialog_min_width_major = 2637;
        public static final int abc_dialog_min_width_minor = 2638;
        public static final int abc_dialog_padding_material = 2639;
        public static final int abc_dialog_padding_top_material = 2640;
        public static final int abc_dialog_title_divider_material = 2641;
        /**
         * Even entries whose names mention alpha are listed here with the same kind of sequential
         * value as the margins. The number identifies the entry and does not hold the alpha
         * itself.
         */
        public static final int abc_disabled_alpha_material_dark = 2642;
        public static final int abc_disabled_alpha_material_light = 2643;
        public static final int abc_dropdownitem_icon_width = 2644;
        public static final int abc_dropdownitem_text_padding_left = 2645;
        public static final int abc_dropdownitem_text_padding_right = 2646;
        public static final int abc_edit_text_inset_bottom_material = 2647;
        public static final int abc_edit_text_inset_horizontal_material = 2648;
        public static final int abc_edit_text_inset_top_material = 2649;
        public static final int abc_floating_window_z = 2650;
        public static final int abc_list_item_height_large_material = 2651;
        public static final int abc_list_item_height_material = 2652;
        public static final int abc_list_item_height_small_material = 2653;
        public static final int abc_list_item_padding_horizontal_material = 2654;
        public static final int abc_panel_menu_list_width = 2655;
        public static final int abc_progress_bar_height_material = 2656;
        public static final int abc_search_view_preferred_height = 2657;
        public static final int abc_search_view_preferred_width = 2658;
        public static final int abc_seekbar_track_background_height_material = 2659;
        public static final int abc_seekbar_track_progress_height_material = 2660;
        public static final int abc_select_dialog_padding_start_material = 2661;
        /**
         * abc_star_big, abc_star_medium and abc_star_small are in alphabetical order ('b' < 'm' <
         * 's'), not in size order, so their values 2662, 2663, 2664 do not rank them by size.
         */
        public static final int abc_star_big = 2662;
        public static final int abc_star_medium = 2663;
        public static final int abc_star_small = 2664;
        public static final int abc_switch_padding = 2665;
        public static final int abc_text_size_body_1_material = 2666;
        public static final int abc_text_size_body_2_material = 2667;
        public static final int abc_text_size_button_material = 2668;
        public static final int abc_text_size_caption_material = 2669;
        public static final int abc_text_size_display_1_material = 2670;
        public static final int abc_text_size_display_2_material = 2671;
        public static final int abc_text_size_display_3_material = 2672;
        public static final int abc_text_size_display_4_material = 2673;
        public static final int abc_text_size_headline_material = 2674;
        public static final int abc_text_size_large_material = 2675;
        public static final int abc_text_size_medium_material = 2676;
        public static final int abc_text_size_menu_header_material = 2677;
        public static final int abc_text_size_menu_material = 2678;
        public static final int abc_text_size_small_material = 2679;
        public static final int abc_text_size_subhead_material = 2680;
        public static final int abc_text_size_subtitle_material_toolbar = 2681;
        public static final int abc_text_size_title_material = 2682;
        public static final int abc_text_size_title_material_toolbar = 2683;
        public static final int action_bar_size = 2684;
        public static final int action_button_content_margin = 2685;
        public static final int action_button_margin = 2686;
        public static final int action_button_size = 2687;
        public static final int action_menu_radius = 2688;
        public static final int activity_horizontal_margin = 2689;
        public static final int activity_vertical_margin = 2690;
        public static final int appcompat_dialog_background_inset = 2691;
        public static final int bar_height = 2692;
        public static final int bar_tool_btn_width = 2693;
        public static final int big_text_size = 2694;
        public static final int btn_conner = 2695;
        public static final int cardview_compat_inset_shadow = 2696;
        public static final int cardview_default_elevation = 2697;
        public static final int cardview_default_radius = 2698;
        /**
         * cardview_evalution (2699) and cardview_radius (2700) are separate from
         * cardview_default_elevation (2697) and cardview_default_radius (2698). They are four
         * distinct constants, and no value is shared.
         */
        public static final int cardview_evalution = 2699;
        public static final int cardview_radius = 2700;
        public static final int clock_face_margin_start = 2701;
        public static final int compat_button_inset_horizontal_material = 2702;
        public static final int compat_button_inset_vertical_material = 2703;
        public static final int compat_button_padding_horizontal_material = 2704;
        public static final int compat_button_padding_vertical_material = 2705;
        public static final int compat_control_corner_material = 2706;
        public static final int compat_notification_large_icon_max_height = 2707;
        public static final int compat_notification_large_icon_max_width = 2708;
        public static final int custom_dialog_padding_vertical = 2709;
        /**
         * This is the highest dimen value. A value outside 2592 to 2710 is not a member of this
         * group.
         */
        public static final int dark_line_size = 2710;
    }
  
}
