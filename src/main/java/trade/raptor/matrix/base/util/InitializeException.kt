package trade.raptor.matrix.base.util

class InitializeException(message: String?, cause: Throwable) : RuntimeException(message, cause)
