/*
 * Open hooks that turn Kotlin's internal reference objects into reflection types. Classes and
 * packages are wrapped in new reference objects. Function and property references come back cast
 * to their matching KFunction or KProperty interface. Names are read from the class's first
 * generic interface.
 */
package unnamed

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.PackageReference
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KMutableProperty2
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2

open class ReflectionFactory {
    /**
     * The !! makes a null class fail with NullPointerException before any wrapping happens.
     */
    open fun createKotlinClass(c: Class<*>?): KClass<*> = ClassReference(c!!)
    open fun createKotlinPackage(c: Class<*>?, s: String): KDeclarationContainer = PackageReference(c!!, s)
    /**
     * The name is the text of the first generic interface, e.g.
     * kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> becomes
     * Function1<java.lang.String, kotlin.Unit>; any other type text passes unchanged.
     */
    open fun getFunctionName(function: FunctionBase<*>) =
        function::class.java.genericInterfaces[0].toString().run {
            if (startsWith("kotlin.jvm.functions."))
                substring("kotlin.jvm.functions.".length)
            else
                this
        }

    /**
     * Lambdas reuse the function naming, so both get the same stripped interface text.
     */
    open fun getLambdaName(reference: Lambda<*>) = getFunctionName(reference)

    open fun functionReference(reference: FunctionReference) = reference as KFunction<*>

    open fun mutableProperty0(reference: MutablePropertyReference0) = reference as KMutableProperty0<*>
    open fun mutableProperty1(reference: MutablePropertyReference1) = reference as KMutableProperty1<*, *>
    open fun mutableProperty2(reference: MutablePropertyReference2) = reference as KMutableProperty2<*, *, *>

    open fun property0(reference: PropertyReference0) = reference as KProperty0<*>
    open fun property1(reference: PropertyReference1) = reference as KProperty1<*, *>

    open fun property2(reference: PropertyReference2) = reference as KProperty2<*, *, *>
}
