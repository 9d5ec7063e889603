/*
 * Holds a user's market type, which starts as ON_EXCHANGE.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.MarketTypes

data class UserType(
    var userType: MarketTypes = MarketTypes.ON_EXCHANGE
)
