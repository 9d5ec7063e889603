/*
 * Builds the small labelled pieces that challenge screens reuse: a date range, a tappable label,
 * an error line, a token count, plus number and plural formatting. Each composable applies the
 * caller's Modifier only to its outermost element, while inner children keep fixed sizing and
 * padding. Strings, colors and locales are resolved from Android resources and configuration at
 * composition time, so output follows the active configuration.
 */
package life.league.zendedex.challenges.components

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.challenges.utils.FormatDateContext
import life.league.zendedex.challenges.utils.formatChallengePeriod
import java.text.NumberFormat
import java.util.Date

@Composable
fun ChallengeRunPeriodText(
    startDate: Date,
    endDate: Date,
    formatDateContext: FormatDateContext,
    modifier: Modifier = Modifier
) {
    // The current Context, both dates and formatDateContext are handed unchanged to
    // formatChallengePeriod, and its result is shown as-is in the subtle small style.
    GenesisText(
        text = formatChallengePeriod(LocalContext.current, startDate, endDate, formatDateContext),
        modifier = modifier,
        style = GenesisTextStyle.SMALL_SUBTLE
    )
}

@Composable
fun ClickableText(
    @StringRes textResId: Int,
    onTextClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because onClick is on the Surface rather than the Text, the whole shaped, padded area is the
    // tap target, so the padding enlarges the clickable region.
    Surface(
        onClick = onTextClicked,
        modifier = modifier,
        shape = GenesisTheme.shapes.small,
    ) {
        Text(
            text = stringResource(textResId),
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.quarter,
                vertical = GenesisTheme.spacing.threeQuarters
            ),
            color = GenesisTheme.colors.secondary.textDefault,
            style = GenesisTheme.typography.buttonOne
        )
    }
}

@Composable
fun ErrorText(
    @StringRes messageResId: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, leaving the message text to
        // carry the meaning. The icon stays 16dp whatever the text size.
        Icon(
            painter = painterResource(R.drawable.health_journey_ic_alert),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = colorResource(R.color.zendedex_error_icon_tint)
        )
        HalfHorizontalSpacer()
        GenesisText(
            text = stringResource(messageResId),
            style = GenesisTextStyle.SMALL,
            textStyle = androidx.compose.ui.text.TextStyle(
                color = colorResource(R.color.zendedex_error_text)
            )
        )
    }
}

@Composable
fun TokensText(
    tokens: Long,
    modifier: Modifier = Modifier,
    iconTint: Color? = null,
    textColor: Color? = null,
    iconSize: Dp = GenesisTheme.spacing.one,
    singleLine: Boolean = false
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Box gives the icon a layout size of iconSize and pins it to the top-start corner.
        Box(
            modifier = Modifier.size(iconSize),
            contentAlignment = Alignment.TopStart
        ) {
            // When iconTint is null, no color filter is applied and the drawable keeps its own
            // colors.
            Image(
                painter = painterResource(R.drawable.health_journey_ic_tokens),
                contentDescription = stringResource(R.string.challenge_team_total_tokens_icon),
                colorFilter = iconTint?.let { ColorFilter.tint(iconTint) }
            )
        }
        QuarterHorizontalSpacer()
        // The count is printed with toString, so 12345 shows as "12345" with no grouping. With
        // singleLine false, maxLines is Int.MAX_VALUE and the ellipsis never triggers. A null
        // textColor becomes Color.Unspecified, which leaves the style's own color in place.
        GenesisText(
            text = tokens.toString(),
            style = GenesisTextStyle.BASE_EMPHASIZED,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            textStyle = androidx.compose.ui.text.TextStyle(
                color = textColor ?: Color.Unspecified
            )
        )
    }
}

/**
 * Formats with the first locale in the configuration's list. For example, 1234567 becomes
 * "1,234,567" under US English and "1.234.567" under German.
 */
@Composable
@ReadOnlyComposable
fun getCommaFormattedNumber(number: Long): String =
    NumberFormat.getNumberInstance(LocalConfiguration.current.locales[0]).format(number)

/**
 * quantity is passed twice: once to pick the plural form and once as the format argument. For
 * example, 3 selects the English "other" form and fills its placeholder with "3".
 */
@Composable
fun pluralsStringResource(@PluralsRes resId: Int, quantity: Int) =
    LocalContext.current.resources.getQuantityString(resId, quantity, quantity)
