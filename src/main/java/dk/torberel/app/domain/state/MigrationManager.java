/*
 * The constant started runs begin when the interface initializes, which loads Holder's singleton
 * and yields true.
 */
package dk.torberel.app.domain.state;

public interface MigrationManager {
    boolean started = begin();

    static boolean begin() {
        Holder holder = Holder.INSTANCE;
        return true;
    }

    final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {}
    }
}
