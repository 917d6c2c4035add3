package app.common.base.util.date

import java.text.SimpleDateFormat
import java.util.Date

object TimeFormatter {
    fun format(time: Long, format: SimpleDateFormat): String = format.format(Date(time))
}
