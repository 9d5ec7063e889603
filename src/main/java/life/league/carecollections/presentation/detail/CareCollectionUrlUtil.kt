package life.league.carecollections.presentation.detail

import java.net.URLEncoder

/**
 * Builds the feedback URL for a care collection.
 * @param baseURL The base feedback URL
 * @param prefilledAnswer The prefilled answer for the rating
 * @param id The member id
 * @param tenantId The tenant id
 * @param careCollectionName The care collection name
 */
public fun getFeedBackURL(
    baseURL: String,
    prefilledAnswer: Int,
    id: String,
    tenantId: String,
    careCollectionName: String
): String {
    // Values are URL-encoded and appended in fixed order, e.g.
    // base?member_id=m1&tenant_id=t1&prefilled_answer=4&platform=android&care_collection_name=n.
    return buildString {
        append(baseURL)
        append("?member_id=", URLEncoder.encode(id, "UTF-8"))
        append("&tenant_id=", URLEncoder.encode(tenantId, "UTF-8"))
        append("&prefilled_answer=", prefilledAnswer)
        append("&platform=android")
        append("&care_collection_name=", URLEncoder.encode(careCollectionName, "UTF-8"))
    }
}

/**
 * Returns whether [index] is the last index of a list of [totalSize] items.
 */
public fun isLastItem(index: Int, totalSize: Int): Boolean {
    return index == totalSize - 1
}
