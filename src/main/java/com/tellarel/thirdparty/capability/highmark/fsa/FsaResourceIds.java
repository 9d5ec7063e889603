/*
 * Re-exposes values from R for the FSA module, keeping R's nested class names (id, drawable,
 * navigation, string) and its field names, so other classes such as FSADrawables can reach them
 * through this class. Each field is a non-final static int copied from R when its nested class
 * first initializes. Because the fields are not constants, callers read them at run time instead
 * of having the numbers inlined into their own code.
 */
package com.tellarel.thirdparty.capability.highmark.fsa;

public final class FsaResourceIds {

    /**
     * Each nested group initializes on its own, so the first read of id copies only these four
     * values and leaves the drawable, navigation and string groups untouched.
     */
    public static final class id {
        public static int benefit_Fragment = R.id.benefit_Fragment;
        public static int fund_Fragment = R.id.fund_Fragment;
        public static int transactions_Fragment = R.id.transactions_Fragment;
        /**
         * This field copies R.id.fsa_library_nav_graph, while navigation.fsa_library_nav_graph
         * below copies R.navigation; the names match but the sources differ, so use the group that
         * fits the call being made.
         */
        public static int fsa_library_nav_graph = R.id.fsa_library_nav_graph;
    }

    /**
     * FSADrawables copies both of these into its own final fields when it initializes, so
     * assigning a new value here after that point does not change what FSADrawables returns.
     */
    public static final class drawable {
        public static int fsa_library_no_transactions_error = R.drawable.fsa_library_no_transactions_error;
        public static int fsa_library_something_went_wrong_error = R.drawable.fsa_library_something_went_wrong_error;
    }

    public static final class navigation {
        public static int fsa_library_nav_graph = R.navigation.fsa_library_nav_graph;
    }

    /**
     * Field names match R.string one for one, including pairs that differ only by letter case or a
     * trailing underscore; each field in such a pair reads its own separate R entry.
     */
    public static final class string {
        /**
         * Differs from fsa_library_how_to_use_your_funds only in the capital H, and reads
         * R.string.fsa_library_How_to_use_your_funds rather than the lowercase entry.
         */
        public static int fsa_library_How_to_use_your_funds = R.string.fsa_library_How_to_use_your_funds;
        public static int fsa_library_arrow_left_icon = R.string.fsa_library_arrow_left_icon;
        public static int fsa_library_bullet = R.string.fsa_library_bullet;
        public static int fsa_library_cancel = R.string.fsa_library_cancel;
        public static int fsa_library_continue = R.string.fsa_library_continue;
        public static int fsa_library_easy_plan_faq = R.string.fsa_library_easy_plan_faq;
        public static int fsa_library_employer_funded_support_for_your_care = R.string.fsa_library_employer_funded_support_for_your_care;
        public static int fsa_library_flexible_spending_account = R.string.fsa_library_flexible_spending_account;
        public static int fsa_library_for_the_most_up_to_date_list = R.string.fsa_library_for_the_most_up_to_date_list;
        public static int fsa_library_fsa_helps_you_use_your_pretax_dollars_for = R.string.fsa_library_fsa_helps_you_use_your_pretax_dollars_for;
        public static int fsa_library_here_a_tip = R.string.fsa_library_here_a_tip;
        public static int fsa_library_how_it_works = R.string.fsa_library_how_it_works;
        public static int fsa_library_how_to_use_your_funds = R.string.fsa_library_how_to_use_your_funds;
        public static int fsa_library_hra_helps_you_pay_for = R.string.fsa_library_hra_helps_you_pay_for;
        public static int fsa_library_learn_about_your_benefit = R.string.fsa_library_learn_about_your_benefit;
        public static int fsa_library_money_goes = R.string.fsa_library_money_goes;
        public static int fsa_library_nothing_here_yet = R.string.fsa_library_nothing_here_yet;
        public static int fsa_library_once_you_start_using_your_account = R.string.fsa_library_once_you_start_using_your_account;
        public static int fsa_library_recent_transactions = R.string.fsa_library_recent_transactions;
        public static int fsa_library_something_went_wrong = R.string.fsa_library_something_went_wrong;
        public static int fsa_library_tax_savings_on_everyday_care = R.string.fsa_library_tax_savings_on_everyday_care;
        public static int fsa_library_there_was_a_technical_problem = R.string.fsa_library_there_was_a_technical_problem;
        public static int fsa_library_this_shows_your_most_recent_transactions = R.string.fsa_library_this_shows_your_most_recent_transactions;
        public static int fsa_library_try_again = R.string.fsa_library_try_again;
        public static int fsa_library_use_if_for = R.string.fsa_library_use_if_for;
        public static int fsa_library_view_all_your_transactions = R.string.fsa_library_view_all_your_transactions;
        /**
         * The trailing underscore makes this a different field from
         * fsa_library_view_all_your_transactions above, and it copies a different R.string entry.
         */
        public static int fsa_library_view_all_your_transactions_ = R.string.fsa_library_view_all_your_transactions_;
        public static int fsa_library_view_eligible_FSA_expenses = R.string.fsa_library_view_eligible_FSA_expenses;
        public static int fsa_library_view_my_account_details = R.string.fsa_library_view_my_account_details;
        public static int fsa_library_you_can_also_shop = R.string.fsa_library_you_can_also_shop;
        public static int fsa_library_your_fsa_helps_cover_health_expenses = R.string.fsa_library_your_fsa_helps_cover_health_expenses;
    }

}
