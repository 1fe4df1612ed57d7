/*
 * Declares the contract used by GetChannelContentLinkInteractor. The input names a channel id and
 * optional reference data, and the output receives either the fetched content string or a
 * ViewError. Input is an immutable value type compared on both fields.
 */
package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.models.local.ViewError;
import lib.arch.core.domain.interactor.Interactor;
import kotlin.jvm.internal.Intrinsics;

public interface ContentLinkContract extends Interactor {
  void setInput(Input input);
  
  void setOutput(Output output);
  
  public static final class Input {
    private final int channelId;
    
    /**
     * May be null; the interactor adds it to the request as a query parameter only when it is
     * non-null.
     */
    private final String referenceData;
    
    public Input(int channelId, String referenceData) {
      this.channelId = channelId;
      this.referenceData = referenceData;
    }
    
    public final int getChannelId() {
      return this.channelId;
    }
    
    public final String getReferenceData() {
      return this.referenceData;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other)
        if (other instanceof Input) {
          Input input = (Input)other;
          if (this.channelId != input.channelId || !Intrinsics.areEqual(this.referenceData, input.referenceData))
            return false;
        } else {
          return false;
        }  
      return true;
    }
    
    @Override
    public int hashCode() {
      int channelHash = this.channelId;
      String reference = this.referenceData;
      int referenceHash;
      if (reference != null) {
        referenceHash = reference.hashCode();
      } else {
        referenceHash = 0;
      } 
      // The hash is the channel id times 31 plus the string hash, with a null reference counted as
      // 0; channelId 5 with no reference gives 155.
      return channelHash * 31 + referenceHash;
    }
    
    @Override
    public String toString() {
      return "Input(channelId=" + this.channelId + ", referenceData=" + this.referenceData + ")";
    }
  }
  
  public static interface Output {
    void onContentLoaded(String content);
    
    void onContentLinkError(ViewError error);
  }
}
