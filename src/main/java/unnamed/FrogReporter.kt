/*
 * Builds one frog record from category, page and type, copies each pair in as an extra in argument
 * order, then hands the record to FrogUtils to send.
 */
package unnamed

import com.zensazo.android.common.frog.data.FrogData

/** Frog records built from parts: category, page and type make the url, the pairs its extras; sent as FrogUtils sends each record. */
object FrogReporter {
    fun addFrogBody(category: String, page: String, type: String, vararg extras: Pair<String, Any>) {
        val data = FrogData(category, page, type)
        extras.forEach { data.extra(it.first, it.second) }
        com.elvilia.tutor.frog.FrogUtils.addFrogData(data)
    }
}
