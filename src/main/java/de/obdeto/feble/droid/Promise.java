package de.obdeto.feble.droid;

import java.util.concurrent.CountDownLatch;

/**
 * A synchronization utility allowing other threads to wait till an operation has been completed.
 * @param <T> the result type.
 */
public class Promise<T> {

    /**
     * The state of the promise
     */
    private PromiseState state = PromiseState.PENDING;

    /**
     * Latch used to notify threads waiting for the promise to get resolved or rejected
     */
    private final CountDownLatch latch = new CountDownLatch(1);

    /**
     * The result of the promise
     */
    private T result = null;

    /**
     * Waits for the promise to be resolved or rejected.
     * @throws InterruptedException if the current thread is interrupted
     */
    public void await() throws InterruptedException {
        // Has no timeout: blocks until resolve or reject is first called. A promise that is never
        // settled blocks forever.
        latch.await();
    }

    /**
     * @return {@code true} if this promise is still pending, {@code false} otherwise.
     */
    public synchronized boolean isPending() {
        return this.state == PromiseState.PENDING;
    }

    /**
     * @return {@code true} if this promise has be resolved, {@code false} otherwise.
     */
    public synchronized boolean isResolved() {
        return this.state == PromiseState.RESOLVED;
    }

    /**
     * @return {@code true} if this promise has be rejected, {@code false} otherwise.
     */
    public synchronized boolean isRejected() {
        return this.state == PromiseState.REJECTED;
    }


    /**
     * If this promise got resolved or rejected successfully, the corresponding result
     * is returned by this method.
     * @return the result of the promise
     */
    public synchronized T getResult() {
        // May be null after either outcome, and is always null while the promise is pending.
        return this.result;
    }

    /**
     * Resolves the promise with the given result
     * @param result the result to set
     * @return {@code true} if this promise was resolved successfully, {@code false}
     *     if this promise was already resolved or rejected
     */
    public synchronized boolean resolve(T result) {
        // Only the first resolve or reject counts. Later calls return false and leave both the
        // state and the result unchanged.
        if (this.state == PromiseState.PENDING) {
            this.result = result;
            state = PromiseState.RESOLVED;
            latch.countDown();
            return true;
        }

        return false;
    }

    /**
     * Rejects the promise with the given result
     * @param result the result to set
     * @return {@code true} if this promise was rejected successfully, {@code false}
     *     if this promise was already resolved or rejected
     */
    public synchronized boolean reject(T result) {
        // The result is set before the latch opens, so a thread released from await reads the
        // final result.
        if (this.state == PromiseState.PENDING) {
            this.result = result;
            this.state = PromiseState.REJECTED;
            latch.countDown();
            return true;
        }

        return false;
    }

    /**
     * Creates a new already resolved promise.
     * @param result The result to set.
     * @param <T> The result type of the promise.
     * @return The newly created promise.
     */
    public static <T> Promise<T> resolved(T result) {
        // Already settled, so await returns at once. Useful when a request fails or succeeds
        // before any asynchronous work.
        final Promise<T> promise = new Promise<>();
        promise.resolve(result);
        return promise;
    }

    /**
     * Creates a new already rejected promise.
     * @param result The result to set.
     * @param <T> The result type of the promise.
     * @return The newly created promise.
     */
    public static <T> Promise<T> rejected(T result) {
        // Already settled as rejected, so await returns at once and isRejected is true.
        final Promise<T> promise = new Promise<>();
        promise.reject(result);
        return promise;
    }

    /**
     * An enum representing the state of a promise.
     */
    enum PromiseState {
        PENDING, RESOLVED, REJECTED
    }

}
