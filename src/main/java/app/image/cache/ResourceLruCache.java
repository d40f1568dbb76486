/*
 * LRU cache whose entry weights and eviction handling depend on which constructor made it.
 * Size-weighted entries are recycled through the engine's recycler when evicted, once a listener
 * has been set. In the 500-entry mode each evicted key goes back to the shared PooledItem pool.
 */
package app.image.cache;

import java.util.ArrayDeque;

import engine.CachedResource;
import engine.ResourceEngine;
import image.options.Key;
import lru.LruCache;
import owner.CacheOwner;
import pool.PooledItem;

// kind 0 caches resources weighted by their size, kind 1 caches pooled items counted one each
public final class ResourceLruCache extends LruCache {
    public final int kind;
    public Object listener;

    /**
     * Size mode starts with no listener, so evictions recycle nothing until listener is assigned.
     */
    public ResourceLruCache(long maxSize) {
        super(maxSize);
        this.kind = 0;
    }

    @Override
    public final int getSize(Object item) {
        switch (this.kind) {
            case 0:
                CachedResource resource = (CachedResource) item;
                // A null entry still weighs 1, so it takes up room in the limit.
                if (resource == null) {
                    return 1;
                }
                return resource.getSize();
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted(Object key, Object item) {
        switch (this.kind) {
            case 0:
                Key cacheKey = (Key) key;
                CachedResource resource = (CachedResource) item;
                // The listener is cast to RemovalListener and then to ResourceEngine, whose
                // recycler takes the evicted resource; a null listener or resource skips
                // recycling.
                RemovalListener removalListener = (RemovalListener) this.listener;
                if (removalListener != null && resource != null) {
                    ((ResourceEngine) removalListener).recycler.recycle(resource, true);
                    break;
                }
                break;
            default:
                // The evicted key, not its value, is the pooled object, and it is offered back
                // while holding the pool's own lock.
                PooledItem pooledItem = (PooledItem) key;
                ArrayDeque arrayDeque = PooledItem.pool;
                synchronized (arrayDeque) {
                    arrayDeque.offer(pooledItem);
                }
                break;
        }
    }

    /**
     * Every entry weighs 1 in this mode, so 500 is a count of entries.
     */
    public ResourceLruCache(CacheOwner cacheOwner) {
        super(500L);
        this.kind = 1;
        this.listener = cacheOwner;
    }
}
