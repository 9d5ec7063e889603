package life.league.messaging.data.datasource;

import java.io.File;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import life.league.fhirquestionnaire.model.response.QuestionnaireResponse;
import life.league.messaging.domain.model.CreateThreadModel;
import life.league.messaging.domain.model.GetThreadDetails;
import life.league.messaging.domain.model.MessagePreviewWithLinksModel;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ThreadDataSource {
    @NotNull
    Flow<Outcome<GetThreadDetails>> getThreadDetails(@NotNull String threadId);

    @NotNull
    Flow<Outcome<Boolean>> markThreadAsRead(@NotNull String threadId);

    /**
     * date may be null; pageSize is an unchecked int.
     */
    @NotNull
    Flow<Outcome<MessagePreviewWithLinksModel>> getThreads(@Nullable String date, int pageSize);

    /**
     * Same signature and result type as getThreads; nothing here chooses between the two versions.
     */
    @NotNull
    Flow<Outcome<MessagePreviewWithLinksModel>> getThreadsV2(@Nullable String date, int pageSize);

    @NotNull
    Flow<Outcome<Integer>> getUnreadCount();

    /**
     * Parallels getUnreadCount in the same way; callers pick the version.
     */
    @NotNull
    Flow<Outcome<Integer>> getUnreadCountV2();

    /**
     * Only threadSubject is required; the media and questionnaire lists may each be null.
     */
    @NotNull
    Flow<Outcome<CreateThreadModel>> createThread(@NotNull String threadSubject,
            @Nullable List<? extends File> mediaFiles,
            @Nullable List<QuestionnaireResponse> questionnaireResponses);
}
