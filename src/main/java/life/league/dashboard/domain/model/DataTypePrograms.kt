/*
 * Parcelable pairing of a name with its programs, where both properties have defaults.
 */
package life.league.dashboard.domain.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class DataTypePrograms(
    val name: String = "",
    val programs: List<Program> = emptyList()
) : Parcelable
