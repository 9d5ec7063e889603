package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.refactoring;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Single shared source of the dropdown choices for the other-insurance form.
 */
public final class OtherInsuranceUtil {
    @NotNull
    public static final OtherInsuranceUtil INSTANCE = new OtherInsuranceUtil();
    /**
     * Unlike the other two lists, this has no prompt entry; index 0 is "Self".
     */
    @NotNull
    public static final List<String> relationshipOptions = CollectionsKt.listOf(new String[]{"Self", "Spouse", "Child", "Handicapped dependent", "Other/Domestic Partner"});
    /**
     * Index 0 is the "Select one" prompt, so real choices start at index 1.
     */
    @NotNull
    public static final List<String> policyHolderRelationOptions = CollectionsKt.listOf(new String[]{"Select one", "Father", "Mother", "Joint"});
    @NotNull
    public static final List<String> yesNoOptions = CollectionsKt.listOf(new String[]{"Select one", "No", "Yes"});
    /**
     * The custody page's court-order answer, shown text to stored code; "Select one" is the
     * unanswered "2" the page rejects.
     */
    @NotNull
    public static final Map<String, String> getCustodyCourtOderData = MapsKt.mapOf(
            TuplesKt.to("Select one", "2"), TuplesKt.to("No", "0"), TuplesKt.to("Yes", "1"));
    /**
     * The custody page's parent with primary medical responsibility, shown text to stored code;
     * "Select one" is the unanswered "S" the page rejects.
     */
    @NotNull
    public static final Map<String, String> getCustodyRelationShipData = MapsKt.mapOf(
            TuplesKt.to("Select one", "S"), TuplesKt.to("Father", "F"), TuplesKt.to("Mother", "M"), TuplesKt.to("Joint", "J"));
    @NotNull
    public static final OtherInsuranceSpinnerData spinnerData;

    static {
        // Static init runs in textual order; moving this block above the list fields would pass
        // nulls.
        spinnerData = new OtherInsuranceSpinnerData(OtherInsuranceUtil.relationshipOptions, OtherInsuranceUtil.policyHolderRelationOptions, OtherInsuranceUtil.yesNoOptions);
    }

    public OtherInsuranceUtil() {
    }

    @NotNull
    public final OtherInsuranceSpinnerData getSpinnerData() {
        return OtherInsuranceUtil.spinnerData;
    }
}
