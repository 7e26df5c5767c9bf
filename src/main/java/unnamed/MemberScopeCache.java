package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the resolver and components together with a cache of member scopes.
 */
public final class MemberScopeCache {
    @NotNull
    public final DeserializedDescriptorResolver resolver;
    @NotNull
    public final ResolverComponents components;
    @NotNull
    public final ConcurrentHashMap<ScopeKey, MemberScope> scopes;

    public MemberScopeCache(@NotNull DeserializedDescriptorResolver resolver,
                      @NotNull ResolverComponents components) {
        this.resolver = resolver;
        this.components = components;
        this.scopes = new ConcurrentHashMap<>();
    }
}
