/*
 * Describes a survey as read-only data: its identifiers, texts, type and an ordered list of
 * questions. Each question has a type, a required flag and a list of options that may be null.
 * Survey, Question and Option extend both Serializable and Parcelable, so instances can be put
 * into an Android Bundle or Intent. Answer pairs a question id with a response, and its makeAnswer
 * overloads build a SurveyAnswer from a String, an int boxed to Integer, or a boolean boxed to
 * Boolean.
 */
package com.glia.androidsdk.engagement;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.glia.UnknownEnumValue;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public interface Survey extends Serializable, Parcelable {

    @NonNull
    String getSiteId();

    @NonNull
    String getName();

    @NonNull
    String getId();

    @NonNull
    String getEngagementId();

    @NonNull
    String getTitle();

    @NonNull
    String getDescription();

    @NonNull
    List<Question> getQuestions();

    @NonNull
    SurveyType getType();

    interface Question extends Serializable, Parcelable {

        @NonNull
        String getId();

        @NonNull
        String getSiteId();

        int getPosition();

        @NonNull
        String getName();

        @NonNull
        String getText();

        @NonNull
        QuestionType getType();

        boolean isRequired();

        /**
         * This list is nullable, so callers must check it before iterating.
         */
        @Nullable
        List<Option> getOptions();


        interface Option extends Serializable, Parcelable {

            @NonNull
            String getId();

            @NonNull
            String getLabel();

            int getPosition();

            boolean isDefault();

        }

        enum QuestionType {
            @SerializedName("text")
            TEXT,
            @SerializedName("scale")
            SCALE,
            @SerializedName("single_choice")
            SINGLE_CHOICE,
            @SerializedName("boolean")
            BOOLEAN,
            @UnknownEnumValue
            UNKNOWN
        }
    }

    interface Answer {
        @NonNull
        String getQuestionId();

        /**
         * The type is chosen by the caller, so a mismatched T fails with a ClassCastException at
         * the call site. For example, reading an answer made from an int as a String throws there.
         */
        @NonNull
        <T> T getResponse();

        @NonNull
        static Answer makeAnswer(@NonNull String id, @NonNull String response) {
            return new SurveyAnswer<>(id, response);
        }

        @NonNull
        static Answer makeAnswer(@NonNull String id, int response) {
            return new SurveyAnswer<>(id, response);
        }

        @NonNull
        static Answer makeAnswer(@NonNull String id, boolean response) {
            return new SurveyAnswer<>(id, response);
        }
    }

    enum SurveyType {
        @SerializedName("operator")
        OPERATOR,
        @SerializedName("visitor")
        VISITOR,
        @UnknownEnumValue
        UNKNOWN
    }
}
