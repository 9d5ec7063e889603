package life.league.core.cache

import androidx.room.RoomDatabase
import life.league.core.cache.dao.RootDao

/**
 * A Room database that finds the DAO of an entity class, or of an entity object; null when the
 * class has no table here.
 */
abstract class BaseRoomDatabase : RoomDatabase() {
    abstract fun <T> getDao(tableClass: Class<T>): RootDao<*>?

    abstract fun <T> getDao(t: T?): RootDao<*>?
}
