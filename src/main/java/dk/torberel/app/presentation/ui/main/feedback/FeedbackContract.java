package dk.torberel.app.presentation.ui.main.feedback;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface FeedbackContract {
}
