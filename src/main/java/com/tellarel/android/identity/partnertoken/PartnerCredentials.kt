/*
 * Holds one partner token's access token, id token and identity fields as a Credentials value.
 */
package com.tellarel.android.identity.partnertoken

import life.league.authentication.contract.credentials.Credentials

data class PartnerCredentials(
    override val accessToken: String,
    val idToken: String,
    val partnerId: String,
    val id: String,
    val type: String,
) : Credentials
