// Stand-in for OkGo's HttpLoggingInterceptor (not served on Maven Central): logs each call through java.util.logging at colorLevel, as much as printLevel asks.
package com.lzy.okgo.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class HttpLoggingInterceptor : Interceptor {
    /** How much of each call is logged. */
    @JvmField
    var printLevel: Level = Level.NONE

    /** The java.util.logging level the lines are written at. */
    @JvmField
    var colorLevel: java.util.logging.Level = java.util.logging.Level.INFO

    private val logger = java.util.logging.Logger.getLogger("OkGo")

    enum class Level { NONE, HEADERS, BODY }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (printLevel == Level.NONE) return chain.proceed(request)
        log("--> ${request.method} ${request.url}")
        if (printLevel >= Level.HEADERS) request.headers.forEach { (name, value) -> log("$name: $value") }
        // Any request body is written out as UTF-8 here, binary ones included, unlike OkGo, which
        // logs only bodies whose media type is plain text.
        if (printLevel == Level.BODY) request.body?.let { body -> log(Buffer().also { body.writeTo(it) }.readUtf8()) }
        log("--> END ${request.method}")
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        log("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (printLevel >= Level.HEADERS) response.headers.forEach { (name, value) -> log("$name: $value") }
        if (printLevel == Level.BODY) log(response.peekBody(Long.MAX_VALUE).string())
        log("<-- END HTTP")
        return response
    }

    private fun log(message: String) = logger.log(colorLevel, message)
}
