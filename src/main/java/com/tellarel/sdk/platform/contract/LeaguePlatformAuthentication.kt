/*
 * Declares fetching a partner token for a partner ID as a suspending call that returns a Result.
 */
package com.tellarel.sdk.platform.contract

interface LeaguePlatformAuthentication {
    suspend fun fetchPartnerToken(partnerId: String): Result<String>
}
