package dk.torberel.app.presentation.ui.profile.components.myinfo;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface MyInfoComponentContract {
}
