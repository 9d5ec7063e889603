/*
 * Lists the selectable pronoun options, each pairing a stored key such as he-him with a string
 * resource for its label.
 */
package life.league.core.model.user

import androidx.annotation.StringRes
import life.league.core.R

data class Pronoun(
  val type: String,
  @StringRes
  val name: Int)
{
  companion object {
    /**
     * A getter, so each access builds a new list of five entries.
     */
    val all: List<Pronoun>
      get() = listOf(
        Pronoun(
          "he-him",
          R.string.core_he_him
        ),
        Pronoun(
          "she-her",
          R.string.core_she_her
        ),
        Pronoun(
          "they-them",
          R.string.core_they_them
        ),
        Pronoun(
          "xe-xem",
          R.string.core_xe_xem
        ),
        Pronoun(
          "ze-zim",
          R.string.core_ze_zim
        )
      )
  }
}
