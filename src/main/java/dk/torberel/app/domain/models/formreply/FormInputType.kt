/*
 * The kind of a reply-form field, held in FormInput's nullable type.
 */
package dk.torberel.app.domain.models.formreply

enum class FormInputType {
    TEXT,
    TEXTAREA,
    NUMBER,
    CHECKBOX,
    LIST,
    RADIOBOX,
    DROPDOWN,
    DATE,
    DATETIME
}
