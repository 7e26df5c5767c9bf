/*
 * Defines the callbacks a StateLayout uses to place a state's view and react when its status
 * changes. The default AddViewHandler adds a view to the container only if it has no parent yet,
 * and on a status change removes the view unless the container is still in that view's status.
 */
package com.elvilia.tutor.commonui.statelayout

import android.view.View

interface StateChangedHandler {

    fun attachView(container: StateLayout, view: View, status: Status, arg: Any?)

    fun onStatusChanged(container: StateLayout, stateValue: View, status: Status, arg: Any?)

    companion object {

        private const val begin = 0;

        val initialValue = begin.shl(0)

    }

    object RemoveViewHandler {

        fun removeStaleView(container: StateLayout, targetValue: View, status: Status) {
            // A view is kept while the container's current status matches the one it belongs to,
            // so only views of other statuses are removed.
            if (container.status != status) {
                container.removeView(targetValue)
            }
        }

    }

    object AddViewHandler : StateChangedHandler {

        override fun attachView(
            container: StateLayout,
            view: View,
            status: Status,
            arg: Any?
        ) {
            // Skipping views that already have a parent avoids the exception addView throws for
            // such a child, including one already in this container.
            if (view.parent == null) {
                container.addView(view)
            }
        }

        override fun onStatusChanged(
            container: StateLayout,
            stateValue: View,
            status: Status,
            arg: Any?
        ) {
            RemoveViewHandler.removeStaleView(container, stateValue, status)
        }

    }

}
