/*
 * Turns domain message-list models into UI models by copying fields one for one. The outer mapper
 * for the linked-preview model maps its data list through the preview mapper, which in turn maps
 * each preview's avatars through the avatar mapper. A single call therefore converts the whole
 * nested structure, while links pass through unchanged. The class holds no state.
 */
package life.league.messaging.presentation.messagelist.list.mapper

import life.league.messaging.domain.model.Avatar
import life.league.messaging.domain.model.MessagePreview
import life.league.messaging.domain.model.MessagePreviewWithLinksModel
import life.league.messaging.presentation.messagelist.model.AvatarUIModel
import life.league.messaging.presentation.messagelist.model.MessagePreviewUIModel
import life.league.messaging.presentation.messagelist.model.MessagePreviewWithLinksUIModel

class MessageListMapperImpl : MessageListMapper {

    override fun avatarListToUIModel(avatars: List<Avatar>) : List<AvatarUIModel>{
        // map keeps the input order and returns an empty list for empty input.
        return avatars.map{ avatarToUIModel(it) }
    }

    override fun avatarToUIModel(avatar: Avatar): AvatarUIModel {
        // The arguments are positional, so they must follow the constructor's parameter order; if
        // two neighbouring parameters share a type, putting them in the wrong order still
        // compiles.
        return AvatarUIModel(
            avatar.id,
            avatar.initials,
            avatar.backgroundColorId,
            avatar.borderColorId,
            avatar.textColorId,
            avatar.imageUrl
        )
    }

    override fun messagePreviewListToUIModelList(messages: List<MessagePreview>): List<MessagePreviewUIModel> {
        return messages.map{ messagePreviewToUIModel(it) }
    }

    override fun messagePreviewToUIModel(message: MessagePreview): MessagePreviewUIModel {
        // The same positional-order caution applies here; avatars is the only field that is
        // converted rather than copied.
        return MessagePreviewUIModel(
            message.threadId,
            message.topic,
            message.description,
            message.showUnread,
            message.latestMessage,
            message.latestMessageSenderId,
            message.documentUploadUser,
            message.date,
            message.latestMessageByUser,
            avatarListToUIModel(message.avatars)
        )
    }

    override fun messagePreviewWithLinkToUIModel(messagePreview: MessagePreviewWithLinksModel): MessagePreviewWithLinksUIModel {
        // Only the data list is mapped; links is handed over as it is.
        return MessagePreviewWithLinksUIModel(
            messagePreviewListToUIModelList(messagePreview.data),
            messagePreview.links
        )
    }
}
