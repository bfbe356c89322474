/*
 * Room DAO for the CustomModelQtr table: bulk insert that replaces rows on conflict, read all
 * rows, look up by iata, and delete everything.
 */
package com.lanrorio.airport.flightsstatus.others;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanrorio.airport.flightsstatus.model.CustomModelQtr;

import java.util.List;

@Dao
public interface CustomDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllList(List<CustomModelQtr> myList);

    @Query("SELECT * FROM CustomModelQtr")
    List<CustomModelQtr> getAll();

    /**
     * Yields null when no row has the given iata.
     */
    @Query("SELECT * FROM CustomModelQtr WHERE iata = :id")
    CustomModelQtr getByIata(String id);

    @Query("DELETE FROM CustomModelQtr")
    void nukeTable();
}
