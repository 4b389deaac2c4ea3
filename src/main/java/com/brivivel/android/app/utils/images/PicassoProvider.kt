/*
 * Holds one process-wide Picasso whose OkHttp client caches images on disk and reports download
 * progress. initialize must run before get, getExifTransformation or getProgress; until then those
 * throw IllegalStateException. A network interceptor pushes (uri, percent) pairs into a shared
 * PublishSubject, and only does so while that subject has observers. getProgress filters this
 * stream to one URI, keeps the latest value under backpressure, drops the URI and completes after
 * emitting 100.
 */
package com.brivivel.android.app.utils.images

import android.content.Context
import android.net.Uri
import com.brivivel.android.app.utils.Utils
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import java.io.File
import okhttp3.Cache
import okhttp3.Protocol
import rx.Observable
import rx.subjects.PublishSubject

class PicassoProvider private constructor(appContext: Context) {

    companion object {
        @Volatile private var instance: PicassoProvider? = null
        /**
         * 50 * 1048576 = 52,428,800 bytes of disk cache.
         */
        private const val WEB_CACHE_SIZE = (50 * 1048576).toLong() // 50 MiB
        private const val WEB_CACHE_DIRECTORY = "picasso-cache"

        @JvmStatic
        fun initialize(context: Context) {
            // Double-checked locking on the @Volatile field: the first call creates the instance,
            // and later calls, even with another context, change nothing.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = PicassoProvider(context.applicationContext)
                    }
                }
            }
        }

        /**
         * @throws IllegalStateException - if Picasso is not initialized
         */
        @JvmStatic
        fun get() =
                (instance ?: throw IllegalStateException(
                        "Picasso is not initialized. Call initialize() first.")).picasso

        /**
         * @throws IllegalStateException - if Picasso is not initialized
         */
        @JvmStatic
        fun getExifTransformation(imageUri: Uri): Transformation =
                (instance ?: throw IllegalStateException(
                        "Picasso is not initialized. Call initialize() first."))
                        .exifTransformFactory.transformFor(imageUri)

        /**
         * @throws IllegalStateException - if Picasso is not initialized
         */
        @JvmStatic
        fun getProgress(imageUri: Uri): Observable<Int> {
            val provider = instance ?:
                    throw IllegalStateException("Picasso is not initialized. "
                            + "Call initialize() first.")

            // A PublishSubject does not replay, so progress sent before subscribing is lost;
            // takeUntil passes the 100 through and then completes.
            return provider.imageDownloadProgressSubject
                    .filter(ProgressUriMatcher(imageUri))
                    .onBackpressureLatest()
                    .map(ProgressValueMapper)
                    .takeUntil(CompletionFilter)
        }
    }

    private val picasso: Picasso = run {
        val cachePath = File(appContext.cacheDir, WEB_CACHE_DIRECTORY)
        if (!cachePath.exists()) {
            cachePath.mkdirs()
        }

        val cacheWeb = Cache(cachePath, WEB_CACHE_SIZE)
        // The lambda reads imageDownloadProgressSubject only when invoked, so that field being
        // initialized below this property does not matter once construction has finished.
        val imageDownloadListener: (Uri, Int) -> Unit = { uri, progress ->
            val subject = imageDownloadProgressSubject
            if (subject.hasObservers()) {
                subject.onNext(uri to progress)
            }
        }

        val okHttpClient = Utils.buildOkHttpClient().newBuilder()
                .protocols(listOf(Protocol.HTTP_1_1))
                .cache(cacheWeb)
                .apply { networkInterceptors().add(ImageDownloadInterceptor(imageDownloadListener)) }
                .build()

        Picasso.Builder(appContext)
                .downloader(OkHttp3Downloader(okHttpClient))
                .memoryCache(LruCache(appContext))
                .build()
    }

    private val imageDownloadProgressSubject: PublishSubject<Pair<Uri, Int>>
            = PublishSubject.create<Pair<Uri, Int>>()

    private val exifTransformFactory = ExifTransformFactory(appContext)
}
