/*
 * Builds a full GDSColors set from a legacy theme style by reading its GDSColorsAdapterTheme
 * attributes, one reader per color family. It also supplies the magenta fallback shown when a
 * theme color cannot be read.
 */
package life.league.genesis.commons.theme.utils

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.StyleRes
import androidx.compose.ui.graphics.Color
import life.league.genesis.commons.theme.R
import life.league.genesis.core.theme.compose.colors.GDSColors

private val debugColor = Color.Magenta

/**
 * Public so other files share one fallback color; for example, getComposeColor uses it as its
 * default.
 */
fun getDebugColor(): Color = debugColor

/**
 * The group readers are passed by position, so their order must match the GDSColors constructor's
 * parameter order.
 */
private fun getGDSColorsFromTypedArray(typedArray: TypedArray) = GDSColors(
    genesisDecorativeColorsFromTypedArray(typedArray),
    genesisSurfaceColorsFromTypedArray(typedArray),
    genesisOnSurfaceColorsFromTypedArray(typedArray),
    genesisInteractiveColorsFromTypedArray(typedArray),
    genesisPrimaryColorsFromTypedArray(typedArray),
    genesisSecondaryColorsFromTypedArray(typedArray),
    genesisTertiaryColorsFromTypedArray(typedArray),
    genesisHighlightColorsFromTypedArray(typedArray),
    genesisSuccessColorsFromTypedArray(typedArray),
    genesisCriticalColorsFromTypedArray(typedArray),
    genesisWarningColorsFromTypedArray(typedArray),
    genesisInputsColorsFromTypedArray(typedArray),
    genesisDataVisualizationColorsFromTypedArray(typedArray),
    genesisTagColorsFromTypedArray(typedArray)
)

fun loadLegacyGDSColors(context: Context, @StyleRes theme: Int): GDSColors {
    var typedArray: TypedArray? = null
    try {
        // The null start and the safe call in finally keep recycle from running when
        // obtainStyledAttributes itself fails.
        typedArray =
            context.obtainStyledAttributes(theme, R.styleable.GDSColorsAdapterTheme)
        // All colors are read before finally recycles the array, so the returned GDSColors no
        // longer needs it.
        return getGDSColorsFromTypedArray(typedArray)
    } finally {
        typedArray?.recycle()
    }
}
