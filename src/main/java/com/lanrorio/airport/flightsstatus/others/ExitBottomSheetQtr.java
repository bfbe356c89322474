/*
 * Exit-confirmation bottom sheet for the hosting activity. onAttach casts the host context to
 * ExitBottomSheetListener, and the exit button then calls that listener. The continue button
 * simply closes the sheet.
 */
package com.lanrorio.airport.flightsstatus.others;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanrorio.airport.flightsstatus.databinding.ExitBottomSheetLayoutBinding;

public class ExitBottomSheetQtr extends BottomSheetDialogFragment {
    ExitBottomSheetLayoutBinding binding;
    private ExitBottomSheetListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = ExitBottomSheetLayoutBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();
        binding.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // mListener is assigned in onAttach, which runs before the view is created, so the host
        // must already implement the interface.
        binding.exitBtn.setOnClickListener(view -> mListener.onExitButtonClicked());
        return root;
    }

    /**
     * A host that does not implement ExitBottomSheetListener fails at attach time, with a message
     * naming the context, rather than later when exit is tapped.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mListener = (ExitBottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement BottomSheetListener");
        }
    }

    public interface ExitBottomSheetListener {
        void onExitButtonClicked();
    }


}
