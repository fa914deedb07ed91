package app.ui4

/** A chip of a chip row: its name, what a tap does, and whether it is selected and enabled. */
open class ChipModel(val name: String, val onClick: () -> Unit, val selected: Boolean, val isEnabled: Boolean)

/** A chip that switches a filter on or off. */
class ToggleChipModel(name: String, onClick: () -> Unit, selected: Boolean, isEnabled: Boolean) : ChipModel(name, onClick, selected, isEnabled)

/** A chip that runs an action. */
class ActionChipModel(name: String, onClick: () -> Unit, selected: Boolean, isEnabled: Boolean) : ChipModel(name, onClick, selected, isEnabled)
