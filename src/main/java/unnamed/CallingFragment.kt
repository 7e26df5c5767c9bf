/*
 * Hosts a Flutter call screen inside a fragment. Each view creation starts a new Flutter engine on
 * the calling route, runs its default Dart entrypoint and shows it in a FlutterView. Destroying
 * the view detaches and destroys that engine.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elvilia.tutor.commondata.arouter.data.EpochRoutingTable
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor

/** The call screen's page: the Flutter call UI (route /flutter/calling) on its own engine. */
class CallingFragment : Fragment() {
    private var flutterEngine: FlutterEngine? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val engine = FlutterEngine(requireContext())
        flutterEngine = engine
        // Set before the entrypoint runs, so Dart starts on this route.
        engine.navigationChannel.setInitialRoute(EpochRoutingTable.PATH_CALLING_ACTIVITY)
        engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        return FlutterView(requireContext()).apply { attachToFlutterEngine(engine) }
    }

    override fun onDestroyView() {
        (view as? FlutterView)?.detachFromFlutterEngine()
        // The view is detached first, then the engine is destroyed; clearing the field lets the
        // next onCreateView build a fresh engine.
        flutterEngine?.destroy()
        flutterEngine = null
        super.onDestroyView()
    }
}
