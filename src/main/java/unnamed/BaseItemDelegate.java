/*
 * Adapts MultiTypeBaseAdapter's context-based create and bind calls to inflater-based methods.
 * createViewHolder with a Context records it and calls the LayoutInflater overload, which calls
 * onCreateViewHolder; a subclass must override one of those two or creation throws. Binding
 * likewise forwards to onBindViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * A MultiTypeAdapter delegate built from a LayoutInflater. Subclasses override createViewHolder or
 * onCreateViewHolder, and bindViewHolder or onBindViewHolder (the code writes both forms).
 */
public abstract class BaseItemDelegate extends MultiTypeBaseAdapter<Object, RecyclerView.ViewHolder> {
    private Context context;

    /** The context of the last parent a holder was created in. */
    public Context getContext() {
        return context;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        // Overwritten on every holder creation, so getContext returns null before the first one.
        this.context = context;
        return createViewHolder(LayoutInflater.from(context), parent);
    }

    public RecyclerView.ViewHolder createViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        return onCreateViewHolder(inflater, parent);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        throw new IllegalStateException(getClass().getName() + " creates no view holder");
    }

    @Override
    public void bindViewHolder(@NotNull RecyclerView.ViewHolder holder, Object item) {
        onBindViewHolder(holder, item);
    }

    /**
     * Empty default: a delegate that overrides neither bind method leaves the holder as inflated.
     */
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, Object item) {
    }
}
