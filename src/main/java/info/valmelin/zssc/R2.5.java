package info.valmelin.zssc;

/**
 * Every field here is a compile-time constant, so javac copies the number into each class that
 * reads it instead of looking it up at run time. If a value changes, every class that uses it must
 * be recompiled, or it keeps the old number. Because these are constants, they can also appear
 * where Java only accepts constant expressions, such as annotation element values and switch case
 * labels.
 */
public final class R2 {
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
}
