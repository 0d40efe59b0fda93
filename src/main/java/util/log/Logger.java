/*
 * A static wrapper, so callers log without referencing Timber directly.
 */
package util.log;

import timber.log.Timber;

/**
 * Writes one debug line through Timber.
 */
public final class Logger {

    public static void log(String message) {
        Timber.d(message);
    }
}
