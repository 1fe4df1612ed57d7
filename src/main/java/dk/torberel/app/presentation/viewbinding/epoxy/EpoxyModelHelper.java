package dk.torberel.app.presentation.viewbinding.epoxy;

import com.airbnb.epoxy.g0;
import com.airbnb.epoxy.q;
import com.airbnb.epoxy.v;

public final class EpoxyModelHelper {

    public final static <T extends e.t.a, I> void addModelWithId(q addWithId, I id, BindingModel<T> model) {
        addModel(addWithId, model, id);
    }

    /**
     * Long is tested before the generic Number case, so longs take v and other numbers take x. Ids
     * of any other type, including null, add nothing.
     */
    private final static <T extends e.t.a, I> void addModel(g0 addModel, BindingModel<T> model, I id) {
        if (id instanceof Long) {
            model.v(((Number) id).longValue());
            addModel.add(model);
            return;
        }
        if (id instanceof CharSequence) {
            model.w((CharSequence) id);
            addModel.add(model);
            return;
        }
        if (id instanceof Number) {
            v<?> m3 = model.x((Number) id);
            // The model returned by x is added, not the original one.
            addModel.add(m3);
        }
    }
}
