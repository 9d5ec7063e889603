package com.valrevio.chat.utils

import android.util.Log
import com.valrevio.chat.models.enums.ChatLoggingLevel

/**
 * The SDK's process-wide log: lines at or above the level set through ValreVioChat.setLogLevel
 * go to logcat under one tag.
 */
object Logger {
    private const val TAG = "ValreVioChat"

    @Volatile
    private var level: ChatLoggingLevel = ChatLoggingLevel.None

    fun setLogLevel(level: ChatLoggingLevel) {
        this.level = level
    }

    fun d(message: String) {
        if (level.value <= ChatLoggingLevel.Debug.value) Log.d(TAG, message)
    }

    fun e(message: String) {
        if (level.value <= ChatLoggingLevel.Error.value) Log.e(TAG, message)
    }
}
