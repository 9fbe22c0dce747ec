/*
 * Shows a list of filter names as plain TextViews built in code, without a layout file.
 * FilterAdapter exposes ItemAdapter's items and click action through data and onItemClick. It
 * builds each row in inflate and styles it in bind. The selected index is read from the
 * preferences on every bind, so a changed selection appears only on rows that are bound again.
 */
package filter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.ItemAdapter
import com.gc.photorecovery.filerecovery.videorecovery.dumpster.utils.PreferenceHelper

/** One text row of the filter list. */
class FilterItemBinding(val name: TextView) : ViewBinding {
    override fun getRoot(): View = name
}

/** The filter popup's list: one row per filter name, the stored "filterSelectedIndex" row in bold. */
class FilterAdapter : ItemAdapter<String, FilterItemBinding>() {
    var data: MutableList<String>
        get() = items
        set(value) {
            items = value
        }

    var onItemClick: ((ItemAdapter<*, *>, View, Int) -> Unit)?
        get() = itemClickAction
        set(value) {
            itemClickAction = value
        }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): FilterItemBinding {
        val text = TextView(parent.context)
        // Converts 12dp to pixels using the display density; with density 2.0, every side gets 24
        // px.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics
        ).toInt()
        text.setPadding(padding, padding, padding, padding)
        // RecyclerView.LayoutParams make the row span the full width of the list and wrap its text
        // height.
        text.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return FilterItemBinding(text)
    }

    override fun bind(binding: FilterItemBinding, item: String, position: Int) {
        // The default of 0 marks the first row as selected when no index is stored.
        val selected = PreferenceHelper.getInstance().preferences.getInt("filterSelectedIndex", 0)
        binding.name.text = item
        binding.name.isSelected = position == selected
        binding.name.typeface = if (position == selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
