package dk.torberel.app.domain.models.formreply

data class ReplyForm(
    val inputs: List<FormInput> = emptyList(),
    val replied: Boolean? = null
)
