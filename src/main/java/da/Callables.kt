package da

/** kotlin-reflect's callable member descriptor under its mangled name. */
typealias s0_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
