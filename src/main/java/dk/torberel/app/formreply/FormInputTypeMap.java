/*
 * Lookup table that turns a FormInputType into a small case number for switch statements.
 */
package dk.torberel.app.formreply;

import dk.torberel.app.domain.models.formreply.FormInputType;

public final class FormInputTypeMap {
    /**
     * The array is indexed by ordinal and sized to the enum. TEXT, TEXTAREA, NUMBER, CHECKBOX and
     * LIST map to 1 through 5, and any other constant keeps the default 0.
     */
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType = new int[FormInputType.values().length];

    static {
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.TEXT.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.TEXTAREA.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.NUMBER.ordinal()] = 3;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.CHECKBOX.ordinal()] = 4;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.LIST.ordinal()] = 5;
    }
}
