// Stand-in for EasyAdapter's ViewHolder (not served on Maven Central): a RecyclerView.ViewHolder for one row view.
package com.lxj.easyadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
