/*
 * Wraps Android Resources to fetch plain, plural and HTML-styled strings by id; the HTML variant
 * formats first, then parses.
 */
package life.league.core.util

import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

class StringProvider(val resources: Resources) {
    fun getQuantityString(@PluralsRes id: Int, quantity: Int): String {
        // The quantity is passed twice: once to pick the plural form and once as the format
        // argument.
        return resources.getQuantityString(id, quantity, quantity)
    }

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String {
        return resources.getString(id, *formatArgs)
    }

    fun getStringFromHtml(@StringRes id: Int, vararg formatArgs: Any): Spanned {
        return Html.fromHtml(
            getString(id, *formatArgs),
            Html.FROM_HTML_MODE_LEGACY
        )
    }
}
