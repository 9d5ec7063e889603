package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain

import android.os.Parcelable
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * isAuthenticated is the only mutable field and starts false unless the caller passes true.
 */
@Parcelize
data class UserContactInfo(
    val value: String,
    // Not written to the parcel; only value and isAuthenticated are parcelled.
    @IgnoredOnParcel
    val type: ContactOption,
    var isAuthenticated: Boolean = false,
) : Parcelable
