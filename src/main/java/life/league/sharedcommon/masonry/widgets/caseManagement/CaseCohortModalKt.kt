/*
 * Shows a bottom-sheet modal introducing case management, with body copy chosen by cohort type.
 * The sheet stacks an icon, a heading, the body text and a full-width primary button, with
 * vertical spacers between them. Dismissing the sheet calls onCloseDialog and the button calls
 * onCtaClicked. Apart from the remembered sheet state, the composable keeps no state of its own,
 * so showing or hiding it is left to the caller.
 */
package life.league.sharedcommon.masonry.widgets.caseManagement

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.datetime.backgroundPrimaryColor
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.masonry.widgets.caseManagement.model.CaseManagementCohortType

/**
 * Neither callback is wrapped here; each goes straight to the sheet or the button, so any hiding
 * must happen in the caller's state.
 */
@Composable
fun CareCaseCohortModal(
    cohortType: CaseManagementCohortType,
    onCloseDialog: () -> Unit,
    onCtaClicked: () -> Unit,
) {
    // The when covers both objects and the Unknown subtype, so it is exhaustive without an else; a
    // new cohort subtype needs a branch here.
    val bodyStringId = when (cohortType) {
        // Longitudinal is the only type with its own copy; the other two branches share the
        // episodic string.
        CaseManagementCohortType.Episodic -> R.string.highmark_caseManagement_episodic_body
        // Any Unknown value, whatever it carries, falls back to the episodic body, so the sheet
        // always has body text.
        CaseManagementCohortType.Longitudinal -> R.string.highmark_caseManagement_longitudinal_body
        is CaseManagementCohortType.Unknown -> R.string.highmark_caseManagement_episodic_body // Safe Default
    }

    // The standard sheet opens at its content height with no half-height stop. The image has
    // a null contentDescription, so screen readers skip it.
    GenesisModalBottomSheet(
        state = rememberModalBottomSheetState(),
        containerColor = GenesisTheme.backgroundPrimaryColor,
        layout = SheetLayout.Standard,
        onDismissRequest = onCloseDialog,
        content = {
            Image(
                painter = painterResource(id = R.drawable.ic_person),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally)
            )
            OneVerticalSpacer()
            GenesisHeadingText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(R.string.highmark_caseManagement_header),
                style = GenesisHeadingTextStyle.LARGE
            )
            OneVerticalSpacer()
            GenesisText(
                text = stringResource(id = bodyStringId),
                style = GenesisTextStyle.SMALL,
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = 0.dp
                ),
                textStyle = TextStyle(textAlign = TextAlign.Center)
            )
            OneVerticalSpacer()
            GenesisButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.highmark_caseManagement_ctaLabel),
                style = GenesisButtonStyle.PRIMARY,
                onClick = onCtaClicked
            )
        }
    )
}
