/*
 * Declares the dependencies the benefits feature reads: two network services, a repository, a
 * card-ordering use case, platform helpers, a view model factory and settings. The companion
 * factory builds the internal implementation from the shared common services and the feature
 * settings, and callers get an instance only through create.
 */
package life.league.benefits.injection

import androidx.lifecycle.ViewModelProvider
import life.league.benefits.configuration.BenefitsSettings
import life.league.benefits.configuration.DispatcherProvider
import life.league.benefits.data.repository.BenefitsRepository
import life.league.benefits.data.service.BenefitsService
import life.league.benefits.presentation.ordernewcard.summary.data.api.OrderNewCardService
import life.league.benefits.presentation.ordernewcard.summary.domain.OrderNewCardUseCase
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.core.util.StringProvider

public interface BenefitsComponent {

    public val analyticsTracker: AnalyticsTracker

    public val benefitsService: BenefitsService

    public val benefitsRepository: BenefitsRepository

    /**
     * Callers should not assume that repeated reads return the same instance, because the
     * implementation builds a new use case on every read.
     */
    public val orderNewCardUseCase: OrderNewCardUseCase

    public val navigationRouter: NavigationRouter

    public val dispatcherProvider: DispatcherProvider

    public val stringProvider: StringProvider

    public val userRepository: UserRepository

    public val viewModelFactory: ViewModelProvider.Factory

    public val benefitsSettings: BenefitsSettings

    public val orderNewCardService: OrderNewCardService

    /**
     * create returns a fresh BenefitsComponentImpl on every call, so components from two calls
     * share none of their lazily built services.
     */
    public companion object {

        /**
         * Factory method to create a [BenefitsComponent] instance.
         *
         * @param service a [LeagueCommonServices] service implementation
         * @param benefitsSettings the [BenefitsSettings] to use
         * @return a new [BenefitsComponent] instance
         */
        public fun create(
            service: LeagueCommonServices,
            benefitsSettings: BenefitsSettings
        ): BenefitsComponent = BenefitsComponentImpl(
            service = service,
            benefitsSettings = benefitsSettings
        )
    }
}
