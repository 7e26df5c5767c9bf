/*
 * Base for dialog fragments in which a subclass builds the Dialog and this class styles it, wires
 * injection and cancel handling, and reports dismissal. onCreate must run first: it creates
 * mContextDelegate, which onDestroy, onPause, onResume and dismissBroadcast all read, and it
 * applies the "cancelable" argument. onCreateDialog calls createDialog, makes the window
 * transparent and full width, calls Injector.c with this fragment and the dialog, and then lets
 * configureDialog adjust the result. Saving and restoring state goes through the hosting
 * YtkActivity only when the host is one.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elvilia.tutor.common.base.YtkActivity
import com.zensazo.android.common.injector.IViewHolder
import com.zensazo.android.common.injector.Injector
import java.util.Objects
import kotlin.jvm.functions.Function0

abstract class BaseDialogFragment : DialogFragment(), IViewHolder, BroadcastConfig.BroadcastHandler {
   /**
    * Assigned in onCreate, so reading it before that throws UninitializedPropertyAccessException.
    */
   lateinit var mContextDelegate: YtkActivityHandler
    /**
     * Runs after the framework's own onDismiss handling each time the dialog is dismissed; when it
     * is null, nothing runs.
     */
    var onDismissCallback: Function0<Any>? = null

    abstract fun createDialog(savedInstanceState: Bundle?): Dialog

    override fun onBroadcast(intent: Intent) {}

    override fun onCreateBroadcastConfig(): BroadcastConfig = BroadcastConfig()

    /**
     * Both missing arguments and a missing key yield true, so dialogs are cancelable by default.
     */
    open fun isCancelableArg(): Boolean = arguments?.getBoolean("cancelable", true) ?: true

    open fun dismissBroadcast() {
        // Falls back to 0 when there are no arguments or the key is absent.
        val handlerHash: Int = arguments?.getInt("broadcast_handler_hash") ?: 0
        val parentJavaClass: Class<*> = this::class.java
        val dismissIntent: Intent = Intent("DIALOG_CANCELED").apply {
            putExtra("DIALOG_CLASS", parentJavaClass.name)
            putExtra("broadcast_handler_hash", handlerHash)
            putExtra("args", arguments)
        }
        // sendBroadcastSync delivers the intent to matching receivers before it returns.
        LocalBroadcastManager.getInstance(mContextDelegate.getContext()).sendBroadcastSync(dismissIntent)
    }

    /**
     * Null when the fragment is detached or the host is not a YtkActivity; state save and restore
     * are then skipped.
     */
    val ytkActivity: YtkActivity? get() = activity as? YtkActivity

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState);
        savedInstanceState?.let {
            ytkActivity?.onRestoreFragmentState(this, it)
        };
        // onCreateDialog has already run by this point, so the dialog exists unless the fragment
        // does not show a dialog.
        this.getDialog()?.setOnCancelListener(DialogCancelListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        this.mContextDelegate = YtkActivityHandler(this);
        this.mContextDelegate.onCreate(savedInstanceState);
        // Reads arguments, so they must be set before the fragment is created.
        setCancelable(isCancelableArg())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = createDialog(savedInstanceState)
        dialog.getWindow()?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
            getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        try {
            // Any injection failure is rethrown unchecked, so dialog creation aborts instead of
            // returning a partly wired dialog.
            Injector.c(this, dialog)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
        // Called last, so an override sees the window defaults above and can replace them.
        configureDialog(dialog);
        return dialog
    }

    public override fun onDestroy() {
        super.onDestroy();
        this.mContextDelegate.onDestroy()
    }

    public override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog);
        this.onDismissCallback?.invoke()
    }

    public override fun onPause() {
        super.onPause();
        if (!this.mContextDelegate.getState().isActive()) {
            Objects.requireNonNull(this.mContextDelegate.getState())
        }
    }

    public override fun onResume() {
        super.onResume();
        if (!this.mContextDelegate.getState().isActive()) {
            Objects.requireNonNull(this.mContextDelegate.getState())
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState);
        ytkActivity?.onSaveFragmentState(this, outState)
    }

    public override fun onStart() {
        super.onStart()
        this.mContextDelegate
    }

    public override fun onStop() {
        super.onStop()
        this.mContextDelegate
    }

    open fun configureDialog(dialog: Dialog) {
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
