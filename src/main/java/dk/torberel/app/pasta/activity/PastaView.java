/*
 * Declares a view type that is a BasePresenter over Object and adds no members of its own.
 */
package dk.torberel.app.pasta.activity;

import dk.taltaren.arch.presentation.base.BasePresenter;

public interface PastaView extends BasePresenter<Object> {
}
