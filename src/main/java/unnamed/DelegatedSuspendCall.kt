package unnamed

class DelegatedSuspendCall(private val owner: HoverableNode, private val variant: Int) {
    suspend fun run() {
        // Variant 0 sends the hover's enter; every other value, not only 1, its exit.
        if (variant == 0) owner.ensurePending()
        else owner.consumePending()
    }
}
