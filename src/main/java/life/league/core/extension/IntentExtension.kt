/*
 * Returns the string extra only when the key is present, otherwise null.
 */
package life.league.core.extension

import android.content.Intent

fun Intent.getStringExtraOrNull(extraName: String): String? {
    return if (hasExtra(extraName)) getStringExtra(extraName) else null
}
