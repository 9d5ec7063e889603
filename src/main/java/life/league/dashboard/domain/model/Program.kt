/*
 * Parcelable program summary; text fields default to empty strings, point and activity counts to
 * null.
 */
package life.league.dashboard.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Program(
    val programId: String = "",
    val name: String = "",
    val description: String = "",
    val availablePoints: Int? = null,
    val totalActivitiesCount: Int? = null,
    val imageUrl: String = "",
) : Parcelable
