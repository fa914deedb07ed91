package app.ui.variant;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.query.AppDatabase_Impl;

/**
 * Each variant maps to the consecutive pair (first, first + 1); unknown variants start at 19.
 */
public final class SizeVariant extends Migration {

    public final int variant;

    public SizeVariant(final int variant) {
        super(firstOf(variant), firstOf(variant) + 1);
        this.variant = variant;
    }

    /**
     * Variants 1 to 6 give 20 to 25, and anything else, including 0 or negatives, gives 19. For
     * example, variant 3 yields (22, 23).
     */
    private static int firstOf(final int variant) {
        return switch (variant) {
            case 1 -> 20;
            case 2 -> 21;
            case 3 -> 22;
            case 4 -> 23;
            case 5 -> 24;
            case 6 -> 25;
            default -> 19;
        };
    }

    /**
     * The database's auto-migration from first to first + 1: a table or index that the step adds
     * is created; the tables kept keep their rows.
     */
    @Override
    public void migrate(SupportSQLiteDatabase db) {
        AppDatabase_Impl.createTables(db);
    }
}
