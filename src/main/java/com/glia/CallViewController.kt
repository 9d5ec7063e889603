package com.glia

import android.content.Intent
import androidx.core.util.Pair
import org.webrtc.MediaStream
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Call media controller that also receives Activity result and permission callbacks.
 */
interface CallViewController {
    /**
     * Only release, getStateHolder, getActivityStates and setStatusSource need an implementation;
     * the two callback methods have empty default bodies.
     */
    fun release()

    /**
     * Receives an Activity result; does nothing by default.
     * @param requestCode request code passed to startActivityForResult
     * @param resultCode the result code that was returned to the parent Activity for this sub-Activity
     * @param data an Intent, which can return result data to the caller.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Receives a permission request result; does nothing by default.
     * @param requestCode The request code of the permission request.
     * @param permissions the requested permissions
     * @param grantResults the grant results.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    /**
     * Media streams, each paired with a Completable.
     */
    fun getStateHolder(): Observable<Pair<MediaStream, Completable>>

    fun getActivityStates(): Boolean

    /**
     * @param callStateSource A source of current status as a formatted string.
     */
    fun setStatusSource(callStateSource: Observable<String>)
}
