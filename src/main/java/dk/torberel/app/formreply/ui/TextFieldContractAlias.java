/*
 * Extends TextFieldContract without adding any member.
 */
package dk.torberel.app.formreply.ui;

public interface TextFieldContractAlias extends TextFieldContract {}
