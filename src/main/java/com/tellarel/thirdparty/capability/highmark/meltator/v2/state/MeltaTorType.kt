package com.tellarel.thirdparty.capability.highmark.meltator.v2.state

/**
 * The document types of the document center. [weight] orders the types a user may see
 * (see UserEligibilityHandler.checkAvailableDocuments); the constants follow the same order.
 */
enum class MeltaTorType(val weight: Int) {
    EOB_DOCUMENT(1),
    EOP_DOCUMENT(2),
    UM_LETTER(3),
    MA_WELCOME_GUIDE(4),
    SBC_DOCUMENT(5),
    BENEFIT_BOOKLET(6),
    CASE_MANAGEMENT_DOCUMENT(7),
}
