/*
 * Declares an interactor contract whose only input is a cached flag and whose output receives
 * either a channel list or a ViewError. Input is an immutable value type, so two inputs with the
 * same flag are equal and hash alike.
 */
package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.local.ViewError;
import lib.arch.core.domain.interactor.Interactor;

import java.util.List;

public interface ChannelCacheContract extends Interactor {
  void setInput(Input input);
  
  void setOutput(Output output);
  
  public static final class Input {
    private final boolean cached;
    
    public Input(boolean cached) {
      this.cached = cached;
    }
    
    public final boolean getCached() {
      return this.cached;
    }
    
    @Override
    public boolean equals(Object other) {
      // Equality comes down to the one flag: the same reference is equal, a non-Input is not, and
      // otherwise the cached values decide.
      if (this != other)
        if (other instanceof Input) {
          Input input = (Input)other;
          if (this.cached != input.cached)
            return false; 
        } else {
          return false;
        }  
      return true;
    }
    
    @Override
    public int hashCode() {
      return this.cached ? 1 : 0;
    }
    
    @Override
    public String toString() {
      return "Input(cached=" + this.cached + ")";
    }
  }
  
  public static interface Output {
    void onChannelsLoaded(List<Channel> channels);
    
    void onError(ViewError error);
  }
}
