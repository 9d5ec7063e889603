/*
 * Stores polymorphic InformRecord objects as JSON strings in one shared-preferences file, and
 * writes bitmaps as PNG files under a media folder in the no-backup directory. The Gson built in
 * the constructor uses the "type" field to pick the concrete subclass when it reads JSON back.
 * Every operation runs inside withContext on the injected dispatcher, so the blocking commit()
 * calls and file I/O run off the caller's thread. putRecord reads the current entry through
 * getRecord before it writes, and clear wipes both the preferences and the media folder.
 */
package com.belnovel.mobile.inform.storage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import com.google.gson.Gson
import com.belnovel.common.RuntimeTypeAdapterFactory
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.inform.infrastructure.Serializer
import com.belnovel.mobile.inform.models.InformRecord
import com.belnovel.mobile.inform.models.Intraday
import com.belnovel.mobile.inform.models.Measurement
import com.belnovel.mobile.inform.models.Nutrition
import com.belnovel.mobile.inform.models.Sleep
import com.belnovel.mobile.inform.models.Summary
import com.belnovel.mobile.inform.models.Workout
import com.belnovel.mobile.storage.StorageManager
import java.io.File
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Lint's ApplySharedPref warning is suppressed because every edit uses commit(), which writes
 * synchronously on the dispatcher, so the change has landed by the time the suspend call returns.
 */
@SuppressLint("ApplySharedPref")
class BelnovelInformRecordStorage(
        context: Context,
        private val storageManager: StorageManager,
        private val serializer: Gson = Serializer.getGson().newBuilder()
                .registerTypeAdapterFactory(
                        RuntimeTypeAdapterFactory.of(
                                InformRecord::class.java,
                                "type",
                                true
                        ).registerSubtype(Measurement::class.java, "measurement")
                                .registerSubtype(Summary::class.java, "summary")
                                .registerSubtype(Sleep::class.java, "sleep")
                                .registerSubtype(Workout::class.java, "workout")
                                .registerSubtype(Nutrition::class.java, "nutrition")
                                .registerSubtype(Intraday::class.java, "intraday")
                ).create(),
        private val storageDir: File = context.noBackupFilesDir,
        private val mediaStorageLocation: String = "/belnovel/media/",
        private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : InformRecordStorage {

    private companion object {
        /**
         * Each key in this preferences file is a record key from putRecord, and each value is that
         * record's JSON.
         */
        private const val STORAGE_NAME = "inform.resources.prefs"
    }

    override suspend fun clear() {
        withContext(dispatcher) {
            BelnovelLog.i("Clearing storage")
            storageManager.getSharedPreferences(STORAGE_NAME)
                    .edit().clear().commit()

            // Deleting the whole media folder also removes every bitmap that saveBitmapToFile has
            // written.
            File(storageDir, mediaStorageLocation).deleteRecursively()
            BelnovelLog.i("Cleared storage")
        }
    }

    override suspend fun getAllRecords(): List<InformRecord> {
        return withContext(dispatcher) {
            storageManager
                    .getSharedPreferences(STORAGE_NAME)
                    .all.values.map { it.toString() }
                    .mapNotNull {
                        try {
                            serializer.fromJson(it, InformRecord::class.java)
                        } catch (e: Exception) {
                            BelnovelLog.e(e)
                            null
                        }
                    }
        }
    }

    override suspend fun getFile(uri: URI): File {
        // Only wraps the URI: nothing checks that the file exists, and java.io.File throws
        // IllegalArgumentException for a URI that is not a file URI.
        return withContext(dispatcher) { File(uri) }
    }

    override suspend fun getRecord(id: String): InformRecord? {
        return withContext(dispatcher) {
            BelnovelLog.i("Fetching resource for id")
            val resource: String? =
                    storageManager
                            .getSharedPreferences(STORAGE_NAME)
                            .getString(id, null)

            if (resource == null) {
                BelnovelLog.i("Inform Resource $id not found")
                return@withContext null
            }

            BelnovelLog.i("Inform Resource found for $id")

            var record: InformRecord? = null
            try {
                // A parse failure returns null, just like a missing key, so callers cannot tell
                // the two cases apart.
                record = serializer.fromJson(resource, InformRecord::class.java)
            } catch (e: Exception) {
                BelnovelLog.e(e)
            }
            return@withContext record
        }
    }

    override suspend fun putRecord(record: InformRecord): String {
        return withContext(dispatcher) {
            // The key is chosen in order logId, then id, then a fresh UUID. For example, logId =
            // null and id = "abc" stores under "abc", and with both null each call makes a new
            // entry.
            val key = record.logId ?: record.id ?: UUID.randomUUID().toString()
            // The nested withContext uses the same dispatcher. An existing entry that cannot be
            // parsed comes back as null, so the type check below is skipped and the entry is
            // overwritten.
            val old = getRecord(key)

            if (old != null) {
                BelnovelLog.i("Resource already exists for $key")
                // Only a change of type is rejected; a record of the same type under the same key
                // replaces the old JSON.
                if (old.type != record.type) {
                    throw IllegalStateException("Resource type mismatch for $key")
                }
            }

            BelnovelLog.i("Storing resource for $key")
            storageManager
                    .getSharedPreferences(STORAGE_NAME)
                    .edit()
                    .putString(key, serializer.toJson(record))
                    .commit()

            BelnovelLog.i("Stored resource for $key")

            key
        }
    }

    override suspend fun removeRecord(id: String) {
        return withContext(dispatcher) {

            // The contains check only decides which message is logged.
            if (!storageManager.getSharedPreferences(STORAGE_NAME)
                            .contains(id)) {
                BelnovelLog.i("No Resource for $id")
            } else {
                BelnovelLog.i("Removing resource for $id")
                storageManager.getSharedPreferences(STORAGE_NAME)
                        .edit()
                        .remove(id)
                        .commit()
                BelnovelLog.i("Removed resource for $id")
            }
        }
    }

    override suspend fun saveBitmapToFile(bitmap: Bitmap): File {
        return withContext(dispatcher) {
            // The random UUID name makes each bitmap a new file, and the exists/delete step covers
            // a leftover file with the same name.
            val file = File(storageDir, "$mediaStorageLocation/${UUID.randomUUID()}.png")
            if (file.exists()) {
                file.delete()
            }
            // The parent folders are recreated here because clear may have deleted the media
            // folder.
            file.parentFile?.mkdirs()

            storageManager.openFileOutput(file.toURI())
                    .use { out ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    }

            return@withContext file
        }
    }
}
