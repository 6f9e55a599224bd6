package info.valmelin.zssc;

/**
 * R2 is a final holder with no fields or methods of its own; everything lives in the nested
 * styleable class. Every field there is static final with a literal initializer, so it is a
 * compile-time constant. Java copies such values into each class that reads them when that class
 * is compiled. A changed number therefore reaches callers only after they are recompiled too.
 */
public final class R2 {
  /**
   * Each constant here is a distinct int, and the groups never overlap: 13730–13756, 13914–13974,
   * 13975–14082 and 14083–14204. Because they are constant expressions, any mix of them can serve
   * as case labels in one switch without a duplicate-label compile error. Reusing an existing
   * value would break that.
   */
  public static final class styleable {
    /**
     * Fields are declared in alphabetical order of name, but their values do not follow that
     * order. In this Constraint_ group android_orientation holds the lowest value, 13730, and
     * android_id the next, 13731, while android_alpha sits at 13743. Code must go by the constant,
     * never by where a name falls in the list.
     */
    public static final int Constraint_android_alpha = 13743;

    /**
     * This is the highest value in the Constraint_ group, 13756. The group is not contiguous:
     * 13732, 13744–13749 and 13755 have no constant in this class. Counting from 13730 does not
     * reach a named entry for every step.
     */
    public static final int Constraint_android_elevation = 13756;

    public static final int Constraint_android_id = 13731;

    public static final int Constraint_android_layout_height = 13734;

    public static final int Constraint_android_layout_marginBottom = 13738;

    /**
     * marginStart and marginEnd come after the rotations numerically (13753 and 13754), not next
     * to the other margins (13735–13738). The same holds in the ConstraintOverride_ and
     * ConstraintSet_ groups.
     */
    public static final int Constraint_android_layout_marginEnd = 13754;

    public static final int Constraint_android_layout_marginLeft = 13735;

    public static final int Constraint_android_layout_marginRight = 13737;

    public static final int Constraint_android_layout_marginStart = 13753;

    public static final int Constraint_android_layout_marginTop = 13736;

    public static final int Constraint_android_layout_width = 13733;

    public static final int Constraint_android_maxHeight = 13740;

    public static final int Constraint_android_maxWidth = 13739;

    public static final int Constraint_android_minHeight = 13742;

    public static final int Constraint_android_minWidth = 13741;

    public static final int Constraint_android_orientation = 13730;

    public static final int Constraint_android_rotation = 13750;

    public static final int Constraint_android_rotationX = 13751;

    public static final int Constraint_android_rotationY = 13752;

    /**
     * Numbering jumps to 13914 here, 158 above Constraint_android_elevation (13756). No constant
     * in this class uses 13757–13913. From this line to
     * ConstraintLayout_Layout_layout_wrapBehaviorInParent the values rise by one per name in
     * alphabetical order, 13914 to 13968.
     */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 13914;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf = 13915;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf = 13916;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 13917;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 13918;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 13919;

    public static final int ConstraintLayout_Layout_layout_constraintCircle = 13920;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 13921;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 13922;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 13923;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 13924;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 13925;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 13926;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 13927;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 13928;

    public static final int ConstraintLayout_Layout_layout_constraintHeight = 13929;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 13930;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 13931;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 13932;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 13933;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 13934;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 13935;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 13936;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 13937;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 13938;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 13939;

    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 13940;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 13941;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 13942;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 13943;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 13944;

    public static final int ConstraintLayout_Layout_layout_constraintTag = 13945;

    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 13946;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 13947;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 13948;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 13949;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 13950;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 13951;

    public static final int ConstraintLayout_Layout_layout_constraintWidth = 13952;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 13953;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 13954;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 13955;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 13956;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 13957;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 13958;

    public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 13959;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 13960;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 13961;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 13962;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 13963;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 13964;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 13965;

    public static final int ConstraintLayout_Layout_layout_marginBaseline = 13966;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 13967;

    public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 13968;

    /**
     * The ReactiveGuide_ and placeholder_ names carry on the same run, 13969–13974. There is no
     * break before ConstraintOverride_ starts at 13975, so only the name prefix, not a gap in the
     * numbers, shows where one group ends.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 13969;

    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 13970;

    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 13971;

    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 13972;

    public static final int ConstraintLayout_placeholder_content = 13973;

    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 13974;

    /**
     * ConstraintOverride_ starts at 13975 with android_orientation, then android_id (13976) and
     * android_visibility (13977). Its android_ block runs without holes up to android_elevation at
     * 14001. As in the Constraint_ group, this block is ordered by value, not by name.
     */
    public static final int ConstraintOverride_android_alpha = 13988;

    public static final int ConstraintOverride_android_elevation = 14001;

    public static final int ConstraintOverride_android_id = 13976;

    public static final int ConstraintOverride_android_layout_height = 13979;

    public static final int ConstraintOverride_android_layout_marginBottom = 13983;

    public static final int ConstraintOverride_android_layout_marginEnd = 13999;

    public static final int ConstraintOverride_android_layout_marginLeft = 13980;

    public static final int ConstraintOverride_android_layout_marginRight = 13982;

    public static final int ConstraintOverride_android_layout_marginStart = 13998;

    public static final int ConstraintOverride_android_layout_marginTop = 13981;

    public static final int ConstraintOverride_android_layout_width = 13978;

    public static final int ConstraintOverride_android_maxHeight = 13985;

    public static final int ConstraintOverride_android_maxWidth = 13984;

    public static final int ConstraintOverride_android_minHeight = 13987;

    public static final int ConstraintOverride_android_minWidth = 13986;

    public static final int ConstraintOverride_android_orientation = 13975;

    public static final int ConstraintOverride_android_rotation = 13995;

    public static final int ConstraintOverride_android_rotationX = 13996;

    public static final int ConstraintOverride_android_rotationY = 13997;

    public static final int ConstraintOverride_android_scaleX = 13993;

    public static final int ConstraintOverride_android_scaleY = 13994;

    public static final int ConstraintOverride_android_transformPivotX = 13989;

    public static final int ConstraintOverride_android_transformPivotY = 13990;

    public static final int ConstraintOverride_android_translationX = 13991;

    public static final int ConstraintOverride_android_translationY = 13992;

    public static final int ConstraintOverride_android_translationZ = 14000;

    /**
     * At 13977 this sits right after android_id. In the Constraint_ group the matching position,
     * 13732 between android_id and android_layout_width, has no constant.
     */
    public static final int ConstraintOverride_android_visibility = 13977;

    /**
     * From here to ConstraintOverride_visibilityMode the values follow alphabetical order of name,
     * one apart, 14002 to 14082. Adding a name in the middle of this run would shift every later
     * value by one.
     */
    public static final int ConstraintOverride_animateCircleAngleTo = 14002;

    public static final int ConstraintOverride_animateRelativeTo = 14003;

    public static final int ConstraintOverride_barrierAllowsGoneWidgets = 14004;

    public static final int ConstraintOverride_barrierDirection = 14005;

    public static final int ConstraintOverride_barrierMargin = 14006;

    public static final int ConstraintOverride_chainUseRtl = 14007;

    public static final int ConstraintOverride_constraint_referenced_ids = 14008;

    public static final int ConstraintOverride_drawPath = 14009;

    public static final int ConstraintOverride_flow_firstHorizontalBias = 14010;

    public static final int ConstraintOverride_flow_firstHorizontalStyle = 14011;

    public static final int ConstraintOverride_flow_firstVerticalBias = 14012;

    public static final int ConstraintOverride_flow_firstVerticalStyle = 14013;

    public static final int ConstraintOverride_flow_horizontalAlign = 14014;

    public static final int ConstraintOverride_flow_horizontalBias = 14015;

    public static final int ConstraintOverride_flow_horizontalGap = 14016;

    public static final int ConstraintOverride_flow_horizontalStyle = 14017;

    public static final int ConstraintOverride_flow_lastHorizontalBias = 14018;

    public static final int ConstraintOverride_flow_lastHorizontalStyle = 14019;

    public static final int ConstraintOverride_flow_lastVerticalBias = 14020;

    public static final int ConstraintOverride_flow_lastVerticalStyle = 14021;

    public static final int ConstraintOverride_flow_maxElementsWrap = 14022;

    public static final int ConstraintOverride_flow_verticalAlign = 14023;

    public static final int ConstraintOverride_flow_verticalBias = 14024;

    public static final int ConstraintOverride_flow_verticalGap = 14025;

    public static final int ConstraintOverride_flow_verticalStyle = 14026;

    public static final int ConstraintOverride_flow_wrapMode = 14027;

    public static final int ConstraintOverride_guidelineUseRtl = 14028;

    public static final int ConstraintOverride_layout_constrainedHeight = 14029;

    public static final int ConstraintOverride_layout_constrainedWidth = 14030;

    public static final int ConstraintOverride_layout_constraintBaseline_creator = 14031;

    public static final int ConstraintOverride_layout_constraintBottom_creator = 14032;

    public static final int ConstraintOverride_layout_constraintCircleAngle = 14033;

    public static final int ConstraintOverride_layout_constraintCircleRadius = 14034;

    public static final int ConstraintOverride_layout_constraintDimensionRatio = 14035;

    public static final int ConstraintOverride_layout_constraintGuide_begin = 14036;

    public static final int ConstraintOverride_layout_constraintGuide_end = 14037;

    public static final int ConstraintOverride_layout_constraintGuide_percent = 14038;

    /**
     * ConstraintOverride_ has plain layout_constraintHeight and layout_constraintWidth entries
     * (14039, 14054). ConstraintSet_ has only their _default/_max/_min/_percent forms. So the same
     * suffix does not sit at the same offset in the two groups.
     */
    public static final int ConstraintOverride_layout_constraintHeight = 14039;

    public static final int ConstraintOverride_layout_constraintHeight_default = 14040;

    public static final int ConstraintOverride_layout_constraintHeight_max = 14041;

    public static final int ConstraintOverride_layout_constraintHeight_min = 14042;

    public static final int ConstraintOverride_layout_constraintHeight_percent = 14043;

    public static final int ConstraintOverride_layout_constraintHorizontal_bias = 14044;

    public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 14045;

    public static final int ConstraintOverride_layout_constraintHorizontal_weight = 14046;

    public static final int ConstraintOverride_layout_constraintLeft_creator = 14047;

    public static final int ConstraintOverride_layout_constraintRight_creator = 14048;

    public static final int ConstraintOverride_layout_constraintTag = 14049;

    public static final int ConstraintOverride_layout_constraintTop_creator = 14050;

    public static final int ConstraintOverride_layout_constraintVertical_bias = 14051;

    public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 14052;

    public static final int ConstraintOverride_layout_constraintVertical_weight = 14053;

    public static final int ConstraintOverride_layout_constraintWidth = 14054;

    public static final int ConstraintOverride_layout_constraintWidth_default = 14055;

    public static final int ConstraintOverride_layout_constraintWidth_max = 14056;

    public static final int ConstraintOverride_layout_constraintWidth_min = 14057;

    public static final int ConstraintOverride_layout_constraintWidth_percent = 14058;

    public static final int ConstraintOverride_layout_editor_absoluteX = 14059;

    public static final int ConstraintOverride_layout_editor_absoluteY = 14060;

    public static final int ConstraintOverride_layout_goneMarginBaseline = 14061;

    public static final int ConstraintOverride_layout_goneMarginBottom = 14062;

    public static final int ConstraintOverride_layout_goneMarginEnd = 14063;

    public static final int ConstraintOverride_layout_goneMarginLeft = 14064;

    public static final int ConstraintOverride_layout_goneMarginRight = 14065;

    public static final int ConstraintOverride_layout_goneMarginStart = 14066;

    public static final int ConstraintOverride_layout_goneMarginTop = 14067;

    public static final int ConstraintOverride_layout_marginBaseline = 14068;

    public static final int ConstraintOverride_layout_wrapBehaviorInParent = 14069;

    public static final int ConstraintOverride_motionProgress = 14070;

    public static final int ConstraintOverride_motionStagger = 14071;

    public static final int ConstraintOverride_motionTarget = 14072;

    public static final int ConstraintOverride_pathMotionArc = 14073;

    public static final int ConstraintOverride_pivotAnchor = 14074;

    public static final int ConstraintOverride_polarRelativeTo = 14075;

    public static final int ConstraintOverride_quantizeMotionInterpolator = 14076;

    public static final int ConstraintOverride_quantizeMotionPhase = 14077;

    public static final int ConstraintOverride_quantizeMotionSteps = 14078;

    public static final int ConstraintOverride_transformPivotTarget = 14079;

    public static final int ConstraintOverride_transitionEasing = 14080;

    public static final int ConstraintOverride_transitionPathRotate = 14081;

    public static final int ConstraintOverride_visibilityMode = 14082;

    /**
     * ConstraintSet_ starts at 14083 with android_orientation, 108 above ConstraintOverride_'s
     * first value (13975). Offsets within a group are not shared between groups. For example,
     * android_alpha is 14098 here, 15 past the start, but 13988 in ConstraintOverride_, 13 past
     * its start.
     */
    public static final int ConstraintSet_android_alpha = 14098;

    public static final int ConstraintSet_android_elevation = 14111;

    public static final int ConstraintSet_android_id = 14084;

    public static final int ConstraintSet_android_layout_height = 14087;

    public static final int ConstraintSet_android_layout_marginBottom = 14091;

    public static final int ConstraintSet_android_layout_marginEnd = 14109;

    public static final int ConstraintSet_android_layout_marginLeft = 14088;

    public static final int ConstraintSet_android_layout_marginRight = 14090;

    public static final int ConstraintSet_android_layout_marginStart = 14108;

    public static final int ConstraintSet_android_layout_marginTop = 14089;

    public static final int ConstraintSet_android_layout_width = 14086;

    public static final int ConstraintSet_android_maxHeight = 14093;

    public static final int ConstraintSet_android_maxWidth = 14092;

    public static final int ConstraintSet_android_minHeight = 14095;

    public static final int ConstraintSet_android_minWidth = 14094;

    public static final int ConstraintSet_android_orientation = 14083;

    /**
     * Only ConstraintSet_ has android_pivotX and android_pivotY (14096, 14097) in its android_
     * block. That is why every later android_ entry here sits two further from the group start
     * than its ConstraintOverride_ counterpart. For example, android_elevation is 14111, 28 past
     * 14083, against 14001, 26 past 13975.
     */
    public static final int ConstraintSet_android_pivotX = 14096;

    public static final int ConstraintSet_android_pivotY = 14097;

    public static final int ConstraintSet_android_rotation = 14105;

    public static final int ConstraintSet_android_rotationX = 14106;

    public static final int ConstraintSet_android_rotationY = 14107;

    public static final int ConstraintSet_android_scaleX = 14103;

    public static final int ConstraintSet_android_scaleY = 14104;

    public static final int ConstraintSet_android_transformPivotX = 14099;

    public static final int ConstraintSet_android_transformPivotY = 14100;

    public static final int ConstraintSet_android_translationX = 14101;

    public static final int ConstraintSet_android_translationY = 14102;

    public static final int ConstraintSet_android_translationZ = 14110;

    public static final int ConstraintSet_android_visibility = 14085;

    /**
     * From here to ConstraintSet_transitionPathRotate the values follow alphabetical order of
     * name, one apart, 14112 to 14204. This is the highest value in the class.
     */
    public static final int ConstraintSet_animateCircleAngleTo = 14112;

    public static final int ConstraintSet_animateRelativeTo = 14113;

    public static final int ConstraintSet_barrierAllowsGoneWidgets = 14114;

    public static final int ConstraintSet_barrierDirection = 14115;

    public static final int ConstraintSet_barrierMargin = 14116;

    public static final int ConstraintSet_chainUseRtl = 14117;

    /**
     * constraintRotate, constraint_referenced_tags and deriveConstraintsFrom appear only in this
     * group. Names shared with ConstraintOverride_ therefore drift further apart in offset as the
     * list goes on.
     */
    public static final int ConstraintSet_constraintRotate = 14118;

    public static final int ConstraintSet_constraint_referenced_ids = 14119;

    public static final int ConstraintSet_constraint_referenced_tags = 14120;

    public static final int ConstraintSet_deriveConstraintsFrom = 14121;

    public static final int ConstraintSet_drawPath = 14122;

    public static final int ConstraintSet_flow_firstHorizontalBias = 14123;

    public static final int ConstraintSet_flow_firstHorizontalStyle = 14124;

    public static final int ConstraintSet_flow_firstVerticalBias = 14125;

    public static final int ConstraintSet_flow_firstVerticalStyle = 14126;

    public static final int ConstraintSet_flow_horizontalAlign = 14127;

    public static final int ConstraintSet_flow_horizontalBias = 14128;

    public static final int ConstraintSet_flow_horizontalGap = 14129;

    public static final int ConstraintSet_flow_horizontalStyle = 14130;

    public static final int ConstraintSet_flow_lastHorizontalBias = 14131;

    public static final int ConstraintSet_flow_lastHorizontalStyle = 14132;

    public static final int ConstraintSet_flow_lastVerticalBias = 14133;

    public static final int ConstraintSet_flow_lastVerticalStyle = 14134;

    public static final int ConstraintSet_flow_maxElementsWrap = 14135;

    public static final int ConstraintSet_flow_verticalAlign = 14136;

    public static final int ConstraintSet_flow_verticalBias = 14137;

    public static final int ConstraintSet_flow_verticalGap = 14138;

    public static final int ConstraintSet_flow_verticalStyle = 14139;

    public static final int ConstraintSet_flow_wrapMode = 14140;

    public static final int ConstraintSet_guidelineUseRtl = 14141;

    public static final int ConstraintSet_layout_constrainedHeight = 14142;

    public static final int ConstraintSet_layout_constrainedWidth = 14143;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 14144;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 14145;

    public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 14146;

    public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 14147;

    public static final int ConstraintSet_layout_constraintBottom_creator = 14148;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 14149;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 14150;

    public static final int ConstraintSet_layout_constraintCircle = 14151;

    public static final int ConstraintSet_layout_constraintCircleAngle = 14152;

    public static final int ConstraintSet_layout_constraintCircleRadius = 14153;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 14154;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 14155;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 14156;

    public static final int ConstraintSet_layout_constraintGuide_begin = 14157;

    public static final int ConstraintSet_layout_constraintGuide_end = 14158;

    public static final int ConstraintSet_layout_constraintGuide_percent = 14159;

    public static final int ConstraintSet_layout_constraintHeight_default = 14160;

    public static final int ConstraintSet_layout_constraintHeight_max = 14161;

    public static final int ConstraintSet_layout_constraintHeight_min = 14162;

    public static final int ConstraintSet_layout_constraintHeight_percent = 14163;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 14164;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 14165;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 14166;

    public static final int ConstraintSet_layout_constraintLeft_creator = 14167;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 14168;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 14169;

    public static final int ConstraintSet_layout_constraintRight_creator = 14170;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 14171;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 14172;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 14173;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 14174;

    public static final int ConstraintSet_layout_constraintTag = 14175;

    public static final int ConstraintSet_layout_constraintTop_creator = 14176;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 14177;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 14178;

    public static final int ConstraintSet_layout_constraintVertical_bias = 14179;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 14180;

    public static final int ConstraintSet_layout_constraintVertical_weight = 14181;

    public static final int ConstraintSet_layout_constraintWidth_default = 14182;

    public static final int ConstraintSet_layout_constraintWidth_max = 14183;

    public static final int ConstraintSet_layout_constraintWidth_min = 14184;

    public static final int ConstraintSet_layout_constraintWidth_percent = 14185;

    public static final int ConstraintSet_layout_editor_absoluteX = 14186;

    public static final int ConstraintSet_layout_editor_absoluteY = 14187;

    public static final int ConstraintSet_layout_goneMarginBaseline = 14188;

    public static final int ConstraintSet_layout_goneMarginBottom = 14189;

    public static final int ConstraintSet_layout_goneMarginEnd = 14190;

    public static final int ConstraintSet_layout_goneMarginLeft = 14191;

    public static final int ConstraintSet_layout_goneMarginRight = 14192;

    public static final int ConstraintSet_layout_goneMarginStart = 14193;

    public static final int ConstraintSet_layout_goneMarginTop = 14194;

    public static final int ConstraintSet_layout_marginBaseline = 14195;

    public static final int ConstraintSet_layout_wrapBehaviorInParent = 14196;

    public static final int ConstraintSet_motionProgress = 14197;

    public static final int ConstraintSet_motionStagger = 14198;

    public static final int ConstraintSet_pathMotionArc = 14199;

    public static final int ConstraintSet_pivotAnchor = 14200;

    public static final int ConstraintSet_polarRelativeTo = 14201;

    public static final int ConstraintSet_quantizeMotionSteps = 14202;

    public static final int ConstraintSet_transitionEasing = 14203;

    public static final int ConstraintSet_transitionPathRotate = 14204;

    /**
     * A value is meaningful only together with its group prefix. The same attribute name gets a
     * different number in each group: elevation is 0x37ac under DrawerLayout, 0x37b0 under
     * ExtendedFloatingActionButton and 0x37bb under FloatingActionButton. Because the fields are
     * constant expressions, they can appear in annotation values and switch case labels. All
     * values listed here are distinct, so case labels built from them never collide.
     */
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

    /**
     * Every field is a static final int with a constant initializer, so each one is a compile-time
     * constant. javac copies the number into any class that reads it, and the field itself is not
     * read at run time. Changing a value here has no effect on callers that are already compiled
     * until they are rebuilt. Because they are constants, the fields can also be used as
     * annotation values and switch case labels. No two fields in this class share a value.
     */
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

  /**
   * These constant expressions can serve as switch case labels and annotation arguments. Two equal
   * values in one switch would not compile. Every value shown is distinct, so keep any new entry
   * distinct too.
   */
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

    /**
     * Each field is one int id, and no two fields share a value. That uniqueness matters wherever
     * several of these ids meet in one switch, since two case labels with the same value are a
     * compile error. It also matters in any map keyed by id, where a repeated number would
     * silently replace the earlier entry. New fields must take a number that no other field in
     * this class uses.
     */
  public static final class style {
        /**
         * The numbers mostly rise by one from field to field, starting at 12412, but they are not
         * contiguous and do not always follow the order of declaration. Never compute one id from
         * another by adding an offset. For example, 12412 + 50 gives 12462, and no field here
         * holds that value.
         */
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 12412;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 12413;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 12414;
        public static final int Base_Widget_AppCompat_EditText = 12415;
        public static final int Base_Widget_AppCompat_ImageButton = 12416;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 12417;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 12418;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 12419;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 12420;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 12421;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 12422;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 12423;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 12424;
        public static final int Base_Widget_AppCompat_ListMenuView = 12425;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 12426;
        public static final int Base_Widget_AppCompat_ListView = 12427;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 12428;
        public static final int Base_Widget_AppCompat_ListView_Menu = 12429;
        public static final int Base_Widget_AppCompat_PopupMenu = 12430;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 12431;
        public static final int Base_Widget_AppCompat_PopupWindow = 12432;
        public static final int Base_Widget_AppCompat_ProgressBar = 12433;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 12434;
        public static final int Base_Widget_AppCompat_RatingBar = 12435;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 12436;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 12437;
        public static final int Base_Widget_AppCompat_SearchView = 12438;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 12439;
        public static final int Base_Widget_AppCompat_SeekBar = 12440;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 12441;
        public static final int Base_Widget_AppCompat_Spinner = 12442;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 12443;
        public static final int Base_Widget_AppCompat_TextView = 12444;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 12445;
        public static final int Base_Widget_AppCompat_Toolbar = 12446;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 12447;
        public static final int Base_Widget_Design_TabLayout = 12448;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 12449;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 12450;
        public static final int Base_Widget_MaterialComponents_Chip = 12451;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 12452;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 12453;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 12454;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 12455;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 12456;
        public static final int Base_Widget_MaterialComponents_Slider = 12457;
        public static final int Base_Widget_MaterialComponents_Snackbar = 12458;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 12459;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 12460;
        /**
         * The next field is 12463, not 12462, so the sequence skips one number here. Any loop or
         * range check over this block that assumes every value between the lowest and highest id
         * exists will hit that hole.
         */
        public static final int Base_Widget_MaterialComponents_TextView = 12461;
        public static final int BottomPopupDialogAnimation = 12463;
        public static final int ButtonOnTheRightRadioButton = 12464;
        public static final int CardView = 12465;
        public static final int CardView_Dark = 12466;
        public static final int CardView_Light = 12467;
        public static final int ChatDetailArrow = 12468;
        public static final int ChatDetailItem = 12469;
        public static final int ChatDetailItemContent = 12470;
        public static final int ChatDetailItemHit = 12471;
        public static final int Daren_Theme = 12472;
        /**
         * These fields are listed before Dialog_NoTitle, yet their values (12474 to 12478) are
         * higher than its 12473. Declaration order therefore does not match numeric order. Code
         * that needs these ids sorted must sort by value, not rely on how the fields appear in the
         * source.
         */
        public static final int DialogXCompatThemeDark = 12474;
        public static final int DialogXCompatThemeLight = 12475;
        public static final int DialogXFloatingWindow = 12476;
        public static final int DialogXFragmentTheme = 12477;
        public static final int DialogXNoAnimation = 12478;
        /**
         * This field is declared after the DialogX fields but holds the lower number 12473. Moving
         * it in the source does not change its value, and its value does not depend on where it
         * sits.
         */
        public static final int Dialog_NoTitle = 12473;
        public static final int DividingLineBig = 12479;
        public static final int DividingLineSmall = 12480;
        public static final int EasyPermissions = 12481;
        public static final int EasyPermissions_Transparent = 12482;
        public static final int EditText_Size_Color = 12483;
        public static final int EmptyTheme = 12484;
        public static final int ImageActionButton = 12485;
        public static final int ImagePickerTheme = 12486;
        public static final int ImagePickerThemeFullScreen = 12487;
        public static final int JPushTheme = 12488;
        public static final int LocationProgressStyle = 12489;
        public static final int MMFontTitleInList = 12490;
        public static final int MMListItem = 12491;
        public static final int MaterialAlertDialog_MaterialComponents = 12492;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 12493;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 12494;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 12495;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 12496;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 12497;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 12498;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 12499;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 12500;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 12501;
        public static final int MyDialogStyle = 12502;
        public static final int MyDialog_style_hpm = 12503;
        public static final int MyRadioBtn = 12504;
        public static final int Permission = 12505;
        public static final int Permission_MatchParent = 12506;
        public static final int Permission_Theme = 12507;
        public static final int Permission_Theme_Activity = 12508;
        public static final int Permission_Theme_Activity_Transparent = 12509;
        public static final int Permission_Theme_Dialog = 12510;
        public static final int Permission_Theme_Dialog_Wait = 12511;
        public static final int Permission_Widget = 12512;
        public static final int Permission_Widget_Progress = 12513;
        public static final int Permission_Widget_Progress_Wait = 12514;
        public static final int Permission_WrapContent = 12515;
        public static final int Platform_AppCompat = 12516;
        public static final int Platform_AppCompat_Light = 12517;
        public static final int Platform_MaterialComponents = 12518;
        public static final int Platform_MaterialComponents_Dialog = 12519;
        public static final int Platform_MaterialComponents_Light = 12520;
        public static final int Platform_MaterialComponents_Light_Dialog = 12521;
        public static final int Platform_ThemeOverlay_AppCompat = 12522;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 12523;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 12524;
        public static final int Platform_V21_AppCompat = 12525;
        public static final int Platform_V21_AppCompat_Light = 12526;
        public static final int Platform_V25_AppCompat = 12527;
        public static final int Platform_V25_AppCompat_Light = 12528;
        public static final int Platform_Widget_AppCompat_Spinner = 12529;
        public static final int RGAnimationMenu = 12530;
        public static final int RatingBar = 12531;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 12532;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 12533;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 12534;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 12535;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 12536;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 12537;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 12538;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 12539;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 12540;
        /**
         * This field has the value 12546, while the five Search_DropDown fields below it hold
         * 12541 to 12545. That is another place where reading the fields top to bottom does not
         * give ascending ids.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 12546;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 12541;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 12542;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 12543;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 12544;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 12545;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 12547;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 12548;
        public static final int SettingItemStyle = 12549;
        public static final int ShapeAppearance_MaterialComponents = 12550;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 12551;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 12552;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 12553;
        public static final int ShapeAppearance_MaterialComponents_Test = 12554;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 12555;
        /**
         * The overlay fields start at 12556, right after
         * ShapeAppearance_MaterialComponents_Tooltip at 12555. Here the declaration order and
         * numeric order agree again, so the mismatches elsewhere are local and not a consistent
         * pattern to rely on.
         */
        public static final int ShapeAppearanceOverlay = 12556;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 12557;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 12558;
        public static final int ShapeAppearanceOverlay_Cut = 12559;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 12560;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 12561;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 12562;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 12563;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 12564;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 12565;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 12566;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 12567;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 12568;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 12569;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 12570;
        public static final int SmartRefreshStyle = 12571;
        public static final int SuperCheckboxTheme = 12572;
        public static final int SwipeBackLayout = 12573;
        /**
         * Test_ fields hold 12574 to 12578 and appear before the TestStyle and TestTheme fields at
         * 12579 to 12584. Names that differ only in an underscore can land in either order, so
         * search by full name, not by an assumed position.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 12574;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 12575;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 12576;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 12577;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 12578;
        public static final int TestStyleWithLineHeight = 12579;
        public static final int TestStyleWithLineHeightAppearance = 12580;
        public static final int TestStyleWithThemeLineHeightAttribute = 12581;
        public static final int TestStyleWithoutLineHeight = 12582;
        public static final int TestThemeWithLineHeight = 12583;
        public static final int TestThemeWithLineHeightDisabled = 12584;
        public static final int TextAppearance_AppCompat = 12585;
        public static final int TextAppearance_AppCompat_Body1 = 12586;
        public static final int TextAppearance_AppCompat_Body2 = 12587;
        public static final int TextAppearance_AppCompat_Button = 12588;
        public static final int TextAppearance_AppCompat_Caption = 12589;
        public static final int TextAppearance_AppCompat_Display1 = 12590;
        public static final int TextAppearance_AppCompat_Display2 = 12591;
        public static final int TextAppearance_AppCompat_Display3 = 12592;
        public static final int TextAppearance_AppCompat_Display4 = 12593;
        public static final int TextAppearance_AppCompat_Headline = 12594;
        public static final int TextAppearance_AppCompat_Inverse = 12595;
        public static final int TextAppearance_AppCompat_Large = 12596;
        public static final int TextAppearance_AppCompat_Large_Inverse = 12597;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 12598;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 12599;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 12600;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 12601;
        public static final int TextAppearance_AppCompat_Medium = 12602;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 12603;
        public static final int TextAppearance_AppCompat_Menu = 12604;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 12605;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 12606;
        public static final int TextAppearance_AppCompat_Small = 12607;
        public static final int TextAppearance_AppCompat_Small_Inverse = 12608;
        public static final int TextAppearance_AppCompat_Subhead = 12609;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 12610;
        public static final int TextAppearance_AppCompat_Title = 12611;
        public static final int TextAppearance_AppCompat_Title_Inverse = 12612;
        public static final int TextAppearance_AppCompat_Tooltip = 12613;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 12614;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 12615;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 12616;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 12617;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 12618;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 12619;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 12620;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 12621;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 12622;
        public static final int TextAppearance_AppCompat_Widget_Button = 12623;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 12624;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 12625;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 12626;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 12627;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 12628;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 12629;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 12630;
        public static final int TextAppearance_AppCompat_Widget_Switch = 12631;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 12632;
        public static final int TextAppearance_Compat_Notification = 12633;
        public static final int TextAppearance_Compat_Notification_Info = 12634;
        public static final int TextAppearance_Compat_Notification_Info_Media = 12635;
        public static final int TextAppearance_Compat_Notification_Line2 = 12636;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 12637;
        public static final int TextAppearance_Compat_Notification_Media = 12638;
        public static final int TextAppearance_Compat_Notification_Time = 12639;
        public static final int TextAppearance_Compat_Notification_Time_Media = 12640;
        public static final int TextAppearance_Compat_Notification_Title = 12641;
        public static final int TextAppearance_Compat_Notification_Title_Media = 12642;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 12643;
        public static final int TextAppearance_Design_Counter = 12644;
        public static final int TextAppearance_Design_Counter_Overflow = 12645;
        public static final int TextAppearance_Design_Error = 12646;
        public static final int TextAppearance_Design_HelperText = 12647;
        public static final int TextAppearance_Design_Hint = 12648;
        public static final int TextAppearance_Design_Placeholder = 12649;
        public static final int TextAppearance_Design_Prefix = 12650;
        public static final int TextAppearance_Design_Snackbar_Message = 12651;
        public static final int TextAppearance_Design_Suffix = 12652;
        public static final int TextAppearance_Design_Tab = 12653;
        public static final int TextAppearance_MaterialComponents_Badge = 12654;
        public static final int TextAppearance_MaterialComponents_Body1 = 12655;
        public static final int TextAppearance_MaterialComponents_Body2 = 12656;
        public static final int TextAppearance_MaterialComponents_Button = 12657;
        public static final int TextAppearance_MaterialComponents_Caption = 12658;
        public static final int TextAppearance_MaterialComponents_Chip = 12659;
        public static final int TextAppearance_MaterialComponents_Headline1 = 12660;
        public static final int TextAppearance_MaterialComponents_Headline2 = 12661;
        public static final int TextAppearance_MaterialComponents_Headline3 = 12662;
        public static final int TextAppearance_MaterialComponents_Headline4 = 12663;
        public static final int TextAppearance_MaterialComponents_Headline5 = 12664;
        public static final int TextAppearance_MaterialComponents_Headline6 = 12665;
        public static final int TextAppearance_MaterialComponents_Overline = 12666;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 12667;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 12668;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 12669;
        public static final int TextAppearance_MaterialComponents_Tooltip = 12670;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 12671;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 12672;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 12673;
        public static final int TextView_grey400 = 12674;
        public static final int TextView_grey800 = 12675;
        public static final int TextView_m_w_grey600_minH40_cV_marginL16 = 12676;
        public static final int TextView_w_w_grey800 = 12677;
        public static final int TextView_w_w_grey800_marginL16 = 12678;
        /**
         * This is the last id in the run that starts at 12412. The next value in use is 12758, so
         * nothing between 12680 and 12757 is defined in this class. A range test such as "id
         * between 12412 and 12806" accepts many numbers that match no field.
         */
        public static final int TextView_w_w_grey800_marginL4 = 12679;
        /**
         * This field sits first in its group but holds the highest value in the class, 12806. The
         * ThemeOverlay_ fields below it hold 12758 to 12791, and nothing from 12792 to 12805 is
         * defined. Do not take the first or last declared field as the minimum or maximum id;
         * 12412 and 12806 are the actual bounds here.
         */
        public static final int ThemeOverlayColorAccentRed = 12806;
        /**
         * From here to the end of the class, each field is exactly one higher than the one above
         * it, from 12758 to 12791. Adding a field inside this run with a new number breaks that
         * step of one, and reusing a number already in the run breaks uniqueness.
         */
        public static final int ThemeOverlay_AppCompat = 12758;
        public static final int ThemeOverlay_AppCompat_ActionBar = 12759;
        public static final int ThemeOverlay_AppCompat_Dark = 12760;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 12761;
        public static final int ThemeOverlay_AppCompat_DayNight = 12762;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 12763;
        public static final int ThemeOverlay_AppCompat_Dialog = 12764;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 12765;
        public static final int ThemeOverlay_AppCompat_Light = 12766;
        public static final int ThemeOverlay_Design_TextInputEditText = 12767;
        public static final int ThemeOverlay_MaterialComponents = 12768;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 12769;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 12770;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 12771;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 12772;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 12773;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 12774;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 12775;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 12776;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 12777;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 12778;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 12779;
        public static final int ThemeOverlay_MaterialComponents_Dark = 12780;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 12781;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 12782;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 12783;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 12784;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 12785;
        public static final int ThemeOverlay_MaterialComponents_Light = 12786;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 12787;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 12788;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 12789;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 12790;
        /**
         * The final field holds 12791, which is not the largest id in the class.
         * ThemeOverlayColorAccentRed above holds 12806, so the highest value comes from that
         * field, not from the last one declared.
         */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 12791;
  }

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


    /**
     * This class holds ids 10946 through 11300, which is 355 consecutive values (11300 - 10946 +
     * 1), again listed in ASCII name order. The block starts above the integer block's last id of
     * 9699, so no layout id here equals an integer id here.
     */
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

    /**
     * Because these are compile-time constants, javac copies each value into every class that
     * reads it. Changing a number here reaches only code that is recompiled afterward. Class files
     * built earlier keep the old number and never load it from this class.
     */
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

    /**
     * This group has 261 constants, from 4966 to 5226 inclusive (5226 - 4966 + 1 = 261). Each
     * name's value is one more than the name before it, with no gaps or repeats. Because the
     * numbers follow name order, a name added in the middle cannot keep this pattern unless every
     * entry after it is renumbered.
     */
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

  /**
   * Holds 155 constants, 3100 through 3254. Like the color entries, they are consecutive and
   * sorted by character code. The two ranges do not overlap, so within this file a value
   * identifies both its class and its field. The same compile-time-constant rule applies: readers
   * compiled against an old value keep it until they are rebuilt.
   */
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
     * Values run from 1 to 105 with no gap, in the alphabetical order of the names: abc_fade_in is
     * 1 and wsdk_anim_rg_up_out is 105, which makes 105 entries. Adding a name in the middle while
     * keeping both the order and the unbroken run means renumbering every later entry. Because
     * readers inline the numbers, all of those readers must then be recompiled.
     */
  public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int activity_close = 13;
        public static final int anim_bottom_to_top = 14;
        public static final int anim_dialogx_bottom_enter = 15;
        public static final int anim_dialogx_bottom_exit = 16;
        public static final int anim_dialogx_default_alpha_enter = 17;
        public static final int anim_dialogx_default_enter = 18;
        public static final int anim_dialogx_default_exit = 19;
        public static final int anim_dialogx_ios_enter = 20;
        public static final int anim_dialogx_ios_top_enter = 21;
        public static final int anim_dialogx_ios_top_exit = 22;
        public static final int anim_dialogx_left_enter = 23;
        public static final int anim_dialogx_left_exit = 24;
        public static final int anim_dialogx_right_enter = 25;
        public static final int anim_dialogx_right_exit = 26;
        public static final int anim_dialogx_top_enter = 27;
        public static final int anim_dialogx_top_exit = 28;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 29;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 30;
        public static final int btn_checkbox_to_checked_icon_null_animation = 31;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 32;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 33;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 34;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 35;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 36;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 37;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 38;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 39;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 40;
        public static final int design_bottom_sheet_slide_in = 41;
        public static final int design_bottom_sheet_slide_out = 42;
        public static final int design_snackbar_in = 43;
        public static final int design_snackbar_out = 44;
        public static final int dialog_enter = 45;
        public static final int dialog_exit = 46;
        public static final int dialog_in_bottom = 47;
        public static final int dialog_out_bottom = 48;
        public static final int dock_bottom_enter = 49;
        public static final int dock_bottom_exit = 50;
        public static final int down_out = 51;
        public static final int fade_in = 52;
        public static final int fade_out = 53;
        public static final int fragment_close_enter = 54;
        public static final int fragment_close_exit = 55;
        public static final int fragment_fast_out_extra_slow_in = 56;
        public static final int fragment_left_enter_long = 57;
        public static final int fragment_left_exit_long = 58;
        public static final int fragment_open_enter = 59;
        public static final int fragment_open_exit = 60;
        public static final int fragment_right_enter_long = 61;
        public static final int fragment_right_enter_short = 62;
        public static final int fragment_right_exit_long = 63;
        public static final int fragment_right_exit_short = 64;
        public static final int jmui_rotate = 65;
        public static final int la_bottom_to_top = 66;
        public static final int mtrl_bottom_sheet_slide_in = 67;
        public static final int mtrl_bottom_sheet_slide_out = 68;
        public static final int mtrl_card_lowers_interpolator = 69;
        public static final int nav_default_enter_anim = 70;
        public static final int nav_default_exit_anim = 71;
        public static final int nav_default_pop_enter_anim = 72;
        public static final int nav_default_pop_exit_anim = 73;
        public static final int news_activity_item_in = 74;
        public static final int news_activity_item_out = 75;
        public static final int photo_dialog_in_anim = 76;
        public static final int photo_dialog_out_anim = 77;
        public static final int pickerview_dialog_scale_in = 78;
        public static final int pickerview_dialog_scale_out = 79;
        public static final int pickerview_slide_in_bottom = 80;
        public static final int pickerview_slide_out_bottom = 81;
        public static final int rotate_down = 82;
        public static final int rotate_up = 83;
        public static final int slide_in_bottom = 84;
        public static final int slide_out_bottom = 85;
        public static final int top_in = 86;
        public static final int top_out = 87;
        public static final int trans_finish_in = 88;
        public static final int trans_finish_out = 89;
        public static final int trans_in = 90;
        public static final int trans_out = 91;
        public static final int ucrop_loader_circle_path = 92;
        public static final int ucrop_loader_circle_scale = 93;
        public static final int up_in = 94;
        public static final int wsdk_anim_comeout = 95;
        public static final int wsdk_anim_cycle_interpolator = 96;
        public static final int wsdk_anim_fadeaway = 97;
        public static final int wsdk_anim_rg_down_in = 98;
        public static final int wsdk_anim_rg_down_out = 99;
        public static final int wsdk_anim_rg_menu_enter = 100;
        public static final int wsdk_anim_rg_menu_exit = 101;
        public static final int wsdk_anim_rg_rightside_in = 102;
        public static final int wsdk_anim_rg_rightside_out = 103;
        public static final int wsdk_anim_rg_up_in = 104;
        /**
         * This is the highest anim value, 105. The array ids below start at 106 so that no anim
         * and array value coincide.
         */
        public static final int wsdk_anim_rg_up_out = 105;
  }

    /**
     * This class continues the count right after anim: 106, 107 and 108 for three names.
     */
  public static final class array {
        public static final int choose_image_source = 106;
        public static final int inviteesNum = 107;
        public static final int redKind = 108;
  }

    /**
     * This class holds 312 names over 1726 to 2037, and each number in that range is used exactly
     * once. Declaration order does not follow value order. The first run of entries is scattered,
     * and the rest ascend while skipping every number already taken in that run. To pick a new
     * number or check for a clash, search by value, not by the neighbouring lines.
     */
  public static final class attr {
        /**
         * This entry opens the unordered run. Values here jump around, for example 1927, then
         * 1794, then 2035. Each one fills a hole that the ascending list further down leaves open.
         */
        public static final int titleCollapseMode = 1927;
        public static final int subMenuArrow = 1794;
        public static final int zxing_viewfinder_laser = 2035;
        public static final int useMaterialThemeColors = 1990;
        public static final int viewAspectRatio = 1993;
        public static final int tb_tintDrawables = 1847;
        public static final int textFillColor = 1886;
        public static final int theme = 1900;
        public static final int trackThickness = 1954;
        public static final int textLocale = 1889;
        public static final int strokeColor = 1787;
        public static final int zxing_preview_scaling_strategy = 2031;
        public static final int titleTextAppearance = 1935;
        public static final int yearTodayStyle = 2026;
        public static final int zxing_framing_rect_width = 2029;
        public static final int titleMarginStart = 1932;
        public static final int ucrop_dimmed_color = 1973;
        public static final int statusBarForeground = 1784;
        public static final int swipe_style = 1808;
        public static final int srlTextLoading = 1757;
        public static final int yearSelectedStyle = 2024;
        public static final int strokeWidth = 1788;
        public static final int thumb_visible = 1911;
        public static final int telltales_tailColor = 1850;
        public static final int textAppearanceSearchResultSubtitle = 1872;
        public static final int srlReboundDuration = 1749;
        public static final int textureEffect = 1897;
        public static final int stackFromEnd = 1767;
        public static final int ui_flow_row_gap = 1985;
        public static final int yearStyle = 2025;
        public static final int ttcIndex = 1966;
        public static final int touchRegionId = 1947;
        public static final int visibilityMode = 1999;
        public static final int tabMaxWidth = 1828;
        public static final int zxing_viewfinder_laser_visibility = 2036;
        public static final int textAppearanceSmallPopupMenu = 1874;
        public static final int srlTextNothing = 1758;
        public static final int textOutlineColor = 1890;
        public static final int titleCentered = 1926;
        public static final int thumbTextPadding = 1908;
        public static final int textAllCaps = 1854;
        public static final int telltales_velocityMode = 1852;
        public static final int textColor = 1882;
        public static final int ucrop_frame_color = 1974;
        public static final int tileBackgroundColor = 1919;
        public static final int ucrop_grid_column_count = 1977;
        public static final int ucrop_show_oval_crop_frame = 1982;
        public static final int tabTextAppearance = 1839;
        public static final int srlEnablePreviewInEditMode = 1730;
        public static final int startIconCheckable = 1771;
        public static final int waveVariesBy = 2007;
        public static final int wavePeriod = 2004;
        public static final int srlEnableOverScrollBounce = 1728;
        public static final int uri = 1987;
        public static final int textureWidth = 1899;
        public static final int windowNoTitle = 2023;
        public static final int waveDecay = 2002;
        public static final int switchTextAppearance = 1814;
        public static final int tabStyle = 1838;
        public static final int textAppearanceHeadline6 = 1864;
        public static final int textAppearanceHeadline4 = 1862;
        public static final int textAppearanceHeadline5 = 1863;
        public static final int textInputLayoutFocusedRectEnabled = 1887;
        public static final int verticalOffset = 1992;
        public static final int textAppearanceHeadline1 = 1859;
        public static final int waveOffset = 2003;
        public static final int thickness = 1902;
        public static final int textAppearanceHeadline2 = 1860;
        public static final int trackTint = 1955;
        public static final int tb_goBackDrawable = 1846;
        public static final int textAppearanceHeadline3 = 1861;
        public static final int tag_gravity = 1842;
        public static final int wheelview_dividerColor = 2008;
        public static final int tabTextColor = 1840;
        public static final int swipeEnable = 1807;
        public static final int thumbStrokeWidth = 1907;
        public static final int ucrop_show_grid = 1981;
        public static final int textAppearanceBody1 = 1855;
        public static final int textAppearanceBody2 = 1856;
        public static final int touchAnchorSide = 1946;
        public static final int textBackgroundZoom = 1881;
        /**
         * This is the lowest attr value, 1726, even though it sits in the middle of the class
         * body. The ascending list that follows starts at 1727.
         */
        public static final int srlEnableLoadMoreWhenContentNotFull = 1726;
        public static final int subBackground = 1793;
        public static final int ucrop_grid_stroke_size = 1979;
        public static final int ucrop_show_frame = 1980;
        /**
         * From here to the end, values only increase. Any number that is missing in this stretch
         * is one of the scattered entries above.
         */
        public static final int srlEnableNestedScrolling = 1727;
        public static final int srlEnableOverScrollDrag = 1729;
        public static final int srlEnablePureScrollMode = 1731;
        public static final int srlEnableRefresh = 1732;
        public static final int srlEnableScrollContentWhenLoaded = 1733;
        public static final int srlEnableScrollContentWhenRefreshed = 1734;
        public static final int srlFinishDuration = 1735;
        public static final int srlFixedFooterViewId = 1736;
        public static final int srlFixedHeaderViewId = 1737;
        public static final int srlFooterHeight = 1738;
        public static final int srlFooterInsetStart = 1739;
        public static final int srlFooterMaxDragRate = 1740;
        public static final int srlFooterTranslationViewId = 1741;
        public static final int srlFooterTriggerRate = 1742;
        public static final int srlHeaderHeight = 1743;
        public static final int srlHeaderInsetStart = 1744;
        public static final int srlHeaderMaxDragRate = 1745;
        public static final int srlHeaderTranslationViewId = 1746;
        public static final int srlHeaderTriggerRate = 1747;
        public static final int srlPrimaryColor = 1748;
        /**
         * The value jumps from 1748 to 1750 because 1749 already belongs to srlReboundDuration in
         * the unordered run.
         */
        public static final int srlScrollableWhenRefreshing = 1750;
        public static final int srlShadowColor = 1751;
        public static final int srlShadowRadius = 1752;
        public static final int srlShowBezierWave = 1753;
        public static final int srlStyle = 1754;
        public static final int srlTextFailed = 1755;
        public static final int srlTextFinish = 1756;
        /**
         * The values 1757 and 1758 are skipped here because srlTextLoading and srlTextNothing
         * above already hold them.
         */
        public static final int srlTextPulling = 1759;
        public static final int srlTextRefreshing = 1760;
        public static final int srlTextRelease = 1761;
        public static final int srlTextSecondary = 1762;
        public static final int srlTextSizeTime = 1763;
        public static final int srlTextSizeTitle = 1764;
        public static final int srlTextTimeMarginTop = 1765;
        public static final int srlTextUpdate = 1766;
        public static final int staggered = 1768;
        public static final int startAngle = 1769;
        public static final int startDestination = 1770;
        public static final int startIconContentDescription = 1772;
        public static final int startIconDrawable = 1773;
        public static final int startIconTint = 1774;
        public static final int startIconTintMode = 1775;
        public static final int state = 1776;
        public static final int state_above_anchor = 1777;
        public static final int state_collapsed = 1778;
        public static final int state_collapsible = 1779;
        public static final int state_dragged = 1780;
        public static final int state_liftable = 1781;
        public static final int state_lifted = 1782;
        public static final int statusBarBackground = 1783;
        public static final int statusBarScrim = 1785;
        public static final int stickyListHeadersListViewStyle = 1786;
        public static final int stroke_color = 1789;
        public static final int stroke_width = 1790;
        public static final int stuckShadowDrawable = 1791;
        public static final int stuckShadowHeight = 1792;
        public static final int subViewBackground = 1795;
        public static final int submitBackground = 1796;
        public static final int subtitle = 1797;
        public static final int subtitleCentered = 1798;
        public static final int subtitleTextAppearance = 1799;
        public static final int subtitleTextColor = 1800;
        public static final int subtitleTextStyle = 1801;
        public static final int suffixText = 1802;
        public static final int suffixTextAppearance = 1803;
        public static final int suffixTextColor = 1804;
        public static final int suggestionRowLayout = 1805;
        public static final int sweepAngle = 1806;
        public static final int swiping_to_load_more_to_default_scrolling_duration = 1809;
        public static final int swiping_to_refresh_to_default_scrolling_duration = 1810;
        public static final int switchMinWidth = 1811;
        public static final int switchPadding = 1812;
        public static final int switchStyle = 1813;
        public static final int tabBackground = 1815;
        public static final int tabContentStart = 1816;
        public static final int tabGravity = 1817;
        public static final int tabIconTint = 1818;
        public static final int tabIconTintMode = 1819;
        public static final int tabIndicator = 1820;
        public static final int tabIndicatorAnimationDuration = 1821;
        public static final int tabIndicatorAnimationMode = 1822;
        public static final int tabIndicatorColor = 1823;
        public static final int tabIndicatorFullWidth = 1824;
        public static final int tabIndicatorGravity = 1825;
        public static final int tabIndicatorHeight = 1826;
        public static final int tabInlineLabel = 1827;
        public static final int tabMinWidth = 1829;
        public static final int tabMode = 1830;
        public static final int tabPadding = 1831;
        public static final int tabPaddingBottom = 1832;
        public static final int tabPaddingEnd = 1833;
        public static final int tabPaddingStart = 1834;
        public static final int tabPaddingTop = 1835;
        public static final int tabRippleColor = 1836;
        public static final int tabSelectedTextColor = 1837;
        public static final int tabUnboundedRipple = 1841;
        public static final int targetId = 1843;
        public static final int targetPackage = 1844;
        public static final int tb_color = 1845;
        public static final int tb_title = 1848;
        public static final int tb_titleSize = 1849;
        public static final int telltales_tailScale = 1851;
        public static final int text = 1853;
        public static final int textAppearanceButton = 1857;
        public static final int textAppearanceCaption = 1858;
        public static final int textAppearanceLargePopupMenu = 1865;
        public static final int textAppearanceLineHeightEnabled = 1866;
        public static final int textAppearanceListItem = 1867;
        public static final int textAppearanceListItemSecondary = 1868;
        public static final int textAppearanceListItemSmall = 1869;
        public static final int textAppearanceOverline = 1870;
        public static final int textAppearancePopupMenuHeader = 1871;
        public static final int textAppearanceSearchResultTitle = 1873;
        public static final int textAppearanceSubtitle1 = 1875;
        public static final int textAppearanceSubtitle2 = 1876;
        public static final int textBackground = 1877;
        public static final int textBackgroundPanX = 1878;
        public static final int textBackgroundPanY = 1879;
        public static final int textBackgroundRotate = 1880;
        public static final int textColorAlertDialogListItem = 1883;
        public static final int textColorSearchUrl = 1884;
        public static final int textEndPadding = 1885;
        public static final int textInputStyle = 1888;
        public static final int textOutlineThickness = 1891;
        public static final int textPanX = 1892;
        public static final int textPanY = 1893;
        public static final int textSize = 1894;
        public static final int textStartPadding = 1895;
        public static final int textureBlurFactor = 1896;
        public static final int textureHeight = 1898;
        public static final int themeLineHeight = 1901;
        public static final int thumbColor = 1903;
        public static final int thumbElevation = 1904;
        public static final int thumbRadius = 1905;
        public static final int thumbStrokeColor = 1906;
        public static final int thumbTint = 1909;
        public static final int thumbTintMode = 1910;
        public static final int tickColor = 1912;
        public static final int tickColorActive = 1913;
        public static final int tickColorInactive = 1914;
        public static final int tickMark = 1915;
        public static final int tickMarkTint = 1916;
        public static final int tickMarkTintMode = 1917;
        public static final int tickVisible = 1918;
        public static final int tint = 1920;
        public static final int tintBackspaceAsText = 1921;
        public static final int tintMode = 1922;
        public static final int tipTextColor = 1923;
        public static final int tipTextSize = 1924;
        public static final int title = 1925;
        public static final int titleEnabled = 1928;
        public static final int titleMargin = 1929;
        public static final int titleMarginBottom = 1930;
        public static final int titleMarginEnd = 1931;
        public static final int titleMarginTop = 1933;
        public static final int titleMargins = 1934;
        public static final int titleTextColor = 1936;
        public static final int titleTextStyle = 1937;
        public static final int toolbarId = 1938;
        public static final int toolbarNavigationButtonStyle = 1939;
        public static final int toolbarStyle = 1940;
        public static final int tooltipForegroundColor = 1941;
        public static final int tooltipFrameBackground = 1942;
        public static final int tooltipStyle = 1943;
        public static final int tooltipText = 1944;
        public static final int touchAnchorId = 1945;
        public static final int track = 1948;
        public static final int trackColor = 1949;
        public static final int trackColorActive = 1950;
        public static final int trackColorInactive = 1951;
        public static final int trackCornerRadius = 1952;
        public static final int trackHeight = 1953;
        public static final int trackTintMode = 1956;
        public static final int transformPivotTarget = 1957;
        public static final int transitionDisable = 1958;
        public static final int transitionEasing = 1959;
        public static final int transitionFlags = 1960;
        public static final int transitionPathRotate = 1961;
        public static final int transitionShapeAppearance = 1962;
        public static final int triggerId = 1963;
        public static final int triggerReceiver = 1964;
        public static final int triggerSlack = 1965;
        public static final int ucrop_artv_ratio_title = 1967;
        public static final int ucrop_artv_ratio_x = 1968;
        public static final int ucrop_artv_ratio_y = 1969;
        public static final int ucrop_aspect_ratio_x = 1970;
        public static final int ucrop_aspect_ratio_y = 1971;
        public static final int ucrop_circle_dimmed_layer = 1972;
        public static final int ucrop_frame_stroke_size = 1975;
        public static final int ucrop_grid_color = 1976;
        public static final int ucrop_grid_row_count = 1978;
        public static final int ui_flow_column_gap = 1983;
        public static final int ui_flow_max_row_count = 1984;
        public static final int upDuration = 1986;
        public static final int useCompatPadding = 1988;
        public static final int useDefaultMargins = 1989;
        public static final int values = 1991;
        public static final int viewInflaterClass = 1994;
        public static final int viewTransitionMode = 1995;
        public static final int viewTransitionOnCross = 1996;
        public static final int viewTransitionOnNegativeCross = 1997;
        public static final int viewTransitionOnPositiveCross = 1998;
        public static final int voiceIcon = 2000;
        public static final int warmth = 2001;
        public static final int wavePhase = 2005;
        public static final int waveShape = 2006;
        public static final int wheelview_gravity = 2009;
        public static final int wheelview_lineSpacingMultiplier = 2010;
        public static final int wheelview_textColorCenter = 2011;
        public static final int wheelview_textColorOut = 2012;
        public static final int wheelview_textSize = 2013;
        public static final int windowActionBar = 2014;
        public static final int windowActionBarOverlay = 2015;
        public static final int windowActionModeOverlay = 2016;
        public static final int windowFixedHeightMajor = 2017;
        public static final int windowFixedHeightMinor = 2018;
        public static final int windowFixedWidthMajor = 2019;
        public static final int windowFixedWidthMinor = 2020;
        public static final int windowMinWidthMajor = 2021;
        public static final int windowMinWidthMinor = 2022;
        public static final int zoomEnabled = 2027;
        public static final int zxing_framing_rect_height = 2028;
        public static final int zxing_possible_result_points = 2030;
        public static final int zxing_result_view = 2032;
        public static final int zxing_scanner_layout = 2033;
        public static final int zxing_use_texture_view = 2034;
        /**
         * This is the highest attr value, 2037. The two numbers just below it, 2035 and 2036,
         * belong to the zxing_viewfinder_laser fields near the top of the class.
         */
        public static final int zxing_viewfinder_mask = 2037;
  }
}
