/*
 * Declares the interactor contract for loading the channel list. It takes two flags, cached and
 * pinnedOnly, and reports through a wide Output. That Output receives per-channel events, the full
 * list, a channel paired with home content, a completion signal and errors. The Output is also
 * queried through isCacheValid for a boolean answer.
 */
package dk.torberel.app.domain.channel;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.home.HomeContent;
import dk.torberel.app.domain.models.local.ViewError;
import lib.arch.core.domain.interactor.Interactor;

import java.util.List;

public interface ChannelListContract extends Interactor {
  void setOutput(Output output);
  
  void setInput(Input input);
  
  public static final class Input {
    private final boolean cached;
    
    private final boolean pinnedOnly;
    
    public Input(boolean cached, boolean pinnedOnly) {
      this.cached = cached;
      this.pinnedOnly = pinnedOnly;
    }
    
    public final boolean getCached() {
      return this.cached;
    }
    
    public final boolean getPinnedOnly() {
      return this.pinnedOnly;
    }
    
    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Input) {
          Input input = (Input)other;
          // Both flags must match; a non-Input or any differing flag falls through to false.
          if (this.cached == input.cached && this.pinnedOnly == input.pinnedOnly)
            return true;
        }
        return false;
      }
      return true;
    }
    
    @Override
    public int hashCode() {
      int cachedHash = this.cached ? 1 : 0;
      int pinnedHash = this.pinnedOnly ? 1 : 0;
      // Multiplying the first flag by 31 keeps all four combinations distinct: (false,false)=0,
      // (false,true)=1, (true,false)=31, (true,true)=32.
      return cachedHash * 31 + pinnedHash;
    }
    
    @Override
    public String toString() {
      return "Input(cached=" + this.cached + ", pinnedOnly=" + this.pinnedOnly + ")";
    }
  }
  
  public static interface Output {
    void onChannelLoaded(Channel channel);
    
    void onChannelUpdated(Channel channel);
    
    void onChannelWithContent(Channel channel, HomeContent homeContent);
    
    void onChannelsLoaded(List<Channel> channels);
    
    void onFinished();
    
    boolean isCacheValid();
    
    void onChannelListError(ViewError error);
  }
}
