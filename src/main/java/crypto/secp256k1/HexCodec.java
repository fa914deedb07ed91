/*
 * Converts between byte arrays and hex text. decode strips whitespace and an optional 0x or 0X
 * prefix, then turns each pair of digits into one byte through hexDigitValue. encode writes two
 * lowercase digits per byte from HEX_DIGITS, high nibble first.
 */
package crypto.secp256k1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public abstract class HexCodec {
	/**
	 * Indexed by nibble value 0 to 15, so the masked nibbles in encode map straight to a digit.
	 */
	public static final Character[] HEX_DIGITS;

	static {
		HEX_DIGITS = new Character[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
	}

	public static final byte[] decode(String hex) {
		try {
			Intrinsics.checkNotNullParameter(hex, "hex");
			StringBuilder r = new StringBuilder();
			for (int index = 0; index < hex.length(); index++) {
				char charAt = hex.charAt(index);
				if (!CharsKt.isWhitespace(charAt)) {
					r.append(charAt);
				}
			}
			String s = r.toString();
			Intrinsics.checkNotNullExpressionValue(s, "filterNotTo(StringBuilder(), predicate).toString()");
			// skip an optional "0x" / "0X" prefix
			int i = (((s.length() < 2 || s.charAt(0) != '0' || s.charAt(1) != 'x') && (s.length() < 2 || s.charAt(0) != '0' || s.charAt(1) != 'X')) ? 0 : 2);
			// An odd digit count throws IllegalArgumentException, while empty input or a bare 0x
			// yields an empty array. Example: "0x 0A ff" becomes "0x0Aff", i is 2, and the pairs
			// give 0*16+10=10 and 15*16+15=255, stored as byte -1.
			if ((s.length() - i) % 2 == 0) {
				int length = (s.length() - i) / 2;
				byte[] bArr = new byte[length];
				for (int i2 = 0; i2 < length; i2++) {
					bArr[i2] = (byte) ((hexDigitValue(s.charAt((i2 * 2) + i)) * 16) + hexDigitValue(s.charAt((i2 * 2) + i + 1)));
				}
				return bArr;
			}
			throw new IllegalArgumentException("Failed requirement.".toString());
		} catch (Throwable th) {
			throw th;
		}
	}

	public static final int hexDigitValue(char c) {
		// Either letter case is accepted, and any other char throws, so decode rejects stray
		// characters after whitespace removal.
		if ('0' <= c && c < ':') {
			return c - '0';
		}
		if ('a' <= c && c < 'g') {
			return (c - 'a') + 10;
		}
		if ('A' <= c && c < 'G') {
			return (c - 'A') + 10;
		}
		throw new IllegalArgumentException("illegal hex character: " + c);
	}

	public static final String encode(byte[] bArr) {
		Intrinsics.checkNotNullParameter(bArr, "input");
		int length = bArr.length;
		StringBuilder r = new StringBuilder(length * 2);
		for (int index = 0; index < length; index++) {
			byte b = bArr[index + 0];
			Character[] chArr = HEX_DIGITS;
			// The mask removes sign extension: byte -1 shifted right by 4 is still -1, and masking
			// gives 15, so the byte prints as "ff".
			r.append(chArr[(b >> 4) & 15].charValue());
			r.append(chArr[b & 15].charValue());
		}
		String sb = r.toString();
		Intrinsics.checkNotNullExpressionValue(sb, "r.toString()");
		return sb;
	}
}
