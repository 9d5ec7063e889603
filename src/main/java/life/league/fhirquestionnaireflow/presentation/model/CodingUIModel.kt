/*
 * Holds one parcelable coded value with its system URI, version, display text and code.
 */
package life.league.fhirquestionnaireflow.presentation.model

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so any part of the coding may be absent.
 */
@Parcelize
data class CodingUIModel(
    val system: Uri?,
    val version: String?,
    val display: String?,
    val code: String?,
    val userSelected: Boolean?,
) : Parcelable
