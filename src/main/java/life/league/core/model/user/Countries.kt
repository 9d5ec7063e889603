/*
 * A fixed list of three countries, each pairing a two-letter code with a string resource id for
 * its display name.
 */
package life.league.core.model.user

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import life.league.core.R

@StabilityInferred(parameters = 1)
data class Countries private constructor(
    val type: String,
    @StringRes val name: Int,
) {

  companion object {
    /**
     * Builds a new list on every read, in the order CA, US, IE.
     */
    val all: List<Countries>
      get() =
          listOf(Countries("CA", R.string.core_canada),
              Countries("US", R.string.core_usa),
              Countries("IE", R.string.core_ireland))
  }
}
