/*
 * Implements AirportQtrDAO against a RoomDatabase by binding each AirportModelQtr field to a
 * numbered SQLite parameter and by reading cursor columns back into new AirportModelQtr objects.
 * The two writes, insert and delete-all, each run inside their own transaction on the shared
 * database. The three reads take a pooled RoomSQLiteQuery, run it through DBUtil.query, and then
 * close the cursor and release the query in a finally block. The insertion adapter and the delete
 * statement are built once in the constructor and reused on every call, and each of the five DAO
 * methods checks that it is not inside a suspending transaction before touching the database.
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

import com.lanrorio.airport.flightsstatus.model.AirportModelQtr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AirportQtrDAO_Impl implements AirportQtrDAO {
  /**
   * Every statement and transaction goes through this database, which is also handed to the
   * adapter and the shared statement so they compile their SQL on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; it binds an entity's 13 fields to the INSERT OR REPLACE
   * statement returned by createQuery.
   */
  private final EntityInsertionAdapter<AirportModelQtr> __insertionAdapterOfAirportModelQtr;

  /**
   * Reusable DELETE statement; nukeTable must pair each acquire with a release so that the next
   * caller can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public AirportQtrDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAirportModelQtr = new EntityInsertionAdapter<AirportModelQtr>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final AirportModelQtr entity) {
        statement.bindLong(1, entity.getAirportId());
        statement.bindDouble(2, entity.getLatitudeAirport());
        statement.bindDouble(3, entity.getLongitudeAirport());
        if (entity.getGMT() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGMT());
        }
        // The table declares codeIataAirport as NOT NULL and as its primary key, so a null code
        // here makes SQLite reject the row with a constraint error.
        if (entity.getCodeIataAirport() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCodeIataAirport());
        }
        if (entity.getCodeIataCity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCodeIataCity());
        }
        if (entity.getCodeIcaoAirport() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCodeIcaoAirport());
        }
        if (entity.getCodeIso2Country() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCodeIso2Country());
        }
        if (entity.getGeonameId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getGeonameId());
        }
        if (entity.getNameAirport() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNameAirport());
        }
        if (entity.getNameCountry() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNameCountry());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPhone());
        }
        if (entity.getTimezone() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTimezone());
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE deletes any existing row with the same codeIataAirport before inserting, so
        // the stored row becomes exactly this entity and no fields are merged from the old one.
        return "INSERT OR REPLACE INTO `AirportModelQtr` (`airportId`,`latitudeAirport`,`longitudeAirport`,`GMT`,`codeIataAirport`,`codeIataCity`,`codeIcaoAirport`,`codeIso2Country`,`geonameId`,`nameAirport`,`nameCountry`,`phone`,`timezone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Holds the same DELETE text as the interface's nukeTable query.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AirportModelQtr";
        return _query;
      }
    };
  }

  @Override
  public void insertAirport(final AirportModelQtr airportObj) {
    // Throws if the calling thread is inside a suspending transaction, before any transaction is
    // opened.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is never reached, so the endTransaction in
    // finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAirportModelQtr.insert(airportObj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // goes back to the shared slot even when the delete or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; on an already empty table it affects zero rows and still commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public AirportModelQtr getByIata(final String id) {
    // id is the three-letter IATA code, compared with the codeIataAirport TEXT column.
    final String _sql = "SELECT * FROM AirportModelQtr WHERE codeIataAirport = ?";
    // Takes a pooled query with one argument slot for the single placeholder; the finally block
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id yields "codeIataAirport = NULL", which is never true, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal, so the cursor stays tied to the database until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are looked up by name once, before any row is read; if a column is
      // missing, getColumnIndexOrThrow throws instead of silently reading the wrong field.
      final int _cursorIndexOfAirportId = CursorUtil.getColumnIndexOrThrow(_cursor, "airportId");
      final int _cursorIndexOfLatitudeAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeAirport");
      final int _cursorIndexOfLongitudeAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeAirport");
      final int _cursorIndexOfGMT = CursorUtil.getColumnIndexOrThrow(_cursor, "GMT");
      final int _cursorIndexOfCodeIataAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataAirport");
      final int _cursorIndexOfCodeIataCity = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataCity");
      final int _cursorIndexOfCodeIcaoAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIcaoAirport");
      final int _cursorIndexOfCodeIso2Country = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIso2Country");
      final int _cursorIndexOfGeonameId = CursorUtil.getColumnIndexOrThrow(_cursor, "geonameId");
      final int _cursorIndexOfNameAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAirport");
      final int _cursorIndexOfNameCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCountry");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final AirportModelQtr _result;
      // codeIataAirport is the key, so at most one row matches and only the first is read.
      if (_cursor.moveToFirst()) {
        _result = new AirportModelQtr();
        // The id and the coordinates are read without a null check because the schema declares
        // those columns NOT NULL.
        final int _tmpAirportId;
        _tmpAirportId = _cursor.getInt(_cursorIndexOfAirportId);
        _result.setAirportId(_tmpAirportId);
        final double _tmpLatitudeAirport;
        _tmpLatitudeAirport = _cursor.getDouble(_cursorIndexOfLatitudeAirport);
        _result.setLatitudeAirport(_tmpLatitudeAirport);
        final double _tmpLongitudeAirport;
        _tmpLongitudeAirport = _cursor.getDouble(_cursorIndexOfLongitudeAirport);
        _result.setLongitudeAirport(_tmpLongitudeAirport);
        final String _tmpGMT;
        // Each text column is tested with isNull first, so SQL NULL becomes a null field instead
        // of going through getString.
        if (_cursor.isNull(_cursorIndexOfGMT)) {
          _tmpGMT = null;
        } else {
          _tmpGMT = _cursor.getString(_cursorIndexOfGMT);
        }
        _result.setGMT(_tmpGMT);
        final String _tmpCodeIataAirport;
        if (_cursor.isNull(_cursorIndexOfCodeIataAirport)) {
          _tmpCodeIataAirport = null;
        } else {
          _tmpCodeIataAirport = _cursor.getString(_cursorIndexOfCodeIataAirport);
        }
        _result.setCodeIataAirport(_tmpCodeIataAirport);
        final String _tmpCodeIataCity;
        if (_cursor.isNull(_cursorIndexOfCodeIataCity)) {
          _tmpCodeIataCity = null;
        } else {
          _tmpCodeIataCity = _cursor.getString(_cursorIndexOfCodeIataCity);
        }
        _result.setCodeIataCity(_tmpCodeIataCity);
        final String _tmpCodeIcaoAirport;
        if (_cursor.isNull(_cursorIndexOfCodeIcaoAirport)) {
          _tmpCodeIcaoAirport = null;
        } else {
          _tmpCodeIcaoAirport = _cursor.getString(_cursorIndexOfCodeIcaoAirport);
        }
        _result.setCodeIcaoAirport(_tmpCodeIcaoAirport);
        final String _tmpCodeIso2Country;
        if (_cursor.isNull(_cursorIndexOfCodeIso2Country)) {
          _tmpCodeIso2Country = null;
        } else {
          _tmpCodeIso2Country = _cursor.getString(_cursorIndexOfCodeIso2Country);
        }
        _result.setCodeIso2Country(_tmpCodeIso2Country);
        final String _tmpGeonameId;
        if (_cursor.isNull(_cursorIndexOfGeonameId)) {
          _tmpGeonameId = null;
        } else {
          _tmpGeonameId = _cursor.getString(_cursorIndexOfGeonameId);
        }
        _result.setGeonameId(_tmpGeonameId);
        final String _tmpNameAirport;
        if (_cursor.isNull(_cursorIndexOfNameAirport)) {
          _tmpNameAirport = null;
        } else {
          _tmpNameAirport = _cursor.getString(_cursorIndexOfNameAirport);
        }
        _result.setNameAirport(_tmpNameAirport);
        final String _tmpNameCountry;
        if (_cursor.isNull(_cursorIndexOfNameCountry)) {
          _tmpNameCountry = null;
        } else {
          _tmpNameCountry = _cursor.getString(_cursorIndexOfNameCountry);
        }
        _result.setNameCountry(_tmpNameCountry);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        _result.setTimezone(_tmpTimezone);
      } else {
        // When no row matches, the method returns null rather than throwing, so callers must check
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the return path and the exception path; release hands the RoomSQLiteQuery
      // back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AirportModelQtr> getAll() {
    final String _sql = "SELECT * FROM AirportModelQtr";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAirportId = CursorUtil.getColumnIndexOrThrow(_cursor, "airportId");
      final int _cursorIndexOfLatitudeAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "latitudeAirport");
      final int _cursorIndexOfLongitudeAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "longitudeAirport");
      final int _cursorIndexOfGMT = CursorUtil.getColumnIndexOrThrow(_cursor, "GMT");
      final int _cursorIndexOfCodeIataAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataAirport");
      final int _cursorIndexOfCodeIataCity = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIataCity");
      final int _cursorIndexOfCodeIcaoAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIcaoAirport");
      final int _cursorIndexOfCodeIso2Country = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIso2Country");
      final int _cursorIndexOfGeonameId = CursorUtil.getColumnIndexOrThrow(_cursor, "geonameId");
      final int _cursorIndexOfNameAirport = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAirport");
      final int _cursorIndexOfNameCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "nameCountry");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      // Presized to the cursor's row count; an empty table gives an empty list, not null.
      final List<AirportModelQtr> _result = new ArrayList<AirportModelQtr>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; with no ORDER
      // BY, the list follows whatever order SQLite returns.
      while(_cursor.moveToNext()) {
        final AirportModelQtr _item;
        // A new object is built for every row and filled through setters, in the same way as
        // getByIata.
        _item = new AirportModelQtr();
        final int _tmpAirportId;
        _tmpAirportId = _cursor.getInt(_cursorIndexOfAirportId);
        _item.setAirportId(_tmpAirportId);
        final double _tmpLatitudeAirport;
        _tmpLatitudeAirport = _cursor.getDouble(_cursorIndexOfLatitudeAirport);
        _item.setLatitudeAirport(_tmpLatitudeAirport);
        final double _tmpLongitudeAirport;
        _tmpLongitudeAirport = _cursor.getDouble(_cursorIndexOfLongitudeAirport);
        _item.setLongitudeAirport(_tmpLongitudeAirport);
        final String _tmpGMT;
        if (_cursor.isNull(_cursorIndexOfGMT)) {
          _tmpGMT = null;
        } else {
          _tmpGMT = _cursor.getString(_cursorIndexOfGMT);
        }
        _item.setGMT(_tmpGMT);
        final String _tmpCodeIataAirport;
        if (_cursor.isNull(_cursorIndexOfCodeIataAirport)) {
          _tmpCodeIataAirport = null;
        } else {
          _tmpCodeIataAirport = _cursor.getString(_cursorIndexOfCodeIataAirport);
        }
        _item.setCodeIataAirport(_tmpCodeIataAirport);
        final String _tmpCodeIataCity;
        if (_cursor.isNull(_cursorIndexOfCodeIataCity)) {
          _tmpCodeIataCity = null;
        } else {
          _tmpCodeIataCity = _cursor.getString(_cursorIndexOfCodeIataCity);
        }
        _item.setCodeIataCity(_tmpCodeIataCity);
        final String _tmpCodeIcaoAirport;
        if (_cursor.isNull(_cursorIndexOfCodeIcaoAirport)) {
          _tmpCodeIcaoAirport = null;
        } else {
          _tmpCodeIcaoAirport = _cursor.getString(_cursorIndexOfCodeIcaoAirport);
        }
        _item.setCodeIcaoAirport(_tmpCodeIcaoAirport);
        final String _tmpCodeIso2Country;
        if (_cursor.isNull(_cursorIndexOfCodeIso2Country)) {
          _tmpCodeIso2Country = null;
        } else {
          _tmpCodeIso2Country = _cursor.getString(_cursorIndexOfCodeIso2Country);
        }
        _item.setCodeIso2Country(_tmpCodeIso2Country);
        final String _tmpGeonameId;
        if (_cursor.isNull(_cursorIndexOfGeonameId)) {
          _tmpGeonameId = null;
        } else {
          _tmpGeonameId = _cursor.getString(_cursorIndexOfGeonameId);
        }
        _item.setGeonameId(_tmpGeonameId);
        final String _tmpNameAirport;
        if (_cursor.isNull(_cursorIndexOfNameAirport)) {
          _tmpNameAirport = null;
        } else {
          _tmpNameAirport = _cursor.getString(_cursorIndexOfNameAirport);
        }
        _item.setNameAirport(_tmpNameAirport);
        final String _tmpNameCountry;
        if (_cursor.isNull(_cursorIndexOfNameCountry)) {
          _tmpNameCountry = null;
        } else {
          _tmpNameCountry = _cursor.getString(_cursorIndexOfNameCountry);
        }
        _item.setNameCountry(_tmpNameCountry);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        _item.setTimezone(_tmpTimezone);
        // Items are appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isEmpty() {
    // For 5 stored rows the comparison is 5 == 0, which returns 0 and so false; for 0 rows it
    // returns 1 and so true.
    final String _sql = "SELECT (SELECT COUNT(*) FROM AirportModelQtr) == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // The outer SELECT has no FROM clause and yields one row, so the else branch only runs if
      // the cursor comes back empty.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // SQLite returns the comparison as an integer in column 0, and any nonzero value is read
        // as an empty table.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list means no type converters are needed: every AirportModelQtr field maps straight
   * to INTEGER, REAL or TEXT. AppDatabase_Impl reports this list for AirportQtrDAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
