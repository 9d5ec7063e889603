/*
 * Holds the user's chosen gender identities as LiveData and derives from them the custom entry and
 * a display string.
 */
package life.league.core.internal.genderidentity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import life.league.core.model.user.GenderIdentity
import life.league.core.util.StringProvider

class SelectGenderIdentityViewModel : ViewModel() {
  private val genderIdentities: MutableLiveData<List<GenderIdentity>> = MutableLiveData()
  fun getGenderIdentities(): LiveData<List<GenderIdentity>> = genderIdentities
  fun setGenderIdentities(genderIdentities: List<GenderIdentity>) {
    this.genderIdentities.value = genderIdentities
  }

  fun getCustomGenderIdentity(): GenderIdentity? {
    val predefinedGenderIdentities = GenderIdentity.all
    // Returns only the first entry not equal to any predefined identity, or null when there is
    // none or nothing is set.
    return genderIdentities.value?.firstOrNull { it !in predefinedGenderIdentities }
  }

  fun getGenderIdentityString(stringProvider: StringProvider): String {
    val builder = StringBuilder()
    val value = genderIdentities.value
    value?.forEachIndexed { index, genderIdentity ->
      builder.append(
        if (genderIdentity.name == -1) {
          genderIdentity.type
        } else {
          stringProvider.getString(genderIdentity.name)
        }
      )
      // The separator goes only between entries: ["a", "b"] gives "a, b", and a null or empty list
      // yields an empty string.
      if (index != value.size - 1) builder.append(", ")
    }
    return builder.toString()
  }
}
