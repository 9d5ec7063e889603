/*
 * Implements ServiceBookingAdapter by handing back the upcoming appointments count use case held
 * by the given ServiceBookingCommonServices. The class-wide suppression silences deprecation
 * warnings on that type.
 */
package life.league.carehome

import life.league.servicebooking.contract.navigation.GetUpcomingAppointmentsCountUseCase
import life.league.servicebooking.contract.navigation.ServiceBookingAdapter
import life.league.servicebooking.contract.navigation.ServiceBookingCommonServices

/**
 * Hands the deprecated service booking services on as a [ServiceBookingAdapter].
 */
@Suppress("DEPRECATION")
internal class CareHomeServiceBookingAdapter(
    private val services: ServiceBookingCommonServices,
) : ServiceBookingAdapter {
    /**
     * Reads the property on each call, so it returns whatever services holds at that moment.
     */
    override fun getGetUpcomingAppointmentsCount(): GetUpcomingAppointmentsCountUseCase =
        services.getUpcomingAppointmentsCount
}
