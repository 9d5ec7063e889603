/*
 * Declares the module's shared dependencies and provides Fragment helpers that build ViewModels
 * from its factory. create wraps the seven host-supplied dependencies in AssessmentsComponentImpl,
 * which Assessments.initialize stores as Assessments.component. Each helper returns a lazy
 * ViewModel whose factory is read from Assessments.component only on first access. A fragment may
 * therefore declare these as properties before initialize runs, but must not read them until it
 * has. The helpers differ in where the ViewModel is stored: one uses a navigation graph's back
 * stack entry so fragments in that graph share an instance, and the other uses the fragment
 * itself.
 */
package life.league.health.init

import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.cache.RoomCache
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.dashboard.contract.DashboardCoordinator
import life.league.health.outcomes.data.OutcomeApi
import life.league.health.outcomes.data.OutcomesRepository
import life.league.health.outcomes.usecases.OutcomeSuggestionsUseCase
import life.league.health.profile.assessment.repositories.AssessmentAPI
import life.league.health.profile.assessment.repositories.AssessmentsRepository
import life.league.health.profile.assessment.usecases.CreateQuestionModelsUseCase
import life.league.health.profile.assessment.usecases.GetAssessmentAnalyticsDataUseCase
import life.league.health.profile.assessment.usecases.GetAssessmentScreenUseCase
import life.league.health.profile.assessment.usecases.UpdateAnswersUseCase
import life.league.health.repository.HealthProfileRepository
import life.league.networking.socket.API
import life.league.wellnessstation.contract.WellnessstationCoordinator

/**
 * Dependency Injection container for the Assessments module.
 */
interface AssessmentsComponent {
    val outcomeApi: OutcomeApi
    val analyticsTracker: AnalyticsTracker
    val outcomesRepository: OutcomesRepository
    val outcomeSuggestionsUseCase: OutcomeSuggestionsUseCase
    /**
     * Factory that both Fragment helpers below use to construct ViewModels.
     */
    val viewModelFactory: ViewModelProvider.Factory
    val dashboardCoordinator: DashboardCoordinator
    val wellnessstationCoordinator: WellnessstationCoordinator
    val assessmentAPI: AssessmentAPI
    val getAssessmentAnalyticsDataUseCase: GetAssessmentAnalyticsDataUseCase
    val updateAnswersUseCase: UpdateAnswersUseCase
    val getAssessmentScreenUseCase: GetAssessmentScreenUseCase
    val createQuestionModelsUseCase: CreateQuestionModelsUseCase
    val api: API
    val healthProfileRepository: HealthProfileRepository
    val roomCache: RoomCache
    val userRepository: UserRepository
    val assessmentsRepository: AssessmentsRepository
    val featureFlagsRepository: FeatureFlagsRepository

    companion object {
        /**
         * Only these seven parameters come from the caller; the interface's remaining members must
         * be supplied by the returned implementation.
         */
        fun create(
            applicationContext: Context,
            dashboardCoordinator: DashboardCoordinator,
            wellnessstationCoordinator: WellnessstationCoordinator,
            analyticsTracker: AnalyticsTracker,
            featureFlagsRepository: FeatureFlagsRepository,
            userRepository: UserRepository,
            api: API,
        ): AssessmentsComponent {
            return AssessmentsComponentImpl(
                applicationContext,
                dashboardCoordinator,
                wellnessstationCoordinator,
                analyticsTracker,
                featureFlagsRepository,
                userRepository,
                api,
            )
        }
    }
}

/**
 * Scopes the ViewModel to the back stack entry for navGraphId, so every fragment in that graph
 * asking for the same type gets one shared instance, cleared when the graph is popped.
 */
internal inline fun <reified VM : ViewModel> Fragment.assessmentsNavGraphViewModel(
    @IdRes navGraphId: Int
): Lazy<VM> {
    // Resolved lazily because findNavController needs the fragment attached to a NavController;
    // getBackStackEntry throws IllegalArgumentException if the graph is not on the back stack.
    val backStackEntry by lazy {
        findNavController().getBackStackEntry(navGraphId)
    }
    // Creation extras come from the same back stack entry, so saved-state data belongs to the
    // graph entry rather than the fragment.
    return createViewModelLazy(
        VM::class,
        storeProducer = { backStackEntry.viewModelStore },
        factoryProducer = { Assessments.component.viewModelFactory },
        extrasProducer = { backStackEntry.defaultViewModelCreationExtras }
    )
}

/**
 * Scopes the ViewModel to this fragment, so it survives configuration changes and is cleared when
 * the fragment is finally destroyed.
 */
internal inline fun <reified VM : ViewModel> Fragment.assessmentsViewModel(): Lazy<VM>  {
    // NONE skips locking; the lazy merely returns the fragment itself.
    val owner by lazy(LazyThreadSafetyMode.NONE) { this }

    // Extras fall back to CreationExtras.Empty when the owner does not implement
    // HasDefaultViewModelProviderFactory.
    return createViewModelLazy(
        VM::class,
        storeProducer = { owner.viewModelStore },
        factoryProducer = { Assessments.component.viewModelFactory },
        extrasProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )
}
