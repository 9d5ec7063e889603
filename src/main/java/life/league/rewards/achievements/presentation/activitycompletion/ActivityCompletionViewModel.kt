/*
 * Turns activity completion into achievement results for observers. Both public fetch calls funnel
 * into one private launcher, which cancels any running request and checks two feature flags. If
 * they allow it, the launcher optionally saves the points and tokens to the repository, then
 * streams the use case's states into a shared state flow. observeActivityCompletion reads that
 * flow, passes on only loaded achievements and resets the flow after each one.
 */
package life.league.rewards.achievements.presentation.activitycompletion

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.rewards.achievements.data.repository.AchievementsPointsRepository
import life.league.rewards.achievements.domain.model.UserAchievement
import life.league.rewards.achievements.domain.usecase.AchievementUseCase
import life.league.rewards.core.contracts.RewardsFetchAndSyncAchievementsContract
import life.league.rewards.core.usecase.IsAchievementsEnabledUseCase
import life.league.rewards.core.usecase.IsEventsUpdatesEnabledUseCase

@Suppress("TooManyFunctions")
class ActivityCompletionViewModel(
    private val achievementUseCase: AchievementUseCase,
    private val achievementsPointsRepository: AchievementsPointsRepository,
    private val isAchievementsEnabledUseCase: IsAchievementsEnabledUseCase,
    private val isEventsUpdatesEnabledUseCase: IsEventsUpdatesEnabledUseCase,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : RewardsFetchAndSyncAchievementsContract {

	private var job: Job? = null
	/**
	 * SupervisorJob keeps one failed fetch from cancelling the scope, so later fetches can still
	 * launch.
	 */
	private val ioScope = CoroutineScope(SupervisorJob() + ioDispatcher)
	private val userAchievementState: MutableStateFlow<State<UserAchievement>> = UninitializedStateFlows.createUninitializedFlow()

	override fun fetchAndSyncAchievements() {
		// Reuses the repository's stored points and tokens, so nothing new is saved back.
		fetchAndSyncAchievements(
			achievementsPointsRepository.rewardsPoints,
			achievementsPointsRepository.rewardsTokens,
			savePointsAndTokens = false
		)
	}

	/**
	 * Caller-supplied values are written to the repository once the flag check passes.
	 */
	override fun fetchAndSyncAchievements(points: Int, tokens: Int) {
		fetchAndSyncAchievements(
			points,
			tokens,
			savePointsAndTokens = true
		)
	}

	@Suppress("MagicNumber")
	private fun fetchAndSyncAchievements(
		points: Int,
		tokens: Int,
		savePointsAndTokens: Boolean
	) {
	    val currentJob = job
	    if (currentJob != null && currentJob.isActive) {
	        // Cancelling the earlier job means only the latest request emits into the shared
	        // state.
	        job?.cancel()
        }
		job = ioScope.launch {
			val isAchievementsEnabled = isAchievementsEnabledUseCase().first()
			val isEventsUpdatesEnabled = isEventsUpdatesEnabledUseCase.invoke().first()
			// Both flags are read once per call; with achievements off or event updates on,
			// nothing is saved or emitted.
			if (isAchievementsEnabled && !isEventsUpdatesEnabled) {
				if (savePointsAndTokens) {
					achievementsPointsRepository.rewardsPoints = points
					achievementsPointsRepository.rewardsTokens = tokens
				}
				achievementUseCase.fetchAchievementInfoOnCompletion(
					points,
					tokens,
				).collect {
					userAchievementState.emit(it)
				}
			}
		}
	}

	override fun observeActivityCompletion(): Flow<UserAchievement> = flow {
		userAchievementState.collect {
			if (it is Loaded) {
				emit(it())
				// Resetting to Uninitialized keeps a later collection from replaying the same
				// achievement.
				userAchievementState.emit(Uninitialized())
			}
		}
	}
}
