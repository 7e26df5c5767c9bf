/*
 * Shows a web page inside the fragment. The URL comes from a newly built request configuration,
 * the app's stored cookies for that URL are copied into the web view's cookie manager, and then
 * the page loads. Loading runs when the view is created and again from onResume2, which also asks
 * the shared view model for the badge count.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.fragment.app.activityViewModels
import com.elvilia.tutor.common.base.BaseFragment
import com.elvilia.tutor.databinding.FragmentRequestsBinding
import com.elvilia.tutor.home.viewmodel.RequestsViewModel
import java.net.URI

/**
 * The Requests page of the Home tab: the tutor's booking requests, a web page of the "epoch" host
 * shown with the app's session. Each time the page is shown again it reloads, and the badge count
 * with it.
 */
class RequestsFragment : BaseFragment(), ScreenCallbacks {
    lateinit var binding: FragmentRequestsBinding
    private val viewModel: RequestsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    private fun load() {
        val url = requestsUrl()
        // the web view keeps its own cookies: it gets the app's for the page
        val cookies = CookieManager.getInstance()
        // The cookies are copied before every load, so cookies changed in the app since the last
        // visit reach the page.
        for (cookie in PersistentCookieStore.getInstance().get(URI(url))) cookies.setCookie(url, cookie.toString())
        binding.webView.loadPage(url, false)
    }

    override fun onResume2() {
        load()
        viewModel.requestBadgeCount()
    }

    override fun onPause2() {
    }

    companion object {
        /**
         * A missing "epoch" entry makes the !! throw. Otherwise the result is https, that host,
         * and the fixed path.
         */
        @JvmStatic
        fun requestsUrl(): String =
            "https://" + ConfigBuilder().apply { configure(true, true) }.build().hostConfig().hosts["epoch"]!!.host +
                "/epoch-universe-teacher/h5/requests"
    }
}
