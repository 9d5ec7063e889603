/*
 * Answers whether the user is registered for the EBILL health service. It fetches all health
 * services, finds that one and converts its registration string, and every other outcome reads as
 * false.
 */
package life.league.sharedcommon.masonry.widgets.ebill.usecase

import javax.inject.Inject
import life.league.healthservices.api.models.HealthServiceModel
import life.league.healthservices.api.models.HealthServicesConstants
import life.league.healthservices.api.models.findService
import life.league.healthservices.domain.repository.HealthServicesRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.masonry.widgets.ebill.model.EBillRegistrationStatus

class GetEBillServiceRegistrationStatusUseCase @Inject constructor(
    private val repository: HealthServicesRepository
) {

    suspend operator fun invoke(): Boolean {
        // A failed request is treated as an empty service list, so the caller gets false rather
        // than the failure.
        val model: List<HealthServiceModel> = when (val result = repository.getHealthServices()) {
            is Success -> result.response
            is Failure -> listOf()
        }
        // When the service is absent or its registration field is null, the fallback string is
        // converted like any other value.
        val isRegistered = model.findService(HealthServicesConstants.Name.EBILL.value)?.isRegistered ?: ""
        // ERROR_OCCURRED, UNREGISTERED and NONE all give false; only REGISTERED gives true.
        return EBillRegistrationStatus.convert(isRegistered) == EBillRegistrationStatus.REGISTERED
    }
}
