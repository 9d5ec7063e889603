/*
 * Renders a benefits section header, which is an optional 42 dp remote icon beside a large
 * heading, inside a padded column. The row starts vertically centered. It moves to top alignment
 * once the heading's text layout reports more than one line. That alignment state is remembered
 * per heading text, so a new heading starts centered again.
 */
package life.league.benefits.presentation.component.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.benefits.data.sectionheader.BenefitsSectionHeaderProps
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The caller's modifier gets the half-spacing padding, while the inner row always fills the
 * available width.
 */
@Composable
fun BenefitsSectionHeader(
    props: BenefitsSectionHeaderProps,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(GenesisTheme.spacing.half),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        horizontalAlignment = Alignment.Start
    ) {
        // Switches to top alignment once the heading wraps onto several lines
        var alignment by remember(props.heading) { mutableStateOf(Alignment.CenterVertically) }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.threeQuarters),
            verticalAlignment = alignment
        ) {
            // Nothing is drawn unless both the destructured URL and the description are non-null,
            // so a missing description hides the icon rather than showing it without a label.
            props.icon?.let { (icon, contentDescription) ->
                if (icon != null && contentDescription != null) {
                    // The explicit CenterVertically alignment overrides the row's alignment, so
                    // the icon stays centered even after a wrapped heading switches the row to
                    // Top.
                    GenesisImage(
                        imageUrl = icon,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .semantics { this.contentDescription = contentDescription },
                        properties = GenesisImageProperties(
                            contentDescription = contentDescription,
                            size = DpSize(42.dp, 42.dp)
                        ),
                    )
                }
            }
            GenesisHeadingText(
                text = props.heading,
                style = GenesisHeadingTextStyle.LARGE,
                onTextLayout = {
                    if (it.lineCount > 1) {
                        // This is only ever set here, never cleared. After a layout with two or
                        // more lines, the row stays top-aligned until the heading text changes and
                        // the remember key drops this state. Writing it recomposes the row.
                        alignment = Alignment.Top
                    }
                }
            )
        }
    }
}
