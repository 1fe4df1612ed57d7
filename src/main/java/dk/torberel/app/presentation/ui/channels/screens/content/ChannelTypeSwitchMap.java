/*
 * Maps each ChannelType ordinal to a case number for switch statements: Storebox 1, Channel 2,
 * Ekey 3. Any other constant keeps the array default of 0.
 */
package dk.torberel.app.presentation.ui.channels.screens.content;

import dk.torberel.app.util.ChannelType;

public final class ChannelTypeSwitchMap {
  public static final int[] $SwitchMap$dk$torberel$app$util$ChannelScreenType = new int[ChannelType.values().length];

  static {
    $SwitchMap$dk$torberel$app$util$ChannelScreenType[ChannelType.Storebox.ordinal()] = 1;
    $SwitchMap$dk$torberel$app$util$ChannelScreenType[ChannelType.Channel.ordinal()] = 2;
    $SwitchMap$dk$torberel$app$util$ChannelScreenType[ChannelType.Ekey.ordinal()] = 3;
  }
}
