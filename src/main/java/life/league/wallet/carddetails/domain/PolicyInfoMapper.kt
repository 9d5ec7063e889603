/*
 * Builds the label and value rows of policy details, either from an Insurance record's fixed
 * fields with localized labels or from a server-sent list of key and value pairs. Both paths drop
 * rows whose value is empty, so the result can be empty.
 */
package life.league.wallet.carddetails.domain

import life.league.core.util.StringProvider
import life.league.wallet.R
import life.league.wallet.carddetails.domain.model.PolicyInfo
import life.league.wallet.model.Insurance
import life.league.wallet.model.PolicyInfoResponse

/**
 * Rows come out in a fixed order, memberNumber first and rxCarrier last; for example, only
 * memberNumber and rxBin set gives two rows in that order.
 */
fun Insurance.toPolicyInfoList(stringProvider: StringProvider): List<PolicyInfo> {
    val policyInfo = mutableListOf<PolicyInfo>()

    if (memberNumber.isNotEmpty()) {
        policyInfo.add(
            PolicyInfo(stringProvider.getString(R.string.wallet_member_id), memberNumber)
        )
    }

    if (policyNumber.isNotEmpty()) {
        policyInfo.add(
            PolicyInfo(stringProvider.getString(R.string.wallet_group_id), policyNumber)
        )
    }

    if (rxBin.isNotEmpty()) {
        policyInfo.add(
            PolicyInfo(stringProvider.getString(R.string.wallet_rx_bin), rxBin)
        )
    }

    if (rxPcn.isNotEmpty()) {
        policyInfo.add(
            PolicyInfo(stringProvider.getString(R.string.wallet_rx_pcn), rxPcn)
        )
    }

    if (rxGroup.isNotEmpty()) {
        policyInfo.add(
            PolicyInfo(stringProvider.getString(R.string.wallet_rx_group), rxGroup)
        )
    }

    if (rxId.isNotEmpty()) {
        policyInfo.add(
            PolicyInfo(stringProvider.getString(R.string.wallet_rx_id), rxId)
        )
    }

    if (rxCarrier.isNotEmpty()) {
        policyInfo.add(
            PolicyInfo(stringProvider.getString(R.string.wallet_rx_carrier), rxCarrier)
        )
    }

    return policyInfo
}

/**
 * Filters after mapping, so a pair with an empty key or an empty value is dropped.
 */
fun List<PolicyInfoResponse>.toPolicyInfoList(): List<PolicyInfo> {
    return map { PolicyInfo(it.key, it.value) }
        .filter { it.key.isNotEmpty() && it.value.isNotEmpty() }
}
