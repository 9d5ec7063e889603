/*
 * Wraps a list of messages with optional links and meta, handing all three to the ModelWithLinks
 * constructor.
 */
package life.league.messaging.domain.model

class MessageModelWithLinks(
    messageModels: List<MessageModel>,
    links: LinksModel?,
    metaModel: MetaModel?
) : ModelWithLinks<List<MessageModel>>(
    messageModels,
    links,
    metaModel,
)
