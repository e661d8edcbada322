package app.scanner.module.core.ui.config

/** Timing of the VIP intro page: a third of the timeout passes before each fade. */
object NetworkConfig {

    fun getTimeout(): Long = 1500L
}
