package app.main;

import java.util.LinkedHashMap;

public final class SettingsNode extends z0.m_2 implements t1.q1_2, d1.l_2 {
    public boolean isPreviewMode;

    public SettingsNode() {
        new LinkedHashMap<>();
    }

    @Override
    public final void z(androidx.compose.ui.semantics.SemanticsPropertyReceiver config) {
        // The current isPreviewMode value is written under key before the action is registered. Z
        // and a0 both always return false.
        boolean z = this.isPreviewMode;
        z1.s_2 key = z1.p_2.k;
        key.a(config, z);
        s.j0_2 action = new s.j0_2(2, this);
        config.set(z1.h_2.t, new androidx.compose.ui.semantics.AccessibilityAction(null, action));
    }

    @Override
    public final boolean Z() {
        return false;
    }

    @Override
    public final boolean a0() {
        return false;
    }
}
