/*
 * Supports the class detail screen: view models carry material and upload events, mappers and
 * comparators handle materials (Keynote), binders draw list rows, and Runnables plus observers
 * edit ClassDetailActivity.items. Every edit works by index on that shared list and notifies
 * activity.adapter with the same index. List and adapter stay in step only if each change is
 * notified right after it is made.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.R
import com.elvilia.tutor.common.base.showDialogForJava
import com.elvilia.tutor.commondata.Result
import com.elvilia.tutor.commonui.statelayout.Status
import com.elvilia.tutor.commondata.home.feed.ClassDetail
import com.elvilia.tutor.commondata.home.feed.ClassDetailSubTitle
import com.elvilia.tutor.commondata.home.feed.Keynote
import com.elvilia.tutor.commondata.home.feed.LearningPlan
import com.elvilia.tutor.commondata.home.feed.MaterialType
import com.elvilia.tutor.databinding.ItemDetailNoContentBinding
import com.elvilia.tutor.databinding.ItemKnowledgePointsBinding
import com.elvilia.tutor.databinding.ItemLearningPlanBinding
import com.elvilia.tutor.databinding.ItemStudentProfileBinding
import com.elvilia.tutor.commondata.home.feed.StudentProfileData
import com.elvilia.tutor.home.activity.ClassDetailActivity
import com.elvilia.tutor.home.api.ClassDetailApi
import com.elvilia.tutor.home.dialog.TutorFeedbackDialog
import com.elvilia.tutor.upload.FileType
import com.elvilia.tutor.upload.FileTypeStr
import com.elvilia.tutor.util.showToastDefault
import java.text.SimpleDateFormat
import java.util.Locale

/** A material row and its adapter position (the delete click's event). */
class KeynoteData(@JvmField val position: Int, @JvmField val keynote: Keynote)

/** The material rows' events, shared by the holders of one class detail screen. */
class MaterialViewModel : ViewModel() {
    /**
     * LiveData keeps only the latest KeynoteData, so an observer that starts later receives the
     * last tap again.
     */
    val keynoteEvent = MutableLiveData<KeynoteData>()
}

/** The upload's events for the class detail screen. */
class UploadViewModel : ViewModel() {
    val uploadState = MutableLiveData<Keynote>()
    val uploadProgress = MutableLiveData<Keynote>()
    val uploadComplete = MutableLiveData<Pair<Keynote, Keynote?>>()
    /**
     * Typed Any, so observers must cast what they get.
     */
    val studentProfile = MutableLiveData<Any>()
}

/** The material type (MaterialType) a file is registered under. */
object KeynoteTypeMapper {
    /**
     * PDF maps alone, three document-like types (ZIP included) go to DOC and two slide types to
     * PPT. Every other FileType, including any added later, falls to IMAGE.
     */
    fun map(fileType: FileType): Int = when (fileType) {
        FileType.PDF_FILE -> MaterialType.PDF
        FileType.DOC_FILE, FileType.DOCX_FILE, FileType.ZIP_FILE -> MaterialType.DOC
        FileType.PPT_FILE, FileType.PPTX_FILE -> MaterialType.PPT
        else -> MaterialType.IMAGE
    }
}

/** The MIME type sent for a file type (FileTypeStr of the same name). */
fun FileType.toTag(): String = FileTypeStr.values().firstOrNull { it.name == name }?.tag ?: FileTypeStr.IMAGE_FILE.tag

/** File names made from a time: 20240131_142501. */
object FileNameFormat {
    val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
}

/** Newest first. */
class StudentUploadOrder : Comparator<Keynote> {
    /**
     * The arguments are swapped to sort descending. For createdTime 5 and 9, compare gives
     * compareValues(9, 5) > 0, so 9 comes first; a null createdTime ranks lowest and goes last.
     */
    override fun compare(a: Keynote, b: Keynote) = compareValues(b.createdTime, a.createdTime)
}

/** Newest first. */
class StatusOneOrder : Comparator<Keynote> {
    /**
     * Same descending order by createdTime as StudentUploadOrder.
     */
    override fun compare(a: Keynote, b: Keynote) = compareValues(b.createdTime, a.createdTime)
}

/** Newest first. */
class StatusTwoOrder : Comparator<Keynote> {
    /**
     * Same descending order again; the three comparators behave alike.
     */
    override fun compare(a: Keynote, b: Keynote) = compareValues(b.createdTime, a.createdTime)
}

/** Rows of the class detail list besides the data classes. */
sealed class ClassDetailItem {
    /** The end of the materials. */
    class Footer : EmptyStateBinder.Item("")
}

class ClassDetailRepository {
    /**
     * Suspends until ApiCallAwaiter turns the ClassDetailApi call into a Result, so it must be
     * called from a coroutine.
     */
    suspend fun getLearningPlan(classroomId: Long): Result<LearningPlan> =
        ApiCallAwaiter.await(ClassDetailApi.getLearningPlan(classroomId))

    companion object {
        /** A titled group of materials; a group without materials is left out. */
        fun addSection(items: MutableList<Any>, keynotes: List<Keynote>, title: String) {
            if (keynotes.isEmpty()) return
            // The title goes first, then the keynotes in the order given, so callers sort before
            // calling.
            items.add(ClassDetailSubTitle(title))
            items.addAll(keynotes)
        }
    }
}

/** A line of text (empty: nothing shown), item_detail_no_content. */
class EmptyStateBinder : BaseItemDelegate() {
    /**
     * Open so ClassDetailItem.Footer can extend it with an empty text.
     */
    open class Item(val text: String)
    class Holder(val binding: ItemDetailNoContentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(ItemDetailNoContentBinding.inflate(inflater, parent, false))

    /**
     * Casts without checks: the holder must come from createViewHolder and the item must be an
     * Item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as Holder).binding.tvNoContent.text = (item as Item).text
    }
}

/** The learning plan: goal, current topic and its knowledge points. */
class LearningPlanBinder : BaseItemDelegate() {
    class Holder(val binding: ItemLearningPlanBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(ItemLearningPlanBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val plan = item as LearningPlan
        with((holder as Holder).binding) {
            goal.text = plan.learningGoal
            topic.text = plan.topic
            // Either list may be null and counts as empty. Points come first, then custom ones,
            // one per line, so [a, b] and [c] give a, b and c on three lines.
            knowledgePoints.text = (plan.knowledgePoints.orEmpty() + plan.customKnowledgePoints.orEmpty()).joinToString("\n")
        }
    }
}

/** The plan's knowledge points alone, item_knowledge_points. */
class LearningPlanItemBinder : BaseItemDelegate() {
    class Holder(val binding: ItemKnowledgePointsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(ItemKnowledgePointsBinding.inflate(inflater, parent, false))

    /**
     * Unlike LearningPlanBinder, this leaves out the custom knowledge points.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as Holder).binding.knowledgePoints.text = (item as LearningPlan).knowledgePoints.orEmpty().joinToString("\n")
    }
}

/** Adds a new material row (status 4, uploading) under "From Me", making that group if needed. */
class KeynoteUpdateTask(private val activity: ClassDetailActivity, private val keynote: Keynote, private val offset: Int) : Runnable {
    /**
     * Finds "From Me" by equals on a new ClassDetailSubTitle, so equality must compare the title.
     * If it is missing, it is inserted where "From Student" or the footer stands: [x, From
     * Student, k1, Footer] becomes [x, From Me, From Student, k1, Footer]. An offset of 1 then
     * puts the keynote at index 2, under its title.
     */
    override fun run() {
        val items = activity.items
        var title = items.indexOf(ClassDetailSubTitle("From Me"))
        if (title == -1) {
            title = items.indexOfFirst { it == ClassDetailSubTitle("From Student") || it is ClassDetailItem.Footer }
            // Without either anchor the list is left unchanged and the keynote is not shown.
            if (title == -1) return
            items.add(title, ClassDetailSubTitle("From Me"))
            // The title insertion is notified at once, so the adapter's indices match the list
            // before the keynote's own insert.
            activity.adapter.notifyItemInserted(title)
        }
        items.add(title + offset, keynote)
        activity.adapter.notifyItemInserted(title + offset)
    }
}

/** Takes a material row (deleted, or its upload failed) off the list, and its group title when it was the last. */
class KeynoteRefreshTask(private val activity: ClassDetailActivity, private val keynote: Keynote, private val count: Int) : Runnable {
    override fun run() {
        val items = activity.items
        // Matches by id, not equals; a row already gone leaves everything unchanged.
        val index = items.indexOfFirst { it is Keynote && it.id == keynote.id }
        if (index == -1) return
        items.removeAt(index)
        activity.adapter.notifyItemRemoved(index)
        // count is the distance back to the title. In [From Me, k], removing k at 1 leaves [From
        // Me]; items[0] is a title and items[1] is absent, so the title goes too. In [From Me, k1,
        // k2], removing k1 leaves k2 at 1, a Keynote, so the title stays.
        val before = items.getOrNull(index - count)
        if (before is ClassDetailSubTitle && items.getOrNull(index) !is Keynote) {
            items.removeAt(index - count)
            activity.adapter.notifyItemRemoved(index - count)
        }
    }
}

/** The page's state: 0 content, -1 error; 11: an uploaded material the server does not list yet, asked again in 3 s. */
class ClassStatusObserver(private val activity: ClassDetailActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        // Other codes are ignored.
        when (value) {
            0 -> activity.binding.state.showContent()
            -1 -> activity.binding.state.showStatus(Status.ERROR)
            // Schedules one re-request after 3000 ms. Each further 11 schedules another, so the
            // polling lasts only while 11 keeps arriving.
            11 -> activity.mainHandler.postDelayed({ activity.viewModel.requestKeynotesStatus(activity.classroomId) }, 3000)
        }
    }
}

/** A finished class without feedback asks for it (TutorFeedbackDialog, with the learning plan loaded). */
class ClassDetailObserver(private val activity: ClassDetailActivity) : Observer<ClassDetail?> {
    override fun onChanged(value: ClassDetail?) {
        // A null detail or classroom ends here.
        val info = value?.classroom ?: return
        // Only classroomStatus "3" with null feedback goes on; any feedback text, even an empty
        // one, stops it.
        if (info.classroomStatus != "3" || info.classFeedbackContent != null) return
        // A null dialog skips populateItems; the learning plan passed is whatever the view model
        // holds at this moment.
        activity.supportFragmentManager.showDialogForJava(
            TutorFeedbackDialog::class.java, activity, TutorFeedbackDialog::class.java.simpleName, false, null, null
        )?.populateItems(info, activity.viewModel.learningPlan)
    }
}

/** The server's answer to a registered upload: the row takes its id (status 1), or goes with a toast. */
class UploadRecordObserver(private val activity: ClassDetailActivity) : Observer<Pair<Keynote, Result<Keynote>>> {
    override fun onChanged(value: Pair<Keynote, Result<Keynote>>) {
        // State 0 is success; any other state takes the failure branch.
        if (value.second.state == 0) {
            // When the server sends no data, updateKeynote gets a new Keynote holding only the
            // local row's id.
            activity.updateKeynote(value.first, value.second.data ?: Keynote().apply { id = value.first.id })
        } else {
            showToastDefault(StringResources.getString(R.string.upload_fail))
            activity.postKeynoteUpdate(value.first)
        }
    }
}

/** The server's materials asked again: rows still uploading there take the status it lists. */
class KeynoteListObserver(private val activity: ClassDetailActivity) : Observer<List<Keynote>?> {
    /**
     * The type test sits inside the search, so non-Keynote rows never match and the cast below
     * never meets another type. A null list skips every row.
     */
    override fun onChanged(value: List<Keynote>?) {
        activity.items.forEachIndexed { index, row ->
            val listed = value?.firstOrNull { row is Keynote && it.id == row.id } ?: return@forEachIndexed
            // Only a changed status is written and redrawn. Each row scans the whole list, so the
            // work is rows times listed keynotes.
            if ((row as Keynote).status != listed.status) {
                row.status = listed.status
                activity.adapter.notifyItemChanged(index)
            }
        }
    }
}

/** A material's "more" tapped: it is deleted (POST classrooms/delete-materials). */
class MaterialEventObserver(private val activity: ClassDetailActivity) : Observer<KeynoteData> {
    /**
     * Every KeynoteData emitted goes straight to deleteMaterial with the screen's classroom id,
     * with no confirm step here.
     */
    override fun onChanged(value: KeynoteData) = activity.viewModel.deleteMaterial(activity.classroomId, value)
}

/** An upload's progress shown in its row. */
class UploadProgressObserver(private val activity: ClassDetailActivity) : Observer<Keynote> {
    /**
     * Progress reaches updateKeynote with no server copy.
     */
    override fun onChanged(value: Keynote) = activity.updateKeynote(value, null)
}

/** An upload's row shown in its new state. */
class UploadStateObserver(private val activity: ClassDetailActivity) : Observer<Keynote> {
    override fun onChanged(value: Keynote) = activity.updateKeynote(value, null)
}

/** An upload registered: the row takes the server's id. */
class UploadCompleteObserver(private val activity: ClassDetailActivity) : Observer<Pair<Keynote, Keynote?>> {
    /**
     * Passes the server copy, possibly null, along with the local row.
     */
    override fun onChanged(value: Pair<Keynote, Keynote?>) = activity.updateKeynote(value.first, value.second)
}

/** The upload row of the materials: opens the choice of camera, gallery or files. */
class UploadClickListener(private val config: Any, private val holder: BaseItemDelegate, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireActivity must yield a ClassDetailActivity, or the cast throws ClassCastException;
        // the delegate is tied to that screen.
        val activity = holder.requireActivity() as ClassDetailActivity
        activity.uploadHelper.showSelectedDialog(activity.classroomId)
    }
}

/** One line of the student's profile: its title and text. */
class StudentProfileItemBinder : BaseItemDelegate() {
    class Holder(val binding: ItemStudentProfileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(ItemStudentProfileBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val data = item as StudentProfileData
        (holder as Holder).binding.tvTitle.text = data.title
        /**
         * The cast on the line above smart-casts holder to Holder, so no second cast is needed.
         */
        holder.binding.tvContent.text = data.content
    }
}
