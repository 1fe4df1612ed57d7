package dk.torberel.app.domain.models.formreply

import java.io.Serializable

/**
 * One field of a reply form with the rules its value is checked against: validate is a regular
 * expression, format a date pattern.
 */
data class FormInput(
    val name: String? = null,
    val value: String? = null,
    val type: FormInputType? = null,
    val required: Boolean = false,
    val validate: String? = null,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val minValue: Double? = null,
    val maxValue: Double? = null,
    val format: String? = null
) : Serializable
