/*
 * Two-step email check: one call sends a code to an address for a group number, and the other
 * submits the entered code.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.repository;

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state.DataState;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface EmailVerificationRepository {

    /**
     * Unit payload: only the DataState itself carries the outcome.
     */
    @NotNull
    Flow<DataState<Unit>> sendEmailVerifyCode(@NotNull String sendEmail, @NotNull String groupNumber);

    @NotNull
    Flow<DataState<Unit>> verifyEmailVerificationCode(@NotNull String emailCode);
}
