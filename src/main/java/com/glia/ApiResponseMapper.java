package com.glia;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.glia.androidsdk.GliaException;
import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.adapter.rxjava3.Result;

/**
 * Transforms an http failure response into the appropriate exceptions.
 */
public class ApiResponseMapper {

    /**
     * Shared instance, so putCause and addResolver on it change the mapping for every caller.
     */
    public static final ApiResponseMapper DEFAULT = create();
    private final Map<Integer, GliaException.Cause> causeByStatus = new HashMap<>();
    private final @NotNull Map<Integer, GliaException.Cause> causeOverrides;
    private final @NotNull LinkedList<GliaExceptionFactory> resolvers;


    /**
     * Create a new ApiResponseMapper with the default status causes
     *
     * @return a new ApiResponseMapper
     */
    public static ApiResponseMapper create() {
        return new ApiResponseMapper();
    }

    private ApiResponseMapper() {
        causeByStatus.put(HttpURLConnection.HTTP_UNAUTHORIZED, GliaException.Cause.AUTHENTICATION_ERROR);
        causeByStatus.put(HttpURLConnection.HTTP_FORBIDDEN, GliaException.Cause.FORBIDDEN);
        causeByStatus.put(422, GliaException.Cause.INVALID_INPUT);
        causeByStatus.put(498, GliaException.Cause.NETWORK_TIMEOUT);
        causeByStatus.put(499, GliaException.Cause.NETWORK_TIMEOUT);
        // Overrides start as a copy of the presets, and putCause(status, null) makes the lookup
        // fall back to the preset.
        causeOverrides = new HashMap<>(causeByStatus);
        resolvers = new LinkedList<>();
        // add the built in factories
        resolvers.add(new ExceptionFactory() {
            @Override
            public @Nullable GliaException.Cause causeForCode(int code) {
                GliaException.Cause cause = causeOverrides.get(code);
                // Returning null lets resolveException try the next resolver or use the generic
                // exception.
                return cause == null ? causeByStatus.get(code) : cause;
            }
        });
    }

    /**
     * Override the {@link GliaException.Cause} for a specific {@code status}. This value will
     * override a preset or previous value.
     *
     * @param status http status code.
     * @param cause   the cause to set.
     * @return the mapper.
     */
    public ApiResponseMapper putCause(int status, GliaException.Cause cause) {
        causeOverrides.put(status, cause);
        return this;
    }

    /**
     * Maps any error or failure response into a {@link GliaException} using the priority of the {@link
     * GliaExceptionFactory}.
     *
     * @param response the retrofit result
     * @param <T>      retrofit class
     * @return a Single, never null.
     */
    public <T> Single<T> toSingle(Result<T> response) {
        // an empty body is reported as an error
        return toMaybe(response).switchIfEmpty(ApiResponseMapper::emitNullBodyError);
    }

    /**
     * Maps any error or failure response into a {@link GliaException}
     *
     * @param response the retrofit result
     * @return the completable.
     */
    public Completable toCompletable(Result<?> response) {
        // The body is discarded, and a null body also completes.
        return toMaybe(response).ignoreElement();
    }

    /**
     * Add a custom error mapper to the front of the resolvers list. This will add the mapper to the
     * front of the list and will have priority.
     *
     * @param factory the mapper.
     * @return a ApiResponseMapper
     */
    public ApiResponseMapper addResolver(GliaExceptionFactory factory) {
        resolvers.addFirst(factory);
        return this;
    }

    private GliaException resolveException(String errorMessage, int code) {
        GliaException result;
        for (GliaExceptionFactory resolver : resolvers) {
            // The first non-null result wins, and the most recently added resolver is asked first.
            result = resolver.createException(errorMessage, code);
            if (result != null) {
                return result;
            }
        }
        // append the code when both a message and a code are present
        if (!TextUtils.isEmpty(errorMessage) && code != 0) {
            // For example, "Bad Gateway" with 502 becomes "Bad Gateway (code=502)", while an empty
            // message or code 0 is left unchanged.
            errorMessage += " (code=" + code + ")";
        }
        // if the resolver didn't find anything, return a generic exception
        return new GliaException(errorMessage, GliaException.Cause.INTERNAL_ERROR);
    }

    static void emitNullBodyError(SingleObserver observer) {
        Throwable error = new GliaException("Response body can't be `null`", GliaException.Cause.INTERNAL_ERROR);
        observer.onError(error);
    }

    private <T> Maybe<T> toMaybe(Result<T> result) {
        // No HTTP response arrived: a JSON parse failure maps to INTERNAL_ERROR and every other
        // throwable to NETWORK_TIMEOUT.
        if (result.isError()) {
            Throwable throwable = result.error();
            if (throwable instanceof JsonParseException) {
                return Maybe.error(new GliaException(throwable.getMessage(), GliaException.Cause.INTERNAL_ERROR));
            } else if (throwable instanceof IOException) {
                return Maybe.error(new GliaException(throwable.getMessage(), GliaException.Cause.NETWORK_TIMEOUT));
            } else {
                return Maybe.error(new GliaException(throwable.getMessage(), GliaException.Cause.NETWORK_TIMEOUT));
            }
        }

        // Prefer the error body as the message, falling back to the HTTP status message
        Response<T> response = result.response();
        if (!response.isSuccessful()) {
            String error = null;
            if (response.errorBody() != null) {
                try {
                    // The error body is read once, and if the read fails the status message is
                    // used instead.
                    error = response.errorBody().string();
                } catch (Throwable throwable) {
                    //ignore
                }
            }
            if (error == null || error.isEmpty()) {
                error = response.message();
            }
            return Maybe.error(resolveException(error, response.code()));
        }

        T body = response.body();

        // A null body is empty, not an error: for a 204 reply, toCompletable completes while
        // toSingle fails.
        if (body == null) return Maybe.empty();
        return Maybe.just(body);
    }

}
