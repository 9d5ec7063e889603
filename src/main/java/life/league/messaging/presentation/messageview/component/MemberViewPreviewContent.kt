package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.messaging.domain.model.Avatar
import life.league.messaging.presentation.messageinfo.member.model.MemberUIModel

@Composable
internal fun MemberViewPreviewContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both members share avatar colours; this one has a role and the next has role = null, so
        // both cases are previewed.
        MemberView(member = MemberUIModel(
            userId = "001",
            fullName = "Casey Cole",
            avatar = Avatar(
                initials = "CC",
                foregroundColor = android.graphics.Color.parseColor("#993A1A"),
                backgroundColor = android.graphics.Color.parseColor("#222222")
            ),
            role = "Care Advisor"
        ), Modifier.fillMaxWidth())
        ThreeQuartersVerticalSpacer()
        MemberView(member = MemberUIModel(
            userId = "002",
            fullName = "Avery Nolan",
            avatar = Avatar(
                initials = "AN",
                foregroundColor = android.graphics.Color.parseColor("#993A1A"),
                backgroundColor = android.graphics.Color.parseColor("#222222")
            ),
            role = null
        ), Modifier.fillMaxWidth())
    }
}
