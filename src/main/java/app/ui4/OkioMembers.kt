@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.ui4

import okio.Buffer
import okio.SegmentedByteString

// okio members under the mangled names that this package's copies of OkHttp and okio code call.

fun Buffer.q0(b: Int): Buffer = writeByte(b)
fun Buffer.s0(v: Long): Buffer = writeHexadecimalUnsignedLong(v)
fun Buffer.a0(): String = readUtf8()
val SegmentedByteString.t: Array<ByteArray> get() = segments
val SegmentedByteString.u: IntArray get() = directory
