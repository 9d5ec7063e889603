/*
 * Renders a tappable card that links out to outside content, with an optional round avatar, a
 * title and a status row made of an icon and a label. A completion flag remembered inside the
 * composable flips to true on tap, just before the caller's callback gets the url and title. That
 * flag picks the status icon, its tint and the label colour. The private helper picks the label
 * text, and a themed preview shows the card at a fixed size.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller owns navigation through onOpenLink, which receives url first and title second;
 * modifier applies only to the outer column, while the card itself always fills the width.
 */
@Composable
fun ActivityToolboxLinkComponent(
    title: String,
    url: String,
    iconUrl: String,
    ctaText: String?,
    onOpenLink: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Held with remember rather than rememberSaveable, so it resets to false whenever the
    // composable leaves and re-enters composition; nothing but the card click sets it, and nothing
    // sets it back.
    var isCompleted by remember { mutableStateOf(false) }
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The flag is set before the callback runs, so the card shows the completed look even if
        // the callback navigates away; repeated taps call the callback again each time.
        Card(
            onClick = {
                isCompleted = true
                onOpenLink.invoke(url, title)
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("activity toolbox link out component card"),
            backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
            border = BorderStroke(1.dp, GenesisTheme.colors.onSurface.borderSubdued)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(GenesisTheme.spacing.one),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With an empty iconUrl both the 64dp avatar and the half spacer below it are
                // skipped, so the title moves up to the top of the card.
                if (iconUrl.isNotEmpty()) {
                    ProfileAvatar(
                        modifier = Modifier
                            .size(64.dp)
                            .clip(CircleShape), url = iconUrl
                    )
                    HalfVerticalSpacer()
                }
                Text(
                    modifier = Modifier.padding(start = GenesisTheme.spacing.half),
                    text = title,
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.headingFour
                )

                HalfVerticalSpacer()
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Not completed shows the must-see drawable tinted with the secondary colour;
                    // completed shows the checkmark tinted with the success colour, the same
                    // colour the label uses.
                    val iconRes = if (isCompleted)
                        painterResource(id = R.drawable.health_journey_activity_toolbox_checkmark_completed)
                    else
                        painterResource(id = R.drawable.health_journey_must_see)

                    val iconColor =
                        if (isCompleted) ColorFilter.tint(GenesisTheme.colors.onSurface.textSuccess) else ColorFilter.tint(
                            GenesisTheme.colors.secondary.textDefault
                        )

                    // contentDescription is null because the label next to the icon carries the
                    // meaning.
                    Image(
                        modifier = Modifier.size(16.dp),
                        painter = iconRes,
                        contentDescription = null,
                        colorFilter = iconColor
                    )
                    // The label text can stay the same after a tap when ctaText is given, while
                    // its colour still changes with the flag.
                    Text(
                        modifier = Modifier.padding(start = GenesisTheme.spacing.quarter),
                        text = getUpdatedCtaText(ctaText, isCompleted),
                        color = if (isCompleted) GenesisTheme.colors.onSurface.textSuccess else GenesisTheme.colors.secondary.textDefault,
                        style = GenesisTheme.typography.overline
                    )
                }
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
internal fun ActivityToolboxLinkComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // url is empty and onOpenLink does nothing here, so tapping in the preview only changes
        // the status row.
        ActivityToolboxLinkComponent(
            modifier = Modifier
                .width(125.dp)
                .height(160.dp),
            title = "Hiking 101",
            url = "",
            ctaText = "Must see",
            iconUrl = "https://cdn.example/sample-avatar",
            onOpenLink = { _, _ -> }
        )
    }
}

// Uses the given CTA text, otherwise a label matching the completion state
@Composable
private fun getUpdatedCtaText(ctaText: String?, completed: Boolean): String = when {
    // The safe call yields null for a null ctaText, so == true is false and selection falls
    // through; a supplied text such as "Must see" wins in both states, even after completion.
    ctaText?.isNotNullOrEmpty() == true -> ctaText
    // Without usable CTA text, the completion flag chooses between the completed and the must-see
    // string resources.
    completed -> {
        stringResource(R.string.zendedex_completed)
    }

    else -> stringResource(R.string.zendedex_must_see)
}
