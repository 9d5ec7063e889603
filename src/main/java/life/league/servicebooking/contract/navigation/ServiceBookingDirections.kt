/*
 * Navigates to service booking screens through deep-link URIs. Each public NavController extension
 * builds a path from a string resource, puts a fixed prefix in front of it, parses the result into
 * a Uri and hands it to navigateSafely. Only the appointments list accepts NavOptions.
 */
package life.league.servicebooking.contract.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import life.league.core.navigation.navigateSafely
import life.league.servicebooking.contract.R

/**
 * The resource suffixes are added directly after this prefix, with no separator between them.
 */
private const val PATH_PREFIX = "https://app.internal.example"

/**
 * View the Book Care Home screen.
 */
fun NavController.navigateToCareHome(context: Context) {
    val uri = Uri.parse(context.viewCareHomeScreen())
    this.navigateSafely(uri)
}

/**
 * View all appointments
 */
fun NavController.navigateToViewAllAppointments(context: Context, options: NavOptions? = null) {
    val uri = Uri.parse(context.viewAppointments())
    // A null options value is passed through unchanged to navigateSafely.
    this.navigateSafely(uri, options)
}

/**
 * View a single appointments details
 */
fun NavController.navigateToViewAppointmentDetails(context: Context, appointmentId: String) {
    val uri = Uri.parse(context.viewAppointment(appointmentId))
    this.navigateSafely(uri)
}

//
// Private extension methods for generating uri strings
//

private fun Context.viewCareHomeScreen(): String {
    return PATH_PREFIX + getString(R.string.service_booking_contract_get_care)
}

private fun Context.viewAppointments(): String {
    return PATH_PREFIX + getString(R.string.service_booking_contract_appointments_deeplink_suffix)
}

private fun Context.viewAppointment(appointmentId: String): String {
    // The id goes after a slash without any URL encoding; for example, id 42 gives prefix + suffix
    // + "/42".
    return PATH_PREFIX + getString(R.string.service_booking_contract_appointment_deeplink_suffix) + "/$appointmentId"
}
