/*
 * Stores copies of streams and bitmaps in a size-capped disk LRU cache under the app's cache
 * directory and returns file Uris that point at the stored copies. toCacheKey maps each Uri to a
 * cache key, so the original Uri and the Uri returned by put reach the same entry. Each sync
 * method has an async twin that runs it on the IO dispatcher in the caller's scope. The companion
 * holds one shared instance, created by initialize and read by get.
 */
package com.brivivel.android.app.utils.helpers

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.jakewharton.disklrucache.DiskLruCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okio.ByteString.Companion.encodeUtf8
import okio.Source
import okio.buffer
import okio.sink
import okio.source
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream

class InternalFileManager(context: Context) {
    private var cache: DiskLruCache

    init {
        val cacheFolder = File(context.cacheDir, STORAGE_DIR_NAME).also {
            it.mkdirs() // Ensure the dir is created
        }
        // The version, the single value per entry and the byte cap are fixed here. DiskLruCache
        // evicts the least recently used entries once the total size passes the cap.
        cache = DiskLruCache.open(cacheFolder, STORAGE_VERSION, STORAGE_COPIES_COUNT, STORAGE_SIZE)
    }

    /**
     * Takes ownership of inStream and closes it. The data goes to value index 0 and is committed;
     * on failure the edit is aborted and the exception is rethrown so the caller sees it.
     */
    private fun saveStream(editor: DiskLruCache.Editor, inStream: InputStream) {
        try {
            inStream.use {
                editor.newOutputStream(0).sink().use { sink ->
                    sink.buffer().apply {
                        writeAll(inStream.source())
                        flush()
                    }
                    // The entry becomes readable only after commit; if writing throws first, the
                    // edit is aborted instead.
                    editor.commit()
                }
            }
        } catch (e: Exception) {
            editor.abort()
            throw e
        }
    }

    /**
     * Uris inside the cache folder are turned back into their key by dropping ".0" from the file
     * name, so .../internal-files/ab12.0 gives ab12. Any other Uri is keyed by the hex MD5 of its
     * string.
     */
    private fun toCacheKey(uri: Uri): String = when(uri.scheme) {
            SCHEME_FILE -> {
                if(isInternal(uri) && uri.lastPathSegment != null)
                    uri.lastPathSegment!!.replace(".0", "")
                else uri.toString().encodeUtf8().md5().hex()
            }
            else -> uri.toString().encodeUtf8().md5().hex()
        }

    fun deleteInternalFiles() {
        cache.flush()
        cache.delete()
        // delete closes the cache and removes its files, so the cache is reopened on the same
        // folder to stay usable.
        cache = DiskLruCache.open(cache.directory, STORAGE_VERSION, STORAGE_COPIES_COUNT, STORAGE_SIZE)
    }

    fun deleteInternalFilesAsync(scope: CoroutineScope): Job = scope.launch(Dispatchers.IO) {
        deleteInternalFiles()
    }

    fun isInternal(uri: Uri): Boolean {
        // First, check if the Uri is a file scheme
        val isFileScheme = uri.scheme == SCHEME_FILE

        // Check if the Uri's path is within the file manager's directory
        val path = uri.path
        val isSubPath = path != null && path.startsWith(cache.directory.absolutePath)

        return isFileScheme && isSubPath
    }

    fun open(uri: Uri): Source {
        // Throws when no committed entry exists for the key. The caller owns the returned Source
        // and closes it.
        val snapshot = cache[toCacheKey(uri)]
            ?: throw IllegalStateException("Cache for $uri not found.")

        val inputStream = snapshot.getInputStream(0)
        return inputStream.source()
    }

    fun openAsync(scope: CoroutineScope, uri: Uri) = scope.async(Dispatchers.IO) {
        open(uri)
    }

    fun put(uri: Uri, inStream: InputStream): Uri {
        val key = toCacheKey(uri)
        // edit returns null while another edit of the same key is open, and that case ends in the
        // exception below.
        return cache.edit(key)?.also {
            saveStream(it, inStream)
        }?.let {
            // Matches the file name DiskLruCache uses for value 0, so toCacheKey maps this Uri
            // back to the same key.
            Uri.fromFile(File(cache.directory, "$key.0"))
        } ?: throw IllegalStateException("Internal File manager cache corrupted")
    }

    fun putAsync(scope: CoroutineScope, uri: Uri, inStream: InputStream)
            = scope.async(Dispatchers.IO) { put(uri, inStream) }

    fun putAsync(scope: CoroutineScope, uri: Uri, bitmap: Bitmap) = scope.async(Dispatchers.IO) {
        // PNG keeps transparency, and opaque bitmaps are written as JPEG. The whole compressed
        // image is held in memory before it is stored.
        val tmpStream = ByteArrayOutputStream().also {
            bitmap.compress(
                if(bitmap.hasAlpha())
                    Bitmap.CompressFormat.PNG
                else Bitmap.CompressFormat.JPEG,
                100, // Compression quality (0-100)
                it
            )
        }

        put(uri, ByteArrayInputStream(tmpStream.toByteArray()))
    }

    fun remove(uri: Uri) {
        cache.remove(toCacheKey(uri))
    }

    fun removeAsync(scope: CoroutineScope, uri: Uri): Job = scope.launch(Dispatchers.IO) {
        remove(uri)
    }

    companion object {
        private const val STORAGE_SIZE: Long = 10 * 1024 * 1024 * 2 // 20 MB
        private const val STORAGE_COPIES_COUNT = 1
        private const val STORAGE_VERSION = 1
        private const val STORAGE_DIR_NAME = "internal-files"
        const val SCHEME_FILE = "file"


        // Singleton instance of InternalFileManager
        @Volatile private var INSTANCE: InternalFileManager? = null

        /**
         * Get the singleton instance of InternalFileManager.
         * Must call initialize() first before calling this method.
         * @return InternalFileManager instance
         * @throws IllegalStateException if not initialized
         */
        @JvmStatic
        fun get(): InternalFileManager = INSTANCE
            ?: throw IllegalStateException("Internal file manager is not initialized. Call initialize() first.")

        /**
         * Initialize the singleton instance of InternalFileManager.
         * @param context Application context
         */
        @JvmStatic
        fun initialize(context: Context) {
            if (INSTANCE == null) {
                synchronized(this) {
                    if (INSTANCE == null) {
                        INSTANCE = InternalFileManager(context.applicationContext)
                    }
                }
            }
        }
    }
}
