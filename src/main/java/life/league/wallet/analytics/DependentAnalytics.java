/*
 * Groups analytics labels for managing dependents as string constants in three nested holders:
 * actions, page names and categories. Each holder has a private constructor and one shared
 * INSTANCE, but the constants are static, so callers read them through the class and never need
 * the instance.
 */
package life.league.wallet.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Package-private, so only code in life.league.wallet.analytics can reference these labels.
 */
final class DependentAnalytics {

    @StabilityInferred(parameters = 1)
    public static final class Actions {
        public static final int $stable = 0;
        @NotNull
        public final static String RECENTLY_EXPERIENCED_CHANGES = "Experienced Changes";
        @NotNull
        public final static String RELATIONSHIP = "Relationship";
        @NotNull
        public final static String WHY_YOU_ADDING_DEPENDENT = "Why are you adding this dependent?";
        @NotNull
        public final static String WHY_YOU_REMOVING_DEPENDENT = "Why are you removing this dependent?";
        @NotNull
        public final static String EDIT_DEPENDENT = "Edit dependent";
        @NotNull
        public final static String CANCEL = "Cancel";
        @NotNull
        public final static String SEND_INVITE = "Send Invite";
        @NotNull
        public final static String RE_SEND_INVITE = "Resend Invite";
        @NotNull
        public final static String INVITE_SENT = "Invite Sent";
        @NotNull
        public final static String INVITE_FAILED = "Invite Failed";

        @NotNull
        public static final Actions INSTANCE = new Actions(); // singleton

        private Actions() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Pages {
        public static final int $stable = 0;
        /**
         * Every page name starts with "Manage Dependents - " followed by the screen, the prefix
         * being the MANAGE_DEPENDENTS category text.
         */
        @NotNull
        public final static String MANAGES_DEPENDENT_MY_DEPENDENTS_LIST = "Manage Dependents - My Dependents List";
        @NotNull
        public final static String MANAGES_DEPENDENT_NO_DEPENDENTS = "Manage Dependents - No Dependents";
        @NotNull
        public final static String MANAGES_DEPENDENT_ADD_DEPENDENT = "Manage Dependents - Add Dependent";
        @NotNull
        public final static String MANAGES_DEPENDENT_EDIT_DEPENDENT = "Manage Dependents - Edit Dependent";
        @NotNull
        public final static String MANAGES_DEPENDENT_REMOVE_DEPENDENT = "Manage Dependents - Remove Dependent";
        @NotNull
        public final static String MANAGES_DEPENDENT_QUALIFYING_DEPENDENTS = "Manage Dependents - Qualifying Dependents";

        @NotNull
        public static final Pages INSTANCE = new Pages(); // singleton

        private Pages() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Categories {
        public static final int $stable = 0;
        @NotNull
        public final static String MANAGE_DEPENDENTS = "Manage Dependents";
        @NotNull
        public final static String ADD_DEPENDENT = "Add Dependent";
        @NotNull
        public final static String EDIT_DEPENDENT = "Edit Dependent";
        @NotNull
        public final static String REMOVE_DEPENDENT = "Remove Dependent";
        @NotNull
        public static final Categories INSTANCE = new Categories();

        private Categories() {
        }
    }

    /**
     * Public constructor on a package-private class; an instance holds no fields, since every
     * label lives in a static nested holder.
     */
    public DependentAnalytics() {
    }

}
