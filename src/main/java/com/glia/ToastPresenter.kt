/*
 * Shows toasts on the main thread whatever thread calls it, and does nothing when the context is
 * null.
 */
package com.glia

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

class ToastPresenter(context: Context?) {
    val context: Context? = context

    private fun runOnMain(runnable: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            runnable()
        }
    }

    fun showToast(message: String, duration: Int) {
        runOnMain { context?.let { Toast.makeText(it, message, duration).show() } }
    }
}
