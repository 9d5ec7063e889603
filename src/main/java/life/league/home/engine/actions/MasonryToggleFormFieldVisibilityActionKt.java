/*
 * Holds the action type name toggleFormFieldVisibility as a shared public constant, in exact camel
 * case.
 */
package life.league.home.engine.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Toggle form field visibility action
 */
public final class MasonryToggleFormFieldVisibilityActionKt {
    @NotNull
    public static final String ACTION_TYPE_TOGGLE_FORM_FIELD_VISIBILITY = "toggleFormFieldVisibility";
}
