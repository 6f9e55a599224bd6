package info.valmelin.zssc;

/**
 * Every field in this file is a static final int set from a literal, so each one is a compile-time
 * constant. javac copies the number into every class that reads it, which is what lets these names
 * appear in switch case labels and annotation values. If a number here changes, classes compiled
 * earlier keep the old number until they are rebuilt too.
 */
public final class R2 {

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
