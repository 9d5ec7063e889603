/*
 * Holds one composable lambda that draws the theme's right-arrow icon over the full width with 6
 * dp padding, tinted with the theme's default background colour. Because it lives in an object,
 * one lambda is built and reused by all callers.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.datetime.backgroundDefaultColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

@OptIn(ExperimentalComposeUiApi::class)
internal object ArrowRightIconLambda {
    /**
     * Padding comes after fillMaxWidth, so the 6 dp inset sits inside the full width. The test tag
     * is exposed as a resource id for UI tests.
     */
    val instance: @Composable (() -> Unit) = {
        val iconModifier = Modifier
            .fillMaxWidth()
            .padding(6.dp)
            .semantics { testTagsAsResourceId = true }
            .testTag("dental-back-arrow-right")

        GenesisIcon(
            icon = GenesisTheme.icons.`interface`.arrowRight,
            contentDescription = null,
            modifier = iconModifier,
            tint = GenesisTheme.backgroundDefaultColor()
        )
    }
}
