// Stand-in for EasyAdapter's ViewHolder under its obfuscated name (no release publishes it): a RecyclerView.ViewHolder for one row view.
package com.lxj.easyadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class Iu4e28L_2(itemView: View) : RecyclerView.ViewHolder(itemView)
