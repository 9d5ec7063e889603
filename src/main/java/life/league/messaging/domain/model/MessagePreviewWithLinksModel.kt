/*
 * Wraps a list of thread previews with optional links, passing no meta to ModelWithLinks.
 */
package life.league.messaging.domain.model

class MessagePreviewWithLinksModel(
    messagePreview: List<MessagePreview>,
    links: LinksModel?
) : ModelWithLinks<List<MessagePreview>>(
    messagePreview,
    links,
)
