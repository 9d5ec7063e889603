/*
 * Builds the assessments feature's object graph from services passed in by the caller.
 * Repositories wrap API objects or the Room cache, use cases wrap repositories, and the view model
 * factory hands these shared instances to each screen's view model. Every non-factory dependency
 * is a `lazy` singleton for this component, so it is built on first read and never before. Because
 * of this, declaration order does not matter: reading `updateAnswersUseCase` first builds
 * `healthProfileRepository`, which in turn builds `roomCache`.
 */
package life.league.health.init

import android.content.Context
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.core.analytics.AnalyticsTracker
import life.league.core.cache.RoomCache
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.dashboard.contract.DashboardCoordinator
import life.league.health.category.HealthSolutionCategoryViewModel
import life.league.health.outcomes.data.OutcomeApi
import life.league.health.outcomes.data.OutcomesRepository
import life.league.health.outcomes.data.OutcomesRepositoryImpl
import life.league.health.outcomes.ui.OutcomesSuggestionsViewModel
import life.league.health.outcomes.usecases.OutcomeSuggestionsUseCase
import life.league.health.profile.HealthProfileViewModel
import life.league.health.profile.assessment.AssessmentViewModel
import life.league.health.profile.assessment.repositories.AssessmentAPI
import life.league.health.profile.assessment.repositories.AssessmentsRepository
import life.league.health.profile.assessment.usecases.CreateQuestionModelsUseCase
import life.league.health.profile.assessment.usecases.GetAssessmentAnalyticsDataUseCase
import life.league.health.profile.assessment.usecases.GetAssessmentScreenUseCase
import life.league.health.profile.assessment.usecases.UpdateAnswersUseCase
import life.league.health.profile.assessment.viewmodels.AssessmentExitViewModel
import life.league.health.profile.assessment.viewmodels.AssessmentsQuestionViewModel
import life.league.health.profile.dialog.HealthProfileDialogViewModel
import life.league.health.repository.HealthProfileRepository
import life.league.networking.socket.API
import life.league.wellnessstation.contract.WellnessstationCoordinator

/**
 * Dependency tree for Assessments.
 */
internal class AssessmentsComponentImpl(
    applicationContext: Context,
    override val dashboardCoordinator: DashboardCoordinator,
    override val wellnessstationCoordinator: WellnessstationCoordinator,
    override val analyticsTracker: AnalyticsTracker,
    override val featureFlagsRepository: FeatureFlagsRepository,
    override val userRepository: UserRepository,
    override val api: API,
) : AssessmentsComponent {

    /**
     * Only one `RoomCache` exists per component. It is given a lambda that opens the assessments
     * database with the captured application context. Default `lazy` is synchronized, so
     * concurrent first reads still yield a single instance.
     */
    override val roomCache by lazy {
        RoomCache {
            AssessmentsDatabase.getDatabase(applicationContext)
        }
    }

    /**
     * This reads `outcomeApi`, which is declared further down. That works only because both are
     * `lazy`. Making either one eagerly initialized would read an unset delegate during
     * construction and fail.
     */
    override val outcomesRepository: OutcomesRepository by lazy { OutcomesRepositoryImpl(outcomeApi) }
    /**
     * `AssessmentViewModel` and `AssessmentExitViewModel` both receive this same repository
     * instance.
     */
    override val assessmentsRepository by lazy { AssessmentsRepository(assessmentAPI) }
    /**
     * Shared by `HealthProfileViewModel`, `HealthProfileDialogViewModel` and, through
     * `updateAnswersUseCase`, `AssessmentsQuestionViewModel`.
     */
    override val healthProfileRepository by lazy { HealthProfileRepository(roomCache, api) }

    override val outcomeSuggestionsUseCase by lazy { OutcomeSuggestionsUseCase(outcomesRepository) }
    /**
     * Use cases without dependencies are still cached, so every view model built here gets the
     * same instance.
     */
    override val createQuestionModelsUseCase by lazy { CreateQuestionModelsUseCase() }
    override val getAssessmentScreenUseCase by lazy { GetAssessmentScreenUseCase() }
    override val updateAnswersUseCase by lazy { UpdateAnswersUseCase(healthProfileRepository) }
    override val getAssessmentAnalyticsDataUseCase by lazy { GetAssessmentAnalyticsDataUseCase() }

    override val assessmentAPI: AssessmentAPI by lazy { AssessmentAPI(api) }

    override val outcomeApi : OutcomeApi by lazy { OutcomeApi(api)}

    /**
     * This factory is built eagerly at construction, but its lambdas run only when a view model is
     * requested. Each `initializer` is keyed by the class it returns. Requesting a class with no
     * registered initializer makes the factory throw `IllegalArgumentException`.
     */
    override val viewModelFactory = viewModelFactory {
        initializer {
            HealthSolutionCategoryViewModel(
                api = api
            )
        }
        initializer {
            AssessmentViewModel(
                repo = assessmentsRepository
            )
        }
        initializer {
            HealthProfileViewModel(
                healthProfileRepository = healthProfileRepository,
                userRepository = userRepository,
                analyticsTracker = analyticsTracker
            )
        }
        initializer {
            HealthProfileDialogViewModel(
                healthProfileRepository = healthProfileRepository
            )
        }
        initializer {
            AssessmentExitViewModel(assessmentsRepository)
        }
        initializer {
            OutcomesSuggestionsViewModel(
                outcomesSuggestionsUseCase = outcomeSuggestionsUseCase,
                analyticsTracker = analyticsTracker,
            )
        }
        // The first request for this view model builds four use cases, plus the health profile
        // repository and Room cache behind `updateAnswersUseCase`.
        initializer {
            AssessmentsQuestionViewModel(
                createQuestionModelsUseCase = createQuestionModelsUseCase,
                getAssessmentScreenUseCase = getAssessmentScreenUseCase,
                updateAnswersUseCase = updateAnswersUseCase,
                assessmentAnalyticsDataUseCase = getAssessmentAnalyticsDataUseCase,
                analyticsTracker = analyticsTracker,
            )
        }
    }
}
