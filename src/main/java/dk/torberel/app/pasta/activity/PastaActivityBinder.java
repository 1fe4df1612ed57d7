/*
 * Injects a PastaView into a PastaActivity by assigning it straight to the activity's presenter
 * field.
 */
package dk.torberel.app.pasta.activity;

public final class PastaActivityBinder {
  public static void bindPresenter(PastaActivity instance, PastaView view) {
    instance.presenter = view;
  }
}
