/*
 * Loads a day's ZendeDex items as one Outcome flow, choosing the repository call by whether the
 * date is today, future or past. Today's result combines items with active and upcoming campaigns;
 * other days wrap the items alone in a ZendeDexDay and pass failures through unchanged.
 */
package life.league.zendedex.activities.legacy.usecase

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import life.league.core.extension.onSameDayAs
import life.league.zendedex.activities.legacy.models.ZendeDexDay
import life.league.zendedex.activities.legacy.repository.ZendeDexRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * When today is selected as the date, this class fetches the following:
 * - health journey items
 * - active campaigns (campaigns in progress)
 * - upcoming campaigns (scheduled campaigns)
 */
class GetZendeDexItemsForDayUseCase(
    private val zendeDexRepository: ZendeDexRepository
) {
    operator fun invoke(date: Date): Flow<Outcome<ZendeDexDay>> {
        val today = Date()

        return when {
            // This check comes first, so a time later today that is also after now still takes the
            // today path when onSameDayAs matches.
            date.onSameDayAs(today) -> getTodayItemsAndCampaigns(date)
            date.after(today) -> zendeDexRepository.getZendeDexItemsForFutureDate(date).map { result ->
                when (result) {
                    is Success -> Success(ZendeDexDay(result.response))
                    is Failure -> result
                }
            }
            else -> zendeDexRepository.getZendeDexItemsForPastDate(date).map { result ->
                when (result) {
                    is Success -> Success(ZendeDexDay(result.response))
                    is Failure -> result
                }
            }
        }
    }

    /**
     * combine waits until all three flows have emitted, then rebuilds the day whenever any of them
     * emits again.
     */
    private fun getTodayItemsAndCampaigns(date: Date): Flow<Outcome<ZendeDexDay>> =
        combine(
            zendeDexRepository.getZendeDexItemsForCurrentDate(date),
            zendeDexRepository.getActiveUserCampaigns(),
            zendeDexRepository.getUpcomingUserCampaigns()
        ) { todayItemsOutcome, activeCampaignsOutcome, upcomingCampaignOutcomes ->

            if (todayItemsOutcome is Success) {
                // A failed campaign outcome becomes an empty list, so only the items outcome
                // decides success.
                Success(
                    ZendeDexDay(
                        todayItemsOutcome.response,
                        (activeCampaignsOutcome as? Success)?.response?.campaigns ?: emptyList(),
                        (upcomingCampaignOutcomes as? Success)?.response?.campaigns ?: emptyList()
                    )
                )
            } else {
                // Any item failure is reported with this fixed message, dropping the repository's
                // own error.
                return@combine Failure("Couldn't load items")
            }
        }
}
