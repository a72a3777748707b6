/*
 * Builds, checks and serves the SQLite schema behind ConversationDataBase through Room.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, open and validate
 * the two history tables, then hands that callback to the configured open-helper factory. The
 * invalidation tracker watches the same two tables, so observers of either one hear about writes,
 * and clearAllTables empties both at once. The DAO is created lazily and shared across threads
 * through a volatile field. Table names, columns and indexes are spelled out separately in
 * createAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a schema
 * change must touch all four.
 */
package com.valvonix.typing.easyarabictext.inputmethod.database.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valvonix.typing.easyarabictext.inputmethod.database.dao.ConversationDao;
import com.valvonix.typing.easyarabictext.inputmethod.database.dao.ConversationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database class with two tables, `Chat History` and TranslationHistory, at schema version 3.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDataBase_Impl extends ConversationDataBase {
  // Holds the one DAO instance once built. It is volatile so that a thread seeing it non-null also
  // sees a fully built object, which the unlocked first check in conversationDao relies on.
  private volatile ConversationDao _conversationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 3 is the schema version that ConversationDataBase declares. The first hash passed at
    // the end of this call must equal the one written into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Every reference to Chat History needs backquotes because the name contains a space. id
        // is not declared NOT NULL, so inserting a row with a null id lets SQLite assign the next
        // AUTOINCREMENT value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Chat History` (`inputText` TEXT NOT NULL, `outPutText` TEXT NOT NULL, `inputLngCode` TEXT NOT NULL, `outPutLngCode` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `isAdd` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // This unique index allows only one row per inputText, whatever the other columns hold, so
        // a second insert with the same inputText hits a constraint conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Chat History_inputText` ON `Chat History` (`inputText`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TranslationHistory` (`inputText` TEXT NOT NULL, `outPutText` TEXT NOT NULL, `inputCode` TEXT NOT NULL, `outPutCode` TEXT NOT NULL, `isAdd` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Uniqueness here is on the pair. ('hello','a') and ('hello','b') can coexist, but a
        // second ('hello','a') conflicts.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TranslationHistory_inputText_outPutText` ON `TranslationHistory` (`inputText`, `outPutText`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 is the fixed key under which Room stores the identity hash, and Room reads it
        // back on later opens to compare with the hash given to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65b0ddda2a1838d9536e0321a36f2722')");
      }

      // Runs on destructive migration and drops only the two entity tables. room_master_table
      // stays in place, and the INSERT OR REPLACE in createAllTables overwrites its row when the
      // tables are recreated.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Chat History`");
        db.execSQL("DROP TABLE IF EXISTS `TranslationHistory`");
        // The guard is needed because mCallbacks can be null when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The live database is stored and the invalidation tracker is started before user
        // callbacks run, so a callback that queries or observes tables finds the tracker ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears FTS content-sync triggers before migration steps run; neither table here is
        // FTS-backed.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the on-disk schema against the entities one table at a time. The first mismatch
      // returns an invalid result whose message prints the expected and the found TableInfo, and
      // Room then refuses to use the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsChatHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsChatHistory.put("inputText", new TableInfo.Column("inputText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("outPutText", new TableInfo.Column("outPutText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("inputLngCode", new TableInfo.Column("inputLngCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("outPutLngCode", new TableInfo.Column("outPutLngCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatHistory.put("isAdd", new TableInfo.Column("isAdd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id has notNull false and primary-key position 1, which matches its nullable INTEGER
        // PRIMARY KEY declaration. Every other column is NOT NULL with position 0, meaning it is
        // not part of the key.
        _columnsChatHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatHistory = new HashSet<TableInfo.Index>(1);
        // true marks the index as unique. The index name, its columns and their order must match
        // the CREATE INDEX statement exactly, or validation fails.
        _indicesChatHistory.add(new TableInfo.Index("index_Chat History_inputText", true, Arrays.asList("inputText"), Arrays.asList("ASC")));
        final TableInfo _infoChatHistory = new TableInfo("Chat History", _columnsChatHistory, _foreignKeysChatHistory, _indicesChatHistory);
        // TableInfo.read inspects the table as it exists in SQLite, so a column added by hand or a
        // renamed index makes the equality check fail.
        final TableInfo _existingChatHistory = TableInfo.read(db, "Chat History");
        if (!_infoChatHistory.equals(_existingChatHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "Chat History(com.valvonix.typing.easyarabictext.inputmethod.database.model.ConversationModel).\n"
                  + " Expected:\n" + _infoChatHistory + "\n"
                  + " Found:\n" + _existingChatHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsTranslationHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsTranslationHistory.put("inputText", new TableInfo.Column("inputText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationHistory.put("outPutText", new TableInfo.Column("outPutText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationHistory.put("inputCode", new TableInfo.Column("inputCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationHistory.put("outPutCode", new TableInfo.Column("outPutCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationHistory.put("isAdd", new TableInfo.Column("isAdd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslationHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslationHistory = new HashSet<TableInfo.Index>(1);
        // Both columns are listed in index order, each sorted ASC, mirroring the two-column CREATE
        // INDEX above.
        _indicesTranslationHistory.add(new TableInfo.Index("index_TranslationHistory_inputText_outPutText", true, Arrays.asList("inputText", "outPutText"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTranslationHistory = new TableInfo("TranslationHistory", _columnsTranslationHistory, _foreignKeysTranslationHistory, _indicesTranslationHistory);
        final TableInfo _existingTranslationHistory = TableInfo.read(db, "TranslationHistory");
        if (!_infoTranslationHistory.equals(_existingTranslationHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "TranslationHistory(com.valvonix.typing.easyarabictext.inputmethod.database.model.TranslationHistory).\n"
                  + " Expected:\n" + _infoTranslationHistory + "\n"
                  + " Found:\n" + _existingTranslationHistory);
        }
        // Reached only after both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "65b0ddda2a1838d9536e0321a36f2722", "6b1319ef7191816539cfa2ce95898602");
    // The SQLite configuration takes its context and file name from Room's configuration. The open
    // callback is where creation, migration and validation happen.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from Room's configuration, so the concrete helper class is chosen there
    // rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views. The names listed are the only tables observers can be
    // notified about, spelled exactly as in SQL, space included.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Chat History","TranslationHistory");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes plus VACUUM can block for a long
    // time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction. If either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back both.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Chat History`");
      _db.execSQL("DELETE FROM `TranslationHistory`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run in finally even after a failed delete. The checkpoint flushes the
      // write-ahead log, and VACUUM runs only when no outer transaction is still open, because
      // SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters the DAO needs are recorded per DAO class, so Room can check that matching
    // instances were supplied.
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so this returns an empty list whatever spec map is passed.
    return Arrays.asList();
  }

  @Override
  public ConversationDao conversationDao() {
    // Double-checked locking: the fast path returns without taking the lock once the DAO exists.
    // The repeated null check inside the lock ensures that two racing threads create only one
    // ConversationDao_Impl.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }
}
