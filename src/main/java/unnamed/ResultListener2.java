/*
 * Producer of T from the Facebook image pipeline, with nothing added.
 */
package unnamed;

import com.facebook.imagepipeline.producers.Producer;

public interface ResultListener2<T> extends Producer<T> {
}
