/*
 * Gson TypeToken subclass that keeps List<String> available at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
