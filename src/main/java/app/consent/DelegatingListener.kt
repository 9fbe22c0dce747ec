/*
 * Wraps one untyped target and implements five callback interfaces, each casting target to the
 * type that method needs. Only the method matching the target's real type can run; the others
 * throw ClassCastException. The methods cover store cleanup, a DRM-keys-loaded analytics event,
 * consent failure forwarding, breadcrumb handler registration and copying a task outcome into a
 * completion source.
 */
package app.consent

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import consent.form.ConsentInfo
import consent.form.FormError
import functions.ConsentResultCallback
import guard.Guard
import persistence.CleanableStore

class DelegatingListener(val target: Any) : ConsentInfo.FailureListener, Guard.Block, ListenerSet.Event<Any?>,
  BreadcrumbSource, Continuation<Any?, Any?> {
  override fun execute(): Any? {
    // Returns whatever cleanUp returns, so the guarded block's result is the store's own.
    return (target as CleanableStore).cleanUp()
  }

  override fun invoke(input: Any) {
    (input as AnalyticsListener).onDrmKeysLoaded(
      target as AnalyticsListener.EventTime
    )
  }

  /**
   * Forwards the error as is, so a null error reaches the callback as null.
   */
  override fun onConsentInfoUpdateFailure(formError: FormError?) {
    val callback = target as ConsentResultCallback
    callback.invoke(formError)
  }

  /**
   * Registration goes to the proxy's deferred breadcrumb source, not to the proxy itself.
   */
  override fun registerBreadcrumbHandler(breadcrumbHandler: BreadcrumbHandler?) {
    (target as AnalyticsDeferredProxy).deferredBreadcrumbSource.registerBreadcrumbHandler(
      breadcrumbHandler
    )
  }

  override fun then(task: Task<Any?>): Any? {
    // Copies the task's result, or its exception when it failed, to the completion source.
    val source = target as TaskCompletionSource<Any?>
    // The trySet calls do not throw if the source has already completed. A failed task whose
    // exception is null, such as a cancelled one, leaves the source untouched.
    if (task.isSuccessful) source.trySetResult(task.result) else task.exception?.let { source.trySetException(it) }
    // The continuation's own result is always null; the outcome travels only through the
    // completion source.
    return null
  }
}
