/*
 * Draws a thin full-width horizontal line in the theme's border colour. It also has a preview that
 * renders the line under each theme from the preview provider, wrapped in GenesisTheme so the
 * colour lookup has a theme to read.
 */
package life.league.genesis.commons.compose.component.divider

import bordercolor.GenesisBorderColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and width, half-dp height and background are appended
    // after it, so padding or offsets passed in apply before the line is sized and filled.
    Box(
        modifier = modifier.fillMaxWidth().height(0.5f.dp)
            .background(GenesisTheme.GenesisBorderColor),
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Horizontal Divider", group = "Divider")
@Composable
fun HorizontalDividerPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        HorizontalDivider(modifier = Modifier)
    }
}
