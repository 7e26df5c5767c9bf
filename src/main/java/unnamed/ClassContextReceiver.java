package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receiver context for a class. It keeps the class descriptor and an optional enclosing context.
 */
public final class ClassContextReceiver extends ReceiverTypeContext implements ReceiverAware {
   @NotNull
   public final ClassDescriptor classDescriptor;
   @Nullable
   public final SettingsProvider outerContext;

   public ClassContextReceiver(@NotNull ClassDescriptor classDescriptor, @NotNull AbstractKotlinType receiverType, @Nullable SettingsProvider outerContext, @Nullable ParameterMetadata info) {
      // Only receiverType is passed up, with null as the second argument. The info argument is not
      // kept.
      super(receiverType, null);
      Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
      Intrinsics.checkNotNullParameter(receiverType, "receiverType");
      this.classDescriptor = classDescriptor;
      this.outerContext = outerContext;
   }

   @Override
   @Nullable
   public SettingsProvider getOuterContext() {
      return this.outerContext;
   }

   @Override
   @NotNull
   public String toString() {
      // Prints as "<type>: Ctx { <descriptor> }".
      return this.getType() + ": Ctx { " + this.classDescriptor + " }";
   }
}
