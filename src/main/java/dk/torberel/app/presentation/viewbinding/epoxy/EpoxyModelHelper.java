package dk.torberel.app.presentation.viewbinding.epoxy;

import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

public final class EpoxyModelHelper {

    public final static <T extends androidx.viewbinding.ViewBinding, I> void addModelWithId(EpoxyController addWithId, I id, BindingModel<T> model) {
        addModel(addWithId, model, id);
    }

    public final static <T extends androidx.viewbinding.ViewBinding, I> void addModel(EpoxyController addModel, I id, BindingModel<T> model) {
        addModel(addModel, model, id);
    }

    /**
     * Long is tested before the generic Number case, longs take id(long), others id(Number...). Ids
     * of any other type, including null, add nothing.
     */
    private final static <T extends androidx.viewbinding.ViewBinding, I> void addModel(ModelCollector addModel, BindingModel<T> model, I id) {
        if (id instanceof Long) {
            model.id(((Number) id).longValue());
            addModel.add(model);
            return;
        }
        if (id instanceof CharSequence) {
            model.id((CharSequence) id);
            addModel.add(model);
            return;
        }
        if (id instanceof Number) {
            EpoxyModel<?> m3 = model.id((Number) id);
            // The model returned by id is added, not the original one.
            addModel.add(m3);
        }
    }
}
