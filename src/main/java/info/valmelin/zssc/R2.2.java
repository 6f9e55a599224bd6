package info.valmelin.zssc;

/**
 * Holds only static int constants and is final, so it is used purely through its fields. Every
 * field is a compile-time constant expression, so the compiler copies the literal into each class
 * that reads it. Changing a value here reaches already-compiled callers only after they are
 * rebuilt too.
 */
public final class R2 {
    /**
     * A value is meaningful only together with its group prefix. The same attribute name gets a
     * different number in each group: elevation is 0x37ac under DrawerLayout, 0x37b0 under
     * ExtendedFloatingActionButton and 0x37bb under FloatingActionButton. Because the fields are
     * constant expressions, they can appear in annotation values and switch case labels. All
     * values listed here are distinct, so case labels built from them never collide.
     */
    public static final class styleable {
        /**
         * Fields are listed by name, not by value. The Constraint android_ entries are out of
         * numeric order: scaleX is 0x35b4, while transformPivotX, declared after it, is 0x35b0.
         * Look constants up by name, never by their position in this listing or by adding an
         * offset to a neighbour.
         */
        public static final int Constraint_android_scaleX = 0x000035b4;
        public static final int Constraint_android_scaleY = 0x000035b5;
        public static final int Constraint_android_transformPivotX = 0x000035b0;
        public static final int Constraint_android_transformPivotY = 0x000035b1;
        public static final int Constraint_android_translationX = 0x000035b2;
        public static final int Constraint_android_translationY = 0x000035b3;
        /**
         * translationZ jumps to 0x35bb, eight steps past translationY at 0x35b3, so the Constraint
         * android_ values do not form one contiguous run.
         */
        public static final int Constraint_android_translationZ = 0x000035bb;
        /**
         * visibility, at 0x35a4, is the lowest Constraint value shown, below every entry declared
         * before it.
         */
        public static final int Constraint_android_visibility = 0x000035a4;
        /**
         * From here through visibilityMode the values rise by exactly one per field in declaration
         * order. That is 97 fields from 0x35bd to 0x361d, a span of 0x60 = 96. A name inserted
         * inside this run without renumbering the rest would break the one-step pattern.
         */
        public static final int Constraint_animateCircleAngleTo = 0x000035bd;
        public static final int Constraint_animateRelativeTo = 0x000035be;
        public static final int Constraint_barrierAllowsGoneWidgets = 0x000035bf;
        public static final int Constraint_barrierDirection = 0x000035c0;
        public static final int Constraint_barrierMargin = 0x000035c1;
        public static final int Constraint_chainUseRtl = 0x000035c2;
        public static final int Constraint_constraint_referenced_ids = 0x000035c3;
        public static final int Constraint_constraint_referenced_tags = 0x000035c4;
        public static final int Constraint_drawPath = 0x000035c5;
        public static final int Constraint_flow_firstHorizontalBias = 0x000035c6;
        public static final int Constraint_flow_firstHorizontalStyle = 0x000035c7;
        public static final int Constraint_flow_firstVerticalBias = 0x000035c8;
        public static final int Constraint_flow_firstVerticalStyle = 0x000035c9;
        public static final int Constraint_flow_horizontalAlign = 0x000035ca;
        public static final int Constraint_flow_horizontalBias = 0x000035cb;
        public static final int Constraint_flow_horizontalGap = 0x000035cc;
        public static final int Constraint_flow_horizontalStyle = 0x000035cd;
        public static final int Constraint_flow_lastHorizontalBias = 0x000035ce;
        public static final int Constraint_flow_lastHorizontalStyle = 0x000035cf;
        public static final int Constraint_flow_lastVerticalBias = 0x000035d0;
        public static final int Constraint_flow_lastVerticalStyle = 0x000035d1;
        public static final int Constraint_flow_maxElementsWrap = 0x000035d2;
        public static final int Constraint_flow_verticalAlign = 0x000035d3;
        public static final int Constraint_flow_verticalBias = 0x000035d4;
        public static final int Constraint_flow_verticalGap = 0x000035d5;
        public static final int Constraint_flow_verticalStyle = 0x000035d6;
        public static final int Constraint_flow_wrapMode = 0x000035d7;
        public static final int Constraint_guidelineUseRtl = 0x000035d8;
        public static final int Constraint_layout_constrainedHeight = 0x000035d9;
        public static final int Constraint_layout_constrainedWidth = 0x000035da;
        public static final int Constraint_layout_constraintBaseline_creator = 0x000035db;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 0x000035dc;
        public static final int Constraint_layout_constraintBaseline_toBottomOf = 0x000035dd;
        public static final int Constraint_layout_constraintBaseline_toTopOf = 0x000035de;
        public static final int Constraint_layout_constraintBottom_creator = 0x000035df;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 0x000035e0;
        public static final int Constraint_layout_constraintBottom_toTopOf = 0x000035e1;
        public static final int Constraint_layout_constraintCircle = 0x000035e2;
        public static final int Constraint_layout_constraintCircleAngle = 0x000035e3;
        public static final int Constraint_layout_constraintCircleRadius = 0x000035e4;
        public static final int Constraint_layout_constraintDimensionRatio = 0x000035e5;
        public static final int Constraint_layout_constraintEnd_toEndOf = 0x000035e6;
        public static final int Constraint_layout_constraintEnd_toStartOf = 0x000035e7;
        public static final int Constraint_layout_constraintGuide_begin = 0x000035e8;
        public static final int Constraint_layout_constraintGuide_end = 0x000035e9;
        public static final int Constraint_layout_constraintGuide_percent = 0x000035ea;
        public static final int Constraint_layout_constraintHeight = 0x000035eb;
        public static final int Constraint_layout_constraintHeight_default = 0x000035ec;
        public static final int Constraint_layout_constraintHeight_max = 0x000035ed;
        public static final int Constraint_layout_constraintHeight_min = 0x000035ee;
        public static final int Constraint_layout_constraintHeight_percent = 0x000035ef;
        public static final int Constraint_layout_constraintHorizontal_bias = 0x000035f0;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 0x000035f1;
        public static final int Constraint_layout_constraintHorizontal_weight = 0x000035f2;
        public static final int Constraint_layout_constraintLeft_creator = 0x000035f3;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 0x000035f4;
        public static final int Constraint_layout_constraintLeft_toRightOf = 0x000035f5;
        public static final int Constraint_layout_constraintRight_creator = 0x000035f6;
        public static final int Constraint_layout_constraintRight_toLeftOf = 0x000035f7;
        public static final int Constraint_layout_constraintRight_toRightOf = 0x000035f8;
        public static final int Constraint_layout_constraintStart_toEndOf = 0x000035f9;
        public static final int Constraint_layout_constraintStart_toStartOf = 0x000035fa;
        public static final int Constraint_layout_constraintTag = 0x000035fb;
        public static final int Constraint_layout_constraintTop_creator = 0x000035fc;
        public static final int Constraint_layout_constraintTop_toBottomOf = 0x000035fd;
        public static final int Constraint_layout_constraintTop_toTopOf = 0x000035fe;
        public static final int Constraint_layout_constraintVertical_bias = 0x000035ff;
        public static final int Constraint_layout_constraintVertical_chainStyle = 0x00003600;
        public static final int Constraint_layout_constraintVertical_weight = 0x00003601;
        public static final int Constraint_layout_constraintWidth = 0x00003602;
        public static final int Constraint_layout_constraintWidth_default = 0x00003603;
        public static final int Constraint_layout_constraintWidth_max = 0x00003604;
        public static final int Constraint_layout_constraintWidth_min = 0x00003605;
        public static final int Constraint_layout_constraintWidth_percent = 0x00003606;
        public static final int Constraint_layout_editor_absoluteX = 0x00003607;
        public static final int Constraint_layout_editor_absoluteY = 0x00003608;
        public static final int Constraint_layout_goneMarginBaseline = 0x00003609;
        public static final int Constraint_layout_goneMarginBottom = 0x0000360a;
        public static final int Constraint_layout_goneMarginEnd = 0x0000360b;
        public static final int Constraint_layout_goneMarginLeft = 0x0000360c;
        public static final int Constraint_layout_goneMarginRight = 0x0000360d;
        public static final int Constraint_layout_goneMarginStart = 0x0000360e;
        public static final int Constraint_layout_goneMarginTop = 0x0000360f;
        public static final int Constraint_layout_marginBaseline = 0x00003610;
        public static final int Constraint_layout_wrapBehaviorInParent = 0x00003611;
        public static final int Constraint_motionProgress = 0x00003612;
        public static final int Constraint_motionStagger = 0x00003613;
        public static final int Constraint_pathMotionArc = 0x00003614;
        public static final int Constraint_pivotAnchor = 0x00003615;
        public static final int Constraint_polarRelativeTo = 0x00003616;
        public static final int Constraint_quantizeMotionInterpolator = 0x00003617;
        public static final int Constraint_quantizeMotionPhase = 0x00003618;
        public static final int Constraint_quantizeMotionSteps = 0x00003619;
        public static final int Constraint_transformPivotTarget = 0x0000361a;
        public static final int Constraint_transitionEasing = 0x0000361b;
        public static final int Constraint_transitionPathRotate = 0x0000361c;
        public static final int Constraint_visibilityMode = 0x0000361d;
        /**
         * The CoordinatorLayout_Layout entries are declared before keylines and
         * statusBarBackground but carry higher numbers, 0x377f to 0x3785. Those two hold 0x377d
         * and 0x377e.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x0000377f;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x00003780;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00003781;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x00003782;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00003783;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00003784;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00003785;
        public static final int CoordinatorLayout_keylines = 0x0000377d;
        public static final int CoordinatorLayout_statusBarBackground = 0x0000377e;
        public static final int CropImageView_cropBorderColor = 0x00003786;
        public static final int CropImageView_cropBorderWidth = 0x00003787;
        public static final int CropImageView_cropFocusHeight = 0x00003788;
        public static final int CropImageView_cropFocusWidth = 0x00003789;
        public static final int CropImageView_cropMaskColor = 0x0000378a;
        public static final int CropImageView_cropStyle = 0x0000378b;
        public static final int CustomAttribute_attributeName = 0x0000378c;
        public static final int CustomAttribute_customBoolean = 0x0000378d;
        public static final int CustomAttribute_customColorDrawableValue = 0x0000378e;
        public static final int CustomAttribute_customColorValue = 0x0000378f;
        public static final int CustomAttribute_customDimension = 0x00003790;
        public static final int CustomAttribute_customFloatValue = 0x00003791;
        public static final int CustomAttribute_customIntegerValue = 0x00003792;
        public static final int CustomAttribute_customPixelDimension = 0x00003793;
        public static final int CustomAttribute_customReference = 0x00003794;
        public static final int CustomAttribute_customStringValue = 0x00003795;
        public static final int CustomAttribute_methodName = 0x00003796;
        /**
         * android_name appears in four groups with four distinct values: DialogFragmentNavigator
         * 0x3797, Fragment 0x37ee, FragmentContainerView 0x37f1 and FragmentNavigator 0x37f3. Use
         * the constant whose prefix matches the group being read.
         */
        public static final int DialogFragmentNavigator_android_name = 0x00003797;
        public static final int DialogXBaseRelativeLayout_autoSafeArea = 0x00003798;
        public static final int DialogXBaseRelativeLayout_baseFocusable = 0x00003799;
        public static final int DialogXBaseRelativeLayout_interceptBack = 0x0000379a;
        public static final int DialogXMaxLayout_interceptTouch = 0x0000379b;
        public static final int DialogXMaxLayout_lockWidth = 0x0000379c;
        public static final int DialogXMaxLayout_maxLayoutHeight = 0x0000379d;
        public static final int DialogXMaxLayout_maxLayoutWidth = 0x0000379e;
        public static final int DialogXMaxLayout_minLayoutHeight = 0x0000379f;
        public static final int DialogXMaxLayout_minLayoutWidth = 0x000037a0;
        public static final int DimensionView_DimensionViewIsShowSymbol = 0x000037a1;
        public static final int DimensionView_DimensionViewPrice = 0x000037a2;
        public static final int DimensionView_DimensionViewTextColor = 0x000037a3;
        public static final int DrawerArrowToggle_arrowHeadLength = 0x000037a4;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x000037a5;
        public static final int DrawerArrowToggle_barLength = 0x000037a6;
        public static final int DrawerArrowToggle_color = 0x000037a7;
        public static final int DrawerArrowToggle_drawableSize = 0x000037a8;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x000037a9;
        public static final int DrawerArrowToggle_spinBars = 0x000037aa;
        public static final int DrawerArrowToggle_thickness = 0x000037ab;
        public static final int DrawerLayout_elevation = 0x000037ac;
        public static final int EmoticonsIndicatorView_bmpNomal = 0x000037ad;
        public static final int EmoticonsIndicatorView_bmpSelect = 0x000037ae;
        /**
         * The nested Behavior_Layout names sort first under ExtendedFloatingActionButton but take
         * the two highest numbers in that group. They are 0x37b5 and 0x37b6, just after
         * shrinkMotionSpec at 0x37b4.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x000037b5;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x000037b6;
        public static final int ExtendedFloatingActionButton_collapsedSize = 0x000037af;
        public static final int ExtendedFloatingActionButton_elevation = 0x000037b0;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x000037b1;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x000037b2;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 0x000037b3;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x000037b4;
        /**
         * Likewise, this entry is declared first among the FloatingActionButton fields but holds
         * 0x37cf. That is one past useCompatPadding at 0x37ce, the last of the plain
         * FloatingActionButton values.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x000037cf;
        public static final int FloatingActionButton_android_enabled = 0x000037b7;
        public static final int FloatingActionButton_backgroundTint = 0x000037b8;
        public static final int FloatingActionButton_backgroundTintMode = 0x000037b9;
        public static final int FloatingActionButton_borderWidth = 0x000037ba;
        public static final int FloatingActionButton_elevation = 0x000037bb;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x000037bc;
        public static final int FloatingActionButton_fabCustomSize = 0x000037bd;
        /**
         * fabSize (0x37be) and fab_size (0x37c3) are separate constants with different values, not
         * aliases of one another.
         */
        public static final int FloatingActionButton_fabSize = 0x000037be;
        public static final int FloatingActionButton_fab_colorDisabled = 0x000037bf;
        public static final int FloatingActionButton_fab_colorNormal = 0x000037c0;
        public static final int FloatingActionButton_fab_colorPressed = 0x000037c1;
        public static final int FloatingActionButton_fab_icon = 0x000037c2;
        public static final int FloatingActionButton_fab_size = 0x000037c3;
        public static final int FloatingActionButton_fab_stroke_visible = 0x000037c4;
        public static final int FloatingActionButton_fab_title = 0x000037c5;
        public static final int FloatingActionButton_hideMotionSpec = 0x000037c6;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x000037c7;
        public static final int FloatingActionButton_maxImageSize = 0x000037c8;
        public static final int FloatingActionButton_pressedTranslationZ = 0x000037c9;
        public static final int FloatingActionButton_rippleColor = 0x000037ca;
        public static final int FloatingActionButton_shapeAppearance = 0x000037cb;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x000037cc;
        public static final int FloatingActionButton_showMotionSpec = 0x000037cd;
        public static final int FloatingActionButton_useCompatPadding = 0x000037ce;
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 0x000037d0;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 0x000037d1;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 0x000037d2;
        public static final int FloatingActionsMenu_fab_addButtonSize = 0x000037d3;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 0x000037d4;
        public static final int FloatingActionsMenu_fab_expandDirection = 0x000037d5;
        public static final int FloatingActionsMenu_fab_labelStyle = 0x000037d6;
        public static final int FloatingActionsMenu_fab_labelsPosition = 0x000037d7;
        public static final int FlowLayout_itemSpacing = 0x000037d8;
        public static final int FlowLayout_lineSpacing = 0x000037d9;
        /**
         * The android_ values in FontFamilyFont follow a different order than their names: font
         * 0x37e1, fontWeight 0x37e2, fontStyle 0x37e3, ttcIndex 0x37e4, fontVariationSettings
         * 0x37e5. The unprefixed font through ttcIndex entries then continue in name order at
         * 0x37e6 to 0x37ea.
         */
        public static final int FontFamilyFont_android_font = 0x000037e1;
        public static final int FontFamilyFont_android_fontStyle = 0x000037e3;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x000037e5;
        public static final int FontFamilyFont_android_fontWeight = 0x000037e2;
        public static final int FontFamilyFont_android_ttcIndex = 0x000037e4;
        public static final int FontFamilyFont_font = 0x000037e6;
        public static final int FontFamilyFont_fontStyle = 0x000037e7;
        public static final int FontFamilyFont_fontVariationSettings = 0x000037e8;
        public static final int FontFamilyFont_fontWeight = 0x000037e9;
        public static final int FontFamilyFont_ttcIndex = 0x000037ea;
        /**
         * The FontFamily group is declared after FontFamilyFont but numbered below it, from 0x37da
         * to 0x37e0, directly ahead of FontFamilyFont_android_font at 0x37e1.
         */
        public static final int FontFamily_fontProviderAuthority = 0x000037da;
        public static final int FontFamily_fontProviderCerts = 0x000037db;
        public static final int FontFamily_fontProviderFetchStrategy = 0x000037dc;
        public static final int FontFamily_fontProviderFetchTimeout = 0x000037dd;
        public static final int FontFamily_fontProviderPackage = 0x000037de;
        public static final int FontFamily_fontProviderQuery = 0x000037df;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x000037e0;
        public static final int ForegroundLinearLayout_android_foreground = 0x000037eb;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x000037ec;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x000037ed;
        /**
         * android_id is 0x37ef, one above android_name at 0x37ee, although it is declared first.
         */
        public static final int Fragment_android_id = 0x000037ef;
        public static final int Fragment_android_name = 0x000037ee;
        public static final int Fragment_android_tag = 0x000037f0;
        public static final int FragmentContainerView_android_name = 0x000037f1;
        public static final int FragmentContainerView_android_tag = 0x000037f2;
        public static final int FragmentNavigator_android_name = 0x000037f3;
        /**
         * GenericDraweeHierarchy is one unbroken run in declaration order: 29 fields from 0x37f4
         * to 0x3810, a span of 0x1c = 28.
         */
        public static final int GenericDraweeHierarchy_actualImageScaleType = 0x000037f4;
        public static final int GenericDraweeHierarchy_backgroundImage = 0x000037f5;
        public static final int GenericDraweeHierarchy_fadeDuration = 0x000037f6;
        public static final int GenericDraweeHierarchy_failureImage = 0x000037f7;
        public static final int GenericDraweeHierarchy_failureImageScaleType = 0x000037f8;
        public static final int GenericDraweeHierarchy_overlayImage = 0x000037f9;
        public static final int GenericDraweeHierarchy_placeholderImage = 0x000037fa;
        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 0x000037fb;
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 0x000037fc;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 0x000037fd;
        public static final int GenericDraweeHierarchy_progressBarImage = 0x000037fe;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 0x000037ff;
        public static final int GenericDraweeHierarchy_retryImage = 0x00003800;
        public static final int GenericDraweeHierarchy_retryImageScaleType = 0x00003801;
        public static final int GenericDraweeHierarchy_roundAsCircle = 0x00003802;
        public static final int GenericDraweeHierarchy_roundBottomEnd = 0x00003803;
        public static final int GenericDraweeHierarchy_roundBottomLeft = 0x00003804;
        public static final int GenericDraweeHierarchy_roundBottomRight = 0x00003805;
        public static final int GenericDraweeHierarchy_roundBottomStart = 0x00003806;
        public static final int GenericDraweeHierarchy_roundTopEnd = 0x00003807;
        public static final int GenericDraweeHierarchy_roundTopLeft = 0x00003808;
        public static final int GenericDraweeHierarchy_roundTopRight = 0x00003809;
        public static final int GenericDraweeHierarchy_roundTopStart = 0x0000380a;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 0x0000380b;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 0x0000380c;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 0x0000380d;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 0x0000380e;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 0x0000380f;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 0x00003810;
        public static final int GifTextureView_gifSource = 0x00003811;
        public static final int GifTextureView_isOpaque = 0x00003812;
        public static final int GifView_freezesAnimation = 0x00003813;
        /**
         * GradientColorItem is declared before GradientColor but numbered after it, at 0x3820 and
         * 0x3821. That follows GradientColor's highest value, endY at 0x381f.
         */
        public static final int GradientColorItem_android_color = 0x00003820;
        public static final int GradientColorItem_android_offset = 0x00003821;
        /**
         * GradientColor values are scattered relative to name order. startColor is 0x3814,
         * endColor 0x3815, type 0x3816, then centerX, centerY, gradientRadius and tileMode, and
         * finally startX, startY, endX and endY at 0x381c to 0x381f.
         */
        public static final int GradientColor_android_centerColor = 0x0000381b;
        public static final int GradientColor_android_centerX = 0x00003817;
        public static final int GradientColor_android_centerY = 0x00003818;
        public static final int GradientColor_android_endColor = 0x00003815;
        public static final int GradientColor_android_endX = 0x0000381e;
        public static final int GradientColor_android_endY = 0x0000381f;
        public static final int GradientColor_android_gradientRadius = 0x00003819;
        public static final int GradientColor_android_startColor = 0x00003814;
        public static final int GradientColor_android_startX = 0x0000381c;
        public static final int GradientColor_android_startY = 0x0000381d;
        public static final int GradientColor_android_tileMode = 0x0000381a;
        public static final int GradientColor_android_type = 0x00003816;
        public static final int GridLayout_alignmentMode = 0x00003822;
        public static final int GridLayout_columnCount = 0x00003823;
        public static final int GridLayout_columnOrderPreserved = 0x00003824;
        public static final int GridLayout_orientation = 0x00003825;
        public static final int GridLayout_rowCount = 0x00003826;
        public static final int GridLayout_rowOrderPreserved = 0x00003827;
        public static final int GridLayout_useDefaultMargins = 0x00003828;
        /**
         * GridLayout_Layout starts at android_layout_width (0x3829), which is declared below
         * height (0x382a). The margins run margin 0x382b, Left 0x382c, Top 0x382d, Right 0x382e,
         * Bottom 0x382f, which is not their alphabetical order.
         */
        public static final int GridLayout_Layout_android_layout_height = 0x0000382a;
        public static final int GridLayout_Layout_android_layout_margin = 0x0000382b;
        public static final int GridLayout_Layout_android_layout_marginBottom = 0x0000382f;
        public static final int GridLayout_Layout_android_layout_marginLeft = 0x0000382c;
        public static final int GridLayout_Layout_android_layout_marginRight = 0x0000382e;
        public static final int GridLayout_Layout_android_layout_marginTop = 0x0000382d;
        public static final int GridLayout_Layout_android_layout_width = 0x00003829;
        /**
         * The unprefixed layout_ entries of GridLayout_Layout continue in name order from 0x3830
         * to 0x3836, after the last android_ margin.
         */
        public static final int GridLayout_Layout_layout_column = 0x00003830;
        public static final int GridLayout_Layout_layout_columnSpan = 0x00003831;
        public static final int GridLayout_Layout_layout_columnWeight = 0x00003832;
        public static final int GridLayout_Layout_layout_gravity = 0x00003833;
        public static final int GridLayout_Layout_layout_row = 0x00003834;
        public static final int GridLayout_Layout_layout_rowSpan = 0x00003835;
        public static final int GridLayout_Layout_layout_rowWeight = 0x00003836;
        /**
         * HoloCircularProgressBar runs in declaration order from 0x3837 to 0x383e, with its single
         * android_ entry first.
         */
        public static final int HoloCircularProgressBar_android_gravity = 0x00003837;
        public static final int HoloCircularProgressBar_marker_progress = 0x00003838;
        public static final int HoloCircularProgressBar_marker_visible = 0x00003839;
        public static final int HoloCircularProgressBar_progress = 0x0000383a;
        public static final int HoloCircularProgressBar_progress_background_color = 0x0000383b;
        public static final int HoloCircularProgressBar_progress_color = 0x0000383c;
        public static final int HoloCircularProgressBar_stroke_width = 0x0000383d;
        public static final int HoloCircularProgressBar_thumb_visible = 0x0000383e;
        public static final int ImageFilterView_altSrc = 0x0000383f;
        public static final int ImageFilterView_blendSrc = 0x00003840;
        public static final int ImageFilterView_brightness = 0x00003841;
        public static final int ImageFilterView_contrast = 0x00003842;
        public static final int ImageFilterView_crossfade = 0x00003843;
        public static final int ImageFilterView_imagePanX = 0x00003844;
        public static final int ImageFilterView_imagePanY = 0x00003845;
        public static final int ImageFilterView_imageRotate = 0x00003846;
        public static final int ImageFilterView_imageZoom = 0x00003847;
        public static final int ImageFilterView_overlay = 0x00003848;
        public static final int ImageFilterView_round = 0x00003849;
        public static final int ImageFilterView_roundPercent = 0x0000384a;
        public static final int ImageFilterView_saturation = 0x0000384b;
        public static final int ImageFilterView_warmth = 0x0000384c;
        public static final int ImageViewRadius_border_color = 0x0000384d;
        public static final int ImageViewRadius_border_width = 0x0000384e;
        public static final int ImageViewRadius_corner_bottom_left_radius = 0x0000384f;
        public static final int ImageViewRadius_corner_bottom_right_radius = 0x00003850;
        public static final int ImageViewRadius_corner_radius = 0x00003851;
        public static final int ImageViewRadius_corner_top_left_radius = 0x00003852;
        public static final int ImageViewRadius_corner_top_right_radius = 0x00003853;
        public static final int ImageViewRadius_inner_border_color = 0x00003854;
        public static final int ImageViewRadius_inner_border_width = 0x00003855;
        public static final int ImageViewRadius_is_circle = 0x00003856;
        public static final int ImageViewRadius_is_cover_src = 0x00003857;
        public static final int ImageViewRadius_iv_mask_color = 0x00003858;
        /**
         * ImgTextHBtn is one unbroken run in declaration order: 14 fields from 0x3859 to 0x3866, a
         * span of 13.
         */
        public static final int ImgTextHBtn_ImgTextHBtnBackGround = 0x00003859;
        public static final int ImgTextHBtn_ImgTextHBtnImage = 0x0000385a;
        public static final int ImgTextHBtn_ImgTextHBtnImgHeight = 0x0000385b;
        public static final int ImgTextHBtn_ImgTextHBtnImgRivCornerRadius = 0x0000385c;
        public static final int ImgTextHBtn_ImgTextHBtnImgRivCornerRadiusBottomLeft = 0x0000385d;
        public static final int ImgTextHBtn_ImgTextHBtnImgRivCornerRadiusBottomRigth = 0x0000385e;
        public static final int ImgTextHBtn_ImgTextHBtnImgRivCornerRadiusTopLeft = 0x0000385f;
        public static final int ImgTextHBtn_ImgTextHBtnImgRivCornerRadiusTopRigth = 0x00003860;
        public static final int ImgTextHBtn_ImgTextHBtnImgRivOval = 0x00003861;
        public static final int ImgTextHBtn_ImgTextHBtnImgWidth = 0x00003862;
        public static final int ImgTextHBtn_ImgTextHBtnPadding = 0x00003863;
        public static final int ImgTextHBtn_ImgTextHBtnPaddingBottom = 0x00003864;
        public static final int ImgTextHBtn_ImgTextHBtnPaddingLeft = 0x00003865;
        public static final int ImgTextHBtn_ImgTextHBtnPaddingRight = 0x00003866;
    }
}
