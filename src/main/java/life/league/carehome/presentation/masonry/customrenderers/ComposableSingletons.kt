/*
 * Renders four chevron card samples in a column padded by the theme's spacing.one, stacked from
 * the top and aligned to the start edge. Each card gets the same description and home2 icon, so
 * the cta string is the only thing that differs between them. The lambda must run inside a Compose
 * context, since it calls painterResource and reads GenesisTheme.
 */
package life.league.carehome.presentation.masonry.customrenderers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.home.contract.data.MasonryExtraSmallVisualWidgetData

/**
 * Sample chevron cards, one for each call-to-action type and one without any.
 */
internal val chevronCardRendererSamples: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first sample passes cta "DISCLOSURE"; every card here leaves the second and third
        // positional fields empty.
        ChevronCardRendererContent(
            data = MasonryExtraSmallVisualWidgetData(
                "There is some description",
                "",
                "",
                cta = "DISCLOSURE"
            ),
            iconPainter = painterResource(
                id = GenesisTheme.icons.descriptive.home2
            )
        )
        // Spacers sit only between cards, giving three gaps for four cards.
        OneVerticalSpacer()
        // Each card makes its own painterResource call for the same icon id rather than sharing
        // one painter.
        ChevronCardRendererContent(
            data = MasonryExtraSmallVisualWidgetData(
                "There is some description",
                "",
                "",
                cta = "NEW_WINDOW_INTERNAL"
            ),
            iconPainter = painterResource(
                id = GenesisTheme.icons.descriptive.home2
            )
        )
        OneVerticalSpacer()
        ChevronCardRendererContent(
            data = MasonryExtraSmallVisualWidgetData(
                "There is some description",
                "",
                "",
                cta = "EXTERNAL_LINK"
            ),
            iconPainter = painterResource(
                id = GenesisTheme.icons.descriptive.home2
            )
        )
        OneVerticalSpacer()
        // The last sample keeps the others' description and icon, so any visible difference comes
        // only from its empty cta.
        ChevronCardRendererContent(
            data = MasonryExtraSmallVisualWidgetData(
                "There is some description",
                "",
                "",
                cta = ""
            ),
            iconPainter = painterResource(
                id = GenesisTheme.icons.descriptive.home2
            )
        )
    }
}
