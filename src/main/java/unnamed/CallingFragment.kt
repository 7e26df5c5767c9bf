/*
 * Hosts Flutter in a Fragment. Each onCreateView makes a FlutterView and attaches a FlutterEngine
 * created there and kept nowhere else, so every new view runs its own engine.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine

/** The call screen's page: the Flutter call UI (route /flutter/calling) on its own engine. */
class CallingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FlutterView(requireContext()).apply { attachToFlutterEngine(FlutterEngine(requireContext())) }
}
