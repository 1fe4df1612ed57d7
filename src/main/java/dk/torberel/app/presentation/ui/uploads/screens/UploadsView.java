/*
 * Types the uploads screen presenter as a BasePresenter with an Object view type.
 */
package dk.torberel.app.presentation.ui.uploads.screens;

import dk.taltaren.arch.presentation.base.BasePresenter;

public interface UploadsView extends BasePresenter<Object> {
}
