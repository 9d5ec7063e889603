package life.league.genesis.commons.extension

import android.content.Context
import life.league.genesis.commons.widget.model.SpacingAttrRes

object TopSpacingResolver {
    /**
     * Reads topSpacingResId via themeContext; JvmStatic lets Java call it without INSTANCE.
     */
    @JvmStatic
    fun resolveTopSpacing(
        context: Context,
        expressionString: String,
        attributes: SpacingAttrRes,
        themeContext: Context
    ) = getDimensionPixelSizeFromAttr(themeContext, attributes.topSpacingResId)
}
