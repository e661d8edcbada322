package helper.common.util.tools

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date formatting helpers. */
object HookGuard {

    /** A date format for [pattern] in the default locale. */
    fun getDateFormat(pattern: String): DateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    /** [date] written with [format]. */
    fun formatDate(date: Date, format: DateFormat): String = format.format(date)
}
