/*
 * Declares an interactor for updating notification settings. Callers register an UpdateCallback
 * and pass an Input that pairs a NotificationSettings value with the NotificationType it concerns.
 * The callback has two signals, onSaved and onCompleted, neither of which carries data, and it
 * declares no error method.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.notification.NotificationSettings;
import dk.torberel.app.domain.models.notification.NotificationType;
import lib.arch.core.domain.interactor.Interactor;
import kotlin.jvm.internal.Intrinsics;

public interface NotificationUpdateInteractor extends Interactor
{
    void updateSettings(final Input input);

    void setCallback(final UpdateCallback callback);

    interface UpdateCallback
    {
        void onSaved();

        void onCompleted();
    }

    /**
     * Immutable request value; equals, hashCode and toString all depend on both fields, so Inputs
     * with equal settings and equal type compare equal.
     */
    final class Input
    {
        private final NotificationSettings data;
        private final NotificationType type;

        public Input(final NotificationSettings data, final NotificationType type)
        {
            this.data = data;
            this.type = type;
        }

        public final NotificationSettings getData()
        {
            return this.data;
        }

        public final NotificationType getType()
        {
            return this.type;
        }

        public boolean equals(Object other)
        {
            if(this != other)
            {
                if(other instanceof NotificationUpdateInteractor.Input)
                {
                    NotificationUpdateInteractor.Input that = (NotificationUpdateInteractor.Input)other;
                    // Null-aware comparison: two null data fields count as equal. The instanceof
                    // check above rejects objects of any other class, whatever their fields hold.
                    if(Intrinsics.areEqual(this.data, that.data) && Intrinsics.areEqual(this.type, that.type))
                    {
                        return true;
                    }
                }

                return false;
            }
            else
            {
                return true;
            }
        }

        public int hashCode()
        {
            NotificationSettings data = this.data;
            int typeHash = 0;
            int dataHash;
            if(data != null)
            {
                dataHash = data.hashCode();
            }
            else
            {
                dataHash = 0;
            }

            // The hash is 31 * h(data) + h(type), using 0 for a null field; with data null it is
            // just h(type), so equal Inputs always share a hash.
            int result = dataHash * 31;
            NotificationType type = this.type;
            if(type != null)
            {
                typeHash = type.hashCode();
            }

            return result + typeHash;
        }

        public String toString()
        {
            return "Input(data=" + this.data + ", type=" + this.type + ")";
        }
    }
}
