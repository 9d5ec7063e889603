/*
 * Builds fixed claims filter fixtures once, in the static initializer: three standalone filters
 * and two lists built from them. The getters return the same objects on every call, and the nested
 * list and the flat list both hold the very same service type, claim status and date range
 * instances. The order inside the static block matters. The three filters must be assigned before
 * the two lists, or the lists would capture nulls.
 */
package life.league.claims.data.mock;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

import life.league.claims.domain.model.claimsfilter.ClaimsFilter;
import life.league.claims.domain.model.claimsfilter.ClaimsFilterValue;
import life.league.claims.domain.model.claimsfilter.ClaimsFilterValueOption;

import org.jetbrains.annotations.NotNull;

/**
 * Mock data for testing claims summary V2 filters.
 */
@StabilityInferred(parameters=0)
public final class ClaimFilterV2Mock {
    @NotNull
    public static final ClaimFilterV2Mock INSTANCE;
    @NotNull
    private static final ClaimsFilter serviceTypeFilter;
    @NotNull
    private static final ClaimsFilter dateRangeFilter;
    @NotNull
    private static final ClaimsFilter claimStatusFilter;
    @NotNull
    private static final List<ClaimsFilter> filtersWithNestedItems;
    @NotNull
    private static final List<ClaimsFilter> filtersWithNoNestedItems;
    public static final int $stable;

    static {
        INSTANCE = new ClaimFilterV2Mock();
        // A single-select filter with two options, Medical and Pharmacy. Every option in this
        // class is created with false as its third argument.
        serviceTypeFilter = new ClaimsFilter("Service Type", "service", new ClaimsFilterValue(ClaimsFilterValue.Type.SINGLE_SELECT, CollectionsKt.listOf(new ClaimsFilterValueOption[]{new ClaimsFilterValueOption("Medical", "institutional", false, 4, null), new ClaimsFilterValueOption("Pharmacy", "pharmacy", false, 4, null)})), null, 8, null);
        // Single-select date filter with three options, Year to date, 2023 and 2022, whose values
        // are "date1" to "date3".
        dateRangeFilter = new ClaimsFilter("Date Range", "date", new ClaimsFilterValue(ClaimsFilterValue.Type.SINGLE_SELECT, CollectionsKt.listOf(new ClaimsFilterValueOption[]{new ClaimsFilterValueOption("Year to date", "date1", false, 4, null), new ClaimsFilterValueOption("2023", "date2", false, 4, null), new ClaimsFilterValueOption("2022", "date3", false, 4, null)})), null, 8, null);
        // The only multi-select filter here, with four status options. Their values are snake_case
        // forms of the labels, such as "partially_paid".
        claimStatusFilter = new ClaimsFilter("Claim Status", "claimStatus", new ClaimsFilterValue(ClaimsFilterValue.Type.MULTI_SELECT, CollectionsKt.listOf(new ClaimsFilterValueOption[]{new ClaimsFilterValueOption("Pending", "pending", false, 4, null), new ClaimsFilterValueOption("Approved", "approved", false, 4, null), new ClaimsFilterValueOption("Partially Paid", "partially_paid", false, 4, null), new ClaimsFilterValueOption("Not Covered", "not_covered", false, 4, null)})), null, 8, null);
        // Two FREE_FORM parent filters with a null value list. Both hold the same three child
        // filters, in the order service type, claim status, date range. Their labels and values
        // match the service type options.
        filtersWithNestedItems = CollectionsKt.listOf(new ClaimsFilter[]{new ClaimsFilter("Medical", "institutional", new ClaimsFilterValue(ClaimsFilterValue.Type.FREE_FORM, null), CollectionsKt.listOf(new ClaimsFilter[]{serviceTypeFilter, claimStatusFilter, dateRangeFilter})), new ClaimsFilter("Pharmacy", "pharmacy", new ClaimsFilterValue(ClaimsFilterValue.Type.FREE_FORM, null), CollectionsKt.listOf(new ClaimsFilter[]{serviceTypeFilter, claimStatusFilter, dateRangeFilter}))});
        // The same three filter objects without a parent, in the same order as the nested
        // children.
        filtersWithNoNestedItems = CollectionsKt.listOf(new ClaimsFilter[]{serviceTypeFilter, claimStatusFilter, dateRangeFilter});
        // Set to 8 here, while the constant-only classes use 0.
        $stable = 8;
    }

    private ClaimFilterV2Mock() {
    }

    /**
     * Returns the shared instance that both lists also contain.
     */
    @NotNull
    public final ClaimsFilter getClaimStatusFilter() {
        return claimStatusFilter;
    }

    @NotNull
    public final ClaimsFilter getDateRangeFilter() {
        return dateRangeFilter;
    }

    @NotNull
    public final List<ClaimsFilter> getFiltersWithNestedItems() {
        return filtersWithNestedItems;
    }

    @NotNull
    public final List<ClaimsFilter> getFiltersWithNoNestedItems() {
        return filtersWithNoNestedItems;
    }

    @NotNull
    public final ClaimsFilter getServiceTypeFilter() {
        return serviceTypeFilter;
    }
}
