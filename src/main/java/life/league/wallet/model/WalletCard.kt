/*
 * Models the cards shown in a wallet as two data classes behind one sealed set of accessors, so
 * callers can read name, vendor, status and logo without knowing the card kind. Both kinds fall
 * back from display fields to raw ones when the display field is empty. Both build their logo
 * lazily from an ImageContent through Logo.fromImageContent. That factory maps base64, URL and
 * HTML sources to a Logo variant, and turns undecodable or empty sources into Logo.None instead of
 * throwing.
 */
package life.league.wallet.model

import java.util.Base64
import life.league.wallet.configuration.WalletLogger

sealed class WalletCard {

    abstract fun type(): String?

    abstract fun cardName(): String

    abstract fun cardLogo(): Logo

    abstract fun cardVendorName(): String

    abstract fun id(): String

    abstract fun benefitSource(): String

    abstract fun cardId(): String

    abstract fun cardStatus(): WalletCategoriesCardStatus

    abstract fun cardVendorId(): String

    data class FinanceCard(
        val id: String,
        val walletCardId: String,
        val name: String,
        val title: String,
        val vendorId: String,
        val vendorName: String,
        val subtitle: String,
        val type: String,
        val benefitSource: String,
        val benefitLogo: ImageContent
    ) : WalletCard() {

        /**
         * Built on first read and then reused, so a base64 payload is decoded at most once per
         * instance. Because it is declared in the class body, it takes no part in the generated
         * equals, hashCode or copy.
         */
        private val cardLogo: Logo by lazy {
            Logo.fromImageContent(cardId(), benefitLogo)
        }

        override fun cardName(): String {
            // An empty title falls back to name: title "" with name "Gold" gives "Gold". A title
            // made only of spaces is not empty, so it still wins.
            return title.ifEmpty { name }
        }

        override fun cardVendorName(): String {
            return subtitle.ifEmpty { vendorName }
        }

        override fun id(): String {
            return id
        }

        override fun cardLogo(): Logo {
            return cardLogo
        }

        override fun benefitSource(): String {
            return benefitSource
        }

        override fun cardId(): String {
            return walletCardId
        }

        /**
         * Finance cards carry no status field, so they are always placed in the active category.
         */
        override fun cardStatus(): WalletCategoriesCardStatus {
            return WalletCategoriesCardStatus.WALLET_ACTIVE_CATEGORIES
        }

        override fun cardVendorId(): String {
            return vendorId
        }

        override fun type(): String {
            return type
        }
    }

    data class BenefitCard(
        val benefitId: String,
        val walletCardId: String,
        val name: String,
        val title: String,
        val groupId: String,
        val productType: String,
        val vendorId: String,
        val subtitle: String,
        val vendorName: String,
        val status: WalletCategoriesCardStatus,
        val benefitSource: String,
        private val benefitLogo: ImageContent
    ) : WalletCard() {

        private val cardLogo: Logo by lazy {
            Logo.fromImageContent(cardId(), benefitLogo)
        }

        override fun cardName(): String {
            return title.ifEmpty { name }
        }

        override fun cardLogo(): Logo {
            return cardLogo
        }

        override fun cardVendorName(): String {
            return subtitle.ifEmpty { vendorName }
        }

        override fun id(): String {
            return benefitId
        }

        override fun benefitSource(): String {
            return benefitSource
        }

        override fun cardId(): String {
            return walletCardId
        }

        override fun cardStatus(): WalletCategoriesCardStatus {
            return status
        }

        override fun cardVendorId(): String {
            return vendorId
        }

        override fun type(): String {
            return productType
        }
    }

    sealed class Logo {

        abstract val description: String

        object None : Logo() {
            override val description: String = ""
        }

        data class Base64Logo(val byteArray: ByteArray, override val description: String) : Logo() {
            /**
             * Equality compares byte content rather than array identity and ignores description,
             * so two logos with the same bytes but different descriptions are equal. hashCode uses
             * the same content hash so the two stay consistent.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Base64Logo

                if (!byteArray.contentEquals(other.byteArray)) return false

                return true
            }

            override fun hashCode(): Int {
                return byteArray.contentHashCode()
            }
        }

        data class UrlLogo(val url: String, override val description: String) : Logo()

        companion object {
            private const val TAG = "WalletCard.Logo"
            private val logger: WalletLogger = WalletLogger()

            fun fromImageContent(cardId: String, imageContent: ImageContent): Logo {
                val imageLogo = when (imageContent.type) {
                    ImageSourceType.BASE64 -> {
                        // Drop everything up to the first comma (data URI prefix) before decoding
                        val base64 =
                            imageContent.src.substring(imageContent.src.indexOf(",") + 1)
                        // Malformed base64 makes the decoder throw. runCatching turns that into an
                        // error logged with the card id and a None logo, so one bad image does not
                        // stop the card from being built.
                        runCatching {
                            Base64.getDecoder().decode(base64)
                        }.map { bytes ->
                            Base64Logo(
                                bytes,
                                imageContent.description
                            )
                        }.getOrElse { error ->
                            logger.e(
                                TAG,
                                "Failed to decode base64 image of cardId: $cardId",
                                error
                            )
                            None
                        }
                    }
                    ImageSourceType.URL -> {
                        // An empty URL yields None rather than a UrlLogo with no address.
                        if (imageContent.src.isEmpty()) {
                            None
                        } else {
                            UrlLogo(imageContent.src, imageContent.description)
                        }
                    }
                    // HTML sources are not turned into a logo and always yield None.
                    ImageSourceType.HTML -> None
                }
                return imageLogo
            }
        }
    }
}
