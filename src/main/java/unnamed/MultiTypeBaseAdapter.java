/*
 * Abstract base for one item type in a multi-type list: subclasses build a view holder from a
 * context and a parent and bind an item to it. The click listener, fragment and activity start
 * null and are set from outside.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MultiTypeBaseAdapter<T, VH extends RecyclerView.ViewHolder> {
    @Nullable
    public Function2<? super Integer, ? super T, Unit> itemClickListener;
    @Nullable
    public Fragment fragment;
    @Nullable
    public ComponentActivity activity;

    public abstract void bindViewHolder(@NotNull VH vh, T t);

    @NotNull
    public abstract VH createViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup);

    /**
     * Returns the attached activity, or throws IllegalStateException if none has been set yet;
     * requireFragment works the same way for the fragment.
     */
    @NotNull
    public final ComponentActivity requireActivity() {
        ComponentActivity componentActivity = this.activity;
        if (componentActivity != null) {
            return componentActivity;
        }
        throw new IllegalStateException("activity has not been attached to MultiTypeAdapter yet. ");
    }

    @NotNull
    public final Fragment requireFragment() {
        Fragment fragment2 = this.fragment;
        if (fragment2 != null) {
            return fragment2;
        }
        throw new IllegalStateException("_fragment has not been attached to MultiTypeAdapter yet. ");
    }
}
