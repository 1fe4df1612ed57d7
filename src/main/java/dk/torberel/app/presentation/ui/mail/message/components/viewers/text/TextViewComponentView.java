/*
 * Presenter contract tied to TextViewComponentDisplay and asked to show text given a file name.
 */
package dk.torberel.app.presentation.ui.mail.message.components.viewers.text;

import dk.taltaren.arch.presentation.base.BasePresenter;

public interface TextViewComponentView extends BasePresenter<TextViewComponentDisplay>
{
    void showText(String fileName);
}
