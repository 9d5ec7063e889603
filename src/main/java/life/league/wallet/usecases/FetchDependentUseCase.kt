/*
 * Streams the current user's dependents. Each user outcome from the user repository drives a
 * lookup of dependents by that user's ID and employer group. The resulting outcomes are re-emitted
 * with suspended dependents removed. Failures from either stage reach the collector as Failure
 * outcomes.
 */
package life.league.wallet.usecases

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.repository.ManageDependentsRepository
import life.league.wallet.repository.database.table.DependentsList

@StabilityInferred(parameters = 0)
class FetchDependentUseCase(
    private val userRepository: UserRepository,
    private val manageDependentsRepo: ManageDependentsRepository
) {

    fun getDependents(): Flow<Outcome<DependentsList>> {
        // transformLatest cancels the dependents collection for an earlier user emission as soon
        // as a newer one arrives, so only the latest user's dependents are emitted.
        return userRepository.getUser().transformLatest {
            when (it) {
                is Success -> {
                    val user = it.response as User
                    // emitAll keeps forwarding every dependents outcome until that inner flow
                    // completes or a newer user outcome replaces it.
                    emitAll(
                        manageDependentsRepo.getDependents(
                            user.userId,
                            user.employerGroupId
                        ).map { dependentsData ->
                            when (dependentsData) {
                                is Success -> {
                                    Success(
                                        dependentsData.response.let {
                                            // Only dependents with isSuspended exactly true are
                                            // dropped, and null or false are kept. The help center
                                            // link and banners are carried over.
                                            DependentsList(it.dependents.filter { it.isSuspended != true }, it.helpCenterLink, bannersResponse = it.bannersResponse)
                                        }
                                    )
                                }
                                is Failure -> {
                                    dependentsData
                                }
                            }
                        }
                    )
                }
                is Failure -> {
                    // The user's error response and throwable are copied into a new Failure, and
                    // no dependents lookup is made.
                    emit(Failure(it.errorResponse, throwable = it.throwable))
                }
            }
        }
    }
}
