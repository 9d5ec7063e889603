package life.league.fhirquestionnaire.model

import android.net.Uri

/**
 * Every field is nullable, so a coding may carry any mix of system, version, display and code, and
 * callers must handle each one being absent.
 */
data class Coding(
    val system: Uri?, // The identification of the code system that defines the meaning of the symbol in the code.
    val version: String?, // The version of the code system which was used when choosing this code. Note that a well-maintained code system does not need the version reported, because the meaning of codes is consistent across versions. However this cannot consistently be assured, and when the meaning is not guaranteed to be consistent, the version SHOULD be exchanged.
    val display: String?, // A representation of the meaning of the code in the system, following the rules of the system.
    val code: String?, // A symbol in syntax defined by the system. The symbol may be a predefined code or an expression in a syntax defined by the coding system (e.g. post-coordination).
    val userSelected: Boolean? // Indicates that this coding was chosen by a user directly - e.g. off a pick list of available items (codes or displays).
)
