package com.glia

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import androidx.annotation.VisibleForTesting

/**
 * Wrapper class over the Glia SDK-supported Android view components. At least one of the wrapped objects must not be null.
 *
 * @property activity Objects of the android.app.Activity type.
 * @property fragment Objects of the android.app.Fragment type.
 * @property fragmentV4 Objects of the androidx.fragment.app.Fragment type.
 */
class ActivityOrFragment @VisibleForTesting internal constructor(
    val activity: Activity?,
    val fragment: Fragment?,
    val fragmentV4: androidx.fragment.app.Fragment?
) {

    /**
     * Constructor for objects of the android.app.Activity type.
     */
    constructor(activity: Activity) : this(activity, null, null)

    /**
     * Constructor for objects of the android.app.Fragment type.
     */
    constructor(fragment: Fragment) : this(null, fragment, null)

    /**
     * Constructor for objects of the androidx.fragment.app.Fragment type.
     */
    constructor(fragmentV4: androidx.fragment.app.Fragment) : this(null, null, fragmentV4)

    /**
     * The internal constructor accepts three nulls, so this check keeps every instance wrapping at
     * least one component.
     */
    init {
        if (activity == null && fragment == null && fragmentV4 == null) {
            throw MedraException("At least one of the following must not be " +
                "null: android.app.Activity, android.app.Fragment, androidx.fragment.app.Fragment.",
                MedraException.ErrorType.INVALID_INPUT)
        }
    }

    /**
     * The activity wins over fragments, and a fragment is used only while attached; if none
     * qualify, the request is silently dropped.
     */
    fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        when {
            activity != null -> activity.requestPermissions(permissions, requestCode)
            fragment?.activity != null -> fragment.requestPermissions(permissions, requestCode)
            fragmentV4?.activity != null -> fragmentV4.requestPermissions(permissions, requestCode)
        }
    }

    /**
     * Same precedence as requestPermissions: with no activity and no attached fragment, nothing is
     * started.
     */
    fun startActivityForResult(intent: Intent, requestCode: Int) {
        when {
            activity != null -> activity.startActivityForResult(intent, requestCode)
            fragment?.activity != null -> fragment.startActivityForResult(intent, requestCode)
            fragmentV4?.activity != null -> fragmentV4.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * A detached android.app.Fragment falls through as null, but a detached androidx fragment
     * makes requireActivity() throw its own exception before the one below.
     */
    fun requireActivity(): Activity =
            activity
                    ?: fragment?.activity
                    ?: fragmentV4?.requireActivity()
                    ?: throw MedraException("At least one of the following must not be " +
                        "null: android.app.Activity, android.app.Fragment, androidx.fragment.app.Fragment.",
                        MedraException.ErrorType.INVALID_INPUT)

    /**
     * Equal only when all three wrapped slots hold equal objects, so an Activity wrapper never
     * equals a Fragment wrapper.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActivityOrFragment

        if (activity != other.activity) return false
        if (fragment != other.fragment) return false
        if (fragmentV4 != other.fragmentV4) return false

        return true
    }

    /**
     * Mixes the same three fields as equals so equal wrappers hash alike; null slots count as 0.
     */
    override fun hashCode(): Int {
        var result = activity?.hashCode() ?: 0
        result = 31 * result + (fragment?.hashCode() ?: 0)
        result = 31 * result + (fragmentV4?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "ActivityOrFragment(activity=$activity, fragment=$fragment, fragmentV4=$fragmentV4)"
}
