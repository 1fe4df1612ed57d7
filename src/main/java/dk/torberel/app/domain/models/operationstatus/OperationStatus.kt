package dk.torberel.app.domain.models.operationstatus

/** The reply of the status service: per country, whether the service runs (false while it has issues). */
data class OperationStatus(val statuses: Statuses?) {
    data class Statuses(
        val operationStatusDK: Boolean?,
        val operationStatusNO: Boolean?,
        val operationStatusSE: Boolean?
    )
}
