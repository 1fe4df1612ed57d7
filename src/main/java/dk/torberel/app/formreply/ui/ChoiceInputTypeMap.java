/*
 * Holds an int table, filled once when the class initialises, that turns a FormInputType into a
 * case number for a switch over four choice-style input types.
 */
package dk.torberel.app.formreply.ui;

import dk.torberel.app.domain.models.formreply.FormInputType;

// Switch table mapping choice input types to their case indices.
public final class ChoiceInputTypeMap {
    /**
     * The table is sized to the enum's constant count and indexed by ordinal, so RADIOBOX reads 1
     * and CHECKBOX reads 3. Any constant not assigned below keeps Java's default 0, which matches
     * none of the four cases.
     */
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType = new int[FormInputType.values().length];

    static {
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.RADIOBOX.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.DROPDOWN.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.CHECKBOX.ordinal()] = 3;
        $SwitchMap$dk$torberel$app$domain$models$formreply$FormInputType[FormInputType.LIST.ordinal()] = 4;
    }
}
