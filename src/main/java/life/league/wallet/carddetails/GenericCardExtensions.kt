/*
 * A card counts as having a policy section when it has policy info entries or insurance data.
 */
package life.league.wallet.carddetails

import life.league.wallet.model.GenericCard

internal fun GenericCard.isPolicyCardVisible(): Boolean {
    return !policyInfoResponseList.isNullOrEmpty() || insuranceData != null
}
