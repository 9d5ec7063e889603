package life.league.messaging.data.datasource;

import java.io.File;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import life.league.messaging.domain.model.MessageModel;
import life.league.messaging.domain.model.MessageModelWithLinks;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MessageDataSource {
    /**
     * mediaFiles may be null; threadId and content may not be null.
     */
    @NotNull
    Flow<Outcome<MessageModel>> postMessage(@NotNull String threadId, @NotNull String content,
            @Nullable List<? extends File> mediaFiles);

    /**
     * pageToken may be null; pageSize is a plain int and no range is checked here.
     */
    @NotNull
    Flow<Outcome<MessageModelWithLinks>> getMessages(@NotNull String threadId, int pageSize,
            @Nullable String pageToken);
}
