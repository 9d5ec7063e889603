/*
 * Offers a bottom sheet of extra actions that holds a single destructive "delete activity" text
 * action followed by a spacer. Tapping delete only calls onDeleteClick and does not close the
 * sheet itself; a dismiss request calls onCloseMoreBottomSheet. So the caller decides whether to
 * hide this sheet and what follows a delete. Unlike the deleted dialog, it passes no state or
 * container colour to the sheet.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.action.params.GenesisTextActionVariants
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun MoreBottomSheet(
    onDeleteClick: () -> Unit,
    onCloseMoreBottomSheet: () -> Unit,
) {
    GenesisModalBottomSheet(
        onDismissRequest = onCloseMoreBottomSheet,
    ) {
        // The destructive variant and the delete icon mark the action as removing something. The
        // horizontal padding of half a spacing unit insets it from the sheet edges.
        GenesisTextAction(
            text = stringResource(R.string.health_journey_activity_toolbox_delete_activity),
            onClick = onDeleteClick,
            size = GenesisTextActionSize.LARGE,
            leadingIcon = GenesisTheme.icons.`interface`.delete,
            properties = GenesisTextActionProperties(
                variants = GenesisTextActionVariants.DESTRUCTIVE,
            ),
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.half),
        )
        // Leaves space below the action so it does not sit at the sheet's bottom edge.
        OneVerticalSpacer()
    }
}

/**
 * Preview with no-op callbacks, so tapping delete or dismissing changes nothing.
 */
@ExcludeFromGeneratedCoverageReport
@SuppressLint("MaterialDetector")
@Preview(name = "More Bottom Sheet - interactive", group = "Activity Toolbox Dialog")
@Composable
fun MoreBottomSheetInteractivePreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        MoreBottomSheet(onDeleteClick = {}, onCloseMoreBottomSheet = {})
    }
}
