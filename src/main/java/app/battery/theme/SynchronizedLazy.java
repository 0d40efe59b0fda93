package app.battery.theme;

import c.h.a.l;
import app.util2.g;

/**
 * Creates a value from an argument once, thread-safely, and caches it.
 */
public class SynchronizedLazy<T, A> {
    public l<? super A, ? extends T> initializer;
    public volatile T value;

    public SynchronizedLazy(l<? super A, ? extends T> initializer) {
        this.initializer = initializer;
    }

    /**
     * Only the call that creates the value uses the argument. Later calls ignore it.
     */
    public final T get(A input) {
        T current = this.value;
        if (current != null) {
            return current;
        } else {
            // The value is checked again under the lock, so threads racing past the first check do
            // not both run the initializer.
            synchronized(this) {
                T result = this.value;
                if (result == null) {
                    l<? super A, ? extends T> init = this.initializer;
                    if(init == null){
                        g.d();
                        throw null;
                    }

                    result = init.a(input);
                    this.value = result;
                    // Dropping the initializer frees whatever it captured. A null result leaves
                    // the value unset, so the next call reaches the throw above.
                    this.initializer = null;
                }
                return result;
            }
        }
    }
}
