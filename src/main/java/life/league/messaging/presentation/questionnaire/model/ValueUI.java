package life.league.messaging.presentation.questionnaire.model;

import org.jetbrains.annotations.NotNull;

/**
 * Interface representing various types of question values to display.
 */
public interface ValueUI {
    /**
     * Display-friendly version of the answer.
     * @return String
     */
    @NotNull
    String getDisplayString();
}
