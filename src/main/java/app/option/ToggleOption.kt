package app.option

/** A choice that can be switched on or off, such as a relay. */
class ToggleOption(val key: Any?, val enabled: Boolean)
