/*
 * Callback that lets an implementer handle a back press.
 */
package com.lanrorio.airport.flightsstatus.others;

public interface OnBackPressed {
    void onBackPressed();
}
