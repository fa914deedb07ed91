package app.ui4

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.InlineClassRepresentation
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** kotlin-reflect's type-system types under the invented names the screens file gives them. */
typealias TypeSystemSupertyped = kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
typealias SupertypeProvider = TypeConstructor
typealias ClassTypeDescriptor = ClassDescriptor
typealias InlineRepresentation = InlineClassRepresentation<*>
typealias EmptyMarker = kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
typealias TypeSimpleFactory = kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerLiteralTypeConstructor
typealias TypeSystemArgumentList = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
typealias ClassicTypeImpl = kotlin.reflect.jvm.internal.impl.types.KotlinType
typealias TypeSystemType = kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
typealias ClassicSimpleType = SimpleType

fun TypeConstructor.descriptor() = declarationDescriptor
fun ClassDescriptor.valueRepresentation() = valueClassRepresentation
fun SimpleType.isNullable() = isMarkedNullable
