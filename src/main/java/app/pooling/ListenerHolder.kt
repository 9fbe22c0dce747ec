package app.pooling

/**
 * Holder class for all [ReleaseListener]s added to a particular [android.view.View].
 */
internal class ListenerHolder {
    /**
     * Kept in the order listeners were added; dispatchRelease walks it backwards.
     */
    val listeners = ArrayList<ReleaseListener>()
}
