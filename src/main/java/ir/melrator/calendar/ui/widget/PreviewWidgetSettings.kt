package ir.melrator.calendar.ui.widget

import androidx.compose.ui.graphics.Color

/**
 * The settings a widget preview draws with, as BaseWidget.WidgetSettings gives them to the widget: language, theme (2 dark),
 * transparency (0 opaque, 1 at 65 %, 2 clear), the two date lines, and the text colours as packed Compose colour values.
 */
data class PreviewWidgetSettings(
    val language: String,
    val theme: Int,
    val transparency: Int,
    val showGregorian: Boolean,
    val showHijri: Boolean,
    @get:JvmName("getContentColor_0d7_KjU") val contentColor: Long,
    @get:JvmName("getSecondaryColor_0d7_KjU") val secondaryColor: Long,
) {
    /** The constructor with default arguments as compiled code calls it: each set bit of [mask] takes that argument's default. */
    @Suppress("UNUSED_PARAMETER")
    constructor(language: String?, theme: Int, transparency: Int, showGregorian: Boolean, showHijri: Boolean, contentColor: Long,
                secondaryColor: Long, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) "fa" else language!!,
        if (mask and 2 != 0) 1 else theme,
        if (mask and 4 != 0) 0 else transparency,
        if (mask and 8 != 0) true else showGregorian,
        if (mask and 16 != 0) true else showHijri,
        if (mask and 32 != 0) Color(0xFF1A1C1E).value.toLong() else contentColor,
        if (mask and 64 != 0) Color.Gray.value.toLong() else secondaryColor,
    )
}
