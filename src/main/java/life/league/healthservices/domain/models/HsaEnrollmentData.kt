/*
 * Parcelable HSA enrollment details with empty or false defaults, so it can travel between Android
 * components and be built partly.
 */
package life.league.healthservices.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsaEnrollmentData (
    val memberId : String = "",
    val groupNumber : String = "",
    val clientNumber : String = "",
    val isRegistered : Boolean = false,
    val status : String = ""
                                ) : Parcelable
