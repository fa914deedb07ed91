package app.compose;

import app.ui.content.ContentLambdas;
import app.ui.text.TextLambdas;

/**
 * Three static holders, each built with its own integer key and flag false.
 */
public abstract class ComposableLambdas {
    public static final v0.c_2 firstLambda = new v0.c_2(-553560630, ContentLambdas.TITLE, false);
    public static final v0.c_2 secondLambda = new v0.c_2(733562332, ContentLambdas.ICON, false);
    public static final v0.c_2 thirdLambda = new v0.c_2(-365184938, TextLambdas.LABEL, false);
}
