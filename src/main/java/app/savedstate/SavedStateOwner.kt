/*
 * Declares a lifecycle owner that also exposes a saved-state registry.
 */
package app.savedstate

import androidx.lifecycle.LifecycleOwner

public interface SavedStateOwner : LifecycleOwner {

    public val savedStateRegistry: SavedStateRegistry
}
