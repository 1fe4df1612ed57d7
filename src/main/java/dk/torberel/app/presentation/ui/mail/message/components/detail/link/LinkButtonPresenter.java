package dk.torberel.app.presentation.ui.mail.message.components.detail.link;

import dk.torberel.app.domain.models.shared.Link;

public interface LinkButtonPresenter extends dk.taltaren.arch.presentation.base.BasePresenter<LinkButtonView> {
    public abstract void openLink(Link link);

    /**
     * Takes no argument, unlike openLink, which needs the Link.
     */
    public abstract void onLinkClicked();
}
