// Stand-in for Google Play services' task failure callback (Play services are not served by any
// registry): the one method the Belnovel Fit listeners implement.
package com.google.android.gms.tasks

fun interface OnFailureListener {
    fun onFailure(exception: Exception)
}
