/*
 * Adapts a flow of challenge item outcomes to the plain item outcome type. Each Success is
 * rewrapped around the zendeDexItemDetail of its challenge response, and each Failure passes
 * through unchanged. Mapping happens inside collect, so the upstream flow runs once per collector.
 */
package life.league.zendedex.activities.legacy.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.zendedex.activities.legacy.models.ZendeDexChallengeItemDetailResponse
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetailResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class ZendeDexChallengeItemMapFlow(
    private val flow: Flow<Outcome<ZendeDexChallengeItemDetailResponse>>
) : Flow<Outcome<ZendeDexItemDetailResponse>> {
    override suspend fun collect(collector: FlowCollector<Outcome<ZendeDexItemDetailResponse>>) {
        // Each Success is rebuilt as a new plain Success, so only the item detail crosses over.
        flow.collect { challengeItemDetailResponse ->
            when (challengeItemDetailResponse) {
                is Success -> collector.emit(
                    Success(
                        ZendeDexItemDetailResponse(
                            (challengeItemDetailResponse.response as ZendeDexChallengeItemDetailResponse)
                                .zendeDexItemDetail
                        )
                    )
                )

                is Failure -> collector.emit(challengeItemDetailResponse)
            }
        }
    }
}
