/*
 * Pure reducer for the info screen that switches the selected tab and stores the group name.
 */
package life.league.messaging.presentation.messageinfo.info

object MessagingInfoReducer {
    internal val reducer: (MessageInfoState, MessageInfoActions) -> MessageInfoState = { state, event ->
        when (event) {
            // Back navigation changes no state; the side effect pops the back stack.
            MessageInfoActions.NavigateBack -> state
            MessageInfoActions.SelectDocumentsTab -> state.copy(selectedTab = InfoTab.DOCUMENTS)
            MessageInfoActions.SelectMembersTab -> state.copy(selectedTab = InfoTab.MEMBERS)
            is MessageInfoActions.SetGroupName -> state.copy(groupName = event.name)
        }
    }
}
