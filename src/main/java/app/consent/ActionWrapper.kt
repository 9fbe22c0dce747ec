/*
 * One object serves four unrelated callback interfaces, and each entry point casts the untyped
 * first and second operands to the types it needs. An instance therefore works only on the path
 * its operands were built for, and any other path fails with ClassCastException. onEvent fans a
 * batch out to two listeners, and apply reads pending events and their metadata from an open
 * database. invoke fires one analytics callback chosen by kind, and onConsentInfoUpdateSuccess
 * either reports at once or loads a consent form.
 */
package app.consent

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.EventMetadataReader
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.internal.consent_sdk.zzbq
import com.google.android.gms.internal.consent_sdk.zzc
import com.google.android.gms.internal.consent_sdk.zzct
import consent.form.ConsentInfo
import events.EventBatch
import events.EventStore
import functions.ConsentResultCallback
import persistence.PersistedEvent
import persistence.SQLiteEventStore
import persistence.SimplePersistedEvent
import persistence.StoreConfig
import priority.PriorityLevel
import transport.EventContext
import transport.EventRecord

// Shared callback: kind selects the analytics event, first and second hold the operands.
class ActionWrapper(
  val kind: Int,
  val first: Any,
  val second: Any
) : ConsentInfo.SuccessListener, SQLiteEventStore.CursorCallback, ListenerSet.Event<Any?>, EventStore.EventStoreListener {
  /**
   * Forwards the same batch to the first listener and then the second; if the first throws, the
   * second is not called.
   */
  override fun onEvent(batch: EventBatch) {
    val firstListener = first as EventStore.EventStoreListener
    val secondListener = second as EventStore.EventStoreListener
    firstListener.onEvent(batch)
    secondListener.onEvent(batch)
  }

  // Loads events for the context, tops the batch up from the other priorities, then attaches their stored metadata.
  override fun apply(input: Any?): Any? {
    val store: SQLiteEventStore = first as SQLiteEventStore
    val context: EventContext = second as EventContext
    val sqLiteDatabase: SQLiteDatabase = input as SQLiteDatabase
    val config: StoreConfig = store.config
    val arrayList: ArrayList<PersistedEvent> = store.loadEvents(sqLiteDatabase, context, config.maxBatchSize())
    // Fills any room left after the context's own priority with events of the other priorities, in
    // enum order. For example, with maxBatchSize 10 and 7 events loaded, the next level may add at
    // most 3; once the list holds 10, remaining is 0 and the loop stops.
    for (level: PriorityLevel in PriorityLevel.values()) {
      if (level != context.priority()) {
        val remaining: Int = config.maxBatchSize() - arrayList.size
        if (remaining <= 0) {
          break
        }
        arrayList.addAll(store.loadEvents(sqLiteDatabase, context.withPriority(level), remaining))
      }
    }
    val hashMap: HashMap<Long, Set<SQLiteEventStore.MetadataEntry>> = HashMap<Long, Set<SQLiteEventStore.MetadataEntry>>()
    // Builds the WHERE clause from the loaded ids, with commas only between entries, so ids 4 and
    // 9 give event_id IN (4,9).
    val sb = StringBuilder("event_id IN (")
    for (i in arrayList.indices) {
      sb.append(arrayList[i].getId())
      if (i < arrayList.size - 1) {
        sb.append(',')
      }
    }
    sb.append(')')
    val query = sqLiteDatabase.query(
      "event_metadata",
      arrayOf("event_id", "name", "value"), sb.toString(), null, null, null, null
    )
        // Rows from the metadata query are gathered into hashMap, keyed by event id.
        SQLiteEventStore.readCursor(query, EventMetadataReader(hashMap, 3))
    val listIterator: MutableListIterator<PersistedEvent> = arrayList.listIterator()
    while (listIterator.hasNext()) {
      val next = listIterator.next()
      // Events without metadata rows stay in the list unchanged.
      if (!hashMap.containsKey(next.getId())) {
                continue
            }
      val builder: EventRecord.Builder = next.getEvent().toBuilder()
      val entries = hashMap[next.getId()] as Set<SQLiteEventStore.MetadataEntry>
            for (entry: SQLiteEventStore.MetadataEntry in entries) {
        builder.addMetadata(entry.name, entry.value)
      }
      // set replaces the current element in place, so the returned list keeps the load order while
      // each rebuilt event carries its metadata.
      listIterator.set(
        SimplePersistedEvent(
          next.getId(), next.getContext(),
          builder.build()
        )
      )
    }
    return arrayList
  }

  /**
   * Values 2 to 5 of kind pick the listed callbacks, and every other value falls to
   * onAudioSinkError. For example, kind 4 calls onAudioEnabled with first as the event time and
   * second as DecoderCounters.
   */
  override fun invoke(input: Any) {
    when (kind) {
      2 -> {
        return (input as AnalyticsListener).onTrackSelectionParametersChanged(
          first as AnalyticsListener.EventTime,
          second as TrackSelectionParameters
        )
      }

      3 -> {
        return (input as AnalyticsListener).onAudioDecoderReleased(
          first as AnalyticsListener.EventTime,
          second as String
        )
      }

      4 -> {
        return (input as AnalyticsListener).onAudioEnabled(
          first as AnalyticsListener.EventTime,
          second as DecoderCounters
        )
      }

      5 -> {
        return (input as AnalyticsListener).onCues(
          first as AnalyticsListener.EventTime, second as CueGroup
        )
      }

      else -> {
        return (input as AnalyticsListener).onAudioSinkError(
          first as AnalyticsListener.EventTime, second as Exception
        )
      }
    }
  }

  override fun onConsentInfoUpdateSuccess() {
    val activity = first as Activity
    val callback = second as ConsentResultCallback
        val adapter=ConsentCallbackAdapter(callback)
    // When canRequestAds is true, onFailure(null) reports completion with no error and no form is
    // loaded. Otherwise a form is loaded, with a zzbg built from the activity and adapter as the
    // success listener and adapter::onFailure receiving errors.
    val canRequestAds: Boolean = zzc.zza(activity).zzb().canRequestAds()
    if (canRequestAds) {
      adapter.onFailure(null)
    } else {
      val formLoader: zzbq = zzc.zza(activity).zzc()
      zzct.zza()
      val successListener = com.google.android.gms.internal.consent_sdk.zzbg(
        activity,
        adapter
      )

        formLoader.zzb(successListener, adapter::onFailure)
    }
  }
}
