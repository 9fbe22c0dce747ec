// Stand-in for OkGo's HttpLoggingInterceptor under the obfuscated name MyApp uses (no release publishes it): logs each call through java.util.logging at level ILil, as much as print level IL1Iii asks.
package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

object Ll11 {
    class IL1Iii_2 : Interceptor {
        /** Print level: how much of each call is logged. */
        @JvmField
        var IL1Iii: IL1Iii_3 = IL1Iii_3.NONE

        /** The java.util.logging level the lines are written at. */
        @JvmField
        var ILil: Level = Level.INFO

        private val logger = java.util.logging.Logger.getLogger("OkGo")

        enum class IL1Iii_3 { NONE, HEADERS, BODY }

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            if (IL1Iii == IL1Iii_3.NONE) return chain.proceed(request)
            log("--> ${request.method} ${request.url}")
            if (IL1Iii >= IL1Iii_3.HEADERS) request.headers.forEach { (name, value) -> log("$name: $value") }
            if (IL1Iii == IL1Iii_3.BODY) request.body?.let { body -> log(Buffer().also { body.writeTo(it) }.readUtf8()) }
            log("--> END ${request.method}")
            val start = System.nanoTime()
            val response = chain.proceed(request)
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
            log("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
            if (IL1Iii >= IL1Iii_3.HEADERS) response.headers.forEach { (name, value) -> log("$name: $value") }
            if (IL1Iii == IL1Iii_3.BODY) log(response.peekBody(Long.MAX_VALUE).string())
            log("<-- END HTTP")
            return response
        }

        private fun log(message: String) = logger.log(ILil, message)
    }
}
