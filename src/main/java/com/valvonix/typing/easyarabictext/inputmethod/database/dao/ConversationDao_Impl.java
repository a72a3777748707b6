/*
 * Implements the ConversationDao reads and writes for two SQLite tables, `Chat History` and
 * `TranslationHistory`, on top of a RoomDatabase. The constructor builds the insert, delete and
 * favorite-update statement holders once, and each write method then runs one of them inside its
 * own transaction. The three load methods return LiveData from the database's invalidation
 * tracker, which reruns a Callable that maps cursor rows to model objects whenever the observed
 * table changes. Each write first asserts it is not inside a suspending transaction, then blocks
 * until the statement has run.
 */
package com.valvonix.typing.easyarabictext.inputmethod.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valvonix.typing.easyarabictext.inputmethod.database.model.ConversationModel;
import com.valvonix.typing.easyarabictext.inputmethod.database.model.TranslationHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // Database whose transactions, statement reuse and invalidation tracking every method below
  // depends on.
  private final RoomDatabase __db;
  
  // Uses INSERT OR REPLACE, so inserting a ConversationModel whose id already exists overwrites
  // that row instead of failing on the key.
  private final EntityInsertionAdapter<ConversationModel> __insertionAdapterOfConversationModel;
  
  // Same replace-on-conflict insert for TranslationHistory rows, which carry no favorite flag.
  private final EntityInsertionAdapter<TranslationHistory> __insertionAdapterOfTranslationHistory;
  
  // Deletes by primary key alone; every other field of the passed object is ignored when matching.
  private final EntityDeletionOrUpdateAdapter<ConversationModel> __deletionAdapterOfConversationModel;
  
  private final EntityDeletionOrUpdateAdapter<TranslationHistory> __deletionAdapterOfTranslationHistory;
  
  // One compiled UPDATE shared across calls; each call acquires it and must release it afterwards
  // so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteItem;
  
  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationModel = new EntityInsertionAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Chat History` (`inputText`,`outPutText`,`inputLngCode`,`outPutLngCode`,`isFavorite`,`isAdd`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        if (value.getInputText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInputText());
        }
        if (value.getOutPutText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOutPutText());
        }
        if (value.getInputLngCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInputLngCode());
        }
        if (value.getOutPutLngCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOutPutLngCode());
        }
        // Booleans are stored as 1 or 0, and the loaders turn them back with a non-zero check.
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAdd() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // A null id is bound as NULL rather than skipped, so all seven placeholders are always
        // filled.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getId());
        }
      }
    };
    this.__insertionAdapterOfTranslationHistory = new EntityInsertionAdapter<TranslationHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TranslationHistory` (`inputText`,`outPutText`,`inputCode`,`outPutCode`,`isAdd`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslationHistory value) {
        if (value.getInputText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInputText());
        }
        if (value.getOutPutText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOutPutText());
        }
        if (value.getInputCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInputCode());
        }
        if (value.getOutPutCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOutPutCode());
        }
        final int _tmp;
        _tmp = value.isAdd() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__deletionAdapterOfConversationModel = new EntityDeletionOrUpdateAdapter<ConversationModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Chat History` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__deletionAdapterOfTranslationHistory = new EntityDeletionOrUpdateAdapter<TranslationHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TranslationHistory` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslationHistory value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateFavoriteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Written in lower case, but SQLite matches table names case-insensitively, so it updates
        // the same `Chat History` table that the insert writes to. Position 1 is the flag and
        // position 2 the id.
        final String _query = "UPDATE `chat history` SET isFavorite = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final ConversationModel chatModel) {
    // endTransaction in the finally block rolls back unless setTransactionSuccessful was reached,
    // so a statement that throws leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationModel.insert(chatModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHistoryData(final TranslationHistory translationHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert's row id is not returned to the caller; a replaced row keeps its id.
      __insertionAdapterOfTranslationHistory.insert(translationHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final ConversationModel conversationModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; how many rows were removed is not reported.
      __deletionAdapterOfConversationModel.handle(conversationModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistoryItem(final TranslationHistory translationHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTranslationHistory.handle(translationHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateFavoriteItem(final int tid, final Boolean is_favorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteItem.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    // true binds 1 and false binds 0, while a null Boolean binds NULL into isFavorite instead of
    // either value.
    if (is_favorite == null) {
      _tmp = null;
    } else {
      _tmp = is_favorite ? 1 : 0;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tid);
    // The transaction starts only after both arguments are bound. The finally block releases the
    // statement even when execution throws, so the shared statement is never left held.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavoriteItem.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ConversationModel>> loadAllChatData() {
    // Returns every conversation row, ordered by ascending id.
    final String _sql = "SELECT * from `chat history` ORDER by id Asc";
    // Takes no bind arguments. The query object lives as long as the Callable below and is
    // released in its finalize, when the Callable is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observing `chat history` means any write to that table invalidates the LiveData and reruns
    // call(), which emits a freshly built list to active observers. The false argument runs the
    // query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat history"}, false, new Callable<List<ConversationModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ConversationModel> call() throws Exception {
        // Each run opens a new cursor and closes it in finally, so every emitted list is a
        // separate snapshot.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of returning -1.
          final int _cursorIndexOfInputText = CursorUtil.getColumnIndexOrThrow(_cursor, "inputText");
          final int _cursorIndexOfOutPutText = CursorUtil.getColumnIndexOrThrow(_cursor, "outPutText");
          final int _cursorIndexOfInputLngCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLngCode");
          final int _cursorIndexOfOutPutLngCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outPutLngCode");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdd");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count up front; an empty table yields an empty list, never null.
          final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConversationModel _item;
            final String _tmpInputText;
            if (_cursor.isNull(_cursorIndexOfInputText)) {
              _tmpInputText = null;
            } else {
              _tmpInputText = _cursor.getString(_cursorIndexOfInputText);
            }
            final String _tmpOutPutText;
            if (_cursor.isNull(_cursorIndexOfOutPutText)) {
              _tmpOutPutText = null;
            } else {
              _tmpOutPutText = _cursor.getString(_cursorIndexOfOutPutText);
            }
            final String _tmpInputLngCode;
            if (_cursor.isNull(_cursorIndexOfInputLngCode)) {
              _tmpInputLngCode = null;
            } else {
              _tmpInputLngCode = _cursor.getString(_cursorIndexOfInputLngCode);
            }
            final String _tmpOutPutLngCode;
            if (_cursor.isNull(_cursorIndexOfOutPutLngCode)) {
              _tmpOutPutLngCode = null;
            } else {
              _tmpOutPutLngCode = _cursor.getString(_cursorIndexOfOutPutLngCode);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Any non-zero stored value reads as true: 1 gives true and 0 gives false.
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsAdd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdd);
            _tmpIsAdd = _tmp_1 != 0;
            // The id is not a constructor argument, so it is set after construction; a NULL id
            // column yields a null Integer.
            _item = new ConversationModel(_tmpInputText,_tmpOutPutText,_tmpInputLngCode,_tmpOutPutLngCode,_tmpIsFavorite,_tmpIsAdd);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<TranslationHistory>> loadAllHistoryData() {
    // Same mapping as loadAllChatData but for TranslationHistory, ascending by id, with no
    // favorite column to read.
    final String _sql = "SELECT * from `translationhistory` ORDER by id Asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes `translationhistory`, so inserts and deletes on that table push a new list; changes
    // to the conversation table do not.
    return __db.getInvalidationTracker().createLiveData(new String[]{"translationhistory"}, false, new Callable<List<TranslationHistory>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<TranslationHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInputText = CursorUtil.getColumnIndexOrThrow(_cursor, "inputText");
          final int _cursorIndexOfOutPutText = CursorUtil.getColumnIndexOrThrow(_cursor, "outPutText");
          final int _cursorIndexOfInputCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputCode");
          final int _cursorIndexOfOutPutCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outPutCode");
          final int _cursorIndexOfIsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdd");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<TranslationHistory> _result = new ArrayList<TranslationHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TranslationHistory _item;
            final String _tmpInputText;
            if (_cursor.isNull(_cursorIndexOfInputText)) {
              _tmpInputText = null;
            } else {
              _tmpInputText = _cursor.getString(_cursorIndexOfInputText);
            }
            final String _tmpOutPutText;
            if (_cursor.isNull(_cursorIndexOfOutPutText)) {
              _tmpOutPutText = null;
            } else {
              _tmpOutPutText = _cursor.getString(_cursorIndexOfOutPutText);
            }
            final String _tmpInputCode;
            if (_cursor.isNull(_cursorIndexOfInputCode)) {
              _tmpInputCode = null;
            } else {
              _tmpInputCode = _cursor.getString(_cursorIndexOfInputCode);
            }
            final String _tmpOutPutCode;
            if (_cursor.isNull(_cursorIndexOfOutPutCode)) {
              _tmpOutPutCode = null;
            } else {
              _tmpOutPutCode = _cursor.getString(_cursorIndexOfOutPutCode);
            }
            final boolean _tmpIsAdd;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdd);
            _tmpIsAdd = _tmp != 0;
            // TranslationHistory takes five constructor values, and its id is again set separately
            // below.
            _item = new TranslationHistory(_tmpInputText,_tmpOutPutText,_tmpInputCode,_tmpOutPutCode,_tmpIsAdd);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<ConversationModel>> loadFavChatData() {
    // Only rows whose isFavorite equals 1 are returned, so a flag set to NULL through
    // updateFavoriteItem is left out. Order is highest id first, the reverse of the other two
    // loaders.
    final String _sql = "SELECT * from `chat history` WHERE isFavorite = 1 ORDER by id Desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes the same table as loadAllChatData, so both lists are queried again after any change
    // to it, including a favorite update.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat history"}, false, new Callable<List<ConversationModel>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ConversationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfInputText = CursorUtil.getColumnIndexOrThrow(_cursor, "inputText");
          final int _cursorIndexOfOutPutText = CursorUtil.getColumnIndexOrThrow(_cursor, "outPutText");
          final int _cursorIndexOfInputLngCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inputLngCode");
          final int _cursorIndexOfOutPutLngCode = CursorUtil.getColumnIndexOrThrow(_cursor, "outPutLngCode");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdd");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ConversationModel> _result = new ArrayList<ConversationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConversationModel _item;
            final String _tmpInputText;
            if (_cursor.isNull(_cursorIndexOfInputText)) {
              _tmpInputText = null;
            } else {
              _tmpInputText = _cursor.getString(_cursorIndexOfInputText);
            }
            final String _tmpOutPutText;
            if (_cursor.isNull(_cursorIndexOfOutPutText)) {
              _tmpOutPutText = null;
            } else {
              _tmpOutPutText = _cursor.getString(_cursorIndexOfOutPutText);
            }
            final String _tmpInputLngCode;
            if (_cursor.isNull(_cursorIndexOfInputLngCode)) {
              _tmpInputLngCode = null;
            } else {
              _tmpInputLngCode = _cursor.getString(_cursorIndexOfInputLngCode);
            }
            final String _tmpOutPutLngCode;
            if (_cursor.isNull(_cursorIndexOfOutPutLngCode)) {
              _tmpOutPutLngCode = null;
            } else {
              _tmpOutPutLngCode = _cursor.getString(_cursorIndexOfOutPutLngCode);
            }
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp != 0;
            final boolean _tmpIsAdd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdd);
            _tmpIsAdd = _tmp_1 != 0;
            // Built the same way as in loadAllChatData, so favorites carry both flags and their
            // ids.
            _item = new ConversationModel(_tmpInputText,_tmpOutPutText,_tmpInputLngCode,_tmpOutPutLngCode,_tmpIsFavorite,_tmpIsAdd);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // No type converters are needed, since every column maps directly to a String, a boolean or an
  // Integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
