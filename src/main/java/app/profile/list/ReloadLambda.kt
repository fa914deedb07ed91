package app.profile.list

import kotlin.jvm.internal.Lambda

/** The app's merged zero-argument lambdas; [kind] picks the body: the profile list's reload. */
class ReloadLambda(private val kind: Int, private val target: Any) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> (target as ProfileListViewModel).paginator.reload()
    }
}
