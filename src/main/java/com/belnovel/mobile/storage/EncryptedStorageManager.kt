/*
 * Implements the same three operations as the plain manager, but encrypts everything with the
 * given MasterKey: preference keys with AES256_SIV and values with AES256_GCM, and file contents
 * with streaming AES256_GCM_HKDF_4KB. A new EncryptedFile is built for each open call.
 */
package com.belnovel.mobile.storage

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.URI

class EncryptedStorageManager(
    private val context: Context,
    private val masterKey: MasterKey
) : StorageManager {

    override fun getSharedPreferences(name: String): SharedPreferences {
        return EncryptedSharedPreferences.create(
            context,
            name,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Reading works only on a file written with the same key and scheme; File(uri) requires a file
     * URI.
     */
    override fun openFileInput(uri: URI): InputStream {
        return EncryptedFile.Builder(
            context,
            File(uri),
            masterKey,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build().openFileInput()
    }

    /**
     * EncryptedFile will not open output over an existing file, so an earlier copy has to be
     * deleted first.
     */
    override fun openFileOutput(uri: URI): OutputStream {
        return EncryptedFile.Builder(
            context,
            File(uri),
            masterKey,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build().openFileOutput()
    }
}
