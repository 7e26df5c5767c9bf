package unnamed

import android.view.View

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener(action)
}

fun View.setOnClick(action: (View) -> Unit) = onClick(action)
