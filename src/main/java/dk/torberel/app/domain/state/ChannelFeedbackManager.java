/*
 * Declares the channel feedback prompt: counting opens, recording answers, deciding when to show,
 * a feature switch and the feedback URL.
 */
package dk.torberel.app.domain.state;

import dk.torberel.app.domain.models.channel.Channel;

public interface ChannelFeedbackManager {
    void onFeedbackResponse(boolean given);

    String getFeedbackUrl(Channel channel);

    boolean isFeatureEnabled();

    boolean shouldShowFeedback();

    void onChannelOpened();
}
