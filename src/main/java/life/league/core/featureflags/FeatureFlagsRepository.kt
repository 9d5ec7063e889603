/*
 * Resolves feature-flag values by combining a local override in shared preferences, a remote value
 * and the flag's default. Flags are registered by scanning the fields of FeatureFlags containers
 * by reflection, at construction or later. getValue picks the remote source per flag id: the
 * server-driven API when it contains the id, otherwise remoteFeatureFlagsApi. Both paths read the
 * same preference key, the flag id, which save writes and clearLocalValue removes.
 */
package life.league.core.featureflags

import android.content.Context
import life.league.core.featureflags.FeatureFlag.BooleanFeatureFlag
import life.league.core.featureflags.FeatureFlag.DoubleFeatureFlag
import life.league.core.featureflags.FeatureFlag.LongFeatureFlag
import life.league.core.featureflags.FeatureFlag.StringFeatureFlag
import life.league.core.featureflags.remote.RemoteFeatureFlagsApi
import life.league.core.featureflags.remote.ServerDrivenRemoteFeatureFlagsApi
import life.league.core.localdatasource.SharedPreferencesDataSource

@Suppress("TooManyFunctions")
class FeatureFlagsRepository(
    context: Context,
    prefFileName: String,
    private val remoteFeatureFlagsApi: RemoteFeatureFlagsApi,
    private val serverDrivenFeatureFlagsApi: ServerDrivenRemoteFeatureFlagsApi,
    vararg featureFlagsContainers: FeatureFlags
) {

    /**
     * Local overrides are stored here, one entry per flag id, and are shared by save, the clear
     * methods and both value-state paths.
     */
    private val sharedPrefs = SharedPreferencesDataSource(context, prefFileName)
    /**
     * Registered flags in field-scan order; adding the same container twice registers its flags
     * twice.
     */
    private val mutableFeatureFlags = mutableListOf<FeatureFlag<Any>>()
    private val featureFlagsContainers: Array<out FeatureFlags>

    init {
        this.featureFlagsContainers = featureFlagsContainers
        addFeatureFlagContainers(*featureFlagsContainers)
    }

    // Collects every FeatureFlag declared as a field of the given containers via reflection
    fun addFeatureFlagContainers(vararg featureFlagsContainers: FeatureFlags) {
        featureFlagsContainers.forEach { featureFlags ->
            featureFlags::class.java.declaredFields.forEach { field ->
                field.isAccessible = true
                // isAccessible is set first so private fields can be read from this instance; only
                // fields declared on the container's own class are scanned, not inherited ones.
                val value = field[featureFlags]
                // Fields of any other type are ignored.
                if (value is FeatureFlag<*>) {
                    @Suppress("UNCHECKED_CAST")
                    mutableFeatureFlags.add(value as FeatureFlag<Any>)
                }
            }
        }
    }

    /**
     * Drops every local override, so each flag falls back to its remote value or its default.
     */
    fun clearAllLocalValues() {
        sharedPrefs.clear()
    }

    fun clearLocalValue(flag: FeatureFlag<*>) {
        sharedPrefs.remove(flag.id)
    }

    /**
     * Returns the live backing list, so flags added later show up in it and callers can modify it.
     */
    fun getFeatureFlags() = mutableFeatureFlags

    /**
     * A local override wins on either path; only the source of the remote value changes with the
     * server-driven API's contains check.
     */
    fun <T : Any> getValue(flag: FeatureFlag<T>): T {
        return if (serverDrivenFeatureFlagsApi.contains(flag.id)) {
            getServerDrivenValueState(flag).value
        } else {
            getValueState(flag).value
        }
    }

    /**
     * Always uses remoteFeatureFlagsApi, even for ids the server-driven API holds, so its result
     * can differ from getValue. Doubles come back from a stored Float, so a saved 0.1 is read as
     * about 0.10000000149.
     */
    fun <T : Any> getValueState(flag: FeatureFlag<T>): FeatureFlagValueState<T> {
        return when (flag) {
            is BooleanFeatureFlag -> FeatureFlagValueState(
                sharedPrefs.getBooleanOrNull(flag.id),
                remoteFeatureFlagsApi.getBoolean(flag.id).valueOrNull,
                flag.defaultValue
            ) as FeatureFlagValueState<T>
            is LongFeatureFlag -> FeatureFlagValueState(
                sharedPrefs.getLongOrNull(flag.id),
                remoteFeatureFlagsApi.getLong(flag.id).valueOrNull,
                flag.defaultValue
            ) as FeatureFlagValueState<T>
            is DoubleFeatureFlag -> FeatureFlagValueState(
                sharedPrefs.getFloatOrNull(flag.id)?.toDouble(),
                remoteFeatureFlagsApi.getDouble(flag.id).valueOrNull,
                flag.defaultValue
            ) as FeatureFlagValueState<T>
            is StringFeatureFlag -> FeatureFlagValueState(
                sharedPrefs.getString(flag.id, null),
                remoteFeatureFlagsApi.getString(flag.id).valueOrNull,
                flag.defaultValue
            ) as FeatureFlagValueState<T>
        }
    }

    /**
     * Same as getValueState, but the remote value comes from the server-driven API; only getValue
     * calls it.
     */
    private fun <T : Any> getServerDrivenValueState(flag: FeatureFlag<T>): FeatureFlagValueState<T> {
        return when (flag) {
            is BooleanFeatureFlag -> FeatureFlagValueState(
                sharedPrefs.getBooleanOrNull(flag.id),
                serverDrivenFeatureFlagsApi.getBoolean(flag.id).valueOrNull,
                flag.defaultValue
            ) as FeatureFlagValueState<T>
            is LongFeatureFlag -> FeatureFlagValueState(
                sharedPrefs.getLongOrNull(flag.id),
                serverDrivenFeatureFlagsApi.getLong(flag.id).valueOrNull,
                flag.defaultValue
            ) as FeatureFlagValueState<T>
            is DoubleFeatureFlag -> FeatureFlagValueState(
                sharedPrefs.getFloatOrNull(flag.id)?.toDouble(),
                serverDrivenFeatureFlagsApi.getDouble(flag.id).valueOrNull,
                flag.defaultValue
            ) as FeatureFlagValueState<T>
            is StringFeatureFlag -> FeatureFlagValueState(
                sharedPrefs.getString(flag.id, null),
                serverDrivenFeatureFlagsApi.getString(flag.id).valueOrNull,
                flag.defaultValue
            ) as FeatureFlagValueState<T>
        }
    }

    /**
     * Asks only remoteFeatureFlagsApi to fetch; the server-driven API is not refreshed here.
     */
    suspend fun loadFeatureFlagValues() {
        remoteFeatureFlagsApi.fetchValues()
    }

    /**
     * Writes a local override under flag.id; a value whose runtime type does not match the flag
     * subclass throws ClassCastException, and doubles are narrowed to Float before storing.
     */
    fun <T> save(flag: FeatureFlag<T>, value: T) {
        when (flag) {
            is BooleanFeatureFlag -> sharedPrefs.putBoolean(flag.id, value as Boolean)
            is LongFeatureFlag -> sharedPrefs.putLong(flag.id, value as Long)
            is DoubleFeatureFlag -> sharedPrefs.putFloat(flag.id, (value as Double).toFloat())
            is StringFeatureFlag -> sharedPrefs.putString(flag.id, value as String)
        }
    }
}
