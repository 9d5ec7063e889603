/*
 * Renders a preview column of GenesisTextAction samples for one variant. Each indicator gets a
 * group: a medium action without an icon, then medium and large actions with a leading icon, each
 * followed by a half spacer. A gray divider separates the groups. Clicks do nothing, and labels
 * are built from lowercased enum names.
 */
package life.league.genesis.core.component.action

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.util.Locale
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.action.params.GenesisTextActionVariants
import life.league.genesis.core.theme.GenesisTheme

/**
 * The variant is the only state, and it is passed into every sample's properties.
 */
internal class PreviewGenesisTextActionContent(
    private val variant: GenesisTextActionVariants
) {
    @Composable
    fun Content() {
        // The order here sets the group order. With two sizes, each group renders three actions,
        // so there are twelve in total.
        val icons = listOf(
                GenesisTextActionIndicator.NONE,
                GenesisTextActionIndicator.DISCLOSURE,
                GenesisTextActionIndicator.NEW_WINDOW_INTERNAL,
                GenesisTextActionIndicator.EXTERNAL_LINK
        )

        val sizes = listOf(
                GenesisTextActionSize.MEDIUM,
                GenesisTextActionSize.LARGE
        )

        // This icon is shared by the sized samples only. The first action in each group has no
        // leading icon.
        val leadingIcon = GenesisTheme.icons.descriptive.ambulance

        Column(
                modifier = Modifier.padding(
                        horizontal = GenesisTheme.spacing.one,
                        vertical = GenesisTheme.spacing.half
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            HalfVerticalSpacer()

            icons.forEachIndexed { iconIndex, indicator ->
                GenesisTextAction(
                        text = "TextAction • ${GenesisTextActionSize.MEDIUM.name.lowercase(Locale.ROOT)} • ${indicator.name.lowercase(Locale.ROOT)}",
                        size = GenesisTextActionSize.MEDIUM,
                        indicator = indicator,
                        properties = GenesisTextActionProperties(
                                variants = variant
                        ),
                        onClick = {}
                )

                HalfVerticalSpacer()

                // MEDIUM therefore appears twice per group, once without and once with the leading
                // icon.
                sizes.forEach { size ->
                    GenesisTextAction(
                            text = "TextAction • ${size.name.lowercase(Locale.ROOT)} • ${indicator.name.lowercase(Locale.ROOT)}",
                            size = size,
                            leadingIcon = leadingIcon,
                            indicator = indicator,
                            properties = GenesisTextActionProperties(
                                    variants = variant
                            ),
                            onClick = {}
                    )
                    HalfVerticalSpacer()
                }

                // The divider is drawn only between groups, so the column ends with the last size
                // loop's spacer.
                if(iconIndex != icons.lastIndex) {
                    // Padding comes before background, so the gray fills only the 1 dp line, with
                    // 5 dp of blank space above and below it (11 dp tall overall).
                    Box(modifier = Modifier
                            .padding(
                                    vertical = 5.dp
                            )
                            .fillMaxWidth()
                            .background(Color.LightGray)
                            .height(1.dp)
                        )

                    HalfVerticalSpacer()
                }
            }
        }
    }
}
