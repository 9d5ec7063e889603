/*
 * Declares the suspend operations behind the main forms screens: member plans, PDF form lists,
 * prefilled forms, member health services, eligibility and opening a PDF. Each returns Object and
 * reports its NetworkResult through the Kotlin Continuation, as a suspend function does.
 */
package com.tellarel.thirdparty.valrevio.forms.data.repositories;

import com.tellarel.thirdparty.valrevio.forms.model.COBEligibility;
import com.tellarel.thirdparty.valrevio.forms.model.MemberHealthServicesResponse;
import com.tellarel.thirdparty.valrevio.forms.model.PDFFormsResponse;
import com.tellarel.thirdparty.valrevio.forms.model.PlansResponse;
import com.tellarel.thirdparty.valrevio.forms.model.PreFilledPDFFormsResponse;
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MainRepository {

    Object getMemberPlans(@NotNull String memberId, @NotNull Continuation<? super NetworkResult<PlansResponse>> continuation);

    /**
     * planType may be null while formType is required, so forms can be requested without a plan
     * type.
     */
    Object getPDFForms(@NotNull String memberId, @Nullable String planType, @NotNull String formType, @NotNull Continuation<? super NetworkResult<PDFFormsResponse>> continuation);

    Object getMemberHealthServices(@NotNull String memberId, @NotNull Continuation<? super NetworkResult<MemberHealthServicesResponse>> continuation);

    Object getPreFilledPDFForms(@NotNull String memberId, @NotNull String formType, @NotNull String formId, @NotNull Continuation<? super NetworkResult<PreFilledPDFFormsResponse>> continuation);

    /**
     * planYear may be null; ConstantsKt defines the strings past, current and future as plan-year
     * values.
     */
    Object getCobEligibilty(@NotNull String memberId, @NotNull String eligibilityId, @Nullable String planYear, @NotNull Continuation<? super NetworkResult<COBEligibility>> continuation);

    /**
     * Completes with Unit rather than a NetworkResult, so no success or failure value reaches the
     * caller through its result.
     */
    Object openPDF(@NotNull String url, @NotNull String fileName, @NotNull Continuation<? super Unit> continuation);
}
