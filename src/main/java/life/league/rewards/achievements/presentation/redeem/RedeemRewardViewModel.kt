/*
 * Tracks two loading flows for a redeem screen: reward details from the balance fetch, and the
 * outcome of a redemption. Each public method launches a coroutine on ioDispatcher, which callers
 * can replace, for example in tests. Each coroutine first sets Loading, then writes the use case's
 * flow emissions into its flow. fetchLeagueBalance passes states through and turns exceptions into
 * Failed. redeemRewards maps Success or Failure into a Loaded RedeemResult or a RedeemFailed.
 */
package life.league.rewards.achievements.presentation.redeem

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.presentation.aboutdatatype.component.LoadingStateFlows
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.rewards.achievements.domain.model.RedeemFailed
import life.league.rewards.achievements.domain.model.RedeemResult
import life.league.rewards.achievements.domain.model.RewardDetails
import life.league.rewards.achievements.domain.usecase.RedeemRewardsUseCase

class RedeemRewardViewModel(
    private val redeemRewardsUseCase: RedeemRewardsUseCase,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val _rewardsDetails = LoadingStateFlows.createLoadingFlow<RewardDetails>()
    /**
     * Exposed as a read-only StateFlow, so only this class can write the state.
     */
    val rewardsDetails: StateFlow<State<RewardDetails>> = _rewardsDetails

    private val _redeemDetails = LoadingStateFlows.createLoadingFlow<RedeemResult>()
    val redeemDetails: StateFlow<State<RedeemResult>> = _redeemDetails

    /**
     * Each call starts a new collector, so overlapping calls all write to the same flow and the
     * latest emission wins.
     */
    fun fetchLeagueBalance() {
        viewModelScope.launch(ioDispatcher) {
            // Loading is set before collecting, so a re-fetch replaces a previous Loaded or Failed
            // state right away.
            _rewardsDetails.value = Loading()
            try {
                redeemRewardsUseCase.getLeagueBalance().collect {
                    _rewardsDetails.value = it
                }
            } catch (e: Exception) {
                // Any exception from the flow or the collection is replaced by one generic Failed
                // message.
                _rewardsDetails.value = Failed("Unable to Fetch Rewards")
            }
        }
    }

    /**
     * redeemableAmount and currency are not sent to the use case; they are only copied into the
     * result states.
     */
    fun redeemRewards(redeemablePoints: Long, redeemableAmount: Int, currency: String) {
        viewModelScope.launch(ioDispatcher) {
            // Loading is set before the request, so observers see progress until the first
            // emission arrives.
            _redeemDetails.value = Loading()
            redeemRewardsUseCase.redeemBalance(redeemablePoints).collect {
                // For Success, the first value is the returned leaguePoints plus redeemablePoints.
                // For example, a returned 200 with 500 redeemed gives 700, 500, 200, followed by
                // the amount and currency. For Failure, the requested points, amount and currency
                // are kept in RedeemFailed.
                when (it) {
                    is Success ->
                        _redeemDetails.value =
                            Loaded(
                                RedeemResult(
                                    it.response.leaguePoints + redeemablePoints,
                                    redeemablePoints,
                                    it.response.leaguePoints,
                                    redeemableAmount,
                                    currency
                                )
                            )
                    is Failure ->
                        _redeemDetails.value =
                            RedeemFailed(
                                "Failed To Redeem Rewards",
                                redeemablePoints,
                                redeemableAmount,
                                currency
                            )
                }
            }
        }
    }
}
