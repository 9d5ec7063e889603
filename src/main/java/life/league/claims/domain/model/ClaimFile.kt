/*
 * A parcelable file reference holding its Uri, file name and extension.
 */
package life.league.claims.domain.model

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClaimFile(
    val uri: Uri,
    val filename: String,
    val extension: String
): Parcelable
