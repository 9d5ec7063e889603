/*
 * Resolves string resources, plain or formatted, through the given Context.
 */
package life.league.dashboard.masonry2

import android.content.Context

class DefaultStringProvider(private val context: Context) : StringProvider {

    override fun getString(resId: Int): String {
        return context.getString(resId)
    }

    override fun getString(resId: Int, vararg formatArgs: Any): String {
        return context.getString(resId, *formatArgs)
    }
}
