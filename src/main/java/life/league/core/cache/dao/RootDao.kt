package life.league.core.cache.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The writes every table's DAO has; each DAO adds the query behind deleteAll.
 */
interface RootDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(value: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg values: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(values: List<T>)

    @Delete
    fun delete(value: T)

    @Delete
    fun delete(value: Collection<T>)

    @Update
    fun update(value: T)

    fun deleteAll()
}
