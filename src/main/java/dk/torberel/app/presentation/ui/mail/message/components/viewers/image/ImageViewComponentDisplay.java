/*
 * Display contract that shows an image either from a file name or from a URL, on top of what
 * ErrorDisplayView declares.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.image;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface ImageViewComponentDisplay extends ErrorDisplayView
{
    public void showImageFile(String fileName);
    public void showImageUrl(String url);
}
