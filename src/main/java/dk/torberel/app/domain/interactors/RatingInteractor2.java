/*
 * Decides whether to offer the signed-in user a rating reminder, an NPS survey or nothing, and
 * hands the chosen RatingType to the output function. execute reads the user's read-message count
 * and last evaluation time from PrefManager. getRatingType then checks the stored rate-dialog
 * outcome and falls back to getNpsType, which adds a random draw, the config's NPS switch and
 * isNpsDue. Dialog outcomes are stored as DialogResult ordinals.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.models.AppState;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.domain.models.rating.RatingType;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.PrefManager;
import dk.torberel.app.util.DialogResult;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Check if the user is eligible for plugging up the rating view
 */
public final class RatingInteractor2 extends lib.arch.core.domain.interactor.BaseInteractor {
    /**
     * Property reference used as the key for outputDelegate.
     */
    static final KProperty[] outputProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(RatingInteractor2.class, "output", "getOutput()Lkotlin/jvm/functions/Function1;", 0))};
    private final PrefManager prefManager;
    private final AppStateManager appStateManager;
    private final AppConfig appConfig;

    public RatingInteractor2(lib.arch.core.domain.executor.AppScope executor, PrefManager prefManager, AppStateManager appStateManager, AppConfig appConfig) {
        super(executor);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(executor, "executor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prefManager, "prefManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appStateManager, "appStateManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        this.prefManager = prefManager;
        this.appStateManager = appStateManager;
        this.appConfig = appConfig;
    }

    private final boolean isNpsDue() {
        // The "release"/"debug" comparison is always false, so delta is always 180 days.
        long delta = kotlin.text.StringsKt.equals("release", "debug", true) ? TimeUnit.MINUTES.toMillis(5L) : TimeUnit.DAYS.toMillis(180L);
        long lastEvaluated = this.prefManager.getLong("npsLastEvaluated", 0L);
        // With no recorded NPS evaluation the survey counts as not due, which lets getNpsType go
        // ahead.
        if (lastEvaluated == 0) {
            return false;
        }
        // The stored int indexes DialogResult.values() and defaults to None's ordinal; an index
        // outside the enum range would throw.
        DialogResult npsRateAction = DialogResult.values()[this.prefManager.getInt("npsRateAction", DialogResult.None.ordinal())];
        switch (npsRateAction) {
            case None:
                return false;
            case Negative:
            // An answered survey counts as due, and after a skip it counts as due only within 180
            // days: skipped 100 days ago gives true, 200 days ago gives false.
            case Positive:
                return true;
            case Skip:
                return System.currentTimeMillis() - lastEvaluated < delta;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final RatingType getNpsType(boolean firstTime, boolean hasRead10Messages) {
        boolean z = false;
        // The bound is 1000 because the build-type comparison is false, so only draws 0..5 pass: 6
        // in 1000 calls, about 0.6%.
        int rand = kotlin.random.Random.Default.nextInt(0, (kotlin.text.StringsKt.equals("release", "debug", true) ? 10 : 1000));
        boolean due = false;
        if (rand <= 5) {
            if (!isNpsDue()) {
                due = true;
            }
            // NPS needs all four: not due per isNpsDue, NPS enabled in config, at least 10 read
            // messages, and an earlier rating evaluation.
            if (due && this.appConfig.isNpsEnabled() && hasRead10Messages && !firstTime) {
                z = true;
            }
            if (z) {
                return RatingType.NPS;
            }
        }
        return RatingType.NONE;
    }

    private final RatingType getRatingType(long lastEvaluated, boolean hasRead10Messages) {
        boolean first;
        long delta = TimeUnit.DAYS.toMillis(180L);
        DialogResult ra = DialogResult.values()[this.prefManager.getInt("rateAction", DialogResult.None.ordinal())];
        switch (ra) {
            case None:
                first = true;
                break;
            case Negative:
            case Positive:
                first = false;
                break;
            case Skip:
                // After a skip, the reminder becomes eligible again once more than 180 days have
                // passed since lastEvaluated.
                first = System.currentTimeMillis() - lastEvaluated > delta;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A reminder needs 10 read messages plus eligibility; otherwise NPS is tried, with
        // lastEvaluated 0 treated as the first time.
        return hasRead10Messages && first ? RatingType.RATEREMINDER : getNpsType(lastEvaluated == 0, hasRead10Messages);
    }

    @Override
    public Object execute(Continuation<? super Unit> result) {
        int i;
        AppState appState = this.appStateManager.getState();
        if (appState != null) {
            User currentUser = appState.getCurrentUser();
            if (currentUser != null) {
                Integer userId = Boxing.boxInt(currentUser.getId());
                if (userId != null) {
                    i = userId.intValue();
                    // The read count is kept per user under "messageReadCount_<id>", so user 42
                    // reads "messageReadCount_42" and qualifies at 10 or more.
                    boolean hasRead10Messages = this.prefManager.getInt("messageReadCount_" + i, 0) >= 10;
                    long lastEvaluated = this.prefManager.getLong("lastEvaluated", 0L);
                    Function1<RatingType, Unit> output = getOutput();
                    Object invoke = output != null ? output.invoke(getRatingType(lastEvaluated, hasRead10Messages)) : null;
                    // If the output function suspends, the suspension marker is passed back so the
                    // coroutine can resume later; otherwise execute returns Unit.
                    if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return invoke;
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        // Without app state or a current user, the same logic runs with user id 0, reading
        // "messageReadCount_0".
        i = 0;
        boolean hasRead10Messages2 = this.prefManager.getInt("messageReadCount_" + i, 0) >= 10;
        long lastEvaluated2 = this.prefManager.getLong("lastEvaluated", 0L);
        Function1<RatingType, Unit> output2 = getOutput();
        Object invoke2 = output2 != null ? output2.invoke(getRatingType(lastEvaluated2, hasRead10Messages2)) : null;
        if (invoke2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return invoke2;
        }
        return Unit.INSTANCE;
    }

    /**
     * Holds the output function; when getOutput yields null, execute skips getRatingType entirely,
     * so no random draw happens.
     */
    private final lib.arch.core.util.DelegateStore outputDelegate = lib.arch.core.util.DelegateStores.create();

    public final Function1<RatingType, Unit> getOutput() {
        return (Function1<RatingType, Unit>) this.outputDelegate.getValue(this, outputProperties[0]);
    }

    public final void setOutput(Function1<? super RatingType, Unit> output) {
        this.outputDelegate.setValue(this, outputProperties[0], output);
    }
}
