package life.league.core.cache.table

import androidx.room.PrimaryKey

/**
 * A table that holds one row: every row has the same id, so an insert replaces the row before it.
 */
abstract class SingleRowTable {
    @PrimaryKey
    var id: Int = 0
}
