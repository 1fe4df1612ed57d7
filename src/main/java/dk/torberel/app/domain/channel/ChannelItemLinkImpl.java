/*
 * Fetches the link for one channel content item over HTTP and reports it as text. A caller sets an
 * Input and an Output, then runs execute as a coroutine step: it requires a stored login access
 * token, builds a goto URL from the configured API base, channel id, item id and optional tag,
 * makes a blocking OkHttp call traced by Firebase Performance, and passes the response body to
 * Output.onLoaded. Failures end as a ViewError passed to Output.onError, not as a thrown
 * exception.
 */
package dk.torberel.app.domain.channel;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.models.AppState;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.AccessToken;
import dk.torberel.app.domain.models.login.LoginState;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.util.AppUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ChannelItemLinkImpl extends lib.arch.core.domain.interactor.BaseInteractor implements ChannelItemLinkInteractor {
    /**
     * Kotlin property reference used as the key under which outputDelegate stores the listener.
     */
    static final KProperty[] outputProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ChannelItemLinkImpl.class, "output", "getOutput()Ldk/torberel/app/domain/interactors/channel/GetChannelContentItemLinkInteractor$Output;", 0))};
    private final OkHttpClient httpClient;
    /**
     * Set by setInput before execute; while it is null, execute ends in the "bad args" error path.
     */
    private Input input;
    private final AppStateManager appStateManager;
    private final AppConfig appConfig;

    public ChannelItemLinkImpl(lib.arch.core.domain.executor.AppScope executor, OkHttpClient httpClient, AppStateManager appStateManager, AppConfig appConfig) {
        super(executor);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(executor, "executor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appStateManager, "appStateManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        this.httpClient = httpClient;
        this.appStateManager = appStateManager;
        this.appConfig = appConfig;
    }

    @Override
    public Object execute(Continuation<? super Unit> result) {
        try {
            ChannelItemLinkInteractor.Input input1 = this.getInput();
            Unit outcome;
            if (input1 != null) {
                LoginState state;
                AppState appState = this.appStateManager.getState();
                // The token is null when there is no app state, login state or token; here it is
                // only checked for presence.
                AccessToken accessToken = (appState == null || (state = appState.getLoginState()) == null) ? null : state.getToken();
                if (accessToken != null) {
                    Input params = input1;
                    int channelId = params.getChannelId();
                    String itemId = params.getItemId();
                    String tag = params.getTag();
                    StringBuilder urlBuilder = new StringBuilder();
                    urlBuilder.append(this.appConfig.getApiUrl());
                    urlBuilder.append("channels/");
                    urlBuilder.append(channelId);
                    urlBuilder.append("/content/home/goto/");
                    // No separator is added after the API URL; with channelId 7, itemId "abc" and
                    // tag "news" the result is apiUrl +
                    // "channels/7/content/home/goto/abc?tag=news".
                    String url = urlBuilder.toString() + itemId;
                    // The tag is appended only when it is not blank and differs from the item id,
                    // so tag "abc" or "  " leaves the URL without a query.
                    if (!(kotlin.text.StringsKt.isBlank(tag)) && !kotlin.jvm.internal.Intrinsics.areEqual(itemId, tag)) {
                        url = url + "?tag=" + tag;
                    }
                    Request request = new Request.Builder().url(url).get().build();
                    Response response = FirebasePerfOkHttpClient.execute(this.httpClient.newCall(request));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(response, "result");
                    // On success the body is read as a string; if there is no body, no callback
                    // fires and execute still completes normally.
                    if (response.isSuccessful()) {
                        ResponseBody responseBody = response.body();
                        String body = responseBody != null ? responseBody.string() : null;
                        if (body != null) {
                            Output loadedOutput = this.getOutput();
                            if (loadedOutput != null) {
                                loadedOutput.onLoaded(body);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // A non-success status closes the response and sends a default ViewError to
                    // onError.
                    response.close();
                    Output errorOutput = this.getOutput();
                    if (errorOutput != null) {
                        ViewError viewError = new ViewError();
                        errorOutput.onError(viewError);
                        outcome = Unit.INSTANCE;
                    } else {
                        outcome = null;
                    }
                } else {
                    outcome = null;
                }
                if (outcome == null) {
                    throw new RuntimeException("No access token found");
                }
            } else {
                outcome = null;
            }
            if (outcome == null) {
                throw new RuntimeException("bad args");
            }
        } catch (Throwable error) {
            error.printStackTrace();
            ViewError viewError = AppUtilsKt.toViewError(error, false, true);
            Output output = this.getOutput();
            if (output != null) {
                output.onError(viewError);
            }
        }
        return Unit.INSTANCE;
    }

    private final lib.arch.core.util.DelegateStore outputDelegate = lib.arch.core.util.DelegateStores.create();

    @Override
    public void setInput(Input input) {
        this.input = input;
    }

    public Input getInput() {
        return input;
    }

    public Output getOutput() {
        return (Output) outputDelegate.getValue(this, outputProperties[0]);
    }

    @Override
    public void setOutput(final Output output) {
        outputDelegate.setValue(this, outputProperties[0], output);
    }
}
