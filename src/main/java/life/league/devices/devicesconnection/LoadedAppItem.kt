/*
 * Renders one row of a lazy list for a connectable app, with its icon and name at the start and a
 * transparent connect pill button at the end. The public extension passes its arguments to a
 * private view, and a button click returns the same Device to the caller.
 */
package life.league.devices.devicesconnection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import life.league.devices.R
import life.league.devices.utils.getDeviceDisplayImageRes
import life.league.devicescore.model.Device
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.theme.GenesisTheme

/**
 * The LazyItemScope receiver means this can only be called from lazy list item content; both
 * arguments are passed through unchanged.
 */
@Composable
fun LazyItemScope.LoadedAppItem(
    app: Device,
    onAppClick : (Device) -> Unit,
) =
    LoadedAppItemView(
        app = app,
        onAppClick = onAppClick,
    )

/**
 * SpaceBetween inside the full-width row pushes the icon-and-name group to the start and the
 * button to the end.
 */
@Composable
private fun LoadedAppItemView(
    app: Device,
    onAppClick : (Device) -> Unit,
) = Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.half, vertical = GenesisTheme.spacing.threeQuarters),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        // The icon is picked from app.type and has no content description, so screen readers skip
        // it; the name text beside it is read instead.
        Image(
            painter = painterResource(id = getDeviceDisplayImageRes(app.type)),
            contentDescription = null
        )
        Text(
            text = app.displayName,
            style = GenesisTheme.typography.subtitleOne
        )
    }
    // stringResource is composable, so the text is resolved here rather than inside the semantics
    // lambda, which is not composable.
    val buttonContentDescription = stringResource(
        id = R.string.wearable_connect_accessibility_description,
        app.displayName
    )
    // The test tag is the display name, so apps that share a name also share a tag.
    PillButton(
        text = stringResource(id = R.string.wearable_connect).uppercase(),
        backgroundColor = Color.Transparent,
        modifier = Modifier.testTag(app.displayName).clearAndSetSemantics {
            // clearAndSetSemantics drops the button's own text semantics, so screen readers
            // announce only this description, which includes the app name.
            contentDescription = buttonContentDescription
        },
        onClick = { onAppClick(app) }
    ) {
    }
}
