@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package yc

typealias i_2 = okio.Buffer
typealias f0 = okio.SegmentedByteString
