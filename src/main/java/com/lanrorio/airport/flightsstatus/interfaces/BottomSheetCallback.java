/*
 * Callback contract that hands one Integer action code to its implementer.
 */
package com.lanrorio.airport.flightsstatus.interfaces;

public interface BottomSheetCallback {
    void onAction(Integer action);
}
