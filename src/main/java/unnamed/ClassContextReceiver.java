/*
 * Implicit context receiver for the Kotlin reflection descriptor model, tied to one class
 * descriptor and an optional label name. The receiver type and the original receiver go to
 * AbstractReceiverValue, which supplies getType(). This class keeps only the descriptor and the
 * label, exposes the label through getCustomLabelName, and uses both in its debug text.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitContextReceiver;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassContextReceiver extends AbstractReceiverValue implements ImplicitContextReceiver {
   @NotNull
   public final ClassDescriptor classDescriptor;
   @Nullable
   public final Name outerContext;

   public ClassContextReceiver(@NotNull ClassDescriptor classDescriptor, @NotNull KotlinType receiverType, @Nullable Name outerContext, @Nullable ReceiverValue info) {
      // receiverType and the info argument are passed up; info serves as the original receiver.
      super(receiverType, info);
      // The null checks run only after super has already received receiverType, so a null type
      // reaches the superclass before this check throws.
      Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
      Intrinsics.checkNotNullParameter(receiverType, "receiverType");
      this.classDescriptor = classDescriptor;
      this.outerContext = outerContext;
   }

   /**
    * Returns the label given at construction, which may be null when the receiver has no custom
    * label.
    */
   @Override
   @Nullable
   public Name getCustomLabelName() {
      return this.outerContext;
   }

   @Override
   @NotNull
   public String toString() {
      // Builds debug text of the form "<type>: Ctx { <descriptor> }", with the receiver type
      // first.
      return this.getType() + ": Ctx { " + this.classDescriptor + " }";
   }
}
