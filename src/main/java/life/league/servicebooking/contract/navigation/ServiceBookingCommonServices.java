/*
 * A deprecated interface with the same single getter as ServiceBookingAdapter, which the
 * deprecation message names as its replacement.
 */
package life.league.servicebooking.contract.navigation;

import org.jetbrains.annotations.NotNull;

@kotlin.Deprecated(message = "Deprecated in favor of ServiceBookingAdapter")
public interface ServiceBookingCommonServices {
    @NotNull
    GetUpcomingAppointmentsCountUseCase getGetUpcomingAppointmentsCount();
}
