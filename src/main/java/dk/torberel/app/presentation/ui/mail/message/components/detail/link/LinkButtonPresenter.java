package dk.torberel.app.presentation.ui.mail.message.components.detail.link;

import dk.torberel.app.domain.models.shared.Link;

public interface LinkButtonPresenter extends dk.taltaren.arch.presentation.base.BasePresenter<LinkButtonView> {
    public abstract void setup(Link link);

    /**
     * Takes no argument: opens the Link given to setup.
     */
    public abstract void openLink();
}
