package app.config;

import kotlin.jvm.functions.Function1;
/** Makes the request of the page after the given last item (null for the first page). */
public interface NextPageKey extends Function1 {
}
