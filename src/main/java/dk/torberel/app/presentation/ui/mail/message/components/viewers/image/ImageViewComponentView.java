/*
 * Presenter contract tied to ImageViewComponentDisplay and asked to show an image given a file
 * name.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.image;

import dk.taltaren.arch.presentation.base.BasePresenter;

public interface ImageViewComponentView extends BasePresenter<ImageViewComponentDisplay>
{
    void showImage(String fileName);
}
