/*
 * Names the two card faces, each pairing a rotation angle in degrees with the opposite face as its
 * next.
 */
package life.league.wallet.cardview.composable

enum class CardFace(val angle: Float) {
    Front(0f) {
        override val next: CardFace
            get() = Back
    },
    Back(180f) {
        override val next: CardFace
            get() = Front
    };

    abstract val next: CardFace
}
