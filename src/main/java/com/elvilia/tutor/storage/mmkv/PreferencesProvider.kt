/*
 * Supplies the BooleanStore registered under "zebra_preference" as a zero-argument function.
 */
package com.elvilia.tutor.storage.mmkv

import unnamed.BooleanStore
import unnamed.StorageRegistry

private object PreferencesProvider : Function0<BooleanStore> {
  override fun invoke(): BooleanStore {
    return StorageRegistry.getStorage("zebra_preference")
  }
}
