/*
 * Defines an encrypted Room database with a single health profile table and a factory method for
 * opening it. Callers get the table's DAO directly, or generically through the getDao overloads by
 * table class or by row instance. getDatabase loads the SQLCipher native library and builds the
 * database from a passphrase kept in preferences.
 */
package life.league.health.init

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import life.league.core.cache.BaseRoomDatabase
import life.league.core.cache.dao.RootDao
import life.league.core.util.DatabasePreferencesUtils
import life.league.core.util.SqlCipherSupportHelper
import life.league.health.repository.database.dao.HealthProfileDao
import life.league.health.repository.database.table.HealthProfileTable
import life.league.health.repository.database.typeconverter.HealthProfileTypeConverter
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

@Database(
    entities = [
        HealthProfileTable::class,
    ],
    version = 1
)
@TypeConverters(HealthProfileTypeConverter::class)
internal abstract class AssessmentsDatabase : BaseRoomDatabase() {
    internal abstract fun getHealthProfileDao() : HealthProfileDao

    /**
     * Matches on the exact runtime class, so any class other than HealthProfileTable yields null
     * rather than a DAO.
     */
    override fun <T> getDao(tableClass: Class<T>): RootDao<*>? =
        when (tableClass) {
            HealthProfileTable::class.java -> getHealthProfileDao()
            else -> null
        }

    /**
     * A null row returns null; otherwise the row's runtime class is looked up as above.
     */
    override fun <T> getDao(t: T?): RootDao<*>? = t?.javaClass?.let { getDao(it) }

    companion object {

        private const val DATABASE_NAME = "assessments.db.v2"

        internal fun getDatabase(context: Context): AssessmentsDatabase {
            // The native library must be loaded before the SQLCipher open helper is used.
            SqlCipherSupportHelper.loadSqlCipherLibrary(context)
            val dbPreferenceUtils = DatabasePreferencesUtils(
                "life.league.health.assessments.database_preferences",
                context
            )
            // The stored passphrase is encoded as UTF-8 bytes, the form the open-helper factory
            // takes.
            val passphrase: ByteArray = dbPreferenceUtils.getPassphrase().toByteArray(Charsets.UTF_8)

            // Create factory with passphrase
            val factory = SupportOpenHelperFactory(passphrase)

            // Each call builds a new instance. Because no migrations are registered, a version
            // change drops and recreates the table, losing stored rows.
            return Room.databaseBuilder(
                context,
                AssessmentsDatabase::class.java,
                DATABASE_NAME
            )
                .allowMainThreadQueries()
                .openHelperFactory(factory)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
