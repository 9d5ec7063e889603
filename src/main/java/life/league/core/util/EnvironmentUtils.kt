/*
 * Stores the selected backend environment as JSON in shared preferences. It supplies the REST,
 * socket and content endpoints to the networking and content layers. Each endpoint getter reads
 * the environment from preferences again, so a change made by the setter shows on the next access.
 * Setting an environment saves it under the fixed "currentEnvironment" key and under its own name,
 * then notifies listeners.
 */
package life.league.core.util

import android.content.Context
import life.league.core.content.ContentAPIEnvironmentProvider
import life.league.core.localdatasource.SharedPreferencesDataSource
import life.league.core.model.Environment
import life.league.networking.json.JsonAdapter
import life.league.networking.rest.LeagueRestAPIEnvironmentProvider
import life.league.networking.socket.LeagueSocketAPIEnvironmentProvider

class EnvironmentUtils(
    context: Context,
    val applicationId: String,
    private val defaultEnvironment: Environment,
    private val jsonAdapter: JsonAdapter
) : ContentAPIEnvironmentProvider, LeagueSocketAPIEnvironmentProvider, LeagueRestAPIEnvironmentProvider {

    private val sharedPrefs = SharedPreferencesDataSource(context, "life.league.preferences.environment.v2")

    /**
     * Notified when the environment changes.
     */
    override val environmentChangedListeners = mutableSetOf<() -> Unit>()

    override val contentReadEndpoint: String
        get() = currentEnvironment.contentReadEndpoint

    override val contentWriteEndpoint: String
        get() = currentEnvironment.contentSaveEndpoint

    /**
     * Falls back to defaultEnvironment when nothing is stored or the read yields null.
     */
    var currentEnvironment: Environment
        get() = sharedPrefs.getJsonable(
            Environment::class.java,
            jsonAdapter,
            "currentEnvironment",
            defaultEnvironment) ?: defaultEnvironment
        set(value) {
            saveEnvironmentLocallyByKey("currentEnvironment", value)
            // Saving by name lets loadEnvironmentByName recover this environment after switching
            // to another one.
            saveEnvironmentLocallyByKey(value.name, value)
            // Listeners run synchronously on the setter's thread, after both writes.
            environmentChangedListeners.forEach { it() }
        }

    override val restEndpoint: String
        get() {
            return currentEnvironment.restEndpoint
        }

    override val socketEndpoint: String
        get() {
            return currentEnvironment.wsEndpoint
        }

    /**
     * Returns null when nothing was saved under that name.
     */
    fun loadEnvironmentByName(environmentName: String): Environment? {
        return sharedPrefs.getJsonable(Environment::class.java, jsonAdapter, environmentName, null)
    }

    private fun saveEnvironmentLocallyByKey(name: String, environment: Environment) {
        return sharedPrefs.putJsonable(Environment::class.java, jsonAdapter, name, environment)
    }
}
