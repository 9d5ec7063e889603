/*
 * Builds a bottom-sheet alert dialog from a payload of optional texts, three behaviour flags and
 * an alignment string, then asks the state controller's modal controller to show it. The action
 * exposes its payload class and a reference to the companion's showModal, which does all the work.
 */
package life.league.masonry.ux.engine.action.defaults

import kotlin.reflect.KClass
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import life.league.masonry.ux.engine.state.MasonryModalContent
import life.league.masonry.ux.engine.state.MasonryModalContentAlignment

public class MasonryShowModalWithPropertiesAction : MasonryEngineAction<MasonryShowModalWithPropertiesAction.Payload>() {
	override val payloadType: KClass<MasonryShowModalWithPropertiesAction.Payload> = MasonryShowModalWithPropertiesAction.Payload::class

	override val masonryAction: (MasonryShowModalWithPropertiesAction.Payload, MasonryEngineStateController) -> Unit = ::showModal

	private companion object {
		fun showModal(payload: MasonryShowModalWithPropertiesAction.Payload, state: MasonryEngineStateController) {
			// Matching is exact and case-sensitive. Any value other than "center" or "start" falls
			// back to CENTER, so "end" or "Start" both give CENTER.
			val alignment: MasonryModalContentAlignment = when (payload.alignment) {
				"center" -> MasonryModalContentAlignment.CENTER
				"start" -> MasonryModalContentAlignment.START
				else -> MasonryModalContentAlignment.CENTER
			}

			// The three flags are passed by position after the content, so their order here must
			// match the modal controller's parameter order.
			state.modalController().showModal(
				MasonryModalContent.BottomSheetAlertDialog(
					payload.heading,
					payload.body,
					payload.ctaLabel,
					alignment
				),
				payload.dismissByTap,
				payload.allowDrag,
				payload.showDismissIcon
			)
		}
	}

	/**
	 * An empty payload shows a centred sheet with no texts that can be dismissed by tap and
	 * dragged, and has no dismiss icon.
	 */
	public data class Payload(
		val heading: String? = null,
		val body: String? = null,
		val ctaLabel: String? = null,
		val dismissByTap: Boolean = true,
		val allowDrag: Boolean = true,
		val showDismissIcon: Boolean = false,
		val alignment: String = "center"
	) : MasonryEngineActionPayload
}
