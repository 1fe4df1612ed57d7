/*
 * Records the user's answer to a rating prompt in preferences. A caller sets an Input with
 * setPendingInput before the interactor runs. execute then reads that pending value and, according
 * to its RatingType, writes the answer's ordinal and the current time under a separate pair of
 * keys for NPS and for the rate reminder. With no pending input, execute writes nothing and still
 * completes with Unit.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.rating.RatingType;
import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.util.DialogResult;
import lib.arch.core.domain.executor.AppScope;
import lib.arch.core.domain.interactor.BaseInteractor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RatingInteractor extends BaseInteractor
{
    private final PrefManager prefManager;
    /**
     * Set by setPendingInput and read by execute. It is not cleared after use, so a second run
     * stores the same answer again with a new timestamp.
     */
    private RatingInteractor.Input pendingInput;

    private final void storeRating(RatingInteractor.Input input)
    {
        long lastEvaluated;

        // Any RatingType other than NPS or RATEREMINDER falls to default and writes nothing.
        switch (input.getType()) {
            case NPS:
                // Stores the DialogResult ordinal, so reordering the DialogResult constants
                // changes what already saved values read back as.
                this.prefManager.putInt("npsRateAction", input.getRateAction().ordinal());
                // Epoch milliseconds from System.currentTimeMillis, stored next to the action so
                // that both describe the same answer.
                lastEvaluated = System.currentTimeMillis();
                this.prefManager.putLong("npsLastEvaluated", lastEvaluated);
                break;
            case RATEREMINDER:
                this.prefManager.putInt("rateAction", input.getRateAction().ordinal());
                lastEvaluated = System.currentTimeMillis();
                this.prefManager.putLong("lastEvaluated", lastEvaluated);
                break;
            default:
                break;
        }

    }

    @Override
    public Object execute(Continuation<? super Unit> continuation)
    {
        RatingInteractor.Input input = this.pendingInput;
        Object result;
        if(input != null)
        {
            this.storeRating(input);
            result = Unit.INSTANCE;
        }
        else
        {
            result = null;
        }

        // storeRating runs synchronously, so result is only Unit or null and never the coroutine
        // suspension marker; both branches return Unit.
        if(result == IntrinsicsKt.getCOROUTINE_SUSPENDED())
        {
            return result;
        }
        else
        {
            return Unit.INSTANCE;
        }

    }

    public final void setPendingInput(RatingInteractor.Input input)
    {
        this.pendingInput = input;
    }

    public RatingInteractor(AppScope executor, PrefManager prefManager)
    {
        super(executor);
        this.prefManager = prefManager;
    }

    /**
     * Immutable pair of the chosen dialog action and the kind of prompt it answered; equality and
     * hashing cover both fields.
     */
    public static final class Input
    {
        private final DialogResult rateAction;
        private final RatingType type;

        public Input(DialogResult rateAction, RatingType type)
        {
            this.rateAction = rateAction;
            this.type = type;
        }

        public final DialogResult getRateAction()
        {
            return this.rateAction;
        }

        public final RatingType getType()
        {
            return this.type;
        }

        public boolean equals(Object other)
        {
            if(this != other)
            {
                if(other instanceof RatingInteractor.Input)
                {
                    RatingInteractor.Input that = (RatingInteractor.Input)other;
                    if(Intrinsics.areEqual(this.rateAction, that.rateAction) && Intrinsics.areEqual(this.type, that.type))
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
            DialogResult rateAction = this.rateAction;
            int typeHash = 0;
            int rateActionHash;
            if(rateAction != null)
            {
                rateActionHash = rateAction.hashCode();
            }
            else
            {
                rateActionHash = 0;
            }

            // The hash is 31 * h(rateAction) + h(type), using 0 for a null field, which stays
            // consistent with equals comparing the same two fields.
            int result = rateActionHash * 31;
            RatingType type = this.type;
            if(type != null)
            {
                typeHash = type.hashCode();
            }

            return result + typeHash;
        }

        public String toString()
        {
            return "Input(rateAction=" + this.rateAction + ", type=" + this.type + ")";
        }
    }
}
