/*
 * Picks the environment from the build flavor on every read: "prod" gives production, "stage"
 * gives internal, and any other flavor throws IllegalStateException.
 */
package life.league.sharedcommon.application

import life.league.core.model.Environment

class DefaultEnvironmentProvider(
    private val internalEnvironment: Environment,
    private val productionEnvironment: Environment,
    private val flavor: String,
) : EnvironmentProvider {

    override val environment: Environment
        get() = when (flavor) {
            "prod" -> productionEnvironment
            "stage" -> internalEnvironment
            else -> error("Couldn't find Environment for $flavor")
        }
}
