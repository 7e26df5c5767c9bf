/*
 * Supplies one value built from a glide instance, a module list and a generated module, inside a
 * "Glide registry" trace section. The initializing flag guards the build against reentry.
 */
package unnamed;

import androidx.tracing.Trace;

import java.util.List;

public class GlideRegistryLoader implements ValueSupplier {
    public boolean initializing;
    public final com.bumptech.glide.a glide;
    public final List modules;
    public final GlideModuleBase2 generatedRegistry;

    public GlideRegistryLoader(com.bumptech.glide.a glide, List modules, GlideModuleBase2 appGlideModule) {
        this.glide = glide;
        this.modules = modules;
        this.generatedRegistry = appGlideModule;
    }

    @Override
    public Object get() {
        if (initializing) {
            throw new IllegalStateException(
                    "Recursive Registry initialization!"
                            + " In your AppGlideModule and LibraryGlideModules,"
                            + " Make sure you're "
                            + "using the provided Registry"
                            + " rather calling glide.getRegistry()!");
        }

        // Set before the build and never cleared, so any later or nested get() throws; the finally
        // ends the trace section even when the build throws.
        initializing = true;
        Trace.beginSection("Glide registry");
        try {
            return com.bumptech.glide.e.a(glide, modules, generatedRegistry);
        } finally {
            Trace.endSection();
        }
    }
}
