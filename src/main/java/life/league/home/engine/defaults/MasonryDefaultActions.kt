/*
 * Builds the app's default Masonry engine actions from injected use cases, a repository, an
 * analytics tracker, a string provider, the application context and a coroutine dispatcher, and
 * adds each one to the engine's action map under the "default" namespace with its own type string.
 * Nothing is registered until register() is called. The dispatcher defaults to Dispatchers.IO and
 * is shared by all the actions that do background work. The dispatcher parameter has a default but
 * comes before required parameters, so callers that rely on the default must pass the later
 * parameters by name.
 */
package life.league.home.engine.defaults

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.StringProvider
import life.league.home.engine.actions.MasonryAnalyticsAction
import life.league.home.engine.actions.MasonryDefaultDeeplinkAction
import life.league.home.engine.actions.MasonryDialPhoneAction
import life.league.home.engine.actions.MasonryDismissAction
import life.league.home.engine.actions.MasonryDownloadAction
import life.league.home.engine.actions.MasonryOnLoadAction
import life.league.home.engine.actions.MasonrySendAnalyticsAction
import life.league.home.engine.actions.MasonrySubmitFlowStepAction
import life.league.home.engine.actions.MasonrySubmitFormAction
import life.league.home.engine.actions.MasonrySubmitFormAndReloadAction
import life.league.home.engine.actions.MasonryToggleFormFieldVisibilityAction
import life.league.home.engine.actions.MasonryUndismissAction
import life.league.home.engine.actions.MasonryValidateFlowStepAction
import life.league.home.v2data.repository.MasonryRepository
import life.league.home.v2domain.usecase.DismissMasonryNodeUsecase
import life.league.home.v2domain.usecase.MasonrySubmitFormPartialUseCase
import life.league.home.v2domain.usecase.MasonrySubmitFormUsecase
import life.league.home.v2domain.usecase.UndismissMasonryNodeUsecase
import life.league.masonry.ux.engine.MasonryEngine
import life.league.masonry.ux.engine.action.defaults.MasonryHideAction
import life.league.masonry.ux.engine.action.defaults.MasonryRefreshAction
import life.league.masonry.ux.engine.action.defaults.MasonryReloadAction
import life.league.masonry.ux.engine.action.defaults.MasonryShowAction
import life.league.masonry.ux.engine.action.defaults.MasonryShowModalWithPropertiesAction
import life.league.masonry.ux.engine.action.defaults.MasonryToggleVisibilityAction

/**
 * Registers the default [MasonryEngineAction]s with the Masonry engine's action map.
 */
class MasonryDefaultActions(
    private val analyticsTracker: AnalyticsTracker,
    private val dismissMasonryNodeUsecase: DismissMasonryNodeUsecase,
    private val undismissMasonryNodeUsecase: UndismissMasonryNodeUsecase,
    private val masonrySubmitFormUsecase: MasonrySubmitFormUsecase,
    private val masonrySubmitFormPartialUseCase: MasonrySubmitFormPartialUseCase,
    private val masonryRepository: MasonryRepository,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val stringProvider: StringProvider,
    private val applicationContext: Context
) {

    /**
     * Each call creates new instances of all nineteen actions and registers them again on the same
     * map.
     */
    fun register() {
        // The action map comes from MasonryEngine itself rather than from an instance, so every
        // register call below writes into that one shared map.
        MasonryEngine.actionMap().apply {
            // This type string is upper case, as are ANALYTICS and REFRESH, while the other types
            // use camelCase. Each string is registered exactly as written.
            register(
                namespace = "default",
                type = "DEEPLINK",
                action = MasonryDefaultDeeplinkAction()
            )
            // The dismiss and undismiss actions each get their own use case but share the same
            // dispatcher.
            register(
                namespace = "default",
                type = "dismiss",
                action = MasonryDismissAction(dismissMasonryNodeUsecase, coroutineDispatcher)
            )
            register(
                namespace = "default",
                type = "onLoad",
                action = MasonryOnLoadAction()
            )
            // Unlike the ANALYTICS action below, this one is built without the analytics tracker.
            register(
                namespace = "default",
                type = "sendAnalytics",
                action = MasonrySendAnalyticsAction()
            )
            register(
                namespace = "default",
                type = "undismiss",
                action = MasonryUndismissAction(undismissMasonryNodeUsecase, coroutineDispatcher)
            )
            // This is the only action that receives the analytics tracker.
            register(
                namespace = "default",
                type = "ANALYTICS",
                action = MasonryAnalyticsAction(analyticsTracker)
            )
            // Both reload and REFRESH use library default actions and take no dependencies.
            register(
                namespace = "default",
                type = "reload",
                action = MasonryReloadAction()
            )
            register(
                namespace = "default",
                type = "REFRESH",
                action = MasonryRefreshAction()
            )
            // toggleVisibility, show and hide all come from the library's default actions.
            register(
                namespace = "default",
                type = "toggleVisibility",
                action = MasonryToggleVisibilityAction()
            )
            register(
                namespace = "default",
                type = "show",
                action = MasonryShowAction()
            )
            register(
                namespace = "default",
                type = "hide",
                action = MasonryHideAction()
            )
            // submitForm, submitFormAndReload and submitFlowStep are built from the same full and
            // partial submit use cases, dispatcher and string provider. A change to those
            // dependencies affects all three.
            register(
                namespace = "default",
                type = "submitForm",
                action = MasonrySubmitFormAction(
                    masonrySubmitFormUsecase,
                    masonrySubmitFormPartialUseCase,
                    coroutineDispatcher,
                    stringProvider = stringProvider
                )
            )
            register(
                namespace = "default",
                type = "submitFormAndReload",
                action = MasonrySubmitFormAndReloadAction(
                    masonrySubmitFormUsecase,
                    masonrySubmitFormPartialUseCase,
                    coroutineDispatcher,
                    stringProvider = stringProvider
                )
            )
            // Like most of the library defaults here, this action takes no dependencies.
            register(
                namespace = "default",
                type = "showModalWithProperties",
                action = MasonryShowModalWithPropertiesAction()
            )
            register(
                namespace = "default",
                type = "toggleFormFieldVisibility",
                action = MasonryToggleFormFieldVisibilityAction()
            )
            // This is the only action that uses the application context and the repository. Its
            // arguments are passed by position, so their order must match the constructor.
            register(
                namespace = "default",
                type = "download",
                action =
                MasonryDownloadAction(coroutineDispatcher, applicationContext, stringProvider, masonryRepository)
            )
            // Flow-step submission reuses the form-submission use cases instead of having its own.
            register(
                namespace = "default",
                type = "submitFlowStep",
                action = MasonrySubmitFlowStepAction(
                    masonrySubmitFormUsecase,
                    masonrySubmitFormPartialUseCase,
                    coroutineDispatcher,
                    stringProvider = stringProvider
                )
            )
            // Validation of a flow step is built with no dependencies, unlike submitFlowStep.
            register(
                namespace = "default",
                type = "validateFlowStep",
                action = MasonryValidateFlowStepAction()
            )
            // Phone dialing is registered last and takes no injected dependencies.
            register(
                namespace = "default",
                type = "dialPhone",
                action = MasonryDialPhoneAction()
            )
        }
    }
}
