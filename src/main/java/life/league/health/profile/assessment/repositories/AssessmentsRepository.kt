/*
 * Wraps three AssessmentAPI calls, each keyed by a module id, and applies flowOn with the injected
 * dispatcher (IO by default), so each returned Flow's upstream work runs off the collector's
 * context.
 */
package life.league.health.profile.assessment.repositories

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import life.league.health.model.profile.Module

class AssessmentsRepository(
    private val api: AssessmentAPI,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    internal fun exitAssessment(moduleId: String): Flow<Outcome<Empty>> {
        return api.exitAssessment(id = moduleId).flowOn(dispatcher)
    }

    internal fun getHealthProfileModule(moduleId: String): Flow<Outcome<Module>> {
        return api.getHealthProfileModule(moduleId).flowOn(dispatcher)
    }

    internal fun completeOnboarding(moduleId: String): Flow<Outcome<Empty>> {
        return api.completeOnboarding(moduleId).flowOn(dispatcher)
    }
}
