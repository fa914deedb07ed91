/*
 * Singleton ContentProvider that ignores the interaction source and always returns
 * EmptyContentInstance. The lookup is wrapped in a replaceable group whose start and end calls
 * must stay paired.
 */
package app.main;

public final class EmptyContentProvider implements ContentProvider {
    public static final EmptyContentProvider INSTANCE = new EmptyContentProvider();

    @Override
    public final ContentInstance compose(androidx.compose.foundation.interaction.InteractionSource interactions, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer composerImpl = composer;
        composerImpl.startReplaceableGroup(285654452);
        ContentInstance instance = EmptyContentInstance.INSTANCE;
        composerImpl.endReplaceableGroup();
        return instance;
    }
}
