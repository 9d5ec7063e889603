// Stand-in for Firebase's component library (com.google.firebase:firebase-components, not served by
// the registry): the argument check that app/executors/SemaphoreExecutor calls.
package com.google.firebase.components;

public final class Preconditions {
    private Preconditions() {}

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
