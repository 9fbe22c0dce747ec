package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.database.sqlite.SQLiteDatabase

import ads.NativeAdManager
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.gms.ads.nativead.NativeAd
import persistence.SQLiteEventStore
import logging.Logger

/**
 * One adapter for several callback interfaces. Each override casts delegate to the type it needs,
 * so a call on an interface whose type does not match the wrapped object throws
 * ClassCastException.
 */
class CallbackDelegate(private val delegate: Any) :
    NativeAd.OnNativeAdLoadedListener,
    SQLiteEventStore.CursorCallback {

    /**
     * Clears the dropped log event records and stores the current wall-clock time as the
     * last metrics upload time.
     *
     * @param db a [SQLiteDatabase] to run the statements on.
     */
    override fun apply(db: Any?): Any? {
        val store = delegate as SQLiteEventStore
        val database = db as SQLiteDatabase
        database.compileStatement("DELETE FROM log_event_dropped").execute()
        database.compileStatement(
            "UPDATE global_log_event_state SET last_metrics_upload_ms=${store.wallClock.now()}")
            .execute()
        return null
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val mgr = delegate as NativeAdManager
        // The counter stops at maxRequests, but the ad is still stored and reported on every
        // load.
        if (mgr.loadCount < mgr.maxRequests) {
            mgr.loadCount++
            Logger.log("coreProcess-原生高级广告已请求${mgr.loadCount}次")
        }
        Logger.log("coreProcess-原生广告请求成功")
        mgr.nativeAd = nativeAd
        mgr.listener?.onAdLoaded(nativeAd)
        // isLoading stays true until the listener call has returned.
        mgr.loading = false
    }

    fun timeUsToTargetTime(timeUs: Long): Long {
        // Converts a time in microseconds to a sample number, which the seeker uses as the search
        // target.
        return (delegate as FlacStreamMetadata).getSampleNumber(timeUs)
    }
}
