package life.league.benefits.configuration

import kotlin.properties.Delegates
import life.league.benefits.injection.BenefitsComponent
import life.league.core.commonservices.LeagueCommonServices
import org.jetbrains.annotations.VisibleForTesting

object Benefits {
    /**
     * Reading this before initialize or setComponentForTesting assigns it throws
     * IllegalStateException.
     */
    internal var component: BenefitsComponent by Delegates.notNull()
        private set

    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        settings: BenefitsSettings
    ) {
        // A second call replaces the earlier component.
        component = BenefitsComponent
            .create(service = leagueCommonServices, benefitsSettings = settings)
    }

    @VisibleForTesting
    internal fun setComponentForTesting(testComponent: BenefitsComponent) {
        component = testComponent
    }
}
