package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.theme.ColorPalette
import app.theme.Typography
import app.ui.content.MediaContent
import chiplabel.ChipLabelContent
import chips.ActionChipModel
import chips.ChipModel
import chips.ToggleChipModel
import dialog.DialogContent
import ui.ComposeUi

@Composable
fun MediaPreview(
    mediaUrl: String,
    onShowMedia: (String) -> Unit,
    onShouldShowMedia: (Boolean) -> Unit,
    modifier: z0.n_2 = z0.k_2.b
) {
    a8.g_2.g(modifier) {
        MediaContent(
            mediaUrl = mediaUrl, onShowMedia = onShowMedia, onShouldShowMedia = onShouldShowMedia
        )
    }
}

// Nested values are wrapped without a module; values that cannot be wrapped are skipped.
fun List<*>.toArrayValue(
    mapper: aa.d0_2?,
    elementType: x9.n_2
): db.b_2 {
    val values = y8.u_2.w4(this).mapNotNull { createConstantValue(it, mapper = null) }
    // With a mapper the element type is resolved at once; without one, the lambda resolves it from
    // whatever it is later given.
    return mapper?.let { db.w_2(values, it.m().r(elementType)) }
        ?: db.b_2(
            values
        ) { it.m().r(elementType) }
}

@Composable
fun rememberContextualProvider(): t.i2_2 {
    val modifier = t.n_2.a
    val context = u1.s0_2.b.current
    val configuration = t.h2_2.a.current
    // Without a configuration this falls back to t.f2_2.a.
    return configuration?.let {
        // Keyed on context and configuration, so a new provider is created only when one of them
        // changes.
        remember(context, it) { t.k_2(context, it) }
    } ?: t.f2_2.a
}

@Composable
fun DisplayItem(chip: ChipModel) {
    // Chips that are neither toggle nor action render nothing.
    when (chip) {
        is ToggleChipModel -> ComposeUi.FilterChip(

            name = chip.name, onClick = chip.onClick,
            selected = chip.selected, enabled = chip.isEnabled
        )

        is ActionChipModel -> ActionChip(

            name = chip.name, onClick = chip.onClick,
            selected = chip.selected, enabled = chip.isEnabled
        )

        else -> {}
    }

}

fun createTypeCheckerState(
    errorTypesEqualToAnything: Boolean,
    stubTypesEqualToAnything: Boolean = true,
    typeSystemContext: pb.y_2 = pb.y_2.q,
    kotlinTypePreparator: qb.f_2 = qb.e_2.a,
    kotlinTypeRefiner: qb.h_2 = qb.g_2.a
): pb.t0_2 {
    return pb.t0_2(
        errorTypesEqualToAnything,
        stubTypesEqualToAnything,
        typeSystemContext,
        kotlinTypePreparator,
        kotlinTypeRefiner
    )
}

fun argumentsCount(type: sb.i_2): Int {
    // Throws for anything that is not pb.u0_2, and also when e() returns null.
    return (type as? pb.u0_2)?.e()?.size
        ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
}

@Composable
fun ActionChip(
    selected: Boolean,
    name: String,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    ComposeUi.ChipText(
        text = {
            ChipLabelContent(
                isSelected = selected,
                onClick = onClick,
                enabled = enabled
            )
        },
        description = name
    )
}

// Wraps primitives, strings and primitive arrays; null gives the null constant, any other value null.
fun createConstantValue(
    value: Any?,
    mapper: aa.d0_2?
): db.g_2<*>? {
    return when (value) {
        is Byte -> db.d_2(value as Byte)
        is Short -> db.u_2(value as Short)
        is Int -> db.j_2(value as Int)
        is Long -> db.s_2(value as Long)
        is Char -> db.e_2(value as Char)
        is Float -> db.c_2(value as Float)
        is Double -> db.c_2(value as Double)
        is Boolean -> db.c_2(value as Boolean)
        is String -> db.v_2(value as String)
        is ByteArray -> y8.q.W2(value).toArrayValue(mapper, x9.n_2.BYTE)
        is ShortArray -> value.toList().toArrayValue(mapper, x9.n_2.SHORT)
        is IntArray -> value.toList().toArrayValue(mapper, x9.n_2.INT)
        is LongArray -> value.toList().toArrayValue(mapper, x9.n_2.LONG)
        is CharArray -> value.toList().toArrayValue(mapper, x9.n_2.CHAR)
        is FloatArray -> value.toList().toArrayValue(mapper, x9.n_2.FLOAT)
        is DoubleArray -> value.toList().toArrayValue(mapper, x9.n_2.DOUBLE)
        is BooleanArray -> value.toList().toArrayValue(mapper, x9.n_2.BOOLEAN)
        // A null value wraps to db.t_2, while an unsupported type returns null. The caller's
        // mapNotNull therefore keeps null elements and drops only unsupported ones: [1, null,
        // Any()] yields two values.
        null -> db.t_2()
        else -> null
    }
}

@Composable
fun CategoryLabel(
    count: Int,
    category: String,
    onClick: () -> Unit
) {
    // The count and the following space are styled, the category is not.
    val labelText = remember(category, count) {
        val builder = b2.d_2()
        val styleIndex = builder.f(Typography.compactTextStyle)
        // The finally pops the style even if an append throws, and the category is appended only
        // after the pop, so it never inherits the count's style.
        try {
            builder.c(count.toString())
            builder.c(" ")
        } finally {
            builder.e(styleIndex)
        }
        builder.c(category)
        builder.g()
    }
    k0.k6_2.c(
        labelText,
        androidx.compose.foundation.a_2.g(
            androidx.compose.ui.draw.a_2.b(z0.k_2.b, ColorPalette.instance.chipShape),
            onClick
        )
    )
}

fun createFlexibleType(
    context: qb.b_2,
    lowerBound: sb.g_2,
    upperBound: sb.g_2
): pb.k1_2 {
    val lower = when {
        lowerBound is pb.b0_2 -> lowerBound
        else -> null
    }
    val upper = when {
        upperBound is pb.b0_2 -> upperBound
        else -> null
    }
    // Both bounds must be pb.b0_2; if either is not, this throws.
    return if (lower != null && upper != null) {
        pb.y_2.G0(lower, upper)
    } else {
        throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $context, ${context::class}")
    }
}

fun getSupertypes(
    context: qb.b_2,
    type: sb.g_2
): Collection<*>? {
    val resolved = context.a0(type)
    // Only db.m_2 results are accepted; the returned collection may still be null.
    if (resolved !is db.m_2) {
        throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
    }
    return resolved.c as Collection<*>?
}

@Composable
fun InfoDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onCopyId: () -> Unit,
    onCopyContent: () -> Unit,
    onFirstExtraAction: (() -> Unit)? = null,
    onSecondExtraAction: (() -> Unit)? = null,
    onThirdExtraAction: (() -> Unit)? = null
) {
    bc.w_2.i(show, onDismiss) {
        DialogContent(
            onFirstExtraAction, onDismiss, onSecondExtraAction,
            onCopyId, onCopyContent, onThirdExtraAction
        )
    }
}

fun pb.u0_2.debugString(): String {
    val builder = StringBuilder()
    appendLine("type: $this", builder)
    appendLine("hashCode: ${hashCode()}", builder)
    appendLine("javaClass: ${this::class.java.canonicalName}", builder)

    var declaration: aa.m_2? = c()
    // Walks up through p_4 until it returns null, writing two lines per level.
    while (declaration != null) {
        appendLine("fqName: ${ab.k_2.c.w(declaration)}", builder)
        appendLine("javaClass: ${declaration::class.java.canonicalName}", builder)

        declaration = declaration.p_4()
    }

    return builder.toString()
}

val cb.b_2.classicCapturedTypeUnwrapped: pb.z0_2
    get() {
        // Throws unless the receiver is qb.k_2.
        return (this as? qb.k_2)?.a
            ?: throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $this, ${this::class}")
    }
