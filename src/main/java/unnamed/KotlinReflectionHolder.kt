package unnamed

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference1

object KotlinReflectionHolder {

    /**
     * Falls back to a plain om1 when that class is absent, cannot be instantiated or accessed, or
     * is not an om1. Every method below delegates to this factory.
     */
    val factory: om1 = run {
        try {
            kotlin.reflect.jvm.internal.e::class.java.newInstance() as om1
        } catch (e: ClassCastException) {
            om1()
        } catch (e: ClassNotFoundException) {
            om1()
        } catch (e: InstantiationException) {
            om1()
        } catch (e: IllegalAccessException) {
            om1()
        }
    }

    val emptyKClasses = emptyArray<sq0>()

    fun getOrCreateKotlinClass(jClass: Class<*>) : sq0 {
        return factory.b(jClass)
    }


    fun getOrCreateKotlinPackage(jClass: Class<*>, moduleName: String) : yq0 {
        return factory.c(jClass, moduleName)
    }

    fun mutableProperty1(f: MutablePropertyReference1) : hr0 {
        return factory.e(f)
    }

    fun property1(f: PropertyReference1) : mr0 {
        return factory.h(f)
    }

    fun renderLambdaToString(function: bb0) : String {
        return factory.j(function)
    }

}
