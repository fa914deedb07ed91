/*
 * Plain JUnit tests of the JSON support types. They cover type implementations compared against
 * reflected generic types, number equality by text, the class-excluding adapter factory, enum
 * collection construction, and matching a socket by its package.
 */
package app.json

import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.EnumSet
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonTypesTest {
    @Test
    fun typesEqualTheirReflectedFormsAndPrintCanonically() {
        // The owner is null, the raw type is java.util.List and the single argument is String.
        val listOfString = ParameterizedTypeImpl(null, java.util.List::class.java, String::class.java)
        // Kotlin's MutableList<String> is reflected as java.util.List<String>, so the two must be
        // equal both ways and share a hash code.
        val real = object : TypeToken<MutableList<String>>() {}.type
        assertEquals(real, listOfString)
        assertEquals(listOfString, real)
        assertEquals(real.hashCode(), listOfString.hashCode())
        assertEquals("java.util.List<java.lang.String>", listOfString.toString())
        assertEquals("java.util.List<java.lang.String>[]", GenericArrayTypeImpl(listOfString).toString())
        // An upper bound of Object with a lower bound of Integer prints as a super wildcard. With
        // no lower bound it prints as a bare "?".
        assertEquals("? super java.lang.Integer", WildcardTypeImpl(arrayOf<Type>(Any::class.java), arrayOf<Type>(Integer::class.java)).toString())
        assertEquals("?", WildcardTypeImpl(arrayOf<Type>(Any::class.java), arrayOf()).toString())
        // A primitive type is rejected as a type argument.
        assertThrows(IllegalArgumentException::class.java) { ParameterizedTypeImpl(null, List::class.java, Integer.TYPE) }
    }

    @Test
    fun lazilyParsedNumberComparesByText() {
        assertEquals(LazilyParsedNumber("12"), LazilyParsedNumber("12"))
        // "1" and "1.0" name the same value but differ as text, so they are not equal.
        assertNotEquals(LazilyParsedNumber("1"), LazilyParsedNumber("1.0"))
        // 4294967297 is 2^32 + 1. As an int it keeps only the low 32 bits, which gives 1.
        assertEquals(1, LazilyParsedNumber("4294967297").toInt())
        assertEquals(1L, LazilyParsedNumber("1.5").toLong())
    }

    @Test
    fun excludedClassesReadAndWriteAsNull() {
        val gson = GsonBuilder().registerTypeAdapterFactory(ClassExcluder.INSTANCE).create()
        // The JDK's anonymous Enumeration class; Kotlin marks its own object expressions static.
        val local = java.util.Collections.enumeration(listOf(1))
        // For an excluded class the factory returns a caching adapter that writes null and reads
        // any input as null.
        val adapter = ClassExcluder.INSTANCE.create(gson, TypeToken.get(local.javaClass)) as CachingTypeAdapter
        assertEquals("null", adapter.toJson(local))
        assertNull(adapter.fromJson("{\"x\":1}"))
        // A class that is not excluded gets null from the factory, so Gson falls through to its
        // other adapters.
        assertNull(ClassExcluder.INSTANCE.create(gson, TypeToken.get(String::class.java)))
    }

    @Test
    fun enumCollectionsAreBuiltForTheirElementType() {
        // Selector 0 builds an EnumSet and selector 1 an EnumMap, each for the element type found
        // in the generic type.
        val set = EnumCollectionFactory(object : TypeToken<EnumSet<TimeUnit>>() {}.type, 0).construct() as EnumSet<*>
        assertTrue(set.isEmpty())
        val map = EnumCollectionFactory(object : TypeToken<EnumMap<TimeUnit, String>>() {}.type, 1).construct() as EnumMap<*, *>
        assertTrue(map.isEmpty())
        // A raw EnumSet gives no element type, so construction fails.
        assertThrows(JsonIOException::class.java) { EnumCollectionFactory(EnumSet::class.java, 0).construct() }
    }

    @Test
    fun conscryptFactoryMatchesWholePackages() {
        val socket = SSLSocketFactory.getDefault().createSocket() as SSLSocket
        // The package name of the default SSL socket's class.
        val pkg = socket.javaClass.name.substringBeforeLast('.')
        assertTrue(ConscryptPlatform(pkg).matchesSocket(socket))
        // The match covers the whole package, so a name with its last character dropped does not
        // match as a prefix.
        assertFalse(ConscryptPlatform(pkg.dropLast(1)).matchesSocket(socket))
        assertThrows(AssertionError::class.java) { ConscryptPlatform(pkg).create(socket) }
        assertThrows(JsonIOException::class.java) { ConscryptPlatform().construct() }
    }
}
