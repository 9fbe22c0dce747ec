/*
 * Holds a FrameLayout as a RecyclerView item view, exposed as frame.
 */
package app.ui.holder

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class FrameViewHolder(val frame: FrameLayout) : RecyclerView.ViewHolder(frame)
