/*
 * Declares conversions from messaging domain models (message previews, avatars and previews with
 * links) to presentation UI models. The list methods take and return lists, and the single-item
 * methods convert one value each. Every parameter and result is marked @NotNull.
 */
package life.league.messaging.presentation.messagelist.list.mapper;

import java.util.List;

import life.league.messaging.domain.model.Avatar;
import life.league.messaging.domain.model.MessagePreview;
import life.league.messaging.domain.model.MessagePreviewWithLinksModel;
import life.league.messaging.presentation.messagelist.model.AvatarUIModel;
import life.league.messaging.presentation.messagelist.model.MessagePreviewUIModel;
import life.league.messaging.presentation.messagelist.model.MessagePreviewWithLinksUIModel;

import org.jetbrains.annotations.NotNull;

public interface MessageListMapper {

    @NotNull
    List<MessagePreviewUIModel> messagePreviewListToUIModelList(
        @NotNull List<MessagePreview> messagePreviewList
    );

    /**
     * Each list method has a single-item counterpart, so an implementation can build the list by
     * applying avatarToUIModel or messagePreviewToUIModel to each element.
     */
    @NotNull
    List<AvatarUIModel> avatarListToUIModel(@NotNull List<Avatar> avatarList);

    @NotNull
    AvatarUIModel avatarToUIModel(@NotNull Avatar avatar);

    @NotNull
    MessagePreviewUIModel messagePreviewToUIModel(@NotNull MessagePreview messagePreview);
    @NotNull
    MessagePreviewWithLinksUIModel messagePreviewWithLinkToUIModel(@NotNull MessagePreviewWithLinksModel messagePreviewWithLinks);
}
