/*
 * Gives access to the use case that supplies the Flow of upcoming appointment counts.
 */
package life.league.servicebooking.contract.navigation;

import org.jetbrains.annotations.NotNull;

public interface ServiceBookingAdapter {
    @NotNull
    GetUpcomingAppointmentsCountUseCase getGetUpcomingAppointmentsCount();
}
