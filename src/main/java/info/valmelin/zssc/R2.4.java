package info.valmelin.zssc;

/**
 * Every field here is a compile-time int constant, so javac copies its value into each class that
 * reads it. Changing a number reaches a caller only when that caller is recompiled as well.
 */
public final class R2 {
  /**
   * These constant expressions can serve as switch case labels and annotation arguments. Two equal
   * values in one switch would not compile. Every value shown is distinct, so keep any new entry
   * distinct too.
   */
  public static final class styleable {
    /**
     * In this group the numbers do not follow the order of the names. rotation is 15499 but scaleX
     * is 15497, and transformPivotX at 15493 is the lowest. Look each constant up by its name,
     * never by its place in the list.
     */
    public static final int Transform_android_rotation = 15499;

    public static final int Transform_android_rotationX = 15500;

    public static final int Transform_android_rotationY = 15501;

    public static final int Transform_android_scaleX = 15497;

    public static final int Transform_android_scaleY = 15498;

    public static final int Transform_android_transformPivotX = 15493;

    public static final int Transform_android_transformPivotY = 15494;

    public static final int Transform_android_translationX = 15495;

    public static final int Transform_android_translationY = 15496;

    /**
     * translationZ is 15502 and the next entry, transformPivotTarget, is 15504. The numbers are
     * not contiguous across neighbouring names, so never derive one constant from another by
     * adding an offset.
     */
    public static final int Transform_android_translationZ = 15502;

    public static final int Transform_transformPivotTarget = 15504;

    public static final int Transition_android_id = 15505;

    public static final int Transition_autoTransition = 15506;

    public static final int Transition_constraintSetEnd = 15507;

    public static final int Transition_constraintSetStart = 15508;

    public static final int Transition_duration = 15509;

    public static final int Transition_layoutDuringTransition = 15510;

    public static final int Transition_motionInterpolator = 15511;

    public static final int Transition_pathMotionArc = 15512;

    public static final int Transition_staggered = 15513;

    public static final int Transition_transitionDisable = 15514;

    public static final int Transition_transitionFlags = 15515;

    public static final int UIFlowLayout_ui_flow_column_gap = 15516;

    public static final int UIFlowLayout_ui_flow_max_row_count = 15517;

    public static final int UIFlowLayout_ui_flow_row_gap = 15518;

    public static final int Variant_constraints = 15519;

    public static final int Variant_region_heightLessThan = 15520;

    public static final int Variant_region_heightMoreThan = 15521;

    public static final int Variant_region_widthLessThan = 15522;

    public static final int Variant_region_widthMoreThan = 15523;

    /**
     * focusable (15525) is listed first but is numbered above theme (15524). Name order and value
     * order differ again here.
     */
    public static final int View_android_focusable = 15525;

    public static final int View_android_theme = 15524;

    public static final int View_paddingEnd = 15526;

    public static final int View_paddingStart = 15527;

    public static final int View_theme = 15528;

    public static final int ViewBackgroundHelper_android_background = 15529;

    public static final int ViewBackgroundHelper_backgroundTint = 15530;

    public static final int ViewBackgroundHelper_backgroundTintMode = 15531;

    public static final int ViewPager2_android_orientation = 15532;

    public static final int ViewPagerIndicator_dotSize = 15533;

    public static final int ViewPagerIndicator_marginBetweenDots = 15534;

    public static final int ViewPagerIndicator_normalDotColor = 15535;

    public static final int ViewPagerIndicator_selectedDotColor = 15536;

    public static final int ViewStubCompat_android_id = 15537;

    /**
     * inflatedId is 15539 and layout, listed after it, is 15538. Code that maps these two in
     * sequence must use the names.
     */
    public static final int ViewStubCompat_android_inflatedId = 15539;

    public static final int ViewStubCompat_android_layout = 15538;

    /**
     * android_id is listed after SharedValue and SharedValueId but holds the lowest value in this
     * group, 15540.
     */
    public static final int ViewTransition_SharedValue = 15541;

    public static final int ViewTransition_SharedValueId = 15542;

    public static final int ViewTransition_android_id = 15540;

    public static final int ViewTransition_clearsTag = 15543;

    public static final int ViewTransition_duration = 15544;

    public static final int ViewTransition_ifTagNotSet = 15545;

    public static final int ViewTransition_ifTagSet = 15546;

    public static final int ViewTransition_motionInterpolator = 15547;

    public static final int ViewTransition_motionTarget = 15548;

    public static final int ViewTransition_onStateTransition = 15549;

    public static final int ViewTransition_pathMotionArc = 15550;

    public static final int ViewTransition_setsTag = 15551;

    public static final int ViewTransition_transitionDisable = 15552;

    public static final int ViewTransition_upDuration = 15553;

    public static final int ViewTransition_viewTransitionMode = 15554;

    /**
     * From here to the end of the class each value is exactly one above the one listed before it,
     * from 15555 up to 15854. Nothing enforces that run, so code should not count on it.
     */
    public static final int ViewfinderView_corner_color = 15555;

    public static final int ViewfinderView_frame_color = 15556;

    public static final int ViewfinderView_label_text = 15557;

    public static final int ViewfinderView_label_text_color = 15558;

    public static final int ViewfinderView_label_text_size = 15559;

    public static final int ViewfinderView_laser_color = 15560;

    public static final int ViewfinderView_mask_color = 15561;

    public static final int ViewfinderView_result_color = 15562;

    public static final int ViewfinderView_result_point_color = 15563;

    public static final int XBanner_AutoPlayTime = 15564;

    public static final int XBanner_isAutoPlay = 15565;

    public static final int XBanner_isShowIndicatorOnlyOne = 15566;

    public static final int XBanner_isShowNumberIndicator = 15567;

    public static final int XBanner_isTipsMarquee = 15568;

    public static final int XBanner_numberIndicatorBacgroud = 15569;

    public static final int XBanner_pageChangeDuration = 15570;

    public static final int XBanner_pointContainerLeftRightPadding = 15571;

    public static final int XBanner_pointContainerPosition = 15572;

    public static final int XBanner_pointLeftRightPadding = 15573;

    public static final int XBanner_pointNormal = 15574;

    public static final int XBanner_pointSelect = 15575;

    public static final int XBanner_pointTopBottomPadding = 15576;

    public static final int XBanner_pointsContainerBackground = 15577;

    public static final int XBanner_pointsPosition = 15578;

    public static final int XBanner_pointsVisibility = 15579;

    public static final int XBanner_tipTextColor = 15580;

    public static final int XBanner_tipTextSize = 15581;

    /**
     * Each state prefix (checkable, checked, enabled, focused, and so on) repeats the same nine
     * gradient names plus solid_color and stroke_color. That gives eleven consecutive values per
     * state, so checkable_gradient_angle 15582 plus 11 is checked_gradient_angle 15593.
     */
    public static final int background_bl_checkable_gradient_angle = 15582;

    public static final int background_bl_checkable_gradient_centerColor = 15583;

    public static final int background_bl_checkable_gradient_centerX = 15584;

    public static final int background_bl_checkable_gradient_centerY = 15585;

    public static final int background_bl_checkable_gradient_endColor = 15586;

    public static final int background_bl_checkable_gradient_gradientRadius = 15587;

    public static final int background_bl_checkable_gradient_startColor = 15588;

    public static final int background_bl_checkable_gradient_type = 15589;

    public static final int background_bl_checkable_gradient_useLevel = 15590;

    public static final int background_bl_checkable_solid_color = 15591;

    public static final int background_bl_checkable_stroke_color = 15592;

    public static final int background_bl_checked_gradient_angle = 15593;

    public static final int background_bl_checked_gradient_centerColor = 15594;

    public static final int background_bl_checked_gradient_centerX = 15595;

    public static final int background_bl_checked_gradient_centerY = 15596;

    public static final int background_bl_checked_gradient_endColor = 15597;

    public static final int background_bl_checked_gradient_gradientRadius = 15598;

    public static final int background_bl_checked_gradient_startColor = 15599;

    public static final int background_bl_checked_gradient_type = 15600;

    public static final int background_bl_checked_gradient_useLevel = 15601;

    public static final int background_bl_checked_solid_color = 15602;

    public static final int background_bl_checked_stroke_color = 15603;

    public static final int background_bl_corners_bottomLeftRadius = 15604;

    public static final int background_bl_corners_bottomRadius = 15605;

    public static final int background_bl_corners_bottomRightRadius = 15606;

    public static final int background_bl_corners_leftRadius = 15607;

    public static final int background_bl_corners_radius = 15608;

    public static final int background_bl_corners_rightRadius = 15609;

    public static final int background_bl_corners_topLeftRadius = 15610;

    public static final int background_bl_corners_topRadius = 15611;

    public static final int background_bl_corners_topRightRadius = 15612;

    public static final int background_bl_enabled_gradient_angle = 15613;

    public static final int background_bl_enabled_gradient_centerColor = 15614;

    public static final int background_bl_enabled_gradient_centerX = 15615;

    public static final int background_bl_enabled_gradient_centerY = 15616;

    public static final int background_bl_enabled_gradient_endColor = 15617;

    public static final int background_bl_enabled_gradient_gradientRadius = 15618;

    public static final int background_bl_enabled_gradient_startColor = 15619;

    public static final int background_bl_enabled_gradient_type = 15620;

    public static final int background_bl_enabled_gradient_useLevel = 15621;

    public static final int background_bl_enabled_solid_color = 15622;

    public static final int background_bl_enabled_stroke_color = 15623;

    public static final int background_bl_focused_gradient_angle = 15624;

    public static final int background_bl_focused_gradient_centerColor = 15625;

    public static final int background_bl_focused_gradient_centerX = 15626;

    public static final int background_bl_focused_gradient_centerY = 15627;

    public static final int background_bl_focused_gradient_endColor = 15628;

    public static final int background_bl_focused_gradient_gradientRadius = 15629;

    public static final int background_bl_focused_gradient_startColor = 15630;

    public static final int background_bl_focused_gradient_type = 15631;

    public static final int background_bl_focused_gradient_useLevel = 15632;

    public static final int background_bl_focused_solid_color = 15633;

    public static final int background_bl_focused_stroke_color = 15634;

    /**
     * The stateless gradient and padding entries sit between the focused and pressed blocks.
     * focused_gradient_angle is 15624 but pressed_gradient_angle is 15648, not 15635, so the
     * stride of eleven breaks here.
     */
    public static final int background_bl_gradient_angle = 15635;

    public static final int background_bl_gradient_centerColor = 15636;

    public static final int background_bl_gradient_centerX = 15637;

    public static final int background_bl_gradient_centerY = 15638;

    public static final int background_bl_gradient_endColor = 15639;

    public static final int background_bl_gradient_gradientRadius = 15640;

    public static final int background_bl_gradient_startColor = 15641;

    public static final int background_bl_gradient_type = 15642;

    public static final int background_bl_gradient_useLevel = 15643;

    public static final int background_bl_padding_bottom = 15644;

    public static final int background_bl_padding_left = 15645;

    public static final int background_bl_padding_right = 15646;

    public static final int background_bl_padding_top = 15647;

    public static final int background_bl_pressed_gradient_angle = 15648;

    public static final int background_bl_pressed_gradient_centerColor = 15649;

    public static final int background_bl_pressed_gradient_centerX = 15650;

    public static final int background_bl_pressed_gradient_centerY = 15651;

    public static final int background_bl_pressed_gradient_endColor = 15652;

    public static final int background_bl_pressed_gradient_gradientRadius = 15653;

    public static final int background_bl_pressed_gradient_startColor = 15654;

    public static final int background_bl_pressed_gradient_type = 15655;

    public static final int background_bl_pressed_gradient_useLevel = 15656;

    public static final int background_bl_pressed_solid_color = 15657;

    public static final int background_bl_pressed_stroke_color = 15658;

    /**
     * The two ripple entries sit between pressed and selected in the same way.
     * pressed_gradient_angle 15648 plus 11 is 15659, which is ripple_color, not
     * selected_gradient_angle (15661).
     */
    public static final int background_bl_ripple_color = 15659;

    public static final int background_bl_ripple_enable = 15660;

    public static final int background_bl_selected_gradient_angle = 15661;

    public static final int background_bl_selected_gradient_centerColor = 15662;

    public static final int background_bl_selected_gradient_centerX = 15663;

    public static final int background_bl_selected_gradient_centerY = 15664;

    public static final int background_bl_selected_gradient_endColor = 15665;

    public static final int background_bl_selected_gradient_gradientRadius = 15666;

    public static final int background_bl_selected_gradient_startColor = 15667;

    public static final int background_bl_selected_gradient_type = 15668;

    public static final int background_bl_selected_gradient_useLevel = 15669;

    public static final int background_bl_selected_solid_color = 15670;

    public static final int background_bl_selected_stroke_color = 15671;

    public static final int background_bl_shape = 15672;

    public static final int background_bl_size_height = 15673;

    public static final int background_bl_size_width = 15674;

    public static final int background_bl_solid_color = 15675;

    public static final int background_bl_stroke_color = 15676;

    public static final int background_bl_stroke_dashGap = 15677;

    public static final int background_bl_stroke_dashWidth = 15678;

    public static final int background_bl_stroke_position = 15679;

    public static final int background_bl_stroke_width = 15680;

    public static final int background_bl_unCheckable_gradient_angle = 15681;

    public static final int background_bl_unCheckable_gradient_centerColor = 15682;

    public static final int background_bl_unCheckable_gradient_centerX = 15683;

    public static final int background_bl_unCheckable_gradient_centerY = 15684;

    public static final int background_bl_unCheckable_gradient_endColor = 15685;

    public static final int background_bl_unCheckable_gradient_gradientRadius = 15686;

    public static final int background_bl_unCheckable_gradient_startColor = 15687;

    public static final int background_bl_unCheckable_gradient_type = 15688;

    public static final int background_bl_unCheckable_gradient_useLevel = 15689;

    public static final int background_bl_unCheckable_solid_color = 15690;

    public static final int background_bl_unCheckable_stroke_color = 15691;

    public static final int background_bl_unChecked_gradient_angle = 15692;

    public static final int background_bl_unChecked_gradient_centerColor = 15693;

    public static final int background_bl_unChecked_gradient_centerX = 15694;

    public static final int background_bl_unChecked_gradient_centerY = 15695;

    public static final int background_bl_unChecked_gradient_endColor = 15696;

    public static final int background_bl_unChecked_gradient_gradientRadius = 15697;

    public static final int background_bl_unChecked_gradient_startColor = 15698;

    public static final int background_bl_unChecked_gradient_type = 15699;

    public static final int background_bl_unChecked_gradient_useLevel = 15700;

    public static final int background_bl_unChecked_solid_color = 15701;

    public static final int background_bl_unChecked_stroke_color = 15702;

    public static final int background_bl_unEnabled_gradient_angle = 15703;

    public static final int background_bl_unEnabled_gradient_centerColor = 15704;

    public static final int background_bl_unEnabled_gradient_centerX = 15705;

    public static final int background_bl_unEnabled_gradient_centerY = 15706;

    public static final int background_bl_unEnabled_gradient_endColor = 15707;

    public static final int background_bl_unEnabled_gradient_gradientRadius = 15708;

    public static final int background_bl_unEnabled_gradient_startColor = 15709;

    public static final int background_bl_unEnabled_gradient_type = 15710;

    public static final int background_bl_unEnabled_gradient_useLevel = 15711;

    public static final int background_bl_unEnabled_solid_color = 15712;

    public static final int background_bl_unEnabled_stroke_color = 15713;

    public static final int background_bl_unFocused_gradient_angle = 15714;

    public static final int background_bl_unFocused_gradient_centerColor = 15715;

    public static final int background_bl_unFocused_gradient_centerX = 15716;

    public static final int background_bl_unFocused_gradient_centerY = 15717;

    public static final int background_bl_unFocused_gradient_endColor = 15718;

    public static final int background_bl_unFocused_gradient_gradientRadius = 15719;

    public static final int background_bl_unFocused_gradient_startColor = 15720;

    public static final int background_bl_unFocused_gradient_type = 15721;

    public static final int background_bl_unFocused_gradient_useLevel = 15722;

    public static final int background_bl_unFocused_solid_color = 15723;

    public static final int background_bl_unFocused_stroke_color = 15724;

    public static final int background_bl_unPressed_gradient_angle = 15725;

    public static final int background_bl_unPressed_gradient_centerColor = 15726;

    public static final int background_bl_unPressed_gradient_centerX = 15727;

    public static final int background_bl_unPressed_gradient_centerY = 15728;

    public static final int background_bl_unPressed_gradient_endColor = 15729;

    public static final int background_bl_unPressed_gradient_gradientRadius = 15730;

    public static final int background_bl_unPressed_gradient_startColor = 15731;

    public static final int background_bl_unPressed_gradient_type = 15732;

    public static final int background_bl_unPressed_gradient_useLevel = 15733;

    public static final int background_bl_unPressed_solid_color = 15734;

    public static final int background_bl_unPressed_stroke_color = 15735;

    public static final int background_bl_unSelected_gradient_angle = 15736;

    public static final int background_bl_unSelected_gradient_centerColor = 15737;

    public static final int background_bl_unSelected_gradient_centerX = 15738;

    public static final int background_bl_unSelected_gradient_centerY = 15739;

    public static final int background_bl_unSelected_gradient_endColor = 15740;

    public static final int background_bl_unSelected_gradient_gradientRadius = 15741;

    public static final int background_bl_unSelected_gradient_startColor = 15742;

    public static final int background_bl_unSelected_gradient_type = 15743;

    public static final int background_bl_unSelected_gradient_useLevel = 15744;

    public static final int background_bl_unSelected_solid_color = 15745;

    public static final int background_bl_unSelected_stroke_color = 15746;

    /**
     * Only a checked and an unChecked entry exist in this group, with adjacent values 15747 and
     * 15748.
     */
    public static final int background_button_drawable_bl_checked_button_drawable = 15747;

    public static final int background_button_drawable_bl_unChecked_button_drawable = 15748;

    /**
     * With single-digit suffixes, name order and numeric order agree. selector1 is 15749 and each
     * later suffix adds one up to selector6 at 15754.
     */
    public static final int background_multi_selector_bl_multi_selector1 = 15749;

    public static final int background_multi_selector_bl_multi_selector2 = 15750;

    public static final int background_multi_selector_bl_multi_selector3 = 15751;

    public static final int background_multi_selector_bl_multi_selector4 = 15752;

    public static final int background_multi_selector_bl_multi_selector5 = 15753;

    public static final int background_multi_selector_bl_multi_selector6 = 15754;

    /**
     * The text selectors continue straight on from the drawable selectors, so text_selector1
     * (15755) is multi_selector6 (15754) plus one.
     */
    public static final int background_multi_selector_text_bl_multi_text_selector1 = 15755;

    public static final int background_multi_selector_text_bl_multi_text_selector2 = 15756;

    public static final int background_multi_selector_text_bl_multi_text_selector3 = 15757;

    public static final int background_multi_selector_text_bl_multi_text_selector4 = 15758;

    public static final int background_multi_selector_text_bl_multi_text_selector5 = 15759;

    public static final int background_multi_selector_text_bl_multi_text_selector6 = 15760;

    public static final int background_press_bl_pressed_color = 15761;

    public static final int background_press_bl_unpressed_color = 15762;

    /**
     * The entries run in text order of their names, which puts activated and hovered beside the
     * drawable entries. focused_activated (15766) falls between enabled_drawable and
     * focused_drawable.
     */
    public static final int background_selector_bl_checkable_drawable = 15763;

    public static final int background_selector_bl_checked_drawable = 15764;

    public static final int background_selector_bl_enabled_drawable = 15765;

    public static final int background_selector_bl_focused_activated = 15766;

    public static final int background_selector_bl_focused_drawable = 15767;

    public static final int background_selector_bl_focused_hovered = 15768;

    public static final int background_selector_bl_pressed_drawable = 15769;

    public static final int background_selector_bl_selected_drawable = 15770;

    public static final int background_selector_bl_unCheckable_drawable = 15771;

    public static final int background_selector_bl_unChecked_drawable = 15772;

    public static final int background_selector_bl_unEnabled_drawable = 15773;

    public static final int background_selector_bl_unFocused_activated = 15774;

    public static final int background_selector_bl_unFocused_drawable = 15775;

    public static final int background_selector_bl_unFocused_hovered = 15776;

    public static final int background_selector_bl_unPressed_drawable = 15777;

    public static final int background_selector_bl_unSelected_drawable = 15778;

    /**
     * Colours alternate solid then stroke for each state. Every state takes two values, so
     * checkable_solid_color 15779 plus 2 gives checked_solid_color 15781.
     */
    public static final int background_selector_pre_21_bl_checkable_solid_color = 15779;

    public static final int background_selector_pre_21_bl_checkable_stroke_color = 15780;

    public static final int background_selector_pre_21_bl_checked_solid_color = 15781;

    public static final int background_selector_pre_21_bl_checked_stroke_color = 15782;

    public static final int background_selector_pre_21_bl_enabled_solid_color = 15783;

    public static final int background_selector_pre_21_bl_enabled_stroke_color = 15784;

    public static final int background_selector_pre_21_bl_focused_solid_color = 15785;

    public static final int background_selector_pre_21_bl_focused_stroke_color = 15786;

    public static final int background_selector_pre_21_bl_pressed_solid_color = 15787;

    public static final int background_selector_pre_21_bl_pressed_stroke_color = 15788;

    public static final int background_selector_pre_21_bl_selected_solid_color = 15789;

    public static final int background_selector_pre_21_bl_selected_stroke_color = 15790;

    public static final int background_selector_pre_21_bl_unCheckable_solid_color = 15791;

    public static final int background_selector_pre_21_bl_unCheckable_stroke_color = 15792;

    public static final int background_selector_pre_21_bl_unChecked_solid_color = 15793;

    public static final int background_selector_pre_21_bl_unChecked_stroke_color = 15794;

    public static final int background_selector_pre_21_bl_unEnabled_solid_color = 15795;

    public static final int background_selector_pre_21_bl_unEnabled_stroke_color = 15796;

    public static final int background_selector_pre_21_bl_unFocused_solid_color = 15797;

    public static final int background_selector_pre_21_bl_unFocused_stroke_color = 15798;

    public static final int background_selector_pre_21_bl_unPressed_solid_color = 15799;

    public static final int background_selector_pre_21_bl_unPressed_stroke_color = 15800;

    public static final int background_selector_pre_21_bl_unSelected_solid_color = 15801;

    public static final int background_selector_pre_21_bl_unSelected_stroke_color = 15802;

    public static final int bl_anim_bl_anim_auto_start = 15803;

    public static final int bl_anim_bl_duration = 15804;

    /**
     * The item suffixes are ordered as text, not as numbers. item1 is 15806, item10 is 15807 and
     * item2 is only 15812, so the value cannot be computed from the suffix.
     */
    public static final int bl_anim_bl_duration_item0 = 15805;

    public static final int bl_anim_bl_duration_item1 = 15806;

    public static final int bl_anim_bl_duration_item10 = 15807;

    public static final int bl_anim_bl_duration_item11 = 15808;

    public static final int bl_anim_bl_duration_item12 = 15809;

    public static final int bl_anim_bl_duration_item13 = 15810;

    public static final int bl_anim_bl_duration_item14 = 15811;

    public static final int bl_anim_bl_duration_item2 = 15812;

    public static final int bl_anim_bl_duration_item3 = 15813;

    public static final int bl_anim_bl_duration_item4 = 15814;

    public static final int bl_anim_bl_duration_item5 = 15815;

    public static final int bl_anim_bl_duration_item6 = 15816;

    public static final int bl_anim_bl_duration_item7 = 15817;

    public static final int bl_anim_bl_duration_item8 = 15818;

    public static final int bl_anim_bl_duration_item9 = 15819;

    /**
     * The frame_drawable items use the same text order as the duration items. Each one is its
     * duration partner plus 15: item0 is 15805 and 15820, item9 is 15819 and 15834. That holds
     * only while both lists keep the same fifteen suffixes.
     */
    public static final int bl_anim_bl_frame_drawable_item0 = 15820;

    public static final int bl_anim_bl_frame_drawable_item1 = 15821;

    public static final int bl_anim_bl_frame_drawable_item10 = 15822;

    public static final int bl_anim_bl_frame_drawable_item11 = 15823;

    public static final int bl_anim_bl_frame_drawable_item12 = 15824;

    public static final int bl_anim_bl_frame_drawable_item13 = 15825;

    public static final int bl_anim_bl_frame_drawable_item14 = 15826;

    public static final int bl_anim_bl_frame_drawable_item2 = 15827;

    public static final int bl_anim_bl_frame_drawable_item3 = 15828;

    public static final int bl_anim_bl_frame_drawable_item4 = 15829;

    public static final int bl_anim_bl_frame_drawable_item5 = 15830;

    public static final int bl_anim_bl_frame_drawable_item6 = 15831;

    public static final int bl_anim_bl_frame_drawable_item7 = 15832;

    public static final int bl_anim_bl_frame_drawable_item8 = 15833;

    public static final int bl_anim_bl_frame_drawable_item9 = 15834;

    /**
     * oneshot follows the item entries because "o" sorts after "f" and "d". Its value, 15835, is
     * one above frame_drawable_item9.
     */
    public static final int bl_anim_bl_oneshot = 15835;

    public static final int bl_other_bl_function = 15836;

    public static final int bl_other_bl_position = 15837;

    /**
     * The chat entries are ordered by name as text as well, so conner_radius (15842) comes between
     * arrow_width and fill_color.
     */
    public static final int chat_arrow_direction = 15838;

    public static final int chat_arrow_height = 15839;

    public static final int chat_arrow_up_distance = 15840;

    public static final int chat_arrow_width = 15841;

    public static final int chat_conner_radius = 15842;

    public static final int chat_fill_color = 15843;

    public static final int chat_has_stroke = 15844;

    public static final int chat_is_arrow_center = 15845;

    public static final int chat_press_fill_color = 15846;

    public static final int chat_press_stroke_color = 15847;

    public static final int chat_stroke_color = 15848;

    public static final int chat_stroke_width = 15849;

    /**
     * These three share one prefix and take consecutive values 15850 to 15852 in name order.
     */
    public static final int drop_down_list_attr_isAutoLoadOnBottom = 15850;

    public static final int drop_down_list_attr_isDropDownStyle = 15851;

    public static final int drop_down_list_attr_isOnBottomStyle = 15852;

    public static final int include_constraintSet = 15853;

    public static final int pickerview_wheelview_dividerColor = 15854;
  }
}
