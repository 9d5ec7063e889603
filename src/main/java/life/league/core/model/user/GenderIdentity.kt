/*
 * Fixed catalog of gender identities, each pairing a string key with a string resource for its
 * display label.
 */
package life.league.core.model.user

import androidx.annotation.StringRes
import life.league.core.R

/**
 * name holds an Android string resource id rather than text, so it has to be resolved through
 * resources before display.
 */
data class GenderIdentity(
    val type: String,
    @StringRes val name: Int
) {
    companion object {
        /**
         * Because this is a getter, each access builds a new list; callers receive the entries in
         * the order written here.
         */
        val all: List<GenderIdentity>
            get() = listOf(
                GenderIdentity("man", R.string.core_man),
                GenderIdentity("woman", R.string.core_woman),
                GenderIdentity("agender", R.string.core_agender),
                GenderIdentity("bigender", R.string.core_bigender),
                GenderIdentity("genderqueer", R.string.core_genderqueer),
                GenderIdentity("genderqueer-nonconforming", R.string.core_genderqueer_nonconforming),
                GenderIdentity("intersex", R.string.core_intersex),
                GenderIdentity("non-binary", R.string.core_non_binary),
                GenderIdentity("transgender-man", R.string.core_transgender_man),
                GenderIdentity("transgender-woman", R.string.core_transgender_woman),
                GenderIdentity("two-spirit", R.string.core_two_spirit)
            )
    }
}
