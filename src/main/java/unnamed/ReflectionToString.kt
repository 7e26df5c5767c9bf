/*
 * For class Foo with fields a=1 and b="x", the result is "Foo{a=1, b=x}". Inherited fields are not
 * included, and a class with no fields gives "Foo{}".
 */
package unnamed

import java.lang.reflect.Modifier

/** An object as "Name{field=value, ...}" over the instance fields its class declares; null if a field can't be read. */
object ReflectionToString {
    @JvmStatic
    fun format(obj: Any, cls: Class<*>): String? = runCatching {
        cls.declaredFields.filter { !Modifier.isStatic(it.modifiers) }.joinToString(", ", "${cls.simpleName}{", "}") {
            it.isAccessible = true
            "${it.name}=${it.get(obj)}"
        }
    }.getOrNull()
}
