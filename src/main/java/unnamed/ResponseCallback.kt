/*
 * A base class for Retrofit callbacks that adds an open onSuccess hook, which does nothing by
 * default.
 */
package unnamed

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A Retrofit callback with a hook for a successful response before onResponse. */
abstract class ResponseCallback<T> : Callback<T> {
    open fun onSuccess(call: Call<T>, response: Response<T>) {}
}
