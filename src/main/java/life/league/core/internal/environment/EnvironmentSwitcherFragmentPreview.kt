/*
 * Calls EnvironmentSwitcherContent with a default Environment and four fixed server names, so the
 * switcher can be rendered without real configuration.
 */
package life.league.core.internal.environment

import androidx.compose.runtime.Composable
import life.league.core.internal.util.ImmutableList
import life.league.core.model.Environment

internal object EnvironmentSwitcherFragmentPreview {
    @Composable
    fun Content() {
        val environment = Environment()

        val servers = ImmutableList(listOf("staging", "test2", "test3", "test4"))

        // Sample data with no-op callbacks
        EnvironmentSwitcherContent(
            servers,
            environment,
            ::ignoreEnvironment,
            ::ignoreUnusedStrings,
            ::ignoreIndex
        )
    }

    /**
     * These three handlers match the callback shapes the content takes (an environment, an
     * endpoint name and host pair, and an index), and each discards its arguments.
     */
    private fun ignoreEnvironment(environment: Environment){}
    private fun ignoreUnusedStrings(endpointName: String, endpointLeagueHost: String){}
    private fun ignoreIndex(index: Int){}
}
