package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2

/**
 * Each of these factory methods keeps the call open for subclasses to override.
 */
open class ReflectionFactory {
    open fun createKotlinClass(c: Class<*>?): KClass<*> = ClassReference(c)
    open fun createKotlinPackage(c: Class<*>?, s: String): ClassHolderBase = PackageReference(c, s)
    /**
     * Takes the first generic interface of the function's class and drops the
     * "kotlin.jvm.functions." prefix, e.g. "kotlin.jvm.functions.Function1<java.lang.String,
     * kotlin.Unit>" becomes "Function1<java.lang.String, kotlin.Unit>". A class with no interfaces
     * makes the index throw.
     */
    open fun getFunctionName(function: FunctionObject) =
        function::class.java.genericInterfaces[0].toString().run {
            if (startsWith("kotlin.jvm.functions."))
                substring("kotlin.jvm.functions.".length)
            else
                this
        }

    open fun getLambdaName(reference: Lambda<*>) = getFunctionName(reference)

    /**
     * Each cast throws ClassCastException unless the reference also implements the target type.
     */
    open fun functionReference(reference: FunctionReference) = reference as FunctionRef

    open fun mutableProperty0(reference: MutablePropertyReference0) = reference as ObservableProperty
    open fun mutableProperty1(reference: MutablePropertyReference1) = reference as MutableProperty
    open fun mutableProperty2(reference: MutablePropertyReference2) = reference as Settable

    open fun property0(reference: PropertyReference0) = reference as ValueAccess
    open fun property1(reference: PropertyReference1) = reference as ValueAccessor

    open fun property2(reference: PropertyReference2) = reference as ValueBase
}
