package life.league.care.linkout.contract.args

import life.league.care.linkout.contract.WebUrlIntent

/**
 * [SpecialtyLinkoutArgs] are used to construct a deeplink to launch the subspecialties
 * linkout feature.
 *
 * @param partnerId  the partner ID of the practice or doctor.
 * @param intent the web URL intent of the feature.
 * @param specialtyId the specialty ID to filter by.
 * @param urlParams urls parameters to append to the WebView URL
 * @param appointmentId an optional appointment ID to match experts.
 * @param serviceId the service id to schedule an appointment for.
 */
data class SpecialtyLinkoutArgs(
    val partnerId: String,
    val intent: WebUrlIntent,
    val specialtyId: String? = null,
    val locationProvince: String,
    val urlParams: String?,
    val appointmentId: String? = null,
    val serviceId: String? = null,
)
