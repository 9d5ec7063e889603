/*
 * Shows a bottom sheet telling the user an activity was removed: a decorative illustration, a
 * large heading, subtle body text and a full-width destructive close button, stacked from top to
 * bottom. Dismissing the sheet and pressing the button both call the same onCloseDialog, and the
 * composable keeps no visibility state of its own, so hiding it is left to the caller. The preview
 * renders it once for each theme the provider supplies.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import colors.backgroundPrimaryColor
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.activities.activityToolbox.ActivityToolbox
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ActivityDeletedDialog(
    onCloseDialog: () -> Unit,
) {
    // The sheet's children use align(Alignment.CenterHorizontally), a horizontal alignment, so
    // they are centred across the sheet's width.
    GenesisModalBottomSheet(
        onDismissRequest = onCloseDialog,
        // Opens fully expanded, skipping the partially expanded state
        state = rememberModalBottomSheetState(true),
        containerColor = GenesisTheme.backgroundPrimaryColor,
    ) {
        // A null contentDescription marks the illustration as decorative for accessibility. Its
        // drawable comes from the toolbox component rather than from R, so
        // ActivityToolbox.component must be available when this composes.
        Image(
            modifier = Modifier
                .padding(bottom = GenesisTheme.spacing.oneAndHalf)
                .align(Alignment.CenterHorizontally),
            painter = painterResource(id = ActivityToolbox.component.activityToolboxDrawables.zendeDexItemRemoved),
            contentDescription = null,
        )

        // Padding comes before align in each chain, so the bottom gaps (one and a half, then half,
        // then two spacing units) separate the items.
        GenesisHeadingText(
            modifier = Modifier
                .padding(bottom = GenesisTheme.spacing.half)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.zendedex_activity_removed),
            style = GenesisHeadingTextStyle.LARGE,
        )
        GenesisText(
            modifier = Modifier
                .padding(bottom = GenesisTheme.spacing.two)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.zendedex_no_longer_see_in_journey),
            style = GenesisTextStyle.BASE_SUBTLE,
        )
        // fillMaxWidth makes the button span the sheet, so it needs no alignment. It shares
        // onCloseDialog with dismissal, so both paths act the same.
        GenesisButton(
            text = stringResource(R.string.zendedex_close),
            style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE,
            modifier = Modifier.fillMaxWidth(),
            onClick = onCloseDialog,
        )
    }
}

/**
 * Excluded from coverage because it only renders the dialog for the design tool.
 */
@ExcludeFromGeneratedCoverageReport
@SuppressLint("MaterialDetector")
@Preview(name = "Activity Deleted Dialog - interactive", group = "Activity Toolbox Dialog")
@Composable
fun ActivityDeletedDialogInteractivePreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        // The no-op callback means neither closing path hides the sheet in the preview.
        ActivityDeletedDialog(onCloseDialog = {})
    }
}
