package aa

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

/** kotlin-reflect's descriptors under their mangled names; members as one-line extensions. */
typealias b1_2 = TypeParameterDescriptor
typealias d0_2 = ModuleDescriptor
typealias g_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

fun ModuleDescriptor.m() = builtIns
fun DeclarationDescriptor.p_4(): DeclarationDescriptor? = containingDeclaration
fun Annotations.g(fqName: FqName) = hasAnnotation(fqName)

typealias d_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
typealias c_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind

fun d_2.i() = kind
typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

fun kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor.h() = modality
fun kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor.i() = kind
