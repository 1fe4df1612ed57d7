/*
 * Value holder for three coroutine dispatchers, io, main and computation, with equality, hashing
 * and a string form over all three. Only computation has a getter.
 */
package dk.torberel.app.util;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppDispatchers {

    private final CoroutineDispatcher io;
    private final CoroutineDispatcher main;
    private final CoroutineDispatcher computation;

    public AppDispatchers(CoroutineDispatcher io, CoroutineDispatcher main, CoroutineDispatcher computation) {
        this.io = io;
        this.main = main;
        this.computation = computation;
    }

    public final CoroutineDispatcher getComputation() {
        return computation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppDispatchers)) {
            return false;
        }
        AppDispatchers other = (AppDispatchers) o;
        // Two holders are equal when each pair of dispatchers is equal; Objects.equals lets null
        // fields match null.
        return Objects.equals(io, other.io) && Objects.equals(main, other.main) && Objects.equals(computation, other.computation);
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0. The multiply-by-31 step folds fields in declaration order, so
        // swapping io and main generally changes the hash.
        int result = io != null ? io.hashCode() : 0;
        result = result * 31 + (main != null ? main.hashCode() : 0);
        result = result * 31 + (computation != null ? computation.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDispatchers(io=" + io + ", main=" + main + ", computation=" + computation + ")";
    }
}
