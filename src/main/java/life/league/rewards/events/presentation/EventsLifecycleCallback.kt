/*
 * Turns the states of a per-activity events view model into UI: a celebration dialog, a
 * more-progress dialog, a notification overlay drawn in Compose, or a navigation. Registered as an
 * ActivityLifecycleCallbacks, it starts collecting states when a FragmentActivity is created and
 * asks the model for events each time that activity starts. States are handled only while the
 * activity is at least STARTED, and a state equal to the previous one is skipped. Dialog and
 * overlay callbacks report user actions back to the same model that emitted the state.
 */
package life.league.rewards.events.presentation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.util.Log
import life.league.genesis.core.theme.GenesisTheme
import life.league.observability.model.BreadcrumbLevel
import life.league.rewards.core.extensions.findDeepestFragmentManagerInFragmentsStack
import life.league.rewards.core.navigation.InternalRewardsNavigator
import life.league.rewards.events.injection.getEventsComponent
import life.league.rewards.events.presentation.achievement.AchievementCelebrationDialog
import life.league.rewards.events.presentation.moreprogress.MoreProgressDialog
import life.league.rewards.events.presentation.notification.NotificationDialog
import life.league.rewards.events.presentation.viewmodel.CelebrationsViewEvent
import life.league.rewards.events.presentation.viewmodel.DialogActions
import life.league.rewards.events.presentation.viewmodel.EventsState
import life.league.rewards.events.presentation.viewmodel.EventsViewModel
import life.league.rewards.events.presentation.viewmodel.MoreProgressViewEvent
import life.league.rewards.events.presentation.viewmodel.NotificationViewEvent
import life.league.rewards.events.presentation.viewmodel.ToastActions

/**
 * Holds no per-activity state itself; each activity's model lives in that activity's
 * ViewModelStore, so the single callback can serve every activity at once.
 */
class EventsLifecycleCallback(
    private val rewardsNavigator: InternalRewardsNavigator
) : Application.ActivityLifecycleCallbacks {

    /**
     * Launched in lifecycleScope, so collection is cancelled when the activity is destroyed and
     * needs no cleanup in onActivityDestroyed.
     */
    private fun Activity.observeEvents() {
        (this as? FragmentActivity)?.let { fragmentActivity ->
            // Reading the lazy delegate here creates the view model, scoped to this activity. The
            // dialog callbacks use this activity's own model.
            val model = fragmentActivity.ownEventsViewModel()

            fragmentActivity.lifecycleScope.launch {
                // flowWithLifecycle cancels upstream collection below STARTED and restarts it on
                // the next start. Because distinctUntilChanged sits after it, a state re-emitted
                // after a restart that equals the last handled one is dropped, so the same dialog
                // is not shown again on return to the activity.
                model
                    .state
                    .flowWithLifecycle(fragmentActivity.lifecycle, Lifecycle.State.STARTED)
                    .distinctUntilChanged()
                    .collect { state ->
                        handleState(fragmentActivity, model, state)
                    }
            }
        }
    }

    /**
     * The delegate is created anew on each call, but it resolves through the activity's
     * ViewModelStore, so observeEvents and onActivityStarted reach the same instance; the factory
     * is only used when that instance is first created.
     */
    private fun FragmentActivity.ownEventsViewModel(): EventsViewModel {
        val viewModel by viewModels<EventsViewModel> {
            getEventsComponent().viewModelFactory
        }
        return viewModel
    }

    @Suppress("ComplexMethod")
    private fun handleState(activity: FragmentActivity, eventsViewModel: EventsViewModel, state: EventsState?) {
        when (state) {
            // Null means nothing to show yet, so it is ignored.
            null -> {
            }

            is EventsState.ShowCelebrationDialog -> {
                // The tag passed to show() names the dialog in the activity's fragment manager;
                // the callbacks tell the model when the dialog has loaded and which button was
                // pressed.
                AchievementCelebrationDialog.newInstance(
                    achievements = state.celebrations,
                    onDialogLoaded = {
                        eventsViewModel.handleCelebrationViewEvents(CelebrationsViewEvent.Loaded)
                    },
                    onDialogAction = { dialogActions, celebrationId, url ->
                        eventsViewModel.handleCelebrationViewEvents(
                            CelebrationsViewEvent.ButtonClicked(dialogActions, celebrationId.toInt(), url)
                        )
                    }
                ).show(activity.supportFragmentManager, "AchievementCelebrationDialog")
            }

            is EventsState.ShowMoreUpdates -> {
                MoreProgressDialog(
                    achievements = state.activeProgram,
                    onMoreProgressDialogLoaded = {
                        eventsViewModel.handleMoreProgressViewEvents(MoreProgressViewEvent.Loaded)
                    },
                    onButtonClicked = { dialogActions: DialogActions ->
                        eventsViewModel.handleMoreProgressViewEvents(MoreProgressViewEvent.ButtonClicked(dialogActions))
                    }
                ).show(activity.supportFragmentManager, "MoreProgramsDialog")
            }

            is EventsState.ShowAllAchievements -> {
                // Takes the first fragment of the deepest nested fragment manager and looks up its
                // NavController; the result is null when that manager has no fragments or no
                // controller is found.
                val controller: NavController? =
                    activity
                        .findDeepestFragmentManagerInFragmentsStack()
                        .fragments
                        .firstOrNull()
                        ?.findNavControllerSafely()

                if (controller != null) {
                    rewardsNavigator.navigateToViewAllAchievements(controller)
                } else {
                    // With no controller the request is logged and dropped, and nothing is thrown.
                    Log.e(
                        "Rewards.Events",
                        "Couldn't navigate to View All Achievements. NavController hasn't been found.",
                        null,
                        true,
                        moduleName = ":rewards:events"
                    )
                }
            }

            is EventsState.ShowNotification -> {
                // The notification is not a dialog fragment but a ComposeView added over the
                // activity's content root; both views are handed to NotificationDialog along with
                // the updates.
                val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
                val composeView = ComposeView(contentView.context)

                composeView.setContent {
                    GenesisTheme(background = { Color.Transparent }) {
                        // remember keeps one click lambda across recompositions instead of
                        // creating a new one each time.
                        NotificationDialog(
                            viewGroup = contentView,
                            composeView = composeView,
                            updates = state.updates,
                            onButtonClicked = remember {
                                { event: ToastActions ->
                                    eventsViewModel.handleNotificationEvents(NotificationViewEvent.ButtonClicked(event))
                                }
                            }

                        )
                    }
                }

                // Composition starts once the view is attached here, after setContent has been
                // called above.
                contentView.addView(composeView)
            }

            is EventsState.NavigateToUrl -> {
                // Unlike ShowAllAchievements, a null controller does not stop the navigation; it
                // is passed on to navigateToDeeplink as is.
                val navController: NavController? =
                    activity.findDeepestFragmentManagerInFragmentsStack()
                        .fragments
                        .firstOrNull()
                        ?.findNavControllerSafely()

                activity.navigateToDeeplink(
                    state.url,
                    true,
                    false,
                    navController = navController
                )
            }

            // ClearEvents has no visible effect, but it still changes the last value, so a later
            // state equal to the one before it, for example A, then ClearEvents, then A, passes
            // distinctUntilChanged and is shown again.
            EventsState.ClearEvents -> Unit
        }
    }

    /**
     * Runs before onActivityStarted, so the model and its collector exist before the first
     * getEvents call for this activity.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        (activity as? FragmentActivity)
            ?.run {
                observeEvents()
            }
            ?: run {
                Log.breadcrumb(
                    BreadcrumbLevel.WARNING,
                    "Rewards.Events",
                    "Couldn't get Events. Activity isn't of type FragmentActivity.",
                    mapOf(
                        "module_name" to ":rewards:events",
                        "activity" to activity::class.java.simpleName,
                    )
                )
            }
    }

    /**
     * Events are requested again on every start, through the started activity's own view model.
     * Activities that are not FragmentActivity never trigger a request.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity is FragmentActivity) {
            activity.ownEventsViewModel().getEvents()
        }
    }

    /**
     * The remaining callbacks need no work, because collection pauses and ends with the activity's
     * lifecycle.
     */
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
}
