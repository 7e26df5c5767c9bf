/*
 * A dialog fragment built from the Params passed to its constructor. onCreateView inflates the
 * layout, fills or hides the image, sets the texts, and wires both buttons through one helper. The
 * no-argument constructor, which the fragment system uses when it recreates a fragment, leaves
 * params and onDismissed null. In that case the view is returned empty and the popup dismisses
 * itself.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import com.elvilia.tutor.R

/**
 * A popup with an optional image, a title, a text and two buttons; a button runs its action and
 * closes the popup. onDismissed runs however it closes.
 */
class PopupDialog(private val params: Params?, private val onDismissed: (() -> Unit)?) : DialogFragment() {
    constructor() : this(null, null)

    class Params(
        val title: String,
        val content: CharSequence,
        val leftText: String,
        val leftAction: () -> Unit,
        @ColorRes val leftTextColor: Int,
        val rightText: String,
        val rightAction: () -> Unit,
        @ColorRes val rightTextColor: Int,
        @DrawableRes val imgResId: Int?
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_popup, container, false)
        // Not restored after the process ends: without its params the popup closes.
        val params = params ?: return view.also { dismissAllowingStateLoss() }
        val image = view.requireViewById<ImageView>(R.id.popupImage)
        // A null imgResId hides the image view instead of leaving an empty space.
        params.imgResId?.let { image.setImageResource(it) } ?: ViewVisibility.gone(image)
        view.requireViewById<TextView>(R.id.popupTitle).text = params.title
        view.requireViewById<TextView>(R.id.popupContent).text = params.content
        button(view, R.id.popupLeftBtn, params.leftText, params.leftTextColor, params.leftAction)
        button(view, R.id.popupRightBtn, params.rightText, params.rightTextColor, params.rightAction)
        return view
    }

    private fun button(view: View, id: Int, text: String, @ColorRes color: Int, action: () -> Unit) {
        view.requireViewById<TextView>(id).apply {
            this.text = text
            // Resolves the color resource with no theme.
            setTextColor(resources.getColor(color, null))
            setOnClickListener {
                // Closes first and then runs the action, so every button click also ends in
                // onDismissed.
                dismiss()
                action()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super runs first so the fragment finishes its own dismissal before the callback.
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }
}
