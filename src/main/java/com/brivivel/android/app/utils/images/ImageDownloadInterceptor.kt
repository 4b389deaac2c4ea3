package com.brivivel.android.app.utils.images

import android.net.Uri
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.source

/**
 * Interceptor which allows to handle image downloading progress.
 */
class ImageDownloadInterceptor(
        private val downloadProgressListener: (Uri, Int) -> Unit
) : Interceptor {

    /**
     * @return If there is a response body, returns another response body which can be used to
     * track downloading progress
     */
    private fun getImageBody(response: Response): ResponseBody? {
        val body = response.body()
        body ?: return null

        val beingLoadedUri = Uri.parse(response.request().url().uri().toString())
        return ResponseBody.create(
                body.contentType(),
                body.contentLength(),
                toProgressAwareBuffer(body, beingLoadedUri))
    }

    /**
     * @return Returns a source which allows to track image downloading progress
     */
    private fun toProgressAwareBuffer(body: ResponseBody, beingLoadedUri: Uri): BufferedSource {

        val source = body.byteStream().source()
        return (object : ForwardingSource(source) {

            // Read once when the source is built; totalRead accumulates across all reads of this
            // one body.
            val totalLength = body.contentLength().toDouble()
            var totalRead = 0.0

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // End of stream (-1) sets the count to the full length, so the final callback
                // reports 100.
                totalRead = if (bytesRead == -1L) totalLength else totalRead + bytesRead

                // For example, 2500 of 10000 bytes read gives 25.
                val progress = (totalRead * 100 / totalLength).toInt()
                // Called on every read, so the same percentage can be reported many times.
                downloadProgressListener(beingLoadedUri, progress)

                return bytesRead
            }
        }).buffer()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Cache-Control is rewritten so the HTTP cache keeps every image for a year (31536000
        // seconds), whatever the server sent.
        val response = chain.proceed(chain.request())
        return response.newBuilder()
                .header("Cache-Control", "max-age=31536000")
                .body(getImageBody(response))
                .build()
    }
}
