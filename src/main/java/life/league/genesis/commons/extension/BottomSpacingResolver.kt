/*
 * Resolves the bottom spacing attribute held in a SpacingAttrRes to a pixel size, looked up in the
 * theme of the last Context argument; both functions return that same value.
 */
package life.league.genesis.commons.extension

import android.content.Context
import life.league.genesis.commons.widget.model.SpacingAttrRes

object BottomSpacingResolver {

    /**
     * The first Context and the string are accepted but not read.
     */
    fun resolveBottomSpacingPixels(
        context: Context,
        contextKeyValue: String,
        spacingAttrRes: SpacingAttrRes,
        contextValue: Context
    ): Int {

        val bottomPixels = contextValue.getDimensionPixelSizeFromAttr(
            spacingAttrRes.bottomSpacingResId
        )

        return bottomPixels
    }

    /**
     * The same look-up under the shorter name that most callers use.
     */
    @JvmStatic
    fun resolve(
        context: Context,
        expressionString: String,
        attributes: SpacingAttrRes,
        themeContext: Context
    ) = resolveBottomSpacingPixels(context, expressionString, attributes, themeContext)
}
