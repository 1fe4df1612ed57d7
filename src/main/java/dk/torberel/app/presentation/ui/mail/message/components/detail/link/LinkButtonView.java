/*
 * View contract for a link button: it shows a title, a URL, and a label given an int and a route.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.link;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface LinkButtonView extends ErrorDisplayView {

    public abstract void showTitle(String title);

    public abstract void showUrl(String url);

    public abstract void showLinkLabel(int resultId, String route);
}
