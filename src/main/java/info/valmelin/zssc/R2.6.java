package info.valmelin.zssc;

// Nested resource constant groups for string, plurals, menu and layout ids.
public final class R2 {
  /**
   * Menu ids take the consecutive run 11301 to 11334, which is 34 constants, one per entry below
   * (11334 - 11301 + 1 = 34). Names are listed in ascending ASCII order and values rise by exactly
   * 1 in that same order. That is why mall_search_menu comes first and ucrop_menu_activity comes
   * last. Only the plurals id 11335 follows the last value, so growing this run would land on that
   * id.
   */
  public static final class menu {
    /**
     * Every field here is a static final int set from a literal, so it is a compile-time constant.
     * Java copies the number into any class that reads it at compile time. If a value changes,
     * every class that uses it must be recompiled, or it keeps the old number. Being constants
     * also lets them serve as case labels in a switch.
     */
    public static final int mall_search_menu=11301;

    public static final int menu_add=11302;

    public static final int menu_add_card_clip=11303;

    public static final int menu_after_sales=11304;

    public static final int menu_apply=11305;

    public static final int menu_complete=11306;

    public static final int menu_confirm=11307;

    public static final int menu_delete=11308;

    public static final int menu_delete_img=11309;

    public static final int menu_edit=11310;

    public static final int menu_fabu=11311;

    public static final int menu_group=11312;

    public static final int menu_image_send=11313;

    public static final int menu_invite=11314;

    public static final int menu_jieyue=11315;

    public static final int menu_jilu=11316;

    public static final int menu_join_store=11317;

    public static final int menu_manage=11318;

    public static final int menu_message_red=11319;

    public static final int menu_next=11320;

    public static final int menu_people_info=11321;

    public static final int menu_phone=11322;

    public static final int menu_save=11323;

    public static final int menu_search=11324;

    public static final int menu_set=11325;

    public static final int menu_share_black=11326;

    public static final int menu_share_white=11327;

    public static final int menu_upload=11328;

    public static final int menu_user=11329;

    public static final int menu_web=11330;

    public static final int menu_xinzen=11331;

    public static final int picker_map=11332;

    public static final int product_detail_menu=11333;

    public static final int ucrop_menu_activity=11334;
  }
  /**
   * Layout ids start at 9700 and climb by 1 per name in ASCII order, ending at 10062 for 363
   * entries ((10062 - 9700) + 1 = 363). Among all the groups this run has the lowest values. It
   * stays below the menu run at 11301, so no layout id matches a menu, plurals or string id.
   */
  public static final class layout {
    /**
     * The names with a leading underscore come first because '_' (95) sorts before the lowercase
     * letters (97 and up) in ASCII. That is the only reason _xpopup_* gets 9700 to 9716 and abc_*
     * starts at 9717. Renaming one of these to drop the underscore would move it in the ordering
     * without changing its number.
     */
    public static final int _xpopup_adapter_text=9700;

    public static final int _xpopup_adapter_text_match=9701;

    public static final int _xpopup_attach_impl_list=9702;

    public static final int _xpopup_attach_popup_view=9703;

    public static final int _xpopup_bottom_impl_list=9704;

    public static final int _xpopup_bottom_popup_view=9705;

    public static final int _xpopup_bubble_attach_popup_view=9706;

    public static final int _xpopup_center_impl_confirm=9707;

    public static final int _xpopup_center_impl_list=9708;

    public static final int _xpopup_center_impl_loading=9709;

    public static final int _xpopup_center_popup_view=9710;

    public static final int _xpopup_divider=9711;

    public static final int _xpopup_drawer_popup_view=9712;

    public static final int _xpopup_fullscreen_popup_view=9713;

    public static final int _xpopup_image_viewer_popup_view=9714;

    public static final int _xpopup_partshadow_popup_view=9715;

    public static final int _xpopup_position_popup_view=9716;

    /**
     * The abc_* entries take 9717 through 9744, a block of 28, and acitivity_distribution_manage
     * picks up at 9745. These names are spelled as the resources they refer to. A field renamed
     * here no longer matches that resource name, even though its value stays the same.
     */
    public static final int abc_action_bar_title_item=9717;

    public static final int abc_action_bar_up_container=9718;

    public static final int abc_action_menu_item_layout=9719;

    public static final int abc_action_menu_layout=9720;

    public static final int abc_action_mode_bar=9721;

    public static final int abc_action_mode_close_item_material=9722;

    public static final int abc_activity_chooser_view=9723;

    public static final int abc_activity_chooser_view_list_item=9724;

    public static final int abc_alert_dialog_button_bar_material=9725;

    public static final int abc_alert_dialog_material=9726;

    public static final int abc_alert_dialog_title_material=9727;

    public static final int abc_cascading_menu_item_layout=9728;

    public static final int abc_dialog_title_material=9729;

    public static final int abc_expanded_menu_layout=9730;

    public static final int abc_list_menu_item_checkbox=9731;

    public static final int abc_list_menu_item_icon=9732;

    public static final int abc_list_menu_item_layout=9733;

    public static final int abc_list_menu_item_radio=9734;

    public static final int abc_popup_menu_header_item_layout=9735;

    public static final int abc_popup_menu_item_layout=9736;

    public static final int abc_screen_content_include=9737;

    public static final int abc_screen_simple=9738;

    public static final int abc_screen_simple_overlay_action_mode=9739;

    public static final int abc_screen_toolbar=9740;

    public static final int abc_search_dropdown_item_icons_2line=9741;

    public static final int abc_search_view=9742;

    public static final int abc_select_dialog_material=9743;

    public static final int abc_tooltip=9744;

    /**
     * These entries keep the spelling of their resource names. They sort before "action" because
     * the third character 'i' comes before 't', which places them at 9745 to 9749 ahead of
     * action_bar_right_picker_preview at 9750.
     */
    public static final int acitivity_distribution_manage=9745;

    public static final int acitivity_hpm_publish_goods=9746;

    public static final int acitivity_join_store_detail=9747;

    public static final int acitivty_hpm_business_add_rider_group=9748;

    public static final int acitvity_choose_bank=9749;

    public static final int action_bar_right_picker_preview=9750;

    public static final int activity_about_hpm=9751;

    public static final int activity_about_hpm_version_dec=9752;

    public static final int activity_about_jchat=9753;

    public static final int activity_account_payment_list=9754;

    public static final int activity_active_detail=9755;

    public static final int activity_active_poster=9756;

    public static final int activity_add_bank_card=9757;

    public static final int activity_add_distribution=9758;

    public static final int activity_add_my_address=9759;

    public static final int activity_add_or_edit_active=9760;

    public static final int activity_add_or_edit_albums=9761;

    public static final int activity_add_or_edit_head_line=9762;

    public static final int activity_add_visit=9763;

    public static final int activity_address_choose=9764;

    public static final int activity_administration=9765;

    public static final int activity_advertisement=9766;

    public static final int activity_after_sales=9767;

    public static final int activity_after_sales_detail=9768;

    public static final int activity_after_sales_list=9769;

    public static final int activity_albums_photos=9770;

    public static final int activity_albums_poster=9771;

    public static final int activity_all_category=9772;

    public static final int activity_all_members=9773;

    public static final int activity_all_news_activity=9774;

    public static final int activity_alliance_coupon=9775;

    public static final int activity_alliance_coupon_my=9776;

    public static final int activity_apply_group_info=9777;

    public static final int activity_apply_mycode=9778;

    public static final int activity_attendance_address=9779;

    public static final int activity_attendance_index=9780;

    public static final int activity_attendance_set=9781;

    public static final int activity_balance_change_record=9782;

    public static final int activity_bankcard_pay_activity=9783;

    public static final int activity_bankcard_pay_message_activity=9784;

    public static final int activity_base=9785;

    public static final int activity_browser_file_image=9786;

    public static final int activity_browses=9787;

    public static final int activity_business_card=9788;

    public static final int activity_business_card_edit=9789;

    public static final int activity_business_card_poster=9790;

    public static final int activity_business_manage=9791;

    public static final int activity_business_red_envelope=9792;

    public static final int activity_business_red_envelope_bind_goods=9793;

    public static final int activity_business_school=9794;

    public static final int activity_businesscard_detail=9795;

    public static final int activity_businesscard_groupmanager=9796;

    public static final int activity_businesscard_more_info=9797;

    public static final int activity_calendar=9798;

    public static final int activity_camera=9799;

    public static final int activity_card_clip=9800;

    public static final int activity_category_detail=9801;

    public static final int activity_category_detail_list=9802;

    public static final int activity_category_home=9803;

    public static final int activity_change_profile=9804;

    public static final int activity_charge=9805;

    public static final int activity_chat=9806;

    public static final int activity_chat_detail=9807;

    public static final int activity_chat_people_info=9808;

    public static final int activity_chat_room_detail=9809;

    public static final int activity_chat_room_info=9810;

    public static final int activity_chat_room_keeper=9811;

    public static final int activity_choose_at_member=9812;

    public static final int activity_choose_bankcard_activity=9813;

    public static final int activity_choose_bankcard_info_activity=9814;

    public static final int activity_choose_category=9815;

    public static final int activity_choose_join_business=9816;

    public static final int activity_choose_specification=9817;

    public static final int activity_choose_specification2=9818;

    public static final int activity_clip_image=9819;

    public static final int activity_clips=9820;

    public static final int activity_clips_group_manager=9821;

    public static final int activity_commodity_management=9822;

    public static final int activity_company_business_card=9823;

    public static final int activity_company_empty=9824;

    public static final int activity_company_manager=9825;

    public static final int activity_confirm_order=9826;

    public static final int activity_contact=9827;

    public static final int activity_contact_detail=9828;

    public static final int activity_convenient_expand_sctp=9829;

    public static final int activity_convenient_expand_zf=9830;

    public static final int activity_convenient_map=9831;

    public static final int activity_convenient_sctp=9832;

    public static final int activity_convenient_zf=9833;

    public static final int activity_conversation_list=9834;

    public static final int activity_coupons=9835;

    public static final int activity_create_group=9836;

    public static final int activity_daren_class_manager=9837;

    public static final int activity_daren_store=9838;

    public static final int activity_daren_video=9839;

    public static final int activity_demo=9840;

    public static final int activity_down_load=9841;

    public static final int activity_download=9842;

    public static final int activity_dp_info=9843;

    public static final int activity_e_a_gn=9844;

    public static final int activity_eat_main=9845;

    public static final int activity_edit_business_card=9846;

    public static final int activity_edit_business_card_container=9847;

    public static final int activity_edit_feed_back=9848;

    public static final int activity_edit_input=9849;

    public static final int activity_edittext=9850;

    public static final int activity_enter_mall=9851;

    public static final int activity_enter_prise_group=9852;

    public static final int activity_enter_prise_head_line=9853;

    public static final int activity_enter_prise_qy_gl=9854;

    public static final int activity_enter_prise_web_jr=9855;

    public static final int activity_enter_prise_website=9856;

    public static final int activity_enterprise_fysq=9857;

    public static final int activity_enterprise_gzyz=9858;

    public static final int activity_enterprise_hbgl=9859;

    public static final int activity_enterprise_introductions=9860;

    public static final int activity_enterprise_mpsearch=9861;

    public static final int activity_enterprise_qygl_dw=9862;

    public static final int activity_enterprise_website_businesscard=9863;

    public static final int activity_enterprise_wply=9864;

    public static final int activity_enterprise_xz=9865;

    public static final int activity_enterprise_ycsq=9866;

    public static final int activity_enterprise_ygtj=9867;

    public static final int activity_enterprise_yq=9868;

    public static final int activity_enterprise_yqjl=9869;

    public static final int activity_express_info=9870;

    public static final int activity_feedback=9871;

    public static final int activity_finance_web=9872;

    public static final int activity_finish_register=9873;

    public static final int activity_forget_password=9874;

    public static final int activity_forward_msg=9875;

    public static final int activity_friend_info=9876;

    public static final int activity_friend_list=9877;

    public static final int activity_friend_recommend=9878;

    public static final int activity_friend_setting=9879;

    public static final int activity_group=9880;

    public static final int activity_group_avatar=9881;

    public static final int activity_group_info=9882;

    public static final int activity_group_member_list=9883;

    public static final int activity_group_not_friend=9884;

    public static final int activity_group_notify=9885;

    public static final int activity_headline_detail=9886;

    public static final int activity_history_file=9887;

    public static final int activity_hongyan_detail=9888;

    public static final int activity_hongyan_join=9889;

    public static final int activity_hongyan_poster=9890;

    public static final int activity_hot=9891;

    public static final int activity_hpm_account_info=9892;

    public static final int activity_hpm_account_security=9893;

    public static final int activity_hpm_activities_goods=9894;

    public static final int activity_hpm_activities_goods_child=9895;

    public static final int activity_hpm_address=9896;

    public static final int activity_hpm_all_business_card_acticity=9897;

    public static final int activity_hpm_all_coupons_split=9898;

    public static final int activity_hpm_all_red_envelopes_acticity=9899;

    public static final int activity_hpm_apply_rider=9900;

    public static final int activity_hpm_beer_kittles=9901;

    public static final int activity_hpm_blue_tooth=9902;

    public static final int activity_hpm_busiens_ordering_status=9903;

    public static final int activity_hpm_busienss_table_status=9904;

    public static final int activity_hpm_business=9905;

    public static final int activity_hpm_business_add_rider_to_group=9906;

    public static final int activity_hpm_business_apply=9907;

    public static final int activity_hpm_business_apply_record=9908;

    public static final int activity_hpm_business_appoint=9909;

    public static final int activity_hpm_business_appoint_model=9910;

    public static final int activity_hpm_business_appoint_model_edit=9911;

    public static final int activity_hpm_business_booking_room=9912;

    public static final int activity_hpm_business_browse_goods=9913;

    public static final int activity_hpm_business_browse_goods_info=9914;

    public static final int activity_hpm_business_browse_user=9915;

    public static final int activity_hpm_business_business_card_detial=9916;

    public static final int activity_hpm_business_business_card_limit_goods=9917;

    public static final int activity_hpm_business_business_card_user_record=9918;

    public static final int activity_hpm_business_card_detail=9919;

    public static final int activity_hpm_business_card_detail_buyer=9920;

    public static final int activity_hpm_business_card_detail_use_history=9921;

    public static final int activity_hpm_business_class=9922;

    public static final int activity_hpm_business_coupon_to_use=9923;

    public static final int activity_hpm_business_daren_comment=9924;

    public static final int activity_hpm_business_delivery_manage=9925;

    public static final int activity_hpm_business_detail=9926;

    public static final int activity_hpm_business_device_config=9927;

    public static final int activity_hpm_business_discount_card=9928;

    public static final int activity_hpm_business_discount_card_edit=9929;

    public static final int activity_hpm_business_discount_card_limit_goods=9930;

    public static final int activity_hpm_business_event=9931;

    public static final int activity_hpm_business_event_edit=9932;

    public static final int activity_hpm_business_event_web=9933;

    public static final int activity_hpm_business_goods=9934;

    public static final int activity_hpm_business_hot_goods=9935;

    public static final int activity_hpm_business_invite_rider=9936;

    public static final int activity_hpm_business_invited_record=9937;

    public static final int activity_hpm_business_jion_group=9938;

    public static final int activity_hpm_business_license=9939;

    public static final int activity_hpm_business_line_up=9940;

    public static final int activity_hpm_business_map=9941;

    public static final int activity_hpm_business_more_info=9942;

    public static final int activity_hpm_business_more_tg=9943;

    public static final int activity_hpm_business_open_time=9944;

    public static final int activity_hpm_business_printer_config_of_bluetooth=9945;

    public static final int activity_hpm_business_printer_config_of_lan=9946;

    public static final int activity_hpm_business_push_order=9947;

    public static final int activity_hpm_business_rank=9948;

    public static final int activity_hpm_business_rank_manage=9949;

    public static final int activity_hpm_business_rider=9950;

    public static final int activity_hpm_business_rider_group=9951;

    public static final int activity_hpm_business_rider_group_detail=9952;

    public static final int activity_hpm_business_role_permissions=9953;

    public static final int activity_hpm_business_sales_total=9954;

    public static final int activity_hpm_business_set=9955;

    public static final int activity_hpm_business_settle_accounts_status=9956;

    public static final int activity_hpm_business_staff=9957;

    public static final int activity_hpm_business_staff_accept=9958;

    public static final int activity_hpm_business_staff_choose_class=9959;

    public static final int activity_hpm_business_staff_detail=9960;

    public static final int activity_hpm_business_staff_group=9961;

    public static final int activity_hpm_business_staff_info=9962;

    public static final int activity_hpm_business_staff_old=9963;

    public static final int activity_hpm_business_statistics=9964;

    public static final int activity_hpm_business_table_manage=9965;

    public static final int activity_hpm_business_table_order_history=9966;

    public static final int activity_hpm_business_ticket=9967;

    public static final int activity_hpm_business_user=9968;

    public static final int activity_hpm_business_user_group=9969;

    public static final int activity_hpm_business_video_detail_goods_package=9970;

    public static final int activity_hpm_business_video_detial_new=9971;

    public static final int activity_hpm_business_video_detial_old=9972;

    public static final int activity_hpm_business_waimai_class=9973;

    public static final int activity_hpm_business_write_offs_user_list=9974;

    public static final int activity_hpm_cancel_account=9975;

    public static final int activity_hpm_chat=9976;

    public static final int activity_hpm_chat3=9977;

    public static final int activity_hpm_chat_choose_group_friend=9978;

    public static final int activity_hpm_chat_choose_group_type=9979;

    public static final int activity_hpm_chat_detail=9980;

    public static final int activity_hpm_chat_friend=9981;

    public static final int activity_hpm_chat_friend_info=9982;

    public static final int activity_hpm_chat_group=9983;

    public static final int activity_hpm_chat_manage=9984;

    public static final int activity_hpm_chat_manage_search_friends_activity=9985;

    public static final int activity_hpm_chat_manager_verification_message=9986;

    public static final int activity_hpm_choose_business_class=9987;

    public static final int activity_hpm_choose_rider=9988;

    public static final int activity_hpm_city_selection=9989;

    public static final int activity_hpm_comment=9990;

    public static final int activity_hpm_daren_account=9991;

    public static final int activity_hpm_daren_apply=9992;

    public static final int activity_hpm_daren_profile=9993;

    public static final int activity_hpm_daren_rank=9994;

    public static final int activity_hpm_discount_card=9995;

    public static final int activity_hpm_discount_card_buy=9996;

    public static final int activity_hpm_edit_address=9997;

    public static final int activity_hpm_edit_content=9998;

    /**
     * The run continues straight across 9999 into 10000 with no gap. The values are plain
     * consecutive ints, and passing a digit boundary has no effect on them.
     */
    public static final int activity_hpm_fanlide=9999;

    public static final int activity_hpm_fanlide_declaration=10000;

    public static final int activity_hpm_fanlide_manage=10001;

    public static final int activity_hpm_fanlide_rebates_record=10002;

    public static final int activity_hpm_fanlide_rebates_record_detail=10003;

    public static final int activity_hpm_fanlide_recharge_orders=10004;

    public static final int activity_hpm_fanlide_select_business=10005;

    public static final int activity_hpm_goods_daren_comment=10006;

    public static final int activity_hpm_goods_info_edit=10007;

    public static final int activity_hpm_goods_manage_info_edit=10008;

    public static final int activity_hpm_goods_manage_news=10009;

    public static final int activity_hpm_goods_manage_pass_through_setting=10010;

    public static final int activity_hpm_goods_manage_pass_through_setting_detial=10011;

    public static final int activity_hpm_goods_manage_select_list=10012;

    public static final int activity_hpm_goods_mannage_option=10013;

    public static final int activity_hpm_image_circle=10014;

    public static final int activity_hpm_jion_group=10015;

    public static final int activity_hpm_jion_group_goods_detail=10016;

    public static final int activity_hpm_main=10017;

    public static final int activity_hpm_main_business_new=10018;

    public static final int activity_hpm_main_home=10019;

    public static final int activity_hpm_manage_waimai_info=10020;

    public static final int activity_hpm_map_pio=10021;

    public static final int activity_hpm_map_seach=10022;

    public static final int activity_hpm_message=10023;

    public static final int activity_hpm_message_center=10024;

    public static final int activity_hpm_message_center_info=10025;

    public static final int activity_hpm_monthly_bills=10026;

    public static final int activity_hpm_my_daren=10027;

    public static final int activity_hpm_my_daren_rebates=10028;

    public static final int activity_hpm_my_friend=10029;

    public static final int activity_hpm_my_friend_choose_group=10030;

    public static final int activity_hpm_my_friend_info=10031;

    public static final int activity_hpm_my_jiameng=10032;

    public static final int activity_hpm_my_jiameng_apply_record=10033;

    public static final int activity_hpm_open_send_red_envelope_detail=10034;

    public static final int activity_hpm_order=10035;

    public static final int activity_hpm_order2_after_sale=10036;

    public static final int activity_hpm_order_after_sale=10037;

    public static final int activity_hpm_order_after_sale_info=10038;

    public static final int activity_hpm_order_apply_refund=10039;

    public static final int activity_hpm_order_detail=10040;

    public static final int activity_hpm_order_info_tg=10041;

    public static final int activity_hpm_order_info_wm=10042;

    public static final int activity_hpm_order_print=10043;

    public static final int activity_hpm_order_print_new=10044;

    public static final int activity_hpm_order_send=10045;

    public static final int activity_hpm_order_tg_pingjia=10046;

    public static final int activity_hpm_order_verify=10047;

    public static final int activity_hpm_order_wm_pingjia=10048;

    public static final int activity_hpm_ordering_info_print=10049;

    public static final int activity_hpm_ordering_info_print_adapter_bt_device=10050;

    public static final int activity_hpm_ordering_info_print_searchbooth=10051;

    public static final int activity_hpm_ordering_process=10052;

    public static final int activity_hpm_ordering_setting=10053;

    public static final int activity_hpm_page_menu_cycy=10054;

    public static final int activity_hpm_payment=10055;

    public static final int activity_hpm_payment_new=10056;

    public static final int activity_hpm_pick_images=10057;

    public static final int activity_hpm_privacy_manage=10058;

    public static final int activity_hpm_profile=10059;

    public static final int activity_hpm_qs_login=10060;

    public static final int activity_hpm_red_envelope_detail=10061;

    /**
     * This is the highest layout value in the group, 10062. No two ids in the file share a number.
     * That matters when these constants are used as case labels, because a switch with two labels
     * of equal value does not compile.
     */
    public static final int activity_hpm_red_envelope_manage=10062;

  }
  /**
   * The plurals group has a single id, 11335. It follows the last menu id, 11334, with no gap, so
   * the menu and plurals values form one unbroken run from 11301 to 11335.
   */
  public static final class plurals {
    /**
     * The same static final int rule applies here. Callers compiled against this field carry the
     * number 11335 itself rather than a lookup of the field.
     */
    public static final int mtrl_badge_content_description=11335;
  }
  /**
   * String ids run in steps of 1 in ASCII name order, from 12131 to 12156, which is 26 constants
   * ((12156 - 12131) + 1 = 26). They sit above the plurals id 11335, so they cannot clash with any
   * menu, plurals or layout value in this file.
   */
  public static final class string {
    /**
     * The wsdk_string_rg_* names share one prefix and take the consecutive run 12131 to 12144 (14
     * ids). xpopup_* then begins at 12145.
     */
    public static final int wsdk_string_rg_nav_dialog_cancel=12131;

    public static final int wsdk_string_rg_nav_gps_demo_exit=12132;

    public static final int wsdk_string_rg_nav_gps_demo_over=12133;

    public static final int wsdk_string_rg_nav_gps_exit=12134;

    public static final int wsdk_string_rg_nav_gps_over=12135;

    public static final int wsdk_string_rg_nav_title_tip=12136;

    public static final int wsdk_string_rg_no_gps=12137;

    public static final int wsdk_string_rg_open_gps=12138;

    public static final int wsdk_string_rg_recalc=12139;

    public static final int wsdk_string_rg_recalc_cancel=12140;

    public static final int wsdk_string_rg_recalc_ok=12141;

    public static final int wsdk_string_rg_recalcing=12142;

    public static final int wsdk_string_rg_search_gps=12143;

    public static final int wsdk_string_rg_yawing=12144;

    public static final int xpopup_cancel=12145;

    public static final int xpopup_image_not_exist=12146;

    public static final int xpopup_ok=12147;

    public static final int xpopup_save=12148;

    public static final int xpopup_saved_fail=12149;

    public static final int xpopup_saved_to_gallery=12150;

    /**
     * The short names year and yqls fall between xpopup_* and zxing_* only because of ASCII
     * ordering ('x' < 'y' < 'z'). That placement gives them 12151 and 12152.
     */
    public static final int year=12151;

    public static final int yqls=12152;

    /**
     * The zxing_* entries start at 12153 and the last one here is 12156, the highest value in the
     * file. Any constant added after it that keeps the pattern would take 12157.
     */
    public static final int zxing_app_name=12153;

    public static final int zxing_button_ok=12154;

    public static final int zxing_msg_camera_framework_bug=12155;

    public static final int zxing_msg_default_status=12156;

  }
}
