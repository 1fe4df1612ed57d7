/*
 * Declares an interactor contract for a channel transaction. The input bundles a channel id,
 * TransactionCredentials, a ticket, a data string, an optional user id and a reference id. The
 * output receives either a TransactionResponse or a ViewError. Input is an immutable value type
 * whose equality, hash and text form cover all six fields.
 */
package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.models.channel.sca.TransactionCredentials;
import dk.torberel.app.domain.models.channel.sca.TransactionResponse;
import dk.torberel.app.domain.models.local.ViewError;
import lib.arch.core.domain.interactor.Interactor;
import kotlin.jvm.internal.Intrinsics;

public interface ChannelTransactionContract extends Interactor {
  void setInput(Input input);
  
  void setOutput(Output output);
  
  public static final class Input {
    private final String channelId;
    
    private final TransactionCredentials credentials;
    
    private final String data;
    
    private final String referenceId;
    
    private final String ticket;
    
    /**
     * Boxed so it can be null; equality and hash treat null as a regular value.
     */
    private final Integer userId;
    
    /**
     * The parameter order differs from the field order: ticket comes third and data fourth, so
     * positional callers must follow this signature rather than the field list.
     */
    public Input(String channelId, TransactionCredentials credentials, String ticket, String data, Integer userId, String referenceId) {
      this.channelId = channelId;
      this.credentials = credentials;
      this.ticket = ticket;
      this.data = data;
      this.userId = userId;
      this.referenceId = referenceId;
    }
    
    public final String getChannelId() {
      return this.channelId;
    }
    
    public final TransactionCredentials getCredentials() {
      return this.credentials;
    }
    
    public final String getData() {
      return this.data;
    }
    
    public final String getReferenceId() {
      return this.referenceId;
    }
    
    public final String getTicket() {
      return this.ticket;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other)
        if (other instanceof Input) {
          Input input = (Input)other;
          // Every field is compared with the null-safe Intrinsics.areEqual, so equality of the
          // credentials rests on TransactionCredentials.equals.
          if (!Intrinsics.areEqual(this.channelId, input.channelId) || !Intrinsics.areEqual(this.credentials, input.credentials) || !Intrinsics.areEqual(this.ticket, input.ticket) || !Intrinsics.areEqual(this.data, input.data) || !Intrinsics.areEqual(this.userId, input.userId) || !Intrinsics.areEqual(this.referenceId, input.referenceId))
            return false; 
        } else {
          return false;
        }  
      return true;
    }
    
    public final Integer getUserId() {
      return this.userId;
    }
    
    @Override
    public int hashCode() {
      // Fields are folded in constructor order with a 31 multiplier, and null counts as 0. An
      // input with every field null hashes to 0, and one with only userId = 1 set hashes to 1*31 =
      // 31.
      int result = (this.channelId != null ? this.channelId.hashCode() : 0) * 31;
      result = (result + (this.credentials != null ? this.credentials.hashCode() : 0)) * 31;
      result = (result + (this.ticket != null ? this.ticket.hashCode() : 0)) * 31;
      result = (result + (this.data != null ? this.data.hashCode() : 0)) * 31;
      result = (result + (this.userId != null ? this.userId.hashCode() : 0)) * 31;
      return result + (this.referenceId != null ? this.referenceId.hashCode() : 0);
    }
    
    @Override
    public String toString() {
      return "Input(channelId=" + this.channelId + ", credentials=" + this.credentials + ", ticket=" + this.ticket + ", data=" + this.data + ", userId=" + this.userId + ", referenceId=" + this.referenceId + ")";
    }
  }
  
  public static interface Output {
    void onTransactionError(ViewError error);
    
    void onTransactionResponse(TransactionResponse response);
  }
}
