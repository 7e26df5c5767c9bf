// Stand-in for Glide's Target (see com/bumptech/glide/Glide.kt): where a request's result goes.
package com.bumptech.glide.request.target

interface Target<R> {
    fun onResourceReady(resource: R)

    fun onLoadFailed() {}
}
