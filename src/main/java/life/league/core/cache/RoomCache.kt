package life.league.core.cache

import life.league.core.cache.dao.RootDao
import life.league.core.util.Log
import java.util.concurrent.Executors

@Deprecated("Deprecated, this class is an unnecessary abstraction. Use a Room database directly in your repository.")
class RoomCache(private val databaseFactory: () -> BaseRoomDatabase) : Cache {

    /**
     * clear() replaces this, so DAOs are looked up on each call rather than kept.
     */
    private var database = databaseFactory()

    private val writeExecutor = Executors.newSingleThreadExecutor()

    override fun <T> insertOrUpdate(obj: T) {
        @Suppress("UNCHECKED_CAST") val dao = database.getDao(obj) as RootDao<T>?
        if (dao == null) {
            Log.e(TAG, "Unable to insert data into the room. DAO is null for $obj")
            return
        }

        // Each write runs on one background thread, in call order. The call returns before it
        // finishes, and failures never reach the caller.
        writeExecutor.execute { dao.insert(obj) }
    }

    override fun <T> delete(obj: T) {
        @Suppress("UNCHECKED_CAST") val dao = database.getDao(obj) as RootDao<T>?
        if (dao == null) {
            Log.e(TAG, "Unable to delete data in the room. DAO is null for obj")
        }

        // When dao is null the task still runs, and the safe call makes it do nothing.
        writeExecutor.execute { dao?.delete(obj) }
    }

    override fun <T> insertOrUpdate(objs: List<T>) {
        if (objs.isEmpty()) return
        // The first element picks the DAO, so the list must hold a single entity type.
        @Suppress("UNCHECKED_CAST") val dao = database.getDao(objs[0]) as RootDao<T>?
        if (dao == null) {
            Log.e(TAG, "Unable to insert data into the room. DAO is null for $objs")
            return
        }

        writeExecutor.execute { dao.insert(objs) }
    }

    override fun <T> delete(objCollection: Collection<T>) {
        if (objCollection.isEmpty()) return
        // A null first element ends the call with no log.
        objCollection.first()?.javaClass?.let { objClass ->
            @Suppress("UNCHECKED_CAST") val dao = database.getDao(objClass) as RootDao<T>?
            if (dao == null) {
                Log.e(TAG, "Unable to delete data in the room. DAO is null for $objCollection")
                return
            }

            writeExecutor.execute { dao.delete(objCollection) }
        }
    }

    override fun clear() {
        // This runs on the calling thread, after queued writes finish. Later calls use the fresh
        // instance from the factory.
        writeExecutor.submit {}.get()
        database.clearAllTables()
        database.close()
        database = databaseFactory()
    }

    override fun <T> deleteAll(objClass: Class<T>) {
        @Suppress("UNCHECKED_CAST") val dao = database.getDao(objClass) as RootDao<T>?
        if (dao == null) {
            Log.e(TAG, "Unable to update data in the room. DAO is null for $objClass")
            return
        }

        writeExecutor.execute { dao.deleteAll() }
    }

    override fun <T> getDao(objClass: Class<*>): T? {
        // Unchecked cast: a wrong T fails only where the result is used.
        return database.getDao(objClass) as T?
    }

    companion object {
        private const val TAG = "RoomCache"
    }
}
