/*
 * Uploads a bitmap, or one loaded from a URI, as a multipart JPEG form post and parses the JSON
 * reply into an ImageUploadResult. The URI overload loads the bitmap on subscription, passes it to
 * the bitmap overload, and hands it to BitmapRecycler once that upload Single ends. The bitmap
 * overload gets a session from AccessManager, turns it into HTTP headers, and runs the blocking
 * OkHttp call inside that callback on the io scheduler. The companion recognises URLs on either
 * download host.
 */
package com.brivivel.android.app.utils.images

import android.graphics.Bitmap
import android.net.Uri
import com.brivivel.android.app.providers.retroapi.management.AccessManager
import com.brivivel.android.app.providers.retroapi.management.session.DefaultSessionUpdater
import com.brivivel.android.app.rpc.RpcApiClient
import com.brivivel.android.app.rpc.RpcHeaders
import com.brivivel.android.app.utils.PhotoUtils
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.util.UUID
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Used to upload images from [Uri].
 */
class ImageUploader(
        private val okHttpClient: OkHttpClient,
        private val accessManager: AccessManager,
        private val headers: RpcHeaders,
        private val mapper: ObjectMapper
) {
    companion object {

        const val URL_IMAGE_UPLOAD = "https://files.photohost.example/m/photo/upload"
        const val URL_IMAGE_DOWNLOAD = "https://files.photohost.example/download"
        const val URL_IMAGE_DOWNLOAD_OLD = "https://s3.amazonaws.com/legacy.photo/"

        @JvmStatic
        fun isUploadedImageUrl(imageUrl: String?): Boolean {
            // Prefix match only: a null URL gives false, and a URL starting with either download
            // prefix counts.
            return imageUrl != null && (imageUrl.startsWith(URL_IMAGE_DOWNLOAD)
                    || imageUrl.startsWith(URL_IMAGE_DOWNLOAD_OLD))
        }
    }

    fun upload(imageUri: Uri): Single<ImageUploadResult> {
        // fromCallable defers reading the URI until subscription, so calling upload alone loads
        // nothing.
        return Single.fromCallable(UriBitmapLoader(imageUri))
                .flatMap { upload(it).doFinally(BitmapRecycler(it)) }
                .subscribeOn(Schedulers.io())
    }

    fun upload(image: Bitmap): Single<ImageUploadResult> {
        return accessManager.withSession(headers, DefaultSessionUpdater(), Function { session ->
            asSingle(upload(session.toHttpHeaders(), image))
        }).subscribeOn(Schedulers.io())
    }

    private fun asSingle(value: ImageUploadResult): Single<ImageUploadResult> {
        return Single.just(value)
    }

    private fun upload(sessionHeaders: Headers, image: Bitmap): ImageUploadResult {
        // getOrThrow rethrows whatever was caught, so network, parsing and status failures all
        // surface as the Single's error.
        return runCatching {
            val request = createRequest(toBytes(image), sessionHeaders)
            val response = okHttpClient.newCall(request).execute()
            // A non-successful status or a missing body becomes IllegalStateException("Image
            // uploading failed").
            response.takeIf { it.isSuccessful && it.body() != null }?.run {
                mapper.readValue(body()!!.byteStream(), ImageUploadResult::class.java)
            } ?: throw IllegalStateException("Image uploading failed")
        }.getOrThrow()
    }

    private fun createRequest(bytes: ByteArray, sessionHeaders: Headers): Request {
        return with(Request.Builder()) {
            // the code's own image host, unless the setting points the RPC URL at the stand-in server, its image host
            url(if (RpcApiClient.url() == RpcApiClient.URL) HttpUrl.get(URL_IMAGE_UPLOAD) else RpcApiClient.url().resolve("/m/photo/upload")!!)

            val contentDisposition = "form-data; name=\"image\"; filename=\"image.jpg\""
            // A random UUID is the multipart boundary, so each request gets a fresh one.
            val requestBody = MultipartBody.Builder(UUID.randomUUID().toString())
                    .setType(MultipartBody.FORM)
                    .addPart(Headers.of("Content-Disposition", contentDisposition),
                            RequestBody.create(MediaType.parse("image/jpeg"), bytes))
                    .build()

            post(requestBody)
            // headers() replaces any headers already on the builder with the session headers.
            headers(sessionHeaders)
            build()
        }
    }

    private fun toBytes(bitmap: Bitmap): ByteArray {
        // use closes the stream after the compressed bytes are copied out, even if compression
        // throws.
        return ByteArrayOutputStream().use {
            PhotoUtils.compressImage(bitmap, it)
            it.toByteArray()
        }
    }
}
