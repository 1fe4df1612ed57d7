/*
 * Turns a list of channel category results into Epoxy models. It adds a fixed header, then for
 * each category a title followed by a sideways carousel of channel cards, a loading placeholder,
 * or nothing if the category failed. setData replaces the whole private list and updateSingle
 * replaces one category; both then request a rebuild. Card taps go out through onClick.
 */
package dk.torberel.app.presentation.ui.channels.components.overview

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelCategoryResult

class ChannelEpoxyController : EpoxyController() {

    /**
     * Set by the host; while it is null, the safe call drops taps.
     */
    var onClick: ((channel: Channel) -> Unit)? = null

    private val data = mutableListOf<ChannelCategoryResult>()

    override fun buildModels() {

        ChannelOverviewHeaderModel()
            .id("ChannelOverviewHeader")
            .addTo(this)

        data.forEach {
            ChannelTitleModel(it.name).id(80818744 + it.id).addTo(this)
            when (it) {
                is ChannelCategoryResult.Failed -> {
                    // Failed categories only show their title
                }
                is ChannelCategoryResult.Done -> {
                    val carouselModel = CarouselModel_()
                    carouselModel.id("Carousel" + it.id)

                    val cards = mutableListOf<EpoxyModel<*>>()

                    it.data.forEach { channel ->
                        val model = ChannelCardsModel(channel) {
                            onClick?.invoke(it)
                        }
                        model.id("Card" + channel.id + it.id )
                        cards.add(model)
                    }

                    carouselModel.models(cards)
                    // A value of 1.1 shows one full card plus a sliver of the next, which hints
                    // that the row scrolls.
                    carouselModel.numViewsToShowOnScreen(1.1f)
                    add(carouselModel)
                }
                is ChannelCategoryResult.Loading -> {
                    ChannelLoadingModel().id(2001303836 + it.id).addTo(this)
                }
            }
        }
    }

    fun setData(newData: List<ChannelCategoryResult>) {
        data.clear()
        data.addAll(newData)
        requestModelBuild()
    }

    fun updateSingle(channelCategoryResult: ChannelCategoryResult) {

        // Categories are matched by id. An id that is not in the current list is ignored and no
        // rebuild is requested.
        val idx = data.indexOfFirst { it.id == channelCategoryResult.id }

        if(idx != -1) {
            data[idx] = channelCategoryResult
            requestModelBuild()
        }
    }
}
