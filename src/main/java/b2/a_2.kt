package b2

import app.profile.list.ProfileListViewModel

/** The app's merged zero-argument lambdas; [kind] picks the body. */
class a_2(private val kind: Int, private val target: Any) : k9.l_2(0), j9.a_2 {
    override fun c(): Any? = when (kind) {
        else -> (target as ProfileListViewModel).paginator.reload()
    }
}
