/*
 * IOException that wraps a ServerError, which callers read from error.
 */
package dk.torberel.app.domain.exceptions

import dk.torberel.app.domain.models.protocol.ServerError
import java.io.IOException

class ServerErrorException(val error: ServerError) : IOException("ServerErrorException")
