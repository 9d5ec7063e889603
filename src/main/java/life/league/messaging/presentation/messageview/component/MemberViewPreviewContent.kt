/*
 * Stacks two MemberView rows built from hand-made MemberUIModel values, with a spacer between
 * them, to preview the member row component. Each row is given the full width of the column.
 */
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
    // The avatar colour fields get packed ARGB ints from Color.parseColor, which gives full alpha
    // for a "#RRGGBB" string and throws IllegalArgumentException on a malformed one, failing the
    // preview.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both members share avatar colours; this one has a subText (role) and the next has subText = null, so
        // both cases are previewed.
        MemberView(member = MemberUIModel(
            id = "001",
            name = "Casey Cole",
            avatar = Avatar(
                initials = "CC",
                textColorId = android.graphics.Color.parseColor("#993A1A"),
                backgroundColorId = android.graphics.Color.parseColor("#222222")
            ),
            subText = "Care Advisor"
        ), Modifier.fillMaxWidth())
        // Three-quarters vertical spacing keeps the two rows from touching.
        ThreeQuartersVerticalSpacer()
        // This member differs from the first only in id, name, initials and the null subText, so
        // any visible difference between the rows comes from those values.
        MemberView(member = MemberUIModel(
            id = "002",
            name = "Avery Nolan",
            avatar = Avatar(
                initials = "AN",
                textColorId = android.graphics.Color.parseColor("#993A1A"),
                backgroundColorId = android.graphics.Color.parseColor("#222222")
            ),
            subText = null
        ), Modifier.fillMaxWidth())
    }
}
