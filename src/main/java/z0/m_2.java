package z0;

/** androidx.compose.ui.Modifier.Node under its mangled name, for the Java nodes that extend it. */
public abstract class m_2 extends androidx.compose.ui.Modifier.Node {
}
