/*
 * On the IO dispatcher, fetches the preload resource list, asks Glide to warm its cache for image
 * resources that have not expired, and merges the fetched list into a locally stored list. Both
 * steps wait for the fetch. A null response or a null resourceList skips both steps and leaves the
 * stored list unchanged.
 */
package com.elvilia.tutor.home.preload

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.PreloadTarget
import com.elvilia.tutor.common.network.storage.NetworkStore
import com.elvilia.tutor.commondata.home.resource.PreloadResource
import com.elvilia.tutor.commondata.home.resource.PreloadResourceList
import com.elvilia.tutor.commondata.home.resource.PreloadType
import com.elvilia.tutor.home.api.PreloadResourcesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiCallAwaiter
import unnamed.BaseProfileCallback
import unnamed.PreloadCache

object PreloadManager {
  suspend fun preloadResources() {
    withContext(Dispatchers.IO) {
      (ApiCallAwaiter.await(PreloadResourcesApi.fetchResources()).data as PreloadResourceList?)?.let {
        it.resourceList?.let { resourceList ->
          resourceList.forEach { resource ->
            if (resource.resourceType == PreloadType.IMAGE.type
                    && (resource.expireTime ?: 0L) >= NetworkStore.getInstance().getServerTime()) {
              val requestManager = Glide.with(BaseProfileCallback.appContext())
              val request = requestManager.load(resource.resourceUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
              // Int.MIN_VALUE as width and height preloads the image at its original size (Glide's
              // into with the direct executor is package-private: the result comes on the main thread)
              request.into(PreloadTarget.obtain(requestManager, Int.MIN_VALUE, Int.MIN_VALUE))
            }
          }
          // Stored order is kept: a fetched resource replaces the first entry with the same
          // resourceUrl in place, or is appended otherwise. For example, stored [A, B] and fetched
          // [B', C] give [A, B', C]. Expired and non-image resources are stored too.
          val newCacheList = PreloadCache.read<PreloadResource>("key_preload_resource_list").toMutableList()
          resourceList.forEach { resource ->
            var index = newCacheList.indexOfFirst { resource.resourceUrl == it.resourceUrl }
            if (index >= 0) {
              newCacheList.removeAt(index)
              newCacheList.add(index, resource)
            } else {
              newCacheList.add(resource)
            }
          }
          PreloadCache.write("key_preload_resource_list", newCacheList)
        }
      }
    }
  }
}
