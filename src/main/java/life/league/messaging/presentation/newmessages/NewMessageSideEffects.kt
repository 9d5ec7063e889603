/*
 * Handles the side effects of the new-message screen's actions: each lambda checks the incoming
 * action's type and, on a match, records analytics, dispatches follow-up actions or navigates.
 * Loading fetches the available participants, preselects care advisors and reports the list back
 * through UsersFetched. Creating a message reads the selected users from the loaded state and
 * navigates to the message view. The injected tracker and NavController are shared by all the
 * handlers.
 */
package life.league.messaging.presentation.newmessages

import androidx.navigation.NavController
import androidx.navigation.navOptions
import kotlinx.coroutines.flow.collectLatest
import life.league.core.analytics.AnalyticsTracker
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.messaging.R
import life.league.messaging.analytics.trackCreateNewMessageButton
import life.league.messaging.analytics.trackExitNewMessage
import life.league.messaging.analytics.trackExitNewMessageCancel
import life.league.messaging.analytics.trackExitNewMessageDialogShown
import life.league.messaging.analytics.trackExitNewMessageDiscard
import life.league.messaging.analytics.trackNewMessageScreenLoaded
import life.league.messaging.domain.usecase.GetAvailableParticipantsUseCase
import life.league.messaging.logger.MessagingLogger
import life.league.messaging.presentation.messageview.ParticipantBundle
import life.league.messaging.presentation.newmessages.mapper.toSelectableUserUIModel
import life.league.messaging.presentation.newmessages.model.SelectableUserUIModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class NewMessageSideEffects(private val getAvailableParticipantsUseCase: GetAvailableParticipantsUseCase, private val analyticsTracker: AnalyticsTracker, private val navController: NavController) {

    private companion object {
        private const val TAG = "NewMessageSideEffects"
    }

    /**
     * Each lambda receives every action, along with a dispatch function and the current state, and
     * filters by action type itself, so the order of the list does not decide which handler runs.
     */
    val sideEffects: List<suspend (action: (NewMessageActions) -> Unit,  state: State<NewMessageState>, actions: NewMessageActions) -> Unit> = listOf(
        { action, _, actions ->
            if (actions is NewMessageActions.LoadInitialData) {
                // track New message screen loaded
                analyticsTracker.trackNewMessageScreenLoaded()

                // collectLatest suspends until the flow completes, so SetScreenConfigs is
                // dispatched only after collection ends; a flow that never completes never sends
                // it.
                getAvailableParticipantsUseCase().collectLatest {
                    when (it) {
                        is Failure -> {
                            MessagingLogger.e(
                                TAG, "Error fetching list of users / Care Advisor",
                                it.throwable
                            )

                            // A failure dispatches a null list, which is distinct from the empty
                            // list that a successful but empty response produces.
                            action(NewMessageActions.UsersFetched(null))
                        }

                        is Success -> {
                            // An empty response is logged as an error but is still dispatched
                            // below as an empty list.
                            if (it.response.isEmpty()) {
                                MessagingLogger.e(
                                    TAG, "Error fetching list of users / Care Advisor -EMPTY"
                                )
                            }

                            val data = mutableListOf<SelectableUserUIModel>()
                            it.response.toSelectableUserUIModel().forEach {
                                // Users whose type code matches the care advisor code are marked
                                // selected. For example, a response of one advisor and two other
                                // users yields three entries with only the advisor preselected.
                                if (it.typeCode == ParticipantTypes.CARE_ADVISOR.code)
                                    data.add(it.copy(selected = true))
                                else
                                    data.add(it)
                            }

                            action(NewMessageActions.UsersFetched(data))
                        }
                    }
                }
                action(NewMessageActions.SetScreenConfigs(actions.threadTitleMaxSize))
            }
        },
        { _, _, actions ->
            if (actions is NewMessageActions.Close) {
                navController.popBackStack()
                analyticsTracker.trackExitNewMessageDiscard()
            }
        },
        { _, _, actions ->
            if (actions is NewMessageActions.ShowExitDialog) {
                // Showing the exit dialog records two events, while dismissing it records only the
                // cancel event.
                analyticsTracker.trackExitNewMessage()
                analyticsTracker.trackExitNewMessageDialogShown()
            }
        },
        { _, _, actions ->
            if (actions is NewMessageActions.CloseExitDialog) {
                analyticsTracker.trackExitNewMessageCancel()
            }
        },
        { _, newMessageState, actions ->
            if (actions is NewMessageActions.CreateMessage && newMessageState is Loaded) {
                val selectedUsersList = newMessageState.data.selectableUsers
                    .filter { it.selected }
                    .map {
                        ParticipantBundle(
                            id = it.id,
                            isCareAdvisor = it.typeCode == ParticipantTypes.CARE_ADVISOR.code
                        )
                    }
                val hasPreFillName = newMessageState.data.messageName.isNotNullOrEmpty()

                val hasCareAdvisor = newMessageState.data.selectableUsers.any {
                    it.selected && it.typeCode == ParticipantTypes.CARE_ADVISOR.code
                }

                // A null or empty name becomes null, so a blank subject is never passed on as the
                // thread name.
                val messageName =
                    newMessageState.data.messageName.takeIf { it.isNotNullOrEmpty() }

                analyticsTracker.trackCreateNewMessageButton(
                    numberOfParticipants = selectedUsersList.size,
                    isCareAdvisorSelected = hasCareAdvisor,
                    isSubjectCreated = hasPreFillName
                )

                navController.navigateSafely(
                    NewMessageFragmentDirections.actionNewMessagesFragmentToMessageViewFragment(
                        threadId = "",
                        threadName = messageName,
                        participants = selectedUsersList.toTypedArray()
                    ),
                    navOptions {
                        // Popping inclusively removes this screen from the back stack, so going
                        // back from the message view skips it; launchSingleTop avoids stacking a
                        // duplicate destination that is already on top.
                        popUpTo(id = R.id.newMessagesFragment) { inclusive = true }
                        launchSingleTop = true
                    }
                )
            }
        }
    )
}
