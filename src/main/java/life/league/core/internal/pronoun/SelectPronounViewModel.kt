/*
 * Holds the selected pronouns for the pronoun dialog and turns them into display text.
 */
package life.league.core.internal.pronoun

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.core.model.user.Pronoun
import life.league.core.util.StringProvider

internal class SelectPronounViewModel : ViewModel() {

    val pronouns: LiveData<List<Pronoun>> = MutableLiveData()
    /**
     * Computed on each read as the first stored pronoun not contained in Pronoun.all. It is null
     * when every entry is known or nothing has been set.
     */
    val customPronoun: Pronoun?
        get() {
            val knownPronouns = Pronoun.all
            return pronouns.value?.firstOrNull { it !in knownPronouns }
        }

    /**
     * Generates string with all pronouns separated with comma.
     *
     * @return generated string.
     */
    fun getPronounString(stringProvider: StringProvider): String {
        return buildString {
            // Pronouns with name -1 are shown as their raw type, and the rest through their name
            // resource, joined by ", " with no trailing separator. For example, one known pronoun
            // plus custom "xe" gives "<resource text>, xe", and a null list gives an empty string.
            pronouns.value?.let { value ->
                value.forEachIndexed { index, pronoun ->
                    append(if (pronoun.name == -1) pronoun.type else stringProvider.getString(pronoun.name))
                    if (index != value.size - 1) append(", ")
                }
            }
        }
    }

    fun setPronouns(pronouns: List<Pronoun>) {
        (this.pronouns as MutableLiveData<List<Pronoun>>).value = pronouns
    }
}
