/*
 * Holds composable lambdas that render sample status banners for display. lambda_4 lays out a
 * scrollable column: one banner per status, then variants with a content slot, a theme icon, a
 * string icon and a CTA label. lambda_1 to lambda_3 supply the text passed into the slots of three
 * of those variants. lambda_5 shows a single banner whose title is a long paragraph. Every
 * callback here is an empty lambda, so taps change nothing.
 */
package life.league.genesis.core.component.status.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.status.banner.params.GenesisLeadingIconType
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerLeadingIcon
import life.league.genesis.core.component.status.banner.params.GenesisStatusBannerProperties
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

object `ComposableSingletons$GenesisStatusBannerKt` {

    /**
     * Passed as the content slot of the Success banner in lambda_4. The long placeholder sentence
     * shows how slot text wraps below the title.
     */
    internal val lambda_1: @Composable () -> Unit = {
        GenesisText(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
        )
    }

    /**
     * Passed as actionContent of the banner with a theme icon in lambda_4.
     */
    internal val lambda_2: @Composable () -> Unit = {
        GenesisText(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
        )
    }

    /**
     * Passed as actionContent of the banner whose icon is a string in lambda_4. The text is the
     * same as in the other two slot lambdas.
     */
    internal val lambda_3: @Composable () -> Unit = {
        GenesisText(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
        )
    }

    /**
     * Column content can be taller than the screen, so verticalScroll with rememberScrollState
     * makes it scrollable and keeps the offset across recompositions. mapOf keeps insertion order,
     * so the six banners appear from Info through Brand.
     */
    internal val lambda_4: @Composable () -> Unit = {
        val sections = mapOf(
            "Info" to GenesisStatus.Info,
            "Warning" to GenesisStatus.Warning,
            "Error" to GenesisStatus.Error,
            "Success" to GenesisStatus.Success,
            "Neutral" to GenesisStatus.Neutral,
            "Brand" to GenesisStatus.Brand,
        )

        Column(
            modifier = Modifier.fillMaxSize().padding(GenesisTheme.spacing.one).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each entry's key becomes the title prefix, for example "Warning" gives "Warning
            // Status Banner Title".
            sections.forEach {
                val status = it.value
                // The no-op onDismiss is passed the same way for all six statuses.
                GenesisStatusBanner(
                    status = status,
                    title = "${it.key} Status Banner Title",
                    properties = GenesisStatusBannerProperties(
                        leadingIcon = GenesisStatusBannerLeadingIcon(GenesisLeadingIconType.DEFAULT, "")
                    ),
                    onDismiss = {}
                )
            }

            // Using content slot
            Text(text = "Status Banner with content slot")
            val status = GenesisStatus.Success
            // Unlike the loop banners, this one passes no onDismiss and fills the content slot
            // with lambda_1.
            GenesisStatusBanner(
                status = status,
                title = "Success Status Banner Title",
                properties = GenesisStatusBannerProperties(
                    leadingIcon = GenesisStatusBannerLeadingIcon(GenesisLeadingIconType.DEFAULT, "")
                ),
                content = lambda_1
            )

            // With custom icon
            Text(text = "Status Banner with Custom Icon")
            // Shared by the four banners below, so all of them use the Info status.
            val statusData = GenesisStatus.Info
            // The icon comes from the theme's descriptive set instead of from properties.
            GenesisStatusBanner(
                status = statusData,
                title = "Info Status Banner Title",
                icon = GenesisTheme.icons.descriptive.home2,
                onDismiss = {},
                actionContent = lambda_2
            )

            // With custom emoji
            Text(text = "Status Banner with Emoji")
            // The same icon parameter takes a string value here.
            GenesisStatusBanner(
                status = statusData,
                title = "Info Status Banner Title",
                icon = "\uD83D\uDE03",
                onDismiss = {},
                actionContent = lambda_3
            )

            // With CTA label
            Text(text = "Status Banner with CTA action")
            // icon is passed as null explicitly, and the CTA label is paired with a no-op
            // onClickCta.
            GenesisStatusBanner(
                status = statusData,
                title = "Info Status Banner Title",
                ctaLabel = "CTA Label",
                onClickCta = {},
                icon = null
            )

            //With custom emoji and CTA label
            Text(text = "Status Banner with Emoji and CTA action")
            // Combines the string icon with the CTA label and handler.
            GenesisStatusBanner(
                status = statusData,
                title = "Info Status Banner Title",
                ctaLabel = "CTA Label",
                onClickCta = {},
                icon = "\uD83D\uDE03"
            )
        }
    }

    /**
     * Uses the long placeholder paragraph as the title, so the banner has to wrap it. The Box adds
     * the theme's spacing.one padding around the banner.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Box(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
        ) {
            GenesisStatusBanner(
                status = GenesisStatus.Info,
                title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                properties = GenesisStatusBannerProperties(
                    leadingIcon = GenesisStatusBannerLeadingIcon(GenesisLeadingIconType.DEFAULT, "")
                ),
                onDismiss = {}
            )
        }
    }
}
