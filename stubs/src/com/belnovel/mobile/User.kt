// Stand-in for the Belnovel device SDK's user (a device SDK, not served by any registry, not
// rebuilt): the member whose device data the SDK syncs, named by organisation, Belnovel user id and
// mobile token. Two users are the same session user when all of these are equal.
package com.belnovel.mobile

data class User(
    val organizationId: String,
    val userId: String,
    val accessToken: String,
    val refreshToken: String? = null,
)
