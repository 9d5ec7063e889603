/*
 * Reads the left-spacing attribute of a SpacingAttrRes from a theme and returns it as a pixel
 * size. Two entry points give the same value.
 */
package life.league.genesis.commons.extension

import android.content.Context
import life.league.genesis.commons.widget.model.SpacingAttrRes

object LeftSpacingResolver {
    /**
     * JvmStatic lets Java code call this on the class directly, without going through INSTANCE.
     */
    @JvmStatic
    fun resolveLeftSpacing(
        context: Context,
        expressionString: String,
        attributes: SpacingAttrRes,
        themeContext: Context
    ) = getDimensionPixelSizeFromAttr(themeContext, attributes.leftSpacingResId)

    /**
     * The same look-up under the shorter name that most callers use.
     */
    @JvmStatic
    fun resolve(
        context: Context,
        expressionString: String,
        attributes: SpacingAttrRes,
        themeContext: Context
    ) = resolveLeftSpacing(context, expressionString, attributes, themeContext)
}
