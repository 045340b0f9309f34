package validation

/** An error code with its message, as AppUtils.createErrorInfo builds it. */
class ErrorInfo {
    var code: Int = 0
    var message: String = ""
}
