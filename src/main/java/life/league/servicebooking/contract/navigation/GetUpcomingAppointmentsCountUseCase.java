/*
 * A use case whose invoke returns a Flow of integer counts for callers to collect.
 */
package life.league.servicebooking.contract.navigation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface GetUpcomingAppointmentsCountUseCase {

    @NotNull
    Flow<Integer> invoke();
}
