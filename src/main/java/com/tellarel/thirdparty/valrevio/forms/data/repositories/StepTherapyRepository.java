package com.tellarel.thirdparty.valrevio.forms.data.repositories;

import com.tellarel.thirdparty.valrevio.forms.model.MemberInfoResponse;
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository interface of step therapy forms
 */
public interface StepTherapyRepository {

    // Call get member info repository API
    @Nullable
    Object getMemberInfo(
            @NotNull String memberId,
            @NotNull Continuation<? super NetworkResult<MemberInfoResponse>> continuation
    );
}
