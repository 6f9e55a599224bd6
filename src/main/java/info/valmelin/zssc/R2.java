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
  }
}
