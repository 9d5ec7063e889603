/*
 * Puts string-resource lookup behind a single-method interface; getDefault spreads the format
 * arguments into Context.getString.
 */
package life.league.sharedcommon.ui.util

import android.content.Context

import androidx.annotation.StringRes

fun interface GetStringProvider {
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String
    companion object {
        fun getDefault(context: Context): GetStringProvider = GetStringProvider { resId, formatArgs ->
            context.getString(resId, *formatArgs)
        }
    }
}
