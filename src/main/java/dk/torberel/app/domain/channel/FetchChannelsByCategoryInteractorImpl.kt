package dk.torberel.app.domain.channel

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.domain.models.channel.ChannelCategoryResult
import dk.torberel.app.domain.repositories.ChannelRepository
import dk.torberel.app.util.toViewError

class FetchChannelsByCategoryInteractorImpl(executor: AppScope, private val channelsRepository: ChannelRepository) : ChannelCategoriesInteractor, BaseInteractor(executor)
{

    /**
     * This is set only through loadChannelCategories, and every callback is skipped while it is
     * null.
     */
    var output: ChannelCategoriesInteractor.Callback? by DelegateStores.create()
        private set

    override fun loadChannelCategories(callback: ChannelCategoriesInteractor.Callback)
    {
        this.output = callback
    }

    override suspend fun execute()
    {
        try
        {
            // Add a loading object to the categories for each category
            // this list will be sent back directly.
            // The details from this list will be included in the states sent out by the failure and completion callbacks

            val categories = channelsRepository.getChannelCategories().map {
                // Every category starts as Loading, so all of them get fetched below. An empty
                // list sends an empty onCategories and fetches nothing.
                ChannelCategoryResult.Loading(id = it.id, name = it.name)
            }

            // The placeholders are sent before any item fetch. Each later onCategory carries the
            // same id and name so it can replace its entry.
            this.output?.onCategories(categories)

            // Loop through the categories and trigger fetching of their items.
            // These are also done sequentially and not asynchronously
            getChannelsByCategory(categories)

        }
        catch(ex: Throwable)
        {
            // Only failures from loading the category list or from onCategories land here.
            // Per-category failures are caught inside fetchChannelsByCategoryId.
            this.output?.onError(ex.toViewError())
        }
    }

    private suspend fun fetchChannelsByCategoryId(category: ChannelCategoryResult.Loading)
    {
        try
        {
            val result = channelsRepository.getChannelCategoryItem(category.id)
            this.output?.onCategory(ChannelCategoryResult.Done(result.data, category.id, category.name))
        }
        catch(ex: Throwable)
        {
            // One failed category does not stop the rest of the loop. It is reported as Failed and
            // keeps its id and name.
            this.output?.onCategory(ChannelCategoryResult.Failed(id = category.id, name = category.name))
        }
    }

    private suspend fun getChannelsByCategory(categoryDetails: List<ChannelCategoryResult>)
    {
        categoryDetails.forEach {
            if(it is ChannelCategoryResult.Loading)
            {
                fetchChannelsByCategoryId(it)
            }
        }

    }
}
