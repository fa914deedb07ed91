/*
 * Holds three shared composable lambda instances, built once when the class loads. Each wraps a
 * block from ContentLambdas or TextLambdas under a fixed key with tracking turned off, so every
 * caller reuses the same object.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.ui.content.ContentLambdas;
import app.ui.text.TextLambdas;

public abstract class ComposableLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-553560630, false, ContentLambdas.TITLE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(733562332, false, ContentLambdas.ICON);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-365184938, false, TextLambdas.LABEL);
}
