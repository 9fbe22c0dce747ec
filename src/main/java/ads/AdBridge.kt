package ads

import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.admob.GCAdmobRewardedAdActivity
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor
import com.google.android.exoplayer2.util.TimestampAdjuster
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import events.EventBatch
import events.EventStore
import storage.CursorUtils
import storage.RowReader

/**
 * One object serves as the reward listener, the database query, the bundle creator, the HLS
 * extractor factory and the event store listener.
 */
class AdBridge : OnUserEarnedRewardListener, CursorUtils.Function<SQLiteDatabase, List<*>>,
    Bundleable.Creator<Bundleable>, HlsExtractorFactory,
    EventStore.EventStoreListener {
    override fun createExtractor(
        uri: Uri?,
        format: Format?,
        muxedCaptionFormats: List<Format?>?,
        timestampAdjuster: TimestampAdjuster?,
        responseHeaders: MutableMap<String?, MutableList<String?>?>?,
        extractorInput: ExtractorInput?,
        playerId: PlayerId?
    ): HlsMediaChunkExtractor? {
        // Passes every argument through unchanged.
        return MediaParserHlsMediaChunkExtractor.IL1Iii(
            uri,
            format,
            muxedCaptionFormats,
            timestampAdjuster,
            responseHeaders,
            extractorInput,
            playerId
        )
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Restores an ad group from the bundle.
        return AdPlaybackState.AdGroup.IL1Iii(bundle)
    }

    override fun onUserEarnedReward(item: RewardItem) {
        val from = GCAdmobRewardedAdActivity.defaultFrom
    }

    override fun onEventBatch(batch: EventBatch) {
    }

    /**
     * Returns each transport context that has at least one event, once only, because DISTINCT
     * collapses the repeated rows that the join yields for every event. Contexts with no events
     * are left out.
     */
    override fun apply(database: SQLiteDatabase): List<*> {
        val cachedQuery = CursorUtils.cachedQuery
        return CursorUtils.mapCursor<List<*>>(
            database.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e"
                        + " WHERE e.context_id = t._id",
                arrayOfNulls<String>(0)
            ), RowReader(1)
        )
    }
}
