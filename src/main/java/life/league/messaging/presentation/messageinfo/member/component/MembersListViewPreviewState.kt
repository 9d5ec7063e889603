package life.league.messaging.presentation.messageinfo.member.component

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.messaging.domain.model.Avatar
import life.league.messaging.presentation.messageinfo.member.MessageInfoMembersState
import life.league.messaging.presentation.messageinfo.member.model.MemberUIModel

/**
 * The loaded members that [PreviewMemberstList] shows (written from that preview, with the
 * members of the list's other sample content).
 */
internal val UpdatePreviewStateFlow: StateFlow<State<MessageInfoMembersState>> = MutableStateFlow(
    Loaded(
        MessageInfoMembersState(
            members = listOf(
                MemberUIModel(id = "001", name = "Robin R", avatar = Avatar(initials = "RR"), subText = "Care Advisor"),
                MemberUIModel(id = "002", name = "Alex Morgan", avatar = Avatar(initials = "AM"), subText = null),
            )
        )
    )
)
