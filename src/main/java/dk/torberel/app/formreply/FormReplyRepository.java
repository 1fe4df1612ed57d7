/*
 * Declares form-reply storage operations in Kotlin coroutine calling form. Each method takes a
 * Continuation and returns Object, so its answer either comes back directly or arrives later
 * through the continuation. The operations check, delete, fetch, load and submit forms, look up
 * single inputs and save replies, yielding StateFlow, Flow, Map, FormInput or Unit results.
 */
package dk.torberel.app.formreply;

import dk.torberel.app.domain.models.formreply.FormInput;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface FormReplyRepository {
    Object checkForm(String str, Continuation<? super StateFlow<Boolean>> continuation);

    Object deleteForm(String str, Continuation<? super StateFlow<Boolean>> continuation);

    Object fetchFormValues(String str, Continuation<? super StateFlow<? extends Map<String, String>>> continuation);

    Object findFormInput(String str, String str2, Continuation<? super FormInput> continuation);

    Object loadFormFields(String str, Continuation<? super StateFlow<? extends Map<String, String>>> continuation);

    /**
     * This method and saveReply are the only ones that take an int id besides a string.
     */
    Object loadFormInputs(int id, String str, Continuation<? super Flow<? extends List<FormInput>>> continuation);

    Object loadFormValues(String str, Continuation<? super Map<String, String>> continuation);

    Object saveReply(int id, String str, Continuation<? super Unit> continuation);

    Object submitForm(String str, String str2, String str3, Continuation<? super Unit> continuation);
}
