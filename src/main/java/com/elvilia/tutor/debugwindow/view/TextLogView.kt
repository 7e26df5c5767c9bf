/*
 * Frame layout that inflates the log item layout and exposes its logTv text view as logText;
 * JvmOverloads gives the constructors used by XML inflation.
 */
package com.elvilia.tutor.debugwindow.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.elvilia.tutor.R

internal class TextLogView
@JvmOverloads
constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
  val logText: TextView

  init {
    inflate(context, R.layout.text_log_view_item_layout, this)
    logText = findViewById<TextView>(R.id.logTv)!!
  }
}
