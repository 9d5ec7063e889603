/*
 * Maps the raw registration strings from the health services models onto a fixed set of states.
 * Anything unrecognized falls back to a catch-all state.
 */
package life.league.sharedcommon.masonry.widgets.ebill.model

import life.league.healthservices.api.models.HealthServicesConstants

enum class EBillRegistrationStatus(val value: String) {
    REGISTERED(HealthServicesConstants.IsRegistered.YES.value),
    UNREGISTERED(HealthServicesConstants.IsRegistered.NO.value),
    ERROR_OCCURRED(HealthServicesConstants.Error.ERROR_OCCURRED.value),
    NONE(HealthServicesConstants.Status.NONE.value);

    companion object {
        /**
         * Compares in branch order, so if two constants ever shared a value the earlier one would
         * win; any input matching none of the first three values yields NONE.
         */
        fun convert(value: String): EBillRegistrationStatus {
            return when (value) {
                REGISTERED.value -> REGISTERED
                UNREGISTERED.value -> UNREGISTERED
                ERROR_OCCURRED.value -> ERROR_OCCURRED
                else -> NONE
            }
        }
    }
}
