package info.valmelin.zssc;

/**
 * Resource index constants for styleable entries from MotionLabel through
 * SmartRefreshLayout.
 */
public final class R2 {
    /**
     * Every field is a static final int with a constant initializer, so each one is a compile-time
     * constant. javac copies the number into any class that reads it, and the field itself is not
     * read at run time. Changing a value here has no effect on callers that are already compiled
     * until they are rebuilt. Because they are constants, the fields can also be used as
     * annotation values and switch case labels. No two fields in this class share a value.
     */
    public static final class styleable {
        /**
         * Declaration order is not numeric order. Within each styleable the numbers form one
         * unbroken run. The android_ attributes come first, then the rest of the attributes sorted
         * by name. Here android_typeface is 14800, while borderRound, first in name order, is
         * 14808 and textureWidth, last, is 14823.
         */
        public static final int MotionLabel_android_typeface = 14800;
        /**
         * The name sort compares plain character codes. textOutlineColor is 14816 because the five
         * textBackground entries take 14811 to 14815 ahead of it, and scaleFromTextSize, 14810,
         * sorts before all of them.
         */
        public static final int MotionLabel_textOutlineColor = 14816;
        public static final int MotionLabel_textOutlineThickness = 14817;
        public static final int MotionLabel_textureEffect = 14821;
        public static final int MotionLabel_textBackground = 14811;
        public static final int MotionLabel_textBackgroundRotate = 14814;
        public static final int MotionLabel_textBackgroundZoom = 14815;
        public static final int MotionLabel_textureHeight = 14822;
        public static final int MotionLabel_textureWidth = 14823;
        public static final int MotionLabel_textureBlurFactor = 14820;
        public static final int MotionLabel_textPanX = 14818;
        public static final int MotionLabel_textPanY = 14819;
        public static final int MotionLabel_textBackgroundPanX = 14812;
        public static final int MotionLabel_textBackgroundPanY = 14813;
        public static final int MotionLabel_scaleFromTextSize = 14810;
        public static final int MotionLabel_borderRound = 14808;
        public static final int MotionLabel_borderRoundPercent = 14809;
        /**
         * The MotionLayout run, 14824 to 14829, starts right after MotionLabel's last value,
         * 14823. Runs sit next to each other with no spare numbers between them, so adding an
         * attribute to an earlier styleable moves every later number in the class.
         */
        public static final int MotionLayout_applyMotionScene = 14824;
        public static final int MotionLayout_currentState = 14825;
        public static final int MotionLayout_layoutDescription = 14826;
        public static final int MotionLayout_motionDebug = 14827;
        public static final int MotionLayout_motionProgress = 14828;
        public static final int MotionLayout_showPaths = 14829;
        public static final int MotionScene_defaultDuration = 14830;
        public static final int MotionScene_layoutDuringTransition = 14831;
        public static final int MotionTelltales_telltales_tailColor = 14832;
        public static final int MotionTelltales_telltales_tailScale = 14833;
        public static final int MotionTelltales_telltales_velocityMode = 14834;
        /**
         * The Motion entries are numbered 14779 to 14788, below MotionLabel's run even though they
         * are declared after it. A styleable name that is a prefix of another sorts first, so
         * Motion comes before MotionLabel. Sorting these fields by value will not reproduce their
         * declaration order.
         */
        public static final int Motion_animateCircleAngleTo = 14779;
        public static final int Motion_animateRelativeTo = 14780;
        public static final int Motion_drawPath = 14781;
        public static final int Motion_motionPathRotate = 14782;
        public static final int Motion_motionStagger = 14783;
        public static final int Motion_pathMotionArc = 14784;
        public static final int Motion_quantizeMotionInterpolator = 14785;
        public static final int Motion_quantizeMotionPhase = 14786;
        public static final int Motion_quantizeMotionSteps = 14787;
        public static final int Motion_transitionEasing = 14788;
        public static final int NavAction_android_id = 14835;
        public static final int NavAction_destination = 14836;
        public static final int NavAction_enterAnim = 14837;
        public static final int NavAction_exitAnim = 14838;
        public static final int NavAction_launchSingleTop = 14839;
        public static final int NavAction_popEnterAnim = 14840;
        public static final int NavAction_popExitAnim = 14841;
        public static final int NavAction_popUpTo = 14842;
        public static final int NavAction_popUpToInclusive = 14843;
        /**
         * As with Slider, the android_ pair keeps its own order: android_name is 14844 and
         * android_defaultValue is 14845. argType, 14846, and nullable, 14847, then follow in name
         * order.
         */
        public static final int NavArgument_android_name = 14844;
        public static final int NavArgument_android_defaultValue = 14845;
        public static final int NavArgument_argType = 14846;
        public static final int NavArgument_nullable = 14847;
        public static final int NavDeepLink_android_autoVerify = 14848;
        public static final int NavDeepLink_action = 14849;
        public static final int NavDeepLink_mimeType = 14850;
        public static final int NavDeepLink_uri = 14851;
        public static final int NavGraphNavigator_startDestination = 14852;
        /**
         * NavHostFragment_defaultNavHost is declared before NavHost_navGraph but is numbered one
         * higher, 14854 against 14853. This follows the same prefix rule: NavHost sorts before
         * NavHostFragment.
         */
        public static final int NavHostFragment_defaultNavHost = 14854;
        public static final int NavHost_navGraph = 14853;
        public static final int NavInclude_graph = 14855;
        public static final int NavigationBarView_backgroundTint = 14856;
        public static final int NavigationBarView_elevation = 14857;
        public static final int NavigationBarView_itemBackground = 14858;
        public static final int NavigationBarView_itemIconSize = 14859;
        public static final int NavigationBarView_itemIconTint = 14860;
        public static final int NavigationBarView_itemRippleColor = 14861;
        public static final int NavigationBarView_itemTextAppearanceActive = 14862;
        public static final int NavigationBarView_itemTextAppearanceInactive = 14863;
        public static final int NavigationBarView_itemTextColor = 14864;
        public static final int NavigationBarView_labelVisibilityMode = 14865;
        public static final int NavigationBarView_menu = 14866;
        public static final int NavigationRailView_headerLayout = 14867;
        public static final int NavigationRailView_menuGravity = 14868;
        public static final int NavigationView_android_background = 14869;
        public static final int NavigationView_android_fitsSystemWindows = 14870;
        public static final int NavigationView_android_maxWidth = 14871;
        public static final int NavigationView_elevation = 14872;
        public static final int NavigationView_headerLayout = 14873;
        public static final int NavigationView_itemBackground = 14874;
        public static final int NavigationView_itemHorizontalPadding = 14875;
        public static final int NavigationView_itemIconPadding = 14876;
        public static final int NavigationView_itemIconSize = 14877;
        public static final int NavigationView_itemIconTint = 14878;
        public static final int NavigationView_itemMaxLines = 14879;
        public static final int NavigationView_itemShapeAppearance = 14880;
        public static final int NavigationView_itemShapeAppearanceOverlay = 14881;
        public static final int NavigationView_itemShapeFillColor = 14882;
        public static final int NavigationView_itemShapeInsetBottom = 14883;
        public static final int NavigationView_itemShapeInsetEnd = 14884;
        public static final int NavigationView_itemShapeInsetStart = 14885;
        public static final int NavigationView_itemShapeInsetTop = 14886;
        public static final int NavigationView_itemTextAppearance = 14887;
        public static final int NavigationView_itemTextColor = 14888;
        public static final int NavigationView_menu = 14889;
        public static final int NavigationView_shapeAppearance = 14890;
        public static final int NavigationView_shapeAppearanceOverlay = 14891;
        /**
         * Navigator holds only android_ attributes, so its order follows the android_ rule rather
         * than the names: android_label is 14892 and android_id is 14893.
         */
        public static final int Navigator_android_label = 14892;
        public static final int Navigator_android_id = 14893;
        public static final int NumberButton_addBackground = 14894;
        public static final int NumberButton_backgroud = 14895;
        public static final int NumberButton_buttonWidth = 14896;
        public static final int NumberButton_editable = 14897;
        public static final int NumberButton_editextWidth = 14898;
        public static final int NumberButton_individer = 14899;
        public static final int NumberButton_subBackground = 14900;
        public static final int NumberButton_textColor = 14901;
        public static final int NumberButton_textSize = 14902;
        public static final int NumberKeyboard_backspaceDrawable = 14903;
        public static final int NumberKeyboard_subViewBackground = 14904;
        public static final int NumberKeyboard_textColor = 14905;
        public static final int NumberKeyboard_textSize = 14906;
        public static final int NumberKeyboard_tintBackspaceAsText = 14907;
        public static final int OnClick_clickAction = 14908;
        public static final int OnClick_targetId = 14909;
        public static final int OnSwipe_autoCompleteMode = 14910;
        public static final int OnSwipe_dragDirection = 14911;
        public static final int OnSwipe_dragScale = 14912;
        public static final int OnSwipe_dragThreshold = 14913;
        public static final int OnSwipe_limitBoundsTo = 14914;
        public static final int OnSwipe_maxAcceleration = 14915;
        public static final int OnSwipe_maxVelocity = 14916;
        public static final int OnSwipe_moveWhenScrollAtTop = 14917;
        public static final int OnSwipe_nestedScrollFlags = 14918;
        public static final int OnSwipe_onTouchUp = 14919;
        public static final int OnSwipe_rotationCenterId = 14920;
        public static final int OnSwipe_springBoundary = 14921;
        public static final int OnSwipe_springDamping = 14922;
        public static final int OnSwipe_springMass = 14923;
        public static final int OnSwipe_springStiffness = 14924;
        public static final int OnSwipe_springStopThreshold = 14925;
        public static final int OnSwipe_touchAnchorId = 14926;
        public static final int OnSwipe_touchAnchorSide = 14927;
        public static final int OnSwipe_touchRegionId = 14928;
        public static final int PercentLayout_Layout_layout_aspectRatio = 14929;
        public static final int PercentLayout_Layout_layout_heightPercent = 14930;
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 14931;
        public static final int PercentLayout_Layout_layout_marginEndPercent = 14932;
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 14933;
        public static final int PercentLayout_Layout_layout_marginPercent = 14934;
        public static final int PercentLayout_Layout_layout_marginRightPercent = 14935;
        public static final int PercentLayout_Layout_layout_marginStartPercent = 14936;
        public static final int PercentLayout_Layout_layout_marginTopPercent = 14937;
        public static final int PercentLayout_Layout_layout_widthPercent = 14938;
        public static final int PerfectArcView_p_arc_endColor = 14939;
        public static final int PerfectArcView_p_arc_showImage = 14940;
        public static final int PerfectArcView_p_arc_startColor = 14941;
        public static final int PinView_pv_itemBackground = 14942;
        public static final int PinView_pv_itemCount = 14943;
        public static final int PinView_pv_itemMark = 14944;
        public static final int PinView_pv_itemPadding = 14945;
        /**
         * PopupWindowBackgroundState is declared first but takes 14949, after PopupWindow's run of
         * 14946 to 14948, because PopupWindow is a prefix of its name.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 14949;
        public static final int PopupWindow_android_popupBackground = 14946;
        public static final int PopupWindow_android_popupAnimationStyle = 14947;
        public static final int PopupWindow_overlapAnchor = 14948;
        public static final int PriceView_PriceViewText = 14950;
        public static final int PriceView_PriceViewTextColor = 14951;
        public static final int PriceView_PriceViewTextSize = 14952;
        public static final int PriceView_PriceViewTextStyle = 14953;
        public static final int ProgressView_progressStrokeColor = 14954;
        public static final int ProgressView_progressStrokeWidth = 14955;
        public static final int ProgressWheel_matProg_barColor = 14956;
        /**
         * The ProgressWheel fields are declared out of numeric order. Their values, 14956 to
         * 14965, follow name order: barColor, barSpinCycleTime, barWidth, circleRadius,
         * fillRadius, linearProgress, progressIndeterminate, rimColor, rimWidth, spinSpeed.
         */
        public static final int ProgressWheel_matProg_rimColor = 14963;
        public static final int ProgressWheel_matProg_rimWidth = 14964;
        public static final int ProgressWheel_matProg_spinSpeed = 14965;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 14957;
        public static final int ProgressWheel_matProg_circleRadius = 14959;
        public static final int ProgressWheel_matProg_barWidth = 14958;
        public static final int ProgressWheel_matProg_fillRadius = 14960;
        public static final int ProgressWheel_matProg_linearProgress = 14961;
        public static final int ProgressWheel_matProg_progressIndeterminate = 14962;
        public static final int PropertySet_android_visibility = 14966;
        public static final int PropertySet_android_alpha = 14967;
        public static final int PropertySet_layout_constraintTag = 14968;
        public static final int PropertySet_motionProgress = 14969;
        public static final int PropertySet_visibilityMode = 14970;
        public static final int RadialViewGroup_materialCircleRadius = 14971;
        public static final int RangeSlider_minSeparation = 14972;
        public static final int RangeSlider_values = 14973;
        public static final int RealtimeBlurView_radius = 14974;
        public static final int RealtimeBlurView_realtimeBlurRadius = 14975;
        public static final int RealtimeBlurView_realtimeDownsampleFactor = 14976;
        public static final int RealtimeBlurView_realtimeOverlayColor = 14977;
        public static final int RecycleListView_paddingBottomNoButtons = 14978;
        public static final int RecycleListView_paddingTopNoTitle = 14979;
        /**
         * RecyclerView shows the usual layout: three android_ entries at 14980 to 14982, then
         * fastScrollEnabled at 14983 through stackFromEnd at 14991 in name order.
         */
        public static final int RecyclerView_android_orientation = 14980;
        public static final int RecyclerView_android_clipToPadding = 14981;
        public static final int RecyclerView_android_descendantFocusability = 14982;
        public static final int RecyclerView_fastScrollEnabled = 14983;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 14984;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 14985;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 14986;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 14987;
        public static final int RecyclerView_layoutManager = 14988;
        public static final int RecyclerView_reverseLayout = 14989;
        public static final int RecyclerView_spanCount = 14990;
        public static final int RecyclerView_stackFromEnd = 14991;
        /**
         * android_scaleType is 14992, the only android_ entry here. The riv_ names then follow in
         * sort order, so riv_border_color, 14993, comes before riv_border_width, 14994, and the
         * four corner fields fill 14995 to 14999.
         */
        public static final int RoundedImageView_android_scaleType = 14992;
        public static final int RoundedImageView_riv_corner_radius = 14995;
        public static final int RoundedImageView_riv_corner_radius_top_left = 14998;
        public static final int RoundedImageView_riv_corner_radius_top_right = 14999;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 14996;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 14997;
        public static final int RoundedImageView_riv_border_width = 14994;
        public static final int RoundedImageView_riv_border_color = 14993;
        public static final int RoundedImageView_riv_mutate_background = 15000;
        public static final int RoundedImageView_riv_oval = 15001;
        public static final int RoundedImageView_riv_tile_mode = 15002;
        public static final int RoundedImageView_riv_tile_mode_x = 15003;
        public static final int RoundedImageView_riv_tile_mode_y = 15004;
        public static final int SchoolBottomTabItem_position = 15005;
        public static final int SchoolBottomTabItem_state = 15006;
        public static final int ScrimInsetsFrameLayout_insetForeground = 15007;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 15008;
        /**
         * The four android_ entries, 15009 to 15012, are in neither name order nor any other order
         * visible here. closeIcon, 15013, to voiceIcon, 15025, follow in name order.
         */
        public static final int SearchView_android_focusable = 15009;
        public static final int SearchView_android_maxWidth = 15010;
        public static final int SearchView_android_inputType = 15011;
        public static final int SearchView_android_imeOptions = 15012;
        public static final int SearchView_closeIcon = 15013;
        public static final int SearchView_commitIcon = 15014;
        public static final int SearchView_defaultQueryHint = 15015;
        public static final int SearchView_goIcon = 15016;
        public static final int SearchView_iconifiedByDefault = 15017;
        public static final int SearchView_layout = 15018;
        public static final int SearchView_queryBackground = 15019;
        public static final int SearchView_queryHint = 15020;
        public static final int SearchView_searchHintIcon = 15021;
        public static final int SearchView_searchIcon = 15022;
        public static final int SearchView_submitBackground = 15023;
        public static final int SearchView_suggestionRowLayout = 15024;
        public static final int SearchView_voiceIcon = 15025;
        public static final int SelectableRoundedImageView_android_scaleType = 15026;
        public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 15030;
        public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 15033;
        public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 15029;
        public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 15032;
        public static final int SelectableRoundedImageView_sriv_border_width = 15028;
        public static final int SelectableRoundedImageView_sriv_border_color = 15027;
        public static final int SelectableRoundedImageView_sriv_oval = 15031;
        /**
         * This styleable shows the case-sensitive sort most clearly. Capitals sort before the
         * underscore, and the underscore sorts before lowercase letters. So hl_strokeColor is
         * 15059, hl_strokeColor_true is 15060, hl_strokeWith is 15061 and hl_stroke_dashGap is
         * 15062. The whole run goes from clickable, 15034, to hl_text_true, 15067, since clickable
         * sorts before every hl_ name.
         */
        public static final int ShadowLayout_hl_shadowSymmetry = 15056;
        public static final int ShadowLayout_hl_shapeMode = 15057;
        public static final int ShadowLayout_hl_layoutBackground = 15044;
        /**
         * hl_cornerRadius, 15038, comes before its four corner variants, 15039 to 15042, because a
         * name sorts ahead of any longer name it begins.
         */
        public static final int ShadowLayout_hl_cornerRadius = 15038;
        public static final int ShadowLayout_hl_cornerRadius_leftTop = 15040;
        public static final int ShadowLayout_hl_cornerRadius_rightTop = 15042;
        public static final int ShadowLayout_hl_cornerRadius_leftBottom = 15039;
        public static final int ShadowLayout_hl_cornerRadius_rightBottom = 15041;
        public static final int ShadowLayout_hl_shadowHidden = 15048;
        public static final int ShadowLayout_hl_shadowHiddenLeft = 15050;
        public static final int ShadowLayout_hl_shadowHiddenRight = 15051;
        public static final int ShadowLayout_hl_shadowHiddenTop = 15052;
        public static final int ShadowLayout_hl_shadowHiddenBottom = 15049;
        public static final int ShadowLayout_hl_shadowColor = 15047;
        public static final int ShadowLayout_hl_shadowLimit = 15053;
        public static final int ShadowLayout_hl_shadowOffsetX = 15054;
        public static final int ShadowLayout_hl_shadowOffsetY = 15055;
        public static final int ShadowLayout_hl_strokeColor = 15059;
        public static final int ShadowLayout_hl_strokeWith = 15061;
        public static final int ShadowLayout_hl_startColor = 15058;
        public static final int ShadowLayout_hl_endColor = 15043;
        public static final int ShadowLayout_hl_centerColor = 15037;
        public static final int ShadowLayout_hl_angle = 15035;
        public static final int ShadowLayout_clickable = 15034;
        public static final int ShadowLayout_hl_layoutBackground_true = 15046;
        public static final int ShadowLayout_hl_text_true = 15067;
        public static final int ShadowLayout_hl_textColor_true = 15066;
        public static final int ShadowLayout_hl_bindTextView = 15036;
        public static final int ShadowLayout_hl_stroke_dashWidth = 15063;
        public static final int ShadowLayout_hl_stroke_dashGap = 15062;
        public static final int ShadowLayout_hl_strokeColor_true = 15060;
        public static final int ShadowLayout_hl_layoutBackground_clickFalse = 15045;
        public static final int ShadowLayout_hl_text = 15064;
        public static final int ShadowLayout_hl_textColor = 15065;
        public static final int ShapeAppearance_cornerFamily = 15068;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 15069;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 15070;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 15071;
        public static final int ShapeAppearance_cornerFamilyTopRight = 15072;
        public static final int ShapeAppearance_cornerSize = 15073;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 15074;
        public static final int ShapeAppearance_cornerSizeBottomRight = 15075;
        public static final int ShapeAppearance_cornerSizeTopLeft = 15076;
        public static final int ShapeAppearance_cornerSizeTopRight = 15077;
        public static final int ShapeableImageView_contentPadding = 15078;
        public static final int ShapeableImageView_contentPaddingBottom = 15079;
        public static final int ShapeableImageView_contentPaddingEnd = 15080;
        public static final int ShapeableImageView_contentPaddingLeft = 15081;
        public static final int ShapeableImageView_contentPaddingRight = 15082;
        public static final int ShapeableImageView_contentPaddingStart = 15083;
        public static final int ShapeableImageView_contentPaddingTop = 15084;
        public static final int ShapeableImageView_shapeAppearance = 15085;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 15086;
        public static final int ShapeableImageView_strokeColor = 15087;
        public static final int ShapeableImageView_strokeWidth = 15088;
        /**
         * The run goes from actualImageResource, 15089, to viewAspectRatio, 15119, in name order.
         * roundWithOverlayColor is 15114, just ahead of roundedCornerRadius at 15115, because
         * uppercase W has a lower character code than lowercase e.
         */
        public static final int SimpleDraweeView_actualImageResource = 15089;
        public static final int SimpleDraweeView_actualImageUri = 15091;
        public static final int SimpleDraweeView_actualImageScaleType = 15090;
        public static final int SimpleDraweeView_placeholderImage = 15097;
        public static final int SimpleDraweeView_placeholderImageScaleType = 15098;
        public static final int SimpleDraweeView_retryImage = 15103;
        public static final int SimpleDraweeView_retryImageScaleType = 15104;
        public static final int SimpleDraweeView_failureImage = 15094;
        public static final int SimpleDraweeView_failureImageScaleType = 15095;
        public static final int SimpleDraweeView_progressBarImage = 15101;
        public static final int SimpleDraweeView_progressBarImageScaleType = 15102;
        public static final int SimpleDraweeView_progressBarAutoRotateInterval = 15100;
        public static final int SimpleDraweeView_backgroundImage = 15092;
        public static final int SimpleDraweeView_overlayImage = 15096;
        public static final int SimpleDraweeView_pressedStateOverlayImage = 15099;
        public static final int SimpleDraweeView_roundAsCircle = 15105;
        public static final int SimpleDraweeView_roundedCornerRadius = 15115;
        public static final int SimpleDraweeView_roundingBorderWidth = 15118;
        public static final int SimpleDraweeView_roundingBorderColor = 15116;
        public static final int SimpleDraweeView_roundingBorderPadding = 15117;
        public static final int SimpleDraweeView_fadeDuration = 15093;
        public static final int SimpleDraweeView_viewAspectRatio = 15119;
        /**
         * The eight corner flags are numbered by name, not by position. roundBottomEnd is 15106,
         * roundBottomLeft 15107, roundBottomRight 15108, roundBottomStart 15109, and the four
         * roundTop fields take 15110 to 15113.
         */
        public static final int SimpleDraweeView_roundTopLeft = 15111;
        public static final int SimpleDraweeView_roundTopRight = 15112;
        public static final int SimpleDraweeView_roundBottomRight = 15108;
        public static final int SimpleDraweeView_roundBottomLeft = 15107;
        public static final int SimpleDraweeView_roundTopStart = 15113;
        public static final int SimpleDraweeView_roundTopEnd = 15110;
        public static final int SimpleDraweeView_roundBottomStart = 15109;
        public static final int SimpleDraweeView_roundBottomEnd = 15106;
        public static final int SimpleDraweeView_roundWithOverlayColor = 15114;
        /**
         * The android_ entries are not sorted by name. android_enabled is 15120, below
         * android_value at 15121, and android_stepSize, 15122, comes before android_valueFrom and
         * android_valueTo. Only the entries without the android_ prefix follow name order, from
         * haloColor at 15125 to trackHeight at 15141.
         */
        public static final int Slider_android_value = 15121;
        public static final int Slider_android_enabled = 15120;
        public static final int Slider_android_stepSize = 15122;
        public static final int Slider_android_valueFrom = 15123;
        public static final int Slider_android_valueTo = 15124;
        public static final int Slider_haloColor = 15125;
        public static final int Slider_haloRadius = 15126;
        public static final int Slider_labelBehavior = 15127;
        public static final int Slider_labelStyle = 15128;
        public static final int Slider_thumbColor = 15129;
        public static final int Slider_thumbElevation = 15130;
        public static final int Slider_thumbRadius = 15131;
        public static final int Slider_thumbStrokeColor = 15132;
        public static final int Slider_thumbStrokeWidth = 15133;
        public static final int Slider_tickColor = 15134;
        public static final int Slider_tickColorActive = 15135;
        public static final int Slider_tickColorInactive = 15136;
        public static final int Slider_tickVisible = 15137;
        public static final int Slider_trackColor = 15138;
        public static final int Slider_trackColorActive = 15139;
        public static final int Slider_trackColorInactive = 15140;
        public static final int Slider_trackHeight = 15141;
        /**
         * The SmartRefreshLayout run starts at 15142 with its two android_ entries. The srl
         * attributes follow in name order from srlAccentColor, 15144.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 15142;
        public static final int SmartRefreshLayout_android_clipToPadding = 15143;
        public static final int SmartRefreshLayout_srlAccentColor = 15144;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 15145;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 15146;
        public static final int SmartRefreshLayout_srlDragRate = 15147;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 15148;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 15149;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 15150;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 15151;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 15152;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 15153;
        /**
         * SmartRefreshLayout_Layout is a styleable of its own. It sorts after SmartRefreshLayout
         * because the shorter name is a prefix, so its values, 15179 and 15180, come after the
         * whole SmartRefreshLayout run. layout_srlBackgroundColor sorts first and is 15179, one
         * below layout_srlSpinnerStyle, although the two are declared the other way round.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 15180;
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 15179;
    }
}
