package life.league.sharedcommon.domain.usecase

import javax.inject.Inject
import life.league.healthservices.api.models.HealthServiceModel
import life.league.healthservices.api.models.HealthServicesConstants
import life.league.healthservices.api.models.findService
import life.league.healthservices.domain.repository.HealthServicesRepository
import life.league.networking.callback.Outcome
import life.league.sharedcommon.application.BuildConfigProvider

/**
 * Written from its callers (EbillViewModel, GetPayYourPremiumTileUseCase_Factory): the home's
 * "pay your premium" tile. It shows when the member's health services hold the e-bill service;
 * Beneficity builds (employer plans, no premiums paid by the member) never show it. A failed
 * fetch of the health services is handed on as it is.
 */
class GetPayYourPremiumTileUseCase @Inject constructor(
    private val healthServicesRepository: HealthServicesRepository,
    private val buildConfigProvider: BuildConfigProvider
) {

    data class PayYourPremiumTile(
        val isVisible: Boolean = false,
        val healthServices: List<HealthServiceModel> = emptyList()
    )

    suspend operator fun invoke(): Outcome<PayYourPremiumTile> =
        healthServicesRepository.getHealthServices().mapSuccess { services ->
            PayYourPremiumTile(
                isVisible = !buildConfigProvider.isBeneficityApplication &&
                    services.findService(HealthServicesConstants.Name.EBILL.value) != null,
                healthServices = services
            )
        }
}
