/*
 * Renders a HealthActivityPoints as a clickable PillButton, with its value as text and its icon on
 * the pill.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.theme.GenesisTheme

import themecolors.pillTextColor

/**
 * The value is formatted through the genesis_comma_separated_number string resource. Only the
 * POINTS type gets the subdued success background, and any other type gets the secondary surface
 * background. The icon is drawn at 12dp with a null description, so the contentDescription
 * argument is what describes the pill.
 */
@Composable
fun HealthActivityPointsPill(
    points: HealthActivityPoints,
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = PillButton(
    text = stringResource(
        R.string.genesis_comma_separated_number,
        points.value
    ),
    textColor = GenesisTheme.pillTextColor(),
    backgroundColor =
        if (points.type == HealthActivityPointsType.POINTS) GenesisTheme.colors.success.backgroundSubdued
        else GenesisTheme.colors.surface.backgroundSecondary,
    icon = {
        Image(painter = painterResource(id = points.icon), contentDescription = null, modifier = Modifier.size(12.dp))
    },
    contentDescription = contentDescription,
    onClick = onClick,
    modifier = modifier,
)
