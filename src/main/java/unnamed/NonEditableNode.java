/*
 * Wraps another SimpleType, delegating to it while always reporting itself as not nullable.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import org.jetbrains.annotations.NotNull;

public final class NonEditableNode extends DelegatingSimpleTypeImpl {

   /**
    * Replacing the delegate wraps the new type in this class again, so the non-nullable result
    * survives the swap.
    */
   @Override
   public DelegatingSimpleType replaceDelegate(SimpleType newType) { return new NonEditableNode(newType); }
   @Override
   public boolean isMarkedNullable() { return false; }

   public NonEditableNode(@NotNull SimpleType type) { super(type); }
}
