package unnamed

/** A destination of the main screen's bottom navigation: its route and its tab's index (ProToolsTier: "pro_tools", 1). */
abstract class ProTierBase(@JvmField val route: String, @JvmField val index: Int)
