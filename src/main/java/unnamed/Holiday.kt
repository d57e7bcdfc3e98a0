package unnamed

import kotlinx.serialization.KSerializer

/** Minimal shape for TaskDispatcher case 9; the calendar-data work owns the full @Serializable class. */
class Holiday {
    companion object {
        fun serializer(): KSerializer<Holiday> = throw NotImplementedError("Holiday serializer belongs to the calendar-data work")
    }
}
