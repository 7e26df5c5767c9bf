/*
 * Shares one upstream request among all consumers that ask for the same key. a() finds or creates
 * a Multiplexer in the map under the producer lock, adds the consumer to it, and only the caller
 * that created it starts the input producer. Each Multiplexer builds one merged context from its
 * consumers and its MultiplexConsumer sends results, progress and failures back to every
 * registered consumer. Locks are taken multiplexer first, then producer. Calls out to consumers
 * run after the multiplexer lock is released, while holding that consumer's pair lock.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.VisibleForTesting;

import com.facebook.common.util.TriState;
import com.facebook.imagepipeline.common.Priority;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class MultiplexProducer<K, T extends Closeable> implements Producer<T> {
    @VisibleForTesting
    public final Map<K, Multiplexer> multiplexers;
    public final Producer<T> inputProducer;
    public final boolean sharingEnabled;
    public final String traceName;
    public final String eventName;

    /**
     * Requests whose keys are equal share a single upstream fetch and its results.
     */
    public abstract K getKey(ProducerContext context);

    public MultiplexProducer(
            Producer<T> inputProducer, String traceName, String eventName) {
        this.inputProducer = inputProducer;
        this.multiplexers = new HashMap<K, Multiplexer>();
        this.sharingEnabled = false;
        this.traceName = traceName;
        this.eventName = eventName;
    }

    public MultiplexProducer(
            Producer<T> inputProducer,
            String traceName,
            String eventName,
            boolean sharingEnabled) {
        this.inputProducer = inputProducer;
        this.multiplexers = new HashMap<K, Multiplexer>();
        this.sharingEnabled = sharingEnabled;
        this.traceName = traceName;
        this.eventName = eventName;
    }

    @Override
    public void a(Consumer<T> consumer, ProducerContext context) {
        boolean createdNewMultiplexer;
        Multiplexer multiplexer;
        K key;
        try {
            FrescoSystrace.b();
            context.g().k(context, traceName);
            key = getKey(context);
            // Retries because the multiplexer found here can be removed after a failure or a
            // closing result before addCallbacks runs; addCallbacks then returns false and the
            // next pass finds or creates a replacement.
            do {
                createdNewMultiplexer = false;
                synchronized (this) {
                    synchronized (this) {
                        multiplexer = multiplexers.get(key);
                    }
                    if (multiplexer == null) {
                        multiplexer = new Multiplexer(key);
                        synchronized (this) {
                            multiplexers.put(key, multiplexer);
                        }
                        createdNewMultiplexer = true;
                    }
                }
            } while (!multiplexer.addCallbacks(consumer, context));
            // Runs outside the producer lock and only for the caller that created the multiplexer,
            // so each multiplexer issues its upstream request once. The creator's m() value
            // becomes the TriState passed on.
            if (createdNewMultiplexer) {
                multiplexer.startInputProducer(TriState.valueOf(context.m()));
            }
        } finally {
            FrescoSystrace.b();
        }
    }

    /**
     * The identity check stops an old multiplexer from removing a newer one stored under the same
     * key, for example when an old request fails late after a new request for that key has already
     * started.
     */
    public synchronized void removeMultiplexer(K key, Multiplexer multiplexer) {
        if (multiplexers.get(key) == multiplexer) {
            multiplexers.remove(key);
        }
    }

    /**
     * The multiplexer keeps its own clone of each retained result and gives consumers that join
     * later a further clone, which it closes right after delivery.
     */
    public abstract T cloneResult(T t);

    @VisibleForTesting
    public class Multiplexer {
        /**
         * Copy-on-write, so an iterator taken under the lock keeps a stable snapshot after the
         * lock is released, even while the set is cleared or added to.
         */
        public final CopyOnWriteArraySet<Pair<Consumer<T>, ProducerContext>> consumers;

        public final K key;

        /**
         * Merged context for the upstream request. It is null until startInputProducer runs and
         * again after the upstream consumer's f() resets it.
         */
        public BaseProducerContext producerContext;

        /**
         * The current upstream consumer. Every event handler compares against it, so events from
         * an upstream request that has been replaced are ignored.
         */
        public MultiplexConsumer consumer;

        /**
         * Clone of the latest retained result, replayed to consumers that join later. It is closed
         * and cleared on each new result, on failure and on f().
         */
        public T result;

        /**
         * Last progress and status flags, kept so they can be replayed together with the cached
         * result.
         */
        public float progress;

        public int statusFlags;

        public Multiplexer(K key) {
            this.consumers = new CopyOnWriteArraySet<>();
            this.key = key;
        }

        /**
         * Returns false if this multiplexer is no longer the one in the map, telling a() to retry.
         * Otherwise it adds the pair and recomputes the merged context's intermediate flag,
         * priority and prefetch flag. It fires any resulting callbacks, replays the cached result
         * and progress if still current, and registers callbacks on the joining consumer's
         * context.
         */
        public boolean addCallbacks(Consumer<T> consumer, ProducerContext context) {
            T snapshot;
            float progress;
            int statusFlags;
            List<ProducerContextCallbacks> preparePriorityChange;
            List<ProducerContextCallbacks> prepareIntermediateChange;
            List<ProducerContextCallbacks> prepareIsPrefetchChange;
            Pair<Consumer<T>, ProducerContext> consumerPair = Pair.create(consumer, context);
            synchronized (this) {
                Multiplexer existing;
                synchronized (MultiplexProducer.this) {
                    existing = multiplexers.get(key);
                }
                // Checked under this multiplexer's lock, the same lock held when onFailure2 and
                // onNewResult remove it, so no pair can join once removal has happened.
                if (existing != this) {
                    return false;
                }
                consumers.add(consumerPair);
                prepareIntermediateChange = collectIntermediateChanges();
                preparePriorityChange = collectPriorityChanges();
                prepareIsPrefetchChange = collectPrefetchChanges();
                snapshot = this.result;
                progress = this.progress;
                statusFlags = this.statusFlags;
            }
            // The lists are built under the lock but fired after it is released. Each one may be
            // null when nothing changed or no upstream context exists yet.
            BaseProducerContext.r(prepareIntermediateChange);
            BaseProducerContext.s(preparePriorityChange);
            BaseProducerContext.q(prepareIsPrefetchChange);
            // Locking the pair orders this replay against onNewResult and onProgressUpdate, which
            // lock the same pair before delivering to it.
            synchronized (consumerPair) {
                // the result may have changed or been released since it was read above
                synchronized (this) {
                    // If the result was replaced or cleared after the snapshot, nothing is
                    // replayed. Any newer result reaches this pair through onNewResult, because
                    // the pair was already in the set.
                    if (snapshot != this.result) {
                        snapshot = null;
                    } else if (snapshot != null) {
                        // Cloned while still holding the lock, so onNewResult cannot close the
                        // cached result between the identity check and the clone.
                        snapshot = cloneResult(snapshot);
                    }
                }
                if (snapshot != null) {
                    // Progress is replayed only when some was reported, that is, when it is above
                    // zero.
                    if (progress > 0) {
                        consumer.c(progress);
                    }
                    consumer.a(snapshot, statusFlags);

                    // The replayed clone is closed as soon as the consumer returns, so a consumer
                    // that keeps the value must take its own reference.
                    closeSafely(snapshot);
                }
            }

            context.p(new MultiplexerContextCallbacks(this, consumerPair));
            return true;
        }

        public final void closeSafely(Closeable closeable) {
            // A null argument is ignored, and an IOException from close is rethrown wrapped in a
            // RuntimeException.
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ioException) {
                    throw new RuntimeException(ioException);
                }
            }
        }

        /**
         * True as soon as any consumer context's h() returns true; an empty set gives false.
         */
        public final synchronized boolean hasPrefetch() {
            for (Pair<Consumer<T>, ProducerContext> pair : consumers) {
                if (pair.second.h()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * True only when every consumer context's m() is true, so an empty set gives true.
         */
        public final synchronized boolean allIntermediateExpected() {
            for (Pair<Consumer<T>, ProducerContext> pair : consumers) {
                if (!pair.second.m()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Starts at LOW and raises it to the highest i() among consumers; an empty set stays LOW.
         */
        public final synchronized Priority getHighestPriority() {
            Priority priority = Priority.LOW;
            for (Pair<Consumer<T>, ProducerContext> pair : consumers) {
                priority = Priority.getHigherPriority(priority, pair.second.i());
            }
            return priority;
        }

        /**
         * Failures from an upstream consumer that has been replaced are ignored. Under the lock it
         * snapshots and clears the consumers, removes the multiplexer and drops the cached result.
         * Outside the lock it reports the failure to each consumer's listener and then to the
         * consumer itself.
         */
        public void onFailure2(MultiplexConsumer consumer, Throwable throwable) {
            Iterator<Pair<Consumer<T>, ProducerContext>> iterator;
            synchronized (this) {
                if (this.consumer != consumer) {
                    return;
                }
                iterator = consumers.iterator();
                // The iterator was taken before the clear, and the set is copy-on-write, so it
                // still visits every pair.
                consumers.clear();
                // Removal happens before delivery, so a new request for this key made during the
                // failure callbacks gets a new multiplexer.
                MultiplexProducer.this.removeMultiplexer(key, this);
                closeSafely(result);
                result = null;
            }
            while (iterator.hasNext()) {
                Pair<Consumer<T>, ProducerContext> pair = iterator.next();
                synchronized (pair) {
                    pair.second.g().f(pair.second, traceName, throwable, null);
                    pair.first.onFailure(throwable);
                }
            }
        }

        /**
         * Stale upstream consumers are ignored. The previous cached result is always closed first.
         * When BaseConsumer.e(statusFlags) is true, a clone and the flags are kept for later
         * joiners. Otherwise the consumers are cleared and the multiplexer removes itself, so this
         * is its last delivery.
         */
        public void onNewResult(MultiplexConsumer consumer, T newResult, int statusFlags) {
            Iterator<Pair<Consumer<T>, ProducerContext>> iterator;
            int numConsumers;
            synchronized (this) {
                if (this.consumer != consumer) {
                    return;
                }
                closeSafely(result);
                result = null;
                iterator = consumers.iterator();
                // Counted under the lock, so it matches the pairs the iterator will visit.
                numConsumers = consumers.size();
                if (BaseConsumer.e(statusFlags)) {
                    result = cloneResult(newResult);
                    this.statusFlags = statusFlags;
                } else {
                    consumers.clear();
                    MultiplexProducer.this.removeMultiplexer(key, this);
                }
            }
            while (iterator.hasNext()) {
                Pair<Consumer<T>, ProducerContext> pair = iterator.next();
                synchronized (pair) {
                    // Only when BaseConsumer.d(statusFlags) holds does each consumer's listener
                    // get notified and its context get updated from the shared context. The
                    // context also gets numConsumers under eventName, for example 3 when three
                    // consumers shared this request.
                    if (BaseConsumer.d(statusFlags)) {
                        pair.second.g().a(pair.second, traceName, null);
                        // Read without the multiplexer lock, so it may already be null if f()
                        // reset it; the null check covers that.
                        BaseProducerContext producerContext = this.producerContext;
                        if (producerContext != null) {
                            pair.second.l(producerContext.g);
                        }
                        pair.second.b(MultiplexProducer.this.eventName, numConsumers);
                    }
                    // Consumers receive newResult itself, not a clone; only the cached copy is
                    // cloned.
                    pair.first.a(newResult, statusFlags);
                }
            }
        }

        /**
         * Stores the progress for later replay and then forwards it to each current consumer under
         * that consumer's pair lock.
         */
        public void onProgressUpdate(MultiplexConsumer consumer, float progress) {
            Iterator<Pair<Consumer<T>, ProducerContext>> iterator;
            synchronized (this) {
                if (this.consumer != consumer) {
                    return;
                }
                this.progress = progress;
                iterator = consumers.iterator();
            }
            while (iterator.hasNext()) {
                Pair<Consumer<T>, ProducerContext> pair = iterator.next();
                synchronized (pair) {
                    pair.first.c(progress);
                }
            }
        }

        /**
         * Requires that no upstream consumer or context exists; Preconditions.m checks both. If
         * every consumer has left, the multiplexer removes itself instead of starting. Otherwise
         * it builds the merged context and new consumer under the lock and calls the input
         * producer after releasing it.
         */
        public final void startInputProducer(TriState isPrefetch) {
            MultiplexConsumer consumer;
            BaseProducerContext producerContext;
            synchronized (this) {
                Preconditions.m(this.producerContext == null);
                Preconditions.m(this.consumer == null);
                if (consumers.isEmpty()) {
                    MultiplexProducer.this.removeMultiplexer(key, this);
                    return;
                }
                // CopyOnWriteArraySet iterates in insertion order, so the earliest consumer still
                // present supplies the id, listener and other base fields.
                ProducerContext firstContext =
                        consumers.iterator().next().second;
                this.producerContext =
                        new BaseProducerContext(
                                firstContext.j(),
                                firstContext.getId(),
                                null,
                                firstContext.g(),
                                firstContext.a(),
                                firstContext.o(),
                                allIntermediateExpected(),
                                hasPrefetch(),
                                getHighestPriority(),
                                firstContext.c());
                this.producerContext.l(firstContext.getExtras());
                // The "started_as_prefetch" extra is written only when the TriState is set;
                // restarts from f() pass UNSET and so never record it.
                if (isPrefetch.isSet()) {
                    this.producerContext.b("started_as_prefetch", isPrefetch.asBoolean());
                }
                // Copied to locals so the upstream call after the lock uses this start's pair,
                // even if f() clears the fields meanwhile.
                consumer = this.consumer = new MultiplexConsumer();
                producerContext = this.producerContext;
            }

            inputProducer.a(consumer, producerContext);
        }

        /**
         * Returns null when there is no context or when hasPrefetch() already equals
         * producerContext.j. Otherwise it stores the new value and returns a copy of
         * producerContext.l to fire later.
         */
        public final synchronized List<ProducerContextCallbacks>
        collectPrefetchChanges() {
            BaseProducerContext producerContext = this.producerContext;
            ArrayList<ProducerContextCallbacks> callbacks = null;
            if (producerContext == null) {
                return null;
            }
            boolean prefetch = hasPrefetch();
            synchronized (producerContext) {
                if (prefetch != producerContext.j) {
                    producerContext.j = prefetch;
                    callbacks = new ArrayList<>(producerContext.l);
                }
            }
            return callbacks;
        }

        /**
         * Same pattern as collectPrefetchChanges, comparing allIntermediateExpected() with
         * producerContext.h and returning a copy of producerContext.l only on change.
         */
        public final synchronized List<ProducerContextCallbacks>
        collectIntermediateChanges() {
            BaseProducerContext producerContext = this.producerContext;
            ArrayList<ProducerContextCallbacks> callbacks = null;
            if (producerContext == null) {
                return null;
            }
            boolean intermediateExpected = allIntermediateExpected();
            synchronized (producerContext) {
                if (intermediateExpected != producerContext.h) {
                    producerContext.h = intermediateExpected;
                    callbacks = new ArrayList<>(producerContext.l);
                }
            }
            return callbacks;
        }

        /**
         * Delegates to producerContext.u with the current highest priority; returns null when no
         * upstream context exists.
         */
        public final synchronized List<ProducerContextCallbacks>
        collectPriorityChanges() {
            if (producerContext == null) {
                return null;
            }
            return producerContext.u(getHighestPriority());
        }

        /**
         * Upstream consumer for one start of the input producer. Each handler passes itself, so
         * the multiplexer can ignore events from an instance that has been replaced.
         */
        public class MultiplexConsumer extends BaseConsumer<T> {
            @Override
            public void h(T newResult, int status) {
                try {
                    FrescoSystrace.b();
                    onNewResult(this, newResult, status);
                } finally {
                    FrescoSystrace.b();
                }
            }

            @Override
            public void g(Throwable t) {
                try {
                    FrescoSystrace.b();
                    onFailure2(this, t);
                } finally {
                    FrescoSystrace.b();
                }
            }

            @Override
            public void i(float progress) {
                try {
                    FrescoSystrace.b();
                    onProgressUpdate(this, progress);
                } finally {
                    FrescoSystrace.b();
                }
            }

            @Override
            public void f() {
                try {
                    FrescoSystrace.b();
                    Multiplexer multiplexer = Multiplexer.this;
                    synchronized (multiplexer) {
                        if (multiplexer.consumer != this) {
                            return;
                        }
                        multiplexer.consumer = null;
                        multiplexer.producerContext = null;
                        multiplexer.closeSafely(multiplexer.result);
                        multiplexer.result = null;
                    }
                    // Called after releasing the lock; startInputProducer takes the lock again
                    // itself.
                    multiplexer.startInputProducer(TriState.UNSET);
                } finally {
                    FrescoSystrace.b();
                }
            }
        }
    }
}
