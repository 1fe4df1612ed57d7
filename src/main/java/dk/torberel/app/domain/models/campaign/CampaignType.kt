/*
 * The eight kinds a Campaign's nullable type field can hold.
 */
package dk.torberel.app.domain.models.campaign

enum class CampaignType {
    ALL_PRIVATE_SENDERS,
    MEDIA_CAMPAIGN,
    REQUEST_MEDIA_CAMPAIGN,
    FREE_POST,
    INFORMATION,
    NGDP,
    SEE_MORE,
    PRIVATE_REGISTER_ALL
}
