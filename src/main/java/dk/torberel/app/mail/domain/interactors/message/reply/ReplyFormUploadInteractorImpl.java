package dk.torberel.app.mail.domain.interactors.message.reply;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface ReplyFormUploadInteractorImpl {
}
