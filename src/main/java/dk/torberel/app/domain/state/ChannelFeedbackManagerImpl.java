/*
 * Counts how often a user opens channels and whether they answered the feedback prompt. The record
 * is stored as Gson JSON in PrefManager under "feedback_" plus the current user id, or -1 when
 * there is no user. Each of onFeedbackResponse, shouldShowFeedback and onChannelOpened first
 * reloads the record if the user changed, so every user keeps a separate count. The prompt is due
 * once the count passes 10, and an answer resets the count.
 */
package dk.torberel.app.domain.state;

import com.google.gson.Gson;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.models.AppState;
import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.channel.ChannelFeedback;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.domain.models.shared.Link;
import dk.torberel.app.domain.models.shared.ResourceLink;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelFeedbackManagerImpl implements ChannelFeedbackManager {
    private final AppConfig appConfig;
    private final AppStateManager appStateManager;
    private ChannelFeedback feedback;
    /**
     * Key the cached record was loaded from; compared with currentKey to detect a user switch.
     */
    private String feedbackKey;
    private final PrefManager prefManager;

    public ChannelFeedbackManagerImpl(PrefManager prefManager, AppConfig appConfig, AppStateManager appStateManager) {
        this.prefManager = prefManager;
        this.appConfig = appConfig;
        this.appStateManager = appStateManager;
        Gson gson = new Gson();
        StringBuilder sb = new StringBuilder();
        sb.append("feedback_");
        AppState state = appStateManager.getState();
        User currentUser;
        sb.append((state == null || (currentUser = state.getCurrentUser()) == null) ? -1 : currentUser.getId());
        this.feedbackKey = sb.toString();
        // When the stored text parses to null, the default record built from 0 and false below is
        // used instead.
        this.feedback = gson.fromJson(prefManager.getString(sb.toString(), ""), ChannelFeedback.class);
        if (this.feedback == null) {
            this.feedback = new ChannelFeedback(0, false);
        }
    }

    private final void saveFeedback() {
        PrefManager prefManager = this.prefManager;
        StringBuilder sb = new StringBuilder();
        sb.append("feedback_");
        AppState state = this.appStateManager.getState();
        User currentUser;
        // The key is rebuilt from the current state, not taken from feedbackKey; the public
        // mutators call reloadIfUserChanged first, so the saved record and this key belong to the
        // same user.
        sb.append((state == null || (currentUser = state.getCurrentUser()) == null) ? -1 : currentUser.getId());
        String key = sb.toString();
        String json = new Gson().toJson(this.feedback);
        prefManager.putString(key, json);
    }

    private String currentKey() {
        AppState state = this.appStateManager.getState();
        User currentUser;
        return "feedback_" + ((state == null || (currentUser = state.getCurrentUser()) == null) ? -1 : currentUser.getId());
    }

    private void reloadIfUserChanged() {
        String key = currentKey();
        // Example: with cached key "feedback_5" and user 8 signed in, the key becomes "feedback_8"
        // and user 8's record is loaded; with the same user, nothing is read.
        if (!key.equals(this.feedbackKey)) {
            this.feedbackKey = key;
            this.feedback = new Gson().fromJson(this.prefManager.getString(key, ""), ChannelFeedback.class);
            if (this.feedback == null) {
                this.feedback = new ChannelFeedback(0, false);
            }
        }
    }

    @Override // dk.torberel.app.domain.state.ChannelFeedbackManager
    public void onFeedbackResponse(boolean given) {
        reloadIfUserChanged();
        ChannelFeedback channelFeedback = this.feedback;
        if (channelFeedback != null) {
            // Resetting the count means a negative answer needs more than 10 further opens before
            // the prompt is shown again; a positive answer stops the counting, because
            // onChannelOpened skips records whose answer is given.
            channelFeedback.setFeedbackGiven(given);
            channelFeedback.setChannelOpens(0);
            saveFeedback();
        }
    }

    @Override // dk.torberel.app.domain.state.ChannelFeedbackManager
    public String getFeedbackUrl(Channel channel) {
        ResourceLink resourceLink = null;
        Link link;
        String url;
        Iterator<ResourceLink> it = this.appConfig.getResourceLinks().iterator();
        while (it.hasNext()) {
            ResourceLink next = it.next();
            if (Intrinsics.areEqual(next.getType(), "feedbackPlus")) {
                resourceLink = next;
                break;
            }
        }
        // Falls back to "" when no "feedbackPlus" link exists or its link or URL is null; only the
        // first matching link is used.
        if (resourceLink == null || (link = resourceLink.getLink()) == null || (url = link.getUrl()) == null) {
            url = "";
        }
        ResourceLink resourceLink2 = null;
        Iterator<ResourceLink> it2 = this.appConfig.getResourceLinks().iterator();
        while (it2.hasNext()) {
            ResourceLink next = it2.next();
            if (Intrinsics.areEqual(next.getType(), "feedbackPlusService")) {
                resourceLink2 = next;
                break;
            }
        }
        String serviceUrl = "";
        if (resourceLink2 != null) {
            Link link2 = resourceLink2.getLink();
            if (link2 != null) {
                String url2 = link2.getUrl();
                if (url2 != null) {
                    serviceUrl = url2;
                }
            }
        }
        // Without a channel, the general link is returned. With a channel, the service URL gets
        // the channel id appended: service URL S and id 7 give "S?id=7", or "?id=7" when there is
        // no service link.
        if (channel == null) {
            return url;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(serviceUrl);
        sb.append("?id=");
        sb.append(channel.getId());
        return sb.toString();
    }

    @Override // dk.torberel.app.domain.state.ChannelFeedbackManager
    public boolean isFeatureEnabled() {
        return this.appConfig.isChannelFeedbackEnabled();
    }

    @Override // dk.torberel.app.domain.state.ChannelFeedbackManager
    public boolean shouldShowFeedback() {
        reloadIfUserChanged();
        ChannelFeedback channelFeedback = this.feedback;
        // True only when the feature is on, no answer is recorded and opens exceed 10: 10 opens
        // give false, 11 give true.
        if (channelFeedback == null || !isFeatureEnabled() || channelFeedback.getChannelOpens() <= 10 || channelFeedback.getFeedbackGiven()) {
            return false;
        }
        return true;
    }

    @Override // dk.torberel.app.domain.state.ChannelFeedbackManager
    public void onChannelOpened() {
        reloadIfUserChanged();
        ChannelFeedback channelFeedback = this.feedback;
        // Once feedback is given, the count stays where it is and later opens save nothing.
        if (channelFeedback != null && !channelFeedback.getFeedbackGiven()) {
            channelFeedback.setChannelOpens(channelFeedback.getChannelOpens() + 1);
            saveFeedback();
        }
    }
}
