package com.glia.androidsdk;

import com.glia.EngagementRequestOutcomeEvent;
import com.glia.UnknownEnumValue;
import com.google.gson.annotations.SerializedName;

import java.util.Optional;
import java.util.function.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * Engagement request
 */
public interface EngagementRequest {
    /**
     * Current engagement request ID
     *
     * @return Engagement request ID
     */
    String getId();

    /**
     * Engagement request outcome
     *
     * @return optional outcome
     */
    Optional<Outcome> getOutcome();

    /**
     * Each constant except UNKNOWN is read and written as its SerializedName string, e.g.
     * VISITOR_CANCELED as "visitor_cancel". Match wire values against those strings, not name().
     */
    enum Outcome {
        /**
         * Engagement request was rejected.
         */
        @SerializedName("rejected") REJECTED,
        /**
         * Engagement request was accepted.
         */
        @SerializedName("accepted") ACCEPTED,
        /**
         * Engagement request was canceled by visitor.
         */
        @SerializedName("visitor_cancel") VISITOR_CANCELED,
        /**
         * Engagement request was canceled by an operator.
         */
        @SerializedName("operator_cancel") OPERATOR_CANCELED,
        /**
         * Engagement request has timed out.
         */
        @SerializedName("timed_out") TIMEOUT,
        /**
         * Operator has left the engagement request.
         */
        @SerializedName("operator_left") OPERATOR_LEFT,
        /**
         * The visitor has left the engagement request.
         */
        @SerializedName("visitor_left") VISITOR_LEFT,
        /**
         * Outcomes not present in this version of the SDK.
         */
        @UnknownEnumValue UNKNOWN
    }

    /**
     * Add handler
     *
     * @param event    New event
     * @param listener Custom listener
     * @param <T>      Event data type
     */
    <T> void on(final EngagementRequestEvent<T> event, final Consumer<T> listener);

    /**
     * Add handler
     *
     * @param event    New event without data
     * @param listener Custom listener
     */
    void on(final EngagementRequestEvent<? super Void> event, final Runnable listener);

    /**
     * Remove handler
     *
     * @param event    Existed engagement request event
     * @param listener Custom listener
     * @param <T>      Event data type
     */
    <T> void off(final EngagementRequestEvent<T> event, final Consumer<T> listener);

    /**
     * Remove handler
     *
     * @param event    Exists engagement request event without data
     * @param listener Custom listener
     */
    void off(final EngagementRequestEvent<? super Void> event, final Runnable listener);


    /**
     * Engagement request events
     */
    final class Events {

        /**
         * Done with engagement request outcome.
         */
        public static final EngagementRequestOutcomeEvent OUTCOME = new EngagementRequestOutcomeEvent();
    }

    /**
     * Engagement request event interface
     *
     * @param <T> Event data type
     */
    interface EngagementRequestEvent<T> {

        /**
         * Event name; never null per the annotation.
         */
        @NotNull String getName();

        /**
         * Runtime class of the payload, needed because T is erased. Events used with the Runnable
         * overloads are typed Void or a supertype of it, whereas Engagement events use Unit; the
         * two are not interchangeable.
         */
        @NotNull Class<T> getType();

    }
}
