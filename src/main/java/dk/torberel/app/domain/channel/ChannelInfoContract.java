/*
 * Declares an interactor contract keyed by an integer channel id, whose output reports one loaded
 * Channel or a ViewError. Input is an immutable value type compared by id alone.
 */
package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.local.ViewError;
import lib.arch.core.domain.interactor.Interactor;

public interface ChannelInfoContract extends Interactor {
  void setOutput(Output output);
  
  void setInput(Input input);
  
  public static final class Input {
    private final int id;
    
    public Input(int id) {
      this.id = id;
    }
    
    public final int getId() {
      return this.id;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other)
        if (other instanceof Input) {
          Input input = (Input)other;
          if (this.id != input.id)
            return false; 
        } else {
          return false;
        }  
      return true;
    }
    
    @Override
    public int hashCode() {
      // The id is its own hash, so Input(42) hashes to 42 and equal inputs always share a hash.
      return this.id;
    }
    
    @Override
    public String toString() {
      return "Input(id=" + this.id + ")";
    }
  }
  
  public static interface Output {
    void onChannelLoaded(Channel channel);
    
    void onError(ViewError error);
  }
}
