/*
 * Declares an interactor contract that takes a channel id with a notification id and reference
 * data, and reports either a reference string or a ViewError. Input is an immutable value type
 * whose equality and hash cover all three fields.
 */
package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.models.local.ViewError;
import lib.arch.core.domain.interactor.Interactor;
import kotlin.jvm.internal.Intrinsics;

public interface ChannelNotificationContract extends Interactor {
  void setInput(Input input);
  
  void setOutput(Output output);
  
  public static final class Input {
    private final int channelId;
    
    private final String notificationId;
    
    private final String referenceData;
    
    public Input(int channelId, String notificationId, String referenceData) {
      this.channelId = channelId;
      this.notificationId = notificationId;
      this.referenceData = referenceData;
    }
    
    public final int getChannelId() {
      return this.channelId;
    }
    
    public final String getNotificationId() {
      return this.notificationId;
    }
    
    public final String getReferenceData() {
      return this.referenceData;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other)
        if (other instanceof Input) {
          Input input = (Input)other;
          // Intrinsics.areEqual is null-safe, so two inputs with a null notificationId or
          // referenceData count as equal on that field instead of throwing.
          if (this.channelId != input.channelId || !Intrinsics.areEqual(this.notificationId, input.notificationId) || !Intrinsics.areEqual(this.referenceData, input.referenceData))
            return false; 
        } else {
          return false;
        }  
      return true;
    }
    
    @Override
    public int hashCode() {
      // This is a 31-multiplier chain with null strings counted as 0. For channelId 2 with both
      // strings null, the result is (2*31+0)*31+0 = 1922. Overflow simply wraps in int arithmetic.
      int result = this.channelId * 31;
      String notification = this.notificationId;
      result = (result + (notification != null ? notification.hashCode() : 0)) * 31;
      String reference = this.referenceData;
      return result + (reference != null ? reference.hashCode() : 0);
    }
    
    @Override
    public String toString() {
      return "Input(channelId=" + this.channelId + ", notificationId=" + this.notificationId + ", referenceData=" + this.referenceData + ")";
    }
  }
  
  public static interface Output {
    void onNotificationError(ViewError error);
    
    void onReferenceLoaded(String reference);
  }
}
