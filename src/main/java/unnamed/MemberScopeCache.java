/*
 * Groups a Kotlin descriptor resolver and a reflective class finder with a map from ClassId to
 * MemberScope. The map starts empty in the constructor and is meant to hold scopes looked up by
 * class id.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public final class MemberScopeCache {
    @NotNull
    public final DeserializedDescriptorResolver resolver;
    @NotNull
    public final ReflectKotlinClassFinder components;
    /**
     * ConcurrentHashMap allows concurrent reads and writes, and it rejects null keys and values.
     */
    @NotNull
    public final ConcurrentHashMap<ClassId, MemberScope> scopes;

    public MemberScopeCache(@NotNull DeserializedDescriptorResolver resolver,
                      @NotNull ReflectKotlinClassFinder components) {
        this.resolver = resolver;
        this.components = components;
        this.scopes = new ConcurrentHashMap<>();
    }
}
