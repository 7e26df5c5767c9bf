/*
 * Wraps a SimpleType so that it reports itself as marked nullable, and otherwise relies on
 * DelegatingSimpleTypeImpl for the wrapped type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import org.jetbrains.annotations.NotNull;

public final class TvRootNode extends DelegatingSimpleTypeImpl {
    public TvRootNode(@NotNull SimpleType source) {
        super(source);
    }

    @Override
    public boolean isMarkedNullable() {
        // True whether or not the wrapped type is nullable.
        return true;
    }

    /**
     * The copy is again a TvRootNode, so isMarkedNullable stays true.
     */
    @Override
    public DelegatingSimpleType replaceDelegate(SimpleType source) {
        return new TvRootNode(source);
    }
}
