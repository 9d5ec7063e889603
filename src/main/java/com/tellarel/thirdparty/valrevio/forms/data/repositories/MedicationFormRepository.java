package com.tellarel.thirdparty.valrevio.forms.data.repositories;

import com.tellarel.thirdparty.valrevio.forms.model.MemberInfoResponse;
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Repository interface of medication forms
 */

public interface MedicationFormRepository {

    // Call get member info repository API
    Object getMemberInfo(
        @NotNull String memberId,
        @NotNull Continuation<? super NetworkResult<MemberInfoResponse>> continuation
    );
}
