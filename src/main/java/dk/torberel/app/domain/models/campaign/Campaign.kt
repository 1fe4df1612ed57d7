package dk.torberel.app.domain.models.campaign

import java.io.Serializable

/**
 * A campaign from GET campaigns: HTML content shown in a web view, and what its button does.
 * Serializable, as it travels to CampaignActivity as an Intent extra.
 */
data class Campaign(
    val id: String?,
    val type: CampaignType?,
    val content: String?,
    val reference: String?
) : Serializable
