/*
 * Fixed dp measures for indicators, items, profile pictures and dialog height, with value-style
 * equals, hashCode and toString over all ten fields. Each field has a constant initializer, so
 * every instance holds the same numbers, and SizingProvider reads one back from the composition.
 */
package app.theme;

import runtime.HashUtils;

import unit.FloatUtils;

public final class Sizing {

    /**
     * 3.dp
     */
    public final float smallProgressIndicatorStroke = 3;
    /**
     * 8.dp
     */
    public final float tinyItem = 8;
    /**
     * 16.dp
     */
    public final float smallItem = 16;
    /**
     * 24.dp
     */
    public final float mediumItem = 24;
    /**
     * 32.dp
     */
    public final float largeItem = 32;
    /**
     * 48.dp
     */
    public final float extraLargeItem = 48;

    /**
     * 32.dp
     */
    public final float smallProfilePicture = 32;

    /**
     * 34.dp
     */
    public final float profilePicture = 34;

    /**
     * 60.dp
     */
    public final float largeProfilePicture = 60;

    /*
     * 320.dp
     */
    public final float dialogHeight = 320;

    /**
     * Compares every field with FloatUtils.equalsFloat and stops at the first mismatch. Because
     * the fields are fixed initializers, any two Sizing objects compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(obj instanceof Sizing)) {
            return false;
        }

        Sizing other = (Sizing) obj;

        if (!FloatUtils.equalsFloat(this.smallProgressIndicatorStroke, other.smallProgressIndicatorStroke)) return false;
        if (!FloatUtils.equalsFloat(this.tinyItem, other.tinyItem)) return false;
        if (!FloatUtils.equalsFloat(this.smallItem, other.smallItem)) return false;
        if (!FloatUtils.equalsFloat(this.mediumItem, other.mediumItem)) return false;
        if (!FloatUtils.equalsFloat(this.largeItem, other.largeItem)) return false;
        if (!FloatUtils.equalsFloat(this.extraLargeItem, other.extraLargeItem)) return false;
        if (!FloatUtils.equalsFloat(this.smallProfilePicture, other.smallProfilePicture)) return false;
        if (!FloatUtils.equalsFloat(this.profilePicture, other.profilePicture)) return false;
        if (!FloatUtils.equalsFloat(this.largeProfilePicture, other.largeProfilePicture)) return false;
        if (!FloatUtils.equalsFloat(this.dialogHeight, other.dialogHeight)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the first field's bits times 31, then folds in the middle eight
        // fields through HashUtils.combineFloat, passing 31 each time.
        int hash = Float.floatToIntBits(this.smallProgressIndicatorStroke) * 31;
        hash = HashUtils.combineFloat(this.tinyItem, hash, 31);
        hash = HashUtils.combineFloat(this.smallItem, hash, 31);
        hash = HashUtils.combineFloat(this.mediumItem, hash, 31);
        hash = HashUtils.combineFloat(this.largeItem, hash, 31);
        hash = HashUtils.combineFloat(this.extraLargeItem, hash, 31);
        hash = HashUtils.combineFloat(this.smallProfilePicture, hash, 31);
        hash = HashUtils.combineFloat(this.profilePicture, hash, 31);
        hash = HashUtils.combineFloat(this.largeProfilePicture, hash, 31);
        // The last field's bits are added with no further combine step. Equal objects give equal
        // hashes, since equals and hashCode read the same ten fields.
        return Float.floatToIntBits(this.dialogHeight) + hash;
    }

    @Override
    public String toString() {
        // Formats each value through FloatUtils.floatString, in the same field order that equals
        // uses.
        return "Sizing(" +
                "smallProgressIndicatorStroke=" + FloatUtils.floatString(smallProgressIndicatorStroke) +
                ", tinyItem=" + FloatUtils.floatString(tinyItem) +
                ", smallItem=" + FloatUtils.floatString(smallItem) +
                ", mediumItem=" + FloatUtils.floatString(mediumItem) +
                ", largeItem=" + FloatUtils.floatString(largeItem) +
                ", extraLargeItem=" + FloatUtils.floatString(extraLargeItem) +
                ", smallProfilePicture=" + FloatUtils.floatString(smallProfilePicture) +
                ", profilePicture=" + FloatUtils.floatString(profilePicture) +
                ", largeProfilePicture=" + FloatUtils.floatString(largeProfilePicture) +
                ", dialogHeight=" + FloatUtils.floatString(dialogHeight) +
                ')';
    }
}
