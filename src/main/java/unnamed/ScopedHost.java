/*
 * A type constructor that is also a captured type constructor marker and exposes a TypeProjection
 * through getScope, the one member this interface adds.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import org.jetbrains.annotations.NotNull;

public interface ScopedHost extends TypeConstructor, CapturedTypeConstructorMarker {

    @NotNull
    TypeProjection getScope();
}
