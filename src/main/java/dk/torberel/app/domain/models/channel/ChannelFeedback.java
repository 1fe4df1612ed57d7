package dk.torberel.app.domain.models.channel;

/**
 * The user's channel feedback record, stored as JSON in the preferences (one per user): how many
 * channels were opened since the last answer and whether feedback was given.
 */
public final class ChannelFeedback {
    private int channelOpens;
    private boolean feedbackGiven;

    public ChannelFeedback(int channelOpens, boolean feedbackGiven) {
        this.channelOpens = channelOpens;
        this.feedbackGiven = feedbackGiven;
    }

    public final int getChannelOpens() {
        return this.channelOpens;
    }

    public final void setChannelOpens(int channelOpens) {
        this.channelOpens = channelOpens;
    }

    public final boolean getFeedbackGiven() {
        return this.feedbackGiven;
    }

    public final void setFeedbackGiven(boolean feedbackGiven) {
        this.feedbackGiven = feedbackGiven;
    }
}
