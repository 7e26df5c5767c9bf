/*
 * Shows a full-height, non-draggable bottom sheet that steps through FeatureGuideData pages passed
 * in the arguments, optionally after an introduction page. onCreate reads the pages, and
 * onViewCreated sets up the sheet and buttons and then calls showPages. showPages switches between
 * the introduction view and a pager, built on first use, in the same container. Page changes are
 * passed to pageListener, and PageAdapter binds each page, loading animated images through Glide.
 * onResume sets show_key to true in the default storage every time the sheet resumes.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.pager.BasePagerAdapter
import com.elvilia.tutor.commonui.pager.CustomViewPager
import com.elvilia.tutor.databinding.DialogFeatureGuideBinding
import com.elvilia.tutor.databinding.ItemFeatureGuidePageBinding
import com.elvilia.tutor.home.fragment.FeatureGuideData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FeatureGuideDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: DialogFeatureGuideBinding
    /**
     * Holds only the introduction page's binding; pager pages are bound by PageAdapter.
     */
    private var pageBinding: ItemFeatureGuidePageBinding? = null

    private var pager: CustomViewPager<FeatureGuideData>? = null

    private var introduction: FeatureGuideData? = null
    /**
     * True while the pager is shown and false while the introduction is; the next button reads it.
     */
    private var pageInitialized: Boolean = false
    private val pageListener = FeatureGuidePageListener(this)
    var pages: Array<FeatureGuideData> = emptyArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FeatureGuideDialogTheme)
        // Elements that are not FeatureGuideData are dropped, and a missing argument leaves the
        // array empty.
        pages = arguments?.getParcelableArray("page_data")?.filterIsInstance<FeatureGuideData>()?.toTypedArray() ?: emptyArray()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = DialogFeatureGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A missing show_key argument throws here.
        StorageRegistry.defaultStorage[arguments?.getString("show_key") ?: throw IllegalArgumentException("Must pass argument show_key")] = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet's frame is forced to full height and expanded, with dragging off; the !!
        // throws if the dialog has no such view.
        val sheetLayout = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        sheetLayout!!.let {
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.setDraggable(false)
        }

        // Setup skip button
        binding.btnSkip.setOnClickListener {
            dismiss()
        }

        // Show the introduction page, if any
        introduction = arguments?.getParcelable("introduction")
        introduction?.also {
            val introductionBinding = ItemFeatureGuidePageBinding.inflate(LayoutInflater.from(context), binding.pageContainer, true)
            introductionBinding.apply {
                tvTitle.setText(it.titleText)
                tvDesc.setText(it.descText)
                setSizeForImageContainer(imageContainer)
                imageView.setImageResource(it.staticImage)
            }
            pageBinding = introductionBinding

            // Only a static image turns the skip button white; the value is a resource id, so 0
            // means no image.
            if (it.staticImage > 0) {
                // Skip button change to white style
                binding.btnSkip.setTextColor(resources.getColor(R.color.white, null))
            }
        }

        // Setup next button
        binding.btnNext.setOnClickListener {
            // The introduction's Start shows the pages; the last page's Got it closes the guide.
            when {
                !pageInitialized -> showPages(true)
                // On the last page the button dismisses the sheet instead of advancing.
                pager?.currentItem == pages.size - 1 -> dismiss()
                else -> pager?.nextPage()
            }
        }

        // Setup back button
        binding.btnBack.setOnClickListener {
            // On the first page, back shows the introduction again, if there is one.
            if (pager?.currentItem == 0 && introduction != null) showPages(false) else pager?.previousPage()
        }
        // Without an introduction the pager is shown at once; otherwise the introduction comes
        // first.
        showPages(introduction == null)
    }

    /**
     * Shows the pages (the pager in pageContainer, made at the first call) or else the
     * introduction, with the buttons for them.
     */
    private fun showPages(shown: Boolean) {
        pageInitialized = shown
        // The pager is built, given a PageAdapter over a list copy of pages and added to
        // pageContainer only on the first call; later calls only switch visibility.
        val pager = pager ?: CustomViewPager<FeatureGuideData>(requireContext()).also {
            it.adapter = PageAdapter().apply { items = pages.toList() }
            it.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) = pageListener.onPageSelected(position)
            })
            binding.pageContainer.addView(it)
            pager = it
        }
        pageBinding?.root?.visibility = if (shown) View.GONE else View.VISIBLE
        pager.visibility = if (shown) View.VISIBLE else View.GONE
        // The back button is visible exactly when the pager is.
        binding.btnBack.visibility = pager.visibility
        if (shown) {
            // Reports the current page to pageListener as if it had just been selected.
            pageListener.onPageSelected(pager.currentItem)
        } else {
            binding.btnNext.setText(R.string.feature_guide_start)
        }
    }

    // The image area takes the full screen width and keeps a fixed aspect ratio
    private fun setSizeForImageContainer(view: View) {
        val width = context?.resources?.displayMetrics?.widthPixels ?: 0
        // For example, a screen 1080 pixels wide gives (1080 * 1.168).toInt() = 1261 pixels of
        // height; with no context, both sizes are 0.
        val height = (width * 1.168f).toInt()
        val params = view.layoutParams
        params.width = width
        params.height = height

        view.layoutParams = params
    }

    /**
     * Binds each page view. A static image takes precedence over a dynamic one, and a page with
     * neither gets no image set here.
     */
    inner class PageAdapter : BasePagerAdapter<FeatureGuideData>() {
        override fun bindItem(holder: PagerViewHolder, item: FeatureGuideData?, position: Int, viewType: Int) {
            item ?: return

            val itemBinding = ItemFeatureGuidePageBinding.bind(holder.itemView)
            itemBinding.apply {
                tvTitle.setText(item.titleText)
                tvDesc.setText(item.descText)
                setSizeForImageContainer(imageContainer)

                when {
                    item.staticImage > 0 -> imageView.setImageResource(item.staticImage)
                    item.dynamicImage > 0 -> {
                        // Glide decodes the resource as a FrameAnimationDrawable and delivers it
                        // to a FeatureGuideImageTarget.
                        Glide.with(requireContext())
                            .`as`(FrameAnimationDrawable::class.java)
                            .load(item.dynamicImage)
                            .into(FeatureGuideImageTarget(itemBinding, imageView))
                        // Checks the drawable now on the view, which can come from an earlier
                        // load, and plays it only if it is not already playing.
                        val drawable = imageView.drawable as? FrameAnimationDrawable
                        if (drawable != null && !drawable.playing) {
                            drawable.play()
                        }
                        // Replay restarts whatever FrameAnimationDrawable is on the view at click
                        // time.
                        btnReplay.setOnClickListener {
                            (imageView.drawable as? FrameAnimationDrawable)?.play()
                        }
                    }
                }
            }
        }

        /**
         * Hides the replay button and mask and stops any animation, so a recycled view starts
         * without them.
         */
        override fun onViewRecycled(holder: PagerViewHolder) {
            val itemBinding = ItemFeatureGuidePageBinding.bind(holder.itemView)
            ViewExtensionsKt2.gone(itemBinding.btnReplay)
            ViewExtensionsKt2.gone(itemBinding.buttonMask)
            (itemBinding.imageView.drawable as? FrameAnimationDrawable)?.stop()
        }

        override fun getLayoutId(viewType: Int): Int = R.layout.item_feature_guide_page
    }
}
