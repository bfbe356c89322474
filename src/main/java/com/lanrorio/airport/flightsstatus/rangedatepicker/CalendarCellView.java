/*
 * setStates copies a MonthCellDescriptor's flags into fields and calls refreshDrawableState, which
 * makes the framework call onCreateDrawableState again. That override merges one custom state for
 * each true flag, plus at most one range state, into the view's state set. The text views are
 * attached from outside through their setters.
 */
package com.lanrorio.airport.flightsstatus.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrorio.airport.flightsstatus.R;

/**
 * A day cell. Its drawable states (the calendar_cell attributes, and selected) let selectors
 * colour the cell and, through setDuplicateParentStateEnabled, its texts.
 */
public class CalendarCellView extends FrameLayout {
  /**
   * Single-element arrays, because mergeDrawableStates copies a whole array into the state set.
   */
  private static final int[] STATE_SELECTABLE = {R.attr.tsquare_state_selectable};
  private static final int[] STATE_CURRENT_MONTH = {R.attr.tsquare_state_current_month};
  private static final int[] STATE_TODAY = {R.attr.tsquare_state_today};
  private static final int[] STATE_RANGE_FIRST = {R.attr.tsquare_state_range_first};
  private static final int[] STATE_RANGE_MIDDLE = {R.attr.tsquare_state_range_middle};
  private static final int[] STATE_RANGE_LAST = {R.attr.tsquare_state_range_last};

  private boolean isSelectable;
  private boolean isCurrentMonth;
  private boolean isToday;
  private RangeState rangeState = RangeState.NONE;
  private TextView dayOfMonthTextView;
  private TextView subTitleTextView;

  public CalendarCellView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * The flags are stored before setSelected and refreshDrawableState, since both can rebuild the
   * state set from them.
   */
  void setStates(MonthCellDescriptor cell) {
    isSelectable = cell.isSelectable();
    isCurrentMonth = cell.isCurrentMonth();
    isToday = cell.isToday();
    rangeState = cell.getRangeState();
    setSelected(cell.isSelected());
    refreshDrawableState();
  }

  @Override
  protected int[] onCreateDrawableState(int extraSpace) {
    // Reserves four extra slots, the most that can be merged. For example, a selectable
    // current-month cell for today that is FIRST in a range adds four states.
    int[] state = super.onCreateDrawableState(extraSpace + 4);
    if (isSelectable) {
      mergeDrawableStates(state, STATE_SELECTABLE);
    }
    if (isCurrentMonth) {
      mergeDrawableStates(state, STATE_CURRENT_MONTH);
    }
    if (isToday) {
      mergeDrawableStates(state, STATE_TODAY);
    }
    // The range states exclude each other; NONE adds nothing.
    if (rangeState == RangeState.FIRST) {
      mergeDrawableStates(state, STATE_RANGE_FIRST);
    } else if (rangeState == RangeState.MIDDLE) {
      mergeDrawableStates(state, STATE_RANGE_MIDDLE);
    } else if (rangeState == RangeState.LAST) {
      mergeDrawableStates(state, STATE_RANGE_LAST);
    }
    return state;
  }

  /**
   * Set by whoever builds the cell; the cell never creates its own text views.
   */
  public void setDayOfMonthTextView(TextView textView) {
    dayOfMonthTextView = textView;
  }

  public TextView getDayOfMonthTextView() {
    return dayOfMonthTextView;
  }

  public void setSubTitleTextView(TextView textView) {
    subTitleTextView = textView;
  }
}
