package app.ui4

import c0.h1_2
import c0.i1_2

import com.lanberel.nozzle.R
import java.lang.reflect.Field

import app.ui.content.a6_2

import n0.b1_2
import n0.i2_2

import pb.b0_2
import pb.u0_2
import s.y1_2
import app.main.k0_2

import w.w0_2
import w.y0_2

import app.ui4.j_2
import app.ui4.x_2

public var debugEnabled: Boolean = false

public var isLoading: Boolean = false

public var reflectedField: Field? = null

// Cached icons and styles
public var primaryIconCache: j1.e_2? = null

public var secondaryIconCache: j1.e_2? = null

public lateinit var defaultTextStyle: k0_2

public lateinit var graphicsDefault: g1.s_2

public lateinit var inputDefault: o1.a_2

public lateinit var startValue: s.q

public fun addAccountScreen(
  uiState: m6.j_2,
  onGenerateNew: () -> Unit,
  onLogin: (String) -> Unit,
  onGoBack: () -> Unit,
  composerContext: n0.k_2?,
  changed: Int,
) {
  val composer = (composerContext) as n0.p_2
  composer.U(1669293997)
  var tmp0 = changed
  if (changed and 14 == 0) {
    tmp0 += if (composer.g(uiState)) 4 else 2
  }
  if (changed and 112 == 0) {
    tmp0 += if (composer.i(onGenerateNew)) 32 else 16
  }
  if (changed and 896 == 0) {
    tmp0 += if (composer.i(onLogin)) 256 else 128
  }
  if (changed and 7168 == 0) {
    tmp0 += if (composer.i(onGoBack)) 2048 else 1024
  }
  // Each argument has a 3-bit slot in changed (14, 112, 896, 7168); 4 marks it different, 2
  // unchanged. 5851 masks those bits plus bit 0, and 1170 (2+16+128+1024) means all four are
  // unchanged, so only then may composer.A() let the body be skipped.
  if (tmp0 and 5851 != 1170 || !composer.A()) {
    f8.r_2.V(
        f8.r_2.c3(R.string.add_account, composer),
        onGoBack,
        null,
        null,
        f8.r_2.Q0(composer, 385891109,
            m6.a_2(uiState, onGenerateNew, onLogin, 0)),
        composer,
        24576 or (tmp0 shr 6 and 112),
        12,
    )
  } else {
    composer.O()
  }
  // The original changed value is stored, not tmp0, so that recomputation starts again from the
  // caller's flags. Nothing is stored when u() returns null.
  composer.u()?.d = v0.a_2(uiState, onGenerateNew, onLogin, onGoBack, changed, 1)
}

public fun searchLocalField(
  query: b1_2,
  isError: Boolean,
  onSearch: d1.k_2,
  onChange: () -> Unit,
  onSubmit: () -> Unit,
  composerContext: n0.k_2?,
  changed: Int,
) {
  val composer = (composerContext) as n0.p_2
  composer.U(1972357887)
  var tmp0 = changed
  if (changed and 14 == 0) {
    tmp0 += if (composer.g(query)) 4 else 2
  }
  if (changed and 112 == 0) {
    tmp0 += if (composer.h(isError)) 32 else 16
  }
  if (changed and 896 == 0) {
    tmp0 += if (composer.g(onSearch)) 256 else 128
  }
  if (changed and 7168 == 0) {
    tmp0 += if (composer.i(onChange)) 2048 else 1024
  }
  if (changed and 57344 == 0) {
    tmp0 += if (composer.i(onSubmit)) 16384 else 8192
  }
  // Five slots here: 9362 is 2+16+128+1024+8192, so all five arguments must be unchanged before
  // the body can be skipped.
  if (tmp0 and 46811 != 9362 || !composer.A()) {
    val modifier = androidx.compose.ui.focus.a_2.j(
        androidx.compose.foundation.layout.d_2.f(z0.k_2.b),
        onSearch
    )
    val label = f8.r_2.c3(R.string.search_local_database, composer)
    composer.T(1399367143)
    // The error text is looked up only while isError is true; otherwise the field gets null.
    val errorText = if (isError) f8.r_2.c3(
        R.string.failed_to_resolve_nip05,
        composer
    ) else null
    composer.s(false)
    composer.T(1399367306)
    // The lambda is rebuilt only when onSubmit is marked different or the slot is empty, so an
    // unchanged onSubmit keeps the same instance.
    val submitChanged = tmp0 and 57344 == 16384
    var onValueChange: Any? = composer.J()
    if (submitChanged || onValueChange === ha.b_2.B) {
      onValueChange = y.k0_2(onSubmit, 3)
      composer.g0(onValueChange)
    }
    composer.s(false)
    z7.r_2.c(
        modifier,
        query,
        onValueChange as (Any?) -> Unit,
        0,
        isError,
        true,
        0,
        3,
        null,
        errorText,
        label,
        false,
        onChange,
        true,
        null,
        composer,
        (tmp0 shl 3 and 112) or 12779520 or (tmp0 shl 9 and 57344),
        (tmp0 shr 3 and 896) or 3072,
        18760,
    )
  } else {
    composer.O()
  }
  composer.u()?.d = n6.c_2(query, isError, onSearch, onChange, onSubmit, changed)
}

public fun typeConstructorsEqual(
  a: sb.g_2,
  b: sb.g_2,
): Boolean {
  // Both arguments must be b0_2, otherwise IllegalArgumentException names the offending value and
  // its class.
  if (a !is b0_2) {
    throw IllegalArgumentException(("ClassicTypeSystemContext couldn't handle: " + a + ", " + x_2.a(a.javaClass)).toString())
  }
  if (b !is b0_2) {
    throw IllegalArgumentException(("ClassicTypeSystemContext couldn't handle: " + b + ", " + x_2.a(b.javaClass)).toString())
  }
  // This compares by identity (===), not equals, so two equal but distinct H0() results count as
  // different.
  return a.H0() === b.H0()
}

public fun tabbedContent(
  tab: a7.i_2,
  onTabSelected: (a7.i_2) -> Unit,
  composerContext: n0.k_2?,
  changed: Int,
) {
  val composer = (composerContext) as n0.p_2
  composer.U(1540217246)
  var tmp0 = changed
  if (changed and 14 == 0) {
    tmp0 += if (composer.g(tab)) 4 else 2
  }
  if (changed and 112 == 0) {
    tmp0 += if (composer.i(onTabSelected)) 32 else 16
  }
  // With two slots, 18 (2+16) means both arguments are unchanged; any difference runs the body.
  if (tmp0 and 91 != 18 || !composer.A()) {
    val companion = z0.k_2.b
    val modifier = androidx.compose.foundation.layout.a_2.o(
        companion,
        w7.g_2.a(composer).g,
        0F,
        2
    )
    composer.T(693286680)
    val measurePolicy = w0_2.a(w.g_2.a, y.v_2.B, composer)
    composer.T(-1323940314)
    val compositeKeyHash = composer.P
    val localMap = composer.o()
    val constructor = t1.f_2.b
    val skippableUpdate = androidx.compose.ui.layout.a_2.i(modifier)
    // Any applier other than n0.d_2 ends in NullPointerException before the node is emitted.
    if (composer.a !is n0.d_2) {
      r9.a0_2.c0()
      throw NullPointerException()
    }
    composer.W()
    if (composer.O) {
      composer.n(constructor)
    } else {
      composer.j0()
    }
    bc.w_2.Q1(composer, measurePolicy, t1.f_2.e)
    bc.w_2.Q1(composer, localMap, t1.f_2.d)
    val setCompositeKeyHash = t1.f_2.f
    if (composer.O || !z7.r_2.s0(composer.J(), compositeKeyHash)) {
      n0.l_2.D(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
    }
    a4.b_2.v(0, skippableUpdate, i2_2(composer), composer, 2058660585)
    val peopleLabel = f8.r_2.c3(R.string.people, composer)
    val isPeople = tab == a7.i_2.PEOPLE
    composer.T(-353026865)
    val tabCallbackChanged = tmp0 and 112
    var onPeopleClick: Any? = composer.J()
    val empty = ha.b_2.B
    // 32 means onTabSelected is marked different. Both tab callbacks are rebuilt then, or when
    // their slot still holds the empty marker.
    if (tabCallbackChanged == 32 || onPeopleClick === empty) {
      onPeopleClick = t1.z0_2(1, onTabSelected)
      composer.g0(onPeopleClick)
    }
    composer.s(false)
    // Builds the rounded person icon once and caches it
    var personIcon = f8.r_2.s_3
    if (personIcon == null) {
      val builder = j1.d_2("Rounded.Person", false)
      val defaultFillType = j1.z_2.a
      val fill = f1.m0_2(f1.s_2.b)
      val path = j1.f_2()
      path.j(12.0F, 12.0F)
      path.e(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F)
      path.l(-1.79F, -4.0F, -4.0F, -4.0F)
      path.l(-4.0F, 1.79F, -4.0F, 4.0F)
      path.l(1.79F, 4.0F, 4.0F, 4.0F)
      path.c()
      path.j(12.0F, 14.0F)
      path.e(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F)
      path.p(1.0F)
      path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F)
      path.g(14.0F)
      path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F)
      path.p(-1.0F)
      path.e(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F)
      path.c()
      j1.d_2.a(builder, path.a, fill)
      personIcon = builder.b()
      f8.r_2.s_3 = personIcon
    }
    tabButton(peopleLabel, isPeople, onPeopleClick as () -> Unit, personIcon, composer, 0)
    androidx.compose.foundation.layout.a_2.c(
        androidx.compose.foundation.layout.d_2.o(companion, w7.g_2.a(composer).g),
        composer
    )
    val notesLabel = f8.r_2.c3(R.string.notes, composer)
    val isNotes = tab == a7.i_2.NOTES
    composer.T(-353026542)
    var onNotesClick: Any? = composer.J()
    if (tabCallbackChanged == 32 || onNotesClick === empty) {
      onNotesClick = t1.z0_2(2, onTabSelected)
      composer.g0(onNotesClick)
    }
    composer.s(false)
    // Builds the rounded description icon once and caches it
    var descriptionIcon = j_2.x
    if (descriptionIcon == null) {
      val builder = j1.d_2("Rounded.Description", false)
      val defaultFillType = j1.z_2.a
      val fill = f1.m0_2(f1.s_2.b)
      val path = j1.f_2()
      path.j(14.59F, 2.59F)
      path.e(-0.38F, -0.38F, -0.89F, -0.59F, -1.42F, -0.59F)
      path.h(6.0F, 2.0F)
      path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
      path.p(16.0F)
      path.e(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F)
      path.h(18.0F, 22.0F)
      path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
      path.h(20.0F, 8.83F)
      path.e(0.0F, -0.53F, -0.21F, -1.04F, -0.59F, -1.41F)
      path.i(-4.82F, -4.83F)
      path.c()
      path.j(15.0F, 18.0F)
      path.h(9.0F, 18.0F)
      path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F)
      path.l(0.45F, -1.0F, 1.0F, -1.0F)
      path.g(6.0F)
      path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F)
      path.l(-0.45F, 1.0F, -1.0F, 1.0F)
      path.c()
      path.j(15.0F, 14.0F)
      path.h(9.0F, 14.0F)
      path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F)
      path.l(0.45F, -1.0F, 1.0F, -1.0F)
      path.g(6.0F)
      path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F)
      path.l(-0.45F, 1.0F, -1.0F, 1.0F)
      path.c()
      path.j(13.0F, 8.0F)
      path.h(13.0F, 3.5F)
      path.h(18.5F, 9.0F)
      path.h(14.0F, 9.0F)
      path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F)
      path.c()
      j1.d_2.a(builder, path.a, fill)
      descriptionIcon = builder.b()
      j_2.x = descriptionIcon
    }
    tabButton(notesLabel, isNotes, onNotesClick as () -> Unit, descriptionIcon, composer, 0)
    n0.l_2.H(composer, false, true, false, false)
  } else {
    composer.O()
  }
  composer.u()?.d = t.x_2(changed, 14, tab, onTabSelected)
}

public fun isSimpleTypeCheck(`this`: sb.i_2): Boolean {
  if (`this` !is u0_2) {
    throw IllegalArgumentException(("ClassicTypeSystemContext couldn't handle: " + `this` + ", " + x_2.a(`this`.javaClass)).toString())
  }
  return x9.l_2.K(`this`, x9.p_2.a)
}

public fun actionButton(
  changed: Int,
  defaults: Int,
  composerContext: n0.k_2?,
  modifier: z0.n_2?,
  onClick: () -> Unit,
) {
  val composer = (composerContext) as n0.p_2
  composer.U(255427385)
  var tmp0: Int
  // Bit 1 of defaults marks onClick as defaulted, and 6 then marks its slot as fixed so the
  // composer is not asked.
  if (defaults and 1 != 0) {
    tmp0 = changed or 6
  } else if (changed and 14 == 0) {
    tmp0 = (if (composer.i(onClick)) 4 else 2) or changed
  } else {
    tmp0 = changed
  }
  val modifierDefault = defaults and 2
  if (modifierDefault != 0) {
    tmp0 = tmp0 or 48
  } else if (changed and 112 == 0) {
    tmp0 = tmp0 or if (composer.g(modifier)) 32 else 16
  }
  var resolvedModifier = modifier
  if (tmp0 and 91 != 18 || !composer.A()) {
    if (modifierDefault != 0) {
      // The default modifier is put in only when the body runs. On a skip, the value stored below
      // stays as passed.
      resolvedModifier = z0.k_2.b
    }
    a8.g_2.h(
        androidx.compose.foundation.a_2.g(resolvedModifier, onClick),
        f8.r_2.Q0(composer, -481689500, p6.f_2(onClick, 5)),
        composer,
        48
    )
  } else {
    composer.O()
  }
  composer.u()?.d = r7.c_2(onClick, resolvedModifier, changed, defaults)
}

public fun isClassType(`this`: sb.i_2): Boolean {
  if (`this` !is u0_2) {
    throw IllegalArgumentException(("ClassicTypeSystemContext couldn't handle: " + `this` + ", " + x_2.a(`this`.javaClass)).toString())
  }
  // true only when c() is an aa.g_2; any other descriptor gives false.
  return `this`.c() is aa.g_2
}

public fun inputWithAddButton(
  modifier: z0.n_2?,
  placeholder: String,
  isError: Boolean,
  onAdd: (String) -> Unit,
  composerContext: n0.k_2?,
  changed: Int,
  defaults: Int,
) {
  val composer = (composerContext) as n0.p_2
  composer.U(-467462213)
  val modifierDefault = defaults and 1
  var tmp0: Int
  var resolvedModifier = modifier
  if (modifierDefault != 0) {
    tmp0 = changed or 6
  } else if (changed and 14 == 0) {
    tmp0 = (if (composer.g(modifier)) 4 else 2) or changed
  } else {
    tmp0 = changed
  }
  if (defaults and 2 != 0) {
    tmp0 = tmp0 or 48
  } else if (changed and 112 == 0) {
    tmp0 = tmp0 or if (composer.g(placeholder)) 32 else 16
  }
  if (defaults and 4 != 0) {
    tmp0 = tmp0 or 384
  } else if (changed and 896 == 0) {
    tmp0 = tmp0 or if (composer.h(isError)) 256 else 128
  }
  if (defaults and 8 != 0) {
    tmp0 = tmp0 or 3072
  } else if (changed and 7168 == 0) {
    tmp0 = tmp0 or if (composer.i(onAdd)) 2048 else 1024
  }
  if (tmp0 and 5851 != 1170 || !composer.A()) {
    val companion = z0.k_2.b
    if (modifierDefault != 0) {
      resolvedModifier = companion
    }
    composer.T(-1862831130)
    // The text state is created once with an empty string and then kept. Later calls, even with a
    // new onAdd, reuse the same text.
    var rememberedText: Any? = composer.J()
    val empty = ha.b_2.B
    if (rememberedText === empty) {
      rememberedText = r9.a0_2.k0(h2.z_2("", 0L, 6))
      composer.g0(rememberedText)
    }
    val textState = rememberedText as b1_2
    composer.s(false)
    composer.T(693286680)
    val measurePolicy = w0_2.a(w.g_2.a, y.v_2.B, composer)
    composer.T(-1323940314)
    val compositeKeyHash = composer.P
    val localMap = composer.o()
    val constructor = t1.f_2.b
    val skippableUpdate = androidx.compose.ui.layout.a_2.i(resolvedModifier)
    // For any tmp0 this is 6. For example, 4 shifts to 32, and 32 shl 9 is 16384, which has no
    // bits inside 7168. So (6 shr 3) and 112 passes 0 below.
    val rowChanged = (((((tmp0 and 14) shl 3) and 112) shl 9) and 7168) or 6
    if (composer.a !is n0.d_2) {
      r9.a0_2.c0()
      throw NullPointerException()
    }
    composer.W()
    if (composer.O) {
      composer.n(constructor)
    } else {
      composer.j0()
    }
    bc.w_2.Q1(composer, measurePolicy, t1.f_2.e)
    bc.w_2.Q1(composer, localMap, t1.f_2.d)
    val setCompositeKeyHash = t1.f_2.f
    if (composer.O || !z7.r_2.s0(composer.J(), compositeKeyHash)) {
      n0.l_2.D(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
    }
    a4.b_2.v((rowChanged shr 3) and 112, skippableUpdate, i2_2(composer), composer, 2058660585)
    val fieldModifier = androidx.compose.foundation.layout.d_2.d(n0.l_2.P(y0_2.a, companion))
    val value = textState.value as h2.z_2
    val keyboardOptions = i1_2(5, 7, 17)
    composer.T(424415872)
    val onAddChanged = tmp0 and 7168
    var onDone: Any? = composer.J()
    // onDone and onAddClick both capture onAdd, so both are rebuilt when its slot is 2048
    // (different).
    if (onAddChanged == 2048 || onDone === empty) {
      onDone = c0.o_2(onAdd, textState)
      composer.g0(onDone)
    }
    composer.s(false)
    val keyboardActions = h1_2(onDone as (Any?) -> Unit, null, null, 62)
    composer.T(424415596)
    var onValueChange: Any? = composer.J()
    // This depends only on textState, which never changes, so it is built once and not rebuilt
    // when onAdd changes.
    if (onValueChange === empty) {
      onValueChange = c0.k_2(textState, 2)
      composer.g0(onValueChange)
    }
    composer.s(false)
    a6_2.a(
        value, onValueChange as (Any?) -> Unit, fieldModifier, false, false, null, null,
        f8.r_2.Q0(composer, -104628006, d7.a_2(placeholder, 3)), null, null,
        null, null, null, isError, null, keyboardOptions, keyboardActions, false, 1, 0, null, null, null,
        composer, 12582960, (tmp0 shl 3 and 7168) or 100663296, 0, 8019832
    )
    androidx.compose.foundation.layout.a_2.c(
        androidx.compose.foundation.layout.d_2.o(companion, w7.g_2.a(composer).d),
        composer
    )
    val buttonModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0F)
    val addLabel = f8.r_2.c3(R.string.add, composer)
    composer.T(424416107)
    var onAddClick: Any? = composer.J()
    if (onAddChanged == 2048 || onAddClick === empty) {
      onAddClick = m6.c_2(4, textState, onAdd)
      composer.g0(onAddClick)
    }
    composer.s(false)
    f8.r_2.m(addLabel, onAddClick as () -> Unit, buttonModifier, false, null, null, composer, 384, 56)
    n0.l_2.H(composer, false, true, false, false)
  } else {
    composer.O()
  }
  composer.u()?.d = w.r_2(resolvedModifier, placeholder, isError, onAdd, changed, defaults, 3)
}

public fun itemContent(
  itemProvider: x.m_2,
  saveableStateHolder: Any?,
  index: Int,
  key: Any?,
  composerContext: n0.k_2?,
  changed: Int,
) {
  val composer = (composerContext) as n0.p_2
  composer.U(1439843069)
  var tmp0: Int
  if (changed and 14 == 0) {
    tmp0 = (if (composer.g(itemProvider)) 4 else 2) or changed
  } else {
    tmp0 = changed
  }
  if (changed and 112 == 0) {
    tmp0 = tmp0 or if (composer.g(saveableStateHolder)) 32 else 16
  }
  if (changed and 896 == 0) {
    tmp0 = tmp0 or if (composer.e(index)) 256 else 128
  }
  if (changed and 7168 == 0) {
    tmp0 = tmp0 or if (composer.g(key)) 2048 else 1024
  }
  if (tmp0 and 5851 != 1170 || !composer.A()) {
    (saveableStateHolder as w0.e_2).d(
        key,
        f8.r_2.Q0(composer, 980966366, t.x_2(index, itemProvider, key)),
        composer,
        568
    )
  } else {
    composer.O()
  }
  composer.u()?.d = y.t_2(itemProvider, saveableStateHolder, index, key, changed)
}

public fun isFinalClass(`this`: sb.i_2): Boolean {
  if (`this` !is u0_2) {
    throw IllegalArgumentException(("ClassicTypeSystemContext couldn't handle: " + `this` + ", " + x_2.a(`this`.javaClass)).toString())
  }
  val descriptor = `this`.c()
  val classDescriptor = if (descriptor is aa.g_2) descriptor else null
  // A descriptor that is not aa.g_2 is never treated as final.
  if (classDescriptor == null) {
    return false
  }
  // A FINAL modality is not enough: enum classes, enum entries and annotation classes still give
  // false.
  return classDescriptor.h() == aa.c0_2.FINAL &&
      classDescriptor.i() != aa.h_2.ENUM_CLASS &&
      classDescriptor.i() != aa.h_2.ENUM_ENTRY &&
      classDescriptor.i() != aa.h_2.ANNOTATION_CLASS
}

public fun floatSpring(value: Float): s.d_2 {
  return s.d_2(value, y1_2.a, 0.01F, 8)
}
