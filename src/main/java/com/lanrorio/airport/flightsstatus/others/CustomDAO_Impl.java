/*
 * Implements CustomDAO on a RoomDatabase. Inserts go through a reusable insertion adapter, deletes
 * through a shared prepared statement, and reads build a fresh query and map cursor rows field by
 * field into CustomModelQtr objects. Each write runs inside a transaction. Each read and write
 * releases its statement and closes its cursor in finally blocks, so failures do not leak them.
 */
package com.lanrorio.airport.flightsstatus.others;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrorio.airport.flightsstatus.model.CustomModelQtr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomDAO_Impl implements CustomDAO {
  private final RoomDatabase db;

  // Created once and reused for every insert; it binds each entity into the INSERT OR REPLACE
  // statement below.
  private final EntityInsertionAdapter<CustomModelQtr> __insertionAdapterOfCustomModelQtr;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public CustomDAO_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCustomModelQtr = new EntityInsertionAdapter<CustomModelQtr>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final CustomModelQtr value) {
        if (value.getIata() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getIata());
        }
        if (value.getCity() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCity());
        }
        if (value.getCountry() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCountry());
        }
        if (value.getIcao() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIcao());
        }
        if (value.getAirport() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAirport());
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is deleted and the new one is
        // written in its place.
        return "INSERT OR REPLACE INTO `CustomModelQtr` (`iata`,`city`,`country`,`icao`,`airport`) VALUES (?,?,?,?,?)";
      }
    };
    // The shared statement is compiled once and borrowed per call through acquire and release.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CustomModelQtr";
        return _query;
      }
    };
  }

  @Override
  public void insertAllList(final List<CustomModelQtr> myList) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row throws, endTransaction runs without the
    // success mark and no row from this call is kept.
    db.beginTransaction();
    try {
      __insertionAdapterOfCustomModelQtr.insert(myList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    db.assertNotSuspendingTransaction();
    // The statement is returned to the pool in the outer finally, even if the delete or the
    // transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public CustomModelQtr getByIata(final String id) {
    final String _sql = "SELECT * FROM CustomModelQtr WHERE iata = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL; in SQLite, iata = NULL never matches, so that call returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before reading rows, and an exception is thrown
      // if a column is missing.
      final int _cursorIndexOfIata = CursorUtil.getColumnIndexOrThrow(_cursor, "iata");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfIcao = CursorUtil.getColumnIndexOrThrow(_cursor, "icao");
      final int _cursorIndexOfAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "airport");
      final CustomModelQtr _result;
      // Only the first matching row is mapped; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        _result = new CustomModelQtr();
        final String _tmpIata;
        if (_cursor.isNull(_cursorIndexOfIata)) {
          _tmpIata = null;
        } else {
          _tmpIata = _cursor.getString(_cursorIndexOfIata);
        }
        _result.setIata(_tmpIata);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpIcao;
        if (_cursor.isNull(_cursorIndexOfIcao)) {
          _tmpIcao = null;
        } else {
          _tmpIcao = _cursor.getString(_cursorIndexOfIcao);
        }
        _result.setIcao(_tmpIcao);
        final String _tmpAirport;
        if (_cursor.isNull(_cursorIndexOfAirport)) {
          _tmpAirport = null;
        } else {
          _tmpAirport = _cursor.getString(_cursorIndexOfAirport);
        }
        _result.setAirport(_tmpAirport);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen on every exit, including exceptions
      // thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CustomModelQtr> getAll() {
    final String _sql = "SELECT * FROM CustomModelQtr";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfIata = CursorUtil.getColumnIndexOrThrow(_cursor, "iata");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfIcao = CursorUtil.getColumnIndexOrThrow(_cursor, "icao");
      final int _cursorIndexOfAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "airport");
      // The list is presized to the row count; an empty table yields an empty list, not null.
      final List<CustomModelQtr> _result = new ArrayList<CustomModelQtr>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomModelQtr _item;
        _item = new CustomModelQtr();
        final String _tmpIata;
        if (_cursor.isNull(_cursorIndexOfIata)) {
          _tmpIata = null;
        } else {
          _tmpIata = _cursor.getString(_cursorIndexOfIata);
        }
        _item.setIata(_tmpIata);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpIcao;
        if (_cursor.isNull(_cursorIndexOfIcao)) {
          _tmpIcao = null;
        } else {
          _tmpIcao = _cursor.getString(_cursorIndexOfIcao);
        }
        _item.setIcao(_tmpIcao);
        final String _tmpAirport;
        if (_cursor.isNull(_cursorIndexOfAirport)) {
          _tmpAirport = null;
        } else {
          _tmpAirport = _cursor.getString(_cursorIndexOfAirport);
        }
        _item.setAirport(_tmpAirport);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list tells Room that no type converters are needed for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
