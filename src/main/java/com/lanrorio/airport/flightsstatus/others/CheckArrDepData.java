/*
 * Callback that receives a flag saying whether the checked data is empty.
 */
package com.lanrorio.airport.flightsstatus.others;

public interface CheckArrDepData {
        void checkArrDepData(boolean isEmpty);
}
