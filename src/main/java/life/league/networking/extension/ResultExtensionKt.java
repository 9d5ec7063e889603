package life.league.networking.extension;

import kotlin.Result;

import life.league.networking.callback.Failure;
import life.league.networking.callback.Outcome;
import life.league.networking.callback.Success;

import org.jetbrains.annotations.NotNull;

public final class ResultExtensionKt {
    @NotNull
    public static final <T> Outcome<T> getOutcome(@NotNull Object $this$outcome) {
        Throwable exceptionOrNull;
        exceptionOrNull = Result.exceptionOrNull_impl($this$outcome);
        // A null exception message falls back to "Error". On success, the Result's held value goes
        // into Success unchanged.
        return (exceptionOrNull == null)
                ? new Success($this$outcome)
                : new Failure(exceptionOrNull.getMessage() == null ? "Error" : exceptionOrNull.getMessage(), 0, null, null, exceptionOrNull, 14, null);
    }
}
