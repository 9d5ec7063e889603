/*
 * Centered steers the page layout. The three Int fields take PrintHelper constants and reach the
 * system printer unchanged.
 */
package life.league.benefits.presentation.component.idcardwidget.print

import androidx.print.PrintHelper

data class PrintOptions(
    val centered: Boolean = true,
    val scaleMode: Int = PrintHelper.SCALE_MODE_FIT,
    val orientation: Int = PrintHelper.ORIENTATION_PORTRAIT,
    val colorMode: Int = PrintHelper.COLOR_MODE_COLOR
)
