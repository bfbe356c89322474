/*
 * Bottom sheet that shows one flight's IATA number, status, and departure and arrival airports.
 * The model comes from setExampleModel, or, if that was never called, from MapsFragment's static
 * model when the view is built. The detail button sends a null action to the callback and closes
 * the sheet. The cancel button only closes it.
 */
package com.lanrorio.airport.flightsstatus.others;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.databinding.BottomSheetLayoutBinding;
import com.lanrorio.airport.flightsstatus.fragment.MapsFragment;
import com.lanrorio.airport.flightsstatus.interfaces.BottomSheetCallback;
import com.lanrorio.airport.flightsstatus.model.ExampleModelQtr;

public class BottomSheetQtr extends BottomSheetDialogFragment {
    BottomSheetLayoutBinding binding;
    /**
     * Elapsed-realtime timestamp of the last accepted detail click, used to drop repeated taps.
     */
    private long mLastClickTime = 0;
    private BottomSheetCallback callbackBottomSheet;
    ExampleModelQtr exampleModelQtr;

    /**
     * With this constructor the callback stays null, so the detail button only dismisses the
     * sheet.
     */
    public BottomSheetQtr() {
    }

    public BottomSheetQtr(BottomSheetCallback mCallback) {
        this.callbackBottomSheet = mCallback;
    }

    private ExampleModelQtr getExampleModel() {
        return exampleModelQtr;
    }

    public void setExampleModel(ExampleModelQtr exampleModelQtr) {
        this.exampleModelQtr = exampleModelQtr;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, or the custom theme
        // would not apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = BottomSheetLayoutBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();

        Log.d("exampleModel", "ExampleModel: B " + getExampleModel());

        // Fallback for when the sheet was created without a model; the static model from
        // MapsFragment is read at view-creation time.
        if (getExampleModel() == null) {
            setExampleModel(MapsFragment.getExampleModel());
        }

        // If the model or its flight is missing, the text views keep their layout defaults and
        // only the buttons are wired.
        if (getExampleModel() != null && getExampleModel().getFlight() != null) {

            Log.d("exampleModel", "ExampleModel: A " + getExampleModel());
            // Only an IATA number equal to the literal "XXD" disables the detail button and dims
            // it to half opacity; any other value re-enables it at full opacity.
            if (getExampleModel().getFlight().getIataNumber().equals("XXD")) {
                binding.flightDetailBtn.setEnabled(false);
                binding.flightDetailBtn.setAlpha(0.5f);
            } else {
                binding.flightDetailBtn.setEnabled(true);
                binding.flightDetailBtn.setAlpha(1.0f);

            }

            binding.flightIata.setText(getExampleModel().getFlight().getIataNumber());
            binding.flightStatus.setText(getExampleModel().getStatus());
            if (getExampleModel().getDeparture().getIcaoCode() != null && !getExampleModel().getDeparture().getIcaoCode().isEmpty()) {
                binding.fromAirportIcao.setText(getExampleModel().getDeparture().getIataCode());
            } else {
                binding.fromAirportIcao.setText("N/A");
            }

            if (getExampleModel().getArrival().getIcaoCode() != null && !getExampleModel().getArrival().getIcaoCode().isEmpty()) {
                binding.toAirportIcao.setText(getExampleModel().getArrival().getIataCode());
            } else {
                binding.toAirportIcao.setText("N/A");
            }

            binding.fromAirportName.setText(getExampleModel().getDeparture().getDepartureAirport());
            binding.toAirportName.setText(getExampleModel().getArrival().getArrivalAirport());
        } else {
            Log.d("exampleModel", "ExampleModel or Flight is null");
        }


        binding.flightDetailBtn.setOnClickListener(view -> {
            // One-second debounce: with a last accepted click at 5,000 ms, a tap at 5,600 ms (600
            // < 1000) is ignored, while a tap at 6,100 ms is accepted and becomes the new
            // reference.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            if (callbackBottomSheet != null) {
                // The callback receives null rather than any data from the sheet.
                callbackBottomSheet.onAction(null);
            }
            dismiss();
        });

        binding.cancelBtn.setOnClickListener(view -> dismiss());

        return root;
    }


}
