/*
 * Supplies the Canadian provinces and territories as parcelable pairs of a two-letter code and a
 * label string resource, sorted on request.
 */
package life.league.core.model.user

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import life.league.core.R

@Parcelize
data class Province private constructor(
  val type: String,
  @StringRes
  val name: Int) : Parcelable
{
  companion object {
    fun getAll(sortType: SortType = SortType.TYPE): List<Province> {
      val all = listOf(
        Province(
          "ON",
          R.string.core_ontario
        ),
        Province(
          "AB",
          R.string.core_alberta
        ),
        Province(
          "BC",
          R.string.core_british_columbia
        ),
        Province(
          "MB",
          R.string.core_manitoba
        ),
        Province(
          "NL",
          R.string.core_newfoundland_and_labrador
        ),
        Province(
          "NB",
          R.string.core_new_brunswick
        ),
        Province(
          "NS",
          R.string.core_nova_scotia
        ),
        Province(
          "PE",
          R.string.core_pei
        ),
        Province(
          "QC",
          R.string.core_quebec
        ),
        Province(
          "SK",
          R.string.core_saskatchewan
        ),
        Province(
          "NT",
          R.string.core_northwest_territories
        ),
        Province(
          "NU",
          R.string.core_nunavut
        ),
        Province(
          "YT",
          R.string.core_yukon)
      )
      // TYPE and any other non-NAME value sort by code, giving AB, BC, MB, NB, NL, NS, NT, NU, ON,
      // PE, QC, SK, YT. NAME compares the integer resource ids, so its order follows the id values
      // rather than the displayed text.
      return all.sortedWith(compareBy { when (sortType) {
        SortType.NAME -> it.name
        else -> it.type
      } })
    }
  }
}
