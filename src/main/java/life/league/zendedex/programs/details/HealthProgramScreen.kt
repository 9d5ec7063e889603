package life.league.zendedex.programs.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.genesis.card.AchievementsRow
import life.league.zendedex.programs.component.CobrandingBanner
import life.league.zendedex.programs.models.HealthProgramDetails
import life.league.zendedex.programs.models.Modal
import life.league.zendedex.programs.utils.DataPointsUtil

// Composable sections of the health program details screen: achievements, the bottom
// swoop image, the connected program banner and the content provider banner.
private const val ASPECT_RATIO = 16f / 9f

@Composable
private fun AchievementsSection(title: String) {
    OneAndHalfVerticalSpacer()
    AchievementsRow(title = title, modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf))
}

@Composable
private fun BottomSwoopImage(
    imageUrl: String,
    modifier: Modifier = Modifier
) {
    // Height follows width at 16:9. For example, a 360dp-wide box is 202.5dp tall.
    Box(
        modifier = modifier.aspectRatio(ASPECT_RATIO),
        contentAlignment = Alignment.BottomCenter
    ) {
        // FillBounds stretches the image to the whole box, so a source that isn't 16:9 is
        // distorted rather than cropped.
        RemoteImage(
            data = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
        // Drawn after the remote image so it sits on top of it. FillWidth keeps the swoop's own
        // proportions, and the Box's BottomCenter alignment pins it to the lower edge.
        Image(
            painter = painterResource(id = R.drawable.swoop_subtract),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Composable
private fun ConnectedProgramSection(details: HealthProgramDetails) {
    // Leading spacer separates this banner from the content above it.
    ThreeVerticalSpacer()
    // A null config or null dataFields becomes an empty list. The resulting string is lowercased
    // before it goes into the subtitle format.
    BasicIconBanner(
        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        title = stringResource(
            id = R.string.zendedex_connected_health_program
        ),
        subtitle = stringResource(
            id = R.string.zendedex_connect_your_data,
            DataPointsUtil.getDataPointString(
                context = LocalContext.current,
                dataTypes = details.campaignContentConfig?.dataFields.orEmpty()
            ).lowercase()
        ),
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_connected_devices),
            contentDescription = null,
        )
    }
}

@Composable
private fun ContentProviderSection(
    modal: Modal,
    onClick: () -> Unit,
) {
    OneAndHalfVerticalSpacer()
    // A missing file gives an empty logoUrl rather than null.
    CobrandingBanner(
        onCtaClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        label = modal.button.text,
        logoUrl = modal.button.imageAsset.fields.file?.url.orEmpty()
    )
}
