/*
 * Builds the single Room database that holds both entity tables and hands out its DAO. The first
 * call to getInstance creates the database file and every later call returns that same object.
 */
package com.valvonix.typing.easyarabictext.inputmethod.database.database

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.valvonix.typing.easyarabictext.inputmethod.database.dao.ConversationDao
import com.valvonix.typing.easyarabictext.inputmethod.database.model.ConversationModel
import com.valvonix.typing.easyarabictext.inputmethod.database.model.TranslationHistory

@Database(
    entities = [ConversationModel::class,TranslationHistory::class],
    version = 3,
)
abstract class ConversationDataBase : RoomDatabase() {

    abstract fun conversationDao(): ConversationDao

    companion object {

        private var INSTANCE: ConversationDataBase? = null

        private val lock = Any()
        private const val  DATABASE_NAME = "Conversation Database.db"

        /**
         * The lock makes concurrent first calls build only one instance. allowMainThreadQueries
         * lets the DAO's synchronous writes run on the UI thread without Room throwing an error.
         */
        fun getInstance(application: Application): ConversationDataBase {
            synchronized(lock) {
                if (INSTANCE == null) {
                    INSTANCE =
                        Room.databaseBuilder(application, ConversationDataBase::class.java, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build()
                }
                return INSTANCE!!
            }
        }
    }
}
