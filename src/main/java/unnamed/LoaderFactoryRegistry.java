/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a d11
 * factory, and builds c11 loaders from the entries that match a requested class pair. append adds
 * entries, and build and getModelLoaders call the matching factories. Those methods pass this
 * registry to each factory, so a factory can request further loaders. removeLoaders takes entries
 * out again. The loadingEntries set, shared by the build methods, marks entries whose factory is
 * running, so a nested request skips them instead of recursing without end.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class LoaderFactoryRegistry {
    public static final Marker defaultFactory = new Marker();
    public static final c11<Object, Object> emptyLoader = new EmptyLoader();
    /**
     * Insertion order is the order in which loaders are returned and combined.
     */
    public final List<ModelLoaderEntry<?, ?>> entries = new ArrayList();
    public final Set<ModelLoaderEntry<?, ?>> loadingEntries = new HashSet();
    public final Pools.Pool<List<Throwable>> listPool;
    public final Marker multiFactory;

    public LoaderFactoryRegistry(@NonNull Pools.Pool<List<Throwable>> pool) {
        Marker factory = defaultFactory;
        this.listPool = pool;
        this.multiFactory = factory;
    }

    public static class EmptyLoader implements c11<Object, Object> {
        @Override
        public boolean a(@NonNull Object obj) {
            return false;
        }

        @Override
        @Nullable
        public c11.a<Object> b(@NonNull Object obj, int i, int i2, @NonNull aa1 options) {
            return null;
        }
    }

    /**
     * Appends at the end, so earlier registrations come first in every scan of entries.
     */
    public synchronized <Model, Data> void append(@NonNull Class<Model> cls, @NonNull Class<Data> cls2, @NonNull d11<? extends Model, ? extends Data> factory) {
        List<ModelLoaderEntry<?, ?>> list = this.entries;
        ModelLoaderEntry<Model, Data> entry = new ModelLoaderEntry<>(cls, cls2, factory);
        list.add(list.size(), entry);
    }

    @NonNull
    public final <Model, Data> c11<Model, Data> buildModelLoader(@NonNull ModelLoaderEntry<?, ?> entry) {
        // Throws NullPointerException with this message if the factory returns null instead of a
        // loader.
        return (c11) Objects.requireNonNull(entry.factory.c(this), "Argument must not be null");
    }

    @NonNull
    public synchronized <Model, Data> c11<Model, Data> build(@NonNull Class<Model> cls, @NonNull Class<Data> cls2) {
        boolean z;
        try {
            ArrayList arrayList = new ArrayList();
            z = false;
            for (ModelLoaderEntry<?, ?> entry : this.entries) {
                // This entry's factory is already running higher up the same call chain, since
                // synchronized is reentrant for the same thread; the entry is skipped and the skip
                // is remembered.
                if (this.loadingEntries.contains(entry)) {
                    z = true;
                } else if (entry.handles(cls, cls2)) {
                    this.loadingEntries.add(entry);
                    arrayList.add(buildModelLoader(entry));
                    this.loadingEntries.remove(entry);
                }
            }
            // Several matches are combined with the shared list pool into one b21; a single match
            // is returned directly.
            if (arrayList.size() > 1) {
                Objects.requireNonNull(this.multiFactory);
                return new b21<>(arrayList, this.listPool);
            } else if (arrayList.size() == 1) {
                return (c11) arrayList.get(0);
            } else if (!z) {
                throw new Registry.NoModelLoaderAvailableException(cls, cls2);
            } else {
                return (c11<Model, Data>) emptyLoader;
            }
        } catch (Throwable th) {
            // Clearing on failure stops a factory that threw from leaving its entry marked, which
            // would make every later build skip it.
            this.loadingEntries.clear();
            throw th;
        }
    }

    @NonNull
    public synchronized <Model> List<c11<Model, ?>> getModelLoaders(@NonNull Class<Model> cls) {
        ArrayList arrayList;
        try {
            ArrayList arrayList2 = new ArrayList();
            for (ModelLoaderEntry<?, ?> entry : this.entries) {
                if (!this.loadingEntries.contains(entry) && entry.modelClass.isAssignableFrom(cls)) {
                    this.loadingEntries.add(entry);
                    arrayList2.add((c11) Objects.requireNonNull(entry.factory.c(this), "Argument must not be null"));
                    this.loadingEntries.remove(entry);
                }
            }
            arrayList = arrayList2;
        } catch (Throwable th) {
            this.loadingEntries.clear();
            throw th;
        }
        return arrayList;
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> cls) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (ModelLoaderEntry<?, ?> entry : this.entries) {
            // Collects distinct data classes in entry order without calling any factory; for
            // example, entries String→InputStream, String→File and Object→InputStream, queried
            // with String, give [InputStream, File].
            if (!arrayList.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(cls)) {
                arrayList.add(entry.dataClass);
            }
        }
        return arrayList;
    }

    @NonNull
    public synchronized <Model, Data> List<d11<? extends Model, ? extends Data>> removeLoaders(@NonNull Class<Model> cls, @NonNull Class<Data> cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator<ModelLoaderEntry<?, ?>> it = this.entries.iterator();
        while (it.hasNext()) {
            ModelLoaderEntry<?, ?> next = it.next();
            if (next.handles(cls, cls2)) {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the scan.
                it.remove();
                arrayList.add(next.factory);
            }
        }
        return arrayList;
    }

    public static class ModelLoaderEntry<Model, Data> {
        public final Class<Data> dataClass;
        public final d11<? extends Model, ? extends Data> factory;
        public final Class<Model> modelClass;

        public ModelLoaderEntry(@NonNull Class<Model> cls, @NonNull Class<Data> cls2, @NonNull d11<? extends Model, ? extends Data> factory) {
            this.modelClass = cls;
            this.dataClass = cls2;
            this.factory = factory;
        }

        public boolean handles(@NonNull Class<?> cls, @NonNull Class<?> cls2) {
            // The entry's classes must be supertypes of the requested ones: an entry for Object
            // matches a request for String, but not the reverse.
            return this.modelClass.isAssignableFrom(cls) && this.dataClass.isAssignableFrom(cls2);
        }
    }

    public static class Marker {
    }
}
