/*
 * Use case that returns a fixed document list wrapped in Success. Its Flow emits exactly once and
 * then completes, and it never emits a failure.
 */
package life.league.messaging.domain.usecase;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import life.league.messaging.domain.model.Document;
import life.league.networking.callback.Outcome;
import life.league.networking.callback.Success;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class GetDocumentsUseCase {
    /**
     * Compose stability marker, where zero records that the class was inferred stable.
     */
    public static final int $stable = 0;

    @NotNull
    public final Flow<Outcome<List<Document>>> invoke() {
        // Each call creates fresh Dates, so documents "0001" and "0002" are both timestamped at
        // the moment invoke runs.
        return FlowKt.flowOf(new Success(CollectionsKt.listOf(new Document[]{new Document("0001", "Latest blood test", new Date()), new Document("0002", "Letter from specialist", new Date())})));
    }
}
