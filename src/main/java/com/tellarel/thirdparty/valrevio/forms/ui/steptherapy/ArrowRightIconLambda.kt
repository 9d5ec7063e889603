/*
 * Draws the theme's right-arrow icon across the full width with 6 dp padding, tinted by the
 * theme's icon tint, and tags it so UI tests can find it as a resource ID.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.steptherapy

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme
import themecolors.iconTintColor

@Composable
internal fun StepTherapyArrowRightIcon() {
    // A null content description marks the arrow as decorative, so accessibility services skip it.
    GenesisIcon(
        icon = GenesisTheme.icons.`interface`.arrowRight,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .padding(6.dp)
            .semantics(properties = ArrowRightTestTagLambda.instance)
            .testTag("step-therapy-arrow-right"),
        tint = GenesisTheme.iconTintColor(),
    )
}
