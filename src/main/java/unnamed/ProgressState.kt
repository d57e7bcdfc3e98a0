package unnamed

/** The settings state (minimal here: the settings issue brings the whole class): theme 0 system / 1 light / 2 dark, language "fa" or "en". */
data class ProgressState(@JvmField val themeMode: Int, @JvmField val languageCode: String?)
