/*
 * At startup, registers a sign-out listener so that each sign-out invalidates the token refresher
 * service.
 */
package life.league.sharedcommon.application.initializer

import javax.inject.Inject
import life.league.core.util.SessionUtils
import life.league.healthservices.service.TokenRefresherService
import life.league.sharedcommon.application.ApplicationInitializer

internal class ValrevioChatInitializer @Inject constructor(
    private val sessionUtils: SessionUtils,
    private val tokenRefresherService: TokenRefresherService,
) : ApplicationInitializer {

    override fun init() {
        // Both callback arguments are ignored, so every sign-out leads to invalidate().
        sessionUtils.addSignOutListener { _, _ ->
            tokenRefresherService.invalidate()
        }
    }
}
