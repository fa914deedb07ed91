/*
 * Holds a number as its original text and parses it only when a numeric value is asked for, so
 * each call parses again.
 */
package app.json;

import java.math.BigDecimal;

public final class LazilyParsedNumber extends Number {
    public final String value;

    public LazilyParsedNumber(String str) {
        value = str;
    }

    @Override
    public int intValue() {
        try {
            // Falls back in steps: "4294967297" overflows int, parses as a long and narrows to 1,
            // while "1.5" fails both parses and BigDecimal truncates it to 1.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(value);
            } catch (NumberFormatException e2) {
                return new BigDecimal(value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            // Decimals and exponents go through BigDecimal, so "2.9" gives 2. Text that is no
            // number at all throws NumberFormatException.
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // Compares the text, so "1" and "1.0" are not equal.
        if (other instanceof LazilyParsedNumber) {
            String otherValue = ((LazilyParsedNumber) other).value;
            return value == otherValue || value.equals(otherValue);
        }
        return false;
    }
}
