/*
 * Callback for a finished task, with clear to drop its listener.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskCallback<TResult> {

    void onComplete(Task task);

    void clear();

}
