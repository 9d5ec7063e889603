/*
 * Shows a perk image in a 40 by 40 dp box, with start padding taken from GenesisTheme spacing.
 * When no bitmap is given, it shows a same-size placeholder filled with the theme's secondary
 * background color instead. Both branches share size, padding and description, so the slot keeps
 * its layout whether or not an image exists.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import app.theme.secondaryBackgroundColor

internal class PerksImageLambda {
    /**
     * Padding is applied after the fixed width and height, so it eats into the 40 dp box and
     * shrinks the drawn content instead of widening the slot.
     */
    @Composable
    operator fun invoke(image: ImageBitmap?) {
        if (image == null) {
            // No image available: show a plain color placeholder
            Image(
                painter = ColorPainter(GenesisTheme.secondaryBackgroundColor()),
                contentDescription = "welcome",
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .padding(start = GenesisTheme.spacing.half),
            )
        } else {
            // Render the image if it's not null
            Image(
                bitmap = image,
                contentDescription = "welcome",
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .padding(start = GenesisTheme.spacing.half)
            )
        }
    }

    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    companion object {
        val instance: PerksImageLambda = PerksImageLambda()
    }
}
