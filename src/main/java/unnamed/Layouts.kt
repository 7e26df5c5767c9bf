package unnamed

import com.elvilia.tutor.R

/** Layouts of the base screens. */
object Layouts {
    @JvmField
    val activity_base = R.layout.activity_base
}
