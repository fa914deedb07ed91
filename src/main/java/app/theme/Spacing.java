/*
 * Fixed dp spacing steps from 1 to 16, plus screen and dialog edge insets, with value-style
 * equals, hashCode and toString over eight of its ten fields. SpacingProvider reads one back from
 * the composition.
 */
package app.theme;

import runtime.HashUtils;

import unit.FloatUtils;

public final class Spacing {

    /**
     * 1.dp
     */
    public final float tiny = 1;
    /**
     * 2.dp
     */
    public final float small = 2;
    /**
     * 4.dp
     */
    public final float medium = 4;
    /**
     * 8.dp
     */
    public final float large = 8;
    /**
     * 12.dp
     */
    public final float xl = 12;
    /**
     * 16.dp
     */
    public final float xxl = 16;

    /**
     * 8.dp
     */
    public final float screenEdge = 8;

    /**
     * 16.dp
     **/
    public final float dialogEdge = 16;

    /**
     * A list row's padding, as the list code reads it: medium above and below, screenEdge at the sides.
     */
    public final float vertical = medium;
    public final float horizontal = screenEdge;

    /**
     * Compares the eight named steps and edges; vertical and horizontal are not read, since they
     * are set from medium and screenEdge.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Spacing)) {
            return false;
        }

        Spacing other = (Spacing) obj;

        if (!FloatUtils.equalsFloat(this.tiny, other.tiny)) return false;
        if (!FloatUtils.equalsFloat(this.small, other.small)) return false;
        if (!FloatUtils.equalsFloat(this.medium, other.medium)) return false;
        if (!FloatUtils.equalsFloat(this.large, other.large)) return false;
        if (!FloatUtils.equalsFloat(this.xl, other.xl)) return false;
        if (!FloatUtils.equalsFloat(this.xxl, other.xxl)) return false;
        if (!FloatUtils.equalsFloat(this.screenEdge, other.screenEdge)) return false;
        if (!FloatUtils.equalsFloat(this.dialogEdge, other.dialogEdge)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as Sizing.hashCode: the first field's bits times 31, the middle six
        // fields folded with HashUtils.combineFloat, and the last field's bits added.
        int hash = Float.floatToIntBits(this.tiny) * 31;
        hash = HashUtils.combineFloat(this.small, hash, 31);
        hash = HashUtils.combineFloat(this.medium, hash, 31);
        hash = HashUtils.combineFloat(this.large, hash, 31);
        hash = HashUtils.combineFloat(this.xl, hash, 31);
        hash = HashUtils.combineFloat(this.xxl, hash, 31);
        hash = HashUtils.combineFloat(this.screenEdge, hash, 31);
        return Float.floatToIntBits(this.dialogEdge) + hash;
    }

    @Override
    public String toString() {
        // Lists the same eight fields as equals; the two padding values do not appear.
        return "Spacing(" +
                "tiny=" + FloatUtils.floatString(tiny) +
                ", small=" + FloatUtils.floatString(small) +
                ", medium=" + FloatUtils.floatString(medium) +
                ", large=" + FloatUtils.floatString(large) +
                ", xl=" + FloatUtils.floatString(xl) +
                ", xxl=" + FloatUtils.floatString(xxl) +
                ", screenEdge=" + FloatUtils.floatString(screenEdge) +
                ", dialogEdge=" + FloatUtils.floatString(dialogEdge) +
                ')';
    }
}
