/*
 * Implements StorageManager without encryption: preferences come from the Context in private mode,
 * and streams open through java.nio on the path the URI names.
 */
package com.belnovel.mobile.storage

import android.content.Context
import android.content.SharedPreferences

import java.io.InputStream
import java.io.OutputStream
import java.net.URI
import java.nio.file.Files
import java.nio.file.Paths

class DefaultStorageManager(private val context: Context) : StorageManager {
    override fun getSharedPreferences(name: String): SharedPreferences {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    override fun openFileInput(uri: URI): InputStream {
        // Paths.get only accepts URIs whose scheme has an installed file system provider, such as
        // file.
        val path = Paths.get(uri)
        return Files.newInputStream(path)
    }

    override fun openFileOutput(uri: URI): OutputStream {
        val path = Paths.get(uri)
        return Files.newOutputStream(path)
    }
}
