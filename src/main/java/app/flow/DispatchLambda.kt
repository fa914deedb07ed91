/*
 * Runs one of several suspend bodies on the held captured value, chosen by kind, with invoke(a, b)
 * as the entry point. Kind 0 maps a page of posts to PostItems through a captured PostMapper. Kind
 * 1 passes a key list and the captured String to Nip19.encodeTlv. Kind 2 and all other kinds apply
 * a captured transform and emit its result to a collector. What a, b and captured must be depends
 * on kind, and a mismatch fails at the cast.
 */
package app.flow

import app.content.ContentOptions
import app.entity.PostEntityExtended
import model.PostItem
import app.option.ToggleOption
import kotlinx.coroutines.flow.FlowCollector
import relay.Nip19

/**
 * Merged suspend lambda: [captured] holds the captured value and [kind]
 * selects the body that invoke() runs.
 */
class DispatchLambda(
    val kind: Int,
    val captured: Any?
) {

    /** Applies the captured transform to [args] and emits its result to [collector]. */
    suspend fun invokeWithArgs(collector: FlowCollector<Any?>, args: Array<Any?>): Any? {
        // Kind 3 needs at least four elements in args and kind 4 at least five, while any other
        // kind reads only args[0] and args[1].
        return when (kind) {
            3 -> {
                // four-argument transform
                val raw = captured as suspend (Any?, Any?, Any?, Any?) -> Any?
                val result = raw.invoke(args[0], args[1], args[2], args[3])
                collector.emit(result)
                Unit
            }
            4 -> {
                // five-argument transform
                val raw = captured as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
                val result = raw.invoke(args[0], args[1], args[2], args[3], args[4])
                collector.emit(result)
                Unit
            }
            else -> {
                // two-argument transform
                val raw = captured as suspend (Any?, Any?) -> Any?
                val result = raw.invoke(args[0], args[1])
                collector.emit(result)
                Unit
            }
        }
    }

    suspend fun invoke(a: Any?, b: Any?): Any? {
        return when (kind) {
            0 -> {
                val page = a as List<PostEntityExtended>
                val bonusSeed = b as Map<Any?, List<Any?>?>
                val self = captured as PostMapper

                // The output keeps the page's order and size, with one PostItem for each post.
                page.map { post ->
                    val activeVal = self.contentParser.parse(post.post.content, emptyMap<Any?, Any?>())
                    // Posts missing from bonusSeed get an empty list instead of null subs.
                    val subs = bonusSeed[post.post.id] ?: emptyList()
                    val compact = PostItem(
                        post, subs, true, false, null,
                        activeVal, self.contentParser.plainText(activeVal),
                        self.renderContent(activeVal, ContentOptions(emptyMap<Any?, Any?>(), emptyMap<Any?, Any?>()))
                    )
                    compact
                }
            }
            1 -> {
                // enabled current keys, else the current keys, else all enabled keys
                val snapshot = a as List<Any?>
                val priorDeps = b as List<ToggleOption>
                val latest = priorDeps
                    .filter { it.enabled }
                    .map { it.key }
                val priorBonusKeys: Set<Any?> = latest.toSet()
                var next: Collection<Any?> = snapshot
                val intersection = snapshot.intersect(priorBonusKeys)
                // Example: snapshot [a, b] with enabled keys [b, c] gives [b]; with enabled keys
                // [c] the intersection is empty, so next stays [a, b].
                if (intersection.isNotEmpty()) next = intersection
                // An empty snapshot falls back to the enabled keys, and at most seven keys are
                // passed either way.
                Nip19.encodeTlv("nevent", captured as String, (if (next.isEmpty()) priorBonusKeys else next).take(7) as List<String>)
            }
            2 -> {
                // single-argument transform
                val transform = captured as suspend (Any?) -> Any?
                val result = transform.invoke(b)
                (a as FlowCollector<Any?>).emit(result)
                Unit
            }
            else -> invokeWithArgs(a as FlowCollector<Any?>, b as Array<Any?>)
        }
    }
}
