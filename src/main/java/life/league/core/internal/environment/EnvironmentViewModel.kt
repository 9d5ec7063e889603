/*
 * Holds an editable environment in a state flow, seeded from environmentUtils.currentEnvironment
 * when the view model is built. Edits by index or by field name change only that flow.
 * updateEnvironment writes straight to environmentUtils and leaves the flow as is, so the edited
 * state must be passed to it to take effect.
 */
package life.league.core.internal.environment

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils
import java.net.URLEncoder

internal class EnvironmentViewModel(
    private val environmentUtils: EnvironmentUtils
) : ViewModel() {

    /**
     * Read once at construction, so later writes to environmentUtils.currentEnvironment do not
     * reach this flow.
     */
    private val _environmentState = MutableStateFlow(environmentUtils.currentEnvironment)
    val environmentState = _environmentState.asStateFlow()

    // Prefers a stored environment with the same name over the given default
    private fun getEnvironments(
        defaultEnvironments: Array<Environment>
    ): Array<Environment> {
        // The copy keeps the size and order of the defaults, so an index chosen from the default
        // list picks the matching entry here.
        val environments = defaultEnvironments.copyOf()
        defaultEnvironments.forEachIndexed { index, environment ->
            environments[index] =
                environmentUtils.loadEnvironmentByName(environment.name) ?: environment
        }
        return environments
    }

    private fun updateEnvironmentState(environment: Environment) {
        _environmentState.value = environment
    }

    val environment get() = environmentUtils.currentEnvironment

    fun getLoginUrl(
        platformId: String,
        deviceModel: String
    ): String =
        "${environmentUtils.currentEnvironment.webEndpoint}start?" +
                "platform_id=${URLEncoder.encode(platformId, "UTF-8")}" +
                "&device_model=${URLEncoder.encode(deviceModel, "UTF-8")}"

    fun updateEnvironment(environment: Environment) {
        environmentUtils.currentEnvironment = environment
    }

    /**
     * index must lie within defaultEnvironments, or the array read throws.
     */
    fun updateEnvironmentStateByIndex(index: Int, defaultEnvironments: Array<Environment>) {
        val environments = getEnvironments(defaultEnvironments)
        updateEnvironmentState(environments[index])
    }

    fun updateEnvironmentValueByKey(environmentKey: String, value: String) {
        val newEnvironment =
            when (environmentKey) {
                // Keys are matched against the Kotlin property names, such as "webEndpoint", and
                // an unknown key leaves the state unchanged.
                Environment::webEndpoint.name -> {
                    environmentState.value.copy(webEndpoint = value)
                }
                Environment::wsEndpoint.name -> {
                    environmentState.value.copy(wsEndpoint = value)
                }
                Environment::auth0ClientID.name -> {
                    environmentState.value.copy(auth0ClientID = value)
                }
                Environment::auth0Domain.name -> {
                    environmentState.value.copy(auth0Domain = value)
                }
                Environment::contentReadEndpoint.name -> {
                    environmentState.value.copy(contentReadEndpoint = value)
                }
                Environment::contentSaveEndpoint.name -> {
                    environmentState.value.copy(contentSaveEndpoint = value)
                }
                else -> environmentState.value
            }
        updateEnvironmentState(newEnvironment)
    }
}
