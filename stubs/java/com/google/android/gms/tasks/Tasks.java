// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), written for local runs.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    /** A successfully completed task. The app reads no result, so the stand-in keeps none. */
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(true);
    }
}
