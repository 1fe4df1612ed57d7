package dk.torberel.app.formreply;

import dk.torberel.app.domain.models.formreply.FormInput;

import java.util.List;
import java.util.Map;

import kotlin.a0;
import kotlin.e0.d_2;

import kotlinx.coroutines.p2.e_2;
import kotlinx.coroutines.p2.v;

/**
 * Every operation returns Object and carries its typed result in the trailing continuation
 * parameter. Only loadFormInputs and saveReply take an int id as well as strings.
 */
public interface FormReplyRepository {
    Object checkForm(String str, d_2<? super v<Boolean>> continuation);

    Object deleteForm(String str, d_2<? super v<Boolean>> continuation);

    Object fetchFormValues(String str, d_2<? super v<? extends Map<String, String>>> continuation);

    Object findFormInput(String str, String str2, d_2<? super FormInput> continuation);

    Object loadFormFields(String str, d_2<? super v<? extends Map<String, String>>> continuation);

    Object loadFormInputs(int id, String str, d_2<? super e_2<? extends List<FormInput>>> continuation);

    Object loadFormValues(String str, d_2<? super Map<String, String>> continuation);

    Object saveReply(int id, String str, d_2<? super a0> continuation);

    Object submitForm(String str, String str2, String str3, d_2<? super a0> continuation);
}
