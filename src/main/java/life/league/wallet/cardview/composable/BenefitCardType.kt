/*
 * Models the ways a benefit card can be shown: one image, front and back images, HTML markup, or
 * an invalid marker.
 */
package life.league.wallet.cardview.composable

import life.league.wallet.model.ImageContent

sealed class BenefitCardType {
    data class SingleSideImage(val front: ImageContent) : BenefitCardType()
    data class DoubleSideImage(val front: ImageContent, val back: ImageContent) : BenefitCardType()
    data class Html(val cardHtml: String) : BenefitCardType()
    object InvalidType : BenefitCardType()
}
