@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.ui4

import okio.SegmentedByteString

// okio's internal SegmentedByteString fields, readable from this package without a Suppress at each use.

val SegmentedByteString.segmentArrays: Array<ByteArray> get() = segments
val SegmentedByteString.segmentDirectory: IntArray get() = directory
