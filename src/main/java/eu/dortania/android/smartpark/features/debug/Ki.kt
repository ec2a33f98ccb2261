package eu.dortania.android.smartpark.features.debug

/**
 * Holder of the debug features' container; KiBuilder.build sets it at application start.
 */
object Ki {
    lateinit var appComponent: AppComponent
}
