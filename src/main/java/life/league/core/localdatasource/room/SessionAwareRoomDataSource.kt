/*
 * Owns one Room database, built by the factory at construction, and empties all its tables when
 * the session signs out or when clear() is called.
 */
package life.league.core.localdatasource.room

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.core.util.SessionUtils

/**
 * Manage an instance of a RoomDatabase
 */
public class SessionAwareRoomDataSource<T : RoomDatabase>(
    sessionUtils: SessionUtils,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val databaseFactory: () -> T
) {
    public var database: T = databaseFactory()
        private set

    init {
        sessionUtils.addSignOutListener { _, _ -> clear() }
    }

    public suspend fun clear() {
        withContext(backgroundDispatcher) {
            // Room rejects clearAllTables on the main thread, so the call is moved to the
            // background dispatcher, which is Dispatchers.IO by default.
            database.clearAllTables()
        }
    }
}
