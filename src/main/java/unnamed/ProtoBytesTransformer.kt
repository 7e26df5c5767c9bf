/*
 * Serves as a Transformer that converts a zzfz through zzc, and also holds static helpers and a
 * segment pool. The type helpers read an AbstractKotlinType's declarationDescriptor: a
 * FlexibleType supplies separate bounds, a TvSource is its own bound, and withFlexibility peels
 * DelegatedType layers before attaching an origin. The pool is a singly linked free list headed by
 * head and guarded by the class lock; each pooled segment counts 2048 bytes against a 64 KiB cap,
 * so it holds at most 32 segments.
 */
package unnamed

import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.play_billing.zzfz
import kotlin.NoWhenBranchMatchedException

object ProtoBytesTransformer : Transformer<Any?, Any?> {

    /**
     * Top of the free list; it is read and written only under the class lock.
     */
    @JvmField
    var head: Segment? = null

    @JvmField
    var poolByteCount: Long = 0

    override fun apply(input: Any?): Any? {
        // Any input that is not a zzfz, null included, fails the cast and throws.
        return (input as zzfz).zzc()
    }

    @JvmStatic
    fun getFlexibleType(ms: AbstractKotlinType): FlexibleType {
        val flexibility = ms.declarationDescriptor
        // Throws ClassCastException for non-flexible types; isFlexible can be checked first.
        return flexibility as FlexibleType
    }

    @JvmStatic
    fun getDelegate(ms: AbstractKotlinType): AbstractKotlinType? {
        return (ms as? DelegatedType)?.delegate
    }

    @JvmStatic
    fun withOrigin(l: KotlinTypeBase, origin: AbstractKotlinType): KotlinTypeBase {
        val delegate = getDelegate(origin)
        // A non-delegated origin attaches nothing and returns l with its DelegatedType layers
        // removed.
        return withFlexibility(l, delegate)
    }

    @JvmStatic
    fun isFlexible(ms: AbstractKotlinType): Boolean {
        return ms.declarationDescriptor is FlexibleType
    }

    @JvmStatic
    fun getLowerBound(ms: AbstractKotlinType): TvSource {
        val flexibility = ms.declarationDescriptor
        return when (flexibility) {
            is FlexibleType -> flexibility.lowerBound
            is TvSource -> flexibility
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun getUpperBound(ms: AbstractKotlinType): TvSource {
        val flexibility = ms.declarationDescriptor
        return when (flexibility) {
            is FlexibleType -> flexibility.upperBound
            is TvSource -> flexibility
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun withFlexibility(l: KotlinTypeBase, ms: AbstractKotlinType?): KotlinTypeBase {
        return when {
            // Delegated layers are removed recursively, so ms is compared with the innermost type.
            l is DelegatedType -> withFlexibility(l.unwrap(), ms)
            // A missing origin or an origin equal to the type adds no wrapper.
            ms == null || ms == l -> l
            l is TvSource -> TvSourceWithOrigin(l, ms)
            l is FlexibleType -> FlexibleWithOrigin(l, ms)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun obtain(): Segment {
        synchronized(ProtoBytesTransformer::class.java) {
            val pool = head
            // When the list is empty, a new Segment is allocated outside the lock.
            if (pool != null) {
                head = pool.next
                pool.next = null
                poolByteCount -= 2048L
                return pool
            }
        }
        return Segment()
    }

    @JvmStatic
    fun recycle(segment: Segment) {
        // The segment must already be unlinked from any list.
        require(segment.next == null && segment.prev == null)

        if (segment.shared) return

        synchronized(ProtoBytesTransformer::class.java) {
            val newByteCount = poolByteCount + 2048L
            // 32 segments make exactly 65536 bytes, which is allowed; a 33rd would make 67584 and
            // is dropped.
            if (newByteCount > MAX_SIZE) return@synchronized // Pool is full.

            poolByteCount = newByteCount
            segment.next = head
            // pos and limit are reset so that a reused segment starts empty.
            segment.pos = 0
            segment.limit = 0
            head = segment
        }
    }
    /*
     * The maximum number of bytes to pool.
     */
    private const val MAX_SIZE = 64 * 1024L
}
