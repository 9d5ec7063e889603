package life.league.genesis.core.component.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.commons.GenesisOrientation
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Produces a [GenesisDivider] composable, which is a line that groups content in lists
 * and layouts. Dividers are used to differentiate one piece of content (individual tiles,
 * cards, etc) from another. A divider can be horizontal or vertical.
 *
 * @param modifier Specifies the [Modifier] that should be applied to the [GenesisDivider].
 * @param orientation Specifies the [GenesisOrientation] of the [GenesisDivider].
 * @param thickness Specifies the [Dp] for the thickness or height of the [GenesisDivider].
 */
@Composable
public fun GenesisDivider(
    modifier: Modifier = Modifier,
    orientation: GenesisOrientation = GenesisOrientation.HORIZONTAL,
    thickness: Dp = GenesisTheme.border.width.thin,
    color: Color = GenesisTheme.colors.onSurface.borderDefault,
) {
    // A hairline thickness is drawn as exactly one physical pixel
    val borderThickness = if (thickness == Dp.Hairline) {
        // At a density of 2.75 this gives about 0.36 dp, which lays out as exactly one pixel
        // whatever the screen density.
        Dp(1f / LocalDensity.current.density)
    } else {
        thickness
    }

    val totalModifier =
        modifier
            .then(
                if (orientation == GenesisOrientation.HORIZONTAL) {
                    // A horizontal divider spans the full available width, and the thickness
                    // becomes its height.
                    Modifier
                        .fillMaxWidth()
                        .height(borderThickness)
                } else {
                    // A vertical divider fills the parent's height, so the parent must give it a
                    // bounded height to show a line.
                    Modifier
                        .fillMaxHeight()
                        .width(borderThickness)
                }
            )
            .background(color)

    // The Box has no content: only its background paints the line, and the fixed test tag lets UI
    // tests find it.
    Box(
        modifier = totalModifier
            .setTestTagId("GenesisDivider")
            .debugWithGenesisCoreInspector(
                name = "GenesisDivider",
            )
    )
}

/**
 * This preview is excluded from coverage because it only renders in tooling.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Divider", group = "Divider")
@Composable
fun PreviewGenesisDivider(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    // The theme wrapper is needed because the default thickness and border colour are read from
    // GenesisTheme.
    GenesisTheme(theme) {
        GenesisDivider()
    }
}
