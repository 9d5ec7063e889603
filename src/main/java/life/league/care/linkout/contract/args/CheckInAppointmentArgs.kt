package life.league.care.linkout.contract.args

import life.league.care.linkout.contract.WebUrlIntent

/**
 * [CheckInAppointmentArgs] are used to construct a deeplink to launch the appointment
 * check-in feature.
 *
 * @param partnerId  the partner ID of the practice or doctor.
 * @param intent the web URL intent of the feature.
 * @param appointmentId the appointment ID of the appointment.
 */
data class CheckInAppointmentArgs(
    val partnerId: String,
    val intent: WebUrlIntent,
    val appointmentId: String,
)
