/*
 * Wraps a week row layout whose root is a CalendarRowView with no child fields, so binding only
 * checks and casts the root. inflate creates the row and bind wraps it, and getRoot returns that
 * same row.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.rangedatepicker.CalendarRowView;

public final class WeekBinding implements ViewBinding {
    @NonNull
    private final CalendarRowView rootView;

    private WeekBinding(@NonNull CalendarRowView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CalendarRowView getRoot() {
        return rootView;
    }

    @NonNull
    public static WeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeekBinding bind(@NonNull View rootView) {
        // This explicit check matters only for callers that ignore the @NonNull contract; a root
        // of any type other than CalendarRowView fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new WeekBinding((CalendarRowView) rootView);
    }
}
