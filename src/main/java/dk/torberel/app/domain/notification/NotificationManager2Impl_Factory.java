/*
 * Supplies NotificationManager2Impl for Dagger: create returns one shared factory, held lazily in
 * InstanceHolder, while get and newInstance build a new manager on every call.
 */
package dk.torberel.app.domain.notification;

import dagger.internal.Factory;

public final class NotificationManager2Impl_Factory implements Factory<NotificationManager2Impl> {
    private static final class InstanceHolder {
        private static final NotificationManager2Impl_Factory INSTANCE = new NotificationManager2Impl_Factory();
    }

    @Override
    public NotificationManager2Impl get() {
        return newInstance();
    }

    public static NotificationManager2Impl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NotificationManager2Impl newInstance() {
        return new NotificationManager2Impl();
    }
}
