package life.league.sharedcommon.application

import life.league.core.model.Environment

/**
 * The Kotlin form of EnvironmentProvider.java (which holds it in compiled form): the backend
 * environment the app talks to.
 */
interface EnvironmentProvider {
    val environment: Environment
}
