/*
 * Caches the first non-null value its initializer returns, using double-checked locking on the
 * volatile value field. Later calls return that value and ignore their argument.
 */
package app.battery.theme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a value from an argument once, thread-safely, and caches it.
 */
public class SynchronizedLazy<T, A> {
    public Function1<? super A, ? extends T> initializer;
    public volatile T value;

    public SynchronizedLazy(Function1<? super A, ? extends T> initializer) {
        this.initializer = initializer;
    }

    public final T get(A input) {
        T current = this.value;
        // Lock-free fast path; volatile makes a value stored by another thread visible here.
        if (current != null) {
            return current;
        } else {
            synchronized(this) {
                T result = this.value;
                if (result == null) {
                    Function1<? super A, ? extends T> init = this.initializer;
                    // Reached only after an earlier initializer returned null, because the
                    // initializer is cleared once it has run.
                    if(init == null){
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    result = init.invoke(input);
                    this.value = result;
                    // Releases the initializer so it can be collected once a value exists.
                    this.initializer = null;
                }
                return result;
            }
        }
    }
}
