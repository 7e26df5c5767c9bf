/*
 * Builds a scrolling column of the app's custom widgets in a Robolectric activity. Local helpers
 * size views in dp and add titled rows. After the looper clock has moved forward, it prints the
 * visible view tree with sizes and text, then draws the decor view to a PNG.
 */
package com.elvilia.tutor.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.bramenia.android.common.text.FakeBoldTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.elvilia.tutor.R
import com.zebra.imageloader.transform.RoundAvatarCrop
import com.zensazo.android.common.ui.image.RoundImageView
import com.zensazo.android.common.ui.list.ListDivider
import com.zensazo.android.common.ui.magic.MagicBarchartView
import com.zensazo.android.common.ui.magic.MagicIntView
import com.zensazo.android.common.ui.misc.SectionTitleView
import com.zensazo.android.common.ui.misc.YtkFlowLayout
import com.zensazo.android.common.ui.progress.ArcProgressView
import com.zensazo.android.common.ui.progress.DiscreteProgressBar
import com.zensazo.android.common.ui.progress.ProportionCircleView
import com.zensazo.android.common.ui.text.SingleLineTextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's UI widgets on one screen (README, "Examples"): prints the views and writes
 * target/examples/widgets.png. Not a test; Surefire runs it only when asked with -Dtest=WidgetsExample.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WidgetsExample {
    @Test
    fun show() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The xhdpi qualifier gives a density of 2, so 16 dp becomes 32 px.
        val dp = activity.resources.displayMetrics.density
        val column = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.WHITE) }
        // Builds a horizontal LinearLayout, copies each view's preset size into LinearLayout
        // params with a 16 dp right margin, and adds the row to the column.
        fun row(vararg views: View) = LinearLayout(activity).apply {
            gravity = android.view.Gravity.CENTER_VERTICAL
            setPadding((16 * dp).toInt(), (8 * dp).toInt(), 0, (8 * dp).toInt())
            views.forEach {
                // Views that have no layoutParams wrap their content.
                val size = it.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(it, LinearLayout.LayoutParams(size.width, size.height).apply { rightMargin = (16 * dp).toInt() })
            }
            column.addView(this)
        }
        // Sets a fixed size in dp, so 72 dp becomes 144 px.
        fun sized(view: View, w: Int, h: Int) = view.apply { layoutParams = ViewGroup.LayoutParams((w * dp).toInt(), (h * dp).toInt()) }
        fun section(title: String) = column.addView(SectionTitleView(activity).apply { setText(title); applyTheme() })

        section("Progress: arc 75%, proportion 60%, steps 3 of 5, count-up")
        // 3 of 4 is the 75% named in the section title.
        val arc = ArcProgressView(activity).apply { setData(3f, 4f) }
        val proportion = ProportionCircleView(activity).apply { setPercent(60); setPaintColor(activity.getColor(R.color.ytkui_arc_progress_end)); setDrawBack(true); setBackColor(activity.getColor(R.color.ytkui_arc_progress_track)) }
        val steps = DiscreteProgressBar(activity).apply { setMaxProgress(5); setDrawableId(R.drawable.ytkui_progress_full); setEmptyDrawableId(R.drawable.ytkui_progress_empty); setSpacing((4 * dp).toInt()); setProgress(3) }
        // 100 is the value the count-up animation ends at.
        val count = MagicIntView(activity).apply { textSize = 24f; pendingNumber = 100 }
        row(sized(arc, 72, 72), sized(proportion, 56, 56), steps, count)
        // Starts only after the view is placed in its row; the animation then runs during the
        // idleFor below.
        count.playAnimation()

        section("Bar chart")
        row(sized(MagicBarchartView(activity).apply { setValues(3f, 5f, 2f, 8f, 6f, 4f) }, 240, 64))

        section("Flow layout (wraps to the width)")
        // The 8 dp spacing (16 px) applies both between chips and between wrapped lines.
        val flow = YtkFlowLayout(activity).apply { horizontalSpacing = (8 * dp).toInt(); verticalSpacing = (8 * dp).toInt() }
        listOf("Algebra", "Geometry", "Reading", "Essay writing", "Physics", "Chemistry", "Spanish", "Piano", "Statistics").forEach {
            flow.addView(TextView(activity).apply { text = it; setPadding((10 * dp).toInt(), (4 * dp).toInt(), (10 * dp).toInt(), (4 * dp).toInt()); setBackgroundColor(activity.getColor(R.color.ytkui_bg_section)) })
        }
        // The flow layout is as wide as the column minus its 16 dp margins, and that width is
        // where the chips wrap.
        column.addView(flow, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { setMargins((16 * dp).toInt(), (8 * dp).toInt(), (16 * dp).toInt(), (8 * dp).toInt()) })
        // A 1 dp divider is 2 px tall here.
        column.addView(ListDivider(activity).apply { applyTheme() }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (1 * dp).toInt()))

        section("Round image, round avatar crop, text")
        // A 200×120 bitmap with a diagonal two-colour gradient that serves as the source image for
        // both image views.
        val picture = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888).apply {
            Canvas(this).drawPaint(Paint().apply { shader = LinearGradient(0f, 0f, 200f, 120f, Color.rgb(47, 111, 237), Color.rgb(255, 170, 60), Shader.TileMode.CLAMP) })
        }
        val round = RoundImageView(activity).apply { setCoverEnable(false); setBorderWidth((2 * dp).toInt()); setBorderColor(Color.DKGRAY); setImageBitmap(picture) }
        // Crops to 64 dp (128 px) using Glide's bitmap pool. The !! is there because
        // BitmapResource.obtain is declared nullable. The avatar has no layoutParams, so its row
        // slot wraps content.
        val avatar = ImageView(activity).apply { setImageBitmap(RoundAvatarCrop(0, 0).transform(activity, BitmapResource.obtain(picture, Glide.get(activity).bitmapPool)!!, (64 * dp).toInt(), (64 * dp).toInt()).get()) }
        val texts = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(FakeBoldTextView(activity).apply { text = "Fake bold text" })
            // The fixed 150 dp width is narrower than the three text parts combined.
            addView(SingleLineTextView(activity).apply { setText("Next: ", "A very long lesson title that does not fit", " (60 min)") }, LinearLayout.LayoutParams((150 * dp).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        row(sized(round, 64, 64), avatar, texts)

        // The ScrollView lets the column grow past the screen, but the screenshot only covers the
        // decor view's size.
        activity.setContentView(ScrollView(activity).apply { addView(column) })
        // Two seconds of looper clock let layout and the count-up animation run before the tree is
        // printed and drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        print(activity.window.decorView, 0)
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/examples/widgets.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }

    /**
     * Skips invisible and gone views together with their children. Each line holds the class name,
     * the size in pixels and any quoted text, indented two spaces per level.
     */
    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        // Empty text is left out, so a blank TextView prints only its class and size.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + " " + view.width + "x" + view.height + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
