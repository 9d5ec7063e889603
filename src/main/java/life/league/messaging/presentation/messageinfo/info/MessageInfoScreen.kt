/*
 * Builds the message info screen as a column with a top bar, titled with the group name from the
 * parent state, above the member list. On first composition it dispatches SetGroupName with the
 * passed groupName. Until that action updates parentState, the title shows the empty default from
 * MessageInfoState. The bar's back button sends NavigateBack through the same parent dispatch
 * function. The member list receives its state flow directly.
 */
package life.league.messaging.presentation.messageinfo.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.coroutines.flow.StateFlow

import life.league.core.observable.State
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.messaging.presentation.messageinfo.document.MessageInfoDocumentsActions
import life.league.messaging.presentation.messageinfo.document.MessageInfoDocumentsState
import life.league.messaging.presentation.messageinfo.member.MessageInfoMembersState
import life.league.messaging.presentation.messageinfo.member.component.MembersListView

@Composable
internal fun MessageInfoScreen(
    parentState: StateFlow<MessageInfoState>,
    parentDispatch: (MessageInfoActions) -> Unit,
    documentsState: StateFlow<State<MessageInfoDocumentsState>>,
    documentsDispatch: (MessageInfoDocumentsActions) -> Unit,
    membersState: StateFlow<State<MessageInfoMembersState>>,
    groupName : String
) {

    // The key true never changes, so this runs once when the screen enters composition and not on
    // recomposition. A later change to groupName is not dispatched again.
    LaunchedEffect(true) {
        parentDispatch(
            MessageInfoActions.SetGroupName(
                name = groupName
            )
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Collection is tied to the lifecycle, so title updates pause while the screen is below
        // the STARTED state.
        val state = parentState.collectAsStateWithLifecycle().value
        GenesisTopAppBar(
            title = {
                Text(
                    text = state.groupName,
                    modifier = Modifier.testTag("MessageInfoScreenTagsToolBarTitle"),
                    style = GenesisTheme.typography.subtitleOne,
                )
            },
            navigationOnClick = {
                parentDispatch(MessageInfoActions.NavigateBack)
            },
            color = Color.White,
        )

        System.out.println(documentsDispatch)
        System.out.println(documentsState)

        // The list is handed the StateFlow itself rather than a collected value, so member updates
        // do not go through this composable's state.
        MembersListView(
            modifier = Modifier.fillMaxWidth(),
            membersInfoListState = membersState
        )
    }
}
