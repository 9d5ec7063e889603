/*
 * Pins a footer to the bottom of whatever height the caller gives, with the main content filling
 * the space above it. StickyFooter stacks content and footer in a Column, where the content's Box
 * takes all height the footer leaves over. The two 520dp previews, each with a full-width button
 * as the footer, contrast content that fills its slot with a small fixed-size square.
 */
package life.league.genesis.commons.compose.component.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun StickyFooter(
    footerContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The caller's modifier sizes the Column, and the footer reaches the bottom only when that
    // height is bounded, as fillMaxHeight gives in the previews.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Column measures the unweighted footer first and hands the rest to this weighted Box, so
        // if the footer took 60dp of 520dp, content would be held to 460dp.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
        // Coming after the weighted Box, the footer sits directly under it at the Column's bottom
        // edge, however little the content draws.
        footerContent()
    }
}

@Preview(
    name = "Sticky Footer Large Content",
    group = "Layout",
    heightDp = 520
)
@ExcludeFromGeneratedCoverageReport
@Composable
fun StickyFooterLargeContentPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        StickyFooter(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            footerContent = {
                Box(modifier = Modifier.fillMaxWidth()) {
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {},
                    ) {
                        Text(text = "Continue")
                    }
                }
            },
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Yellow),
                )
            }
        )
    }
}

@Preview(
    name = "Sticky Footer Small Content",
    group = "Layout",
    heightDp = 520
)
@ExcludeFromGeneratedCoverageReport
@Composable
fun StickyFooterSmallContentPreview(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        StickyFooter(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            footerContent = {
                Box(modifier = Modifier.fillMaxWidth()) {
                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {},
                    ) {
                        Text(text = "Continue")
                    }
                }
            },
            content = {
                Box(
                    modifier = Modifier
                        .height(200.dp)
                        .width(200.dp)
                        .background(Color.Yellow),
                )
            }
        )
    }
}
