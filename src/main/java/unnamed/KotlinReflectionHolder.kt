/*
 * Creates one kotlin ReflectionFactory when the object is first used and forwards every request to
 * it. These requests are Kotlin class and package lookups, property-reference wrapping and lambda
 * rendering. Callers get whatever the chosen factory returns, so results depend on whether the
 * full implementation could be created.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.jvm.internal.PropertyReference1

object KotlinReflectionHolder {

    /**
     * Falls back to a plain ReflectionFactory when that class is absent, cannot be instantiated or accessed, or
     * is not an ReflectionFactory. Every method below delegates to this factory.
     */
    val factory: ReflectionFactory = run {
        try {
            // Class.newInstance needs an accessible no-argument constructor. Only the listed
            // exceptions lead to the fallback, and any other throwable escapes and fails the
            // object's initialisation.
            kotlin.reflect.jvm.internal.ReflectionFactoryImpl::class.java.newInstance() as ReflectionFactory
        } catch (e: ClassCastException) {
            ReflectionFactory()
        } catch (e: ClassNotFoundException) {
            ReflectionFactory()
        } catch (e: NoClassDefFoundError) {
            ReflectionFactory()
        } catch (e: InstantiationException) {
            ReflectionFactory()
        } catch (e: IllegalAccessException) {
            ReflectionFactory()
        }
    }

    val emptyKClasses = emptyArray<KClass<*>>()

    fun getOrCreateKotlinClass(jClass: Class<*>) : KClass<*> {
        return factory.getOrCreateKotlinClass(jClass)
    }


    fun getOrCreateKotlinPackage(jClass: Class<*>, moduleName: String) : KDeclarationContainer {
        return factory.getOrCreateKotlinPackage(jClass, moduleName)
    }

    fun mutableProperty1(f: MutablePropertyReference1) : KMutableProperty1<*, *> {
        return factory.mutableProperty1(f)
    }

    fun property1(f: PropertyReference1) : KProperty1<*, *> {
        return factory.property1(f)
    }

    fun renderLambdaToString(function: FunctionBase<*>) : String {
        return factory.renderLambdaToString(function)
    }

}
