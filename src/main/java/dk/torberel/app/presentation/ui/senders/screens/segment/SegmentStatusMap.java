/*
 * Holds an int array that turns a Segment.StatusEnum value into a small case number through its
 * ordinal.
 */
package dk.torberel.app.presentation.ui.senders.screens.segment;

import dk.torberel.app.domain.models.sender.Segment;

// Lookup table from segment status ordinals to switch case indices.
public final class SegmentStatusMap {
    /**
     * Sized from values().length, so every ordinal is a valid index, and a status not set below
     * keeps the int default 0.
     */
    public static final int[] $SwitchMap$dk$torberel$app$domain$models$sender$Segment$StatusEnum = new int[Segment.StatusEnum.values().length];

    static {
        // Cases run from 1 to 4. For example, Locked stores 3 at index Locked.ordinal().
        $SwitchMap$dk$torberel$app$domain$models$sender$Segment$StatusEnum[Segment.StatusEnum.NoStatus.ordinal()] = 1;
        $SwitchMap$dk$torberel$app$domain$models$sender$Segment$StatusEnum[Segment.StatusEnum.UserNotVerified.ordinal()] = 2;
        $SwitchMap$dk$torberel$app$domain$models$sender$Segment$StatusEnum[Segment.StatusEnum.Locked.ordinal()] = 3;
        $SwitchMap$dk$torberel$app$domain$models$sender$Segment$StatusEnum[Segment.StatusEnum.NotSupported.ordinal()] = 4;
    }
}
