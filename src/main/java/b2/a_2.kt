package b2

import kotlin.jvm.internal.Lambda

import app.profile.list.ProfileListViewModel

/** The app's merged zero-argument lambdas; [kind] picks the body. */
class a_2(private val kind: Int, private val target: Any) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> (target as ProfileListViewModel).paginator.reload()
    }
}
