/*
 * Builds the Room database that holds the CustomModelQtr and AirportModelQtr tables.
 * createOpenHelper wraps a RoomOpenHelper, at schema version 3, whose delegate creates, drops,
 * validates and opens the schema, and hands it to the configured SQLite helper factory. When the
 * database opens, onOpen stores the connection and starts the invalidation tracker, which watches
 * both tables. Each DAO is created lazily, once per database instance, using double-checked
 * locking on a volatile field, while clearAllTables empties both tables in one transaction and
 * then checkpoints and vacuums the file.
 */
package com.lanrorio.airport.flightsstatus.others;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Created on first use by customDAO(); volatile so that a thread skipping the lock still sees a
   * fully built instance.
   */
  private volatile CustomDAO _customDAO;

  /**
   * Created on first use by airportDAO(), under the same rules as _customDAO.
   */
  private volatile AirportQtrDAO _airportQtrDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The 3 passed to Delegate is the schema version; RoomOpenHelper compares it, together with
    // the two hash strings passed after the delegate, against the file to choose between creating,
    // migrating and validating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomModelQtr` (`iata` TEXT NOT NULL, `city` TEXT, `country` TEXT, `icao` TEXT, `airport` TEXT, PRIMARY KEY(`iata`))");
        // codeIataAirport is both the primary key and NOT NULL, which is what lets REPLACE in
        // AirportQtrDAO overwrite an airport by its code and lets getByIata find at most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AirportModelQtr` (`airportId` INTEGER NOT NULL, `latitudeAirport` REAL NOT NULL, `longitudeAirport` REAL NOT NULL, `GMT` TEXT, `codeIataAirport` TEXT NOT NULL, `codeIataCity` TEXT, `codeIcaoAirport` TEXT, `codeIso2Country` TEXT, `geonameId` TEXT, `nameAirport` TEXT, `nameCountry` TEXT, `phone` TEXT, `timezone` TEXT, PRIMARY KEY(`codeIataAirport`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here is the same string passed to RoomOpenHelper below, so a later open
        // can tell whether the file was created from this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b0ade990e63f174febda5371c984d38')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CustomModelQtr`");
        _db.execSQL("DROP TABLE IF EXISTS `AirportModelQtr`");
        // mCallbacks can be null when no callbacks were registered, so the same null check guards
        // the loops in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The opened connection is stored on the base class before change tracking starts and
        // before callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Drops the full-text-search sync triggers before a migration runs; the shadow-table map
        // built in createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table (column names, types, NOT NULL flags and
      // primary-key positions) and compares it with what TableInfo.read finds in the file. The
      // first mismatch returns a failed result whose message prints both the expected and the
      // found shape.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCustomModelQtr = new HashMap<String, TableInfo.Column>(5);
        // The fourth argument is the column's position in the primary key: 1 for iata, and 0 for
        // every column outside the key.
        _columnsCustomModelQtr.put("iata", new TableInfo.Column("iata", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomModelQtr.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomModelQtr.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomModelQtr.put("icao", new TableInfo.Column("icao", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomModelQtr.put("airport", new TableInfo.Column("airport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomModelQtr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomModelQtr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomModelQtr = new TableInfo("CustomModelQtr", _columnsCustomModelQtr, _foreignKeysCustomModelQtr, _indicesCustomModelQtr);
        final TableInfo _existingCustomModelQtr = TableInfo.read(_db, "CustomModelQtr");
        if (!_infoCustomModelQtr.equals(_existingCustomModelQtr)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomModelQtr(com.lanrorio.airport.flightsstatus.model.CustomModelQtr).\n"
                  + " Expected:\n" + _infoCustomModelQtr + "\n"
                  + " Found:\n" + _existingCustomModelQtr);
        }
        final HashMap<String, TableInfo.Column> _columnsAirportModelQtr = new HashMap<String, TableInfo.Column>(13);
        // airportId is NOT NULL but is not part of the key (position 0); the only key column is
        // codeIataAirport, at position 1.
        _columnsAirportModelQtr.put("airportId", new TableInfo.Column("airportId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportModelQtr.put("latitudeAirport", new TableInfo.Column("latitudeAirport", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportModelQtr.put("longitudeAirport", new TableInfo.Column("longitudeAirport", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportModelQtr.put("GMT", new TableInfo.Column("GMT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportModelQtr.put("codeIataAirport", new TableInfo.Column("codeIataAirport", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportModelQtr.put("codeIataCity", new TableInfo.Column("codeIataCity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportModelQtr.put("codeIcaoAirport", new TableInfo.Column("codeIcaoAirport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportModelQtr.put("codeIso2Country", new TableInfo.Column("codeIso2Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportModelQtr.put("geonameId", new TableInfo.Column("geonameId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportModelQtr.put("nameAirport", new TableInfo.Column("nameAirport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportModelQtr.put("nameCountry", new TableInfo.Column("nameCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportModelQtr.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAirportModelQtr.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAirportModelQtr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAirportModelQtr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAirportModelQtr = new TableInfo("AirportModelQtr", _columnsAirportModelQtr, _foreignKeysAirportModelQtr, _indicesAirportModelQtr);
        final TableInfo _existingAirportModelQtr = TableInfo.read(_db, "AirportModelQtr");
        if (!_infoAirportModelQtr.equals(_existingAirportModelQtr)) {
          return new RoomOpenHelper.ValidationResult(false, "AirportModelQtr(com.lanrorio.airport.flightsstatus.model.AirportModelQtr).\n"
                  + " Expected:\n" + _infoAirportModelQtr + "\n"
                  + " Found:\n" + _existingAirportModelQtr);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3b0ade990e63f174febda5371c984d38", "507bcc05f1cf18e802c4e248cf2d0ed7");
    // The file name comes from the builder configuration, and the open callback is the
    // RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper is created by the factory supplied in the configuration, not built directly here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists both tables so that a write to either one notifies observers; no FTS shadow tables and
    // no views are registered.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CustomModelQtr","AirportModelQtr");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, the checkpoint and VACUUM all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so an exception before setTransactionSuccessful rolls
      // back both and leaves both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CustomModelQtr`");
      _db.execSQL("DELETE FROM `AirportModelQtr`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally after the transaction ends. A FULL WAL checkpoint moves pending changes
      // into the main file, and VACUUM runs only when no transaction is still open, for example it
      // is skipped when this method was called inside an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface; each value is the converter list that the matching implementation
    // reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CustomDAO.class, CustomDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AirportQtrDAO.class, AirportQtrDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are declared, and getAutoMigrations likewise returns an empty
    // list.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CustomDAO customDAO() {
    // The fast path takes no lock; because the field is volatile, a DAO published by another
    // thread is seen fully built.
    if (_customDAO != null) {
      return _customDAO;
    } else {
      // The field is checked again under the lock so that two racing threads create only one
      // CustomDAO_Impl.
      synchronized(this) {
        if(_customDAO == null) {
          _customDAO = new CustomDAO_Impl(this);
        }
        return _customDAO;
      }
    }
  }

  @Override
  public AirportQtrDAO airportDAO() {
    // Uses the same double-checked pattern as customDAO and locks on the same database instance.
    if (_airportQtrDAO != null) {
      return _airportQtrDAO;
    } else {
      synchronized(this) {
        if(_airportQtrDAO == null) {
          _airportQtrDAO = new AirportQtrDAO_Impl(this);
        }
        return _airportQtrDAO;
      }
    }
  }
}
