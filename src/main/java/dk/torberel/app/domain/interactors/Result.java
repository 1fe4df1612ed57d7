/*
 * Models the outcome of an operation as either Success, carrying a value, or Error, carrying a
 * ViewError. The private constructor means only classes nested in Result can extend it, and
 * Success and Error are its two cases, so callers can branch on them with instanceof. Both cases
 * are immutable values whose equals, hashCode and toString are based on their field.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T>
{
    /**
     * Private so that only the nested classes can extend Result.
     */
    private Result()
    {
    }


    public static final class Success<T> extends Result<T>
    {
        private final T value;

        public Success(final T value)
        {
            this.value = value;
        }

        public final T getValue()
        {
            return this.value;
        }

        public boolean equals(Object other)
        {
            if(this != other)
            {
                // The check uses the raw type, so a Success<String> and a Success<Object> holding
                // equal values are equal whatever T is.
                if(other instanceof Result.Success)
                {
                    Success that = (Success)other;
                    if(Intrinsics.areEqual(this.value, that.value))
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
            T value = this.value;
            int hash;
            if(value != null)
            {
                hash = value.hashCode();
            }
            else
            {
                hash = 0;
            }

            // The hash is the value's own hash, or 0 for null. Success(null) and a Success whose
            // value hashes to 0 therefore share a hash but are still unequal.
            return hash;
        }

        public String toString()
        {
            return "Success(value=" + this.value + ")";
        }
    }

    public static final class Error<T> extends Result<T>
    {
        private final ViewError error;

        public Error(ViewError error)
        {
            this.error = error;
        }

        public final ViewError getError()
        {
            return this.error;
        }

        public boolean equals(Object other)
        {
            if(this != other)
            {
                // A Success and an Error never compare equal, even when both wrap null, because of
                // this class check.
                if(other instanceof Error)
                {
                    Error that = (Error)other;
                    if(Intrinsics.areEqual(this.error, that.error))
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
            ViewError error = this.error;
            int hash;
            if(error != null)
            {
                hash = error.hashCode();
            }
            else
            {
                hash = 0;
            }

            return hash;
        }

        public String toString()
        {
            return "Error(error=" + this.error + ")";
        }
    }
}
