/*
 * View binding for the activity_calendar layout: inflate builds the tree and passes it to bind,
 * which looks up four required child views by ID plus the root and returns them as one object. A
 * missing view makes bind throw a NullPointerException carrying that view's resource name, so the
 * layout and this class must keep the same IDs.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.rangedatepicker.CalendarPickerView;

public final class ActivityCalendarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  /**
   * Date picker of the app's own rangedatepicker type, so the layout must declare this exact class
   * under calendar_view.
   */
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView title;

  private ActivityCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull ImageView backBtn,
      @NonNull CalendarPickerView calendarView, @NonNull ImageView imageView2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.calendarView = calendarView;
    this.imageView2 = imageView2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false means the root's layout_ attributes get no parent to
    // be measured against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first view not found, leaving id on that view.
    missingId: {
      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root element of activity_calendar to be a ConstraintLayout.
      return new ActivityCalendarBinding((ConstraintLayout) rootView, appBarLayout, backBtn,
          calendarView, imageView2, title);
    }
    // Turns the numeric ID into its full resource name, e.g. "...:id/calendar_view", so the error
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
