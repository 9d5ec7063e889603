/*
 * Renders a clickable card for a health program through three overloads that each hand off to the
 * next. The public overload turns a HealthProgram into plain strings and challenge/program flags.
 * The private overload supplies a remote image as the card's top content. The internal overload
 * lays everything out in one column. Each optional text piece (label, overline, description) is
 * drawn only when it resolves to a value, so callers hide a piece by passing null.
 */
package life.league.zendedex.programs.library.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import app.theme.ThemeSecondaryColorProvider
import pillbutton.ThemeColors
import titletext.TitleColors

import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.ext.getOverline
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun HealthProgramCard(
    healthProgram: HealthProgram,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    descriptionStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    titleStyle: TextStyle = GenesisTheme.typography.subtitleOne,
    titleWeight: FontWeight? = null,
    showDescription: Boolean = true,
    showOverline: Boolean = true,
    showChallengeOverline: Boolean = true,
    isShortOverline: Boolean = false,
    aspectRatio: Float? = 16f/9f,
    imageScale: ContentScale = ContentScale.Crop,
    isChallengeCard: Boolean = false,
) {
    // The overline is always computed from the program and then dropped by takeIf when
    // showOverline is false, so the flag decides visibility rather than whether getOverline runs.
    // No label is passed here, so the next overload's null default applies and the tag text comes
    // only from isChallenge and isProgram.
    HealthProgramCard(
        name = healthProgram.name,
        imageUrl = healthProgram.imageUrl,
        onClick = onClick,
        modifier = modifier,
        nameStyle = titleStyle,
        nameWeight = titleWeight,
        overline = healthProgram.getOverline(
            context = LocalContext.current,
            isShortOverline = isShortOverline,
            shouldShowChallengeOverline = showChallengeOverline
        ).takeIf { showOverline },
        description = if (showDescription) healthProgram.description else null,
        descriptionStyle = descriptionStyle,
        aspectRatio = aspectRatio,
        imageScale = imageScale,
        // A challenge card is tagged as a challenge or a program depending on its challenge info
        isChallenge = isChallengeCard && healthProgram.challengeInfo != null,
        isProgram = isChallengeCard && healthProgram.challengeInfo == null,
    )
}

@Composable
private fun HealthProgramCard(
    name: String,
    imageUrl: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    nameStyle: TextStyle = GenesisTheme.typography.subtitleOne,
    nameWeight: FontWeight? = null,
    overline: String? = null,
    label: String? = null,
    description: String? = null,
    descriptionStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    aspectRatio: Float? = 16f/9f,
    imageScale: ContentScale = ContentScale.Crop,
    isChallenge: Boolean = false,
    isProgram: Boolean = false,
) {
    // The image is passed as the column's leading content. A null aspectRatio gives a fixed 152 by
    // 104 dp thumbnail. Otherwise the image fills the width at that ratio, so the default 16/9 on
    // a 320 dp wide card gives a 180 dp tall image. In both cases the image is clipped to the
    // theme's medium shape, and the placeholder painter uses the theme's secondary background
    // colour.
    HealthProgramCard(
        name = name,
        onClick = onClick,
        content = {
            RemoteImage(
                url = imageUrl.orEmpty(),
                contentDescription = null,
                modifier = if (aspectRatio == null)
                    Modifier
                        .clip(shape = GenesisTheme.shapes.medium)
                        .size(width = 152.dp, height = 104.dp)
                else
                    Modifier
                        .clip(shape = GenesisTheme.shapes.medium)
                        .fillMaxWidth()
                        .aspectRatio(aspectRatio),
                contentScale = imageScale,
                placeholder = ColorPainter(ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme)),
            )
        },
        modifier = modifier,
        isChallenge = isChallenge,
        isProgram = isProgram,
        label = label,
        nameStyle = nameStyle,
        nameWeight = nameWeight,
        overline = overline,
        description = description,
        descriptionStyle = descriptionStyle,
    )
}

@Composable
internal fun HealthProgramCard(
    name: String,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    isChallenge: Boolean = false,
    isProgram: Boolean = false,
    label: String? = null,
    nameStyle: TextStyle = GenesisTheme.typography.subtitleOne,
    nameWeight: FontWeight? = null,
    overline: String? = null,
    description: String? = null,
    descriptionStyle: TextStyle = GenesisTheme.typography.bodyTwo,
) {
    // The whole column is a single click target with button semantics, so the image and every text
    // piece share onClick.
    Column(
        modifier = modifier.clickable(role = Role.Button, onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()
        // This spacer always separates the content from the text below, even when no label is
        // shown.
        OneVerticalSpacer()

        // Branch order sets priority: a non-empty explicit label wins, then isProgram, then
        // isChallenge. If none applies, no label is drawn. An empty label string counts as absent
        // and falls through to the flags.
        val labelValue: String? = when {
            label.isNotNullOrEmpty() -> label
            isProgram -> stringResource(id = R.string.zendedex_program)
            isChallenge -> stringResource(id = R.string.zendedex_challenge)
            else -> null
        }

        labelValue?.let {
            Text(
                text = it,
                color = ThemeColors.labelColor(GenesisTheme),
                style = GenesisTheme.typography.overline,
            )
        }

        // The name is the only text that always renders. It is capped at three lines, with an
        // ellipsis on overflow. nameWeight of null leaves the weight from nameStyle in effect.
        Text(
            text = name,
            color = TitleColors.titleColor(GenesisTheme),
            fontWeight = nameWeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = nameStyle,
        )

        // Each optional text carries its own leading spacer inside let, so an absent piece leaves
        // no empty gap.
        overline?.let {
            QuarterVerticalSpacer()
            Text(
                text = it,
                color = ThemeColors.labelColor(GenesisTheme),
                style = GenesisTheme.typography.caption,
            )
        }

        // Description text uses the subdued onSurface colour to sit below the name visually.
        description?.let {
            HalfVerticalSpacer()
            Text(
                text = it,
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = descriptionStyle,
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun HealthProgramCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // Previews the first entry of the mock program list in a 200 dp box for each theme that
        // ThemePreviewProvider supplies, using every default of the public overload.
        HealthProgramCard(
            healthProgram = MockData.getGlobalHealthProgramList()[0],
            onClick = {},
            modifier = Modifier.size(200.dp),
        )
    }
}
