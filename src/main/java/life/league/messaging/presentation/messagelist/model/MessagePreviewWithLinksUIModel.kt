/*
 * Pairs a list of message previews with an optional links model by passing both to the
 * ModelWithLinks base.
 */
package life.league.messaging.presentation.messagelist.model

import life.league.messaging.domain.model.LinksModel
import life.league.messaging.domain.model.ModelWithLinks

class MessagePreviewWithLinksUIModel(
	messagePreview: List<MessagePreviewUIModel>,
	model: LinksModel?,
) : ModelWithLinks<List<MessagePreviewUIModel>>(
	messagePreview,
	model
)
