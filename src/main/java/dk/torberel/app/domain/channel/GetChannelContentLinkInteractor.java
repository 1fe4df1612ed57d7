/*
 * Fetches a channel's content over HTTP and reports the body text or an error to the registered
 * Output. The caller sets an Input and an Output before execute runs. execute builds the URL from
 * AppConfig's base URL and the input, then sends the request synchronously through the injected
 * OkHttp client, wrapped for Firebase performance monitoring. Success, HTTP failure, missing input
 * and thrown exceptions all end at the Output callbacks.
 */
package dk.torberel.app.domain.channel;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.util.AppUtilsKt;
import lib.arch.core.util.DelegateStores;
import lib.arch.core.util.DelegateStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class GetChannelContentLinkInteractor extends lib.arch.core.domain.interactor.BaseInteractor implements ContentLinkContract {
  // Property metadata for the delegated "output" property
  static final KProperty[] delegates = new KProperty[] { Reflection.mutableProperty1(new MutablePropertyReference1Impl(GetChannelContentLinkInteractor.class, "output", "getOutput()Ldk/torberel/app/domain/interactors/channel/GetChannelContentLinkInteractor$Output;", 0)) };
  
  private final OkHttpClient httpClient;
  
  private final AppConfig appConfig;
  
  private ContentLinkContract.Input input;
  
  /**
   * Backs the output property; setOutput and getOutput both go through it, using the property
   * metadata held in delegates.
   */
  private final DelegateStore outputDelegate = DelegateStores.create();
  
  public GetChannelContentLinkInteractor(lib.arch.core.domain.executor.AppScope executor, OkHttpClient httpClient, AppConfig appConfig) {
    super(executor);
    this.httpClient = httpClient;
    this.appConfig = appConfig;
  }
  
  @Override
  public void setInput(ContentLinkContract.Input input) {
    this.input = input;
  }
  
  @Override
  public Object execute(Continuation<? super Unit> continuation) {
    try {
      ContentLinkContract.Input currentInput = getInput();
      Unit result;
      if (currentInput != null) {
        String url = this.appConfig.getBaseUrl() + "channels/" + currentInput.getChannelId() + "/content/open";
        String referenceData = currentInput.getReferenceData();
        // For channel 7 and reference abc, the URL is the base URL followed by
        // channels/7/content/open?reference=abc; without reference data, the query part is left
        // off.
        String requestUrl = referenceData != null ? url + "?reference=" + referenceData : url;
        Request request = new Request.Builder().url(requestUrl).get().build();
        Response response = FirebasePerfOkHttpClient.execute(this.httpClient.newCall(request));
        if (response.isSuccessful()) {
          ResponseBody body = response.body();
          if (body != null) {
            String content = body.string();
            if (content != null) {
              ContentLinkContract.Output output = getOutput();
              if (output != null)
                output.onContentLoaded(content);
            }
          }
          // A successful response returns here whether or not a body or an output exists, so an
          // empty success reports nothing.
          return Unit.INSTANCE;
        }
        response.close();
        ContentLinkContract.Output output = getOutput();
        if (output != null) {
          output.onContentLinkError(new ViewError());
          result = Unit.INSTANCE;
        } else {
          result = null;
        }
      } else {
        result = null;
      }
      // A null result means either no input was set or no output was registered after an HTTP
      // failure. The exception thrown here lands in the catch below, which turns it into a
      // ViewError for the output if one is present.
      if (result == null)
        throw new RuntimeException("bad args");
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      ViewError viewError = AppUtilsKt.toViewError(throwable, false, true);
      ContentLinkContract.Output output = getOutput();
      if (output != null)
        output.onContentLinkError(viewError);
    }
    return Unit.INSTANCE;
  }
  
  public ContentLinkContract.Input getInput() {
    return this.input;
  }
  
  @Override
  public void setOutput(ContentLinkContract.Output output) {
    this.outputDelegate.setValue(this, delegates[0], output);
  }
  
  public ContentLinkContract.Output getOutput() {
    return (ContentLinkContract.Output)this.outputDelegate.getValue(this, delegates[0]);
  }
}
