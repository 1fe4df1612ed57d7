/*
 * Holds an ordinal-indexed table, set once at class initialisation, that gives each date-style
 * FormInputType a switch case number.
 */
package dk.torberel.app.formreply.ui;

import dk.torberel.app.domain.models.formreply.FormInputType;

// Switch table mapping date input types to their case indices.
public final class DateInputTypeMap {
    /**
     * DATE reads 1 and DATETIME reads 2. Every other constant keeps the default 0.
     */
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType = new int[FormInputType.values().length];

    static {
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.DATE.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.DATETIME.ordinal()] = 2;
    }
}
