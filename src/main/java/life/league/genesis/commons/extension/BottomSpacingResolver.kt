package life.league.genesis.commons.extension

import android.content.Context
import life.league.genesis.commons.widget.model.SpacingAttrRes

object BottomSpacingResolver {

    /**
     * Only contextValue is used to resolve the bottom spacing attribute to a pixel size.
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
}
