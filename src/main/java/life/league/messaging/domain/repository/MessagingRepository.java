package life.league.messaging.domain.repository;

import java.io.File;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse;
import life.league.messaging.domain.model.CreateThreadModel;
import life.league.messaging.domain.model.GetThreadDetails;
import life.league.messaging.domain.model.MessageModel;
import life.league.messaging.domain.model.MessagePreviewWithLinksModel;
import life.league.messaging.domain.model.SelectableUserModel;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MessagingRepository {
    @NotNull Flow<String> listenToEvents();

    @NotNull Flow<Outcome<List<SelectableUserModel>>> getAvailableMembers();

    /**
     * cursor may be null but limit is always required, so every page request carries a size.
     */
    @NotNull Flow<Outcome<MessagePreviewWithLinksModel>> getThreads(@Nullable String cursor, int limit);

    @NotNull Flow<Outcome<GetThreadDetails>> getThreadDetails(@NotNull String threadId);

    /**
     * files may be null, but the message text is required even when files are sent.
     */
    @NotNull Flow<Outcome<MessageModel>> postMessage(@NotNull String threadId, @NotNull String message, @Nullable List<? extends File> files);

    /**
     * files and answer are optional, while subject, message and the userIds list must never be
     * null.
     */
    @NotNull Flow<Outcome<CreateThreadModel>> createThread(
            @NotNull String subject,
            @NotNull String message,
            @NotNull List<String> userIds,
            @Nullable List<? extends File> files, @Nullable List<QuestionnaireResponse> answer
    );

    @NotNull Flow<Outcome<Integer>> getUnreadCount();

    @NotNull Flow<Outcome<Boolean>> markThreadAsRead(@NotNull String threadId);
}
