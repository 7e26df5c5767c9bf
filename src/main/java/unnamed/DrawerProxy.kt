/*
 * Keeps a dot indicator drawer and replaces it with a new one whenever the options change.
 */
package unnamed

import com.elvilia.tutor.commonui.pager.option.IndicatorOptions

/** Holds the drawer for the current options. */
class DrawerProxy(options: IndicatorOptions) {
    var mIDrawer: IDrawer = DotIndicatorDrawer(options)

    fun setIndicatorOptions(options: IndicatorOptions) {
        mIDrawer = DotIndicatorDrawer(options)
    }
}
