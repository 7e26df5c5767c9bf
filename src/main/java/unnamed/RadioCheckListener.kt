/*
 * Writes the checked radio id into two flags on the dialog; any id other than the two listed sets
 * both flags to false.
 */
package unnamed

import android.widget.RadioGroup
import com.elvilia.tutor.R
import com.elvilia.tutor.home.dialog.ChangeHostDialog

/** ChangeHostDialog's choice: the online or the test host set. */
class RadioCheckListener(private val dialog: ChangeHostDialog) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        dialog.offlineSelected = checkedId == R.id.env_online
        dialog.testSelected = checkedId == R.id.env_test
    }
}
