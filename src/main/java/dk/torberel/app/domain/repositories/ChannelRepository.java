/*
 * Suspending contract for channel data: lists, single channels, categories, home content, channel
 * tokens and transactions. Each method has the Kotlin suspend shape as seen from Java: it takes a
 * Continuation as the last argument and returns Object, which is either the result or the
 * suspension marker, with the result delivered later.
 */
package dk.torberel.app.domain.repositories;

import dk.torberel.app.domain.models.channel.Channel;
import dk.torberel.app.domain.models.channel.ChannelCategory;
import dk.torberel.app.domain.models.channel.ChannelCategoryItem;
import dk.torberel.app.domain.models.channel.sca.RequestTransactionId;
import dk.torberel.app.domain.models.channel.sca.TransactionResponse;
import dk.torberel.app.domain.models.home.HomeContent;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ChannelRepository
{
    Object getChannels(boolean refresh, Continuation<? super List<Channel>> continuation);
    Object getChannel(int channelId, Continuation<? super Channel> continuation);

    Object getAllChannels(boolean refresh, Continuation<? super List<Channel>> continuation);
    Object getChannelCategories(Continuation<? super List<ChannelCategory>> continuation);
    Object getChannelCategoryItem(int id, Continuation<? super ChannelCategoryItem> continuation);

    Object getHomeContent(long startIndex, boolean refresh, Continuation<? super HomeContent> continuation);
    /**
     * The channel code is an int here but a String in sendTransaction, so a caller that uses both
     * must convert between the two forms.
     */
    Object fetchChannelToken(int channelCode, String tokenType, String temporaryToken,
                             Continuation<? super String> continuation);
    Object sendTransaction(String channelCode, RequestTransactionId backendChannelIdentifier,
                           Continuation<? super TransactionResponse> continuation);
}
