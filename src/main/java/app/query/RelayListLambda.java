package app.query;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import store.DbUtils;

/**
 * Deferred call to DbUtils.loadRelays with a fixed dao, relays and count; run receives the
 * continuation.
 */
public final class RelayListLambda implements Function1 {
    public final PostStoreImpl dao;
    public final List relays;
    public final int count;

    public RelayListLambda(PostStoreImpl dao, ArrayList relays, int count) {
        this.dao = dao;
        this.relays = relays;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        PostStoreImpl dao = this.dao;
        return DbUtils.loadRelays(dao, relays, count, continuation);
    }
}
