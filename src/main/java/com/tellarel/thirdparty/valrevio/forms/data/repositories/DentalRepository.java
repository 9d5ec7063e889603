/*
 * Declares the suspend operations behind the dental form: loading member and plan data, uploading
 * a file as an attachment, and reading a content Uri's path, copy, size and name. Each method
 * takes a Kotlin Continuation and returns Object, so its result is delivered the way a suspend
 * function's is.
 */
package com.tellarel.thirdparty.valrevio.forms.data.repositories;

import android.net.Uri;

import com.tellarel.thirdparty.valrevio.forms.model.AttachmentsResponse;
import com.tellarel.thirdparty.valrevio.forms.model.MemberInfoResponse;
import com.tellarel.thirdparty.valrevio.forms.model.PlanDetailsResponse;
import com.tellarel.thirdparty.valrevio.forms.network.NetworkResult;

import java.io.File;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface DentalRepository {

    Object getMemberInfo(@NotNull String memberId, @NotNull Continuation<? super NetworkResult<MemberInfoResponse>> continuation);

    Object getPlanDetails(@NotNull String memberId, @NotNull String planId, @NotNull String planType, @NotNull String startDate, @NotNull String endDate, @NotNull Continuation<? super NetworkResult<PlanDetailsResponse>> continuation);

    /**
     * Takes a File rather than a Uri, while the Uri methods below give back Strings, so a caller
     * holding only a picked Uri has to build a File before uploading.
     */
    Object uploadAttachment(@NotNull String memberId, @NotNull File file, @NotNull Continuation<? super NetworkResult<AttachmentsResponse>> continuation);

    Object getFilePath(@NotNull Uri uri, @NotNull Continuation<? super String> continuation);

    Object copyFile(@NotNull Uri uri, @NotNull Continuation<? super String> continuation);

    Object getFileSize(@NotNull Uri uri, @NotNull Continuation<? super Integer> continuation);

    Object getFileName(@NotNull Uri uri, @NotNull Continuation<? super String> continuation);
}
