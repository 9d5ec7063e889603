/*
 * An immutable Answer that holds a question id and a response of any type. The SerializedName
 * annotations map the fields to the keys question_id and response when the object goes through
 * Gson.
 */
package com.glia.androidsdk.engagement;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class SurveyAnswer<T> implements Survey.Answer {

    @SerializedName("question_id")
    @NonNull
    private final String questionId;

    @SerializedName("response")
    @NonNull
    private final T response;

    public SurveyAnswer(@NonNull String questionId, @NonNull T response) {
        this.questionId = questionId;
        this.response = response;
    }

    @NonNull
    @Override
    public String getQuestionId() {
        return questionId;
    }

    @NonNull
    @Override
    public T getResponse() {
        return response;
    }
}
