/*
 * Builds CategoriesComponentPresenter instances for Dagger from a provider of
 * SenderCategoriesContract. Each get() call pulls one value from that provider and passes it to
 * newInstance. Code that already holds that value can call newInstance directly, and create is a
 * static shortcut for the constructor.
 */
package dk.torberel.app.presentation.ui.senders.components.categories;

import dagger.internal.Factory;

import dk.torberel.app.senders.interactors.SenderCategoriesContract;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CategoriesPresenterFactory implements Factory<CategoriesComponentPresenter>
{
    /**
     * Despite its name, this field holds the SenderCategoriesContract provider, which is the
     * presenter's only dependency.
     */
    private final Provider<SenderCategoriesContract> repositoryProvider;

    public CategoriesPresenterFactory(Provider<SenderCategoriesContract> categoriesProvider) {
        this.repositoryProvider = categoriesProvider;
    }

    public static CategoriesPresenterFactory create(Provider<SenderCategoriesContract> categoriesProvider) {
        return new CategoriesPresenterFactory(categoriesProvider);
    }

    public static CategoriesComponentPresenter newInstance(SenderCategoriesContract senderCategories) {
        return new CategoriesComponentPresenter(senderCategories);
    }

    @Override
    public CategoriesComponentPresenter get() {
        // Asks the provider anew on every call and returns a fresh presenter each time.
        return newInstance(this.repositoryProvider.get());
    }
}
