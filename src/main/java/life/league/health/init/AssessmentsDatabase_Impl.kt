/*
 * Opens the SQLite file through Room's open helper, which creates, validates or drops the single
 * healthprofile table. It also hands out one HealthProfileDao, made lazily on first use.
 */
package life.league.health.init

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import life.league.health.repository.database.dao.HealthProfileDao
import life.league.health.repository.database.dao.HealthProfileDao_Impl

/**
 * The Room implementation of [AssessmentsDatabase], in the form Room's annotation processor gives
 * it (the build runs no processor; `Room.databaseBuilder` loads this class by its name): schema
 * version 1, the `healthprofile` table of `HealthProfileTable`.
 */
internal class AssessmentsDatabase_Impl : AssessmentsDatabase() {

    /**
     * Volatile so a DAO written inside the lock is visible to threads that read it outside the
     * lock.
     */
    @Volatile
    private var healthProfileDao: HealthProfileDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 1 is the schema version. RoomOpenHelper compares it and the identity hash with the
        // values stored in the file to decide whether to create, migrate or only validate.
        val openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `healthprofile` (`healthProfile` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row 42 holds the hash. On a later open, Room reads it back and compares it with
                // IDENTITY_HASH.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `healthprofile`")
                // Registered callbacks are told of a destructive migration only after the table is
                // gone.
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The database is stored and change tracking is set up before user callbacks run,
                // so queries they make are already tracked.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Both columns are NOT NULL. id is primary-key column 1, and healthProfile, at 0,
                // is not part of the key.
                val columns = hashMapOf(
                    "healthProfile" to TableInfo.Column("healthProfile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                )
                val expected = TableInfo("healthprofile", columns, HashSet(), HashSet())
                val existing = TableInfo.read(db, "healthprofile")
                // The expected table has no foreign keys or indices, so an existing table with any
                // of them also fails. The failure message names the table, the entity class and
                // both layouts.
                return if (expected == existing) {
                    RoomOpenHelper.ValidationResult(true, null)
                } else {
                    RoomOpenHelper.ValidationResult(false, "healthprofile(life.league.health.repository.database.table.HealthProfileTable).\n Expected:\n$expected\n Found:\n$existing")
                }
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        // The name comes from Room's configuration; a null name gives an in-memory database.
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(openCallback).build()
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    /**
     * Only healthprofile is tracked, with no views or shadow tables, so observers of that table
     * are notified after writes.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "healthprofile")

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `healthprofile`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // After the delete, a full WAL checkpoint and then VACUUM shrink the file. VACUUM is
            // skipped while an outer transaction is still open, since SQLite refuses it inside
            // one.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    /**
     * Lets Room check that the type converters the DAO needs have been supplied to the builder.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        hashMapOf(HealthProfileDao::class.java to HealthProfileDao_Impl.getRequiredConverters())

    /**
     * The fast path reads the volatile field without locking. The second check inside the lock
     * stops two threads from each building a DAO.
     */
    override fun getHealthProfileDao(): HealthProfileDao =
        healthProfileDao ?: synchronized(this) {
            healthProfileDao ?: HealthProfileDao_Impl(this).also { healthProfileDao = it }
        }

    private companion object {
        /**
         * Must equal the hash stored in room_master_table, or opening a file written with another
         * schema fails.
         */
        const val IDENTITY_HASH = "88d0aa1367aaa596b908b96ad6045faf"
    }
}
