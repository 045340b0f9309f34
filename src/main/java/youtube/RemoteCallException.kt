package youtube

import android.os.RemoteException

/**
 * Unchecked wrapper for a RemoteException thrown by a player call, so callers need not declare it.
 */
class RemoteCallException(cause: RemoteException) : RuntimeException(cause)
