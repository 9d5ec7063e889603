/*
 * Pairs a language code with a string resource for its display name. getAll returns English,
 * French and Spanish in that fixed order.
 */
package life.league.core.model.user

import androidx.annotation.StringRes
import life.league.core.R

data class LanguagePref(
    val type: String,
    @StringRes
    val name: Int
) {
    companion object {
        fun getAll(): List<LanguagePref> = listOf(
            LanguagePref("en", R.string.core_english),
            LanguagePref("fr", R.string.core_french),
            LanguagePref("es", R.string.core_spanish)
        )
    }
}
