package paging

import app.config.NextPageKey
import app.model.Entry

/** The default page request: the pages before the last item's time, from now when there is none. */
object PagingDefaults {
    @JvmField val DEFAULT: NextPageKey = object : NextPageKey {
        override fun invoke(p1: Any?): Any? = (p1 as Entry?)?.createdAt ?: Long.MAX_VALUE
    }
}
