/*
 * Hands out one shared Room database, built lazily on the first request, with the two abstract DAO
 * getters implemented by Room. getInstance uses double-checked locking on a volatile field, so
 * concurrent first calls build a single instance. It keeps the application context, so callers may
 * pass any context.
 */
package com.lanrorio.airport.flightsstatus.others;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lanrorio.airport.flightsstatus.model.AirportModelQtr;
import com.lanrorio.airport.flightsstatus.model.CustomModelQtr;

/**
 * The app's Room database (schema version 3, built by the committed AppDatabase_Impl): the airports
 * of assets/airports.csv (CustomModelQtr) and the recently opened airports (AirportModelQtr).
 */
@Database(entities = {CustomModelQtr.class, AirportModelQtr.class}, version = 3, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "airports_database";
    // volatile makes the built instance visible to threads that skip the lock.
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context stops an activity from being held for the whole life
                    // of the process.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract CustomDAO customDAO();

    public abstract AirportQtrDAO airportDAO();
}
