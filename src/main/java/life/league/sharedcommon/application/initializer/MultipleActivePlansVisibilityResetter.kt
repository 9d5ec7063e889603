/*
 * Clears the stored visibility of the multiple active plans banner when the user signs out of
 * their own accord. init only registers a sign-out listener with SessionUtils; the reset happens
 * later, each time a sign-out is reported. Other sign-out reasons leave the stored visibility
 * untouched.
 */
package life.league.sharedcommon.application.initializer

import javax.inject.Inject
import life.league.core.model.SignOutReason
import life.league.core.util.SessionUtils
import life.league.sharedcommon.application.ApplicationInitializer
import life.league.sharedcommon.masonry.widgets.region.benefitsext.repository.MultipleActivePlansBannerVisibilityRepository

/**
 * Reset the visibility when the user logs out
 */
class MultipleActivePlansVisibilityResetter @Inject constructor(
    private val sessionUtils: SessionUtils,
    private val multipleActivePlansBannerVisibilityRepository: MultipleActivePlansBannerVisibilityRepository,
) : ApplicationInitializer {

    override fun init() {
        // Each call to init adds another listener, so init is meant to run once.
        sessionUtils.addSignOutListener { _, reason ->
            // Only resets the visibility if the user logged out
            if (reason == SignOutReason.UserLogOut) {
                multipleActivePlansBannerVisibilityRepository.reset()
            }
        }
    }
}
