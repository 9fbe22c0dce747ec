package com.gc.photorecovery.filerecovery.videorecovery.dumpster

import android.database.sqlite.SQLiteDatabase

import ads.NativeAdManager
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.ProgressiveDownloader
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import l11.iIlLiL_2
import logging.Logger

/**
 * One adapter for several callback interfaces. Each override casts delegate to the type it needs,
 * so a call on an interface whose type does not match the wrapped object throws
 * ClassCastException.
 */
class CallbackDelegate(private val delegate: Any) :
    NavigationBarView.I1I_2,
    NativeAd.OnNativeAdLoadedListener,
    iIlLiL_2.IL1Iii_2,
    BinarySearchSeeker.SeekTimestampConverter,
    RequirementsWatcher.Listener,
    CacheWriter.ProgressListener,
    iiLl.IL1Iii_2.IL1Iii_3 {

    /** Forwards the given value to [AnalyticsDeferredProxy]. */
    override fun IL1Iii(insert: iiLl.ILil_2) {
        AnalyticsDeferredProxy.IL1Iii(delegate as AnalyticsDeferredProxy, insert)
    }

    /**
     * Clears the dropped log event records and stores the current wall-clock time as the
     * last metrics upload time.
     *
     * @param db a [SQLiteDatabase] to run the statements on.
     */
    override fun apply(db: Any?): Any? {
        val util = delegate as iIlLiL_2
        val database = db as SQLiteDatabase
        database.compileStatement("DELETE FROM log_event_dropped").execute()
        database.compileStatement(
            "UPDATE global_log_event_state SET last_metrics_upload_ms=${util.I丨L.IL1Iii()}")
            .execute()
        return null
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val mgr = delegate as NativeAdManager
        // The counter stops at maxLoadCount, but the ad is still stored and reported on every
        // load.
        if (mgr.loadCount < mgr.maxLoadCount) {
            mgr.loadCount++
            Logger.log("coreProcess-原生高级广告已请求${mgr.loadCount}次")
        }
        Logger.log("coreProcess-原生广告请求成功")
        mgr.nativeAd = nativeAd
        mgr.listener?.onAdLoaded(nativeAd)
        // isLoading stays true until the listener call has returned.
        mgr.isLoading = false
    }

    override fun onProgress(length: Long, bytesCached: Long, newBytesCached: Long) {
        ProgressiveDownloader.IL1Iii(delegate as ProgressiveDownloader, length, bytesCached, newBytesCached)
    }

    override fun onRequirementsStateChanged(watcher: RequirementsWatcher, notMetRequirements: Int) {
        DownloadManager.IL1Iii(delegate as DownloadManager, watcher, notMetRequirements)
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Converts a time in microseconds to a sample number, which the seeker uses as the search
        // target.
        return (delegate as FlacStreamMetadata).getSampleNumber(timeUs)
    }
}
