/*
 * Contract for a realtime socket: connect and close it, register open and close listeners and an
 * optional error handler, and emit named actions with parameters, with a callback receiving a
 * JsonEventChannel or a Throwable.
 */
package com.glia;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RealtimeSocket {
    void connect();

    void close();

    void addOpenListener(@NotNull Runnable listener);

    void onClose(@NotNull Runnable listener);

    void setErrorHandler(@Nullable Consumer<Throwable> errorHandler);

    void emit(
            @NotNull String actionName,
            @NotNull Map<String, ?> params,
            @Nullable BiConsumer<JsonEventChannel, Throwable> callback
    );
}
