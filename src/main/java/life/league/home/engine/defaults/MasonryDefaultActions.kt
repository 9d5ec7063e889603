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

    fun register() {
        // actionMap() is reached through MasonryEngine itself, not through an instance, so these
        // registrations apply to every engine in the process rather than to this object.
        MasonryEngine.actionMap().apply {
            // Every action goes under the "default" namespace. Names are stored exactly as
            // spelled, mixing upper-case ("DEEPLINK", "ANALYTICS", "REFRESH") and camelCase, so
            // renaming one changes its lookup key.
            register(
                nameSpace = "default",
                actionName = "DEEPLINK",
                engineAction = MasonryDefaultDeeplinkAction()
            )
            // Dismiss and undismiss take the injected dispatcher, which is Dispatchers.IO unless a
            // caller passes another one, for example in tests.
            register(
                nameSpace = "default",
                actionName = "dismiss",
                engineAction = MasonryDismissAction(dismissMasonryNodeUsecase, coroutineDispatcher)
            )
            register(
                nameSpace = "default",
                actionName = "onLoad",
                engineAction = MasonryOnLoadAction()
            )
            register(
                nameSpace = "default",
                actionName = "sendAnalytics",
                engineAction = MasonrySendAnalyticsAction()
            )
            register(
                nameSpace = "default",
                actionName = "undismiss",
                engineAction = MasonryUndismissAction(undismissMasonryNodeUsecase, coroutineDispatcher)
            )
            // "ANALYTICS" and "sendAnalytics" are separate actions; only this one is given the
            // AnalyticsTracker.
            register(
                nameSpace = "default",
                actionName = "ANALYTICS",
                engineAction = MasonryAnalyticsAction(analyticsTracker)
            )
            // "reload" and "REFRESH" are two distinct engine defaults and are not aliases of each
            // other.
            register(
                nameSpace = "default",
                actionName = "reload",
                engineAction = MasonryReloadAction()
            )
            register(
                nameSpace = "default",
                actionName = "REFRESH",
                engineAction = MasonryRefreshAction()
            )
            register(
                nameSpace = "default",
                actionName = "toggleVisibility",
                engineAction = MasonryToggleVisibilityAction()
            )
            register(
                nameSpace = "default",
                actionName = "show",
                engineAction = MasonryShowAction()
            )
            register(
                nameSpace = "default",
                actionName = "hide",
                engineAction = MasonryHideAction()
            )
            // submitForm, submitFormAndReload and submitFlowStep share the same full and partial
            // submit use cases, the dispatcher and the StringProvider. A change to one constructor
            // usually has to be made to all three.
            register(
                nameSpace = "default",
                actionName = "submitForm",
                engineAction = MasonrySubmitFormAction(
                    masonrySubmitFormUsecase,
                    masonrySubmitFormPartialUseCase,
                    coroutineDispatcher,
                    stringProvider = stringProvider
                )
            )
            register(
                nameSpace = "default",
                actionName = "submitFormAndReload",
                engineAction = MasonrySubmitFormAndReloadAction(
                    masonrySubmitFormUsecase,
                    masonrySubmitFormPartialUseCase,
                    coroutineDispatcher,
                    stringProvider = stringProvider
                )
            )
            register(
                nameSpace = "default",
                actionName = "showModalWithProperties",
                engineAction = MasonryShowModalWithPropertiesAction()
            )
            register(
                nameSpace = "default",
                actionName = "toggleFormFieldVisibility",
                engineAction = MasonryToggleFormFieldVisibilityAction()
            )
            // Only the download action needs the Context and the repository. The action sits in a
            // process-wide map, so whatever context it holds lives as long as that map; this is
            // why the application context is passed in.
            register(
                nameSpace = "default",
                actionName = "download",
                engineAction =
                MasonryDownloadAction(coroutineDispatcher, applicationContext, stringProvider, masonryRepository)
            )
            register(
                nameSpace = "default",
                actionName = "submitFlowStep",
                engineAction = MasonrySubmitFlowStepAction(
                    masonrySubmitFormUsecase,
                    masonrySubmitFormPartialUseCase,
                    coroutineDispatcher,
                    stringProvider = stringProvider
                )
            )
            register(
                nameSpace = "default",
                actionName = "validateFlowStep",
                engineAction = MasonryValidateFlowStepAction()
            )
            register(
                nameSpace = "default",
                actionName = "dialPhone",
                engineAction = MasonryDialPhoneAction()
            )
        }
    }
}
