/*
 * Sealed set of content kinds a modal can display.
 */
package life.league.masonry.ux.engine.state

sealed interface MasonryModalContent {

    /**
     * Text fields default to null, alignment to CENTER.
     */
    data class BottomSheetAlertDialog(
        val heading: String? = null,
        val body: String? = null,
        val ctaLabel: String? = null,
        val alignment: MasonryModalContentAlignment = MasonryModalContentAlignment.CENTER,
    ) : MasonryModalContent
}
