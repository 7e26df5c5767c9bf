/*
 * classes and delegates are parallel lists whose shared index is the view type. getItemViewType
 * picks an index for each item, and the create and bind methods use it to reach the delegate.
 * Lookups take the first match, so registration order matters. The activity and fragment are
 * copied to every delegate at registration and whenever they change, so they may be set before or
 * after registering.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.commonui.multitype.DelegateNotFoundException
import kotlin.reflect.KClass

/**
 * RecyclerView adapter over a list of items of several classes; each class is drawn by the
 * delegate registered for it (an exact class first, else the first registered supertype). The
 * adapter hands its activity and fragment (host) to its delegates.
 */
open class MultiTypeAdapter(@set:JvmName("setItemList") var items: List<Any> = emptyList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val classes = ArrayList<Class<*>>()
    private val delegates = ArrayList<MultiTypeBaseAdapter<Any, RecyclerView.ViewHolder>>()

    var activity: ComponentActivity? = null
        set(value) {
            field = value
            // Pushes the new activity to delegates already registered; later registrations copy it
            // in register.
            delegates.forEach { it.activity = value }
        }

    /** The activity under the name some screens set it by. */
    var context: ComponentActivity?
        get() = activity
        set(value) {
            activity = value
        }

    /** The fragment that shows the list. */
    var host: Fragment? = null
        set(value) {
            field = value
            delegates.forEach { it.fragment = value }
        }

    /** The fragment under the name the class timeline sets it by. */
    var callback: Fragment?
        get() = host
        set(value) {
            host = value
        }

    /**
     * Replaces the list without notifying RecyclerView, so call refresh afterwards.
     */
    fun setItems(items: List<Any>) {
        this.items = items
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> register(clazz: Class<T>, delegate: MultiTypeBaseAdapter<in T, *>) {
        // The delegate only ever receives items whose class is clazz or a subclass, which makes
        // the unchecked cast hold.
        val d = delegate as MultiTypeBaseAdapter<Any, RecyclerView.ViewHolder>
        d.activity = activity
        d.fragment = host
        classes += clazz
        delegates += d
    }

    inline fun <reified T : Any> register(delegate: MultiTypeBaseAdapter<in T, *>) = register(T::class.java, delegate)

    /**
     * Linkers are keyed by an item's exact class, so items of a subclass never reach them.
     */
    private val linkers = HashMap<Class<*>, (Int, Any) -> KClass<*>>()

    /** One class drawn by several delegates: register(X::class).to(a, b).withKotlinClassLinker { position, item -> a's class }. */
    fun <T : Any> register(clazz: KClass<T>) = OneToMany(clazz.java)

    inner class OneToMany<T : Any>(private val clazz: Class<T>) {
        // Registers each delegate under the same class, in order, so classes holds that class
        // several times; without a linker, indexOf always picks the first.
        fun to(vararg delegates: MultiTypeBaseAdapter<in T, *>) = apply { delegates.forEach { register(clazz, it) } }

        @Suppress("UNCHECKED_CAST")
        fun withKotlinClassLinker(linker: (Int, T) -> KClass<out MultiTypeBaseAdapter<in T, *>>) {
            linkers[clazz] = linker as (Int, Any) -> KClass<*>
        }
    }

    private fun indexOf(clazz: Class<*>): Int {
        val exact = classes.indexOf(clazz)
        if (exact != -1) return exact
        // The first registered supertype wins, so a broad class registered early takes every
        // subclass that has no exact entry.
        val index = classes.indexOfFirst { it.isAssignableFrom(clazz) }
        // An item with no matching registration fails here, during getItemViewType.
        if (index == -1) throw DelegateNotFoundException(clazz)
        return index
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // When there is no linker for the item's exact class, the view type comes from indexOf.
        val linked = linkers[item.javaClass]?.invoke(position, item)?.java ?: return indexOf(item.javaClass)
        // Registering String to a then b gives types 0 and 1, and a linker that answers b's class
        // gives 1. If the linker names a delegate class not registered for this class, first
        // throws.
        return delegates.indices.first { classes[it] == item.javaClass && delegates[it].javaClass == linked }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegates[viewType].createViewHolder(parent.context, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType is the delegate index chosen when the holder was created.
        delegates[holder.itemViewType].bindViewHolder(holder, items[position])
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()
}
