package t1

/** CompositionLocalConsumerModifierNode under its mangled name, for the Java nodes that implement it. */
interface h_2 : androidx.compose.ui.node.CompositionLocalConsumerModifierNode
