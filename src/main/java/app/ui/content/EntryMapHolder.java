/*
 * Holds one insertion-ordered map, created empty and exposed as a public field.
 */
package app.ui.content;

import java.util.LinkedHashMap;

public final class EntryMapHolder {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
