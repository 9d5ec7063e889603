/*
 * Declares the storage operations that each manager provides; delete has a default shared by the
 * plain and encrypted variants.
 */
package com.belnovel.mobile.storage

import android.content.SharedPreferences

import androidx.annotation.RestrictTo

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.URI

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface StorageManager {
    fun getSharedPreferences(name: String): SharedPreferences

    fun openFileInput(uri: URI): InputStream

    fun openFileOutput(uri: URI): OutputStream

    /**
     * File(uri) accepts only file URIs; a directory is removed with all its contents.
     */
    fun delete(uri: URI): Boolean {
        return File(uri).deleteRecursively()
    }
}
