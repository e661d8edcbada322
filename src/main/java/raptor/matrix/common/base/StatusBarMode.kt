package raptor.matrix.common.base

/** The status bar look a screen asks for: light icons on a dark bar, or dark icons on a light bar. */
enum class StatusBarMode {
    DarkMode,
    LightMode,
}
