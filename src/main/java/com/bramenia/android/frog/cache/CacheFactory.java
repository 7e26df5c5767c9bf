/*
 * Builds the binary store used for caching: a memory-mapped file cache by default, or an in-memory
 * cache when mapping is turned off or its construction throws an IOException.
 */
package com.bramenia.android.frog.cache;

import android.content.Context;

import com.bramenia.android.frog.utils.FrogDebugLogger;

import java.io.IOException;

import unnamed.BinaryStore;
import unnamed.FrogConfig;
import unnamed.MemoryCache;

public final class CacheFactory {
    public static final CacheFactory instance;

    static {
        instance = new CacheFactory();
    }

    public static BinaryStore createCache$default(CacheFactory receiver, Context context, boolean isProduction, FrogConfig config, boolean useMmap, int defaultMask) {
        // The 8 bit of the mask marks useMmap as omitted, so it defaults to true; the other passed
        // values are used as given.
        if ((defaultMask & 8) != 0) {
            useMmap = true;
        }
        Context context2 = context;
        boolean isProduction2 = isProduction;
        FrogConfig config2 = config;
        boolean useMmap2 = useMmap;
        if (useMmap2) {
            try {
                return new MmapCache(context2, isProduction2, config2);
            } catch (IOException cause) {
                // The failure is logged and not rethrown, so control falls through to the memory
                // cache below.
                FrogDebugLogger.INSTANCE.error("Init mmap cache failed!", new CreateCacheLambda(cause));
            }
        }
        // Fall back to an in-memory cache when mmap is disabled or unavailable
        return new MemoryCache(config2);
    }
}
