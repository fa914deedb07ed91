package app.search;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function6;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

/**
 * Keeps five lists per invocation. invoke fills a fresh instance and never touches this one, so one
 * instance can be handed out once and reused.
 */
public final class ListCombiner extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public List firstList;
    public List secondList;
    public List thirdList;
    public List fourthList;
    public List fifthList;

    public ListCombiner(kotlin.coroutines.Continuation completion) {
        super(6, completion);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object completion) {
        ListCombiner combiner = new ListCombiner((kotlin.coroutines.Continuation) completion);
        combiner.firstList = (List) first;
        combiner.secondList = (List) second;
        combiner.thirdList = (List) third;
        combiner.fourthList = (List) fourth;
        combiner.fifthList = (List) fifth;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The pages in order: firstList first, fifthList last.
        return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(this.firstList, this.secondList), this.thirdList), this.fourthList), this.fifthList);
    }
}
