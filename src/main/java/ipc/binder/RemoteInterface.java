/*
 * Marker interface that adds nothing beyond IInterface, so implementers only supply asBinder.
 */
package ipc.binder;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
