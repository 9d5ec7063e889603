/*
 * Models parcelable outcomes of contact and email requests as sealed variants sharing a request id
 * and integer status.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.result

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface Result : Parcelable {
    val requestId: String
    val status: Int

    @Parcelize
    data class AddNewContactOption(
        val number: String,
        override val requestId: String,
        override val status: Int
    ) : Result

    @Parcelize
    data class AddNewEmail(
        val email: String,
        override val requestId: String,
        override val status: Int
    ) : Result

    /**
     * Only this variant defaults status to 0, which equals neither SUCCESS nor FAILURE.
     */
    @Parcelize
    data class CancelRequest(
        val email: String,
        override val requestId: String,
        override val status: Int = 0
    ) : Result

    @Parcelize
    data class VerifyEmail(
        val email: String,
        override val requestId: String,
        override val status: Int
    ) : Result

    companion object {
        /**
         * Named status codes; status is a plain Int not limited to these.
         */
        const val SUCCESS = 1
        const val FAILURE = -1
    }
}
