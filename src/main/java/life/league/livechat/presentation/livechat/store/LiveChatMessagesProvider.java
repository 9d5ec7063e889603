/*
 * Declares a message source for the chat. It offers a String-keyed LinkedHashMap cache, lookup by
 * id and a Flow of message lists. It also offers single or bulk updates, a per-message state
 * change, removal of the waiting room and clearing of every message.
 */
package life.league.livechat.presentation.livechat.store;

import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import life.league.livechat.presentation.livechat.model.MessageState;
import life.league.livechat.presentation.livechat.model.MessageUIModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LiveChatMessagesProvider {
    void clearMessages();

    @NotNull
    LinkedHashMap<String, MessageUIModel> getCache();

    /**
     * Returns a nullable model, so callers must handle a missing or null id.
     */
    @Nullable
    MessageUIModel getMessageById(@Nullable String str);

    @NotNull
    Flow<List<MessageUIModel>> getMessages();

    void removeWaitingRoom();

    void updateMessage(@NotNull MessageUIModel messageUIModel);

    void updateMessageState(@NotNull String str, @NotNull MessageState messageState);

    void updateMessages(@NotNull List<MessageUIModel> list);
}
