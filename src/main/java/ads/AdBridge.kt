/*
 * Bridges several library callback interfaces to concrete implementations. The HLS extractor and
 * bundle methods hand their arguments straight to the library's MediaParser HLS chunk extractor
 * factory and to the ad-group creator. apply runs a SQL join on the database it is given and
 * returns whatever SQLiteEventStore.readCursor builds from the cursor. onUserEarnedReward reads
 * GCAdmobRewardedAdActivity.launchFrom, and onEvent has an empty body.
 */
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
import persistence.SQLiteEventStore
import storage.RowReader

class AdBridge : OnUserEarnedRewardListener, SQLiteEventStore.CursorCallback,
    Bundleable.Creator<Bundleable>, HlsExtractorFactory,
    EventStore.EventStoreListener {
    override fun createExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        extractorInput: ExtractorInput,
        playerId: PlayerId
    ): HlsMediaChunkExtractor {
        // Every argument is passed through unchanged, so the chunk extractor is always the one the
        // MediaParser factory builds.
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(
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
        // The bundle is decoded as an AdPlaybackState.AdGroup, so any bundle passed here must hold
        // an ad group.
        return AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle)
    }

    override fun onUserEarnedReward(item: RewardItem) {
        val from = GCAdmobRewardedAdActivity.launchFrom
    }

    override fun onEvent(batch: EventBatch) {
    }

    override fun apply(input: Any?): Any? {
        // The cast throws if input is null or is not a SQLiteDatabase.
        val database = input as SQLiteDatabase
        // The join keeps only transport contexts that have at least one event, and DISTINCT turns
        // a context with three events into one row. The empty argument array matches the query,
        // which has no placeholders.
        return SQLiteEventStore.readCursor(
            database.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e"
                        + " WHERE e.context_id = t._id",
                arrayOfNulls<String>(0)
            ), RowReader(1)
        )
    }
}
