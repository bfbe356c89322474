/*
 * Lazily creates a single holder under a lock, backed by a single-thread executor, so tasks given
 * to diskIO run in the order they were submitted.
 */
package com.lanrorio.airport.flightsstatus.others;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's background executor: database work runs one task at a time on diskIO.
 */
public class AppExecutors {
    private static final Object LOCK = new Object();
    private static AppExecutors instance;
    private final Executor diskIO;

    private AppExecutors(Executor diskIO) {
        this.diskIO = diskIO;
    }

    public static AppExecutors getInstance() {
        // Every call takes the lock, so even concurrent first calls create only one instance.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new AppExecutors(Executors.newSingleThreadExecutor());
            }
            return instance;
        }
    }

    public Executor diskIO() {
        return diskIO;
    }
}
