/*
 * Holds the optional description and code of a claim rejection as a parcelable value.
 */
package life.league.claims.presentation.claimdetails.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RejectionDetailsUiModel(val description: String?, val code: String?) : Parcelable
