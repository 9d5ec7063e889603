/*
 * Puts string-resource lookup behind one method, and getDefault delegates to Context.getString
 * with the placeholders spread as format arguments.
 */
package life.league.claims.utils

import android.content.Context

import androidx.annotation.StringRes

fun interface GetStringProvider {
    companion object {
        fun getDefault(context: Context) =
            GetStringProvider { messageResId, placeholders -> context.getString(messageResId, *placeholders) }
    }

    fun getString(
        @StringRes messageResId: Int,
        vararg placeholders: Any,
    ): String
}
