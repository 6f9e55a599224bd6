/*
 * Inflates the dlg_fragment_time_choose_type_ymd_picker layout and binds twelve child views under
 * a LinearLayout root. They are three WheelView columns, three TabSwitchTextBtn tabs, a
 * LinearLayout, three TextViews and two plain Views. The inflate overloads build the tree and hand
 * it to bind, which looks up every child by id and throws if any is missing. Code holding a
 * binding can therefore use every field without null checks.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.button.TabSwitchTextBtn;
import info.valmelin.zssc.view.wheelView.WheelView;

public final class DlgFragmentTimeChooseTypeYmdPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTimeType;

  @NonNull
  public final TabSwitchTextBtn tabDay;

  @NonNull
  public final TabSwitchTextBtn tabMonth;

  @NonNull
  public final TabSwitchTextBtn tabYear;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDetermine;

  @NonNull
  public final TextView tvTextChooseTime;

  /**
   * Held as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View vLineBetweenMonthDay;

  @NonNull
  public final View vLineBetweenYearMonth;

  /**
   * The three wheels are separate fields, and this binding does not link their values, so any
   * coupling between year, month and day is left to the code using them.
   */
  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  /**
   * Takes the views in the same alphabetical order that bind resolves them. It is private, so only
   * bind can create an instance.
   */
  private DlgFragmentTimeChooseTypeYmdPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTimeType, @NonNull TabSwitchTextBtn tabDay,
      @NonNull TabSwitchTextBtn tabMonth, @NonNull TabSwitchTextBtn tabYear,
      @NonNull TextView tvCancle, @NonNull TextView tvDetermine,
      @NonNull TextView tvTextChooseTime, @NonNull View vLineBetweenMonthDay,
      @NonNull View vLineBetweenYearMonth, @NonNull WheelView wvDay, @NonNull WheelView wvMonth,
      @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.llTimeType = llTimeType;
    this.tabDay = tabDay;
    this.tabMonth = tabMonth;
    this.tabYear = tabYear;
    this.tvCancle = tvCancle;
    this.tvDetermine = tvDetermine;
    this.tvTextChooseTime = tvTextChooseTime;
    this.vLineBetweenMonthDay = vLineBetweenMonthDay;
    this.vLineBetweenYearMonth = vLineBetweenYearMonth;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFragmentTimeChooseTypeYmdPickerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFragmentTimeChooseTypeYmdPickerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned root is this layout's own view. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dlg_fragment_time_choose_type_ymd_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFragmentTimeChooseTypeYmdPickerBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in the order of their id names, and the first that returns null ends the
    // block with id still holding its value. If only wv_month were missing, ll_time_type through
    // wv_day would all be found, the break would come at wv_month, and wv_year would never be
    // searched.
    missingId: {
      id = R.id.ll_time_type;
      // findChildViewById is generic, so assigning its result to a LinearLayout variable casts it.
      // A view of another class under this id throws ClassCastException rather than reaching the
      // missing-id path.
      LinearLayout llTimeType = ViewBindings.findChildViewById(rootView, id);
      if (llTimeType == null) {
        break missingId;
      }

      id = R.id.tab_day;
      TabSwitchTextBtn tabDay = ViewBindings.findChildViewById(rootView, id);
      if (tabDay == null) {
        break missingId;
      }

      id = R.id.tab_month;
      TabSwitchTextBtn tabMonth = ViewBindings.findChildViewById(rootView, id);
      if (tabMonth == null) {
        break missingId;
      }

      id = R.id.tab_year;
      TabSwitchTextBtn tabYear = ViewBindings.findChildViewById(rootView, id);
      if (tabYear == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_determine;
      TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      id = R.id.tv_text_choose_time;
      TextView tvTextChooseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTextChooseTime == null) {
        break missingId;
      }

      id = R.id.v_line_between_month_day;
      View vLineBetweenMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (vLineBetweenMonthDay == null) {
        break missingId;
      }

      id = R.id.v_line_between_year_month;
      View vLineBetweenYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (vLineBetweenYearMonth == null) {
        break missingId;
      }

      id = R.id.wv_day;
      WheelView wvDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_month;
      WheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root view.
      return new DlgFragmentTimeChooseTypeYmdPickerBinding((LinearLayout) rootView, llTimeType,
          tabDay, tabMonth, tabYear, tvCancle, tvDetermine, tvTextChooseTime, vLineBetweenMonthDay,
          vLineBetweenYearMonth, wvDay, wvMonth, wvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
