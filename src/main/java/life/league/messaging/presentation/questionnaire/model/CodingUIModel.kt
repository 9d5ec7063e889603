/*
 * Holds one coded value for display; every field is nullable, so any part may be absent.
 */
package life.league.messaging.presentation.questionnaire.model

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CodingUIModel(
    val system: Uri?,
    val version: String?,
    val display: String?,
    val code: String?,
    val userSelected: Boolean?,
) : Parcelable
